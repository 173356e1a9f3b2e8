/*
 * Data holder for a system parameter identified by key and type, together with its value. All
 * three fields default to empty strings, and this empty state is what the DAO returns when no row
 * matches.
 */
package com.privevel.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 系统参数（T00_SYSTEM_PARAM）：按参数key与参数类型区分
 */
public class T00_system_param extends BaseDTO {

	/** 参数key */
	private String paramkey = "";

	/** 参数类型 */
	private String paramtype = "";

	/** 参数值 */
	private String paramvalue = "";

	public String getParamkey() {
		return paramkey;
	}

	public void setParamkey(String paramkey) {
		this.paramkey = paramkey;
	}

	public String getParamtype() {
		return paramtype;
	}

	public void setParamtype(String paramtype) {
		this.paramtype = paramtype;
	}

	public String getParamvalue() {
		return paramvalue;
	}

	public void setParamvalue(String paramvalue) {
		this.paramvalue = paramvalue;
	}
}
