package com.privevel.cms.common.lucene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.index.IndexManager;
import com.privevel.cms.common.lucene.index.dto.IndexForm;
import com.privevel.cms.common.lucene.search.SearchManager;
import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.common.lucene.search.dto.SearchResultDto;

/**
 * The Lucene library as TestIndex drives it: a folder of files (txt in GBK, xls, pdf) indexed with the
 * Paoding analyzer, then searched in one index.
 */
public class IndexAndSearchTest {

	private static File data;

	private static File index;

	@BeforeClass
	public static void indexFolder() throws Exception {
		File root = Files.createTempDirectory("lucene").toFile();
		data = new File(root, "data");
		index = new File(root, "index");
		data.mkdirs();
		Files.write(new File(data, "notice.txt").toPath(), "国家审计署发布年度审计报告".getBytes("GBK"));

		HSSFWorkbook book = new HSSFWorkbook();
		book.createSheet("s").createRow(0).createCell(0).setCellValue("预算执行情况");
		FileOutputStream out = new FileOutputStream(new File(data, "budget.xls"));
		book.write(out);
		out.close();

		PDDocument pdf = new PDDocument();
		PDPage page = new PDPage();
		pdf.addPage(page);
		PDPageContentStream text = new PDPageContentStream(pdf, page);
		text.beginText();
		text.setFont(PDType1Font.HELVETICA, 12);
		text.newLineAtOffset(50, 700);
		text.showText("Customs revenue statement");
		text.endText();
		text.close();
		pdf.save(new File(data, "customs.pdf"));
		pdf.close();

		IndexForm idf = new IndexForm();
		idf.setIndex_source_type("file_single");
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		idf.setIndex_data_path(data.getPath());
		idf.setIndex_store_path(index.getPath());
		IndexManager.createIndex(idf);
	}

	private List search(String words) throws Exception {
		SearchForm sf = new SearchForm();
		sf.setSearch_index_name("content");
		sf.setSearch_content(words);
		sf.setIndex_store_path(index.getPath());
		sf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		sf.setQuery_type("analyzer");
		sf.setProcess_document_type("dto");
		sf.setProcessDocument2Dto(new SearchResultDto());
		sf.setSearcher_type("single_index");
		sf.setEnd_record(10);
		return SearchManager.getSearchResult(sf);
	}

	private String onlyTitle(List hits) {
		assertEquals(1, hits.size());
		return ((SearchResultDto) hits.get(0)).getTitle();
	}

	@Test
	public void findsChineseTextOfAPlainFile() throws Exception {
		assertTrue(onlyTitle(search("审计署")).endsWith("notice.txt"));
	}

	@Test
	public void findsTheCellsOfAnExcelFile() throws Exception {
		assertTrue(onlyTitle(search("预算")).endsWith("budget.xls"));
	}

	@Test
	public void findsTheTextOfAPdf() throws Exception {
		assertTrue(onlyTitle(search("revenue")).endsWith("customs.pdf"));
	}

	@Test
	public void findsNothingForAbsentWords() throws Exception {
		assertEquals(0, search("海关").size());
	}
}
