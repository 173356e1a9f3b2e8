/*
 * Holds four strings for a Struts form: a sequence value, content, a subject_id and an id. Each
 * getter returns exactly what its setter stored. validate reports no errors and reset changes
 * nothing.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_questions_choiceActionForm extends ActionForm {
	private String csequence = "";
	private String content = "";
	private String subject_id = "";
	/**
	 * Every field starts as "", so an unset property reads as "" rather than null.
	 */
	private String id = "";
	
	public void setCsequence(String csequence) {
		this.csequence = csequence;
	}
	public String getCsequence() {
		return csequence;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContent() {
		return content;
	}
	public void setSubject_id(String subject_id) {
		this.subject_id = subject_id;
	}
	public String getSubject_id() {
		return subject_id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	

	/**
	 * A null result means Struts sees no errors, so even blank or non-numeric ids pass through.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
	}
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
	}

}
