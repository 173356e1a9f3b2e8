/*
 * Links a groupkey to a programakey as a pair of strings, both defaulting to empty; setters accept
 * any value and no check ties the two together.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_power_group extends BaseDTO{

	private String groupkey = "";
	
	private String programakey = "";
	
	
	public void setGroupkey(String groupkeyStr ){
		this.groupkey = groupkeyStr;
	}
	
	public String getGroupkey(){
		return groupkey;
	}
	
	public void setProgramakey(String programakeyStr ){
		this.programakey = programakeyStr;
	}
	
	public String getProgramakey(){
		return programakey;
	}
}
