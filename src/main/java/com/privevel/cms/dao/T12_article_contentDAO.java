/*
 * Maps article content rows to iBATIS statements. An article's text can span several rows, which
 * getT12_article_contentDisp joins into one string.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article_content;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

/**
 * 知识内容
 * @Functional：知识内容
 * @Simple description：知识内容
 * @Note：相关数据库表T12_article_content
 */
public class T12_article_contentDAO extends BaseDAO{
	
	/**
	 * Paged read: skips iStartRec rows and returns up to iPageSize.
	 */
	public ArrayList getT12_article_contentList(SqlMapClient sqlMap,T12_article_content t12_article_content,int iStartRec,int iPageSize)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_contentList",t12_article_content, iStartRec, iPageSize);
		ArrayList newlist = new ArrayList();
		return list;
	}
	
	/**
	 * Reuses the getT12_article_contentList statement without paging, so every matching row is
	 * returned.
	 */
	public ArrayList getT12_article_contentListByArticlekey(SqlMapClient sqlMap,T12_article_content t12_article_content)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_contentList",t12_article_content);
		return list;
	}
	
	/**
	 * Builds a new object that carries only articlekey and the joined text, so the result is never
	 * null, and no rows give an empty string. Each chunk passes through trimToEmpty before it is
	 * appended, in the order the query returns them. A null chunk adds nothing, and the chunks "ab
	 * " and " cd" join as "abcd", losing the spaces at the boundary.
	 */
	public T12_article_content getT12_article_contentDisp(SqlMapClient sqlMap,String articlekey)throws SQLException{
		T12_article_content t12_article_content = new T12_article_content();
		t12_article_content.setArticlekey(articlekey);
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_contentDisp",articlekey);
		StringBuffer con = new StringBuffer();
		Iterator iter = list.iterator();
		while(iter.hasNext()){
		    T12_article_content _t12_article_content = (T12_article_content)iter.next();
		    con.append(StringUtils.trimToEmpty(_t12_article_content.getArticlecon()));
		}
		t12_article_content.setArticlecon(con.toString());
		return t12_article_content;
	}

	public int insertT12_article_content(SqlMapClient sqlMap,T12_article_content t12_article_content)throws SQLException{
		int i = sqlMap.update("insertT12_article_content",t12_article_content);
		return i;
	}
	
	public int modifyT12_article_content(SqlMapClient sqlMap,T12_article_content t12_article_content)throws SQLException{
		int i = sqlMap.update("modifyT12_article_content",t12_article_content);
		return i;
	}
	
    public int deleteT12_article_content(SqlMapClient sqlMap,String articlekey)throws SQLException{
        int i = sqlMap.update("deleteT12_article_content",articlekey);
        return i;
    }
	
}
