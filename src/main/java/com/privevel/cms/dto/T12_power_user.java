/*
 * Pairs a username with a programakey, both starting as empty strings; setters store values
 * unchanged, so an unset pair reads as two empty strings.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_power_user extends BaseDTO{

	private String username = "";
	
	private String programakey = "";
	
	
	public void setUsername(String usernameStr ){
		this.username = usernameStr;
	}
	
	public String getUsername(){
		return username;
	}
	
	public void setProgramakey(String programakeyStr ){
		this.programakey = programakeyStr;
	}
	
	public String getProgramakey(){
		return programakey;
	}
}
