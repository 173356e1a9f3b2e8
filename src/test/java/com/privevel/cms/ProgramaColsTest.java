/*
 * Tests the channel column-setting jobs under PATH by driving them over HTTP and then checking
 * both the returned HTML and the T12_PROGRAMA_COLS rows. Each test first links a channel key to a
 * content table with table(), adds columns through add(), and then calls the list, disp, modify,
 * delete or extend job. The disp, modify and delete jobs name a column by a "tablecode.colkey"
 * pair passed as programakey, so two tables may share a colkey. Each test uses its own channel and
 * table keys so that their rows do not clash.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 栏目字段: a channel's columns (those of its content table): list, add, view, modify, delete, and the
 * extended attributes, whose targets resolve through the location and menu tree caches.
 */
public class ProgramaColsTest extends WebTestSupport {

	/**
	 * Job names are appended to this prefix, for example PATH + "add.do" or PATH + "extend_do.do".
	 */
	private static final String PATH = "/cms/programasetting/t12_programa_cols_";

	/** channel programakey with content table tablecode */
	private static void table(String programakey, String tablecode) throws Exception {
		// Writes the channel-to-table link straight into the database rather than through a job;
		// every test calls it before adding columns so that the channel has a content table.
		exec("insert into T12_PROGRAMA_TABLE_REL (programakey, tablecode) values (?, ?)", programakey, tablecode);
	}

	private String add(String programakey, String tablecode, String colkey, String colname) throws Exception {
		// Every column added here gets the same fixed settings: type varchar2, length 50, shown,
		// flag 1 and display order 1; only the keys and the name vary.
		return post(PATH + "add_do.do", "programakey", programakey, "tablecode", tablecode, "colkey", colkey,
				"colname", colname, "fieldtype", "varchar2", "collength", "50", "isshow", "1", "flag", "1", "dispseq", "1");
	}

	private String col(String colkey, String column) throws Exception {
		// The column argument is spliced into the SQL text and not bound, so callers can pass an
		// expression such as a '||' concatenation (see the extend tests). The row is found by
		// colkey alone, so this is only used with colkeys that exist in a single table.
		return value("select " + column + " from T12_PROGRAMA_COLS where colkey = ?", colkey);
	}

	@Test
	public void addsAColumnToTheChannelsTable() throws Exception {
		table("PC9A", "T12_A_PC9A");
		// The add form is expected to carry the table code through as a prefilled value attribute.
		assertTrue(get(PATH + "add.do?programakey=PC9A&tablecode=T12_A_PC9A").contains("value=\"T12_A_PC9A\""));
		String page = add("PC9A", "T12_A_PC9A", "C9A_TITLE", "标题甲");
		assertTrue(page, page.contains("标题甲"));
		assertEquals("T12_A_PC9A", col("C9A_TITLE", "tablecode"));
	}

	@Test
	public void listsOnlyTheChannelsColumns() throws Exception {
		table("PC9L", "T12_A_PC9L");
		table("PC9O", "T12_A_PC9O");
		add("PC9L", "T12_A_PC9L", "C9L_A", "字段甲乙");
		add("PC9L", "T12_A_PC9L", "C9L_B", "字段丙丁");
		add("PC9O", "T12_A_PC9O", "C9O_A", "他栏目字段");
		// newsearchflag=1 starts a fresh search filtered by programakey; "共2条" then proves the
		// total counts only the two PC9L columns and not the PC9O one.
		String page = post(PATH + "list.do", "newsearchflag", "1", "programakey", "PC9L");
		assertTrue(page, page.contains("字段甲乙") && page.contains("字段丙丁"));
		assertFalse(page.contains("他栏目字段"));
		assertTrue(page.contains("共2条"));
	}

	@Test
	public void viewsAColumn() throws Exception {
		table("PC9V", "T12_A_PC9V");
		add("PC9V", "T12_A_PC9V", "C9V_A", "查看字段");
		// The view job takes the "table.colkey" pair in the programakey parameter, here
		// T12_A_PC9V.C9V_A.
		String page = get(PATH + "disp.do?programakey=T12_A_PC9V.C9V_A");
		assertTrue(page, page.contains("查看字段") && page.contains("T12_A_PC9V"));
	}

	@Test
	public void modifiesAColumn() throws Exception {
		table("PC9M", "T12_A_PC9M");
		add("PC9M", "T12_A_PC9M", "C9M_A", "旧字段名");
		String page = get(PATH + "modify.do?programakey=T12_A_PC9M.C9M_A");
		// The form must send the composite key back in a field named programakey, because
		// modify_do expects it under that name.
		assertTrue(page, page.contains("value=\"旧字段名\"") && page.contains("name=\"programakey\" value=\"T12_A_PC9M.C9M_A\""));
		page = post(PATH + "modify_do.do", "programakey", "T12_A_PC9M.C9M_A", "tablecode", "T12_A_PC9M", "colkey", "C9M_A",
				"colname", "新字段名", "collength", "80", "flag", "1", "dispseq", "2");
		assertTrue(page, page.contains("新字段名"));
		// The length was posted as 80 and replaces the 50 that add() set.
		assertEquals("80", col("C9M_A", "collength"));
	}

	@Test
	public void deletesAColumn() throws Exception {
		table("PC9D", "T12_A_PC9D");
		add("PC9D", "T12_A_PC9D", "C9D_A", "删字段");
		add("PC9D", "T12_A_PC9D", "C9D_B", "留字段");
		String page = get(PATH + "delete_do.do?programakey=T12_A_PC9D.C9D_A");
		// The returned page is not inspected; only the status and the rows matter here: C9D_A must
		// be gone (value yields null when no row matches) while C9D_B is kept.
		assertEquals(200, status);
		assertNull(col("C9D_A", "colname"));
		assertEquals("留字段", col("C9D_B", "colname"));
	}

	@Test
	public void viewModifyAndDeleteTakeTheColumnOfTheListedTable() throws Exception {
		// Both tables get a column with the same colkey C9_SAME, so the links in the PC9Y list
		// have to carry the table code for the jobs to reach the PC9Y row and leave the PC9X one
		// alone.
		table("PC9X", "T12_A_PC9X");
		table("PC9Y", "T12_A_PC9Y");
		add("PC9X", "T12_A_PC9X", "C9_SAME", "甲表字段");
		add("PC9Y", "T12_A_PC9Y", "C9_SAME", "乙表字段");
		String list = post(PATH + "list.do", "newsearchflag", "1", "programakey", "PC9Y");
		assertTrue(open(list, "disp").contains("乙表字段"));
		assertTrue(open(list, "modify").contains("value=\"乙表字段\""));
		open(list, "delete_do");
		assertEquals("甲表字段", value("select colname from T12_PROGRAMA_COLS where tablecode = 'T12_A_PC9X'"));
		assertNull(value("select colname from T12_PROGRAMA_COLS where tablecode = 'T12_A_PC9Y'"));
	}

	/** follows the list's link to t12_programa_cols_<job>.do */
	private String open(String list, String job) throws Exception {
		// (?s) lets .* span line breaks, and the greedy leading .* makes the regex take the last
		// matching link on the page. If no link matches, replaceAll returns the whole page
		// unchanged and that is what gets appended to the address.
		return follow(BASE + "/cms/programasetting/" + list.replaceAll("(?s).*href=\"(t12_programa_cols_" + job + "\\.do[^\"]*)\".*", "$1"));
	}

	@Test
	public void extendedAttributesTakeALocationTarget() throws Exception {
		table("PC9E", "T12_A_PC9E");
		add("PC9E", "T12_A_PC9E", "C9E_A", "定位字段");
		String page = get(PATH + "extend.do?tablecode=T12_A_PC9E&colkey=C9E_A");
		// The extend page is expected to offer the location single-choice and code-table
		// single-choice targets, along with the current-user input parameter.
		assertTrue(page, page.contains("定位单选") && page.contains("码表单选") && page.contains("当前用户"));
		// isdefault 0 comes with a defaultvalue of x; the assertion that follows checks that x is
		// not stored, because the default is switched off.
		page = post(PATH + "extend_do.do", "tablecode", "T12_A_PC9E", "colkey", "C9E_A", "isdefault", "0", "defaultvalue", "x",
				"parmtype", "2", "sysinparmkey_user", "210", "targetcde", "t00_user_location", "keyvisible", "1");
		assertTrue(page, page.contains("操作成功！"));
		// The result page is rendered again with the saved target already chosen in its select.
		assertTrue(page.contains("用户</option>") && page.contains("selected>用户"));
		assertEquals("2|210|t00_user_location|1", col("C9E_A", "parmtype || '|' || sysinparmkey || '|' || targetcde || '|' || keyvisible"));
		assertFalse("x".equals(col("C9E_A", "defaultvalue")));
	}

	@Test
	public void extendedAttributesTakeATreeTargetOrADefaultValue() throws Exception {
		table("PC9T", "T12_A_PC9T");
		add("PC9T", "T12_A_PC9T", "C9T_A", "树字段");
		// A tree target arrives in targetcde_tree instead of targetcde and is stored in the same
		// targetcde column, as the assertion after it checks.
		String page = post(PATH + "extend_do.do", "tablecode", "T12_A_PC9T", "colkey", "C9T_A", "isdefault", "0",
				"parmtype", "2", "sysinparmkey_user", "230", "targetcde_tree", "v00_category_tree", "keyvisible", "0");
		assertTrue(page, page.contains("码表树"));
		assertEquals("v00_category_tree", col("C9T_A", "targetcde"));
		// This second post switches on the default and sends no parameter fields; the stored value
		// becomes "1|默认九".
		post(PATH + "extend_do.do", "tablecode", "T12_A_PC9T", "colkey", "C9T_A", "isdefault", "1", "defaultvalue", "默认九");
		assertEquals("1|默认九", col("C9T_A", "isdefault || '|' || defaultvalue"));
	}
}
