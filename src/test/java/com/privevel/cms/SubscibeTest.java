/*
 * Tests the personal subscription pages. Each test makes articles through article(title, channel
 * name), subscribes the signed-in user by posting add_do, and checks the page returned together
 * with T12_SUBSCIBE rows keyed by article and person. Switching user is a post to /login, and
 * signIn returns to admin with a fresh cookie store.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 我的订阅: list with a search, add, the same subscription twice, view, modify, delete; the list
 * holds the signed-in user's subscriptions only.
 */
public class SubscibeTest extends ArticleRowsSupport {

	private static final String PATH = "/cms/myknowledge/t12_subscibe_";

	/**
	 * subscibedt is posted empty, and the add test expects the server to store a ten-character
	 * date in its place.
	 */
	private String add(String articlekey, String type) throws Exception {
		return post(PATH + "add_do.do", "articlekey", articlekey, "subscibetype", type, "subscibedt", "");
	}

	/**
	 * Gives null when that user holds no subscription to the article.
	 */
	private String type(String articlekey, String user) throws Exception {
		return value("select subscibetype from T12_SUBSCIBE where articlekey = ? and subscibeps = ?", articlekey, user);
	}

	@Test
	public void addsASubscription() throws Exception {
		String a = article("年度预算报告", "财经栏目");
		assertTrue(get(PATH + "add.do").contains("name=\"articlekey\""));
		String page = add(a, "1");
		assertEquals(200, status);
		assertTrue(page, page.contains("年度预算报告"));
		assertTrue(page.contains("财经栏目"));
		assertEquals("1", type(a, "admin"));
		assertEquals(10, value("select subscibedt from T12_SUBSCIBE where articlekey = ?", a).length());
	}

	@Test
	public void listSearchesByTitle() throws Exception {
		add(article("审计工作报告", "审计栏目"), "1");
		add(article("统计公报", "统计栏目"), "2");
		String page = post(PATH + "list.do", "newsearchflag", "1", "articlename", "审计");
		assertTrue(page, page.contains("审计工作报告"));
		assertTrue(page.contains("栏目"));
		assertFalse(page.contains("统计公报"));
	}

	@Test
	public void subscribingTwiceFails() throws Exception {
		String a = article("重复订阅的文章", "重复栏目");
		add(a, "1");
		// The second, identical add must come back as the add form with a message, and only one
		// row may remain.
		String page = add(a, "1");
		assertTrue(page, page.contains("class=\"message\""));
		assertTrue(page.contains("添加订阅"));
		assertEquals("1", value("select count(*) from T12_SUBSCIBE where articlekey = ?", a));
	}

	@Test
	public void viewsASubscription() throws Exception {
		String a = article("查看的文章", "查看栏目");
		add(a, "2");
		String page = get(PATH + "disp.do?articlekey=" + a);
		assertTrue(page, page.contains("查看的文章"));
		assertTrue(page.contains("查看栏目"));
		assertTrue(page.contains("用户一"));
	}

	@Test
	public void modifiesASubscription() throws Exception {
		String a = article("修改的文章", "修改栏目");
		add(a, "1");
		assertTrue(get(PATH + "modify.do?articlekey=" + a).contains("修改的文章"));
		// Type and date change in place, so the query expects one row holding both new values.
		post(PATH + "modify_do.do", "articlekey", a, "subscibetype", "3", "subscibedt", "2024-03-05");
		assertEquals("[[3, 2024-03-05]]", rows("select subscibetype, subscibedt from T12_SUBSCIBE where articlekey = ?", a).toString());
	}

	@Test
	public void deletesASubscription() throws Exception {
		String gone = article("删除的文章", "删除栏目"), kept = article("保留的文章", "删除栏目");
		add(gone, "1");
		add(kept, "1");
		// Delete goes by article and type through a GET, and the page returned is the list.
		String page = get(PATH + "delete_do.do?articlekey=" + gone + "&subscibetype=1");
		assertTrue(page, page.contains("保留的文章"));
		assertFalse(page.contains("删除的文章"));
		assertNull(type(gone, "admin"));
	}

	@Test
	public void theListHoldsOnlyTheSignedInUsersSubscriptions() throws Exception {
		String a = article("别人订阅的文章", "别人栏目");
		post("/login", "username", "user1");
		add(a, "1");
		assertTrue(get(PATH + "list.do?newsearchflag=1").contains("别人订阅的文章"));
		signIn();
		assertFalse(get(PATH + "list.do?newsearchflag=1").contains("别人订阅的文章"));
		assertEquals("1", type(a, "user1"));
		// Admin now subscribes the same article with type 2, so it has two rows. The view as user1
		// must still show user1's own type 1.
		add(a, "2");
		post("/login", "username", "user1");
		String page = get(PATH + "disp.do?articlekey=" + a);
		assertTrue(page, page.contains("<td>user1</td>") && page.contains("<td>1</td>"));
	}
}
