/*
 * Tests the channel business pages under PATH. Categories come from the category add page and
 * channels from CaProgramaTest.channel. The checks read T12_PROGRAMA, the power, module, role-auth
 * and system-parameter tables. The index tests insert block definitions into T12_SE_FILE_DB or
 * T12_SE_FILE_PATH, post generate_index, and then query the search list page for the indexed text.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.Test;

/**
 * 栏目业务设置: the menu, the channels of a category, powers, audit state with its menu module, the
 * name, the view, role grants, the index setting and (re)generating the indexes that a search then finds.
 */
public class ProgramaBusiTest extends WebTestSupport {

	private static final String PATH = "/cms/programasetting/t12_programa_busi_";

	/**
	 * Adding through the category page gives a real generated key for channels to reference.
	 */
	private String category(String name) throws Exception {
		post("/cms/programasetting/t12_ca_programa_add_do.do", "categoryname", name, "dispseq", "1", "flag", "1");
		return value("select categorykey from T12_CA_PROGRAMA where categoryname = ?", name);
	}

	private String programa(String key, String column) throws Exception {
		// The column name is concatenated into the SQL; callers pass only fixed column names.
		return value("select " + column + " from T12_PROGRAMA where programakey = ?", key);
	}

	@Test
	public void listsTheCategorysChannelsOfApplyType2() throws Exception {
		String c = category("业务类别L9");
		CaProgramaTest.channel("PBL1", c, "0");
		CaProgramaTest.channel("PBL2", c, "0");
		CaProgramaTest.channel("PBL3", c, "0");
		// Moving PBL3 to applytype 1 takes it off a list that shows only applytype 2 channels.
		exec("update T12_PROGRAMA set applytype = '1' where programakey = 'PBL3'");
		String page = get(PATH + "list.do?newsearchflag=1&categorykey=" + c);
		assertTrue(page, page.contains("业务类别L9"));
		assertTrue(page.contains("栏目PBL1") && page.contains("栏目PBL2"));
		assertFalse(page.contains("栏目PBL3"));
	}

	@Test
	public void savesThePowersOnceAndThenModifiesThem() throws Exception {
		// C0 is never created; a channel row here needs only some category key string.
		CaProgramaTest.channel("PBP", "C0", "0");
		String page = get(PATH + "power.do?programakey=PBP");
		// Before any power row exists, the form shows isaudit 0 as checked.
		assertTrue(page, page.contains("name=\"isaudit\" value=\"0\" checked"));
		// With isartcategory 0, the posted artcategorytype X is stored as null. The second post
		// updates the same single row and, with isartcategory 1, keeps X, giving "0|3|X".
		page = post(PATH + "power_do.do", "programakey", "PBP", "isaudit", "1", "secretlevel", "2", "isartcategory", "0", "artcategorytype", "X");
		assertTrue(page, page.contains("name=\"isaudit\" value=\"1\" checked"));
		assertEquals("1", value("select count(*) from T12_PROGRAMA_POWER where programakey = 'PBP' and isaudit = '1' and artcategorytype is null"));
		post(PATH + "power_do.do", "programakey", "PBP", "isaudit", "0", "secretlevel", "3", "isartcategory", "1", "artcategorytype", "X");
		assertEquals("1", value("select count(*) from T12_PROGRAMA_POWER where programakey = 'PBP'"));
		assertEquals("0|3|X", value("select isaudit || '|' || secretlevel || '|' || artcategorytype from T12_PROGRAMA_POWER where programakey = 'PBP'"));
	}

	@Test
	public void auditStateTogglesTheMenuModules() throws Exception {
		String c = category("审核类别A9");
		CaProgramaTest.channel("PBA", c, "0");
		get(PATH + "auditstat.do?programakey=PBA&categorykey=" + c);
		assertEquals("1", programa("PBA", "auditstat"));
		assertEquals("A" + c, value("select upmodulekey from T00_MODULE where modulekey = 'APBA'"));
		assertEquals("审核类别A9", value("select modulename from T00_MODULE where modulekey = ?", "A" + c));
		String page = get(PATH + "auditstat.do?programakey=PBA&categorykey=" + c);
		assertTrue(page, page.contains("栏目PBA"));
		assertEquals("0", programa("PBA", "auditstat"));
		assertEquals("0", value("select count(*) from T00_MODULE where modulekey in ('APBA', ?)", "A" + c));
	}

	@Test
	public void modifiesTheName() throws Exception {
		CaProgramaTest.channel("PBM", "C0", "0");
		assertTrue(get(PATH + "modify.do?selectprogramakey=PBM").contains("value=\"栏目PBM\""));
		String page = post(PATH + "modify_do.do", "programakey", "PBM", "programaname", "改名PBM");
		assertTrue(page, page.contains("改名PBM"));
		assertEquals("admin", programa("PBM", "modifier"));
	}

	@Test
	public void viewsAChannelWithItsColumns() throws Exception {
		CaProgramaTest.channel("PBV", "C0", "0");
		// A column row for the channel is what the view must list.
		exec("insert into T12_PROGRAMA_COLS (programakey, tablecode, colkey, colname, flag) values ('PBV', 'T12_A_PBV', 'C_TITLE9', '标题九', '1')");
		String page = get(PATH + "disp.do?programakey=PBV");
		assertTrue(page, page.contains("栏目PBV") && page.contains("标题九"));
	}

	@Test
	public void grantsRolesAndAuditsASearchableChannel() throws Exception {
		String c = category("授权类别R9");
		CaProgramaTest.channel("PBR", c, "0");
		// issearch '1' marks the channel as searchable for the role grant.
		exec("insert into T12_PP_PROGRAMA (programakey, issearch) values ('PBR', '1')");
		// rolekeys is one comma-joined value, and the page shows the role names. The count of 4 is
		// two roles times two modules (APBR and the category's module); the grant also sets
		// auditstat to 1 and creates APBR.
		String page = post(PATH + "role_do.do", "programakey", "PBR", "rolekeys", "R01,R02");
		assertTrue(page, page.contains("系统管理员,信息员"));
		assertEquals("4", value("select count(*) from T00_ROLE_AUTH where modulekey in ('APBR', ?)", "A" + c));
		assertEquals("1", programa("PBR", "auditstat"));
		assertEquals("1", value("select count(*) from T00_MODULE where modulekey = 'APBR'"));
	}

	@Test
	public void roleWarnsOfAStructuredChannelWithoutItsTable() throws Exception {
		CaProgramaTest.channel("PBS", "C0", "0");
		// A structured channel without its table is expected to produce the warning on the role
		// page.
		exec("insert into T12_PP_PROGRAMA (programakey, isstructure) values ('PBS', '1')");
		String page = get(PATH + "role.do?programakey=PBS");
		assertTrue(page, page.contains("未创建,请先创建栏目对应表"));
	}

	@Test
	public void setsTheIndexParameter() throws Exception {
		String page = post(PATH + "set_index.do", "paramvalue", "1");
		assertTrue(page, page.contains("name=\"paramvalue\" value=\"1\""));
		// The setting is stored under paramkey cms_index and paramtype cms.
		assertEquals("1", value("select paramvalue from T00_SYSTEM_PARAM where paramkey = 'cms_index' and paramtype = 'cms'"));
	}

	@Test
	public void regeneratesAChannelsIndexThatASearchThenFinds() throws Exception {
		CaProgramaTest.channel("PBI", "C0", "0");
		// The block's sql selects UID, title, content and seclevel from dual, with inner quotes
		// doubled for the SQL literal.
		exec("insert into T12_SE_FILE_DB (id, block, des, flag, setype, sql) values ('PBI_art', 'cms', '栏目PBI文章', '1', '1', "
				+ "'select ''PBI1'' as \"UID\", ''年报九'' as title, ''审计署预算执行情况九'' as content, ''1'' as seclevel from dual')");
		String page = post(PATH + "generate_index.do", "type", "program", "selectprogramakey", "PBI");
		assertTrue(page, page.contains("全部栏目与索引设置") && !page.contains("class=\"message\""));
		// The block parameter joins the block column and id as "cms/PBI_art", limiting the search
		// to that block.
		page = get("/cms/search/t12_search_list.do?content=" + URLEncoder.encode("预算", "UTF-8") + "&block=cms/PBI_art");
		assertTrue(page, page.contains("年报九"));
	}

	@Test
	public void regeneratesTheIndexOfAChannelAddedThroughItsPage() throws Exception {
		post("/cms/programasetting/t12_programa_add_do.do", "programaname", "栏目页建九", "categorykey", category("索引类别九"),
				"applytype", "2", "releasetype", "2", "showtype", "1", "isshowmoudle", "1", "flag", "1", "dispseq", "1");
		String key = value("select programakey from T12_PROGRAMA where programaname = '栏目页建九'");
		String page = post(PATH + "generate_index.do", "type", "program", "selectprogramakey", key);
		assertTrue(page, page.contains("全部栏目与索引设置") && !page.contains("class=\"message\""));
	}

	@Test
	public void generatesTheIndexesOfADatabaseBlockAndAFileBlock() throws Exception {
		exec("insert into T12_SE_FILE_DB (id, block, des, flag, setype, sql) values ('PBD_db', 'cms', '库块', '1', '1', "
				+ "'select ''PBD1'' as \"UID\", ''决算九'' as title, ''海关决算说明九'' as content, ''1'' as seclevel from dual')");
		// The text file is written in GBK into a fresh temporary directory. Single quotes in the
		// path are doubled so the path fits the SQL literal.
		java.io.File dir = java.nio.file.Files.createTempDirectory("h9files").toFile();
		java.nio.file.Files.write(new java.io.File(dir, "通报九.txt").toPath(), "海关决算通报九".getBytes("GBK"));
		exec("insert into T12_SE_FILE_PATH (id, block, des, path, flag, pathlevel) values ('PBD_file', 'cms', '文件块', '"
				+ dir.getAbsolutePath().replace("'", "''") + "', '1', '1')");
		// Database blocks use type db and file blocks type file, both selected by id. The search
		// with an empty block afterwards finds the database title and the file name.
		assertTrue(post(PATH + "generate_index.do", "type", "db", "selectedid", "PBD_db").contains("索引已生成"));
		String page = post(PATH + "generate_index.do", "type", "file", "selectedid", "PBD_file");
		assertTrue(page, page.contains("PBD_file"));
		page = get("/cms/search/t12_search_list.do?content=" + URLEncoder.encode("决算", "UTF-8") + "&block=");
		assertTrue(page, page.contains("决算九") && page.contains("通报九.txt"));
	}

	@Test
	public void generatingAChannelWithoutBlocksFails() throws Exception {
		CaProgramaTest.channel("PBN", "C0", "0");
		String page = post(PATH + "generate_index.do", "type", "program", "selectprogramakey", "PBN");
		assertTrue(page, page.contains("栏目[PBN]未定义索引块，无法生成索引！"));
		// An id with no block row gets the not-found message naming that id.
		page = post(PATH + "generate_index.do", "type", "db", "selectedid", "PBN_none");
		assertTrue(page, page.contains("未找到编号为[PBN_none]的索引块！"));
	}
}
