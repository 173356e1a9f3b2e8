/*
 * Reads and writes article rows through iBATIS statements named like the methods, each call taking
 * the caller's SqlMapClient. Single-row reads never return null: a missing row becomes an empty
 * T12_article. Only the paged article list changes its rows, filling display fields from lookup
 * maps fetched from cm and reformatting dates. Every other list is returned exactly as the query
 * gave it. Writes return the row count that SqlMapClient.update reports.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_article;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_articleDAO extends BaseDAO{
	
	/**
	 * Returns one page of articles: iStartRec rows are skipped and at most iPageSize are read.
	 * Each row then gains display text and is added, in the same order, to a new list. A code
	 * missing from a lookup map leaves its display field null, since HashMap.get returns null for
	 * an absent key.
	 */
	public ArrayList getT12_articleList(SqlMapClient sqlMap,T12_article t12_article,int iStartRec,int iPageSize)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_articleList",t12_article, iStartRec, iPageSize);
		ArrayList t12_articleList = new ArrayList(); 
		// The four lookup maps are fetched once per call, before the loop, by the keys T10001,
		// T10029, T11202 and T10002.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		HashMap secLevMap = cm.getMapFromCache("T10029");
		HashMap  auditstatMap = cm.getMapFromCache("T11202");
		HashMap  statusMap = cm.getMapFromCache("T10002");
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			T12_article _t12_article = (T12_article)iter.next();
			// Flag and seclevel text are looked up with no emptiness check, unlike the auditstat
			// and isadminmodify fields below.
			_t12_article.setFlag_disp((String)flagMap.get(_t12_article.getFlag()));
			_t12_article.setSeclevel_disp((String)secLevMap.get(_t12_article.getSeclevel()));
			// A date is parsed and then formatted again, so the display copy takes the format of
			// DateUtils.dateToString. When StringUtils.isEmpty reports the value empty, the
			// display field is left unset.
			if(!StringUtils.isEmpty(_t12_article.getCreatedate())){
			     _t12_article.setCreatedate_disp(DateUtils.dateToString(DateUtils.stringToDate(_t12_article.getCreatedate())));
			}
			if(!StringUtils.isEmpty(_t12_article.getModifydate())){
			    _t12_article.setModifydate_disp(DateUtils.dateToString(DateUtils.stringToDate(_t12_article.getModifydate())));
			}
			if(!StringUtils.isEmpty(_t12_article.getAuditstat())){
			_t12_article.setAuditstat_disp((String)auditstatMap.get(_t12_article.getAuditstat()));
		    }
			// When null2String gives an empty string, isadminmodify is set to "0" on the row
			// itself. Callers therefore see "0", and the status lookup below resolves the "0"
			// entry of T10002.
			if(StringUtils.null2String(_t12_article.getIsadminmodify()).equals(""))
			    _t12_article.setIsadminmodify("0");
			if(!StringUtils.isEmpty(_t12_article.getIsadminmodify())){
			_t12_article.setIsadminmodify_disp((String)statusMap.get(_t12_article.getIsadminmodify()));
		    }
			t12_articleList.add(_t12_article);
		}
		return t12_articleList;
	}
	
	/**
	 * 得到知识录用查询+
	 * @param sqlMap
	 * @param t12_article
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT12_article_sumList(SqlMapClient sqlMap,T12_article t12_article,int iStartRec,int iPageSize)throws SQLException{
		// Paged form of the getT12_article_sumList statement: skips iStartRec rows and returns up
		// to iPageSize.
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_sumList",t12_article, iStartRec, iPageSize);
		return list;
	}
	/**
	 * 得到知识录用查询+
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT12_article_sumList(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
	    // Unpaged form of the same statement, returning every matching row.
	    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_sumList",t12_article);
	    return list;
	}
	/**
	 * 待回写知识查询
	 * @param sqlMap
	 * @param t12_article
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT12_article_sum2writebackList(SqlMapClient sqlMap,T12_article t12_article,int iStartRec,int iPageSize)throws SQLException{
	    // Paged and unpaged forms share one statement id; this form skips iStartRec rows and caps
	    // the result at iPageSize.
	    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_sum2writebackList",t12_article, iStartRec, iPageSize);
	    return list;
	}
	/**
	 * 待回写知识查询
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT12_article_sum2writebackList(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
	    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_article_sum2writebackList",t12_article);
	    return list;
	}
	/**
	 * 得到历史知识
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT12_HisArticleList(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		// The statement id begins with a lowercase "his", unlike the method name. iBATIS matches
		// ids by exact string, so the mapping must use this spelling.
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_hisArticleList",t12_article);
		return list;
	}
	/**
	 * 得到相关知识
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT12_relationArticleList(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_relationArticleList",t12_article);
		return list;
	}
	/**
	 * 得到T12_article
	 * @param sqlMap
	 * @param articlekey
	 * @return
	 * @throws SQLException
	 */
	public T12_article getT12_articleDisp(SqlMapClient sqlMap,String articlekey)throws SQLException{
		// A missing row yields an empty T12_article instead of null, so callers can call its
		// getters without a null check.
		T12_article t12_article = (T12_article)sqlMap.queryForObject("getT12_articleDisp",articlekey);
		if(t12_article==null){
			t12_article = new T12_article();
		}
		return t12_article;
	}
	
	/**
	 * 得到统计信息
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public T12_article getT12_article_total(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
	    // Reads the getT12_article_sumTotal statement; if no row comes back, an empty T12_article
	    // is returned.
	    T12_article temp = (T12_article)sqlMap.queryForObject("getT12_article_sumTotal",t12_article);
		if(temp==null){
			temp = new T12_article();
		}
		return temp;
	}

	/**
	 * 插入T12_article
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public int insertT12_article(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		// Returns the row count reported by SqlMapClient.update. Inserts, modifications and
		// deletes in this class all go through update.
		int i = sqlMap.update("insertT12_article",t12_article);
		return i;
	}
	
	/**
	 * 更新T12_article
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public int modifyT12_article(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		int i = sqlMap.update("modifyT12_article",t12_article);
		return i;
	}
	
	/**
	 * 更新T12_article 的审批状态
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public int modifyT12_article_auditstat(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		// This and the next two updates differ from modifyT12_article only in statement id, so the
		// columns each one changes are fixed by its mapped statement.
		int i = sqlMap.update("modifyT12_article_auditstat",t12_article);
		return i;
	}
	/**
	 * 更新T12_article 的名称
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public int modifyT12_article_name(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		int i = sqlMap.update("modifyT12_article_name",t12_article);
		return i;
	}
	/**
	 * 更新T12_article 的标志
	 * @param sqlMap
	 * @param t12_article
	 * @return
	 * @throws SQLException
	 */
	public int modifyT12_article_flag(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
		int i = sqlMap.update("modifyT12_article_flag",t12_article);
		return i;
	}	
	/**
	 * 删除T12_article
	 * @param sqlMap
	 * @param articlekey
	 * @return
	 * @throws SQLException
	 */
    public int deleteT12_article(SqlMapClient sqlMap,String articlekey)throws SQLException{
        // Deletes by the articlekey string rather than by the DTO.
        int i = sqlMap.update("deleteT12_article",articlekey);
        return i;
    }
    
    /**
     * Returns an unpaged list for the criteria in t12_article; these rows come back without
     * display fields.
     */
    public ArrayList getArticleListByCategorykey(SqlMapClient sqlMap,T12_article t12_article)throws SQLException{
    	ArrayList list = (ArrayList)sqlMap.queryForList("getArticleListByCategorykey",t12_article);
    	return list;
    }
	
}
