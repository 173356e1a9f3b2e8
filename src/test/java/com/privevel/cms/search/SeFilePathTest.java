/*
 * Exercises the file index path pages against T12_SE_FILE_PATH as the admin session. The helper
 * add posts every field, stores "/download?tempname=#path#" as the link, and finds the new row's
 * id by des, so each test uses its own des.
 */
package com.privevel.cms.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.privevel.cms.WebTestSupport;

/**
 * 文件索引路径: list with a search, add, view, modify, delete, and a delete with nothing checked.
 */
public class SeFilePathTest extends WebTestSupport {

	private static final String PATH = "/cms/search/t12_se_file_path_";

	private String add(String des, String path) throws Exception {
		post(PATH + "add_do.do", "block", "cms", "des", des, "path", path, "filter", "txt", "pathlevel", "2",
				"flag", "1", "isprocess", "0", "url", "/download?tempname=#path#");
		// Returns null if no row was stored under this des.
		return value("select id from T12_SE_FILE_PATH where des = ?", des);
	}

	@Test
	public void addPageOffersTheOptionsAndTheDefaultLink() throws Exception {
		String page = get(PATH + "add.do");
		// The add form offers its own default link, "/awp/download?tempname=#path#", not the one
		// the helper posts.
		assertTrue(page, page.contains("value=\"/awp/download?tempname=#path#\""));
		assertTrue(page.contains(">栏目块<") && page.contains(">秘密<") && page.contains(">正常<"));
		// Among the state choices, the add form leaves out 删除.
		assertFalse(page.contains(">删除<"));
	}

	@Test
	public void addsAndListsByPath() throws Exception {
		String id = add("路径甲", "/srv/docs/alpha");
		add("路径乙", "/srv/docs/beta");
		assertEquals("admin", value("select creator from T12_SE_FILE_PATH where id = ?", id));
		String page = post(PATH + "list.do", "newsearchflag", "1", "path", "alpha");
		assertTrue(page, page.contains("路径甲"));
		// The list shows codes as labels, such as the block as 栏目块 and the state as 正常.
		assertTrue(page.contains("栏目块") && page.contains("秘密") && page.contains("<td>正常</td><td>否</td>"));
		assertFalse(page.contains("路径乙"));
		// The search on "alpha" matches only one of the two paths, so the count reads 共1条.
		assertTrue(page.contains("共1条"));
	}

	@Test
	public void viewsOnePath() throws Exception {
		String id = add("路径丙", "/srv/docs/gamma");
		String page = get(PATH + "disp.do?id=" + id);
		assertTrue(page, page.contains("/srv/docs/gamma"));
		assertTrue(page.contains("栏目块") && page.contains("admin") && page.contains("<td>正常</td>"));
	}

	@Test
	public void modifiesAPathCheckedInTheList() throws Exception {
		String id = add("路径丁", "/srv/docs/delta");
		// The modify form is opened with selectedid, the name of the list's checkbox.
		String page = post(PATH + "modify.do", "selectedid", id);
		assertTrue(page, page.contains("value=\"/srv/docs/delta\""));
		post(PATH + "modify_do.do", "id", id, "block", "cms", "des", "路径丁二", "path", "/srv/docs/delta2",
				"filter", "pdf", "pathlevel", "1", "flag", "1", "isprocess", "1", "url", "");
		// Modify replaces the path, filter and level but keeps admin as creator.
		assertEquals("[[/srv/docs/delta2, pdf, 1, admin]]",
				rows("select path, filter, pathlevel, creator from T12_SE_FILE_PATH where id = ?", id).toString());
		// The form also accepts id; after an empty url is saved, it still offers a tempname=#path#
		// value.
		assertTrue(post(PATH + "modify.do", "id", id).contains("tempname=#path#"));
	}

	@Test
	public void deletesTheCheckedPaths() throws Exception {
		String a = add("路径戊", "/srv/docs/e1");
		String b = add("路径己", "/srv/docs/e2");
		String c = add("路径庚", "/srv/docs/e3");
		post(PATH + "delete_do.do", "selectedid", a, "selectedid", b);
		// Neither deleted id remains, so value finds no row; the unchecked path is kept.
		assertNull(value("select id from T12_SE_FILE_PATH where id in (?, ?)", a, b));
		assertEquals(c, value("select id from T12_SE_FILE_PATH where id = ?", c));
	}

	@Test
	public void deleteWithNothingCheckedIsRefused() throws Exception {
		add("路径辛", "/srv/docs/f");
		String before = value("select count(*) from T12_SE_FILE_PATH");
		// A post with no parameters at all is refused, and the row count stays the same.
		String page = post(PATH + "delete_do.do");
		assertTrue(page, page.contains("请选择要删除的记录"));
		assertEquals(before, value("select count(*) from T12_SE_FILE_PATH"));
	}
}
