/*
 * Carries three values for a Struts action: a username type and a username, both strings, and a
 * publish id stored as an Integer. validate returns null, which Struts treats as no errors, so
 * every submission reaches the action.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_publish_userActionForm extends ActionForm {
	private String username_type = "";
	private String username = "";
	/**
	 * The only non-String property; Struts population converts the request text into an Integer.
	 * It starts at 0 rather than null.
	 */
	private Integer publish_id = new Integer(0);
	
	public void setUsername_type(String username_type) {
		this.username_type = username_type;
	}
	public String getUsername_type() {
		return username_type;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getUsername() {
		return username;
	}
	public void setPublish_id(Integer publish_id) {
		this.publish_id = publish_id;
	}
	public Integer getPublish_id() {
		return publish_id;
	}
	

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
	}
	/**
	 * The empty body clears nothing, so a reused form instance keeps its earlier values for any
	 * parameter the next request leaves out.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
	}

}
