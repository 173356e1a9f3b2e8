/*
 * Struts form bean carrying one answer to a survey question: the question id and type, the answer
 * text, and keys tying it to an answer sheet, a questionnaire and a published question. All six
 * properties are Strings starting as "", and each setter stores what it is given.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 答题信息actionForm文件
 */
public class T12_answer_subjectActionForm extends ActionForm {
    private String subject_id = "";

    private String subjecttype = "";	// 题目类型

    private String content = "";	// 答案内容

    private String answerkey = "";	// 答卷编码

    private String questionkey = "";	// 问卷编码

    private String subjectinskey = "";	// 发布题目编码

	public void setSubject_id(String subject_idStr) {
		subject_id = subject_idStr;
	}

	public String getSubject_id() {
		return subject_id;
	}

	public void setSubjecttype(String subjecttypeStr) {
		subjecttype = subjecttypeStr;
	}

	public String getSubjecttype() {
		return subjecttype;
	}

	public void setContent(String contentStr) {
		content = contentStr;
	}

	public String getContent() {
		return content;
	}

	public void setAnswerkey(String answerkeyStr) {
		answerkey = answerkeyStr;
	}

	public String getAnswerkey() {
		return answerkey;
	}

	public void setQuestionkey(String questionkeyStr) {
		questionkey = questionkeyStr;
	}

	public String getQuestionkey() {
		return questionkey;
	}

	public void setSubjectinskey(String subjectinskeyStr) {
		subjectinskey = subjectinskeyStr;
	}

	public String getSubjectinskey() {
		return subjectinskey;
	}

    /**
     * Null tells Struts there are no validation errors, so the answer content reaches the action
     * unchecked.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    /**
     * Empty, so on a reused form, values from an earlier request stay in place.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
