/*
 * Checks that tactics put subscription rows into T12_SUBSCIBE when articles are added. Two tactics
 * are posted first, one by admin and one by user1, so they exist before the articles that should
 * match them. Then each article's rows are read back as "[type, person]" pairs.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.privevel.cms.article.ArticleSupport;

/**
 * A released article goes into the subscriptions of the users whose tactics take its channel or its
 * author; a saved draft does not; a deleted article leaves them.
 */
public class SubscibeByTacticsTest extends ArticleSupport {

	private static final String TACTICS = "/cms/myknowledge/t12_subscibe_tactics_add_do.do";

	/**
	 * Each row prints as "[subscibetype, subscibeps]" inside an outer list, so an article with no
	 * rows gives "[]".
	 */
	private String subscriptions(String articlekey) throws Exception {
		return rows("select subscibetype, subscibeps from T12_SUBSCIBE where articlekey = ?", articlekey).toString();
	}

	@Test
	public void releasedArticlesGoToTheUsersWhoseTacticsTakeThem() throws Exception {
		channel("H16A", "0");
		channel("H16B", "0");
		post(TACTICS, "subscibename", "栏目H16A的文章", "subscibetype", "1", "programakey", "H16A");
		post("/login", "username", "user1");
		post(TACTICS, "subscibename", "管理员发布的文章", "subscibetype", "2", "username", "admin");
		// This returns to admin with a fresh cookie store, so admin adds all three articles.
		signIn();
		String a = add("t12_article_add_do.do", "H16A", "release", "订阅栏目的文章", "甲");
		String b = add("t12_article_add_do.do", "H16B", "release", "别的栏目的文章", "乙");
		String draft = add("t12_article_add_do.do", "H16A", "save", "订阅栏目的草稿", "丙");
		assertTrue(subscriptions(a), subscriptions(a).contains("[1, admin]"));
		assertTrue(subscriptions(a).contains("[2, user1]"));
		// H16B is in no channel tactic, so only user1's type 2 tactic naming admin reaches article
		// b.
		assertTrue(subscriptions(b), subscriptions(b).contains("[2, user1]"));
		assertFalse(subscriptions(b).contains("[1, admin]"));
		assertEquals("[]", subscriptions(draft));
		String page = get("/cms/myknowledge/t12_subscibe_list.do?newsearchflag=1");
		assertTrue(page, page.contains("订阅栏目的文章"));
		post(PATH + "t12_article_delete_do.do", "articlekey", a, "programakey", "H16A");
		assertEquals("[]", subscriptions(a));
	}
}
