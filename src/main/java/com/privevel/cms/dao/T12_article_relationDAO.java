/*
 * Handles article relation rows through iBATIS statements on the caller's SqlMapClient. For one
 * article it builds the list of its relation rows, filling each with a programa name from a map
 * fetched once and with the related articles found by a second query per row. The other methods
 * are single-statement list, lookup, insert, modify and delete calls.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_relation;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_article_relationDAO extends BaseDAO{
	public ArrayList getT12_article_relationList(SqlMapClient sqlMap,T12_article_relation t12_article_relation,int iStartRec,int iPageSize) throws SQLException {
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_relationList",t12_article_relation,iStartRec,iPageSize);
        ArrayList t12_article_relationList = new ArrayList();
        return list;
	   }

	public T12_article_relation getT12_article_relationDisp(SqlMapClient sqlMap,String programakey) throws SQLException {
	    // Looked up by programakey; an absent row gives an empty object rather than null.
	    T12_article_relation t12_article_relation = (T12_article_relation)sqlMap.queryForObject("getT12_article_relationDisp",programakey);
	    if(t12_article_relation == null){
	      	t12_article_relation = new T12_article_relation();
	    }
	    return t12_article_relation;
	}

	public int insertT12_article_relation(SqlMapClient sqlMap,T12_article_relation t12_article_relation) throws SQLException {
	    int i = sqlMap.update("insertT12_article_relation",t12_article_relation);
	    return i;
	}
	
	public int modifyT12_article_relation(SqlMapClient sqlMap,T12_article_relation t12_article_relation) throws SQLException {
	    int i = sqlMap.update("modifyT12_article_relation",t12_article_relation);
	    return i;
	}

	public int deleteT12_article_relation(SqlMapClient sqlMap,T12_article_relation t12_article_relation) throws SQLException {
	    // The whole object is the parameter, so which of its fields select the rows is decided by
	    // the mapped statement.
	    int i = sqlMap.update("deleteT12_article_relation",t12_article_relation);
	    return i;
	}
	
	public ArrayList getT12_article_relationListByKey(SqlMapClient sqlMap,String articlekey) throws SQLException {
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_relationListByKey",articlekey);
        // The name map is fetched once before the loop, not once per row.
        LinkedHashMap pronamemap = cm.getMapFromCache("t12_programa");
        ArrayList t12_article_relationList = new ArrayList();
        // One parameter object is reused for every row: relationkey stays the article key and only
        // programakey changes. This works because each query finishes before the next row
        // overwrites the field.
        T12_article_relation temp = new T12_article_relation();
        temp.setRelationkey(articlekey);
        for(Iterator it = list.iterator();it.hasNext();){
        	T12_article_relation relation = (T12_article_relation)it.next();
        	temp.setProgramakey(relation.getProgramakey());
        	// A programakey absent from the map leaves programaname null.
        	relation.setProgramaname((String)pronamemap.get(relation.getProgramakey()));
        	// Each relation row costs one more query, so 3 rows mean 4 statements in all.
        	relation.setRel_article_list(sqlMap.queryForList("getRelArticleList",temp));
        	t12_article_relationList.add(relation);
        }
        return t12_article_relationList;
	   }
}
