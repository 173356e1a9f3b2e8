/*
 * Tests how article codes are assigned. numberedChannel makes a channel that files articles by
 * category type, with one category row and a code rule for level 2, and addIn releases an article
 * with a category key and an optional hand-typed number. Generated codes are padded to the rule's
 * digits, and the T12_SEQUENCE value for the category type at level 2 advances only for them.
 */
package com.privevel.cms.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Article codes of a channel numbered by category (getNextCode over T12_SEQUENCE and the code rule,
 * prefix T11217 and separator T11216), a code given by hand, and a number past the rule's digits; the modify page names the category.
 */
public class ArticleCodeTest extends ArticleSupport {

	private void numberedChannel(String key, String categorytype, String digits) throws Exception {
		channel(key, "0");
		// Values are joined straight into the SQL text, so the keys passed in must not hold
		// quotes.
		exec("update T12_PROGRAMA_POWER set isartcategory = '1', artcategorytype = '" + categorytype + "' where programakey = '" + key + "'");
		exec("insert into T12_CATEGORY (categorytype, categorytypename, level, isquote) values ('" + categorytype + "', '类别', '1', '0')");
		// The rule's digits set how far the sequence is padded: with "3", the first two codes end
		// in 001 and 002.
		exec("insert into T12_ARTICLE_CODERULE (categorytype, level, codecategorykey, codedigit, separator) values ('" + categorytype
						+ "', '2', '1', '" + digits + "', '1')");
	}

	private String addIn(String key, String category, String number, String title) throws Exception {
		post(PATH + "t12_article_add_do.do", "programakey", key, "artcategorykey", category, "D_ARTICLENUM", number, "type", "release",
				"D_ARTICLENAM", title, "C_AUTHOR", "甲", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		return articlekey(title);
	}

	@Test
	public void codesFollowTheCategoryRuleUnlessGivenByHand() throws Exception {
		numberedChannel("PC1", "CT1", "3");
		assertEquals("K1-A001", article(addIn("PC1", "K1", "", "编码甲"), "artcode"));
		assertEquals("K1-A002", article(addIn("PC1", "K1", "", "编码乙"), "artcode"));
		// A number given by hand becomes the code as typed and takes no sequence value, so
		// seqvalue stays at 2.
		assertEquals("手工-9", article(addIn("PC1", "K1", "手工-9", "编码丙"), "artcode"));
		assertEquals("2", value("select seqvalue from T12_SEQUENCE where categorytype = 'CT1' and level = '2'"));
	}

	@Test
	public void modifyPageNamesTheArticlesCategory() throws Exception {
		numberedChannel("PC3", "CT3", "3");
		post(PATH + "t12_ca_article_add_do.do", "categorytype", "CT3", "level", "1", "treekey", "CT3", "parentid", "0", "prestr", "",
				"digit_value", "K3", "categoryname", "税法类", "flag", "1", "dispseq", "1");
		String page = get(PATH + "t12_article_modify.do?articlekey=" + addIn("PC3", "K3", "", "分类文章"));
		assertTrue(page, page.contains("value=\"K3\"/> 税法类"));
	}

	@Test
	public void aNumberPastTheRulesDigitsIsRefused() throws Exception {
		numberedChannel("PC2", "CT2", "1");
		// The sequence already stands at 9 under a one-digit rule, so the next value, 10, needs
		// two digits and the add must be refused with no article made.
		exec("insert into T12_SEQUENCE (categorytype, level, seqvalue) values ('CT2', '2', '9')");
		String page = post(PATH + "t12_article_add_do.do", "programakey", "PC2", "artcategorykey", "K2", "type", "release",
				"D_ARTICLENAM", "超位", "C_AUTHOR", "甲", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertTrue(page, page.contains("类别编码位数已超出所设置位数"));
		assertNull(articlekey("超位"));
	}

	/** the view opened from the lists shows the category path of a 图文 channel */
	@Test
	public void theViewOpenedFromTheListsShowsTheCategoryPath() throws Exception {
		numberedChannel("PC4", "CT4", "3");
		exec("update T12_PROGRAMA set showtype = '2' where programakey = 'PC4'");
		// K41 sits under K4, giving the path 大类->小类, which the page escapes as -&gt;.
		exec("insert into T12_CA_ARTICLE (categorytype, categorykey, categoryname, upcategorykey, level) values ('CT4', 'K4', '大类', '0', '1')");
		exec("insert into T12_CA_ARTICLE (categorytype, categorykey, categoryname, upcategorykey, level) values ('CT4', 'K41', '小类', 'K4', '2')");
		addIn("PC4", "K41", "", "路径甲");
		String list = get(PATH + "t12_knowledge_list.do?newsearchflag=1&programakey=PC4");
		// The leading .* is greedy, so the regex takes the last 查看 link on the list and opens it
		// relative to PATH.
		assertTrue(list, get(PATH + list.replaceAll("(?s).*<a href=\"([^\"]*)\">查看</a>.*", "$1")).contains("大类-&gt;小类"));
		list = get(PATH + "t12_article_list.do?newsearchflag=1&programakey=PC4");
		// Here the link must start with t12_article_disp, and again the last such link on the page
		// is taken.
		assertTrue(list, get(PATH + list.replaceAll("(?s).*<a href=\"(t12_article_disp[^\"]*)\">.*", "$1")).contains("大类-&gt;小类"));
	}
}
