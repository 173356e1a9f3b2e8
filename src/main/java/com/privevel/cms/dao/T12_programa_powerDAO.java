/*
 * Reads and writes programa power records, passing each call to a named iBATIS statement. The
 * single-record reader gives back an empty DTO when no row matches, and the writers return the
 * affected row count from update.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_programa_powerDAO extends BaseDAO { 

	/**
	 * iStartRec and iPageSize go straight to queryForList; rows are returned unmodified.
	 */
	public ArrayList getT12_programa_powerList(SqlMapClient sqlMap, T12_programa_power t12_programa_power, int iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_powerList", t12_programa_power, iStartRec, iPageSize);
		ArrayList a00_powerList = new ArrayList();
		
		return list;
    }
	/**
	 * A missing programakey returns an empty T12_programa_power rather than null.
	 */
	public T12_programa_power getT12_programa_powerDisp(SqlMapClient sqlMap, String programakey) throws SQLException {
		T12_programa_power t12_programa_power = null;
		t12_programa_power = (T12_programa_power) sqlMap.queryForObject("getT12_programa_powerDisp", programakey);
		if (t12_programa_power == null) {
			t12_programa_power = new T12_programa_power();
		}
		return t12_programa_power;
	}
	public int insertT12_programa_power(SqlMapClient sqlMap, T12_programa_power t12_programa_power) throws SQLException {
		int i = sqlMap.update("insertT12_programa_power", t12_programa_power);
		return i;
	}
	public int modifyT12_programa_power(SqlMapClient sqlMap, T12_programa_power t12_programa_power) throws SQLException {
		int i = sqlMap.update("modifyT12_programa_power", t12_programa_power);
		return i;
	}
	public int deleteT12_programa_power(SqlMapClient sqlMap, String programakey) throws SQLException {
		int i = sqlMap.update("deleteT12_programa_power", programakey);
		return i;
	}
	
}
