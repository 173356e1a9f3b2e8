/*
 * Data holder pairing a role key with a module key; both start as empty strings, so an unset field
 * is "" rather than null.
 */
package com.privevel.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 角色的模块授权（T00_ROLE_AUTH）
 */
public class T00_role_auth extends BaseDTO {

	/** 角色key */
	private String rolekey = "";

	/** 模块key */
	private String modulekey = "";

	public String getRolekey() {
		return rolekey;
	}

	public void setRolekey(String rolekey) {
		this.rolekey = rolekey;
	}

	public String getModulekey() {
		return modulekey;
	}

	public void setModulekey(String modulekey) {
		this.modulekey = modulekey;
	}
}
