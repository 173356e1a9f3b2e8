/*
 * Tests replies to articles and their audit. replyArticle makes an article plus a
 * T12_PROGRAMA_POWER row under its key, reply posts the reply form, and key and auditstat read a
 * reply back by its content, so every reply text is distinct. The states seen here: a reply
 * waiting for audit is "1" and one needing none is "0". Posting decision "1" moves a reply to "3",
 * and decision "3" then moves it to "2".
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 回写: the audit list with its search, the replies of an article, add, modify, view, delete,
 * audit, the tree; a reply waits for audit where the channel asks for it.
 */
public class WritebackTest extends ArticleRowsSupport {

	private static final String PATH = "/cms/knowledgemanager/t12_writeback_";

	/** an article in a channel whose replies need audit ("1") or not ("0") */
	private String replyArticle(String name, String isrepleyaudit) throws Exception {
		String a = article(name, name + "栏目");
		// reply posts the article key as programakey too, so this row is the channel setting the
		// server sees for that reply.
		exec("insert into T12_PROGRAMA_POWER (programakey, isreply, isrepleyaudit) values (?, '1', ?)", a, isrepleyaudit);
		return a;
	}

	private String reply(String articlekey, String content) throws Exception {
		return post(PATH + "add_do.do", "articlekey", articlekey, "programakey", articlekey, "replycontent", content);
	}

	private String key(String content) throws Exception {
		return value("select replykey from T12_WRITEBACK where replycontent = ?", content);
	}

	private String auditstat(String replykey) throws Exception {
		return value("select auditstat from T12_WRITEBACK where replykey = ?", replykey);
	}

	@Test
	public void repliesToAnArticle() throws Exception {
		String a = replyArticle("可以回复的文章", "0");
		assertTrue(get(PATH + "add.do?articlekey=" + a).contains("可以回复的文章"));
		// The quotes check that the page escapes them as &#039; while the table keeps them as
		// typed.
		String page = reply(a, "说得好'很好'");
		assertTrue(page, page.contains("回复已发布成功"));
		assertTrue(page.contains("说得好&#039;很好&#039;"));
		String k = key("说得好'很好'");
		// With no audit asked, the reply is stored with state 0, creator admin and flag 1.
		assertEquals("[[0, admin, 1]]", rows("select auditstat, creator, flag from T12_WRITEBACK where replykey = ?", k).toString());
	}

	@Test
	public void theRepliesOfAnArticleAreTheVisibleOnes() throws Exception {
		String a = replyArticle("有回复的文章", "1"), other = replyArticle("别的文章", "0");
		reply(a, "等待审核的回复");
		reply(other, "别的文章的回复");
		reply(a, "通过审核的回复");
		// Approving one reply makes it visible; the reply still waiting and the other article's
		// reply must both stay out of the list.
		post(PATH + "auditstat.do", "replykey", key("通过审核的回复"), "auditstat", "1");
		String page = get(PATH + "list_by_articlekey.do?newsearchflag=1&articlekey=" + a);
		assertTrue(page, page.contains("通过审核的回复"));
		assertFalse(page.contains("等待审核的回复"));
		assertFalse(page.contains("别的文章的回复"));
		assertTrue(page.contains("name=\"replycontent\""));
	}

	@Test
	public void aReplyWaitsForAuditWhereTheChannelAsks() throws Exception {
		reply(replyArticle("要审核的文章", "1"), "要审核的回复");
		reply(replyArticle("不审核的文章", "0"), "不审核的回复");
		reply(article("没有设置的文章", "没有设置的栏目"), "没有栏目设置的回复");
		assertEquals("1", auditstat(key("要审核的回复")));
		assertEquals("0", auditstat(key("不审核的回复")));
		// An article whose channel has no power row still gets state 1, so audit is what happens
		// by default.
		assertEquals("1", auditstat(key("没有栏目设置的回复")));
	}

	@Test
	public void theAuditListSearchesByStateAndArticle() throws Exception {
		String a = replyArticle("审核列表的文章", "1"), b = replyArticle("审核列表的另一篇", "1");
		reply(a, "列表待审一");
		reply(b, "列表待审二");
		String page = get(PATH + "list.do?newsearchflag=1");
		assertTrue(page, page.contains("列表待审一"));
		assertTrue(page.contains("列表待审二"));
		// auditstat 1 together with an article key narrows the list to that article's waiting
		// replies.
		page = post(PATH + "list.do", "newsearchflag", "1", "auditstat", "1", "articlekey", b);
		assertTrue(page, page.contains("列表待审二"));
		assertTrue(page.contains("审核列表的另一篇"));
		assertFalse(page.contains("列表待审一"));
	}

	@Test
	public void auditsAReplyBackAndForth() throws Exception {
		reply(replyArticle("审核的文章", "1"), "来回审核的回复");
		String k = key("来回审核的回复");
		String page = post(PATH + "auditstat.do", "replykey", k, "auditstat", "1");
		// After the decision the reply drops out of the waiting list returned, and its state is 3.
		assertFalse(page, page.contains("来回审核的回复"));
		assertEquals("3", auditstat(k));
		// A decision of 3 on a reply in state 3 moves it to 2, as the article audit test also
		// expects of articles.
		post(PATH + "auditstat.do", "replykey", k, "auditstat", "3");
		assertEquals("2", auditstat(k));
	}

	@Test
	public void viewsAReply() throws Exception {
		String a = replyArticle("查看回复的文章", "0");
		reply(a, "查看的回复");
		String page = get(PATH + "disp.do?articlekey=" + a + "&replykey=" + key("查看的回复"));
		assertTrue(page, page.contains("查看的回复"));
		assertTrue(page.contains("查看回复的文章"));
		assertTrue(page.contains("管理员"));
	}

	@Test
	public void modifiesAReply() throws Exception {
		String a = replyArticle("修改回复的文章", "0");
		reply(a, "修改前的回复");
		String k = key("修改前的回复");
		// The modify form must hold the current text inside its textarea.
		assertTrue(get(PATH + "modify.do?articlekey=" + a + "&replykey=" + k).contains(">修改前的回复</textarea>"));
		String page = post(PATH + "modify_do.do", "replykey", k, "articlekey", a, "replycontent", "修改后的'回复'");
		assertTrue(page, page.contains("修改后的&#039;回复&#039;"));
		assertEquals("修改后的'回复'", value("select replycontent from T12_WRITEBACK where replykey = ?", k));
	}

	@Test
	public void deletesAReply() throws Exception {
		String a = replyArticle("删除回复的文章", "1");
		reply(a, "删除的回复");
		reply(a, "留下的回复");
		// auditstat 1 goes with the delete, and the page returned lists the remaining waiting
		// reply.
		String page = post(PATH + "delete_do.do", "replykey", key("删除的回复"), "auditstat", "1");
		assertTrue(page, page.contains("留下的回复"));
		assertFalse(page.contains("删除的回复"));
		assertNull(key("删除的回复"));
	}

	@Test
	public void theTreeLeadsToTheLists() throws Exception {
		String page = get(PATH + "tree.do");
		// The link is HTML-escaped in the page, so the & shows as &amp;.
		assertTrue(page, page.contains("t12_writeback_list.do?newsearchflag=1&amp;auditstat=1"));
		assertTrue(page.contains("t12_writeback_list_by_articlekey.do"));
	}
}
