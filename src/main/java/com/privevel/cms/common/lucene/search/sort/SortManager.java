/*
 * Picks a SortAbstract subclass from the form's sort_type and returns the Lucene Sort it builds; a
 * new instance per call keeps sort state from carrying over between searches.
 */
package com.privevel.cms.common.lucene.search.sort;

import com.privevel.cms.common.lucene.search.dto.SearchForm;

import org.apache.lucene.search.Sort;

/**
 * 
 * 排序管理.
 * 
 * 
 */
public class SortManager {
	// ----------------------------------------常量
	public static final String SORT_TYPE_SINGLE_FIELD = "single_field";
	public static final String SORT_TYPE_MULTIPLE_FIELD = "multiple_field";


	// ----------------------------------------静态方法
	
	/**
	 * 获得sort
	 * @param sf
	 * @return
	 * @throws Exception 
	 */
	public static Sort getSort(SearchForm sf) throws Exception {
		Sort sort =null;
		SortAbstract sortA = null;
		// Matching is case-insensitive; a null or unrecognised sort_type falls through to the
		// single-field strategy.
		if (SORT_TYPE_SINGLE_FIELD.equalsIgnoreCase(sf.getSort_type())) {
			sortA = new SingleFiledSort();
		}else if (SORT_TYPE_MULTIPLE_FIELD.equalsIgnoreCase(sf.getSort_type())) {
			sortA = new MultipleFiledSort();
		}else {
			sortA = new SingleFiledSort();
		}
		
		sort = sortA.getLuceneSort(sf);
		
		return sort;
		
	}
}
