/*
 * Builds the Lucene Query for a SearchForm by choosing a strategy from its query_type, compared
 * without regard to case. The analyzer strategy parses search_content against one default field.
 * The multi-field strategy parses the same text against both title and content. The filter
 * strategy also restricts hits to a seclevel range. Parse errors from the query parsers are passed
 * on to the caller.
 */
package com.privevel.cms.common.lucene.query;

import com.privevel.cms.common.lucene.search.dto.SearchForm;

import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Filter;
import org.apache.lucene.search.FilteredQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.RangeFilter;

public class QueryManager {
	public static Query getQuery(SearchForm sf) throws Exception{
		Query query = null;
		// A null or unrecognised query_type matches none of these branches, because
		// equalsIgnoreCase on null returns false, so it falls through to the analyzer query.
		if("analyzer".equalsIgnoreCase(sf.getQuery_type())){
			query = QueryManager.getAnalyzerQuery(sf);
		}else if("multi_field".equalsIgnoreCase(sf.getQuery_type())){
			query = QueryManager.getMultiFieldQuery(sf);
		}else if("multi_field_filter".equalsIgnoreCase(sf.getQuery_type())){
			query = QueryManager.getMultiFieldFilterQuery(sf);
		}else{
			query = QueryManager.getAnalyzerQuery(sf);
		}
		return query;
	}
	
	/**
	 * 分析器搜索，只能检索到单域
	 * @throws Exception 
	 */
	private static Query getAnalyzerQuery(SearchForm sf) throws Exception{
		Query query = null;
		// The blank-field default is written back into the caller's form, so later readers of
		// search_index_name also see "content".
		if(null == sf.getSearch_index_name()||sf.getSearch_index_name().trim().equals(""))
		{
			sf.setSearch_index_name("content");
		}
		System.out.println("getSearch_index_name:"+sf.getSearch_index_name());
		// Query terms without an explicit field prefix are searched in this default field.
		QueryParser parser = new QueryParser(sf.getSearch_index_name(),sf.getAnalyzer());
		query = parser.parse(sf.getSearch_content());
		System.out.println("getAnalyzerQuery:"+sf.getSearch_content());
		
		
		return query;
	}
	/**
	 * 可以检索到多域，为了检索到多个域，索引在创建时必须为不同的域对象指定不同域标识，既键值
	 * @throws Exception 
	 */
	private static Query getMultiFieldQuery(SearchForm sf) throws Exception {
		Query query = null;
		// The content array holds one copy of the text per field, and MultiFieldQueryParser pairs
		// content[i] with keys[i], so both arrays must be the same length.
		String[] content = {sf.getSearch_content(),sf.getSearch_content()};
		String[] keys = new String[] {"title","content"};
		query = MultiFieldQueryParser.parse(content,keys, sf.getAnalyzer());
		
		return query;
	}
	/**
	 * 过滤器查询，多域查询后按密级范围（0 至指定密级）过滤
	 * @throws Exception 
	 */
	private static Query getMultiFieldFilterQuery(SearchForm sf) throws Exception{
		Query query = null;
		String[] content = {sf.getSearch_content(),sf.getSearch_content()};
		String[] keys = new String[] {"title","content"};
		query = MultiFieldQueryParser.parse(content,keys, sf.getAnalyzer());
		// Both ends of the range are inclusive, and terms are compared as strings. For example,
		// secretlevel "3" keeps seclevel values "0" through "3", but "10" also sorts inside that
		// range.
		Filter filter = new RangeFilter("seclevel","0",sf.getSecretlevel(),true,true);
		query = new FilteredQuery(query,filter);
		return query;
	}
}
