/*
 * The string values that QueryManager and SearchManager compare, without regard to case, against
 * the query_type and searcher_type fields of SearchForm.
 */
package com.privevel.cms.common.lucene.search.common;

public class SearchConstant {
	/**分析器查询**/
	public static final String QUERY_TYPE_ANALYZER = "analyzer";
	/**多域查询**/
	public static final String QUERY_TYPE_MULTI_FIELD = "multi_field";
	/**过滤器查询**/
	public static final String QUERY_TYPE_MULTI_FIELD_FILTER = "multi_field_filter";
	/**处理后的文档为map类型**/
	public static final String PROCESS_DOCUMENT_MAP = "map";
	/**处理后的文档为dto类型**/
	public static final String PROCESS_DOCUMENT_DTO = "dto";
	/**进行单索引的查询**/
	public static final String SEARCHER_TYPE_SINGLE_INDEX = "single_index";
	/**进行多索引的查询**/
	public static final String SEARCHER_TYPE_MULTI_INDEX = "multi_index";
	/**进行并行多索引查询**/
	public static final String SEARCHER_TYPE_PARALLEL_MULTI_INDEX = "parallel_multi_index";
}
