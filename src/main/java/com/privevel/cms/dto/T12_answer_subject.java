/*
 * Carries five string values for one answer record: subjecttype, content, answerkey, questionkey
 * and subjectinskey. Each value starts as an empty string and is read or replaced only through its
 * own getter and setter. No method checks or links the values, so a caller may store null or any
 * text, and that is what the getter returns.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_answer_subject extends BaseDTO{
	
    private String subjecttype = "";
    private String content = "";
    private String answerkey = "";
    private String questionkey = "";
    private String subjectinskey = "";
    public String getAnswerkey() {
		return answerkey;
	}
	public void setAnswerkey(String answerkey) {
		this.answerkey = answerkey;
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
	public String getSubjecttype() {
		return subjecttype;
	}
	public void setSubjecttype(String subjecttype) {
		this.subjecttype = subjecttype;
	}
	public String getSubjectinskey() {
		return subjectinskey;
	}
	public void setSubjectinskey(String subjectinskey) {
		this.subjectinskey = subjectinskey;
	}
	

}
