/*
 * Stores seventeen string properties filled by Struts from matching request parameters: keys, a
 * title, a total score, creation and modification details, a creation-time range, type and person
 * fields with _disp companions, and sort settings. No accessor alters its value. Validation always
 * passes and reset keeps earlier values.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts instantiates the form with the implicit no-argument constructor, and the field
 * initializers give every property an empty-string default.
 */
public class T12_questionnaireActionForm extends ActionForm {
	private String flag = "";
	private String title = "";
	private String totalscore = "";
	private String modifytime = "";
	private String createtime = "";
	/**
	 * The two bounds are independent text. Nothing here checks their format or that the begin
	 * value precedes the end value.
	 */
	private String createtime_begin = "";
	private String createtime_end = "";
	private String creator = "";
	/**
	 * Each *_disp field is set only through its own setter. Updating creator, questiontype or
	 * modifier leaves the matching _disp value as it was.
	 */
	private String creator_disp = "";
	private String questiontype = "";
	private String questiontype_disp = "";
	private String questionkey = "";
	private String modifier = "";
	private String modifier_disp = "";
	private String sort = "";
	private String sort_type = "";
	private String questioninskey = "";
	
	
	public String getQuestioninskey() {
		return questioninskey;
	}
	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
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
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getModifier_disp() {
		return modifier_disp;
	}
	public void setModifier_disp(String modifier_disp) {
		this.modifier_disp = modifier_disp;
	}
	public String getModifytime() {
		return modifytime;
	}
	public void setModifytime(String modifytime) {
		this.modifytime = modifytime;
	}
	public String getQuestionkey() {
		return questionkey;
	}
	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	/**
	 * Returning null tells Struts there are no errors, so the action runs even when every field is
	 * empty.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
	}
	/**
	 * Left empty, so no field returns to "" between requests. A form kept across requests holds
	 * the previous value of any parameter the new request omits.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
	}
	public String getCreatetime_begin() {
		return createtime_begin;
	}
	public void setCreatetime_begin(String createtime_begin) {
		this.createtime_begin = createtime_begin;
	}
	public String getCreatetime_end() {
		return createtime_end;
	}
	public void setCreatetime_end(String createtime_end) {
		this.createtime_end = createtime_end;
	}
	public String getQuestiontype() {
		return questiontype;
	}
	public void setQuestiontype(String questiontype) {
		this.questiontype = questiontype;
	}
	public String getCreator_disp() {
		return creator_disp;
	}
	public void setCreator_disp(String creator_disp) {
		this.creator_disp = creator_disp;
	}
	public String getQuestiontype_disp() {
		return questiontype_disp;
	}
	public void setQuestiontype_disp(String questiontype_disp) {
		this.questiontype_disp = questiontype_disp;
	}
	

}
