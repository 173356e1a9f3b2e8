/*
 * Template base for search filters. getLuceneFilter stores the search form, has the subclass build
 * the filter, and returns whatever the subclass left in filter. splitField breaks a
 * comma-separated setting into a fixed number of slots that subclasses read by position.
 */
package com.privevel.cms.common.lucene.search.filter;

import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.common.lucene.search.sort.SortAbstract;
import com.privevel.common.LogUtils;
import com.privevel.common.util.StringUtils;

import org.apache.log4j.Logger;
import org.apache.lucene.search.Filter;

/**
 * 设计思想：
 * 封装各种过滤
 */

public  abstract class FilterAbstract {
	
	protected  static Logger logger = LogUtils.getLogger(SortAbstract.class.getName());
	
	protected SearchForm sf = null;//搜索条件form
	protected Filter filter = null;//过滤条件
	
	public Filter getLuceneFilter(SearchForm sf) throws Exception{
			try{
				initParameter(sf);
				buildFilter();			
			}catch (Exception e ){
				throw e;
			}
		return filter;
	}
	
	/**
	 * 构建filter条件
	 *
	 */
	protected abstract void buildFilter() throws Exception;
	/**
	 * 初始参数
	 * @param sf
	 */
	private void initParameter(SearchForm sf){
		this.sf = sf;
	}	
	
	/**
	 * 拆分字段集合成字段数组
	 * @param filter_range_field 字段集合，例如：field1,field2,...
	 * @param num 生成的字段个数
	 * @return
	 */
	protected String[] splitField(String filter_range_field, int num){
		// Slots beyond the number of parts stay null and extra parts are dropped; for example
		// "a,b" with num 5 gives [a, b, null, null, null].
		String[]result = new String[num];
		String[]field1 = StringUtils.split(filter_range_field, ",");
		
		for (int i=0; i<field1.length && i<result.length; i++){
			result[i] = field1[i];
		}			
		return result;		
	}
}
