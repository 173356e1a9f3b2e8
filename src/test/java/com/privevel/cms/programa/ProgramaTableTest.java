/*
 * Drives the content-table pages of a channel over HTTP. Each test adds a channel, reads the
 * column list its page offers from the columnListStr textarea, and posts that list back with
 * entries edited or appended. It then checks T12_PROGRAMA_COLS, T12_PROGRAMA_TABLE and
 * information_schema. Entries are joined by "$$" and fields by "$"; a new entry ends in "add$0",
 * while a stored column comes back as "alter$" followed by its colkey. The "_do" actions build or
 * alter the real table, while the "_save" actions only store definitions.
 */
package com.privevel.cms.programa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 栏目的内容表: define it from the default columns (save, or save and create it in the database), modify it
 * (save, or save and alter it), copy another table's columns; the created columns read back from the database.
 */
public class ProgramaTableTest extends ProgramaSupport {

	/**
	 * DOTALL lets the list span lines, and the reluctant group stops at the first closing
	 * textarea.
	 */
	private static final Pattern COLUMNS = Pattern.compile("<textarea name=\"columnListStr\"[^>]*>(.*?)</textarea>", Pattern.DOTALL);

	/** the column list that a page offers */
	private String columns(String page) {
		Matcher m = COLUMNS.matcher(page);
		// If the textarea is missing, the test fails with the whole page as the message.
		assertTrue(page, m.find());
		return m.group(1);
	}

	private String dbColumns(String table) throws Exception {
		// Column names are sorted so that the list's toString is stable for exact comparison; a
		// table never created gives "[]".
		return rows("select column_name from information_schema.columns where table_name = ? order by column_name", table).toString();
	}

	private String colkey(String table, String colname) throws Exception {
		// Looks up the generated key of a column by its display name; added columns get keys
		// starting "C_".
		return value("select colkey from T12_PROGRAMA_COLS where tablecode = ? and colname = ?", table, colname);
	}

	/** a channel with its content table created from the default columns and one column 撰稿人 */
	private String channelWithTable(String name) throws Exception {
		// Applytype "2" yields the T12_A_ table prefix; a list channel gets T12_L_ instead.
		String k = add(name, "2");
		String cols = columns(get(PATH + "t12_programa_table_add.do?programakey=" + k));
		// The appended entry has length 50 in its second field; the result page shows it as
		// "<td>撰稿人</td><td>50</td>".
		post(PATH + "t12_programa_table_add_do.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", name + "表",
				"columnListStr", cols + "$$撰稿人$50$20$0$1$1$0$add$0");
		return k;
	}

	@Test
	public void addPageThenAddDoCreatesTheTable() throws Exception {
		String k = add("内容表栏目一", "2");
		String page = get(PATH + "t12_programa_table_add.do?programakey=" + k);
		assertTrue(page, page.contains("value=\"T12_A_" + k + "\"") && page.contains("知识库表中文名称"));
		page = post(PATH + "t12_programa_table_add_do.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", "一表",
				"columnListStr", columns(page) + "$$撰稿人$50$20$0$1$1$0$add$0");
		assertTrue(page, page.contains("操作已成功") && page.contains("<td>撰稿人</td><td>50</td>"));
		String author = colkey("T12_A_" + k, "撰稿人");
		assertTrue(author, author.startsWith("C_"));
		// Holds ARTICLEKEY, the new column's key and the D_ defaults in sorted order. D_ARTICLECON
		// is stored as a definition but is not among the created columns.
		assertEquals("[[ARTICLEKEY], [" + author + "], [D_ARTICLENAM], [D_ARTICLENUM], [D_CREATEDATE], [D_CREATOR], [D_MODIFIER], [D_MODIFYDATE]]",
				dbColumns("T12_A_" + k));
		assertEquals("一表", value("select tablename from T12_PROGRAMA_TABLE where tablecode = ?", "T12_A_" + k));
	}

	@Test
	public void addSaveKeepsTheColumnsWithoutCreatingTheTable() throws Exception {
		String k = add("内容表栏目二", "2");
		String cols = columns(get(PATH + "t12_programa_table_add.do?programakey=" + k));
		String page = post(PATH + "t12_programa_table_add_save.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", "二表",
				"columnListStr", cols);
		assertTrue(page, page.contains("<td>D_ARTICLENAM</td>"));
		// Save alone leaves no physical table, yet the default definitions are kept.
		assertEquals("[]", dbColumns("T12_A_" + k));
		assertEquals("1", value("select count(*) from T12_PROGRAMA_COLS where tablecode = ? and colkey = 'D_ARTICLECON'", "T12_A_" + k));
	}

	@Test
	public void tablePageThenModifyDoAltersTheTable() throws Exception {
		String k = channelWithTable("内容表栏目三");
		String cols = columns(get(PATH + "t12_programa_table.do?programakey=" + k));
		// On reload, the column added earlier is offered with "alter" and its own C_ key.
		assertTrue(cols, cols.contains("撰稿人$50$20$0$1$1$0$alter$C_"));
		// Changing "撰稿人$50$" to "撰稿人$80$" alters the existing column, and the appended 来源 entry
		// adds a new one.
		post(PATH + "t12_programa_table_modify_do.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", "三表",
				"columnListStr", cols.replace("撰稿人$50$", "撰稿人$80$") + "$$来源$100$30$0$1$1$0$add$0");
		String source = colkey("T12_A_" + k, "来源");
		assertTrue(dbColumns("T12_A_" + k).contains(source));
		// The database length of 80 proves that the alter reached the real table.
		assertEquals("80", value("select character_maximum_length from information_schema.columns where table_name = ? and column_name = ?",
				"T12_A_" + k, colkey("T12_A_" + k, "撰稿人")));
	}

	@Test
	public void modifySaveKeepsTheTableAsItIs() throws Exception {
		String k = channelWithTable("内容表栏目四");
		String cols = columns(get(PATH + "t12_programa_table.do?programakey=" + k));
		String before = dbColumns("T12_A_" + k);
		post(PATH + "t12_programa_table_modify_save.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", "四表新名",
				"columnListStr", cols + "$$来源$100$30$0$1$1$0$add$0");
		assertEquals("四表新名", value("select tablename from T12_PROGRAMA_TABLE where tablecode = ?", "T12_A_" + k));
		assertTrue(colkey("T12_A_" + k, "来源") != null);
		// Modify-save renames the table and stores 来源, but leaves the physical columns as they
		// were.
		assertEquals(before, dbColumns("T12_A_" + k));
	}

	@Test
	public void aColumnSavedOnlyIsBuiltLater() throws Exception {
		String k = channelWithTable("内容表栏目九");
		String cols = columns(get(PATH + "t12_programa_table.do?programakey=" + k));
		post(PATH + "t12_programa_table_modify_save.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", "九表",
				"columnListStr", cols + "$$来源$100$30$0$1$1$0$add$0");
		// After a save-only change the list includes 来源, so the following modify_do builds it.
		cols = columns(get(PATH + "t12_programa_table.do?programakey=" + k));
		String page = post(PATH + "t12_programa_table_modify_do.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", "九表",
				"columnListStr", cols);
		assertTrue(page, page.contains("操作已成功"));
		String source = value("select colkey from T12_PROGRAMA_COLS where tablecode = ? and colname = '来源' and flag = '1'", "T12_A_" + k);
		// The brackets match the whole column name inside the list's toString.
		assertTrue(dbColumns("T12_A_" + k).contains("[" + source + "]"));
	}

	@Test
	public void copyPageThenCopyDoCreatesATableWithTheOtherTablesColumns() throws Exception {
		String k1 = channelWithTable("内容表栏目五");
		String k2 = add("内容表栏目五副本", "2");
		// The copy page loads the columns of selected_tablecode; source entries come back marked
		// "add" with the source's C_ key.
		String page = get(PATH + "t12_programa_table_copy.do?programakey=" + k2 + "&selected_tablecode=T12_A_" + k1);
		assertTrue(page, page.contains("撰稿人$50$20$0$1$1$0$add$C_"));
		post(PATH + "t12_programa_table_copy_do.do", "programakey", k2, "tablecode", "T12_A_" + k2, "tablename", "五副本表",
				"columnListStr", columns(page));
		String author = colkey("T12_A_" + k2, "撰稿人");
		// The copy gets its own colkey instead of reusing the source's.
		assertFalse(author.equals(colkey("T12_A_" + k1, "撰稿人")));
		assertTrue(dbColumns("T12_A_" + k2).contains(author));
	}

	@Test
	public void copySaveKeepsTheColumnsWithoutCreatingTheTable() throws Exception {
		String k1 = channelWithTable("内容表栏目六");
		String k2 = add("内容表栏目六副本", "2");
		String page = get(PATH + "t12_programa_table_copy.do?programakey=" + k2 + "&selected_tablecode=T12_A_" + k1);
		post(PATH + "t12_programa_table_copy_save.do", "programakey", k2, "tablecode", "T12_A_" + k2, "tablename", "六副本表",
				"columnListStr", columns(page));
		assertTrue(colkey("T12_A_" + k2, "撰稿人") != null);
		assertEquals("[]", dbColumns("T12_A_" + k2));
	}

	@Test
	public void aListChannelGetsTheListPrefixAndTheListColumns() throws Exception {
		String k = add("清单栏目七", "1");
		String page = get(PATH + "t12_programa_table_add.do?programakey=" + k);
		assertTrue(page, page.contains("value=\"T12_L_" + k + "\"") && page.contains("清单表中文名称"));
		// A list channel's defaults include 清单序号 as an existing D_L_SEQ column.
		assertTrue(columns(page).contains("清单序号$20$9$1$0$1$1$alter$D_L_SEQ"));
	}

	@Test
	public void deletingAChannelRemovesItsTableDefinitionUnlessAnotherChannelUsesIt() throws Exception {
		String k = channelWithTable("内容表栏目八");
		// No other channel uses this table, so both its column and its table definitions must go.
		post(PATH + "t12_programa_delete_do.do", "selectprogramakey", k);
		List<List<String>> left = rows("select * from T12_PROGRAMA_COLS where tablecode = ?", "T12_A_" + k);
		assertTrue(left.toString(), left.isEmpty());
		assertEquals("0", value("select count(*) from T12_PROGRAMA_TABLE where tablecode = ?", "T12_A_" + k));
	}
}
