/*
 * Reads and writes programa subscription records, each method running one named iBATIS statement.
 * Both readers replace a missing result with an empty list or an empty DTO, so callers need no
 * null checks. The insert, modify and delete methods return the affected row count from update.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa_subscibe;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_programa_subscibeDAO extends BaseDAO { 

	/**
	 * Unpaged; a null result from queryForList becomes an empty list.
	 */
	public ArrayList getT12_programa_subscibeList(SqlMapClient sqlMap, T12_programa_subscibe t12_programa_subscibe) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_subscibeList", t12_programa_subscibe);
		ArrayList t12_programa_subscibeList = new ArrayList();
		
		if (list == null) {
			list = new ArrayList();
		}
    
		return list;
    }
	/**
	 * Looks a record up by subscibekey; no match returns an empty DTO.
	 */
	public T12_programa_subscibe getT12_programa_subscibeDisp(SqlMapClient sqlMap, String subscibekey) throws SQLException {
		T12_programa_subscibe t12_programa_subscibe = null;
		t12_programa_subscibe = (T12_programa_subscibe) sqlMap.queryForObject("getT12_programa_subscibeDisp", subscibekey);
		if (t12_programa_subscibe == null) {
			t12_programa_subscibe = new T12_programa_subscibe();
		}
    
		return t12_programa_subscibe;
	}
	public int insertT12_programa_subscibe(SqlMapClient sqlMap, T12_programa_subscibe t12_programa_subscibe) throws SQLException {
		int i = sqlMap.update("insertT12_programa_subscibe", t12_programa_subscibe);
		return i;
	}
	public int modifyT12_programa_subscibe(SqlMapClient sqlMap, T12_programa_subscibe t12_programa_subscibe) throws SQLException {
		int i = sqlMap.update("modifyT12_programa_subscibe", t12_programa_subscibe);
		return i;
	}
	/**
	 * Deletes through update, so 0 means no row had that key.
	 */
	public int deleteT12_programa_subscibe(SqlMapClient sqlMap, String subscibekey) throws SQLException {
		int i = sqlMap.update("deleteT12_programa_subscibe", subscibekey);
		return i;
	}
	
}
