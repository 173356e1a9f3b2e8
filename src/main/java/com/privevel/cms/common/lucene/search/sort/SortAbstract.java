/*
 * Template for turning a SearchForm into a Lucene Sort: getLuceneSort stores the form in sf, then
 * calls the subclass's buildSort, which fills the shared sort field through buildSortField. Each
 * sort spec is a comma-separated "field,type,reverse" string. sort keeps its value between calls,
 * so a second call whose buildSort returns early returns the earlier Sort.
 */
package com.privevel.cms.common.lucene.search.sort;

import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.common.LogUtils;
import com.privevel.common.util.StringUtils;

import org.apache.log4j.Logger;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;

/**
 * 
 * 排序算法.
 * 
 * 
 */
public abstract class SortAbstract {
	
	protected static Logger logger = LogUtils.getLogger(SortAbstract.class.getName());
	protected SearchForm sf = null;
	protected Sort sort = null;

	// ~ Methods
	// ========================================================================================================

	public Sort getLuceneSort(SearchForm sf) throws Exception {
		try {
			initParameter(sf);
			buildSort();
		} catch (Exception e) {
			throw e;
		}
		return sort;
	}

	private void initParameter(SearchForm sf) {
		this.sf = sf;
	}
	
	/**
	 * 建立SortField
	 * @param field 形如"字段名,类型,是否倒序"
	 * @return
	 */
	protected SortField buildSortField(String field) {
		String[] fields = splitField(field);
		// For "title,3,true" this gives field title, type 3, reverse true; for "title" alone the
		// type falls back to 2 and reverse to false.
		return new SortField(fields[0], Integer.parseInt(fields[1]),Boolean.parseBoolean(fields[2]));
	}
	
	/**
	 * 拆分字段为3个
	 * @param field
	 * @return
	 */
	private String[] splitField(String field) {
		String[] result = new String[3];
		
		String[] splitField = StringUtils.split(field, ",");
		// Copies at most three parts; extra parts are ignored and missing ones stay null.
		for (int i = 0; i < splitField.length&&i < result.length; i++) {
			result[i] = splitField[i];
		}
		try{
			// A null or non-numeric type is replaced by 2.
			Integer.parseInt(result[1]);
		}catch(Exception e){
			result[1] = "2";
		}
		try{
			// parseBoolean treats anything but a case-insensitive "true", null included, as false.
			boolean b = Boolean.parseBoolean(result[2]);
			System.out.println("b:"+b);
		}catch(Exception e){
			e.printStackTrace();
			result[2] = "false";
		}
		return result;
	}
	
	// ~ abstract Methods
	// ========================================================================================================
	/**
	 * 生成sort.
	 * @throws Exception 
	 */
	protected abstract void buildSort() throws Exception;
}
