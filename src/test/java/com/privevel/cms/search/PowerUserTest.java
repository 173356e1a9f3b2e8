/*
 * Exercises the t12_power_user_ pages, which keep one username per programakey in T12_POWER_USER.
 * The programakey values here are plain strings, and no channel is created for them.
 */
package com.privevel.cms.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.privevel.cms.WebTestSupport;

/**
 * 检索权限用户: add, view, modify, delete, and a programa that has one already.
 */
public class PowerUserTest extends WebTestSupport {

	private static final String PATH = "/cms/search/t12_power_user_";

	/**
	 * Returns the result page of the add so tests can check what it shows.
	 */
	private String add(String programakey, String username) throws Exception {
		return post(PATH + "add_do.do", "programakey", programakey, "username", username);
	}

	private String user(String programakey) throws Exception {
		// Gives null when no row has this programakey, which the delete test relies on.
		return value("select username from T12_POWER_USER where programakey = ?", programakey);
	}

	@Test
	public void addsTwoAndShowsTheAddedOne() throws Exception {
		assertTrue(get(PATH + "add.do").contains("t12_power_user_add_do.do"));
		add("pu_a1", "user1");
		String page = add("pu_a2", "admin");
		assertTrue(page, page.contains("pu_a2") && page.contains("admin"));
		assertEquals("user1", user("pu_a1"));
		assertEquals("admin", user("pu_a2"));
	}

	@Test
	public void addingAProgramaTwiceFails() throws Exception {
		add("pu_b", "user1");
		String page = add("pu_b", "admin");
		// A second add for the same programakey shows a message and keeps the first username.
		assertTrue(page, page.contains("class=\"message\""));
		assertEquals("user1", user("pu_b"));
	}

	@Test
	public void viewsOne() throws Exception {
		add("pu_c", "user1");
		String page = get(PATH + "disp.do?programakey=pu_c");
		assertTrue(page, page.contains("<td>user1</td>"));
	}

	@Test
	public void modifiesTheUser() throws Exception {
		add("pu_d", "user1");
		assertTrue(get(PATH + "modify.do?programakey=pu_d").contains("value=\"user1\""));
		String page = post(PATH + "modify_do.do", "programakey", "pu_d", "username", "admin");
		assertTrue(page, page.contains("<td>admin</td>"));
		assertEquals("admin", user("pu_d"));
	}

	@Test
	public void deletesOne() throws Exception {
		add("pu_e1", "user1");
		add("pu_e2", "user1");
		String page = post(PATH + "delete_do.do", "programakey", "pu_e1");
		// After a delete the page is the add form again, and only the chosen programakey's row is
		// gone.
		assertTrue(page, page.contains("t12_power_user_add_do.do"));
		assertNull(user("pu_e1"));
		assertEquals("user1", user("pu_e2"));
	}
}
