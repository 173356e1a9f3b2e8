/*
 * Holds one request's questionnaire-answer data as string properties. Struts fills them by
 * matching request parameter names to the setters, and other code reads them back through the
 * getters. No setter converts, trims or checks its input, and each getter returns the field as
 * stored. Struts calls reset before filling the form and validate afterwards, but here neither
 * touches the properties, so an instance reused across requests keeps every property the new
 * request does not send.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_answer_questionnaireActionForm extends ActionForm{
	
	 /**
	  * Every single-valued property starts as the empty string, so its getter returns "" rather
	  * than null until a setter stores something else, including an explicit null.
	  */
	 private String state = "";
	 private String state_disp = "";
	 private String questionkey = "";
	 private String username = "";
	 /**
	  * Unlike the other properties this one starts as null, so getUsernames returns null when no
	  * setter has run. Struts can fill a String[] property with all the values of a repeated
	  * request parameter.
	  */
	 private String []usernames = null;
	 /**
	  * Each _disp property is a separate field with its own setter, so setting state, username or
	  * questiontype never changes the matching _disp value, and the reverse holds too.
	  */
	 private String username_disp = "";
	 private String publishkey = "";
	 private String endtime = "";
	 private String starttime = "";
	 private String answerkey = "";
	 private String publishTitle = "";
	 private String questiontype = "";
	 private String questiontype_disp = "";
	 private String sort = "";
	 private String sort_type = "";
	 private String answertime = "";
	 private String questioninskey = "";
	 /**
	  * Times, sort settings and the score are kept as raw strings with no parsing here, so a
	  * non-numeric totalscore or a malformed starttime is stored unchanged.
	  */
	 private String totalscore = "";
	 
	 
	 public void setState(String stateStr){
	 	state = stateStr;
	 }
	 
	 public String getState(){
	 	return state;
	 }
	 
	 public void setUsername(String usernameStr){
	 	username = usernameStr;
	 }
	 
	 public String getUsername(){
	 	return username;
	 }
	 
	 public void setEndtime(String endtimeStr){
	 	endtime = endtimeStr;
	 }
	 
	 public String getEndtime(){
	 	return endtime;
	 }
	 
	 public void setStarttime(String starttimeStr){
	 	starttime = starttimeStr;
	 }
	 
	 public String getStarttime(){
	 	return starttime;
	 }
	 
	 	/**
		 * Leaves all properties unchanged.
		 * 
		 * @param mapping
		 *            The mapping used to select this instance.
		 * @param request
		 *            The servlet request we are processing.
		 */
		public void reset(ActionMapping mapping, HttpServletRequest request) {
	
		}
	
		/**
		 * Performs no validation and always returns <code>null</code>.
		 * 
		 * @param mapping
		 *            The mapping used to select this instance.
		 * @param request
		 *            The servlet request we are processing.
		 */
		public ActionErrors validate(ActionMapping mapping,
				HttpServletRequest request) {
			// Struts treats a null result like an empty error set, so the request always goes on
			// to the action with whatever values were populated.
			return null;
		}


		public String getPublishTitle() {
			return publishTitle;
		}


		public void setPublishTitle(String publishTitle) {
			this.publishTitle = publishTitle;
		}


		public String getUsername_disp() {
			return username_disp;
		}


		public void setUsername_disp(String usernameDisp) {
			username_disp = usernameDisp;
		}


		public String getState_disp() {
			return state_disp;
		}


		public void setState_disp(String stateDisp) {
			state_disp = stateDisp;
		}


		public String[] getUsernames() {
			return usernames;
		}


		/**
		 * Stores the caller's array itself rather than a copy, so later changes to that array show
		 * through getUsernames.
		 */
		public void setUsernames(String[] usernames) {
			this.usernames = usernames;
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


		public void setSort_type(String sortType) {
			sort_type = sortType;
		}


		public String getAnswerkey() {
			return answerkey;
		}


		public void setAnswerkey(String answerkey) {
			this.answerkey = answerkey;
		}


		public String getPublishkey() {
			return publishkey;
		}


		public void setPublishkey(String publishkey) {
			this.publishkey = publishkey;
		}


		public String getQuestionkey() {
			return questionkey;
		}


		public void setQuestionkey(String questionkey) {
			this.questionkey = questionkey;
		}


		public String getQuestiontype() {
			return questiontype;
		}


		public void setQuestiontype(String questiontype) {
			this.questiontype = questiontype;
		}


		public String getQuestiontype_disp() {
			return questiontype_disp;
		}


		public void setQuestiontype_disp(String questiontypeDisp) {
			questiontype_disp = questiontypeDisp;
		}


		public String getAnswertime() {
			return answertime;
		}


		public void setAnswertime(String answertime) {
			this.answertime = answertime;
		}


		public String getTotalscore() {
			return totalscore;
		}


		public void setTotalscore(String totalscore) {
			this.totalscore = totalscore;
		}


		public String getQuestioninskey() {
			return questioninskey;
		}


		public void setQuestioninskey(String questioninskey) {
			this.questioninskey = questioninskey;
		}
	 
		
	 
	 
}
