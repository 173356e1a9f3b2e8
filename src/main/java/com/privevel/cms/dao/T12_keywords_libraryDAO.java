/*
 * Stores and looks up keyword library entries through named iBATIS statements on a SqlMapClient
 * that the caller supplies. There are two single-record reads: one keyed by a plain string and one
 * driven by a whole DTO used as a filter. Both reads return an empty DTO on a miss, never null.
 * The list reads cast the query result to ArrayList. The write methods return the affected-row
 * count from update.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_keywords_library;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_keywords_libraryDAO extends BaseDAO {
    private static final String SQL_GET_T12_KEYWORDS_LIBRARYLIST = "getT12_keywords_libraryList";
    private static final String SQL_GET_T12_KEYWORDS_LIBRARYDISP = "getT12_keywords_libraryDisp";
    private static final String SQL_GET_T12_KEYWORDS_LIBRARYDISP2 = "getT12_keywords_libraryDisp2";
    private static final String SQL_INSERT_T12_KEYWORDS_LIBRARY = "insertT12_keywords_library";
    private static final String SQL_MODIFY_T12_KEYWORDS_LIBRARY = "modifyT12_keywords_library";
    private static final String SQL_DELETE_T12_KEYWORDS_LIBRARY = "deleteT12_keywords_library";
    private static final String SQL_GET_T12_KEYWORDSCHARLIST = "getT12_keywords_library_keywordtypeList";
    
    /**
     * The cast holds only while queryForList hands back an ArrayList; another List implementation
     * would fail here with ClassCastException. No paging is applied, so every matching row is
     * loaded.
     */
    public ArrayList getT12_keywords_libraryList(SqlMapClient sqlMap,T12_keywords_library t12_keywords_library)
		throws SQLException {
	    ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_KEYWORDS_LIBRARYLIST,
				t12_keywords_library);
	    ArrayList dispList = new ArrayList();
	    return list;
	}
    
    /**
     * The lookup is by a single keywordkey string. A miss yields a blank T12_keywords_library, so
     * a caller cannot tell "not found" from a record whose fields are all unset.
     */
    public T12_keywords_library getT12_keywords_libraryDisp(SqlMapClient sqlMap, String keywordkey)
    		throws SQLException {
    	T12_keywords_library t12_keywords_library = (T12_keywords_library) sqlMap.queryForObject(SQL_GET_T12_KEYWORDS_LIBRARYDISP, keywordkey);
	    if (t12_keywords_library == null) {
		t12_keywords_library = new T12_keywords_library();
	    }
	    return t12_keywords_library;
	}
    
    /**
     * The whole DTO is the parameter object, so the Disp2 statement can match on any of its
     * fields. The incoming object is not changed; the result is a separate object, or a blank one
     * on a miss.
     */
    public T12_keywords_library getT12_keywords_libraryDisp2(SqlMapClient sqlMap,	T12_keywords_library t12_keywords_library) throws SQLException {
    	T12_keywords_library result = (T12_keywords_library) sqlMap.queryForObject(SQL_GET_T12_KEYWORDS_LIBRARYDISP2, t12_keywords_library);
	    if (result == null) {
	    	result = new T12_keywords_library();
	    }
	    return result;
    }
    
    public int insertT12_keywords_library(SqlMapClient sqlMap,T12_keywords_library t12_keywords_library)
		throws SQLException {
    	int i = sqlMap.update(SQL_INSERT_T12_KEYWORDS_LIBRARY,t12_keywords_library);
	    return i;
	}

	public int modifyT12_keywords_library(SqlMapClient sqlMap,T12_keywords_library t12_keywords_library)	throws SQLException {
		int i = sqlMap.update(SQL_MODIFY_T12_KEYWORDS_LIBRARY, t12_keywords_library);
	    return i;
	}

	/**
	 * The key sent to the delete statement is keywordtype. The return is the number of rows
	 * removed, which is 0 when nothing matched.
	 */
	public int deleteT12_keywords_library(SqlMapClient sqlMap, String keywordtype) throws SQLException {
	    int i = sqlMap.update(SQL_DELETE_T12_KEYWORDS_LIBRARY, keywordtype);
	    return i;
	}
	
	/**
	 * The result of the keyword type query is returned as an ArrayList under the same cast rule as
	 * the main list method.
	 */
	public ArrayList getT12Keywords_library_keywordtypeList(SqlMapClient sqlMap,T12_keywords_library t12_keywords_library)
		throws SQLException {
		ArrayList keywords_type = new ArrayList();
		keywords_type = (ArrayList) sqlMap.queryForList(SQL_GET_T12_KEYWORDSCHARLIST,t12_keywords_library);
	    return keywords_type;
	}
	    
}
