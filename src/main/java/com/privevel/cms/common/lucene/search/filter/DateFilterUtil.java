/*
 * Builds a Lucene RangeFilter from the comma-separated range setting on the search form. Any
 * missing bound or inclusiveness flag is filled with a default first, and the result is left in
 * filter for FilterAbstract to return.
 */
package com.privevel.cms.common.lucene.search.filter;

import com.privevel.common.util.StringUtils;

import org.apache.lucene.search.RangeFilter;

/**
 * 设计思想：
 * 封装各种过滤
 */

public class DateFilterUtil extends FilterAbstract{
	
	private static String default_start_date = "1900-01-01";
	private static String default_end_date = "2030-01-01";
	
	@Override
	protected void buildFilter() throws Exception {
		// With no range setting, filter stays null, so getLuceneFilter returns null.
		if (StringUtils.null2String(sf.getFilter_range_field()).equals("")){
			return ;
		}
		String[]field =  splitField(sf.getFilter_range_field(),5);//取5个值，与RangeFilter构造函数一致
		
		for (int i=0; i<field.length; i++){
			System.out.println("" + i + ":"+field[i]);
		}
		
		//设置日期默认值，暂不判断日期值的合法性
		if (StringUtils.null2String(field[1]).equals("")){
			// For example, "pubdate" alone gives the range 1900-01-01 to 2030-01-01 with both ends
			// inclusive; RangeFilter compares these bounds as strings.
			field[1] = default_start_date;
		}
		if (StringUtils.null2String(field[2]).equals("")){
			field[2] = default_end_date;
		}
		if (StringUtils.null2String(field[3]).equals("")){
			field[3] = "true";
		}
		if (StringUtils.null2String(field[4]).equals("")){
			// Any flag text other than "true" (case ignored) parses to false, which makes that end
			// exclusive.
			field[4] = "true";
		}
		//the start of range,end of range -- both inclusive or not,是否包括开始的数
		filter = new RangeFilter(field[0],field[1],field[2],Boolean.parseBoolean(field[3]),
				Boolean.parseBoolean(field[4]));		
	}
}
