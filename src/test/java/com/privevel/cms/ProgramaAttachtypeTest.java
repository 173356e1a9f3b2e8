/*
 * Tests the attachment-type pages under PATH for one channel key at a time. add posts a text block
 * of "key,name" lines, and count counts a channel's rows in T12_PROGRAMA_ATTACHTYPE. Each test
 * uses its own channel key, so counts reflect only that test's posts.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 栏目附件类型: the menu, the list of a channel's types, add (one "key,name" a line), delete, and the
 * refusals: a line without a name, a type that still has attachments.
 */
public class ProgramaAttachtypeTest extends WebTestSupport {

	private static final String PATH = "/cms/programasetting/t12_programa_attachtype_";

	private String add(String programakey, String lines) throws Exception {
		// Lines in attachname are separated by CRLF, and each line holds a key and a name joined
		// by a comma.
		return post(PATH + "add_do.do", "programakey", programakey, "attachname", lines);
	}

	private String count(String programakey) throws Exception {
		return value("select count(*) from T12_PROGRAMA_ATTACHTYPE where programakey = ?", programakey);
	}

	@Test
	public void menuLeadsToTheList() throws Exception {
		String page = get(PATH + "menu.do");
		assertEquals(200, status);
		assertTrue(page, page.contains("t12_programa_attachtype_list.do"));
	}

	@Test
	public void addsTwoTypesAndListsThem() throws Exception {
		assertTrue(get(PATH + "add.do?programakey=P9A").contains("value=\"P9A\""));
		// Spaces around key and name are trimmed, so "02 , 图片 " is stored with key 02 and shown as
		// >图片<. The list shows the creator's display name, while the row stores admin.
		String page = add("P9A", "01,文档\r\n02 , 图片 ");
		assertTrue(page, page.contains(">文档<"));
		assertTrue(page.contains(">图片<"));
		assertTrue(page.contains("管理员"));
		assertEquals("2", count("P9A"));
		assertEquals("admin", value("select creator from T12_PROGRAMA_ATTACHTYPE where programakey = 'P9A' and attachkey = '02'"));
	}

	@Test
	public void listShowsOnlyTheChannelsTypes() throws Exception {
		add("P9L1", "01,合同");
		add("P9L2", "01,报告");
		// The list picks the channel from the categorykey parameter, which carries a channel key
		// here.
		String page = get(PATH + "list.do?categorykey=P9L2");
		assertTrue(page, page.contains(">报告<"));
		assertFalse(page.contains(">合同<"));
	}

	@Test
	public void aLineWithoutANameRefusesTheWholeInput() throws Exception {
		// The second line lacks a name, so the whole input is refused, including the valid first
		// line.
		String page = add("P9B", "01,文档\r\n02");
		assertTrue(page, page.contains("class=\"message\""));
		assertTrue(page.contains("码值与码值名称不能为空"));
		assertEquals("0", count("P9B"));
	}

	@Test
	public void addingAnExistingKeyReplacesItsName() throws Exception {
		add("P9R", "01,旧名");
		// Posting an existing key again replaces its name, leaving one row.
		add("P9R", "01,新名");
		assertEquals("1", count("P9R"));
		assertEquals("新名", value("select attachname from T12_PROGRAMA_ATTACHTYPE where programakey = 'P9R'"));
	}

	@Test
	public void deletesTheCheckedTypes() throws Exception {
		add("P9D", "01,文档\r\n02,图片");
		// Each checked value joins channel key, attachment key and name with commas.
		String page = post(PATH + "delete_do.do", "programakey", "P9D", "selectT12_programa_attachypekey", "P9D,01,文档");
		assertTrue(page, page.contains(">图片<"));
		assertFalse(page.contains(">文档<"));
		assertEquals("1", count("P9D"));
	}

	@Test
	public void aTypeWithAttachmentsIsKept() throws Exception {
		add("P9K", "01,文档\r\n02,图片");
		// An attachment mapped to channel P9K with type 01 is what blocks deleting that type.
		exec("insert into T01_ATTACH_MAP (attachkey, businesskey, programakey, attachtype) values ('AT9K', 'B9K', 'P9K', '01')");
		// The refusal names the blocked type as key-name, and type 01 remains afterwards.
		String page = post(PATH + "delete_do.do", "programakey", "P9K", "selectT12_programa_attachypekey", "P9K,01,文档",
				"selectT12_programa_attachypekey", "P9K,02,图片");
		assertTrue(page, page.contains("附件类型[01-文档]已存在附件，不能删除！"));
		assertEquals("01", value("select attachkey from T12_PROGRAMA_ATTACHTYPE where programakey = 'P9K'"));
	}
}
