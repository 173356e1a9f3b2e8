/*
 * Pairs a rolekey with a programakey, both empty strings by default; the class performs no
 * validation, so either key may be empty or null.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_power_role extends BaseDTO{

	private String rolekey = "";
	
	private String programakey = "";
	
	
	public void setRolekey(String rolekeyStr ){
		this.rolekey = rolekeyStr;
	}
	
	public String getRolekey(){
		return rolekey;
	}
	
	public void setProgramakey(String programakeyStr ){
		this.programakey = programakeyStr;
	}
	
	public String getProgramakey(){
		return programakey;
	}
}
