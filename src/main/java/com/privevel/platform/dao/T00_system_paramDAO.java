/*
 * Reads and updates one system parameter through iBATIS. The object passed in carries the lookup
 * key and type and, for updates, the new value.
 */
package com.privevel.platform.dao;

import java.sql.SQLException;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.platform.dto.T00_system_param;

/**
 * 系统参数（T00_SYSTEM_PARAM）DAO
 */
public class T00_system_paramDAO extends BaseDAO {

	private static final String SQL_GET_T00_SYSTEM_PARAMDISP3 = "getT00_system_paramDisp3";
	private static final String SQL_MODIFY_T00_SYSTEM_PARAM4 = "modifyT00_system_param4";

	/**
	 * 按参数key与参数类型取得参数，没有时为空对象
	 */
	public T00_system_param getT00_system_paramDisp3(SqlMapClient sqlMap, T00_system_param t00_system_param) throws SQLException {
		T00_system_param result = (T00_system_param) sqlMap.queryForObject(SQL_GET_T00_SYSTEM_PARAMDISP3, t00_system_param);
		// Returning an empty object instead of null lets callers call getParamvalue() directly;
		// its fields default to empty strings, so a missing parameter reads as an empty value.
		if (result == null) {
			result = new T00_system_param();
		}
		return result;
	}

	/**
	 * 按参数key与参数类型修改参数值
	 */
	public int modifyT00_system_param4(SqlMapClient sqlMap, T00_system_param t00_system_param) throws SQLException {
		return sqlMap.update(SQL_MODIFY_T00_SYSTEM_PARAM4, t00_system_param);
	}
}
