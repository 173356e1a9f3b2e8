/*
 * Struts form bean for one reply: its key, parent article, programa, text, audit state and audit
 * fields, all held as strings that start empty. The action copies it to and from the reply DTO
 * with PropertyUtils, which matches properties by name, so a value crosses over only where the
 * names agree. The action also rewrites auditstat and auditstats itself before searching or
 * saving.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_writebackActionForm extends ActionForm {
  /**
   * auditstat holds one status. The action fills in "1" when it is empty during listing and flips
   * it between "3" and "2" on the audit toggle.
   */
  private String  auditstat="";
	/**
	 * auditstats holds a pre-quoted, comma-separated list such as "'0','3'", which the article
	 * listing sets directly.
	 */
	private String  auditstats="";
	private String  flag="";
	private String  createdate="";
	private String  replykey="";
	private String  articlekey="";
	/**
	 * replycontent keeps the raw text; the action adds the quoting for storage.
	 */
	private String  replycontent="";
	private String  modifier="";
	private String  modifydate="";
	private String  creator="";
	private String  programakey="";
	private String  programaname="";
	private String realname="";
	
  public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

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
 
     
    /**
     * A null result means Struts records no errors, so replies of any length or content, including
     * empty ones, reach the action.
     */
    public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {return null;}
 
 	/**
 	 * With reset empty, fields that a request omits keep any value already held by a reused
 	 * instance.
 	 */
 	public void reset(ActionMapping mapping, HttpServletRequest request) {}

 	public String getProgramaname() {
		return programaname;
	}

	public void setProgramaname(String programaname) {
		this.programaname = programaname;
	}

	public String getAuditstats() {
		return auditstats;
	}

	public void setAuditstats(String auditstats) {
		this.auditstats = auditstats;
	}
 
}
