package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 订阅策略: list with a search, add (persons, dates), a name that exists, view, modify, delete; a
 * channel tactic keeps its channels.
 */
public class SubscibeTacticsTest extends ArticleRowsSupport {

	private static final String PATH = "/cms/myknowledge/t12_subscibe_tactics_";

	private String add(String name, String type, String... more) throws Exception {
		String[] fields = new String[4 + more.length];
		fields[0] = "subscibename";
		fields[1] = name;
		fields[2] = "subscibetype";
		fields[3] = type;
		System.arraycopy(more, 0, fields, 4, more.length);
		return post(PATH + "add_do.do", fields);
	}

	private String key(String name) throws Exception {
		return value("select subscibekey from T12_SUBSCIBE_TACTICS where subscibename = ?", name);
	}

	@Test
	public void addsAPersonTacticWithItsPersons() throws Exception {
		String page = add("同事的文章", "2", "username", "admin,user1", "des", "看同事");
		assertEquals(200, status);
		assertTrue(page, page.contains("同事的文章"));
		assertTrue(page.contains("人员"));
		String k = key("同事的文章");
		assertEquals("admin", value("select creator from T12_SUBSCIBE_TACTICS where subscibekey = ?", k));
		assertEquals("[[admin], [user1]]", rows("select username from T12_PERSON_SUBSCIBE where subscibekey = ? order by username", k).toString());
	}

	@Test
	public void listSearchesByName() throws Exception {
		add("三月文章", "3", "begindate", "2024-03-01", "enddate", "2024-03-31");
		add("四月文章", "3", "begindate", "2024-04-01", "enddate", "2024-04-30");
		String page = post(PATH + "list.do", "newsearchflag", "1", "subscibename", "三月");
		assertTrue(page, page.contains("三月文章"));
		assertTrue(page.contains("日期"));
		assertFalse(page.contains("四月文章"));
	}

	@Test
	public void addingAnExistingNameFails() throws Exception {
		add("重名策略", "3", "begindate", "2024-01-01", "enddate", "2024-01-31");
		String page = add("重名策略", "2", "username", "user1");
		assertTrue(page, page.contains("此订阅名称已存在"));
		assertEquals("1", value("select count(*) from T12_SUBSCIBE_TACTICS where subscibename = '重名策略'"));
		assertNull(value("select username from T12_PERSON_SUBSCIBE where subscibekey = ?", key("重名策略")));
	}

	@Test
	public void viewsATactic() throws Exception {
		add("查看策略", "2", "username", "user1", "des", "只看用户一");
		String page = get(PATH + "disp.do?subscibekey=" + key("查看策略"));
		assertTrue(page, page.contains("查看策略"));
		assertTrue(page.contains("只看用户一"));
	}

	@Test
	public void modifiesADateTactic() throws Exception {
		add("五月文章", "3", "begindate", "2024-05-01", "enddate", "2024-05-31");
		String k = key("五月文章");
		String page = get(PATH + "modify.do?subscibekey=" + k);
		assertTrue(page, page.contains("value=\"2024-05-31\""));
		assertTrue(page.contains("日期"));
		post(PATH + "modify_do.do", "subscibekey", k, "subscibetype", "3", "subscibename", "五六月文章",
				"begindate", "2024-05-01", "enddate", "2024-06-30", "des", "");
		assertEquals("五六月文章", value("select subscibename from T12_SUBSCIBE_TACTICS where subscibekey = ?", k));
		assertEquals("[[2024-05-01, 2024-06-30]]", rows("select begindt, enddt from T12_DATE_SUBSCIBE where subscibekey = ?", k).toString());
	}

	@Test
	public void deletesTheCheckedTacticsWithTheirItems() throws Exception {
		add("删一", "2", "username", "user1");
		add("删二", "3", "begindate", "2024-07-01", "enddate", "2024-07-31");
		add("留下", "2", "username", "admin");
		String one = key("删一"), two = key("删二");
		String page = post(PATH + "delete_do.do", "subscibekey", one, "subscibekey", two);
		assertTrue(page, page.contains("留下"));
		assertFalse(page.contains("删二"));
		assertNull(key("删一"));
		assertNull(value("select username from T12_PERSON_SUBSCIBE where subscibekey = ?", one));
		assertNull(value("select begindt from T12_DATE_SUBSCIBE where subscibekey = ?", two));
	}

	@Test
	public void aChannelTacticKeepsItsChannels() throws Exception {
		exec("insert into T12_PROGRAMA (programakey, programaname) values ('h16-c1', '订阅栏目一')");
		exec("insert into T12_PROGRAMA (programakey, programaname) values ('h16-c2', '订阅栏目二')");
		add("两个栏目", "1", "programakey", "h16-c1,h16-c2");
		String k = key("两个栏目");
		String page = get(PATH + "modify.do?subscibekey=" + k);
		assertTrue(page, page.contains("订阅栏目一,订阅栏目二"));
		assertTrue(page.contains("value=\"h16-c1,h16-c2\""));
		post(PATH + "modify_do.do", "subscibekey", k, "subscibetype", "1", "subscibename", "两个栏目", "programakey", "h16-c2", "des", "");
		assertEquals("[[h16-c2]]", rows("select programakey from T12_PROGRAMA_SUBSCIBE where subscibekey = ?", k).toString());
	}
}
