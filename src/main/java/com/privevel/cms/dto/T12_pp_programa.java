/*
 * Holds a programakey with des and the iscontent, issearch and isstructure values as strings, all
 * defaulting to null rather than empty, so callers must check for null before comparing.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 类描述：权限中间表的父亲节点DTO
 */
public class T12_pp_programa extends BaseDTO {
	private String des = null;

	private String iscontent = null;

	private String iscontent_disp = null;

	private String issearch = null;

	private String issearch_disp = null;

	private String isstructure = null;

	private String isstructure_disp = null;

	private String programakey = null;
	
	// 标识,在列表树中使用
	private String appletype = null;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	/**
	 * Returns null until setIscontent is called, so a string comparison should put the literal
	 * first or test for null.
	 */
	public String getIscontent() {
		return iscontent;
	}

	public void setIscontent(String iscontent) {
		this.iscontent = iscontent;
	}

	public String getIssearch() {
		return issearch;
	}

	public void setIssearch(String issearch) {
		this.issearch = issearch;
	}

	public String getIsstructure() {
		return isstructure;
	}

	public void setIsstructure(String isstructure) {
		this.isstructure = isstructure;
	}

	public String getProgramakey() {
		return programakey;
	}

	public void setProgramakey(String programakey) {
		this.programakey = programakey;
	}
}
