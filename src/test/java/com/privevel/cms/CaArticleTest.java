/*
 * Tests the knowledge category pages over HTTP. Each test defines its own category type through
 * category(), then adds, lists, views, modifies or deletes categories of that type. Results are
 * checked both on the pages and in the T12_CA_ARTICLE rows. A category's code is the prefix
 * offered by the add page plus the posted digits.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * 知识分类: the categories of a category type, level by level, coded by the type's code rules
 * (level 1: prefix A, 2 digits; level 2: separator -, prefix B, 2 digits; level 2 is the type's last).
 */
public class CaArticleTest extends WebTestSupport {

	private static final String PATH = "/cms/knowledgemanager/t12_ca_article_";

	private void category(String type) throws Exception {
		// Each repeated codecategorykey, digit and separator group describes one level's part of
		// the code, in order. The level value of 2 caps the depth, so the third group is never
		// reached here.
		post("/cms/knowledgemanager/t12_category_add_do.do", "categorytype", type, "categorytypename", "知识" + type,
				"level", "2", "isquote", "0", "flag", "1", "codecategorykey", "1", "digit", "2",
				"separator", "1", "codecategorykey", "2", "digit", "2", "separator", "1", "codecategorykey", "3", "digit", "3");
	}

	/** the add page of the level under treekey, then its Do with the code's digits and a name */
	private String add(String type, String level, String treekey, String parentid, String digits, String name) throws Exception {
		String q = "categorytype=" + type + "&level=" + level + "&treekey=" + treekey + "&parentid=" + parentid;
		String page = get(PATH + "add.do?" + q);
		// Copies the prefix the page computed, so the posted code is that prefix plus the digits:
		// A plus 11 gives A11.
		String prestr = page.replaceAll("(?s).*name=\"prestr\" value=\"([^\"]*)\".*", "$1");
		return post(PATH + "add_do.do", "categorytype", type, "level", level, "treekey", treekey, "parentid", parentid,
				"prestr", prestr, "digit_value", digits, "categoryname", name, "flag", "1", "dispseq", "1");
	}

	private String name(String type, String key) throws Exception {
		return value("select categoryname from T12_CA_ARTICLE where categorytype = ? and categorykey = ?", type, key);
	}

	@Test
	public void addPageSuggestsTheNextCodeAndAddDoSavesTheCategory() throws Exception {
		category("K1");
		String page = get(PATH + "add.do?categorytype=K1&level=1&treekey=K1&parentid=0");
		// For a fresh type the page offers prefix A and the first sequence, 01, for a 2-digit
		// part.
		assertTrue(page, page.contains("name=\"prestr\" value=\"A\"") && page.contains("序号2位"));
		assertTrue(page, page.contains("name=\"digit_value\" value=\"01\""));
		page = add("K1", "1", "K1", "0", "11", "宪法");
		assertTrue(page, page.contains(">A11<") && page.contains(">宪法<"));
		add("K1", "1", "K1", "0", "12", "刑法");
		// A level 1 category hangs under the type key itself, and its creator is the signed-in
		// admin.
		assertEquals(Arrays.asList("K1", "1", "admin"),
				rows("select upcategorykey, level, creator from T12_CA_ARTICLE where categorytype = 'K1' and categorykey = 'A12'").get(0));
		page = get(PATH + "add.do?categorytype=K1&level=2&treekey=A11&parentid=K1");
		// Under A11 the level 2 prefix is the parent code followed by the - separator and B.
		assertTrue(page, page.contains("name=\"prestr\" value=\"A11-B\""));
	}

	@Test
	public void addingATakenCodeFails() throws Exception {
		category("K2");
		add("K2", "1", "K2", "0", "21", "民法");
		String page = add("K2", "1", "K2", "0", "21", "商法");
		assertTrue(page, page.contains("相同的类别编码已经存在"));
		assertEquals("民法", name("K2", "A21"));
		// The failed add leaves the first name in place and the level's sequence at 21, the last
		// code accepted.
		assertEquals("21", value("select seqvalue from T12_SEQUENCE where categorytype = 'K2' and level = '1'"));
	}

	@Test
	public void listShowsOneLevelWithASearchAndStopsBelowTheLastLevel() throws Exception {
		category("K3");
		add("K3", "1", "K3", "0", "31", "行政法");
		add("K3", "1", "K3", "0", "32", "经济法");
		add("K3", "2", "A31", "K3", "01", "行政许可");
		// type=search filters one level by a name fragment, so the two other names, which share a
		// different word, do not appear.
		String page = post(PATH + "list.do", "newsearchflag", "1", "type", "search", "treekey", "K3", "parentid", "0", "categoryname", "经济");
		assertTrue(page, page.contains(">经济法<"));
		assertFalse(page.contains("行政"));
		// treekey is the category whose children are listed, and parentid is that category's
		// parent.
		page = get(PATH + "list.do?newsearchflag=1&treekey=A31&parentid=K3");
		assertTrue(page, page.contains(">A31-B01<") && page.contains(">行政许可<") && !page.contains("经济法"));
		page = get(PATH + "list.do?newsearchflag=1&treekey=A31-B01&parentid=A31");
		// Listing below a level 2 category goes past the type's two levels and shows an error
		// instead of rows.
		assertTrue(page, page.contains("超过分类类型定义的层数"));
	}

	@Test
	public void viewsACategory() throws Exception {
		category("K4");
		add("K4", "1", "K4", "0", "41", "诉讼法");
		add("K4", "1", "K4", "0", "42", "国际法");
		String page = get(PATH + "disp.do?categorykey=A42&categorytype=K4");
		// The view shows the category's name, its type and its creator.
		assertTrue(page, page.contains("国际法") && page.contains("K4") && page.contains("admin"));
	}

	@Test
	public void viewsTheCategoryOfItsTypeWhenAnotherTypeHasTheSameCode() throws Exception {
		category("KS");
		category("KT");
		add("KS", "1", "KS", "0", "71", "甲类民法");
		add("KT", "1", "KT", "0", "71", "乙类民法");
		String list = get(PATH + "list.do?newsearchflag=1&treekey=KT&parentid=0");
		// A71 exists in both KS and KT, so the disp link taken from KT's list must lead to KT's
		// category.
		String page = follow(BASE + "/cms/knowledgemanager/" + list.replaceAll("(?s).*href=\"(t12_ca_article_disp.do[^\"]*)\".*", "$1"));
		assertTrue(page, page.contains("乙类民法"));
	}

	@Test
	public void modifiesTheCodeAndName() throws Exception {
		category("K5");
		add("K5", "1", "K5", "0", "51", "旧名");
		add("K5", "1", "K5", "0", "52", "其他");
		String page = get(PATH + "modify.do?selectCategoryKeys=A51&categorytype=K5&treekey=K5&parentid=0");
		assertTrue(page, page.contains("name=\"prestr\" value=\"A\"") && page.contains("name=\"digit_value\" value=\"51\"") && page.contains("value=\"旧名\""));
		// old_key identifies the row, and posting new digits changes the key itself: A51
		// disappears, A55 takes its place, and admin is recorded as modifier.
		page = post(PATH + "modify_do.do", "categorytype", "K5", "treekey", "K5", "parentid", "0", "old_key", "A51",
				"prestr", "A", "digit_value", "55", "categoryname", "新名", "flag", "1", "dispseq", "2");
		assertTrue(page, page.contains(">A55<") && page.contains(">新名<"));
		assertNull(name("K5", "A51"));
		assertEquals("admin", value("select modifier from T12_CA_ARTICLE where categorytype = 'K5' and categorykey = 'A55'"));
		// Changing to a code already held by another category is refused, and that category is
		// left untouched.
		page = post(PATH + "modify_do.do", "categorytype", "K5", "treekey", "K5", "parentid", "0", "old_key", "A55",
				"prestr", "A", "digit_value", "52", "categoryname", "新名");
		assertTrue(page, page.contains("相同的类别编码已经存在"));
		assertEquals("其他", name("K5", "A52"));
	}

	@Test
	public void deletesTheCheckedCategoriesButNotOnesWithChildren() throws Exception {
		category("K6");
		add("K6", "1", "K6", "0", "61", "有下级");
		add("K6", "1", "K6", "0", "62", "无下级一");
		add("K6", "1", "K6", "0", "63", "无下级二");
		add("K6", "2", "A61", "K6", "01", "下级");
		// Repeating selectCategoryKeys deletes two childless categories in one post.
		post(PATH + "delete_do.do", "categorytype", "K6", "treekey", "K6", "parentid", "0", "selectCategoryKeys", "A62", "selectCategoryKeys", "A63");
		assertEquals("0", value("select count(*) from T12_CA_ARTICLE where categorytype = 'K6' and categorykey in ('A62', 'A63')"));
		// A category with children is refused with a message naming its code, and it stays.
		String page = post(PATH + "delete_do.do", "categorytype", "K6", "selectCategoryKeys", "A61");
		assertTrue(page, page.contains("类别A61包含子类别"));
		assertEquals("有下级", name("K6", "A61"));
	}

	@Test
	public void aQuotingTypeListsTheQuotedTree() throws Exception {
		// A quoting type lists another tree instead of its own categories; here that tree is
		// t00_organ_tree.
		post("/cms/knowledgemanager/t12_category_add_do.do", "categorytype", "KQ", "categorytypename", "知识KQ",
				"level", "1", "isquote", "1", "quotetype", "t00_organ_tree", "flag", "1");
		String page = get(PATH + "list.do?newsearchflag=1&treekey=KQ&parentid=0");
		assertTrue(page, page.contains("<td>&#21150;&#20844;&#23460;</td>") && page.contains("共2列")); // 办公室, escaped
	}

	@Test
	public void listsAChannelsArticlesByCategory() throws Exception {
		category("KB");
		add("KB", "1", "KB", "0", "81", "行政");
		add("KB", "2", "A81", "KB", "01", "许可");
		// This power row makes channel PB classify its articles by category type KB.
		exec("insert into T12_PROGRAMA_POWER (programakey, isartcategory, artcategorytype) values ('PB', '1', 'KB')");
		exec("insert into T12_ARTICLE (articlekey, programakey, articlename, flag, artcategorykey, artcode) values ('AB1', 'PB', 'Article one', '1', 'A81-B01', 'A81-B01-C001')");
		String q = "/cms/knowledgemanager/t12_article_list_bytype.do?menu_id=t12_artcategory_tree&programakey=PB&categorykey=";
		String page = get(q + "KB");
		// From the type root the list shows the article's code and name and reports 4 columns.
		assertTrue(page, page.contains("A81-B01-C001") && page.contains("Article one") && page.contains("共4列"));
		exec("insert into T12_ARTICLE (articlekey, programakey, articlename, flag, artcategorykey, artcode) values ('AB2', 'PB', 'Article two', '1', 'A81-B01', 'A81-B01-C002')");
		page = get(q + "A81");
		// At level 1 category A81 the article filed under its child A81-B01 is still listed, now
		// with 3 columns.
		assertTrue(page, page.contains("Article one") && page.contains("共3列"));
		// The second article starts a new table row of height 22.
		assertTrue(page, page.contains("</tr><tr height=\"22\">") && page.contains("Article two"));
	}
}
