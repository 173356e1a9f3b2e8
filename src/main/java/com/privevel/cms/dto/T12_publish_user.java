/*
 * Data object linking one user to a questionnaire publishing record, with the user's role given by
 * usertype and the user's real name.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 问卷发布的参与人员
 */
public class T12_publish_user extends BaseDTO{

	private String publishkey = "";	// 发布编码
	
	private String username = "";	// 用户名
	
	/**
	 * A String, so roles compare as the text "0" to "3"; one record holds one role, so a user with
	 * two roles needs two records.
	 */
	private String usertype = "";	// 人员类型 0:答卷人 1:阅卷人 2:成绩明细查看人 3:统计查看人
	
	private String realname = "";	// 真实姓名
	

	public void setPublishkey(String publishkeyStr ){
		this.publishkey = publishkeyStr;
	}
	
	public String getPublishkey(){
		return publishkey;
	}
	
	public void setUsername(String usernameStr ){
		this.username = usernameStr;
	}
	
	public String getUsername(){
		return username;
	}
	
	public void setUsertype(String usertypeStr ){
		this.usertype = usertypeStr;
	}
	
	public String getUsertype(){
		return usertype;
	}
	
	public void setRealname(String realnameStr ){
		this.realname = realnameStr;
	}
	
	public String getRealname(){
		return realname;
	}
}
