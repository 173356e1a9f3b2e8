package com.privevel.cms.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 附件: files posted with an article from its add page or 我的文章's draft page, one for each listed attachment
 * type (01, 02) of the channel; listed by name on the view and modify pages, their links send them under
 * their names; a type in use is not deleted.
 */
public class AttachmentTest extends ArticleSupport {

	private static final String TYPES = "/cms/programasetting/t12_programa_attachtype_";

	/** a channel with the types 01 文档 and 02 附件, and the more types given ("\r\nkey,name" each) */
	private void typedChannel(String key, String types) throws Exception {
		channel(key, "0");
		post(TYPES + "add_do.do", "programakey", key, "attachname", "01,文档\r\n02,附件" + types);
	}

	/** a channel with the types 01 文档 and 02 附件, and an article released with files (field, name, content); its key */
	private String release(String key, String... files) throws Exception {
		typedChannel(key, "");
		String page = get(PATH + "t12_article_add.do?programakey=" + key);
		assertTrue(page, page.contains("enctype=\"multipart/form-data\"") && page.contains("<input type=\"file\" name=\"attachfile(02)\"/>"));
		postFiles(PATH + "t12_article_add_do.do", files, "programakey", key, "type", "release", "D_ARTICLENAM", "附件" + key,
				"C_AUTHOR", "甲", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		return articlekey("附件" + key);
	}

	private String link(String page, String name) {
		return page.replaceAll("(?s).*<a href=\"([^\"]*)\">" + name + "</a>.*", "$1");
	}

	@Test
	public void filesOfTwoTypesAreListedOnTheViewAndModifyPagesAndTheirLinksSendThem() throws Exception {
		String k = release("PF1", "attachfile(01)", "计划.txt", "年度计划", "attachfile(02)", "data.csv", "a,b\r\n1,2");
		String page = get(PATH + "t12_article_disp.do?articlekey=" + k);
		assertEquals("年度计划", follow(link(page, "计划.txt")));
		assertEquals("a,b\r\n1,2", follow(link(page, "data.csv")));
		page = get(PATH + "t12_article_modify.do?articlekey=" + k);
		assertTrue(page, page.contains(">计划.txt</a>") && page.contains(">data.csv</a>"));
	}

	@Test
	public void aTypeThatAnUploadedFileUsesIsNotDeletedAndAnUnusedOneIs() throws Exception {
		release("PF2", "attachfile(01)", "说明.txt", "说明");
		String page = post(TYPES + "delete_do.do", "programakey", "PF2", "selectT12_programa_attachypekey", "PF2,01,文档",
				"selectT12_programa_attachypekey", "PF2,02,附件");
		assertTrue(page, page.contains("附件类型[01-文档]已存在附件，不能删除！"));
		assertEquals("[[01]]", rows("select attachkey from T12_PROGRAMA_ATTACHTYPE where programakey = 'PF2'").toString());
	}

	@Test
	public void theSentFileKeepsItsChineseName() throws Exception {
		String k = release("PF3", "attachfile(01)", "审计报告.txt", "报告");
		java.net.URLConnection c = new java.net.URL(new java.net.URL(BASE), link(get(PATH + "t12_article_disp.do?articlekey=" + k), "审计报告.txt")).openConnection();
		assertEquals("审计报告.txt", java.net.URLDecoder.decode(c.getHeaderField("Content-Disposition").replaceAll(".*filename\\*=UTF-8''", ""), "UTF-8"));
	}

	@Test
	public void onlyTheTypesThatThePagesListGetAFileInput() throws Exception {
		typedChannel("PF4", "\r\n03,图片");
		String page = get(PATH + "t12_article_add.do?programakey=PF4");
		assertTrue(page, page.contains("name=\"attachfile(01)\"") && page.contains("name=\"attachfile(02)\"") && !page.contains("attachfile(03)"));
	}

	@Test
	public void aFileChosenOnMyArticlesDraftPageIsSaved() throws Exception {
		typedChannel("PF5", "");
		String k = add("t12_knowledge_add_do.do", "PF5", "save", "附件草稿", "甲");
		String my = "/cms/myknowledge/t12_myarticle/";
		assertTrue(get(my + "t12_myarticle_add.do?articlekey=" + k).contains("<form action=\"t12_myarticle_add_do.do\" method=\"post\" enctype=\"multipart/form-data\">"));
		postFiles(my + "t12_myarticle_add_do.do", new String[] { "attachfile(02)", "草稿附件.txt", "草稿的文件" }, "articlekey", k, "programakey", "PF5",
				"type", "save", "D_ARTICLENAM", "附件草稿", "C_AUTHOR", "甲", "D_ARTICLECON", "正文", "SECLEVEL", "1");
		assertEquals("草稿的文件", follow(link(get(PATH + "t12_article_disp.do?articlekey=" + k), "草稿附件.txt")));
	}
}
