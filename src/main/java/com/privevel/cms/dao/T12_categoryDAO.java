/*
 * Reads and writes T12_category rows, keyed by categorytype, through named iBATIS statements. It
 * adds lookups by programakey, quotetype, name and a filled-in object. The paged list and the
 * categorytype lookup fill isquote_disp and flag_disp from the maps fetched under T10002 and
 * T10001. Two methods turn a whole query result into a key-to-name HashMap, one for quotetype and
 * one for categorytype.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_category;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_categoryDAO extends BaseDAO{
	public ArrayList getT12_categoryList(SqlMapClient sqlMap,T12_category t12_category,int iStartRec,int iPageSize) throws SQLException {
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_categoryList",t12_category,iStartRec,iPageSize);
        ArrayList t12_categoryList = new ArrayList();
        LinkedHashMap flagMap = cm.getMapFromCache("T10001");
        LinkedHashMap isMap = cm.getMapFromCache("T10002");
        // Each row gets both labels. A code missing from one map makes only that label null.
        for(Iterator it = list.iterator();it.hasNext();){
        	T12_category temp = (T12_category)it.next();
        	temp.setIsquote_disp((String)isMap.get(temp.getIsquote()));
        	temp.setFlag_disp((String)flagMap.get(temp.getFlag()));
        	t12_categoryList.add(temp);
        }
        return t12_categoryList;
	   }

	public T12_category getT12_categoryDisp(SqlMapClient sqlMap,String categorytype) throws SQLException {
	    T12_category t12_category = (T12_category)sqlMap.queryForObject("getT12_categoryDisp",categorytype);
	    LinkedHashMap isMap = cm.getMapFromCache("T10002");
	    LinkedHashMap flagMap = cm.getMapFromCache("T10001");
	    // Labels are filled only for a found row; the empty object returned otherwise gets none.
	    if(t12_category == null){
	      	t12_category = new T12_category();
	    }else{
	    	t12_category.setIsquote_disp((String)isMap.get(t12_category.getIsquote()));
	    	t12_category.setFlag_disp((String)flagMap.get(t12_category.getFlag()));
	    }
	    return t12_category;
	}

	public T12_category getT12_category_menuid(SqlMapClient sqlMap,String programakey) throws SQLException {
	    // Looked up by programakey, like the next method, but through a different statement; both
	    // fall back to an empty object.
	    T12_category t12_category = (T12_category)sqlMap.queryForObject("getT12_category_menuid",programakey);
	    if(t12_category == null){
	      	t12_category = new T12_category();
	    }
	    return t12_category;
	}

	public T12_category getT12_category_cachekey(SqlMapClient sqlMap,String programakey) throws SQLException {
	    T12_category t12_category = (T12_category)sqlMap.queryForObject("getT12_category_cachekey",programakey);
	    if(t12_category == null){
	      	t12_category = new T12_category();
	    }
	    return t12_category;
	}
	
	public int insertT12_category(SqlMapClient sqlMap,T12_category t12_category) throws SQLException {
	    int i = sqlMap.update("insertT12_category",t12_category);
	    return i;
	}
	
	public int modifyT12_category(SqlMapClient sqlMap,T12_category t12_category) throws SQLException {
	    int i = sqlMap.update("modifyT12_category",t12_category);
	    return i;
	}

	public int deleteT12_category(SqlMapClient sqlMap,String categorytype) throws SQLException {
	    int i = sqlMap.update("deleteT12_category",categorytype);
	    return i;
	}
	
	public HashMap getT12_category_quotetype(SqlMapClient sqlMap) throws SQLException {
        // queryForMap puts each row's quotetype as key and quotename as value. Rows (1, x) and (2,
        // y) give {1=x, 2=y}, and a repeated quotetype keeps the later row's name.
        HashMap map = (HashMap)sqlMap.queryForMap("getT12_category_quotetype",null,"quotetype","quotename");
        // An empty HashMap replaces null, so callers can look up names without checking.
        if(map == null){
        	map = new HashMap();
        }
        return map;
	   }
	
	public HashMap getT12_categoryMap(SqlMapClient sqlMap) throws SQLException {
        // Built the same way, with categorytype as key and categorytypename as value.
        HashMap map = (HashMap)sqlMap.queryForMap("getT12_categoryMap",null,"categorytype","categorytypename");
        if(map == null){
        	map = new HashMap();
        }
        return map;
	   }
	
	public T12_category getT12_category_quoteDisp(SqlMapClient sqlMap,String quotetype) throws SQLException {
	    T12_category t12_category = (T12_category)sqlMap.queryForObject("getT12_category_quoteDisp",quotetype);
	    if(t12_category == null){
	      	t12_category = new T12_category();
	    }
	    return t12_category;
	}
	
	public T12_category getT12_categoryDispByT12_category(SqlMapClient sqlMap,T12_category t12Category) throws SQLException {
	    // Unlike the other single lookups, this one makes no empty fallback, so a missing row
	    // returns null and callers must check for it.
	    T12_category t12_category = (T12_category)sqlMap.queryForObject("getT12_categoryDispByT12_category",t12Category);
	    return t12_category;
	}
	
	public T12_category getT12_categoryDispByName(SqlMapClient sqlMap,String categorytypename) throws SQLException {
	    // Matched on categorytypename instead of the type key; no row gives an empty object.
	    T12_category t12_category = (T12_category)sqlMap.queryForObject("getT12_categoryDispByName",categorytypename);
	    if(t12_category == null){
	      	t12_category = new T12_category();
	    }
	    return t12_category;
	}
}
