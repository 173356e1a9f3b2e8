/*
 * Holds one questionnaire entry as plain strings for a Struts page. Struts fills the fields from
 * request parameters through the setters, and pages or actions read them back through the getters.
 * Every field starts as an empty string, so a getter returns "" rather than null until something
 * is set. This form does no validation and resets nothing.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 选择题问卷ActionForm文件
 */
public class T12_judgment_questionnaireActionForm extends ActionForm {
    /**
     * Raw topic status; the text shown for it is kept separately in state_disp, and nothing here
     * keeps the two in step.
     */
    private String state = "";	// 主题状态

    private String questionkey = "";	// 问题key

    private String username = "";	// 用户名

    private String creattime = "";	// 创建时间

    private String answerkey = "";	// 答案key

    private String judgmentkey = "";	// 选择题ID

    private String question_name = "";	// 问题

    private String state_disp = "";	// 主题状态显示

    private String subjectkey = "";	// 主题key

    private String question = "";	// 问卷题目

    /**
     * Kept apart from judgment_score below; each has its own getter and setter, and neither value
     * is copied into the other here.
     */
    private String score = "";	// 分数

    /**
     * Image path kept only as a string; no file handling happens in this form.
     */
    private String sfile = "";	// 图片地址

    private String answer = "";	// 答案

    private String sorder = "";	// 序号

    private String judgment_score = "";	// 分数

    private String current_time = "";	// 当前日期

	public void setState(String stateStr) {
		state = stateStr;
	}

	public String getState() {
		return state;
	}

	public void setUsername(String usernameStr) {
		username = usernameStr;
	}

	public String getUsername() {
		return username;
	}

	public void setCreattime(String creattimeStr) {
		creattime = creattimeStr;
	}

	public String getCreattime() {
		return creattime;
	}

    /**
     * Returning null tells Struts there are no errors, so every submitted value reaches the action
     * as entered.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    /**
     * Empty, so nothing is cleared before Struts copies request parameters in; a field missing
     * from a request keeps any earlier value when the same instance is reused.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

	public String getQuestion_name() {
		return question_name;
	}

	public void setQuestion_name(String question_name) {
		this.question_name = question_name;
	}

	public String getState_disp() {
		return state_disp;
	}

	public void setState_disp(String state_disp) {
		this.state_disp = state_disp;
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

	public String getJudgment_score() {
		return judgment_score;
	}

	public void setJudgment_score(String judgment_score) {
		this.judgment_score = judgment_score;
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

}
