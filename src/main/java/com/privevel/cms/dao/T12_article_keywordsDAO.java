/*
 * Reads and writes T12_article_keywords rows through named iBATIS statements. Every method runs on
 * the SqlMapClient the caller passes in, so the class holds no client between calls. The list
 * method is paged, and the lookup by articlekey never returns null.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_keywords;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_article_keywordsDAO extends BaseDAO{
	public ArrayList getT12_article_keywordsList(SqlMapClient sqlMap,T12_article_keywords t12_article_keywords,int iStartRec,int iPageSize) throws SQLException {
        // iBATIS skips the first iStartRec rows and keeps at most iPageSize, so 20 and 10 return
        // the 21st to 30th matches.
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_keywordsList",t12_article_keywords,iStartRec,iPageSize);
        ArrayList t12_article_keywordsList = new ArrayList();
        return list;
	   }

	public T12_article_keywords getT12_article_keywordsDisp(SqlMapClient sqlMap,String articlekey) throws SQLException {
	    T12_article_keywords t12_article_keywords = (T12_article_keywords)sqlMap.queryForObject("getT12_article_keywordsDisp",articlekey);
	    // When no row matches articlekey, an empty object is returned instead of null, so callers
	    // can call its getters without a null check.
	    if(t12_article_keywords == null){
	      	t12_article_keywords = new T12_article_keywords();
	    }
	    return t12_article_keywords;
	}

	public int insertT12_article_keywords(SqlMapClient sqlMap,T12_article_keywords t12_article_keywords) throws SQLException {
	    // update returns the count of rows the insert statement affected.
	    int i = sqlMap.update("insertT12_article_keywords",t12_article_keywords);
	    return i;
	}
	
	public int modifyT12_article_keywords(SqlMapClient sqlMap,T12_article_keywords t12_article_keywords) throws SQLException {
	    int i = sqlMap.update("modifyT12_article_keywords",t12_article_keywords);
	    return i;
	}

	public int deleteT12_article_keywords(SqlMapClient sqlMap,String articlekey) throws SQLException {
	    int i = sqlMap.update("deleteT12_article_keywords",articlekey);
	    return i;
	}
}
