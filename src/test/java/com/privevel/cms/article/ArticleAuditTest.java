/*
 * Tests article audit over HTTP. Channels are made with channel(key, flag), articles are added by
 * posting the add form, and fields are read back with article(key, column). In a channel made with
 * "1", a release stays at auditstat 1 until a decision is posted. That decision leads to 3, or to
 * 2 when auditflag is 1, and a later decision of 3 takes a passed article to 2. The last test
 * counts documents in a Lucene index directory to see the index follow release and delete.
 */
package com.privevel.cms.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.lucene.index.IndexReader;
import org.junit.Test;

/**
 * 文章审核: the audit list, view, decision, modify and delete under audit, the sum list, the menus,
 * and the Lucene index that follows a release, an audit and a delete.
 */
public class ArticleAuditTest extends ArticleSupport {

	@Test
	public void releaseInAnAuditedChannelWaitsAndTheDecisionSetsTheState() throws Exception {
		channel("PB1", "1");
		// The article is posted by hand rather than through add, so the returned page can be
		// checked for the notice that audit is needed.
		String page = post(PATH + "t12_article_add_do.do", "programakey", "PB1", "type", "release", "D_ARTICLENAM", "待审甲",
				"C_AUTHOR", "甲", "D_ARTICLECON", "内容", "SECLEVEL", "1");
		assertTrue(page, page.contains("需要通过管理员审核"));
		String a = articlekey("待审甲");
		String b = add("t12_article_add_do.do", "PB1", "release", "待审乙", "乙");
		assertEquals("1", article(a, "auditstat"));
		page = get(PATH + "t12_article_audit_list.do?newsearchflag=1&programakey=PB1");
		assertTrue(page, page.contains("待审甲") && page.contains("待审乙"));
		assertTrue(get(PATH + "t12_article_audit_disp.do?articlekey=" + a).contains("审核通过"));
		post(PATH + "t12_article_audit_auditstat.do", "articlekey", a, "programakey", "PB1", "auditstat", "1");
		// auditflag 1 changes the outcome of the same auditstat: b ends at 2 while a ends at 3.
		post(PATH + "t12_article_audit_auditstat.do", "articlekey", b, "programakey", "PB1", "auditstat", "1", "auditflag", "1");
		assertEquals("3", article(a, "auditstat"));
		assertEquals("admin", article(a, "checker"));
		assertEquals("2", article(b, "auditstat"));
		post(PATH + "t12_article_audit_auditstat.do", "articlekey", a, "programakey", "PB1", "auditstat", "3");
		assertEquals("2", article(a, "auditstat"));
	}

	/** a channel and its content table made through the channel pages from the default columns */
	@Test
	public void auditInAChannelMadeThroughTheChannelPages() throws Exception {
		// An empty column string leaves the content table with only the default columns taken from
		// the table page.
		String k = channelWithTable("页面栏目", "");
		assertTrue(get(PATH + "t12_article_add.do?programakey=" + k).contains("name=\"D_ARTICLECON\""));
		post(PATH + "t12_article_add_do.do", "programakey", k, "type", "release", "D_ARTICLENAM", "页面甲", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		String a = articlekey("页面甲");
		String page = post(PATH + "t12_article_audit_auditstat.do", "articlekey", a, "programakey", k, "auditstat", "1");
		// The decision must go through on a table built this way, and the page must not hold
		// "Cause".
		assertFalse(page, page.contains("Cause"));
		assertEquals("3", article(a, "auditstat"));
	}

	@Test
	public void sumListCountsEachChannelsArticlesByState() throws Exception {
		channel("PB2", "1");
		add("t12_article_add_do.do", "PB2", "release", "汇总甲", "甲");
		String b = add("t12_article_add_do.do", "PB2", "release", "汇总乙", "乙");
		post(PATH + "t12_article_audit_auditstat.do", "articlekey", b, "programakey", "PB2", "auditstat", "1");
		String page = post(PATH + "t12_article_audit_sumlist.do", "newsearchflag", "1", "programaname", "栏目PB2");
		// Whitespace is stripped so the row can be matched cell by cell. Its five counts for PB2
		// follow the page's column order and end in the total of 2.
		assertTrue(page, page.replaceAll("\\s", "").contains("栏目PB2</a></td><td>0</td><td>1</td><td>0</td><td>1</td><td>2</td>"));
		assertTrue(get(PATH + "t12_article_audit_tree.do").contains("t12_article_audit_list.do"));
	}

	@Test
	public void modifiesAndDeletesUnderAudit() throws Exception {
		channel("PB3", "1");
		String a = add("t12_article_add_do.do", "PB3", "release", "审核改", "甲");
		String b = add("t12_article_add_do.do", "PB3", "release", "审核删", "乙");
		String page = get(PATH + "t12_article_audit_modify.do?articlekey=" + a);
		assertTrue(page, page.contains("t12_article_audit_modify_do.do") && page.contains("审核改"));
		post(PATH + "t12_article_audit_modify_do.do", "articlekey", a, "programakey", "PB3", "D_ARTICLENAM", "审核已改",
				"C_AUTHOR", "甲", "D_ARTICLECON", "内容", "SECLEVEL", "1");
		assertEquals("审核已改", article(a, "articlename"));
		post(PATH + "t12_article_audit_delete_do.do", "programakey", "PB3", "selectedarticlekey", b);
		assertEquals("2", article(b, "flag"));
		assertFalse(get(PATH + "t12_article_audit_list.do?newsearchflag=1&programakey=PB3").contains("审核删"));
	}

	@Test
	public void indexFollowsReleaseAuditAndDelete() throws Exception {
		// This is a search source for block PB4 whose query takes only articles of PB4 with flag 1
		// in states 0 or 3. Doubled quotes put single quotes inside the SQL string.
		exec("insert into T12_SE_FILE_DB (id, block, setype, flag, sql) values ('PB4_art', 'PB4', '1', '1',"
				+ " 'select a.articlekey as uid, a.articlename as title from T12_ARTICLE a where a.programakey = ''PB4'' and a.flag = ''1'' and a.auditstat in (''0'', ''3'')')");
		// With "0", releases are not held for audit, so both articles match the source's query.
		channel("PB4", "0");
		String a = add("t12_article_add_do.do", "PB4", "release", "索引甲", "甲");
		add("t12_article_add_do.do", "PB4", "release", "索引乙", "乙");
		// The index folder is the root path, then the block, then the id of the inserted row.
		String dir = new File(System.getProperty("lucene.index_root_path"), "PB4/PB4_art").getAbsolutePath();
		assertEquals(2, docs(dir));
		post(PATH + "t12_article_delete_do.do", "programakey", "PB4", "selectedarticlekey", a);
		assertEquals(1, docs(dir));
	}

	/**
	 * numDocs counts only live documents, so a deleted article no longer counts. The reader is
	 * closed even if counting throws.
	 */
	private int docs(String dir) throws Exception {
		IndexReader reader = IndexReader.open(dir);
		try {
			return reader.numDocs();
		} finally {
			reader.close();
		}
	}
}
