/*
 * Reads and writes T12_ca_article rows through named iBATIS statements. Rows are keyed either by a
 * programakey string or by a filled-in T12_ca_article passed as the query object. The paged list
 * also sets each row's flag_disp from the map fetched under T10001. A count method returns the int
 * from an upkey count statement.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_ca_article;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_ca_articleDAO extends BaseDAO{
	public ArrayList getT12_ca_articleList(SqlMapClient sqlMap,T12_ca_article t12_ca_article,int iStartRec,int iPageSize) throws SQLException {
        // Skips iStartRec rows and keeps at most iPageSize, as in the other paged lists.
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_ca_articleList",t12_ca_article,iStartRec,iPageSize);
        ArrayList t12_ca_articleList = new ArrayList();
        LinkedHashMap flagMap = cm.getMapFromCache("T10001");
        for(Iterator it = list.iterator();it.hasNext();){
        	T12_ca_article temp = (T12_ca_article)it.next();
        	// The row's flag is the lookup key; a flag not in the map leaves flag_disp null.
        	temp.setFlag_disp((String)flagMap.get(temp.getFlag()));
        	t12_ca_articleList.add(temp);
        }
        return t12_ca_articleList;
	   }

	public T12_ca_article getT12_ca_articleDisp(SqlMapClient sqlMap,String programakey) throws SQLException {
	    T12_ca_article t12_ca_article = (T12_ca_article)sqlMap.queryForObject("getT12_ca_articleDisp",programakey);
	    // No row for programakey gives an empty object instead of null.
	    if(t12_ca_article == null){
	      	t12_ca_article = new T12_ca_article();
	    }
	    return t12_ca_article;
	}

	public T12_ca_article getT12_ca_articleDispByObj(SqlMapClient sqlMap,T12_ca_article temp) throws SQLException {
	    // The whole temp object is the statement parameter, so any field set on it can take part
	    // in the match; an empty object is still returned on no match.
	    T12_ca_article t12_ca_article = (T12_ca_article)sqlMap.queryForObject("getT12_ca_articleDispByObj",temp);
	    if(t12_ca_article == null){
	      	t12_ca_article = new T12_ca_article();
	    }
	    return t12_ca_article;
	}
	
	public int insertT12_ca_article(SqlMapClient sqlMap,T12_ca_article t12_ca_article) throws SQLException {
	    int i = sqlMap.update("insertT12_ca_article",t12_ca_article);
	    return i;
	}
	
	public int modifyT12_ca_article(SqlMapClient sqlMap,T12_ca_article t12_ca_article) throws SQLException {
	    int i = sqlMap.update("modifyT12_ca_article",t12_ca_article);
	    return i;
	}

	public int deleteT12_ca_article(SqlMapClient sqlMap,String programakey) throws SQLException {
	    int i = sqlMap.update("deleteT12_ca_article",programakey);
	    return i;
	}
	
	public int deleteT12_ca_articleByObj(SqlMapClient sqlMap,T12_ca_article temp) throws SQLException {
	    // Deletes by the fields of temp rather than by a single key, returning the count of rows
	    // removed.
	    int i = sqlMap.update("deleteT12_ca_articleByObj",temp);
	    return i;
	}
	
	public int getT12_ca_articleCountByUpkey(SqlMapClient sqlMap,T12_ca_article article) throws SQLException {
		// The statement's single value comes back as an Integer and is unboxed, so 4 matching rows
		// return 4.
		Integer i = (Integer)sqlMap.queryForObject("getT12_ca_articleCountByUpkey",article);
	    return i.intValue();
	}
}
