/*
 * Tests the channel pages over HTTP, adding channels through ProgramaSupport.add and checking both
 * the rendered pages and rows in T12_PROGRAMA and the tables tied to it. The list is searched with
 * newsearchflag 1 and a partial name, so each test uses names that other tests' searches do not
 * match.
 */
package com.privevel.cms.programa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
/**
 * 栏目: list with a search, add, view, modify, delete (and deleting with nothing selected), the index page.
 */
public class ProgramaTest extends ProgramaSupport {

	@Test
	public void addPageThenAddDoSavesTheChannelItsSettingsAndIndexBlocks() throws Exception {
		String page = get(PATH + "t12_programa_add.do?categorykey=C_TEST");
		assertTrue(page, page.contains("name=\"programaname\"") && page.contains("<option value=\"2\""));
		String k = add("审计栏目甲", "2");
		// Creator and modifier come from the session, which these tests expect to be admin.
		assertEquals("admin", value("select creator from T12_PROGRAMA where programakey = ?", k));
		assertEquals("0", value("select auditstat from T12_PROGRAMA where programakey = ?", k));
		assertEquals("1", value("select isaudit from T12_PROGRAMA_POWER where programakey = ?", k));
		assertEquals("1", value("select issearch from T12_PP_PROGRAMA where programakey = ?", k));
		// Adding a channel also registers two index blocks, keyed by the channel key plus "_art"
		// and "_att"; SearchTest searches these as cms/key_art and cms/key_att.
		assertEquals("2", value("select count(*) from T12_SE_FILE_DB where id in (?, ?)", k + "_art", k + "_att"));
		assertTrue(post(PATH + "t12_programa_list.do", "newsearchflag", "1", "programaname", "审计栏目").contains(">审计栏目甲<"));
	}

	@Test
	public void listSearchesByName() throws Exception {
		add("预算栏目乙", "2");
		add("决算栏目乙", "2");
		String page = post(PATH + "t12_programa_list.do", "newsearchflag", "1", "programaname", "决算栏目");
		assertTrue(page, page.contains(">决算栏目乙<"));
		assertFalse(page.contains(">预算栏目乙<"));
		// The list shows the labels 知识库 and 静态发布, not the type codes.
		assertTrue(page.contains("知识库") && page.contains("静态发布"));
	}

	@Test
	public void modifyPageThenModifyDo() throws Exception {
		String k = add("栏目丙", "2");
		String page = get(PATH + "t12_programa_modify.do?selectprogramakey=" + k);
		assertTrue(page, page.contains("value=\"栏目丙\""));
		// Modify posts fewer fields than add, yet it still saves the new name and releasetype.
		post(PATH + "t12_programa_modify_do.do", "programakey", k, "programaname", "栏目丙改", "categorykey", "C_TEST",
				"applytype", "2", "releasetype", "3", "flag", "1", "dispseq", "5");
		assertEquals("栏目丙改", value("select programaname from T12_PROGRAMA where programakey = ?", k));
		assertEquals("3", value("select releasetype from T12_PROGRAMA where programakey = ?", k));
		assertEquals("admin", value("select modifier from T12_PROGRAMA where programakey = ?", k));
		assertTrue(post(PATH + "t12_programa_list.do", "newsearchflag", "1", "programaname", "栏目丙").contains("栏目丙改"));
	}

	@Test
	public void deleteDoMarksTheSelectedChannelsDeleted() throws Exception {
		String k1 = add("栏目丁一", "2");
		String k2 = add("栏目丁二", "2");
		// Repeating selectprogramakey selects several channels in one request.
		post(PATH + "t12_programa_delete_do.do", "selectprogramakey", k1, "selectprogramakey", k2);
		// Delete marks rows with flag '2' instead of removing them, drops their T12_PP_PROGRAMA
		// rows, and hides them from the list.
		assertEquals("2", value("select count(*) from T12_PROGRAMA where flag = '2' and programakey in (?, ?)", k1, k2));
		assertEquals("0", value("select count(*) from T12_PP_PROGRAMA where programakey in (?, ?)", k1, k2));
		assertFalse(post(PATH + "t12_programa_list.do", "newsearchflag", "1", "programaname", "栏目丁").contains(">栏目丁一<"));
	}

	@Test
	public void deleteWithNothingSelectedIsRefused() throws Exception {
		// With no selectprogramakey, the page answers with the 请选择要删除的记录 message.
		String page = post(PATH + "t12_programa_delete_do.do", "categorykey", "C_TEST");
		assertTrue(page, page.contains("请选择要删除的记录"));
	}

	@Test
	public void viewShowsTheChannel() throws Exception {
		String k = add("栏目戊", "2");
		String page = get(PATH + "t12_programa_disp.do?programakey=" + k);
		assertTrue(page, page.contains("栏目戊") && page.contains("栏目戊的描述"));
		// The auditstat 0 stored at add is shown as 未审核.
		assertTrue(page.contains("知识库") && page.contains("未审核"));
	}
}
