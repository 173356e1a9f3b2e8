/*
 * iBATIS data access for module rows. Each method runs one mapped statement, named by a constant,
 * through the SqlMapClient that the caller passes in.
 */
package com.privevel.platform.dao;

import java.sql.SQLException;
import java.util.Map;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;

/**
 * 功能模块（T00_MODULE）DAO：菜单上的模块，按上级模块key构成树
 */
public class T00_moduleDAO extends BaseDAO {

	/**
	 * These strings must match statement ids in the SQL map; a mismatch shows up only when the
	 * statement is run.
	 */
	private static final String SQL_GET_T00_MODULECOUNT = "getT00_moduleCount";
	private static final String SQL_GET_T00_MODULECHILDCOUNT = "getT00_moduleChildCount";
	private static final String SQL_INSERT_T00_MODULE = "insertT00_module";
	private static final String SQL_DELETE_T00_MODULE = "deleteT00_module";

	/**
	 * 模块key为 modulekey 的模块数（0 或 1）
	 */
	public int getT00_moduleCount(SqlMapClient sqlMap, String modulekey) throws SQLException {
		Integer count = (Integer) sqlMap.queryForObject(SQL_GET_T00_MODULECOUNT, modulekey);
		// A null result, for example when the mapped statement yields no row, is read as zero.
		return count == null ? 0 : count.intValue();
	}

	/**
	 * 上级模块为 modulekey 的子模块数
	 */
	public int getChildCount(SqlMapClient sqlMap, String modulekey) throws SQLException {
		Integer count = (Integer) sqlMap.queryForObject(SQL_GET_T00_MODULECHILDCOUNT, modulekey);
		return count == null ? 0 : count.intValue();
	}

	/**
	 * 登录模块；module 的键：modulekey、modulename、upmodulekey、systemkey、url、imgurl、dispseq、flag、creator、createdate
	 */
	public void insertT00_module(SqlMapClient sqlMap, Map module) throws SQLException {
		sqlMap.insert(SQL_INSERT_T00_MODULE, module);
	}

	/**
	 * 删除模块
	 */
	public int deleteT00_module(SqlMapClient sqlMap, String modulekey) throws SQLException {
		// The delete runs through update(), which returns the affected row count, so 0 means no
		// module had that key.
		return sqlMap.update(SQL_DELETE_T00_MODULE, modulekey);
	}
}
