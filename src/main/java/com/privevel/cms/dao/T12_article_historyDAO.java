/*
 * Passes article history rows to and from iBATIS statements, with writes returning the row count
 * that SqlMapClient.update reports.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_history;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 知识历史操作表
 * @Functional：知识历史操作表
 * @Simple description：知识历史操作表
 * @Note：相关数据库表T12_article_his
 */
public class T12_article_historyDAO extends BaseDAO{
	
	/**
	 * Skips iStartRec rows and returns at most iPageSize, exactly as the query gives them.
	 */
	public ArrayList getT12_article_historyList(SqlMapClient sqlMap,T12_article_history t12_article_history,int iStartRec,int iPageSize)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_historyList",t12_article_history, iStartRec, iPageSize);
		ArrayList newlist = new ArrayList();
		return list;
	}
	
	/**
	 * Looks up one row by programakey; a missing row gives an empty T12_article_history instead of
	 * null.
	 */
	public T12_article_history getT12_article_historyDisp(SqlMapClient sqlMap,String programakey)throws SQLException{
		T12_article_history t12_article_history = (T12_article_history)sqlMap.queryForObject("getT12_article_historyDisp",programakey);
		if(t12_article_history==null){
		    t12_article_history = new T12_article_history();
		}
		return t12_article_history;
	}

	public int insertT12_article_history(SqlMapClient sqlMap,T12_article_history t12_article_history)throws SQLException{
		int i = sqlMap.update("insertT12_article_history",t12_article_history);
		return i;
	}
	
	public int modifyT12_article_history(SqlMapClient sqlMap,T12_article_history t12_article_history)throws SQLException{
		int i = sqlMap.update("modifyT12_article_history",t12_article_history);
		return i;
	}
	
    /**
     * Delete takes the whole object rather than a key string, so the mapped statement decides
     * which of its fields select the rows to remove.
     */
    public int deleteT12_article_history(SqlMapClient sqlMap,T12_article_history t12_article_history)throws SQLException{
        int i = sqlMap.update("deleteT12_article_history",t12_article_history);
        return i;
    }
	
}
