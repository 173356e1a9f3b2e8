/*
 * Carries a keyword library entry as eight strings: keywordkey, keywordname, keywordtype, flag,
 * plus the creator/createdate and modifier/modifydate pairs. Each starts as an empty string and
 * the paired setters store any value unchanged.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_keywords_library extends BaseDTO{

	private String keywordkey = "";
	
	/**
	 * flag is free text here; no allowed values are enforced, so whatever the caller sets is what
	 * getFlag returns.
	 */
	private String flag = "";
	
	private String keywordname = "";
	
	/**
	 * createdate and modifydate are strings, so no date parsing or validation happens when they
	 * are set.
	 */
	private String createdate = "";
	
	private String modifier = "";
	
	private String modifydate = "";
	
	private String creator = "";
	
	private String keywordtype = "";
	
	
	
	public void setKeywordkey(String keywordkeyStr ){
		this.keywordkey = keywordkeyStr;
	}
	
	public String getKeywordkey(){
		return keywordkey;
	}
	
	public void setFlag(String flagStr ){
		this.flag = flagStr;
	}
	
	public String getFlag(){
		return flag;
	}
	
	public void setKeywordname(String keywordnameStr ){
		this.keywordname = keywordnameStr;
	}
	
	public String getKeywordname(){
		return keywordname;
	}
	
	public void setCreatedate(String createdateStr ){
		this.createdate = createdateStr;
	}
	
	public String getCreatedate(){
		return createdate;
	}
	
	public void setModifier(String modifierStr ){
		this.modifier = modifierStr;
	}
	
	public String getModifier(){
		return modifier;
	}
	
	public void setModifydate(String modifydateStr ){
		this.modifydate = modifydateStr;
	}
	
	public String getModifydate(){
		return modifydate;
	}
	
	public void setCreator(String creatorStr ){
		this.creator = creatorStr;
	}
	
	public String getCreator(){
		return creator;
	}
	
	public void setKeywordtype(String keywordtypeStr ){
		this.keywordtype = keywordtypeStr;
	}
	
	public String getKeywordtype(){
		return keywordtype;
	}
}
