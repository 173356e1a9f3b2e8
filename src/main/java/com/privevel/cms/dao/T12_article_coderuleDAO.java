/*
 * Reads and writes article code-rule rows through iBATIS statements. Single-row reads substitute
 * an empty T12_article_coderule for a missing row. The list read adds separator and prefix display
 * text from maps fetched from cm.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_coderule;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class T12_article_coderuleDAO extends BaseDAO{
	
	/**
	 * Returns a new list even when the query gives null, so callers never receive null. Separator
	 * text comes from T11216, keyed by separator. Prefix text comes from T11217, keyed by
	 * codecategorykey rather than by any prefix field. A missing key leaves the display field
	 * null.
	 */
	public ArrayList getT12_article_coderuleList(SqlMapClient sqlMap,String key)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_coderuleList",key);
		HashMap preMap = cm.getMapFromCache("T11217");
		HashMap splitMap = cm.getMapFromCache("T11216");
		ArrayList codelist = new ArrayList();
		if(list!=null){
		Iterator it = list.iterator();
		T12_article_coderule coderule;
		while(it.hasNext()){
			coderule = (T12_article_coderule)it.next();
			coderule.setSeparator_disp((String)splitMap.get(coderule.getSeparator()));
			coderule.setPre_disp((String)preMap.get(coderule.getCodecategorykey()));
			codelist.add(coderule);
		}
		return codelist;
		}
		return codelist;
	}
	
	public T12_article_coderule getT12_article_coderuleDisp(SqlMapClient sqlMap,String programakey)throws SQLException{
		T12_article_coderule t12_article_coderule = (T12_article_coderule)sqlMap.queryForObject("getT12_article_coderuleDisp",programakey);
		if(t12_article_coderule==null){
			t12_article_coderule = new T12_article_coderule();
		}
		return t12_article_coderule;
	}

	/**
	 * Looks up by the fields set on temp instead of by programakey, using a separate statement.
	 */
	public T12_article_coderule getT12_article_coderuleDispByObj(SqlMapClient sqlMap,T12_article_coderule temp)throws SQLException{
		T12_article_coderule t12_article_coderule = (T12_article_coderule)sqlMap.queryForObject("getT12_article_coderuleDispByObj",temp);
		if(t12_article_coderule==null){
			t12_article_coderule = new T12_article_coderule();
		}
		return t12_article_coderule;
	}	
	
	public int insertT12_article_coderule(SqlMapClient sqlMap,T12_article_coderule t12_article_coderule)throws SQLException{
		int i = sqlMap.update("insertT12_article_coderule",t12_article_coderule);
		return i;
	}
	
	public int modifyT12_article_coderule(SqlMapClient sqlMap,T12_article_coderule t12_article_coderule)throws SQLException{
		int i = sqlMap.update("modifyT12_article_coderule",t12_article_coderule);
		return i;
	}
	
    /**
     * Deletes by programakey and returns the affected row count.
     */
    public int deleteT12_article_coderule(SqlMapClient sqlMap,String programakey)throws SQLException{
        int i = sqlMap.update("deleteT12_article_coderule",programakey);
        return i;
    }
	
}
