/*
 * Tests full-text search through t12_search_list.do. Indexes come either from block, which writes
 * a T12_SE_FILE_DB row and builds a Lucene index under lucene.index_root_path/cms/id with
 * IndexManager, or from the application's generate-index action for file paths and channels. A
 * block parameter "cms/id" limits a search to one index, while an empty one searches every
 * registered block.
 */
package com.privevel.cms.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.privevel.cms.WebTestSupport;
import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.index.IndexManager;
import com.privevel.cms.common.lucene.index.dto.IndexForm;

/**
 * 全文检索 (getT12_searchList): database index blocks (T12_SE_FILE_DB, block cms) indexed by the test
 * under the index root, then searched through the web application.
 */
public class SearchTest extends WebTestSupport {

	private static final String PATH = "/cms/search/t12_search_list.do";

	/** a block row and its index: each doc is title, content, seclevel */
	private void block(String id, String des, String... docs) throws Exception {
		// The row makes the block known to the search page; the index folder on its own would not.
		exec("insert into T12_SE_FILE_DB (id, block, des, flag, setype) values (?, 'cms', ?, '1', '1')", id, des);
		File dir = new File(System.getProperty("lucene.index_root_path"), "cms/" + id);
		// The folder is created even with no documents, so an empty block exists on disk.
		dir.mkdirs();
		if (docs.length == 0) {
			return;
		}
		List rows = new ArrayList();
		// Documents come as triples, so a length that is not a multiple of three runs past the
		// array. The uid uses the array index, stepping by three: s_a's documents get s_a0 and
		// s_a3.
		for (int i = 0; i < docs.length; i += 3) {
			Map row = new HashMap();
			row.put("title", docs[i]);
			row.put("content", docs[i + 1]);
			row.put("seclevel", docs[i + 2]);
			row.put("uid", id + i);
			row.put("url", "cms/view.do?uid=#uid#");
			rows.add(row);
		}
		IndexForm idf = new IndexForm();
		idf.setIndex_source_type("db_content");
		idf.setIndex_store_path(dir.getPath());
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		// seclevel and uid are indexed UN_TOKENIZED, so each one matches only as a whole term.
		idf.setDb_index_name_list(Arrays.asList("title", "content", "seclevel,YES,UN_TOKENIZED", "uid,YES,UN_TOKENIZED", "url,YES,NO"));
		idf.setDb_data_list(rows);
		IndexManager.createIndex(idf);
	}

	private String search(String content, String block) throws Exception {
		// Only the content is URL-encoded, so block values must stay plain letters, digits, "_"
		// and "/".
		return get(PATH + "?content=" + URLEncoder.encode(content, "UTF-8") + "&block=" + block);
	}

	@Test
	public void findsWhatWasIndexedInEveryBlockAndOnlyTheChosenBlock() throws Exception {
		block("s_a", "审计块", "审计署公告", "审计署发布年度报告", "1", "海关公告", "海关发布年度统计", "1");
		block("s_b", "海关块", "海关月报", "海关发布年度月报", "1");
		block("s_empty", "空块");
		String page = search("年度", "");
		// A search with no block covers both filled blocks and passes over the empty one without
		// error.
		assertTrue(page, page.contains("审计署公告") && page.contains("海关公告") && page.contains("海关月报"));
		assertTrue(page.contains("<font color='red'>年度</font>"));
		// The #uid# in the link is replaced by the first document's uid, s_a0.
		assertTrue(page.contains("view.do?uid=s_a0") && page.contains(">海关块<"));
		page = search("年度", "cms/s_b");
		assertTrue(page, page.contains("海关月报") && page.contains("共1条"));
		assertFalse(page.contains("审计署公告"));
	}

	@Test
	public void pagesByTheHitCount() throws Exception {
		String[] docs = new String[21 * 3];
		for (int i = 0; i < 21; i++) {
			// The titles 分页文档A to 分页文档U keep all 21 documents distinct.
			docs[3 * i] = "分页文档" + (char) ('A' + i);
			docs[3 * i + 1] = "预算分页测试";
			docs[3 * i + 2] = "1";
		}
		block("s_page", "分页块", docs);
		String page = search("预算", "cms/s_page");
		assertTrue(page, page.contains("共21条 第1/2页"));
		// Splitting on the highlight end gives one more piece than the number of hits: 21 pieces
		// mean 20 hits on page 1, and 2 pieces mean 1 hit on page 2.
		assertEquals(21, page.split("预算</font>").length);
		// The greedy prefix picks the last 下一页 link on the page.
		page = follow(page.replaceAll("(?s).*<a href=\"([^\"]*)\">下一页</a>.*", "$1"));
		assertTrue(page, page.contains("共21条 第2/2页"));
		assertEquals(2, page.split("预算</font>").length);
	}

	@Test
	public void aUserSeesOnlyDocumentsUpToTheirSecretLevelAndTitleOnlyMatches() throws Exception {
		block("s_sec", "密级块", "公开的决算", "决算说明", "1", "机密的决算", "决算附表", "3", "决算目录", "无关正文", "1");
		// The default session sees even the level-3 document.
		assertTrue(search("决算", "cms/s_sec").contains("机密的决算"));
		post("/login", "username", "user1");
		// As user1, only level-1 documents show; 决算目录 matches by its title alone, since its
		// content is 无关正文.
		String page = search("决算", "cms/s_sec");
		assertTrue(page, page.contains("公开的决算") && page.contains("决算目录") && page.contains("共2条"));
		assertFalse(page.contains("机密的决算"));
	}

	@Test
	public void thePageOpensWithoutContent() throws Exception {
		String page = get(PATH);
		assertTrue(page, page.contains("name=\"content\""));
		assertFalse(page, page.contains("class=\"message\""));
	}

	@Test
	public void noIndexBlockGivesTheMessage() throws Exception {
		String page = search("年度", "noblock");
		assertTrue(page, page.contains("系统未发现任何可用的索引块"));
		assertTrue(page.contains("name=\"content\""));
	}

	@Test
	public void aFilePathIndexedByTheApplicationIsFound() throws Exception {
		File dir = java.nio.file.Files.createTempDirectory("sepath").toFile();
		java.nio.file.Files.write(new File(dir, "plan.txt").toPath(), "海关年度工作计划".getBytes("GBK"));
		// With the txt filter, only plan.txt is indexed, so the result is 共1条.
		java.nio.file.Files.write(new File(dir, "skip.pdf").toPath(), new byte[] { 1 });
		post("/cms/search/t12_se_file_path_add_do.do", "block", "cms", "des", "计划目录", "path", dir.getPath(),
				"filter", "txt", "pathlevel", "1", "flag", "1", "isprocess", "0", "url", "http://files/#uid#");
		String id = value("select id from T12_SE_FILE_PATH where des = '计划目录'");
		post("/cms/programasetting/t12_programa_busi_generate_index.do?type=file", "selectedid", id);
		String page = search("工作计划", "cms/" + id);
		assertTrue(page, page.contains("plan.txt") && page.contains("共1条"));
		assertTrue(page.contains("href=\"http://files/" + dir.getCanonicalPath() + "/plan.txt\""));
	}

	/** the link of a hit, by its title */
	private String href(String page, String title) {
		// The greedy prefix takes the last link whose text starts with the title, highlighted or
		// not; with no match, the whole page comes back unchanged.
		return page.replaceAll("(?s).*<a href=\"([^\"]*)\">(<font color='red'>)?" + title + ".*", "$1");
	}

	private static final String CP = "/cms/programasetting/";

	/**
	 * a channel made through its pages with the attachment type 01, an article of it released with its files
	 * (three by three: field, file name, content) and audited, and the channel's index regenerated; returns
	 * the channel's key
	 */
	private String channelWithArticle(String name, String article, String content, String... files) throws Exception {
		String k = channelWithTable(name, "");
		// Registers attachment type 01, which the "attachfile(01)" field of an uploaded file
		// refers to.
		post(CP + "t12_programa_attachtype_add_do.do", "programakey", k, "attachname", "01,文档");
		postFiles("/cms/knowledgemanager/t12_article_add_do.do", files, "programakey", k, "type", "release", "D_ARTICLENAM", article,
				"D_ARTICLECON", content, "SECLEVEL", "1");
		String a = value("select articlekey from T12_ARTICLE where articlename = ?", article);
		// The article is audited before the channel's index is regenerated.
		post("/cms/knowledgemanager/t12_article_audit_auditstat.do", "articlekey", a, "programakey", k, "auditstat", "1");
		post(CP + "t12_programa_busi_generate_index.do", "type", "program", "selectprogramakey", k);
		return k;
	}

	@Test
	public void theLinksOfAnArticleHitAndAFileHitOpenTheArticleAndSendTheFile() throws Exception {
		String k = channelWithArticle("链接栏目", "链接文章", "海关链接正文");
		String page = search("链接正文", "cms/" + k + "_art");
		assertTrue(page, page.contains("链接文章"));
		page = follow(href(page, "链接文章"));
		assertTrue(page, status == 200 && page.contains("海关链接正文"));

		File dir = java.nio.file.Files.createTempDirectory("sehref").toFile();
		java.nio.file.Files.write(new File(dir, "link.txt").toPath(), "海关链接文件".getBytes("GBK"));
		// Takes the default link from the add form's url field, which the assertion below expects
		// to contain /awp/download?tempname=.
		String url = get("/cms/search/t12_se_file_path_add.do").replaceAll("(?s).*name=\"url\" size=\"60\" value=\"([^\"]*)\".*", "$1");
		post("/cms/search/t12_se_file_path_add_do.do", "block", "cms", "des", "链接目录", "path", dir.getPath(),
				"filter", "txt", "pathlevel", "1", "flag", "1", "isprocess", "0", "url", url);
		String id = value("select id from T12_SE_FILE_PATH where des = '链接目录'");
		post(CP + "t12_programa_busi_generate_index.do?type=file", "selectedid", id);
		String link = href(search("链接文件", "cms/" + id), "link.txt");
		assertTrue(link, link.contains("/awp/download?tempname="));
		page = follow(link);
		assertEquals(link + page, 200, status);
		// Compares against the file's GBK bytes read as UTF-8, not against the text that was
		// written.
		assertEquals(new String(java.nio.file.Files.readAllBytes(new File(dir, "link.txt").toPath()), "UTF-8"), page);
	}

	@Test
	public void anAttachmentIsFoundInTheChannelsAttachmentBlockByItsNameAndTextAndItsLinkSendsIt() throws Exception {
		String k = channelWithArticle("附件栏目", "附件文章", "正文", "attachfile(01)", "海关季报.txt", "quarterly statistics");
		// The attachment block finds the file by its text content as well as by its name.
		assertTrue(search("statistics", "cms/" + k + "_att").contains("共1条"));
		String page = search("海关季报", "cms/" + k + "_att");
		assertTrue(page, page.contains("共1条") && page.contains(".txt"));
		// Picks out the link to t01_attachment_disp from the hit; following it returns the
		// attachment's text.
		String link = page.replaceAll("(?s).*<a href=\"([^\"]*t01_attachment_disp[^\"]*)\".*", "$1");
		assertTrue(link, link.contains("/awp/cmp/attachment/t01_attachment_disp.do?attachkey="));
		assertEquals("quarterly statistics", follow(link));
	}
}
