/*
 * Tests the keyword library pages under PATH. add posts a keyword type with one or more
 * comma-joined names, and key finds a stored keyword's key by type and name, giving null when
 * there is none. Assertions read both the returned pages and T12_KEYWORDS_LIBRARY, covering
 * adding, searching, duplicate and empty refusals, viewing, renaming and deleting by type.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 关键字库: list with a search, add, view, modify, delete, and an empty keyword name.
 */
public class KeywordsLibraryTest extends WebTestSupport {

	private static final String PATH = "/cms/knowledgemanager/t12_keywords_library_";

	private String add(String type, String names) throws Exception {
		return post(PATH + "add_do.do", "keywordtype", type, "keywordname", names);
	}

	private String key(String type, String name) throws Exception {
		return value("select keywordkey from T12_KEYWORDS_LIBRARY where keywordtype = ? and keywordname = ?", type, name);
	}

	@Test
	public void addsTwoKeywordsAtOnceAndListsThemByType() throws Exception {
		String page = add("proper_noun", "审计署,海关");
		// status holds the HTTP status of the last request made through the support class.
		assertEquals(200, status);
		assertTrue(page, page.contains("审计署,海关"));
		assertEquals("admin", value("select creator from T12_KEYWORDS_LIBRARY where keywordkey = ?", key("proper_noun", "海关")));
		assertTrue(key("proper_noun", "审计署") != null);
	}

	@Test
	public void listSearchesByName() throws Exception {
		add("commkey", "预算,决算");
		String page = post(PATH + "list.do", "newsearchflag", "1", "keywordname", "决算", "keywordtype", "commkey");
		// The commkey type is shown by its display label rather than its code.
		assertTrue(page, page.contains("常用关键字"));
		assertTrue(page.contains(">决算<"));
		// The name filter leaves out the other keyword of the same type.
		assertFalse(page.contains("预算"));
	}

	@Test
	public void listWithoutANewSearchKeepsTheSavedOne() throws Exception {
		add("commkey", "绩效,效益");
		post(PATH + "list.do", "newsearchflag", "1", "keywordname", "绩效", "keywordtype", "commkey");
		// A list request without newsearchflag keeps the earlier search, so paging shows the
		// single match and a total of one.
		String page = get(PATH + "list.do?intPage=1");
		assertTrue(page, page.contains(">绩效<"));
		assertTrue(page.contains("共1条"));
	}

	@Test
	public void addingAnExistingKeywordFails() throws Exception {
		add("highfreqkey", "资金");
		String page = add("highfreqkey", "资金");
		assertTrue(page, page.contains("已存在"));
		assertEquals("1", value("select count(*) from T12_KEYWORDS_LIBRARY where keywordtype = 'highfreqkey' and keywordname = '资金'"));
		// A name repeated within one input is refused too, and none of that input is saved.
		page = add("highfreqkey", "税收,税收");
		assertTrue(page, page.contains("已存在"));
		assertNull(key("highfreqkey", "税收"));
	}

	@Test
	public void emptyNameIsRefused() throws Exception {
		String before = value("select count(*) from T12_KEYWORDS_LIBRARY");
		String page = add("common_noun", "");
		// An empty name brings back the message element, and the table row count stays as it was.
		assertTrue(page, page.contains("class=\"message\""));
		assertEquals(before, value("select count(*) from T12_KEYWORDS_LIBRARY"));
	}

	@Test
	public void viewsOneKeyword() throws Exception {
		add("common_noun", "项目");
		String page = get(PATH + "disp.do?keywordkey=" + key("common_noun", "项目"));
		assertTrue(page, page.contains("项目"));
		assertTrue(page.contains("admin"));
	}

	@Test
	public void modifiesAKeyword() throws Exception {
		add("common_noun", "合同");
		String k = key("common_noun", "合同");
		assertTrue(get(PATH + "modify.do?keywordkey=" + k).contains("value=\"合同\""));
		// The renamed row records admin as modifier.
		post(PATH + "modify_do.do", "keywordkey", k, "keywordtype", "common_noun", "keywordname", "协议");
		assertEquals("协议", value("select keywordname from T12_KEYWORDS_LIBRARY where keywordkey = ?", k));
		assertEquals("admin", value("select modifier from T12_KEYWORDS_LIBRARY where keywordkey = ?", k));
	}

	@Test
	public void modifyingToAnExistingNameFails() throws Exception {
		add("commkey", "审批,核准");
		String k = key("commkey", "审批");
		// Renaming to a name already used in the same type is refused, and the old name stays.
		String page = post(PATH + "modify_do.do", "keywordkey", k, "keywordtype", "commkey", "keywordname", "核准");
		assertTrue(page, page.contains("已存在"));
		assertEquals("审批", value("select keywordname from T12_KEYWORDS_LIBRARY where keywordkey = ?", k));
	}

	@Test
	public void deletesTheKeywordsOfTheCheckedTypes() throws Exception {
		add("proper_noun", "财政部");
		add("highfreqkey", "审计");
		// The delete form sends a keyword type and removes every keyword of that type, while other
		// types are left alone.
		post(PATH + "delete_do.do", "keywordtype", "proper_noun");
		assertNull(key("proper_noun", "财政部"));
		assertTrue(key("highfreqkey", "审计") != null);
	}
}
