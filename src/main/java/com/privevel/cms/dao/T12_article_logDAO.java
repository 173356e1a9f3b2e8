/*
 * Maps article log rows to T12_article_log objects through named iBATIS statements run on each
 * caller's SqlMapClient: a paged list, a lookup by articlekey, and insert, modify and delete.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_log;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_article_logDAO extends BaseDAO{
	public ArrayList getT12_article_logList(SqlMapClient sqlMap,T12_article_log t12_article_log,int iStartRec,int iPageSize) throws SQLException {
        // The two ints are skip and maximum row counts, so 0 and 15 give the first fifteen
        // matches.
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_logList",t12_article_log,iStartRec,iPageSize);
        ArrayList t12_article_logList = new ArrayList();
        return list;
	   }

	public T12_article_log getT12_article_logDisp(SqlMapClient sqlMap,String articlekey) throws SQLException {
	    T12_article_log t12_article_log = (T12_article_log)sqlMap.queryForObject("getT12_article_logDisp",articlekey);
	    // A missing row yields a fresh empty T12_article_log, never null.
	    if(t12_article_log == null){
	      	t12_article_log = new T12_article_log();
	    }
	    return t12_article_log;
	}

	public int insertT12_article_log(SqlMapClient sqlMap,T12_article_log t12_article_log) throws SQLException {
	    int i = sqlMap.update("insertT12_article_log",t12_article_log);
	    return i;
	}
	
	public int modifyT12_article_log(SqlMapClient sqlMap,T12_article_log t12_article_log) throws SQLException {
	    int i = sqlMap.update("modifyT12_article_log",t12_article_log);
	    return i;
	}

	public int deleteT12_article_log(SqlMapClient sqlMap,String articlekey) throws SQLException {
	    // Returns how many log rows the delete removed, 0 when none matched articlekey.
	    int i = sqlMap.update("deleteT12_article_log",articlekey);
	    return i;
	}
}
