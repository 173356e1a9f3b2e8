/*
 * Data holder for a tree definition that names a SQL statement and a comma-separated list of
 * request parameter names for it; both fields default to empty strings, not null.
 */
package com.privevel.impfile.bmp.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 菜单树定义（T00_TREE）：sqlmid 为取得树节点（Menu）的SQL语句名，sqlmidparam 为该语句的请求参数名（逗号分隔）
 */
public class T00_tree extends BaseDTO {

	/** 取得树节点的SQL语句名 */
	private String sqlmid = "";

	/** 语句参数对应的请求参数名，逗号分隔；空时无参数 */
	private String sqlmidparam = "";

	public String getSqlmid() {
		return sqlmid;
	}

	public void setSqlmid(String sqlmid) {
		this.sqlmid = sqlmid;
	}

	public String getSqlmidparam() {
		return sqlmidparam;
	}

	public void setSqlmidparam(String sqlmidparam) {
		this.sqlmidparam = sqlmidparam;
	}
}
