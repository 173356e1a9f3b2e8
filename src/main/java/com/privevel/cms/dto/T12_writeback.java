/*
 * Carries one reply record as plain strings, with bean-style getters and setters that store and
 * return each value unchanged; every field starts as an empty string, so a getter returns ""
 * instead of null until its setter is called.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_writeback  extends BaseDTO {

	public T12_writeback() {
		super();
	}

	
	/**
	 * The "" defaults mean unset fields read as empty text, but a setter given null stores null.
	 */
	private String auditstat = "";
	
	private String flag = "";

	private String createdate = "";

	private String replykey = "";

	private String articlekey = "";

	private String replycontent = "";

	private String modifier = "";

	private String modifydate = "";

	private String creator = "";

	private String programakey = "";

	/**
	 * Kept apart from auditstat: each has its own getter and setter, and setting one leaves the
	 * other untouched.
	 */
	private String auditstats = "";
	
	private String realname = "";

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}
	
	/**
	 * Stores the argument as given, with no trimming or check.
	 */
	public void setAuditstat(String auditstatStr) {
		auditstat = auditstatStr;
	}	
	
	public String getAuditstat() {
		return auditstat;
	}	
	
	public void setFlag(String flagStr) {
		flag = flagStr;
	}	
	
	public String getFlag() {
		return flag;
	}	

	public void setCreatedate(String createdateStr) {
		createdate = createdateStr;
	}	
	
	public String getCreatedate() {
		return createdate;
	}	

	public void setReplykey(String replykeyStr) {
		replykey = replykeyStr;
	}	
	
	public String getReplykey() {
		return replykey;
	}	

	public void setArticlekey(String articlekeyStr) {
		articlekey = articlekeyStr;
	}	
	
	public String getArticlekey() {
		return articlekey;
	}	

	public void setReplycontent(String replycontentStr) {
		replycontent = replycontentStr;
	}	
	
	public String getReplycontent() {
		return replycontent;
	}	

	public void setModifier(String modifierStr) {
		modifier = modifierStr;
	}	
	
	public String getModifier() {
		return modifier;
	}	

	public void setModifydate(String modifydateStr) {
		modifydate = modifydateStr;
	}	
	
	public String getModifydate() {
		return modifydate;
	}	

	public void setCreator(String creatorStr) {
		creator = creatorStr;
	}	
	
	public String getCreator() {
		return creator;
	}	

	public void setProgramakey(String programakeyStr) {
		programakey = programakeyStr;
	}	
	
	public String getProgramakey() {
		return programakey;
	}

	public String getAuditstats() {
		return auditstats;
	}

	public void setAuditstats(String auditstats) {
		this.auditstats = auditstats;
	}	
	
}
