/*
 * Reads and writes programa table rows through named iBATIS statements, each method passing its
 * argument straight to one statement on the SqlMapClient the caller supplies. Single-row reads
 * return an empty T12_programa_table instead of null, writes return the row count from update, and
 * list reads are paged by skip and maximum row counts. Nothing is kept between calls, so the
 * caller owns the client and any transaction spanning several calls.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_table;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_programa_tableDAO extends BaseDAO {

	public ArrayList getT12_programa_tableList(
			SqlMapClient sqlMap,
			T12_programa_table t12_programa_table,
			int iStartRec, int iPageSize)
			throws SQLException {

		// iStartRec is the number of rows skipped and iPageSize the most rows returned, so 20 and
		// 10 give rows 21 to 30.
		ArrayList rtnList = (ArrayList) sqlMap.queryForList(
				"getT12_programa_tableList", t12_programa_table, iStartRec,
				iPageSize);

		new ArrayList();

		return rtnList;
	}
	
	
	//计划表使用次数
	public int countT12_programa_table_useByOthers(
			SqlMapClient sqlMap ,
			T12_programa t12_programa
			) throws SQLException
	{
	    // The statement's single value is cast to Integer and unboxed on return, so it must yield
	    // a non-null integer.
	    Integer iCount = (Integer) sqlMap.queryForObject("countT12_programa_table_useByOthers", t12_programa);
	    return iCount;
	    
	}

	public T12_programa_table getT12_programa_tableDisp(
			SqlMapClient sqlMap,
			String tablecode)
			throws SQLException {

		T12_programa_table t12_programa_table = (T12_programa_table) sqlMap
				.queryForObject("getT12_programa_tableDisp", tablecode);

		// An empty bean stands in for a missing row, so callers need no null check but cannot tell
		// a missing row from one with blank fields.
		if (t12_programa_table == null) {
			t12_programa_table = new T12_programa_table();
		}

		return t12_programa_table;
	}
	
	
	public T12_programa_table getT12_programa_tableByProgramakey(
			SqlMapClient sqlMap,
			String programakey)
			throws SQLException {

		// queryForObject expects at most one row for the programakey; more than one makes iBATIS
		// throw an SQLException.
		T12_programa_table t12_programa_table = (T12_programa_table) sqlMap
				.queryForObject("getT12_programa_tableByProgramakey", programakey);

		if (t12_programa_table == null) {
			t12_programa_table = new T12_programa_table();
		}

		return t12_programa_table;
	}
	

	public int insertT12_programa_table(
			SqlMapClient sqlMap ,
			T12_programa_table t12_programa_table
			) throws SQLException
	{
	    int i = sqlMap.update("insertT12_programa_table", t12_programa_table);

	    return i;

	}
	

	public int modifyT12_programa_table(
			SqlMapClient sqlMap ,
			T12_programa_table t12_programa_table
			) throws SQLException
	{
	    int i = sqlMap.update("modifyT12_programa_table", t12_programa_table);

	    return i;
	}
	
	public int modifyT12_programa_table_name(
			SqlMapClient sqlMap ,
			T12_programa_table t12_programa_table
			) throws SQLException
	{
	    int i = sqlMap.update("modifyT12_programa_table_name", t12_programa_table);

	    return i;
	}
	
	public int deleteT12_programa_table_by_programakey(
			SqlMapClient sqlMap ,
			T12_programa t12_programa) throws SQLException
	{
		// Deletes by the programakey carried in T12_programa, so it can remove several rows; the
		// return is the count removed, 0 when none matched.
		int i = sqlMap.update("deleteT12_programa_table_by_programakey", t12_programa);

	    return i;
	}

	
	public int deleteT12_programa_table(
			SqlMapClient sqlMap ,
			String tablecode
			) throws SQLException
	{
		// Removes the row for one tablecode and returns the count removed.
		int i = sqlMap.update("deleteT12_programa_table", tablecode);

	    return i;
	}



}
