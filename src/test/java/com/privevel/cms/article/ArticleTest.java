/*
 * Drives the article pages under PATH against channels built by channel(), with one channel key
 * per test (PA1 to PA10) so that their rows stay apart. Each test posts to or fetches pages, then
 * checks the HTML text and reads rows back from T12_ARTICLE, the channel's own T12_A_ table and
 * T12_ARTICLE_CONTENT. The assertions treat flag "1" as released, "0" as a saved draft and "2" as
 * deleted, and they expect admin as the acting user.
 */
package com.privevel.cms.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 文章: the list and its search, add (saved or released), the draft list, draft edit, modify, view,
 * delete, and the portal pages.
 */
public class ArticleTest extends ArticleSupport {

	@Test
	public void addPageShowsTheChannelsColumnsAndReleaseWritesTheRows() throws Exception {
		// Channel PA1 has isaudit "0", so a released article is expected with auditstat "0" rather
		// than waiting for audit.
		channel("PA1", "0");
		String page = get(PATH + "t12_article_add.do?programakey=PA1");
		assertTrue(page, page.contains("name=\"D_ARTICLENAM\"") && page.contains("name=\"C_AUTHOR\"") && page.contains("name=\"SECLEVEL\""));
		// (?s) lets .* cross line breaks. The pattern requires at least one option, and nothing
		// but options, between the SECLEVEL select's opening tag and its closing tag, so an empty
		// level list fails.
		assertTrue(page, page.matches("(?s).*name=\"SECLEVEL\" >(<option[^>]*>[^<]*</option>)+</select>.*"));
		page = post(PATH + "t12_article_add_do.do", "programakey", "PA1", "type", "release", "D_ARTICLENAM", "预算执行", "C_AUTHOR", "张三",
				"D_ARTICLECON", "第一段", "SECLEVEL", "2");
		assertTrue(page, page.contains("文章发布成功"));
		String k = articlekey("预算执行");
		assertEquals("1", article(k, "flag"));
		assertEquals("0", article(k, "auditstat"));
		assertEquals("2", article(k, "seclevel"));
		assertEquals("admin", article(k, "creator"));
		// The author lands in the channel's own table T12_A_PA1 and the content in
		// T12_ARTICLE_CONTENT, both keyed by the same article key.
		assertEquals("张三", value("select C_AUTHOR from T12_A_PA1 where ARTICLEKEY = ?", k));
		assertEquals("第一段", value("select articlecon from T12_ARTICLE_CONTENT where articlekey = ?", k));
	}

	@Test
	public void listSearchesByTitle() throws Exception {
		channel("PA2", "0");
		add("t12_article_add_do.do", "PA2", "release", "决算报告", "李四");
		add("t12_article_add_do.do", "PA2", "release", "审计公告", "王五");
		// articlename "决算" is only part of a title: it matches 决算报告 but not 审计公告, and the page's
		// total must read 共1条.
		String page = post(PATH + "t12_article_list.do", "newsearchflag", "1", "programakey", "PA2", "articlename", "决算");
		assertTrue(page, page.contains("决算报告"));
		assertFalse(page.contains("审计公告"));
		assertTrue(page.contains("共1条"));
	}

	@Test
	public void savedDraftIsListedAmongTheDraftsAndReleasedFromItsEditPage() throws Exception {
		channel("PA3", "0");
		String draft = add("t12_article_add_do.do", "PA3", "save", "草稿甲", "赵六");
		add("t12_article_add_do.do", "PA3", "release", "已发布乙", "赵六");
		// A saved draft is expected with flag "0" and auditstat "9", and only the draft appears on
		// the draft list.
		assertEquals("0", article(draft, "flag"));
		assertEquals("9", article(draft, "auditstat"));
		String page = get(PATH + "t12_article_norelease_list.do?newsearchflag=1&programakey=PA3");
		assertTrue(page, page.contains("草稿甲"));
		assertFalse(page.contains("已发布乙"));
		page = get(PATH + "t12_article_norelease_add.do?articlekey=" + draft);
		assertTrue(page, page.contains("草稿甲的内容"));
		// Releasing from the edit page posts the draft's own key, so the same row turns to flag
		// "1" and its content is replaced by 定稿; no new article is added.
		post(PATH + "t12_article_norelease_add_do.do", "articlekey", draft, "programakey", "PA3", "type", "release",
				"D_ARTICLENAM", "草稿甲", "C_AUTHOR", "赵六", "D_ARTICLECON", "定稿", "SECLEVEL", "1");
		assertEquals("1", article(draft, "flag"));
		assertEquals("定稿", value("select articlecon from T12_ARTICLE_CONTENT where articlekey = ?", draft));
	}

	@Test
	public void modifiesAnArticleAsAdministrator() throws Exception {
		channel("PA4", "0");
		String k = add("t12_article_add_do.do", "PA4", "release", "原标题", "钱七");
		String page = get(PATH + "t12_article_modify.do?articlekey=" + k);
		assertTrue(page, page.contains("原标题") && page.contains("钱七"));
		post(PATH + "t12_article_modify_do.do", "articlekey", k, "programakey", "PA4", "D_ARTICLENAM", "新标题", "C_AUTHOR", "孙八",
				"D_ARTICLECON", "新内容", "SECLEVEL", "1");
		assertEquals("新标题", article(k, "articlename"));
		// isadminmodify "1" marks the change as made by the administrator, and D_MODIFIER in the
		// channel table records admin.
		assertEquals("1", article(k, "isadminmodify"));
		assertEquals("孙八", value("select C_AUTHOR from T12_A_PA4 where ARTICLEKEY = ?", k));
		assertEquals("admin", value("select D_MODIFIER from T12_A_PA4 where ARTICLEKEY = ?", k));
	}

	@Test
	public void viewsAnArticleButNotADeletedOne() throws Exception {
		channel("PA5", "0");
		String k = add("t12_article_add_do.do", "PA5", "release", "查看甲", "周九");
		String page = get(PATH + "t12_article_disp.do?articlekey=" + k);
		assertTrue(page, page.contains("查看甲的内容") && page.contains("周九") && page.contains("管理员"));
		// The row is not expected to vanish: afterwards the view page answers 该文章已被删除 for the same
		// key.
		post(PATH + "t12_article_delete_do.do", "articlekey", k, "programakey", "PA5");
		assertTrue(get(PATH + "t12_article_disp.do?articlekey=" + k).contains("该文章已被删除"));
	}

	@Test
	public void deletesTheSelectedArticlesAndRefusesAnEmptySelection() throws Exception {
		channel("PA6", "0");
		String a = add("t12_article_add_do.do", "PA6", "release", "删除甲", "吴一");
		String b = add("t12_article_add_do.do", "PA6", "save", "删除乙", "吴一");
		String c = add("t12_article_add_do.do", "PA6", "release", "保留丙", "吴一");
		// Released articles and drafts are deleted through different jobs, the draft one with
		// fromto "1". Both set flag "2" and leave the row in place, while c keeps flag "1".
		post(PATH + "t12_article_delete_do.do", "programakey", "PA6", "selectedarticlekey", a);
		post(PATH + "t12_article_norelease_delete_do.do", "programakey", "PA6", "selectedarticlekey", b, "fromto", "1");
		assertEquals("2", article(a, "flag"));
		assertEquals("2", article(b, "flag"));
		assertEquals("1", article(c, "flag"));
		// With no selectedarticlekey posted, the job answers with a prompt instead of deleting
		// anything.
		assertTrue(post(PATH + "t12_article_delete_do.do", "programakey", "PA6").contains("请选择要删除的文章"));
	}

	@Test
	public void portalPagesOpenForTheChannel() throws Exception {
		channel("PA7", "0");
		// The index page must link to the main page for the same programakey, and the main page
		// shows the name 栏目PA7 that channel() inserted.
		assertTrue(get(PATH + "t12_article_index.do?programakey=PA7&menu_id=m1").contains("t12_article_main.do?programakey=PA7"));
		assertTrue(get(PATH + "t12_article_main.do?programakey=PA7").contains("栏目PA7"));
		assertTrue(get(PATH + "t12_article_release_menu.do").contains("t12_article_add.do"));
	}

	/** a relevance column added through the content-table page is keyed disp_N; the relation is stored and shown under it */
	@Test
	public void relatedArticlesPostedUnderDispAreStoredAndShownInTheirColumn() throws Exception {
		// channelWithTable returns the new channel's key. The relevance column's generated key is
		// then looked up by its table code and column name rather than assumed.
		String k = channelWithTable("关联栏目", "$$相关$12$50$0$0$1$0$add$1$#key#");
		String col = value("select colkey from T12_PROGRAMA_COLS where tablecode = ? and colname = '相关'", "T12_A_" + k);
		assertTrue(get(PATH + "t12_article_add.do?programakey=" + k).contains("name=\"" + col + "\""));
		post(PATH + "t12_article_add_do.do", "programakey", k, "type", "release", "D_ARTICLENAM", "被引用", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		String b = articlekey("被引用");
		// The second article posts b's key under the relevance column's name, which must store a
		// T12_ARTICLE_RELATION row from a to b carrying that column key.
		post(PATH + "t12_article_add_do.do", "programakey", k, "type", "release", "D_ARTICLENAM", "引用者", "D_ARTICLECON", "正文", "SECLEVEL", "1", col, b);
		String a = articlekey("引用者");
		assertEquals(col, value("select colkey from T12_ARTICLE_RELATION where articlekey = ? and relationkey = ?", a, b));
		// The view page links the related article through t12_myarticle_disp.do, and the modify
		// page fills the field with b's title, not its key.
		assertTrue(get(PATH + "t12_article_disp.do?articlekey=" + a).contains("t12_myarticle_disp.do?articlekey=" + b));
		assertTrue(get(PATH + "t12_article_modify.do?articlekey=" + a).contains("value=\"被引用\""));
	}

	private static final String JQUERY = "/webjars/jquery-ui/1.9.2/";

	/** the pages that show the generated form or relation links load the scripts that define what they call, and these answer */
	@Test
	public void formPagesLoadThePickerScript() throws Exception {
		channel("PA10", "0");
		String k = add("t12_article_add_do.do", "PA10", "save", "脚本甲", "甲");
		// Ten pages are checked: the add, draft-edit, modify and view pages for both articles and
		// knowledge, the knowledge list, and 我的文章's draft page reached through ../myknowledge
		// relative to PATH.
		for (String page : new String[] { "t12_article_add.do?programakey=PA10", "t12_knowledge_add.do?programakey=PA10",
				"t12_article_norelease_add.do?articlekey=" + k, "t12_knowledge_norelease_add.do?articlekey=" + k,
				"t12_article_modify.do?articlekey=" + k, "t12_knowledge_modify.do?articlekey=" + k, "t12_article_disp.do?articlekey=" + k,
				"t12_knowledge_disp.do?articlekey=" + k, "t12_knowledge_list.do?newsearchflag=1&programakey=PA10",
				"../myknowledge/t12_myarticle/t12_myarticle_add.do?articlekey=" + k }) {
			String html = get(PATH + page);
			// Each page must reference locate.js and the jQuery and jQuery UI files under the /awp
			// prefix.
			assertTrue(page, html.contains("src=\"/awp/cms/common/locate.js\"") && html.contains("src=\"/awp" + JQUERY + "js/jquery-1.8.3.js\"")
					&& html.contains("src=\"/awp" + JQUERY + "js/jquery-ui-1.9.2.custom.min.js\"") && html.contains("href=\"/awp" + JQUERY + "css/smoothness/jquery-ui-1.9.2.custom.min.css\""));
		}
		// The same three webjar files are then fetched by their bare paths, and status is expected
		// to be 200 after each get.
		for (String script : new String[] { "js/jquery-1.8.3.js", "js/jquery-ui-1.9.2.custom.min.js", "css/smoothness/jquery-ui-1.9.2.custom.min.css" }) {
			get(JQUERY + script);
			assertEquals(script, 200, status);
		}
		String js = get("/cms/common/locate.js");
		// locate.js must define the three functions that the pages call.
		assertTrue(js, js.contains("function locate_pop_window(") && js.contains("function locate_tree_window(") && js.contains("function pop_loader_cms("));
	}

	/** a posted name with a dot is no column: it reaches neither the INSERT, the UPDATE nor the WHERE */
	@Test
	public void aPostedNameWithADotIsNoColumn() throws Exception {
		channel("PA9", "0");
		// C_AUTHOR.X is posted beside C_AUTHOR with a different value. C_AUTHOR must keep 甲, so
		// the dotted name is expected to be ignored rather than written.
		post(PATH + "t12_article_add_do.do", "programakey", "PA9", "type", "release", "D_ARTICLENAM", "带点", "C_AUTHOR", "甲", "C_AUTHOR.X", "乙",
				"D_ARTICLECON", "正文", "SECLEVEL", "1");
		String k = articlekey("带点");
		assertEquals("甲", value("select C_AUTHOR from T12_A_PA9 where ARTICLEKEY = ?", k));
		// The modify job gets the same pair, and the stored author becomes 丙, taken from the plain
		// name only.
		post(PATH + "t12_article_modify_do.do", "articlekey", k, "programakey", "PA9", "D_ARTICLENAM", "带点", "C_AUTHOR", "丙", "C_AUTHOR.X", "乙",
				"D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertEquals("丙", value("select C_AUTHOR from T12_A_PA9 where ARTICLEKEY = ?", k));
		// The list search also receives both names and must still find the article by C_AUTHOR 丙.
		String page = post(PATH + "t12_knowledge_list.do", "newsearchflag", "1", "programakey", "PA9", "C_AUTHOR", "丙", "C_AUTHOR.X", "乙");
		assertTrue(page, page.contains("带点"));
	}
}
