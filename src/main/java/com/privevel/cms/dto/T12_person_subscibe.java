/*
 * Data object linking one person to a subscription strategy by subscibekey, with the person's
 * username and realname; all three are Strings starting as "", and none is set from another.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 个人订阅（订阅策略对应的人员）
 */
public class T12_person_subscibe extends BaseDTO{

	private String subscibekey = "";	// 订阅编码
	
	private String username = "";	// 用户名
	
	private String realname = "";	// 真实姓名
	

	public void setSubscibekey(String subscibekeyStr ){
		this.subscibekey = subscibekeyStr;
	}
	
	public String getSubscibekey(){
		return subscibekey;
	}
	
	public void setUsername(String usernameStr ){
		this.username = usernameStr;
	}
	
	public String getUsername(){
		return username;
	}
	
	public void setRealname(String realnameStr ){
		this.realname = realnameStr;
	}
	
	public String getRealname(){
		return realname;
	}
}
