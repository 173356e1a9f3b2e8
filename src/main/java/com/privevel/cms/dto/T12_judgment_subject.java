/*
 * Carries a judgmentkey, answerkey, score, questioninskey and subjectinskey together as strings;
 * all five start empty and each setter stores its argument as given, including null.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_judgment_subject extends BaseDTO{

	
    private String judgmentkey = "" ;	
	
	/**
	 * score is held as text, so any arithmetic on it needs a parse done elsewhere.
	 */
	private String score = "";	

	private String answerkey = "";
	
	private String questioninskey = "";
	
	private String subjectinskey = "";
	

	
	public String getSubjectinskey() {
		return subjectinskey;
	}

	public void setSubjectinskey(String subjectinskey) {
		this.subjectinskey = subjectinskey;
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

	public String getQuestioninskey() {
		return questioninskey;
	}

	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	
}
