/*
 * Carries questionnaire and subject data in one object: keys (questionkey, answerkey, judgmentkey,
 * subjectkey, questioninskey, publishkey), title and question text, and the user's state and
 * answer, all as strings. Every field starts as an empty string, so a new instance never returns
 * null until a setter is passed null. Numeric-looking values such as score and sorder are stored
 * as text, so any numeric use needs a parse done outside this class.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_judgment_questionnaire extends BaseDTO{

    /**
     * state holds the raw value and state_disp is a separate field; nothing in this class derives
     * one from the other, so callers must set both.
     */
    private String state ="" ;
    private String questionkey = "" ;
    private String username = "" ;
    private String creattime = "" ;
    //调查问卷选项
    private String answerkey="";
    //主键
    private String judgmentkey="";
    //题头
 	private String title="";
 	//调查问卷名称
 	private String question_name="";
 	private String state_disp="";
 	
	private String subjectkey = "";	
	private String question = "";	
	/**
	 * score is text; summing or comparing scores needs a parse, and the empty default makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private String score = "";	
	private String sfile = "";	
	//选项
	private String answer="";
    //题目序号
    private String sorder="";
    //截止时间
    private String endtime ="";
    //当前时间
    private String current_time="";  
    
    /**
     * questioninskey and publishkey default to empty strings like every other field, so an unset
     * key reads as "" rather than null.
     */
    private String questioninskey = "";
    
    private String publishkey="";
    
    

	public String getQuestioninskey() {
		return questioninskey;
	}

	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
	}

	public String getCreattime() {
		return creattime;
	}

	public void setCreattime(String creattime) {
		this.creattime = creattime;
	}

	public String getQuestion_name() {
		return question_name;
	}

	public void setQuestion_name(String question_name) {
		this.question_name = question_name;
	}
    
    public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getState_disp() {
		return state_disp;
	}

	public void setState_disp(String state_disp) {
		this.state_disp = state_disp;
	}

	/**
	 * Returns the stored endtime text; comparing it with current_time, also a plain string, is
	 * left to callers and depends on both using the same format.
	 */
	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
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

	public String getSorder() {
		return sorder;
	}

	public void setSorder(String sorder) {
		this.sorder = sorder;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCurrent_time() {
		return current_time;
	}

	public void setCurrent_time(String current_time) {
		this.current_time = current_time;
	}

	public String getAnswerkey() {
		return answerkey;
	}

	public void setAnswerkey(String answerkey) {
		this.answerkey = answerkey;
	}

	public String getJudgmentkey() {
		return judgmentkey;
	}

	public void setJudgmentkey(String judgmentkey) {
		this.judgmentkey = judgmentkey;
	}

	public String getQuestionkey() {
		return questionkey;
	}

	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getPublishkey() {
		return publishkey;
	}

	public void setPublishkey(String publishkey) {
		this.publishkey = publishkey;
	}
    
}
