/*
 * Exercises the Lucene helpers end to end. indexFolder builds one index from a data folder once
 * per class, and search() and onlyTitle query it. The other tests build their own stores under the
 * same temporary root, either with rows() or with an IndexForm directly. Results come back as
 * SearchResultDto objects or as maps, and titles() reads either kind. The converter test writes
 * Office files to a separate folder and only extracts their text.
 */
package com.privevel.cms.common.lucene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.RangeFilter;
import org.apache.lucene.search.TopDocs;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.BeforeClass;
import org.junit.Test;

import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.convert.ConvertFile2DocumentManager;
import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;
import com.privevel.cms.common.lucene.delete.DeleteIndexManager;
import com.privevel.cms.common.lucene.delete.dto.DeleteIndexForm;
import com.privevel.cms.common.lucene.search.filter.FilterManager;
import com.privevel.cms.common.lucene.index.IndexManager;
import com.privevel.cms.common.lucene.index.dto.IndexForm;
import com.privevel.cms.common.lucene.search.SearchManager;
import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.common.lucene.search.dto.SearchResultDto;

/**
 * The Lucene library as TestIndex drives it: a folder of files (txt in GBK, xls, pdf) indexed with the
 * Paoding analyzer, then searched in one index; then the other index sources (several folders, rows,
 * rows naming files, modify), deleting, the query, sort and filter types, map results, and the
 * converters of each file type.
 */
public class IndexAndSearchTest {

	/**
	 * Temporary folder shared by all tests; each store gets its own subfolder under it.
	 */
	private static File root;

	/**
	 * Holds notice.txt, budget.xls and customs.pdf; the modify and attachment tests also read
	 * files from it.
	 */
	private static File data;

	/**
	 * Store built once by indexFolder and searched by search().
	 */
	private static File index;

	/**
	 * Runs once before any test. The text file is written as GBK bytes, and
	 * findsOrConvertsTheTextOfEachFileType expects 審计署 to be found in it.
	 */
	@BeforeClass
	public static void indexFolder() throws Exception {
		root = Files.createTempDirectory("lucene").toFile();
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
		// The standard Helvetica Type 1 font has no Chinese glyphs, hence the English line that
		// the tests search for as revenue.
		text.setFont(PDType1Font.HELVETICA, 12);
		text.newLineAtOffset(50, 700);
		text.showText("Customs revenue statement");
		text.endText();
		text.close();
		pdf.save(new File(data, "customs.pdf"));
		pdf.close();

		// file_single indexes the files of one folder into one store using the Paoding analyzer.
		IndexForm idf = new IndexForm();
		idf.setIndex_source_type("file_single");
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		idf.setIndex_data_path(data.getPath());
		idf.setIndex_store_path(index.getPath());
		IndexManager.createIndex(idf);
	}

	/**
	 * Queries the content field of the shared store and asks for records up to the tenth.
	 */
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
	public void findsNothingForAbsentWords() throws Exception {
		// 海关 appears in none of the three files; the pdf's English word Customs is a different
		// word.
		assertEquals(0, search("海关").size());
	}

	/** rows (title, content, seclevel, uid, createdate) indexed into a new store */
	private static String rows(String store, String... values) throws Exception {
		// Values are read in groups of five, in the order of names. A length that is not a
		// multiple of five throws ArrayIndexOutOfBoundsException, and passing no values gives an
		// empty row list.
		List rows = new ArrayList();
		for (int i = 0; i < values.length; i += 5) {
			Map row = new HashMap();
			String[] names = { "title", "content", "seclevel", "uid", "createdate" };
			for (int j = 0; j < 5; j++) {
				row.put(names[j], values[i + j]);
			}
			rows.add(row);
		}
		String path = new File(root, store).getPath();
		IndexForm idf = new IndexForm();
		idf.setIndex_source_type("db_content");
		idf.setIndex_store_path(path);
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		// title and content are listed by name alone, while the other three carry
		// ",YES,UN_TOKENIZED"; the deletion test later matches uid whole.
		idf.setDb_index_name_list(Arrays.asList("title", "content", "seclevel,YES,UN_TOKENIZED", "uid,YES,UN_TOKENIZED",
				"createdate,YES,UN_TOKENIZED"));
		idf.setDb_data_list(rows);
		IndexManager.createIndex(idf);
		return path;
	}

	/**
	 * Works like search() but for any store and query type, and leaves the index field and end
	 * record unset.
	 */
	private SearchForm form(String store, String words, String queryType) throws Exception {
		SearchForm sf = new SearchForm();
		sf.setSearch_content(words);
		sf.setIndex_store_path(store);
		sf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		sf.setQuery_type(queryType);
		sf.setProcess_document_type("dto");
		sf.setProcessDocument2Dto(new SearchResultDto());
		sf.setSearcher_type("single_index");
		return sf;
	}

	/**
	 * Appends each title followed by ";", whether the hit is a map or a dto, so a single hit
	 * titled 乙 gives "乙;".
	 */
	private String titles(List hits) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < hits.size(); i++) {
			Object hit = hits.get(i);
			sb.append(hit instanceof Map ? ((Map) hit).get("title") : ((SearchResultDto) hit).getTitle()).append(';');
		}
		return sb.toString();
	}

	@Test
	public void indexesSeveralFoldersEachIntoItsStore() throws Exception {
		File other = new File(root, "other");
		other.mkdirs();
		Files.write(new File(other, "memo.txt").toPath(), "海关备忘录".getBytes("GBK"));
		IndexForm idf = new IndexForm();
		// file_multiple takes index_path pairs of {source folder, store}. memo.txt goes only into
		// b, so 海关 is found in b and not in a.
		idf.setIndex_source_type("file_multiple");
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_CJK));
		String a = new File(root, "multi_a").getPath(), b = new File(root, "multi_b").getPath();
		idf.setIndex_path(new String[][] { { data.getPath(), a }, { other.getPath(), b } });
		IndexManager.createIndex(idf);
		assertTrue(titles(SearchManager.getSearchResult(form(b, "海关", "analyzer"))).endsWith("memo.txt;"));
		assertEquals(0, SearchManager.getSearchResult(form(a, "海关", "analyzer")).size());
	}

	@Test
	public void modifyRewritesTheStoreWithTheListedFiles() throws Exception {
		String store = new File(root, "modified").getPath();
		IndexForm idf = new IndexForm();
		// modifyIndex with one listed file fills the store with notice.txt only, so budget.xls's
		// 预算 finds nothing there.
		idf.setIndex_source_type("modify_file");
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		idf.setIndex_store_path(store);
		idf.setModify_index_file_list(Arrays.asList(new File(data, "notice.txt")));
		IndexManager.modifyIndex(idf);
		assertEquals(1, SearchManager.getSearchResult(form(store, "审计署", "analyzer")).size());
		assertEquals(0, SearchManager.getSearchResult(form(store, "预算", "analyzer")).size());
	}

	@Test
	public void rowsNamingAFileIndexTheFileText() throws Exception {
		String store = new File(root, "attach").getPath();
		Map row = new HashMap();
		row.put("title", "附件");
		row.put("path", new File(data, "budget.xls").getPath());
		IndexForm idf = new IndexForm();
		idf.setIndex_source_type("db_attach");
		idf.setIndex_store_path(store);
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		idf.setDb_index_name_list(Arrays.asList("title", "path"));
		// The second row is a List whose entries follow db_index_name_list by position, title then
		// path. The text of each row's file is indexed, so 预算 finds 附件 and 审计署 finds 列表行.
		idf.setDb_data_list(Arrays.asList(row, Arrays.asList("列表行", new File(data, "notice.txt").getPath())));
		IndexManager.createIndex(idf);
		assertEquals("附件;", titles(SearchManager.getSearchResult(form(store, "预算", "analyzer"))));
		assertEquals("列表行;", titles(SearchManager.getSearchResult(form(store, "审计署", "analyzer"))));
	}

	@Test
	public void noRowsGiveAnEmptyIndexAndReleaseTheLock() throws Exception {
		// rows() with no values indexes an empty list, which gives zero documents.
		String store = rows("empty");
		assertEquals(0, IndexReader.open(store).numDocs());
		// Opening a writer with create set to false fails if a write lock is still held on the
		// store, so this line checks that the lock was released.
		new IndexWriter(store, AnalyzerManager.getAnalyzer("CJK"), false).close();
	}

	@Test
	public void aRowWithANullValueIsIndexedWithoutThatField() throws Exception {
		// content is null and createdate is empty, yet the row is still indexed.
		IndexReader reader = IndexReader.open(rows("nulls", "空值", null, "1", "n1", ""));
		// Document.get returns null for an absent field, so the concatenation yields "n1|null".
		assertEquals("n1|null", reader.document(0).get("uid") + "|" + reader.document(0).get("content"));
		reader.close();
	}

	@Test
	public void deletesRowsFromOneOrSeveralStores() throws Exception {
		String one = rows("del_one", "甲", "删除测试", "1", "d1", "", "乙", "删除测试", "1", "d2", "");
		String two = rows("del_two", "丙", "删除测试", "1", "d3", "");
		DeleteIndexForm dif = new DeleteIndexForm();
		dif.setDelete_type("db_single_block");
		dif.setIndex_store_path(one);
		dif.setDelete_index_fields(new String[] { "uid" });
		Map d1 = new HashMap();
		d1.put("uid", "d1");
		dif.setDelete_data_list(Arrays.asList(d1));
		// Deletes the row whose uid is d1 from store one, which leaves 乙 as the only hit for 删除.
		DeleteIndexManager.deleteIndex(dif);
		assertEquals("乙;", titles(SearchManager.getSearchResult(form(one, "删除", "analyzer"))));
		Map d3 = new HashMap();
		d3.put("uid", "d3");
		dif.setDelete_type("db_multi_block");
		// The multi-block form takes several store paths. Its input includes a null path and a
		// null row, and the call must still remove d3 from store two.
		dif.setIndex_store_paths(new String[] { one, null, two });
		dif.setDelete_data_list(Arrays.asList(d3, null));
		DeleteIndexManager.deleteIndex(dif);
		assertEquals(0, IndexReader.open(two).numDocs());
	}

	@Test
	public void multiFieldQueriesFindTitlesAndFilterBySecretLevel() throws Exception {
		String store = rows("fields", "决算报告", "正文一", "1", "f1", "", "其他", "决算正文", "3", "f2", "");
		// 决算 is in the first row's title and in the second row's content, so multi_field finds
		// both. The test does not rely on the order of the map results, so the title decides which
		// map is checked.
		SearchForm sf = form(store, "决算", "multi_field");
		sf.setProcess_document_type("map");
		List hits = SearchManager.getSearchResult(sf);
		assertEquals(2, hits.size());
		Map titleOnly = (Map) (((Map) hits.get(0)).get("title").equals("决算报告") ? hits.get(0) : hits.get(1));
		assertEquals("正文一", titleOnly.get("content"));
		sf = form(store, "决算", "multi_field_filter");
		// With secret level "2", the filtered query drops the row with seclevel "3" and keeps the
		// one with "1".
		sf.setSecretlevel("2");
		assertEquals("决算报告;", titles(SearchManager.getSearchResult(sf)));
	}

	@Test
	public void sortsByOneOrSeveralFields() throws Exception {
		String store = rows("sorted", "b", "排序", "1", "s1", "2020-02-01", "a", "排序", "2", "s2", "2020-03-01",
				"c", "排序", "2", "s3", "2020-01-01");
		SearchForm sf = form(store, "排序", "analyzer");
		// Sorting on createdate with true is expected newest first: 2020-03-01 (a), then
		// 2020-02-01 (b), then 2020-01-01 (c).
		sf.setSort_field("createdate,3,true");
		assertEquals("a;b;c;", titles(SearchManager.getSearchResult(sf)));
		sf = form(store, "排序", "analyzer");
		sf.setSort_type("multiple_field");
		// seclevel with true puts the "2" rows a and c before b's "1". The tie between a and c is
		// then broken by uid ascending, s2 before s3, giving a;c;b.
		sf.setSort_field_list(Arrays.asList("seclevel,3,true", "uid,3"));
		assertEquals("a;c;b;", titles(SearchManager.getSearchResult(sf)));
	}

	@Test
	public void dateFilterKeepsTheRange() throws Exception {
		String store = rows("dated", "早", "日期", "1", "t1", "2019-05-01", "晚", "日期", "1", "t2", "2021-05-01");
		SearchForm sf = new SearchForm();
		sf.setFilter_type("date");
		// The date filter keeps createdate from 2020-01-01 on: 2021-05-01 passes and 2019-05-01
		// does not, which leaves one hit titled 晚.
		sf.setFilter_range_field("createdate,2020-01-01");
		RangeFilter filter = (RangeFilter) FilterManager.getFilter(sf);
		IndexSearcher searcher = new IndexSearcher(store);
		// The filter is applied through a plain IndexSearcher with a CJK QueryParser on content,
		// not through SearchManager.
		TopDocs hits = searcher.search(new QueryParser("content", AnalyzerManager.getAnalyzer("CJK")).parse("日期"), filter, 10);
		assertEquals(1, hits.totalHits);
		assertEquals("晚", searcher.doc(hits.scoreDocs[0].doc).get("title"));
		searcher.close();
	}

	/**
	 * Runs only the converter on one file, without indexing it.
	 */
	private String text(File file) throws Exception {
		ConverFiletForm cff = new ConverFiletForm();
		cff.setFile_path(file.getPath());
		return ConvertFile2DocumentManager.convert2Text(cff);
	}

	/** the folder's txt (GBK), xls and pdf are found by their text; the other types convert to text */
	@Test
	public void findsOrConvertsTheTextOfEachFileType() throws Exception {
		// Titles end with the file names, so endsWith tells which file each single hit came from.
		assertTrue(onlyTitle(search("审计署")).endsWith("notice.txt"));
		assertTrue(onlyTitle(search("预算")).endsWith("budget.xls"));
		assertTrue(onlyTitle(search("revenue")).endsWith("customs.pdf"));
		File dir = new File(root, "convert");
		dir.mkdirs();
		// The docx, xlsx, ppt and pptx files go to a separate folder outside the indexed data and
		// are only converted to text.
		XWPFDocument docx = new XWPFDocument();
		docx.createParagraph().createRun().setText("docx words");
		docx.write(new FileOutputStream(new File(dir, "a.docx")));
		XSSFWorkbook xlsx = new XSSFWorkbook();
		xlsx.createSheet("s").createRow(0).createCell(0).setCellValue("xlsx cell");
		xlsx.write(new FileOutputStream(new File(dir, "a.xlsx")));
		HSLFSlideShow ppt = new HSLFSlideShow();
		ppt.createSlide().addTitle().setText("ppt title");
		ppt.write(new FileOutputStream(new File(dir, "a.ppt")));
		XMLSlideShow pptx = new XMLSlideShow();
		pptx.createSlide().createTextBox().setText("pptx box");
		pptx.write(new FileOutputStream(new File(dir, "a.pptx")));
		assertTrue(text(new File(dir, "a.docx")).contains("docx words"));
		assertTrue(text(new File(dir, "a.xlsx")).contains("xlsx cell"));
		assertTrue(text(new File(dir, "a.ppt")).contains("ppt title"));
		assertTrue(text(new File(dir, "a.pptx")).contains("pptx box"));
	}
}
