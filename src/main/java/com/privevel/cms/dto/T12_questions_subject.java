/*
 * Holds one subject record as text fields plus two raw lists, choiceList and answerSubjectList,
 * that a caller can attach to it. Data goes in and out only through the setters and getters. The
 * lists are stored by reference and nothing here fills, copies or checks them, so their contents
 * and element types are whatever the caller supplied.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

import java.util.List;

public class T12_questions_subject extends BaseDTO {

	public String getQuestioninskey() {
		return questioninskey;
	}

	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
	}

	public String getSubjectinskey() {
		return subjectinskey;
	}

	public void setSubjectinskey(String subjectinskey) {
		this.subjectinskey = subjectinskey;
	}

	/**
	 * Stores the value as text, so ordering by it as a string puts "10" before "9".
	 */
	public void setSorder(String isorder) {
		this.sorder = isorder;
	}

	public String getSorder() {
		return this.sorder;

	}

	public String getAnswer() {
		return this.answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public List getAnswerSubjectList() {
		return this.answerSubjectList;
	}

	public void setAnswerSubjectList(List answerSubjectList) {
		this.answerSubjectList = answerSubjectList;
	}

	/**
	 * Returns null until setChoiceList runs, since the field starts as null. Because the list is
	 * raw, each element needs a cast, and a wrong type surfaces as a ClassCastException at that
	 * cast.
	 */
	public List getChoiceList() {
		return this.choiceList;
	}

	public void setChoiceList(List choiceList) {
		this.choiceList = choiceList;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getQuestion() {
		return this.question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getQuestionkey() {
		return this.questionkey;
	}

	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}

	public String getScore() {
		return this.score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getSfile() {
		return this.sfile;
	}

	public void setSfile(String sfile) {
		this.sfile = sfile;
	}

	public String getSolution() {
		return this.solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public String getSubjectkey() {
		return this.subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getSubjecttype() {
		return this.subjecttype;
	}

	public void setSubjecttype(String subjecttype) {
		this.subjecttype = subjecttype;
	}

	public String getMustanswer() {
		return this.mustanswer;
	}

	public void setMustanswer(String mustanswer) {
		this.mustanswer = mustanswer;
	}

	/**
	 * Separate from mustanswer; setting one leaves the other unchanged.
	 */
	public String getMustanswer_disp() {
		return this.mustanswer_disp;
	}

	public void setMustanswer_disp(String mustanswer_disp) {
		this.mustanswer_disp = mustanswer_disp;
	}

	public String getSubjectid() {
		return subjectid;
	}

	public void setSubjectid(String subjectid) {
		this.subjectid = subjectid;
	}

	/**
	 * The String fields start as "", so sorder and score come back as "" on a new instance; a
	 * caller that orders or adds them numerically has to parse them and handle that default.
	 */
	private String sorder = "";
	private String subjecttype = "";

	private String questionkey = "";

	private String sfile = "";

	private String solution = "";
	private String score = "";
	private String content = "";

	private String subjectkey = "";

	private String flag = "";
	private String mustanswer = "";
	private String mustanswer_disp = "";
	private List choiceList = null;
	private List answerSubjectList = null;

	private String question = "";

	private String answer = "";

	// 原始题号
	private String subjectid = "";
	private String subjectinskey = "";
	private String questioninskey = "";

}
