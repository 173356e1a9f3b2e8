/*
 * Holds twelve string properties that Struts fills from matching request parameters: ordering,
 * type, keys, file, solution, score, content, question and answer text, and a mustanswer value
 * with its _disp companion. No setter checks or converts its input. validate accepts every
 * submission and reset keeps prior values.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_questions_subjectActionForm extends ActionForm {
	private String sorder = "";
	private String subjecttype = "";
	private String questionkey = "";
	private String sfile = "";
	private String solution = "";
	/**
	 * The score stays text; no numeric check is done, so "abc" is stored exactly as given.
	 */
	private String score = "";
	private String content = "";
	private String subjectkey = "";
	/**
	 * The only field that defaults to "1" rather than "". A form whose request omits this
	 * parameter therefore reports "1" from getMustanswer.
	 */
	private String mustanswer="1";
	private String mustanswer_disp="";//是否必答disp
	private String question="";
	private String answer="";
	
	public void setSorder(String sorder) {
		this.sorder = sorder;
	}
	public String getSorder() {
		return sorder;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getQuestionkey() {
		return questionkey;
	}
	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getSfile() {
		return sfile;
	}
	public void setSfile(String sfile) {
		this.sfile = sfile;
	}
	public String getSolution() {
		return solution;
	}
	public void setSolution(String solution) {
		this.solution = solution;
	}
	public String getSubjectkey() {
		return subjectkey;
	}
	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}
	public String getSubjecttype() {
		return subjecttype;
	}
	public void setSubjecttype(String subjecttype) {
		this.subjecttype = subjecttype;
	}

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
	}
	/**
	 * The empty body leaves mustanswer untouched. It keeps "1" on a fresh form, or whatever was
	 * last set on a reused one.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getMustanswer() {
		return mustanswer;
	}
	public void setMustanswer(String mustanswer) {
		this.mustanswer = mustanswer;
	}
	public String getMustanswer_disp() {
		return mustanswer_disp;
	}
	public void setMustanswer_disp(String mustanswer_disp) {
		this.mustanswer_disp = mustanswer_disp;
	}
	
}
