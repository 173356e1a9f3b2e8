/*
 * Wraps iBATIS statements for article collection rows, passing the caller's SqlMapClient and
 * returning update counts for writes.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_collect;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 知识收藏
 * @Functional：知识收藏
 * @Simple description：知识收藏
 * @Note：相关数据库表T12_article_collect
 */
public class T12_article_collectDAO extends BaseDAO{
	
	/**
	 * Skips iStartRec rows and returns at most iPageSize, unchanged.
	 */
	public ArrayList getT12_article_collectList(SqlMapClient sqlMap,T12_article_collect t12_article_collect,int iStartRec,int iPageSize)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_collectList",t12_article_collect, iStartRec, iPageSize);
		ArrayList newlist = new ArrayList();
		return list;
	}
	
	/**
	 * Finds one row by the fields set on the given object; no match gives an empty
	 * T12_article_collect instead of null.
	 */
	public T12_article_collect getT12_article_collectDisp(SqlMapClient sqlMap,T12_article_collect t12_article_collect)throws SQLException{
		T12_article_collect temp = (T12_article_collect)sqlMap.queryForObject("getT12_article_collectDisp",t12_article_collect);
		if(temp==null){
			temp = new T12_article_collect();
		}
		return temp;
	}

	public int insertT12_article_collect(SqlMapClient sqlMap,T12_article_collect t12_article_collect)throws SQLException{
		int i = sqlMap.update("insertT12_article_collect",t12_article_collect);
		return i;
	}
	
	public int modifyT12_article_collect(SqlMapClient sqlMap,T12_article_collect t12_article_collect)throws SQLException{
		int i = sqlMap.update("modifyT12_article_collect",t12_article_collect);
		return i;
	}
	
    /**
     * Removes rows by articlekey alone.
     */
    public int deleteT12_article_collect(SqlMapClient sqlMap,String articlekey)throws SQLException{
        int i = sqlMap.update("deleteT12_article_collect",articlekey);
        return i;
    }

    /**
     * This overload uses the deleteT12_article_collectByUser statement, so the rows removed are
     * chosen by the fields set on the object rather than by articlekey alone.
     */
    public int deleteT12_article_collect(SqlMapClient sqlMap,T12_article_collect t12_article_collect)throws SQLException{
        return sqlMap.update("deleteT12_article_collectByUser",t12_article_collect);
    }
	
}
