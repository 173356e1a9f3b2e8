/*
 * Holds one record about a published questionnaire as plain mutable state: text fields for keys,
 * times, modes, scores and user details, plus four lists of user names. Callers fill it through
 * the setters and read it back through the getters, and no method here validates, converts or
 * links one field to another. Each field with a _disp partner keeps its raw value and its display
 * text separately, so setting state does not update state_disp and the caller must set both.
 * String fields start as "" and list fields start as null, so until a setter stores something else
 * the String getters return "" while every list getter returns null.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

import java.util.List;

/**
 * The class adds only fields and accessors on top of BaseDTO and declares no constructor, so the
 * implicit no-argument constructor builds an instance carrying the defaults declared at the
 * bottom.
 */
public class T12_publish_questionnaire extends BaseDTO {

	public String getQuestioninskey() {
		return questioninskey;
	}

	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
	}

	/**
	 * Returns the stored list reference itself, which is null until setAnswer_usernameList runs.
	 * The List is raw, so elements come back as Object, and a wrong element type only shows up as
	 * a ClassCastException where the caller casts.
	 */
	public List getAnswer_usernameList() {
		return answer_usernameList;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes the caller makes to
	 * that list are seen through the getter. Passing null puts the field back to its initial
	 * state.
	 */
	public void setAnswer_usernameList(List answer_usernameList) {
		this.answer_usernameList = answer_usernameList;
	}

	public String getAnswertime() {
		return this.answertime;
	}

	public void setAnswertime(String answertime) {
		this.answertime = answertime;
	}

	public List getCheckdetail_usernameList() {
		return checkdetail_usernameList;
	}

	public void setCheckdetail_usernameList(List checkdetail_usernameList) {
		this.checkdetail_usernameList = checkdetail_usernameList;
	}

	public List getCheckstatis_usernameList() {
		return checkstatis_usernameList;
	}

	public void setCheckstatis_usernameList(List checkstatis_usernameList) {
		this.checkstatis_usernameList = checkstatis_usernameList;
	}

	public String getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	/**
	 * Together with createtime_end this holds a range as two independent strings; nothing here
	 * checks their format or that begin comes before end, and an unset bound reaches the reader as
	 * "".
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

	public String getCreator_disp() {
		return this.creator_disp;
	}

	public void setCreator_disp(String creator_disp) {
		this.creator_disp = creator_disp;
	}

	public String getEndtime() {
		return this.endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getAnswer_state() {
		return this.answer_state;
	}

	public void setAnswer_state(String answer_state) {
		this.answer_state = answer_state;
	}

	public String getAnswerkey() {
		return this.answerkey;
	}

	public void setAnswerkey(String answerkey) {
		this.answerkey = answerkey;
	}

	public String getId_disp() {
		return this.id_disp;
	}

	public void setId_disp(String id_disp) {
		this.id_disp = id_disp;
	}

	public String getIspublic() {
		return this.ispublic;
	}

	public void setIspublic(String ispublic) {
		this.ispublic = ispublic;
	}

	public List getJudge_usernameList() {
		return judge_usernameList;
	}

	public void setJudge_usernameList(List judge_usernameList) {
		this.judge_usernameList = judge_usernameList;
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
	 * Returned as text. A caller that parses this, or totalscore, user_score, answer_num or
	 * real_answer_num, as a number must handle the "" default, since for example
	 * Integer.parseInt("") throws NumberFormatException.
	 */
	public String getPassscore() {
		return this.passscore;
	}

	public void setPassscore(String passscore) {
		this.passscore = passscore;
	}

	public String getPublishkey() {
		return this.publishkey;
	}

	public void setPublishkey(String publishkey) {
		this.publishkey = publishkey;
	}

	public String getQmode() {
		return this.qmode;
	}

	public void setQmode(String qmode) {
		this.qmode = qmode;
	}

	public String getQmode_disp() {
		return this.qmode_disp;
	}

	public void setQmode_disp(String qmode_disp) {
		this.qmode_disp = qmode_disp;
	}

	public String getQuestion_name() {
		return this.question_name;
	}

	public void setQuestion_name(String question_name) {
		this.question_name = question_name;
	}

	public String getQuestionkey() {
		return this.questionkey;
	}

	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}

	public String getQuestionnaireTitle() {
		return this.questionnaireTitle;
	}

	public void setQuestionnaireTitle(String questionnaireTitle) {
		this.questionnaireTitle = questionnaireTitle;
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

	public String getShowsolution() {
		return this.showsolution;
	}

	public void setShowsolution(String showsolution) {
		this.showsolution = showsolution;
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

	public String getStarttime() {
		return this.starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState_disp() {
		return this.state_disp;
	}

	public void setState_disp(String state_disp) {
		this.state_disp = state_disp;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Accessor names are the field name with its first letter capitalised, so tools that apply the
	 * JavaBeans naming rules see a property named user_Id; renaming either method changes or
	 * splits that property.
	 */
	public String getUser_Id() {
		return this.user_Id;
	}

	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}

	public String getUser_name() {
		return this.user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_org() {
		return this.user_org;
	}

	public void setUser_org(String user_org) {
		this.user_org = user_org;
	}

	public String getUser_score() {
		return this.user_score;
	}

	public void setUser_score(String user_score) {
		this.user_score = user_score;
	}

	public String getTimeout() {
		return this.timeout;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

	public String getTotalscore() {
		return this.totalscore;
	}

	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	public String getCurrent_time() {
		return this.current_time;
	}

	public void setCurrent_time(String current_time) {
		this.current_time = current_time;
	}

	public String getPublishmode() {
		return this.publishmode;
	}

	public void setPublishmode(String publishmode) {
		this.publishmode = publishmode;
	}

	public String getPublishmode_disp() {
		return this.publishmode_disp;
	}

	public void setPublishmode_disp(String publishmode_disp) {
		this.publishmode_disp = publishmode_disp;
	}

	/**
	 * Its setter sits further down, after the stopanswer accessors, but the pair still reads and
	 * writes the same ispcsubject_disp field.
	 */
	public String getIspcsubject_disp() {
		return this.ispcsubject_disp;
	}

	public String getArchived() {
		return this.archived;
	}

	public void setArchived(String archived) {
		this.archived = archived;
	}

	public String getIspcsubject() {
		return this.ispcsubject;
	}

	public void setIspcsubject(String ispcsubject) {
		this.ispcsubject = ispcsubject;
	}

	public String getAnswer_num() {
		return this.answer_num;
	}

	public void setAnswer_num(String answer_num) {
		this.answer_num = answer_num;
	}

	public String getReal_answer_num() {
		return this.real_answer_num;
	}

	public void setReal_answer_num(String real_answer_num) {
		this.real_answer_num = real_answer_num;
	}

	public String getArchived_disp() {
		return this.archived_disp;
	}

	public void setArchived_disp(String archived_disp) {
		this.archived_disp = archived_disp;
	}

	public String getStopanswer() {
		return this.stopanswer;
	}

	public void setStopanswer(String stopanswer) {
		this.stopanswer = stopanswer;
	}

	public String getStopanswer_disp() {
		return this.stopanswer_disp;
	}

	public void setStopanswer_disp(String stopanswer_disp) {
		this.stopanswer_disp = stopanswer_disp;
	}

	public void setIspcsubject_disp(String ispcsubject_disp) {
		this.ispcsubject_disp = ispcsubject_disp;
	}

	public String getIspublic_disp() {
		return ispublic_disp;
	}

	public void setIspublic_disp(String ispublic_disp) {
		this.ispublic_disp = ispublic_disp;
	}

	/**
	 * Every String starts as "", so a new instance can be rendered or concatenated without null
	 * checks on these values; for example, "Title: " + getTitle() gives "Title: " rather than
	 * "Title: null".
	 */
	private String showsolution = "";
	private String state = "";
	private String state_disp = "";
	private String questionkey = "";
	private String ispublic = "";
	private String ispublic_disp = "";
	private String title = "";
	private String answertime = "";
	private String createtime = "";
	private String createtime_begin = "";
	private String createtime_end = "";
	private String endtime = "";
	private String qmode = "";
	private String qmode_disp = "";
	private String starttime = "";
	private String passscore = "";
	private String publishkey = "";
	private String stopanswer = "";
	private String stopanswer_disp = "";
	private String publishmode = "";
	private String publishmode_disp = "";

	private String id_disp = "";
	private String user_Id = "";
	private String user_name = "";
	private String user_org = "";
	private String user_score = "";
	private String question_name = "";
	private String questionnaireTitle = "";
	private String flag = "";

	private String questiontype = "";
	private String questiontype_disp = "";

	private String sort = "";
	private String sort_type = "";

	private String creator = "";
	private String creator_disp = "";

	private String modifytime = "";

	private String modifier = "";
	private String modifier_disp = "";

	private String answer_state = "";
	private String totalscore = "";
	/**
	 * Stored as given. This class never fills it from the clock, so it stays "" until a caller
	 * sets it.
	 */
	private String current_time = "";
	private String answerkey = "";

	// 是否归档
	private String archived = "";
	private String archived_disp = "";
	/* 主观题作为客观题 */
	private String ispcsubject = "";
	private String ispcsubject_disp = "";

	/**
	 * The four lists start as null rather than empty, so code that loops over any of them, or
	 * calls for example getJudge_usernameList().size(), throws NullPointerException unless the
	 * matching setter has stored a list first.
	 */
	private List answer_usernameList = null;
	private List checkdetail_usernameList = null;
	private List checkstatis_usernameList = null;
	private List judge_usernameList = null;

	private String timeout = "";
	private String answer_num = "";
	private String real_answer_num = "";
	private String questioninskey = "";

}
