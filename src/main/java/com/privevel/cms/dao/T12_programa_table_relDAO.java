/*
 * Reads and writes programa-table relation rows by programakey through named iBATIS statements on
 * a caller-supplied SqlMapClient. The single read returns an empty bean when no row matches,
 * writes return the row count from update, and the list is paged by skip and maximum row counts.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa_table_rel;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_programa_table_relDAO extends BaseDAO {

	public ArrayList getT12_programa_table_relList(
			SqlMapClient sqlMap,
			T12_programa_table_rel t12_programa_table_rel,
			int iStartRec, int iPageSize)
			throws SQLException {

		// Skips iStartRec rows and returns at most iPageSize, e.g. 0 and 15 give the first 15
		// rows.
		ArrayList rtnList = (ArrayList) sqlMap.queryForList(
				"getT12_programa_table_relList", t12_programa_table_rel, iStartRec,
				iPageSize);

		new ArrayList();

		return rtnList;
	}

	
	public T12_programa_table_rel getT12_programa_table_relDisp(
			SqlMapClient sqlMap,
			String programakey)
			throws SQLException {

		T12_programa_table_rel t12_programa_table_rel = (T12_programa_table_rel) sqlMap
				.queryForObject("getT12_programa_table_relDisp", programakey);

		// A missing programakey yields an empty bean, not null.
		if (t12_programa_table_rel == null) {
			t12_programa_table_rel = new T12_programa_table_rel();
		}

		return t12_programa_table_rel;
	}
	

	public int insertT12_programa_table_rel(
			SqlMapClient sqlMap ,
			T12_programa_table_rel t12_programa_table_rel
			) throws SQLException
	{
	    int i = sqlMap.update("insertT12_programa_table_rel", t12_programa_table_rel);

	    return i;

	}
	

	public int modifyT12_programa_table_rel(
			SqlMapClient sqlMap ,
			T12_programa_table_rel t12_programa_table_rel
			) throws SQLException
	{
	    int i = sqlMap.update("modifyT12_programa_table_rel", t12_programa_table_rel);

	    return i;
	}

	
	public int deleteT12_programa_table_rel(
			SqlMapClient sqlMap ,
			String programakey
			) throws SQLException
	{
		// Returns the number of relation rows removed for this programakey, 0 when none matched.
		int i = sqlMap.update("deleteT12_programa_table_rel", programakey);

	    return i;
	}



}
