/*
 * Holds one SQL text, jsql, meant to return a code column and a name column; it starts as ""
 * rather than null.
 */
package com.privevel.bmp.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 坐落定义（T00_JCS_LOCATION）：jsql 为取得"代码-名称"两列的SQL
 */
public class T00_jcs_location extends BaseDTO {

	/** 取得代码、名称两列的SQL文本 */
	private String jsql = "";

	public String getJsql() {
		return jsql;
	}

	public void setJsql(String jsql) {
		this.jsql = jsql;
	}
}
