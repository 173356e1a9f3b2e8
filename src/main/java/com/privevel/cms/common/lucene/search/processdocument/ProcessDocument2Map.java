/*
 * Turns one search hit into a HashMap from each stored field name to its string value, passing
 * each value through the base class's highlighting first.
 */
package com.privevel.cms.common.lucene.search.processdocument;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.lucene.document.Field;

/**
 * 设计思想：
 * 封装Lucene搜索结构
 *	1.封装成Map
 */

public class ProcessDocument2Map extends ProcessDocumentAbstract {

	@Override
	protected void processDocument2Object() throws Exception {
		//封装成map
		Map resultMap = new HashMap();
		List fieldsList = doc.getFields();
				
		for(int i=0; i<fieldsList.size();i++){
			Field field = (Field)fieldsList.get(i);
			String name = field.name();
			String value = field.stringValue();//取值
			
			value = processContent(name,value);//高亮
			// If a field name repeats, only its last value is kept.
			resultMap.put(name,value);
		}
		obj = resultMap;
	}
}
