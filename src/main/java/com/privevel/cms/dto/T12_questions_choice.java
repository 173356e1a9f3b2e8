/*
 * Holds one choice as text: its sequence, content, its own key, a subject key, a flag and two
 * further key fields, all starting as "". The setters for csequence and content take differently
 * named parameters but simply store them, and nothing here ties a choice to a subject beyond the
 * key strings the caller sets.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_questions_choice extends BaseDTO {

	public String getSubjectinskey() {
		return subjectinskey;
	}

	public void setSubjectinskey(String subjectinskey) {
		this.subjectinskey = subjectinskey;
	}

	public String getChoiceinskey() {
		return choiceinskey;
	}

	public void setChoiceinskey(String choiceinskey) {
		this.choiceinskey = choiceinskey;
	}

	public void setCsequence(String icsequence) {
		this.csequence = icsequence;
	}

	public String getCsequence() {
		return this.csequence;

	}

	public void setContent(String contentStr) {
		this.content = contentStr;
	}

	public String getContent() {
		return this.content;

	}

	public String getChoicekey() {
		return this.choicekey;
	}

	public void setChoicekey(String choicekey) {
		this.choicekey = choicekey;
	}

	public String getSubjectkey() {
		return this.subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	private String csequence = "";
	private String content = "";

	private String subjectkey = "";
	private String choicekey = "";

	private String flag = "";

	private String choiceinskey = "";
	private String subjectinskey = "";

}
