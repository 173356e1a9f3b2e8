/*
 * Mutable carrier for one search, holding both its inputs and its outputs. Callers fill in the
 * index path, analyzer, search text, query and searcher types, and the paging bounds. During the
 * search, the code writes back the built Query and the total hit count, and it may also replace a
 * blank search_index_name or a non-positive end_record. Strings and objects start as null, the
 * counters start at 0, and isTopDocs starts as false.
 */
package com.privevel.cms.common.lucene.search.dto;

import java.util.List;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.search.Query;

public class SearchForm {
	/**索引存放的路径**/
	private String index_store_path = null;
	private List index_store_path_list = null;
	/**分析器**/
	private Analyzer analyzer = null;
	/**检索的指定的域的名称**/
	private String search_index_name = null;
	/**具体的检索内容**/
	private String search_content = null;
	/**进行单索引的查询或多索引的查询**/
	private String searcher_type = null;
	/**是否只取最匹配的前若干个文档（TopDocs方式）**/
	private boolean isTopDocs = false;
	/**查询的类型 分为 分析器查询 多域查询 过滤器查询**/
	private String query_type = null;
	/**查询对象**/
	private Query query = null;
	/**进行排序的字段的类型**/
	private String sort_type = null;
	/**进行排序的字段**/
	private String sort_field = null;
	/**根据多个字段排序是字段的集合**/
	private List sort_field_list = null;
	/**过滤器的类型*/
	private String filter_type = null;
	/**进行Range过滤的域的名称**/
	private String filter_range_field = null;
	/**那种类型将Document转化后存放到List中，可以选择为map和dto**/
	private String process_document_type = null;
	/**将Document
	 * 可以选择的类型的对象为： dto 或 map类型对象**/
	private Object processDocument2Dto = null;
	/**高亮后的内容**/
	private Map highLightMap = null;
	/**链接的前缀**/
	private String pre_url = null;
	/**在分页中的起始索引**/
	private int start_record = 0;
	/**在分页中的截止索引**/
	private int end_record = 0;
	/**符合条件的查询的总量**/
	private int search_result_count = 0;
	/**密级**/
	private String secretlevel = null;
	
	
	public Analyzer getAnalyzer() {
		return analyzer;
	}
	public void setAnalyzer(Analyzer analyzer) {
		this.analyzer = analyzer;
	}
	public String getIndex_store_path() {
		return index_store_path;
	}
	public void setIndex_store_path(String indexPath) {
		this.index_store_path = indexPath;
	}
	public List getIndex_store_path_list() {
		return index_store_path_list;
	}
	public void setIndex_store_path_list(List indexStorePathList) {
		index_store_path_list = indexStorePathList;
	}
	public String getSearch_index_name() {
		return search_index_name;
	}
	public void setSearch_index_name(String searchIndexName) {
		// If this is left null or blank, the analyzer query sets it to "content" before parsing.
		this.search_index_name = searchIndexName;
	}
	public String getSearch_content() {
		return search_content;
	}
	public void setSearch_content(String searchContent) {
		this.search_content = searchContent;
	}
	public boolean isTopDocs() {
		return isTopDocs;
	}
	/**
	 * When true, SearchAbstract returns only the best 10 documents, ignoring the paging bounds and
	 * the sort.
	 */
	public void setTopDocs(boolean isTopDocs) {
		this.isTopDocs = isTopDocs;
	}
	public String getQuery_type() {
		return query_type;
	}
	public void setQuery_type(String queryType) {
		// "analyzer", "multi_field" or "multi_field_filter". Any other value, including null,
		// gives the analyzer query.
		this.query_type = queryType;
	}
	public Object getProcessDocument2Dto() {
		return processDocument2Dto;
	}
	public void setProcessDocument2Dto(Object processDocument2Dto) {
		this.processDocument2Dto = processDocument2Dto;
	}
	public String getProcess_document_type() {
		return process_document_type;
	}
	public void setProcess_document_type(String processDocumentType) {
		this.process_document_type = processDocumentType;
	}
	public String getSearcher_type() {
		return searcher_type;
	}
	public void setSearcher_type(String searcherType) {
		// "single_index", "multi_index" or "parallel_multi_index". Any other value gives a
		// single-index search.
		this.searcher_type = searcherType;
	}
	public Query getQuery() {
		return query;
	}
	public void setQuery(Query query) {
		// SearchAbstract.getQuery sets this after QueryManager builds the query, so the built
		// query can be read from the form afterwards.
		this.query = query;
	}
	public Map getHighLightMap() {
		return highLightMap;
	}
	public void setHighLightMap(Map highLightMap) {
		this.highLightMap = highLightMap;
	}
	public String getPre_url() {
		return pre_url;
	}
	public void setPre_url(String preUrl) {
		this.pre_url = preUrl;
	}
	public int getSearch_result_count() {
		return search_result_count;
	}
	public void setSearch_result_count(int searchResultCount) {
		// This is set to the full hit count only on the Hits path, not when isTopDocs is true.
		this.search_result_count = searchResultCount;
	}
	public int getEnd_record() {
		return end_record;
	}
	public void setEnd_record(int endRecord) {
		// This bound is exclusive. A value of zero or less is replaced by the hit count before
		// paging.
		this.end_record = endRecord;
	}
	public int getStart_record() {
		return start_record;
	}
	public void setStart_record(int startRecord) {
		// This is the zero-based position of the first hit to process.
		this.start_record = startRecord;
	}
	public String getSort_field() {
		return sort_field;
	}
	public void setSort_field(String sortField) {
		this.sort_field = sortField;
	}
	public List getSort_field_list() {
		return sort_field_list;
	}
	public void setSort_field_list(List sortFieldList) {
		this.sort_field_list = sortFieldList;
	}
	public String getSort_type() {
		return sort_type;
	}
	public void setSort_type(String sortType) {
		this.sort_type = sortType;
	}
	public String getFilter_range_field() {
		return filter_range_field;
	}
	public void setFilter_range_field(String filterRangeField) {
		this.filter_range_field = filterRangeField;
	}
	public String getFilter_type() {
		return filter_type;
	}
	public void setFilter_type(String filterType) {
		this.filter_type = filterType;
	}
	public String getSecretlevel() {
		return secretlevel;
	}
	public void setSecretlevel(String secretlevel) {
		// This is the inclusive upper bound of the string range on seclevel, which starts at "0"
		// in the filter query.
		this.secretlevel = secretlevel;
	}
	
	
}
