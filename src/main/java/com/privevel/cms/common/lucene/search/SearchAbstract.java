/*
 * Template for running one search. getSearchResult stores the form, builds the query through
 * QueryManager and writes it back to the form, opens a searcher, then walks the matches into
 * resultList through the filterDocument and processDocument hooks. These steps must run in this
 * order, because each one reads fields set by the step before. resultList is created only when it
 * is null, so a second call on the same instance appends to the earlier results.
 */
package com.privevel.cms.common.lucene.search;

import com.privevel.cms.common.lucene.query.QueryManager;
import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.common.lucene.search.filter.FilterManager;
import com.privevel.cms.common.lucene.search.processdocument.ProcessDocumentManager;
import com.privevel.cms.common.lucene.search.sort.SortManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.document.Document;
import org.apache.lucene.search.Filter;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.TopDocs;

public abstract class SearchAbstract {
	protected SearchForm sf = null;
	protected Query query = null;
	protected Searcher searcher = null;
	protected List resultList = null;
	
	
	public List getSearchResult(SearchForm sf) throws Exception {
		try{
			initParameter(sf);
			getQuery();
			getSearcher();
			changeDocuments2Objects();
		}catch(Exception e){
			throw e;
		}finally{
			// The searcher is closed even when a step fails. If getSearcher never ran, the
			// NullPointerException from a null searcher is swallowed here.
			try{searcher.close();}catch(Exception e){}
		}		
		return resultList;
	}
	
	protected void getQuery() throws Exception{
		query = QueryManager.getQuery(sf);
		sf.setQuery(query);
	}
	
	/**
	 * 获取搜索类，子类可覆盖
	 * @throws Exception
	 */
	protected void getSearcher() throws Exception{
		this.searcher = new IndexSearcher(sf.getIndex_store_path());
	}
	/**
	 * 文档过滤，暂时首先将所有的文档作为有效的处理；
	 * @param doc
	 * @return
	 */
	protected boolean filterDocument(Document doc){
		return true;
	}
	

	private void initParameter(SearchForm sf ) {
		this.sf = sf;
	}
	
	protected void processDocument(Document doc) throws Exception{
		// resultList is always created in changeDocuments2Objects before any document reaches this
		// method.
		resultList.add(ProcessDocumentManager.processDocument(sf,doc));
	}
	
	
	private void changeDocuments2Objects() throws Exception{
		if(resultList == null){
			resultList = new ArrayList();
		}
		if(sf.isTopDocs()){
			getTopDocs();
		}else{
			getHits();
		}
		
	}
	
	private void getHits() throws Exception {
		Hits hits = searcher.search(query,getSort());
		sf.setSearch_result_count(hits.length());
		System.out.println("length:"+hits.length());
		// An end_record of zero or less means no upper limit, and it is replaced in the form by
		// the hit count. For example, with start 10, end 20 and 15 hits, documents 10 to 14 are
		// processed.
		if(sf.getEnd_record()<=0)
		sf.setEnd_record(hits.length());
		Document doc = null;
		for(int i = sf.getStart_record(); i < sf.getEnd_record()&&
				i<hits.length(); i++ ){
			doc = hits.doc(i);
			if(this.filterDocument(doc)){
				this.processDocument(doc);
			}
		}
	}
	
	private void getTopDocs() throws Exception {
		Document doc = null;
		//1.得到前10个最匹配的Document的集合。
		TopDocs tds = searcher.search(query, null, 10);
		ScoreDoc[] sds = tds.scoreDocs;
		for(int i=0;i<sds.length;i++){
			doc = searcher.doc(sds[i].doc);
			if(this.filterDocument(doc)){
				this.processDocument(doc);
			}
		}
		
	}



	private Sort getSort() throws Exception {
		return SortManager.getSort(sf);
	}

	private Filter getFilter() throws Exception {
		return FilterManager.getFilter(sf);
	}
}
