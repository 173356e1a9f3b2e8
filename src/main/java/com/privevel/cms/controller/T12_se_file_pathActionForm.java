/*
 * Holds the Struts form fields for the file-path screens as strings, each starting as "" so a
 * getter does not return null unless a setter stored one. selectedid starts as an empty array and
 * carries the ids checked on the list page. The action copies these properties to and from
 * T12_se_file_path by name with PropertyUtils, so a field is carried over only when its getter and
 * setter names match the record's.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_se_file_pathActionForm extends ActionForm {
	private String block = "";
	private String flag = "";
	private String createdate = "";
	private String indexdate = "";
	private String isprocess = "";
	private String url = "";
	private String filter = "";
	private String pathlevel = "";
	private String pathlevel_disp = "";
	private String creator = "";
	private String path = "";
	private String des = "";
	private String id = "";
	/**
	 * The modify screen reads only its first element and delete reads every element; an empty
	 * array means nothing was checked.
	 */
	private String[] selectedid = new String[0];
	public String[] getSelectedid() {
		return selectedid;
	}

	public void setSelectedid(String[] selectedid) {
		this.selectedid = selectedid;
	}

	public void setBlock(String blockStr) {    
		block = blockStr;   
	}

	public String getBlock() {    
		return block;   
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

	public void setIndexdate(String indexdateStr) {    
		indexdate = indexdateStr;   
	}

	public String getIndexdate() {    
		return indexdate;   
	}

	public void setIsprocess(String isprocessStr) {    
		isprocess = isprocessStr;   
	}

	public String getIsprocess() {    
		return isprocess;   
	}

	public void setUrl(String urlStr) {    
		url = urlStr;   
	}

	public String getUrl() {    
		return url;   
	}

	public void setFilter(String filterStr) {    
		filter = filterStr;   
	}

	public String getFilter() {    
		return filter;   
	}
   
	
	
	public void setCreator(String creatorStr) {    
		creator = creatorStr;   
	}

	public String getCreator() {    
		return creator;   
	}

	public void setPath(String pathStr) {    
		path = pathStr;   
	}

	public String getPath() {    
		return path;   
	}

	public void setDes(String desStr) {    
		des = desStr;   
	}

	public String getDes() {    
		return des;   
	}

	public void setId(String iid) {
		this.id = iid;
	}

	public String getId() {
		return id;
	}

	/**
	 * Struts treats a null result as no errors, so each submission reaches the action without
	 * checks here.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
		
	}

	/**
	 * Empty, so no field is cleared before Struts fills the form from the request; a field not
	 * sent keeps its current value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	public String getPathlevel() {
		return pathlevel;
	}

	public void setPathlevel(String pathlevel) {
		this.pathlevel = pathlevel;
	}

	public String getPathlevel_disp() {
		return pathlevel_disp;
	}

	public void setPathlevel_disp(String pathlevel_disp) {
		this.pathlevel_disp = pathlevel_disp;
	}
}
