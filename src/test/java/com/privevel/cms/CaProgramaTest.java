/*
 * Drives the channel-category pages under PATH through the HTTP helpers inherited from
 * WebTestSupport, then checks the effects by querying T12_CA_PROGRAMA directly. add submits the
 * add form and reads back the generated key by name, so every test uses its own distinct name.
 * channel inserts a T12_PROGRAMA row tied to a category, which makes modify and delete reach their
 * refusals; ProgramaBusiTest reuses it to seed channels.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 栏目类别: list with a search, add, view, modify, delete (by flag), and the refusals for categories
 * that hold channels or audited channels.
 */
public class CaProgramaTest extends WebTestSupport {

	/**
	 * Each action appends its own suffix to this prefix, such as add_do.do or list.do.
	 */
	private static final String PATH = "/cms/programasetting/t12_ca_programa_";

	private String add(String name) throws Exception {
		// A display order of 7 is what viewsACategory later finds as ">7<", and flag 1 is the live
		// state that a delete turns into 2.
		post(PATH + "add_do.do", "categoryname", name, "dispseq", "7", "flag", "1");
		return key(name);
	}

	/**
	 * The lookup goes by name, so it relies on the tests never reusing a category name.
	 */
	private String key(String name) throws Exception {
		return value("select categorykey from T12_CA_PROGRAMA where categoryname = ?", name);
	}

	/** a channel of the category, as the channels' jobs leave it */
	static void channel(String programakey, String categorykey, String auditstat) throws Exception {
		// The flag, applytype and dispseq values are fixed; only auditstat varies, and "1" is the
		// value that triggers the audited-channel refusals below.
		exec("insert into T12_PROGRAMA (programakey, programaname, categorykey, auditstat, flag, applytype, dispseq) values (?, ?, ?, ?, '1', '2', 1)",
				programakey, "栏目" + programakey, categorykey, auditstat);
	}

	@Test
	public void addsACategoryWithAGeneratedKey() throws Exception {
		String page = get(PATH + "add.do");
		// The add form is expected to pre-fill a display order of 100.
		assertTrue(page, page.contains("value=\"100\""));
		String k = add("新闻类别9");
		assertTrue(k, k.startsWith("C"));
		// creator is expected to hold the logged-in user, which is admin in these tests.
		assertEquals("admin", value("select creator from T12_CA_PROGRAMA where categorykey = ?", k));
		assertTrue(get(PATH + "list.do?newsearchflag=1").contains("新闻类别9"));
	}

	@Test
	public void listSearchesByName() throws Exception {
		add("公告类别9");
		add("通知类别9");
		String page = post(PATH + "list.do", "newsearchflag", "1", "categoryname", "公告类别9");
		assertTrue(page, page.contains("公告类别9"));
		assertFalse(page.contains("通知类别9"));
	}

	@Test
	public void viewsACategory() throws Exception {
		String k = add("法规类别9");
		String page = get(PATH + "disp.do?categorykey=" + k);
		assertTrue(page, page.contains("法规类别9"));
		assertTrue(page.contains(">7<"));
	}

	@Test
	public void modifiesACategory() throws Exception {
		String k = add("旧类别9");
		assertTrue(get(PATH + "modify.do?selectcategorykey=" + k).contains("value=\"旧类别9\""));
		post(PATH + "modify_do.do", "categorykey", k, "categoryname", "新类别9", "dispseq", "abc", "flag", "1");
		assertEquals("新类别9", value("select categoryname from T12_CA_PROGRAMA where categorykey = ?", k));
		assertEquals("100", value("select dispseq from T12_CA_PROGRAMA where categorykey = ?", k));
		assertEquals("admin", value("select modifier from T12_CA_PROGRAMA where categorykey = ?", k));
	}

	@Test
	public void aCategoryWithAnAuditedChannelCannotBeModified() throws Exception {
		String k = add("审核类别9");
		channel("P9M", k, "1");
		String page = get(PATH + "modify.do?selectcategorykey=" + k);
		assertTrue(page, page.contains("该栏目类别下已存在审核通过的栏目，不能进行修改操作！"));
	}

	@Test
	public void deletesTheCheckedCategoriesByFlag() throws Exception {
		String a = add("删类别9");
		String b = add("留类别9");
		// Deleting only flags the row: it drops out of the returned list, yet its flag reads 2
		// while the unchecked category keeps 1.
		String page = post(PATH + "delete_do.do", "selectcategorykey", a);
		assertFalse(page, page.contains("删类别9"));
		assertTrue(page.contains("留类别9"));
		assertEquals("2", value("select flag from T12_CA_PROGRAMA where categorykey = ?", a));
		assertEquals("1", value("select flag from T12_CA_PROGRAMA where categorykey = ?", b));
	}

	@Test
	public void categoriesWithChannelsAreNotDeleted() throws Exception {
		String a = add("有栏目类别9");
		String b = add("有审核栏目类别9");
		String c = add("空类别9");
		channel("P9H", a, "0");
		channel("P9J", b, "1");
		// Each post pairs one category that holds a channel with the empty category c. An audited
		// channel and an unaudited one get different messages, and c still has flag 1 after both
		// posts, so a refusal stops the whole batch.
		String page = post(PATH + "delete_do.do", "selectcategorykey", b, "selectcategorykey", c);
		assertTrue(page, page.contains("类别“有审核栏目类别9”下存在已审核通过的栏目"));
		page = post(PATH + "delete_do.do", "selectcategorykey", a, "selectcategorykey", c);
		assertTrue(page, page.contains("类别“有栏目类别9”下存在栏目，请先删除相关栏目，再删除类别。"));
		assertEquals("1", value("select flag from T12_CA_PROGRAMA where categorykey = ?", c));
	}
}
