/*
 * Carries one questionnaire record as mutable text fields: keys, title, type, flag, creation and
 * modification details, sort settings and a publish state. Values go in through setters and come
 * out through getters with no checks or conversions, and each _disp field is independent of the
 * raw field beside it.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Unlike the publish record, this class has no list fields, so every getter returns a String, and
 * none returns null unless a setter has stored null.
 */
public class T12_questionnaire extends BaseDTO {

	public String getQuestioninskey() {
		return questioninskey;
	}

	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
	}

	public String getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	/**
	 * Holds one bound of a range alongside createtime_end. Both are free text and nothing here
	 * compares them.
	 */
	public String getCreatetime_begin() {
		return this.createtime_begin;
	}

	public void setCreatetime_begin(String createtime_begin) {
		this.createtime_begin = createtime_begin;
	}

	public String getCreatetime_end() {
		return this.createtime_end;
	}

	public void setCreatetime_end(String createtime_end) {
		this.createtime_end = createtime_end;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag_disp() {
		return this.flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getModifier() {
		return this.modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getModifier_disp() {
		return this.modifier_disp;
	}

	public void setModifier_disp(String modifier_disp) {
		this.modifier_disp = modifier_disp;
	}

	public String getModifytime() {
		return this.modifytime;
	}

	public void setModifytime(String modifytime) {
		this.modifytime = modifytime;
	}

	/**
	 * Kept as text and set only by callers; nothing in this class derives it from other fields.
	 */
	public String getPublish_state() {
		return this.publish_state;
	}

	public void setPublish_state(String publish_state) {
		this.publish_state = publish_state;
	}

	public String getQuestionkey() {
		return this.questionkey;
	}

	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}

	public String getSort() {
		return this.sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getSort_type() {
		return this.sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Unlike the other fields, totalscore starts as "0" instead of "", so a new instance returns
	 * "0" here and Integer.parseInt(getTotalscore()) yields 0 rather than throwing. Setting it to
	 * "" loses that guarantee.
	 */
	public String getTotalscore() {
		return this.totalscore;
	}

	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	public String getQuestiontype() {
		return this.questiontype;
	}

	public void setQuestiontype(String questiontype) {
		this.questiontype = questiontype;
	}

	public String getQuestiontype_disp() {
		return this.questiontype_disp;
	}

	public void setQuestiontype_disp(String questiontype_disp) {
		this.questiontype_disp = questiontype_disp;
	}

	private String flag = "";
	private String flag_disp = "";

	private String title = "";
	private String totalscore = "0";

	private String modifytime = "";

	private String createtime = "";
	private String createtime_begin = "";
	private String createtime_end = "";

	private String creator = "";

	private String questiontype = "";
	private String questiontype_disp = "";

	private String questionkey = "";

	private String sort = "";
	private String sort_type = "";

	private String modifier = "";
	private String modifier_disp = "";

	private String publish_state = "";
	private String questioninskey = "";

}
