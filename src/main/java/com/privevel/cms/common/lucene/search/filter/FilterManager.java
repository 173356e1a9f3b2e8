/*
 * Picks a FilterAbstract subclass from the form's filter type and returns the Lucene filter that
 * subclass builds.
 */
package com.privevel.cms.common.lucene.search.filter;

import com.privevel.cms.common.lucene.search.dto.SearchForm;

import org.apache.lucene.search.Filter;

/**
 * 设计思想：
 * 封装各种过滤
 */

public class FilterManager {
	
	public static final String FILTER_TYPE_DATE = "date";//日期过滤
	
	/**
	 * 获取Lucene 过滤条件
	 * @param sf 搜索条件
	 * @return
	 * @throws Exception
	 */
	public static Filter getFilter(SearchForm sf) throws Exception{
		Filter result = null;
		FilterAbstract resultFilter = null; 
		
		// The comparison ignores case, and a null filter type simply fails to match; sf itself
		// must not be null.
		if (FILTER_TYPE_DATE.equalsIgnoreCase(sf.getFilter_type())){
			resultFilter = new DateFilterUtil();
		}else{
			resultFilter = new DateFilterUtil();
		}	
		
		result = resultFilter.getLuceneFilter(sf);
		
		return result;
	}
	
}
