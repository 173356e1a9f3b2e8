/*
 * Holds twelve single-valued strings, including sql, url, fields, des and id, plus a String array,
 * selectedid, that Struts can fill from a repeated request parameter. Every accessor is a direct
 * pass-through. validate always returns null, so no submission is rejected, and reset leaves all
 * values in place.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_se_file_dbActionForm extends ActionForm {
	private String sql = "";
	private String block = "";
	private String flag = "";
	private String ishtml = "";
	/**
	 * Like the other _disp fields here, this one changes only through its own setter. Setting
	 * ishtml or setype leaves the companion untouched.
	 */
	private String ishtml_disp = "";
	private String createdate = "";
	private String url = "";
	private String setype = "";
	private String setype_disp = "";
	private String creator = "";
	private String fields = "";
	private String des = "";
	private String id = "";
	/**
	 * Starts as an empty array, not null, so code that loops over getSelectedid on a fresh form
	 * runs zero times instead of failing.
	 */
	private String[] selectedid = {};
	
	public void setSql(String sql) {
		this.sql = sql;
	}
	public String getSql() {
		return sql;
	}
	public void setBlock(String block) {
		this.block = block;
	}
	public String getBlock() {
		return block;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getFlag() {
		return flag;
	}
	public void setIshtml(String ishtml) {
		this.ishtml = ishtml;
	}
	public String getIshtml() {
		return ishtml;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUrl() {
		return url;
	}
	public void setSetype(String setype) {
		this.setype = setype;
	}
	public String getSetype() {
		return setype;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCreator() {
		return creator;
	}
	public void setFields(String fields) {
		this.fields = fields;
	}
	public String getFields() {
		return fields;
	}

	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
	}
	/**
	 * Because nothing is cleared here, selectedid keeps the previous selection when a reused form
	 * receives a request with no selectedid parameter.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
	}
	public String[] getSelectedid() {
		return selectedid;
	}
	/**
	 * Stores the caller's array itself, not a copy, and the getter returns that same reference.
	 * Changing an element afterwards changes what the form holds.
	 */
	public void setSelectedid(String[] selectedid) {
		this.selectedid = selectedid;
	}
	public String getIshtml_disp() {
		return ishtml_disp;
	}
	public void setIshtml_disp(String ishtml_disp) {
		this.ishtml_disp = ishtml_disp;
	}
	public String getSetype_disp() {
		return setype_disp;
	}
	public void setSetype_disp(String setype_disp) {
		this.setype_disp = setype_disp;
	}
	

}
