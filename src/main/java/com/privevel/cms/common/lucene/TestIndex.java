/*
 * Hand-run driver that exercises the Lucene helpers against local index folders and prints its
 * results to standard output. simple() works with Lucene directly: it parses a fixed query on the
 * content field with a Paoding writer-mode analyzer and lists the matching documents.
 * createIndex() and searchResult() instead fill an IndexForm or a SearchForm and pass it to
 * IndexManager or SearchManager. main runs only searchResult().
 */
package com.privevel.cms.common.lucene;

import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.index.IndexManager;
import com.privevel.cms.common.lucene.index.dto.IndexForm;
import com.privevel.cms.common.lucene.search.SearchManager;
import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.common.lucene.search.dto.SearchResultDto;
import com.privevel.common.util.StringUtils;

import java.io.IOException;
import java.util.List;

import net.paoding.analysis.analyzer.PaodingAnalyzer;
import net.paoding.analysis.knife.Paoding;
import net.paoding.analysis.knife.PaodingMaker;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.Searcher;

/**
 * Manual driver for the Lucene helpers. Every method uses fixed Windows paths; elsewhere each is
 * one relative name in the working folder (README: TestIndex).
 */
public class TestIndex {

	public TestIndex() {
		super();
	}
	
	/**
	 * The searcher is opened only after parsing succeeds, so a parse failure leaves nothing open;
	 * once it is open, the finally block closes it even when the search throws.
	 */
	public static void simple() throws ParseException, CorruptIndexException, IOException{
		String INDEX_STORE_PATH="H:\\test\\CMS\\";
		Paoding paoding=PaodingMaker.make();
		Analyzer writerAnalyzer=PaodingAnalyzer.writerMode(paoding);
		QueryParser paser=new QueryParser("content", writerAnalyzer);
		Query query=paser.parse("国家工商个人");
		System.out.println(query.toString());
		Searcher searcher=new IndexSearcher(INDEX_STORE_PATH);
		try{
		Hits hit=searcher.search(query);
		System.out.println("匹配条数："+hit.length());
		// Hits are addressed by rank from 0 to length()-1, and for each one the stored content and
		// path fields are printed; a field a document lacks prints as null.
		for(int i=0;i<hit.length();i++){
			Document d=hit.doc(i);
			System.out.println(d.get("content")+" "+d.get("path")+" ");
		}
		}finally{
			searcher.close();
		}
		
		
	}
	
	/**
	 * Indexes the single data file named by index_data_path into the folder given as
	 * index_store_path, using the Paoding analyzer.
	 */
	public static void createIndex() throws Exception{
		IndexForm idf=new IndexForm();
		idf.setIndex_source_type("file_single");
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		String[][] index_path=new String[2][2];
		index_path[0][0]="c:\\hbq\\txt";
		index_path[0][1]="c:\\hbq\\index\\txt";
		index_path[1][0]="c:\\hbq\\xls";
		index_path[1][1]="c:\\hbq\\index\\xls";
		
		idf.setIndex_data_path("c:\\hbq\\txt\\db2batch.txt");
		idf.setIndex_store_path("c:\\hbq\\index\\txt");
		
		IndexManager.createIndex(idf);
	}
	
	public static void searchResult() throws Exception{
		SearchForm sf=new SearchForm();
		sf.setSearch_index_name("content");
		sf.setSearch_content("张小明");
		sf.setIndex_store_path("c:\\hbq\\cms\\");
		sf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		sf.setQuery_type("analyzer");
		
		sf.setProcess_document_type("dto");
		sf.setProcessDocument2Dto(new SearchResultDto());
		sf.setSearcher_type("single_index");
		// The loop casts every entry to SearchResultDto, so the list must hold only that type
		// here; any other entry raises ClassCastException.
		List list=SearchManager.getSearchResult(sf);
		
		for(int i=0;i<list.size();i++){
			SearchResultDto srd=(SearchResultDto)list.get(i);
			System.out.println("title:"+srd.getTitle()+";uid:"+srd.getUid()+";seq:"+srd.getSeq());
			System.out.println("content:" + srd.getContent());
		}
	}
	
	private static void testPathFile(){
		String tt=StringUtils.handleFilePath("c:\\hbq\\txt\\db2batch.txt");
		System.out.println("tt:"+tt);
	}
	public static void main(String[] args) throws Exception{
		searchResult();
	}

}
