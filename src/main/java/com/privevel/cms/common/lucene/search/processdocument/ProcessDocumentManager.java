/*
 * Chooses the document converter from the form's processing type and returns its result for one
 * Lucene document.
 */
package com.privevel.cms.common.lucene.search.processdocument;

import com.privevel.cms.common.lucene.search.dto.SearchForm;

import org.apache.lucene.document.Document;

/**
 * 设计思想：
 * 封装Lucene搜索结构
 *	1.封装成Map
 *	2.封装成dto
 */

public class ProcessDocumentManager {
	
	/**
	 * 处理document,并封装成各种格式
	 * @param sf 搜索条件
	 * @param doc 文档
	 * @return
	 */
	public static Object processDocument(SearchForm sf, Document doc) throws Exception{
	
		Object obj = null;
		ProcessDocumentAbstract pda = null;
		
		// The comparison ignores case: "dto" gives a bean, while "map", any other value or null
		// gives a map.
		if ("map".equalsIgnoreCase(sf.getProcess_document_type())){
			pda = new ProcessDocument2Map();
		}else if ("dto".equalsIgnoreCase(sf.getProcess_document_type())){
			pda = new ProcessDocument2Dto();
		}else{
			pda = new ProcessDocument2Map();//默认值
		}
		obj = pda.processDocument(sf, doc);	
		
		return obj;
	}
	
	
}
