/*
 * Drives the knowledge pages under PATH and 我的文章 under MY, with each test on its own channel (PK1
 * to PK8) built by channel(). Tests post to the Do jobs, then check page text and rows in
 * T12_ARTICLE, T12_ARTICLE_COLLECT and T12_WRITEBACK. A flag of "1" is read as released, "0" as
 * draft and "2" as deleted.
 */
package com.privevel.cms.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 知识: the list and its search, drafts, add, modify, view, delete, collect, reply; my articles.
 */
public class KnowledgeTest extends ArticleSupport {

	private static final String MY = "/cms/myknowledge/t12_myarticle/";

	@Test
	public void listSearchesTheChannelsConditionColumns() throws Exception {
		channel("PK1", "0");
		add("t12_knowledge_add_do.do", "PK1", "release", "知识甲", "张三");
		add("t12_knowledge_add_do.do", "PK1", "release", "知识乙", "李四");
		add("t12_knowledge_add_do.do", "PK1", "save", "知识丙", "张三");
		// channel() marks title and author as condition columns, so C_AUTHOR is searchable. "张"
		// matches 张三, yet the draft 知识丙 by 张三 must stay out, because the list shows released
		// articles only.
		String page = post(PATH + "t12_knowledge_list.do", "newsearchflag", "1", "programakey", "PK1", "C_AUTHOR", "张");
		assertTrue(page, page.contains("知识甲"));
		assertFalse(page.contains("知识乙") || page.contains("知识丙"));
		assertTrue(page.contains("共1条") && page.contains("<th>作者</th>"));
	}

	@Test
	public void listOfADisabledChannelIsRefused() throws Exception {
		channel("PK2", "0");
		// Setting the channel's flag to "0" after creation disables the channel, and the list then
		// refuses with 已被禁用或删除.
		exec("update T12_PROGRAMA set flag = '0' where programakey = 'PK2'");
		assertTrue(get(PATH + "t12_knowledge_list.do?newsearchflag=1&programakey=PK2").contains("已被禁用或删除"));
	}

	@Test
	public void addsKnowledgeAsDraftThenReleasesItFromTheDraftList() throws Exception {
		channel("PK3", "0");
		assertTrue(get(PATH + "t12_knowledge_add.do?programakey=PK3").contains("t12_knowledge_add_do.do"));
		String page = post(PATH + "t12_knowledge_add_do.do", "programakey", "PK3", "type", "save", "D_ARTICLENAM", "草稿知识",
				"C_AUTHOR", "王五", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertTrue(page, page.contains("文章保存成功"));
		String k = articlekey("草稿知识");
		assertTrue(get(PATH + "t12_knowledge_norelease_list.do?newsearchflag=1&programakey=PK3").contains("草稿知识"));
		assertTrue(get(PATH + "t12_knowledge_norelease_add.do?articlekey=" + k).contains("t12_knowledge_norelease_add_do.do"));
		// Releasing from the draft page reuses the draft's key, so the same row turns to flag "1".
		post(PATH + "t12_knowledge_norelease_add_do.do", "articlekey", k, "programakey", "PK3", "type", "release",
				"D_ARTICLENAM", "草稿知识", "C_AUTHOR", "王五", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertEquals("1", article(k, "flag"));
	}

	@Test
	public void modifiesViewsAndDeletesKnowledge() throws Exception {
		channel("PK4", "0");
		String k = add("t12_knowledge_add_do.do", "PK4", "release", "改前", "赵六");
		String other = add("t12_knowledge_add_do.do", "PK4", "release", "留下", "赵六");
		assertTrue(get(PATH + "t12_knowledge_modify.do?articlekey=" + k).contains("改前"));
		post(PATH + "t12_knowledge_modify_do.do", "articlekey", k, "programakey", "PK4", "D_ARTICLENAM", "改后", "C_AUTHOR", "赵六",
				"D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertEquals("改后", article(k, "articlename"));
		assertTrue(get(PATH + "t12_knowledge_disp.do?articlekey=" + k).contains("改后"));
		// Only the selected key is deleted (flag "2"), while other keeps flag "1".
		post(PATH + "t12_knowledge_delete_do.do", "programakey", "PK4", "selectedarticlekey", k);
		assertEquals("2", article(k, "flag"));
		assertEquals("1", article(other, "flag"));
		// Without a selection, the job answers with a prompt page titled 提示.
		String page = post(PATH + "t12_knowledge_delete_do.do", "programakey", "PK4");
		assertTrue(page, page.contains("<title>提示</title>") && page.contains("请选择要删除的文章"));
	}

	@Test
	public void viewWithAuditCheckRefusesAnArticleWaitingForAudit() throws Exception {
		// isaudit "1" leaves the released article waiting for audit, and with verifyAuditStats=yes
		// the view page refuses to show it.
		channel("PK5", "1");
		String k = add("t12_knowledge_add_do.do", "PK5", "release", "待审知识", "钱七");
		assertTrue(get(PATH + "t12_knowledge_disp.do?verifyAuditStats=yes&articlekey=" + k).contains("正在等待系统管理员审核"));
	}

	@Test
	public void collectsOnceAndRepliesWithText() throws Exception {
		channel("PK6", "0");
		String k = add("t12_knowledge_add_do.do", "PK6", "release", "收藏知识", "孙八");
		assertTrue(get(PATH + "t12_knowledge_collect.do?programakey=PK6&articlekey=" + k).contains("文章收藏成功"));
		get(PATH + "t12_knowledge_collect.do?programakey=PK6&articlekey=" + k);
		assertEquals("1", value("select count(*) from T12_ARTICLE_COLLECT where articlekey = ? and collectps = 'admin'", k));
		// An empty replycontent is refused before anything is stored.
		assertTrue(post(PATH + "t12_knowledge_release_writeback.do", "articlekey", k, "programakey", "PK6", "replycontent", "")
				.contains("回复内容不能为空"));
		String page = post(PATH + "t12_knowledge_release_writeback.do", "articlekey", k, "programakey", "PK6", "replycontent", "好文");
		assertTrue(page, page.contains("回复已发表成功"));
		assertEquals("好文", value("select replycontent from T12_WRITEBACK where articlekey = ?", k));
		page = get(PATH + "t12_article2writeback_list.do?newsearchflag=1");
		// Whitespace is stripped so that the channel's row in the reply statistics compares as one
		// string, whatever the page's layout.
		assertTrue(page, page.replaceAll("\\s", "").contains("栏目PK6</a></td><td>1</td><td>0</td><td>0</td><td>0</td><td>1</td>"));
	}

	@Test
	public void aReplyWithApostrophesIsStored() throws Exception {
		channel("PK8", "0");
		String k = add("t12_knowledge_add_do.do", "PK8", "release", "引号知识", "吴一");
		// Apostrophes in the reply must reach T12_WRITEBACK unchanged.
		String page = post(PATH + "t12_knowledge_release_writeback.do", "articlekey", k, "programakey", "PK8", "replycontent", "It's the 'final' version");
		assertTrue(page, page.contains("回复已发表成功"));
		assertEquals("It's the 'final' version", value("select replycontent from T12_WRITEBACK where articlekey = ?", k));
	}

	@Test
	public void myArticlesListTheUsersDraftsWhichOpenAndSave() throws Exception {
		channel("PK7", "0");
		String k = add("t12_knowledge_add_do.do", "PK7", "save", "我的草稿", "周九");
		add("t12_knowledge_add_do.do", "PK7", "release", "我的发布", "周九");
		assertTrue(get(MY + "t12_myarticle_tree.do").contains("t12_myarticle_list.do"));
		// categorykey takes the channel key. The list shows only the user's drafts, so the
		// released 我的发布 is absent.
		String page = get(MY + "t12_myarticle_list.do?newsearchflag=1&categorykey=PK7");
		assertTrue(page, page.contains("我的草稿"));
		assertFalse(page.contains("我的发布"));
		assertTrue(get(MY + "t12_myarticle_disp.do?articlekey=" + k).contains("我的草稿的内容"));
		assertTrue(get(MY + "t12_myarticle_add.do?articlekey=" + k).contains("t12_myarticle_add_do.do"));
		// Saving from 我的文章 renames the draft in place and keeps flag "0", and the answer page
		// points back to the channel's knowledge list.
		page = post(MY + "t12_myarticle_add_do.do", "articlekey", k, "programakey", "PK7", "type", "save", "D_ARTICLENAM", "我的草稿二",
				"C_AUTHOR", "周九", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertTrue(page, page.contains("/cms/knowledgemanager/t12_knowledge_list.do?newsearchflag=1&programakey=PK7"));
		assertEquals("我的草稿二", article(k, "articlename"));
		assertEquals("0", article(k, "flag"));
	}
}
