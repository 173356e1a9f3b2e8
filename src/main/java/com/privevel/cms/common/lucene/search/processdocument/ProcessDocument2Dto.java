package com.privevel.cms.common.lucene.search.processdocument;

import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;

/**
 * 设计思想：
 * 封装Lucene搜索结构
 *	1.封装成dto
 */

public class ProcessDocument2Dto extends ProcessDocumentAbstract{

	@Override
	protected void processDocument2Object() throws Exception {
		//封装成dto
		Object dto = sf.getProcessDocument2Dto().getClass().newInstance();
		List fieldsList = doc.getFields();
		String url = null;	
		for(int i=0; i<fieldsList.size();i++){
			Field field = (Field)fieldsList.get(i);
			String name = field.name();
			String value = field.stringValue();//取值			
			
			if ("url".equalsIgnoreCase(name)) {//设置url预设值，处理自定义路径
				url = value;				
				if (url == null) {
					url = "";
				}
				// A value with no "http" anywhere in it is treated as relative and gets the
				// configured prefix, joined by one slash (a value may begin with the root path).
				if (url.toLowerCase().indexOf("http") == -1) { // 非外部连接，加上url前缀
					url = sf.getPre_url() + (url.startsWith("/") && sf.getPre_url().endsWith("/") ? url.substring(1) : url);
				}
			}
			
			value = processContent(name,value);//高亮
			// Every field is set after highlighting. The url property is overwritten below only
			// when the url holds #name# parameters.
			BeanUtils.setProperty(dto,name,value);	
		}		
		//处理url
		String processedUrl = processUrl(url,doc);
		if (processedUrl != null) {
			url = processedUrl;
		}
		// Null means the document had no url field, so nothing is set.
		if (url != null) {
			logger.debug("url:" + url);
			BeanUtils.setProperty(dto, "url", url);
		}
		
		obj = dto;
	}

	/**
	 * 处理url
	 * @param url
	 * @param doc
	 * @return
	 */
	private  String processUrl(String url, Document doc) {
		//循环找doc中的字段值
		List paraList = splitUrl2List(url, regex);//拆分参数列表
		
		if (paraList != null && paraList.size() >= 1) {
			// 从url中找出模板变量值,替换url中的参数，目前仅支持doc中存在参数
			List paraValueList = new ArrayList();
			for (int i = 0; i < paraList.size(); i++) {
				String paraName = (String) paraList.get(i);
				String paraValue = null;
				try {
					// The upper-case field name is tried first, then the name as written.
					paraValue = doc.get(paraName.toUpperCase());//先取大写字段名的值
					if (StringUtils.isEmpty(paraValue)) {//防出错
						paraValue = doc.get(paraName);
					}
				} catch (Exception e) {
					// A failed lookup puts the literal text "null" into the url. A missing value
					// also ends up as "null" during replacement.
					paraValue = "null";// 取参数值出现异常，用"null" 字符串替换
				}				
				paraValueList.add(paraValue);
			}			
			//url替换为实际值
			url = replaceURLPara2Value(url, regex, paraValueList);			
			return url;
		}else {// 没有模板参数，返回null
			return null;
		}	
	}
}
