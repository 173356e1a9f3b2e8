/*
 * Reads and writes programa column records through named iBATIS statements and prepares them for
 * display. The list readers run a statement, walk the returned DTOs in order, and fill their
 * *_disp text by looking codes up in maps from getMapFromCache. Some readers also attach a dictMap
 * or an iscreate marker. getT12_knowledge_List runs a caller-built SQL string and turns each row
 * into HTML-ready strings, calling T12_articleDAO for related-article links and resolving located
 * codes to names, with encodeUrlParam and escapeHtml escaping what goes into the markup.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.bmp.platform.dto.T00_jcs_location;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.menu.Menu;
import com.privevel.common.util.StringUtils;
import com.privevel.impfile.bmp.platform.dto.T00_tree;

import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class T12_programa_colsDAO extends BaseDAO { 

	/**
	 * Paged variant: iStartRec and iPageSize go straight to queryForList. Only flag_disp is
	 * filled, from the map under key T10001; a flag missing from that map leaves flag_disp null.
	 */
	public ArrayList getT12_programa_colsList(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols, int iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_colsList", t12_programa_cols, iStartRec, iPageSize);
		ArrayList t12_programa_colsList = new ArrayList();
		T12_programa_cols tempT12_programa_cols = null;
		// Looked up once before the loop, so every row reuses the same map.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			tempT12_programa_cols = (T12_programa_cols) iter.next();
			tempT12_programa_cols.setFlag_disp((String) flagMap.get(tempT12_programa_cols.getFlag()));
			t12_programa_colsList.add(tempT12_programa_cols);
		}
		return t12_programa_colsList;
    }
    
    /**
     * Unpaged variant of the same statement that also fills isdefaultfield_disp from the map under
     * key T10002.
     */
    public ArrayList getT12_programa_colsList(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_colsList", t12_programa_cols);
		ArrayList t12_programa_colsList = new ArrayList();
		T12_programa_cols tempT12_programa_cols = null;
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap yesnoMap = cm.getMapFromCache("T10002");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			tempT12_programa_cols = (T12_programa_cols) iter.next();
			tempT12_programa_cols.setFlag_disp((String) flagMap.get(tempT12_programa_cols.getFlag()));
			tempT12_programa_cols.setIsdefaultfield_disp((String) yesnoMap.get(tempT12_programa_cols.getIsdefaultfield()));
			t12_programa_colsList.add(tempT12_programa_cols);
		}
		return t12_programa_colsList;
	}
	
	/**
	 * Loads the columns for one programa. It translates flag and the isapply, iscond,
	 * isdefaultfield, isshow and issort codes through the T10001 and T10002 maps, so a page can
	 * print each one as text.
	 */
	public ArrayList getT12_programa_colsListByPrograma(SqlMapClient sqlMap, T12_programa t12_programa) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_colsListByPrograma", t12_programa);
		ArrayList t12_programa_colsList = new ArrayList();
		T12_programa_cols tempT12_programa_cols = null;
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap yesnoMap = cm.getMapFromCache("T10002");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			tempT12_programa_cols = (T12_programa_cols) iter.next();
			tempT12_programa_cols.setFlag_disp((String) flagMap.get(tempT12_programa_cols.getFlag()));
			tempT12_programa_cols.setIsapply_disp((String) yesnoMap.get(tempT12_programa_cols.getIsapply()));
			tempT12_programa_cols.setIscond_disp((String) yesnoMap.get(tempT12_programa_cols.getIscond()));
			tempT12_programa_cols.setIsdefaultfield_disp((String) yesnoMap.get(tempT12_programa_cols.getIsdefaultfield()));
			tempT12_programa_cols.setIsshow_disp((String) yesnoMap.get(tempT12_programa_cols.getIsshow()));
			tempT12_programa_cols.setIssort_disp((String) yesnoMap.get(tempT12_programa_cols.getIssort()));
			t12_programa_colsList.add(tempT12_programa_cols);
		}
		return t12_programa_colsList;
	}
	
	/**
	 * Besides flag_disp, relevancetype_disp comes from the map under key t12_programa. A column
	 * whose parmtype calls for it gets a dictMap, which is the map looked up under its own
	 * targetcde.
	 */
	public ArrayList getT12_programa_colsListBycol(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_colsListBycol", t12_programa_cols);
		ArrayList t12_programa_colsList = new ArrayList();
		T12_programa_cols tempT12_programa_cols = null;
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap programaMap = cm.getMapFromCache("t12_programa");
		LinkedHashMap v00_category = cm.getMapFromCache("v00_category") ;// 分类
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			tempT12_programa_cols = (T12_programa_cols) iter.next();
			tempT12_programa_cols.setFlag_disp((String) flagMap.get(tempT12_programa_cols.getFlag()));
			tempT12_programa_cols.setRelevancetype_disp((String) programaMap.get(tempT12_programa_cols.getRelevancetype()));
			// Parmtype "3" takes a dictMap only with sysinparmkey 310, 320 or 330; for example,
			// "3" with "340" gets none, while parmtype "5" below always gets one. The equals calls
			// are made on the literals, so a null field just fails the test.
			if ("3".equals(tempT12_programa_cols.getParmtype())&&("310".equals(tempT12_programa_cols.getSysinparmkey())||
					"320".equals(tempT12_programa_cols.getSysinparmkey())||"330".equals(tempT12_programa_cols.getSysinparmkey()))) {
				tempT12_programa_cols.setDictMap(cm.getMapFromCache((tempT12_programa_cols.getTargetcde())));
			}
			if ("5".equals(tempT12_programa_cols.getParmtype())) {
				tempT12_programa_cols.setDictMap(cm.getMapFromCache((tempT12_programa_cols.getTargetcde())));
			}

			t12_programa_colsList.add(tempT12_programa_cols);
		}
		return t12_programa_colsList;
	}
	
	/**
	 * Same per-row handling as getT12_programa_colsListBycol, applied to the
	 * getT12_programa_colsListBycol1 statement; a change to one loop is not picked up by the
	 * other.
	 */
	public ArrayList getT12_programa_colsListBycol1(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_colsListBycol1", t12_programa_cols);
		ArrayList t12_programa_colsList = new ArrayList();
		T12_programa_cols tempT12_programa_cols = null;
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap programaMap = cm.getMapFromCache("t12_programa");
		LinkedHashMap v00_category = cm.getMapFromCache("v00_category") ;// 分类

		for (Iterator iter = list.iterator(); iter.hasNext();) {
			tempT12_programa_cols = (T12_programa_cols) iter.next();
			tempT12_programa_cols.setFlag_disp((String) flagMap.get(tempT12_programa_cols.getFlag()));
			tempT12_programa_cols.setRelevancetype_disp((String) programaMap.get(tempT12_programa_cols.getRelevancetype()));
			if ("3".equals(tempT12_programa_cols.getParmtype())&&("310".equals(tempT12_programa_cols.getSysinparmkey())||
					"320".equals(tempT12_programa_cols.getSysinparmkey())||"330".equals(tempT12_programa_cols.getSysinparmkey()))) {
				tempT12_programa_cols.setDictMap(cm.getMapFromCache((tempT12_programa_cols.getTargetcde())));
			}
			if ("5".equals(tempT12_programa_cols.getParmtype())) {
				tempT12_programa_cols.setDictMap(cm.getMapFromCache((tempT12_programa_cols.getTargetcde())));
			}

			t12_programa_colsList.add(tempT12_programa_cols);
		}
		return t12_programa_colsList;
	}

	
	/**
	 * Runs the same statement as getT12_programa_colsListBycol but marks each column by whether
	 * colMap holds a value for its colkey; only presence matters, not the stored value.
	 */
	public ArrayList getT12_programa_colsListBycol_iscreate(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols,HashMap colMap) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_colsListBycol", t12_programa_cols);
		ArrayList t12_programa_colsList = new ArrayList();
		T12_programa_cols tempT12_programa_cols = null;
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap programaMap = cm.getMapFromCache("t12_programa");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			tempT12_programa_cols = (T12_programa_cols) iter.next();
			tempT12_programa_cols.setFlag_disp((String) flagMap.get(tempT12_programa_cols.getFlag()));
			// iscreate is "0" only when colMap has no value for the colkey and the colkey is not
			// D_ARTICLECON, so D_ARTICLECON is always "1". Example: colkey "C1" absent from colMap
			// gives "0", present gives "1".
			if(colMap.get(tempT12_programa_cols.getColkey())==null&&!tempT12_programa_cols.getColkey().equals("D_ARTICLECON")){
			
				tempT12_programa_cols.setIscreate("0");
			}
			else
				tempT12_programa_cols.setIscreate("1");
			tempT12_programa_cols.setRelevancetype_disp((String) programaMap.get(tempT12_programa_cols.getRelevancetype()));

			t12_programa_colsList.add(tempT12_programa_cols);
		}
		return t12_programa_colsList;
	}
	
	/**
	 * A missing row yields a new empty DTO rather than null, so callers can call getters without a
	 * null check.
	 */
	public T12_programa_cols getT12_programa_colsDisp(SqlMapClient sqlMap, String programakey) throws SQLException {
		T12_programa_cols t12_programa_cols = null;
		t12_programa_cols = (T12_programa_cols) sqlMap.queryForObject("getT12_programa_colsDisp", programakey);
		if (t12_programa_cols == null) {
			t12_programa_cols = new T12_programa_cols();
		}
		return t12_programa_cols;
	}
	/**
	 * The writers here run iBATIS update, which returns the affected row count, so 0 means nothing
	 * matched.
	 */
	public int insertT12_programa_cols(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		int i = sqlMap.update("insertT12_programa_cols", t12_programa_cols);
		return i;
	}
	public int modifyT12_programa_cols(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		int i = sqlMap.update("modifyT12_programa_cols", t12_programa_cols);
		return i;
	}
	public int modifyT12_programa_cols_part(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		int i = sqlMap.update("modifyT12_programa_cols_part", t12_programa_cols);
		return i;
	}
	
	/**
	 * Deletes by the whole programa DTO, while deleteT12_programa_cols takes a bare key string.
	 */
	public int deleteT12_programa_cols_by_programakey(SqlMapClient sqlMap, T12_programa t12_programa) throws SQLException {
		int i = sqlMap.update("deleteT12_programa_cols_by_programakey", t12_programa);
		return i;
	}
	
	public int deleteT12_programa_cols(SqlMapClient sqlMap, String programakey) throws SQLException {
		int i = sqlMap.update("deleteT12_programa_cols", programakey);
		return i;
	}
	
	public int deleteT12_programa_cols_by_logic(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		int i = sqlMap.update("deleteT12_programa_cols_by_logic", t12_programa_cols);
		return i;
	}
	
	/**
	 * Turns one page of a caller-built SQL query into rows of display strings. Each row is a
	 * LinkedHashMap, so the cells in rowList follow the query's column order. A cell containing
	 * "disp_" becomes related-article links, a cell starting with "locate_@" becomes comma-joined
	 * names, and every cell then has CRLF turned into "<br>".
	 */
	public ArrayList getT12_knowledge_List(SqlMapClient sqlMap, String sql,T12_articleDAO t12_articleDAO,int iStartRec, int iPageSize,HttpServletRequest request) throws Exception {
		ArrayList list = (ArrayList) sqlMap.queryForList("getCommonListMap", sql,iStartRec, iPageSize);
		 String spliter="<br>";
		ArrayList result = new ArrayList();
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			 LinkedHashMap map= (LinkedHashMap)iter.next();
			 List rowList =new ArrayList();
			 Iterator lineIter=map.keySet().iterator();
			 // The row's KEY column is the article key used for every disp_ cell in this row.
			 String artkey=(String)map.get("KEY");
			while(lineIter.hasNext()){
				String key=(String)lineIter.next();
				// A null cell becomes "", so the marker checks below never see null.
				String value=((String)map.get(key))==null?"":(String)map.get(key);
				if(value.indexOf("disp_")!=-1){	
					T12_article t12_article=new T12_article();
					t12_article.setArticlekey(artkey);
					// The text after the first "disp_" is the column key; for example,
					// "disp_D_REL" gives "D_REL".
					t12_article.setColkey(value.substring(value.indexOf("disp_")+"disp_".length()));
					List listTemp = t12_articleDAO.getT12_relationArticleList(sqlMap, t12_article);
					boolean flag=true;
					for(Iterator it=listTemp.iterator();it.hasNext();){
						 T12_article dto=(T12_article)it.next();
						 // Parameters are URL-encoded and the names HTML-escaped because they land
						 // inside a JavaScript string in an href, a quoted title attribute and the
						 // link body.
						 String theUrl=request.getContextPath() +"/cms/myknowledge/t12_myarticle/t12_myarticle_disp.do?articlekey="+encodeUrlParam(dto.getArticlekey())+"&programakey="+encodeUrlParam(dto.getProgramakey())+"&newsearchflag=1";
						 String artcode=escapeHtml(dto.getArtcode());
						 String articlename=escapeHtml(dto.getArticlename());
						 // The first link replaces the marker text itself; later links are
						 // appended, each followed by spliter.
						 if(flag){
							 value="<a href=\"javascript:pop_loader_cms('"+theUrl+"')\" title=\""+artcode+"\">";
							 value=value+articlename+"</a>"+spliter;
							 flag=false;
							 continue;
						 }
						 value=value+"<a href=\"javascript:pop_loader_cms('"+theUrl+"')\" title=\""+artcode+"\">";
						 value=value+articlename+"</a>"+spliter;
						 
					}
					 // With no related articles the cell is blank; otherwise the trailing spliter
					 // is cut, so two articles A and B end at "...B</a>" with one "<br>" between
					 // them.
					 if(listTemp.isEmpty()||listTemp.size()==0)
						 value="";
					 else
						 value=value.substring(0,value.length()-spliter.length()); 
				}else if(value.startsWith("locate_@")){
					 // The cell is read by "@" fields: index 1 holds comma-separated codes, 2 a
					 // type, 3 a sub code and 4 a lookup key. The cell is reset to "", so any path
					 // that finds no map leaves it blank, including type "1".
					 String[] tmpArray = StringUtils.split(value, "@");
					 value = "";
					 if(!"1".equals(tmpArray[2])){
						String[] values = StringUtils.split(tmpArray[1], ",");
						Map tmpMap = null;
						if("2".equals(tmpArray[2])){
							if("210".equals(tmpArray[3]) || "220".equals(tmpArray[3])){
								
								// Sub codes 210 and 220 run the jsql of the location entry found
								// for index 4 through getMapResult to get the code-to-name map.
								T00_jcs_location t00_jcs_location = (T00_jcs_location)cm.getValueFromCatchForLocation(tmpArray[4]);

							    tmpMap = t12_articleDAO.getMapResult(sqlMap, t00_jcs_location.getJsql());
							    
							}else if("230".equals(tmpArray[3]) || "240".equals(tmpArray[3]) ||"250".equals(tmpArray[3])){
								 // Sub codes 230, 240 and 250 run the tree entry's sqlmid
								 // statement and map each Menu's id to its name.
								 T00_tree t00_tree = (T00_tree)cm.getValueFromCatchForMenuTree(tmpArray[4]);
								 List list1 = sqlMap.queryForList(t00_tree.getSqlmid());
								 Iterator ite = list1.iterator();
								 tmpMap = new HashMap();
									
								 while(ite.hasNext()){
								     Menu menu = (Menu)ite.next();
								     tmpMap.put(menu.getId(), menu.getName());
								 }
							}
						}else if("3".equals(tmpArray[2]) || "5".equals(tmpArray[2])){
						
							tmpMap= cm.getMapFromCache(tmpArray[4]);
						}
						
						// Each code is replaced by its mapped name and the names are comma-joined.
						// Example: codes "a,b" with a to X and b to Y give "X,Y," and then "X,Y".
						if(tmpMap != null && values.length > 0){
							for(int i = 0; i < values.length; i++){
								value += StringUtils.null2String((String)tmpMap.get(values[i])) + ",";
							}
							value = value.substring(0, value.length() - 1);
						}
					 }
				 }
				 // Runs on every cell, link cells included.
				 value=value.replaceAll("\r\n","<br>");
				 
				rowList.add(value);
			}
			 result.add(rowList);
		}
		logger.debug("getT12_knowledge_List=="+result);
		return result;
	}
	
	/**
	 * URL-encodes with UTF-8, so a space becomes "+" and an apostrophe becomes %27; null passes
	 * through as null.
	 */
	private static String encodeUrlParam(String s) throws Exception {
		if (s == null) {
			return null;
		}
		return URLEncoder.encode(s, "UTF-8");
	}
	
	/**
	 * Replaces the five characters that can close an attribute or open markup; for example, a<b&c
	 * becomes a&lt;b&amp;c. Other characters are copied unchanged, and null returns null.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Runs the given SQL through the getIntValue statement and returns the single integer it
	 * yields.
	 */
	public int getT12_knowledge_ListCount(SqlMapClient sqlMap, String sql) throws SQLException{  
		Integer iCount = (Integer) sqlMap.queryForObject("getIntValue", sql);
		return iCount;
	}
	
	/**
	 * Overload that finds a column by the values carried in the DTO; like the string overload, a
	 * missing row gives an empty DTO.
	 */
	public T12_programa_cols getT12_programa_colsDisp(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException  {
		T12_programa_cols p = (T12_programa_cols) sqlMap.queryForObject("getT12_programa_colsDispByTablecodeColkey", t12_programa_cols);
		if (p == null) {
			p = new T12_programa_cols();
		}
		return p;
	}
	
	public int modifyT12_programa_cols_extendAttri(SqlMapClient sqlMap, T12_programa_cols t12_programa_cols) throws SQLException {
		int i = sqlMap.update("modifyT12_programa_cols_extendAttri", t12_programa_cols);
		return i;
	}
}
