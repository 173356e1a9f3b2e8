/*
 * Base for turning one Lucene document into a result object. processDocument stores the form and
 * document and resolves which fields to highlight. It then calls the subclass, which reads doc and
 * sf and leaves its result in obj. Subclasses share processContent, which wraps query matches in
 * red font tags, and splitUrl2List with replaceURLPara2Value, which fill #name# placeholders in a
 * URL template.
 */
package com.privevel.cms.common.lucene.search.processdocument;

import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.common.LogUtils;
import com.privevel.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleHTMLFormatter;

/**
 * 设计思想：
 * 封装Lucene查询结果处理方案
 *	1.封装成Map
 *	2.封装成dto
 */

public abstract class ProcessDocumentAbstract {
	
	protected  static Logger logger = LogUtils.getLogger(ProcessDocumentAbstract.class.getName());
	
	protected SearchForm sf = null;
	protected Document doc = null;
	protected Object obj = null;
	private String prefixHTML = "<font color='red'>";//hightLight前缀
	private String suffixHTML = "</font>";//_hightLight后缀
	private Map highLightMap = null;//需要高亮的字段,优先从sf中取，如果没有，设置默认值
	
	/**
	 * Matches a placeholder made of word characters between two hashes, such as #filepath# in
	 * /doc/#filepath#.html.
	 */
	protected static String regex ="#[\\w_]+#";//模板路径正则式规则
	
	public Object processDocument(SearchForm sf, Document doc) throws Exception{
		initParameter(sf,doc);
		processDocument2Object();
	
		
		return obj;
	}
	
	private void initParameter(SearchForm sf, Document doc) {
		this.sf = sf;
		this.doc = doc;	
		
		setHighLightMap();//设置高亮
	}
	/**
	 * 设置高亮
	 *
	 */
	private void setHighLightMap() {
		highLightMap = sf.getHighLightMap();
		if (highLightMap==null || highLightMap.size()< 1){
			highLightMap = new HashMap();
			//默认只开启content高亮
			highLightMap.put("content","content");
		}		
	}
	
	protected abstract void processDocument2Object() throws Exception;
	
	/**
	 * 处理高亮
	 *1.先判断字段是否需要高亮，如果不需要，直接返回原值
	 * 
	 * @param name 字段名称
	 * @param value 值
	 * @return
	 * @throws Exception
	 */
	protected String processContent(String name, String value)
			throws Exception { // 添加高亮
		if (!highLightMap.containsKey(name)) {//表示不需要高亮，直接返回
			return value;
		}
		SimpleHTMLFormatter simpleHTMLFormatter = new SimpleHTMLFormatter(
				prefixHTML, suffixHTML);
		Highlighter highlighter = new Highlighter(simpleHTMLFormatter,
				new QueryScorer(sf.getQuery())); // 得到highlighter对象
		// getBestFragment returns the best-scoring fragment rather than the whole text. It returns
		// null when the query matches nothing in the value, and the plain value is used instead.
		String hightLightText = highlighter.getBestFragment(sf.getAnalyzer(),name, value);// 高亮处理
		if (hightLightText == null) {
			hightLightText = value;
		}
		System.out.println("\u9ad8\u4eae\u5904\u7406\u7ed3\u679c\uff1a" + hightLightText);
		return hightLightText;
	}
	
	/**
	 * 从url中拆分出模板参数如模板参数格式为：#xxxxx#
	 * @return 放回值如xxxxx
	 */
	protected  List splitUrl2List(String url,String regex ){
		if (url == null){
			return null;
		}
		List splitList = new ArrayList();
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(url);
		while (m.find()) {
			String tmp = m.group();
			//去除前后的#
			tmp = tmp.substring(tmp.indexOf("#") + 1, tmp.lastIndexOf("#"));
			splitList.add(tmp);
		}
		return splitList;
		
	}
	
	/**
	 * 将url中的标签值用实际的值替换,目前仅支持替换标签曾且标签名字为各字段名或为filepath
	 * 
	 * @param url  需要替换的url如:xxxxx
	 * @param regex 替换标签正则式如#[\\w]#
	 * @param replaceValueList 标签对应的值
	 * @return
	 */
	protected  String replaceURLPara2Value(String url, String regex,
			List replaceValueList) {
		if (url == null) {
			return null;
		}
		if (replaceValueList == null || replaceValueList.size() < 1) {
			return url;
		}
		//去除url中的空白字符
		url = replaceEmpty(url);
		
		
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(url);
		int index = 0;
		while (m.find()) {
			String group = m.group();//m.group() 返回如#filepath#
			// The nth match takes the nth list value, so the list must follow the placeholder
			// order that splitUrl2List produced for the same template.
			String value = (String) replaceValueList.get(index);// 标签对应的值
			//判断是否为路径标签,如果是则需要将值中的路径分隔符转成其它字符
			/**
			 * 这里需要注意
			 * group.indexOf("path") >0
			 * 因为有可能字段为imagepath
			 * group = #imagepath#
			 */
			if (group.indexOf("path") > 0) {// 替换掉特殊字符
				// For example, with a / separator, a #filepath# value of a/b is inserted as a&b;
				// after the replacement, every & in the whole url turns back into /.
				value = StringUtils.replaceString(value, File.separator, "&");
			}

			if (value == null) {
				value = "null";
			}
			// Only the first remaining placeholder is replaced, and the matcher is rebuilt on the
			// new url so the next find reaches the next unreplaced placeholder. quoteReplacement
			// keeps $ and \ in values literal.
			url = m.replaceFirst(Matcher.quoteReplacement(value));
			if (group.indexOf("path") > 0) {// 替换掉特殊字符
				url = StringUtils.replaceString(url, "&", File.separator);
			}
			m = p.matcher(url);
			index++;
		}

		return url;
	}

	/**
	 * 替换掉所有空白的字符
	 * @param url
	 * @return
	 */
	private String replaceEmpty(String url) {
		
		if (url == null){
			return url;
		}
		// \s* also matches empty spans, which are replaced with nothing, so the net effect is that
		// every whitespace character is removed.
		Pattern pa = Pattern.compile("\\s*");
		Matcher ma = pa.matcher(url);
		url = ma.replaceAll("");
		return url;
	}
}
