/*
 * Struts form bean that carries string parameters for listing and showing subscibe records:
 * article and programa keys and names, sort settings and date bounds. Every field starts as an
 * empty string and is read and written only through plain getters and setters, with no parsing or
 * checking here.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_subscibeActionForm  extends ActionForm {
   /**
    * The empty-string defaults mean the getters return "" rather than null until a setter is
    * called, though a setter given null stores null.
    */
   private String  subscibetype="";
	private String  subscibeps="";
	private String  articlekey="";
	private String  subscibedt="";
	private String  subscibetype_disp="";
	
	private String  articlename="";
	private String  programakey="";
	private String  programaname="";
	
	/**
	 * sort and sort_type are kept as raw strings; nothing in this form limits them to known column
	 * names or directions.
	 */
	private String  sort = "";
	private String  sort_type = "";
	private String  begindate = ""; 
	private String  enddate = ""; 
	private String realname="";
	/**
	 * The createdate bounds, like begindate and enddate, stay as text; any date format is applied
	 * by whatever reads them.
	 */
	private String createdate_min="";
	private String createdate_max="";

	public String getBegindate() {
		return begindate;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public String getArticlename() {
		return articlename;
	}
	public void setArticlename(String articlename) {
		this.articlename = articlename;
	}
	public String getProgramakey() {
		return programakey;
	}
	public void setProgramakey(String programakey) {
		this.programakey = programakey;
	}
	public String getProgramaname() {
		return programaname;
	}
	public void setProgramaname(String programaname) {
		this.programaname = programaname;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getSort_type() {
		return sort_type;
	}
	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}
	
	 public void setSubscibetype(String subscibetypeStr) {
		  subscibetype = subscibetypeStr;
	 }
	 
	 public String getSubscibetype() {
		  return subscibetype;
	 }
	 
	 public void setSubscibeps(String subscibepsStr) {
		  subscibeps = subscibepsStr;
	 }
	 
	 public String getSubscibeps() {
		  return subscibeps;
	 }
	 
	 public void setArticlekey(String articlekeyStr) {
		  articlekey = articlekeyStr;
	 }
	 
	 public String getArticlekey() {
		  return articlekey;
	 }
	 
	 public void setSubscibedt(String subscibedtStr) {
		  subscibedt = subscibedtStr;
	 }
	 
	 public String getSubscibedt() {
		  return subscibedt;
	 }
  
     
    /**
     * Returning null makes Struts treat the form as having no validation errors, so every
     * submitted value passes through unchecked.
     */
    public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {return null;}
 
 	/**
 	 * Struts calls reset before populating the form; left empty, it lets a reused instance keep
 	 * earlier values for any field the next request omits.
 	 */
 	public void reset(ActionMapping mapping, HttpServletRequest request) {}
 	public String getSubscibetype_disp() {
		return subscibetype_disp;
	}
	public void setSubscibetype_disp(String subscibetypeDisp) {
		subscibetype_disp = subscibetypeDisp;
	}
	public String getCreatedate_max() {
		return createdate_max;
	}
	public void setCreatedate_max(String createdateMax) {
		createdate_max = createdateMax;
	}
	public String getCreatedate_min() {
		return createdate_min;
	}
	public void setCreatedate_min(String createdateMin) {
		createdate_min = createdateMin;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	 
}
