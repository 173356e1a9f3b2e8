/*
 * Exercises admin's article collect pages over HTTP against channel and article rows written
 * directly by article(). Results are checked both on the returned pages and in the collect table.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 我的收藏: list with a search, add, the same article twice, view, modify, delete, nothing checked.
 */
public class ArticleCollectTest extends ArticleRowsSupport {

	private static final String PATH = "/cms/myknowledge/t12_article_collect_";

	private String add(String articlekey) throws Exception {
		// The posted collect time is empty, so the time stored is whatever the server fills in.
		return post(PATH + "add_do.do", "articlekey", articlekey, "collectdt", "");
	}

	private String collected(String articlekey) throws Exception {
		// Restricted to admin's row, so another user's collect of the same article is ignored
		// here.
		return value("select collectdt from T12_ARTICLE_COLLECT where articlekey = ? and collectps = 'admin'", articlekey);
	}

	@Test
	public void collectsAnArticle() throws Exception {
		String a = article("收藏的政策解读", "政策栏目");
		assertTrue(get(PATH + "add.do").contains("name=\"articlekey\""));
		String page = add(a);
		assertEquals(200, status);
		assertTrue(page, page.contains("收藏的政策解读"));
		assertTrue(page.contains("政策栏目"));
		assertTrue(page.contains("用户一"));
		// 19 is the length of a yyyy-MM-dd HH:mm:ss value, which shows the empty posted time was
		// replaced with a full timestamp.
		assertEquals(19, collected(a).length());
	}

	@Test
	public void listSearchesByTitle() throws Exception {
		add(article("收藏的招标公告", "公告栏目"));
		add(article("收藏的人事任免", "公告栏目"));
		String page = post(PATH + "list.do", "newsearchflag", "1", "articlename", "招标");
		assertTrue(page, page.contains("收藏的招标公告"));
		assertFalse(page.contains("收藏的人事任免"));
	}

	@Test
	public void collectingTwiceFails() throws Exception {
		String a = article("收藏两次的文章", "重复栏目");
		add(a);
		String page = add(a);
		// A second collect of the same article by the same user returns a message.
		assertTrue(page, page.contains("class=\"message\""));
		assertTrue(page.contains("收藏文章"));
		// Only a single row exists after the second attempt.
		assertEquals("1", value("select count(*) from T12_ARTICLE_COLLECT where articlekey = ?", a));
	}

	@Test
	public void viewsACollect() throws Exception {
		String a = article("查看收藏的文章", "查看栏目");
		post(PATH + "add_do.do", "articlekey", a, "collectdt", "2024-04-01 09:00:00");
		String page = get(PATH + "disp.do?articlekey=" + a);
		assertTrue(page, page.contains("查看收藏的文章"));
		assertTrue(page.contains("2024-04-01 09:00:00"));
	}

	@Test
	public void modifiesACollect() throws Exception {
		String a = article("修改收藏的文章", "修改栏目");
		add(a);
		String page = get(PATH + "modify.do?articlekey=" + a);
		assertTrue(page, page.contains("修改收藏的文章"));
		assertTrue(page.contains("name=\"collectps\" value=\"admin\""));
		post(PATH + "modify_do.do", "articlekey", a, "collectps", "admin", "collectdt", "2024-05-06 07:08:09");
		assertEquals("2024-05-06 07:08:09", collected(a));
	}

	@Test
	public void deletesTheCheckedCollects() throws Exception {
		String gone = article("不再收藏的文章", "删除栏目"), kept = article("还在收藏的文章", "删除栏目");
		add(gone);
		add(kept);
		// Only the keys posted as articlekey_selected are deleted, and the response is the
		// refreshed list.
		String page = post(PATH + "delete_do.do", "articlekey_selected", gone);
		assertTrue(page, page.contains("还在收藏的文章"));
		assertFalse(page.contains("不再收藏的文章"));
		assertNull(collected(gone));
		// Posting with no selection returns the prompt to choose records.
		assertTrue(post(PATH + "delete_do.do").contains("请选择要删除的记录"));
	}

	@Test
	public void deletingLeavesTheOtherUsersCollect() throws Exception {
		String a = article("两人收藏的文章", "共享栏目");
		add(a);
		// Signing in as user1 makes the second collect user1's own, giving two rows for one
		// article.
		post("/login", "username", "user1");
		add(a);
		post("/login", "username", "admin");
		post(PATH + "delete_do.do", "articlekey_selected", a);
		assertNull(collected(a));
		// Only admin's row is gone, so a delete affects the current user's collects only.
		assertEquals("user1", value("select collectps from T12_ARTICLE_COLLECT where articlekey = ?", a));
	}
}
