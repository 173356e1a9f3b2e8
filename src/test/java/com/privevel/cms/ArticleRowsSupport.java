package com.privevel.cms;

/**
 * Tests of the jobs over articles (subscriptions, collects, write-backs): their channels and
 * articles are written straight into the database.
 */
public abstract class ArticleRowsSupport extends WebTestSupport {

	private static int next;

	/** a channel of that name and an article in it by user1; the article's key */
	protected String article(String name, String programaname) throws Exception {
		String key = "h16-" + getClass().getSimpleName() + "-" + (++next);
		exec("insert into T12_PROGRAMA (programakey, programaname, flag) values (?, ?, '1')", key, programaname);
		exec("insert into T12_ARTICLE (articlekey, programakey, articlename, flag, auditstat, creator, createdate)"
				+ " values (?, ?, ?, '1', '0', 'user1', '2024-02-01 10:00:00')", key, key, name);
		return key;
	}
}
