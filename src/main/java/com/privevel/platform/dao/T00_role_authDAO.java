/*
 * iBATIS access for role-to-module grant rows: it inserts one grant, or deletes by the fields set
 * on the object passed in.
 */
package com.privevel.platform.dao;

import java.sql.SQLException;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.platform.dto.T00_role_auth;

/**
 * 角色的模块授权（T00_ROLE_AUTH）DAO
 */
public class T00_role_authDAO extends BaseDAO {

	private static final String SQL_INSERT_T00_ROLE_AUTH = "insertT00_role_auth";
	private static final String SQL_DELETE_ROLE_AUTH = "deleteRole_auth";

	/**
	 * 登录一条授权（rolekey、modulekey）
	 */
	public void insertT00_role_auth(SqlMapClient sqlMap, T00_role_auth t00_role_auth) throws SQLException {
		sqlMap.insert(SQL_INSERT_T00_ROLE_AUTH, t00_role_auth);
	}

	/**
	 * 删除模块（modulekey）的全部授权
	 */
	public int deleteRole_auth(SqlMapClient sqlMap, T00_role_auth t00_role_auth) throws SQLException {
		// Returns the number of rows removed. Which fields filter the delete is decided by the
		// mapped statement, not here.
		return sqlMap.update(SQL_DELETE_ROLE_AUTH, t00_role_auth);
	}
}
