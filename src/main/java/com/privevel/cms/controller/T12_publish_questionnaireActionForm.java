/*
 * Holds 54 string values that Struts copies from request parameters whose names match the setters;
 * actions and pages then read them back through the getters. The values cover keys, a title,
 * several times, scoring and grade values, user and answerer names with separate _disp companions,
 * and sort settings. No accessor converts, trims or checks anything, so each getter returns
 * exactly what its setter last received. Validation and reset come unchanged from ActionForm.
 */
package com.privevel.cms.controller;

import org.apache.struts.action.ActionForm;

/**
 * Declares no constructor, so Struts builds the bean with the implicit no-argument constructor.
 * The field initializers alone supply the starting values.
 */
public class T12_publish_questionnaireActionForm extends ActionForm {
	/**
	 * Every field starts as "", so a getter returns "" rather than null until its setter runs. No
	 * setter rejects null, so passing null stores null.
	 */
	private String showsolution="";
	private String state="";
	private String questionkey="";
	private String ispublic="";
	private String title="";
	private String answertime="";
	/**
	 * The creation time and the two range bounds are three separate strings. Nothing here parses
	 * them or checks that createtime_begin comes before createtime_end, so a reversed or non-date
	 * range is stored as given.
	 */
	private String createtime="";
	private String createtime_begin="";
	private String createtime_end="";
	private String endtime="";
	private String qmode="";
	private String starttime="";
	/**
	 * Kept as text, not a number. No comparison with totalscore happens here, so, for example,
	 * passscore "90" with totalscore "60" is accepted without complaint.
	 */
	private String passscore="";
	private String publishkey="";
	private String publishmode="";
	/**
	 * Each *_disp field sits beside a base field of similar name, but no code in this class links
	 * the two. Calling setPublishmode leaves publishmode_disp unchanged, so any caller that
	 * changes a base value must set its companion as well.
	 */
	private String publishmode_disp="";
	private String id_disp="";
	/**
	 * Because the accessors are getUser_Id and setUser_Id, bean introspection names this property
	 * "user_Id" with a capital I. A request parameter must use that exact spelling to reach
	 * setUser_Id.
	 */
	private String user_Id="";
	private String user_name="";
	private String user_org="";
	private String question_name="";
	private String questiontype="";
	private String creator="";
	private String creator_disp="";
	private String modifytime="";
	private String modifier="";
	private String modifier_disp="";
	private String answer_state="";
	private String answer_username="";
	private String answer_username_disp="";
	private String checkdetail_username_disp="";
	private String checkdetail_username="";
	private String checkstatis_username_disp="";
	private String checkstatis_username="";
	private String judge_username_disp="";
	private String judge_username="";
	/**
	 * Stored separately from title; setting one never changes the other.
	 */
	private String questionnaireTitle="";
	private String totalscore="";
	private String sort="";
	private String sort_type="";
	/**
	 * Holds whatever string a caller sets. The class never reads the system clock, so the value
	 * stays "" unless something assigns it.
	 */
	private String current_time="";
	/**
	 * The four grade values are independent strings. No ordering between them, or against
	 * totalscore, is enforced here.
	 */
	private String grade_a="";
	private String grade_b="";
	private String grade_c="";
	private String grade_d="";
	private String flag="";
	/**
	 * answer_num and real_answer_num are not derived from each other or from any other field. Each
	 * keeps only what its own setter received.
	 */
	private String answer_num="";
	private String real_answer_num="";
	private String ispublic_disp="";
	private String questioninskey="";
	private String archived="";
	private String archived_disp="";
	private String ispcsubject="";
	private String ispcsubject_disp="";
	
	
	
	/**
	 * Each accessor below is a plain pass-through. Struts finds the accessors by property name,
	 * not by position in the class, so renaming a getter or setter changes which request parameter
	 * the form accepts.
	 */
	public String getIspcsubject_disp() {
		return ispcsubject_disp;
	}
	public void setIspcsubject_disp(String ispcsubject_disp) {
		this.ispcsubject_disp = ispcsubject_disp;
	}
	public String getArchived() {
		return archived;
	}
	public void setArchived(String archived) {
		this.archived = archived;
	}
	public String getArchived_disp() {
		return archived_disp;
	}
	public void setArchived_disp(String archived_disp) {
		this.archived_disp = archived_disp;
	}
	public String getIspcsubject() {
		return ispcsubject;
	}
	public void setIspcsubject(String ispcsubject) {
		this.ispcsubject = ispcsubject;
	}
	
	public String getQuestioninskey() {
		return questioninskey;
	}
	public void setQuestioninskey(String questioninskey) {
		this.questioninskey = questioninskey;
	}
	/**
	 * The matching setter, setAnswertime, appears much further down. Introspection pairs accessors
	 * by name, so answertime is still a read-write property.
	 */
	public String getAnswertime() {
		return answertime;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getCreatetime_begin() {
		return createtime_begin;
	}
	public void setCreatetime_begin(String createtime_begin) {
		this.createtime_begin = createtime_begin;
	}
	public String getCreatetime_end() {
		return createtime_end;
	}
	public void setCreatetime_end(String createtime_end) {
		this.createtime_end = createtime_end;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getId_disp() {
		return id_disp;
	}
	public void setId_disp(String id_disp) {
		this.id_disp = id_disp;
	}
	public String getIspublic() {
		return ispublic;
	}
	public void setIspublic(String ispublic) {
		this.ispublic = ispublic;
	}
	public String getQmode() {
		return qmode;
	}
	public void setQmode(String qmode) {
		this.qmode = qmode;
	}
	public String getQuestion_name() {
		return question_name;
	}
	public void setQuestion_name(String question_name) {
		this.question_name = question_name;
	}
	public String getShowsolution() {
		return showsolution;
	}
	public void setShowsolution(String showsolution) {
		this.showsolution = showsolution;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getUser_Id() {
		return user_Id;
	}
	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getUser_org() {
		return user_org;
	}
	public void setUser_org(String user_org) {
		this.user_org = user_org;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCreator_disp() {
		return creator_disp;
	}
	public void setCreator_disp(String creator_disp) {
		this.creator_disp = creator_disp;
	}
	
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getModifier_disp() {
		return modifier_disp;
	}
	public void setModifier_disp(String modifier_disp) {
		this.modifier_disp = modifier_disp;
	}
	public String getModifytime() {
		return modifytime;
	}
	public void setModifytime(String modifytime) {
		this.modifytime = modifytime;
	}
	
	public String getAnswer_username() {
		return answer_username;
	}
	public void setAnswer_username(String answer_username) {
		this.answer_username = answer_username;
	}
	public String getAnswer_username_disp() {
		return answer_username_disp;
	}
	public void setAnswer_username_disp(String answer_username_disp) {
		this.answer_username_disp = answer_username_disp;
	}
	public String getCheckdetail_username() {
		return checkdetail_username;
	}
	public void setCheckdetail_username(String checkdetail_username) {
		this.checkdetail_username = checkdetail_username;
	}
	public String getCheckdetail_username_disp() {
		return checkdetail_username_disp;
	}
	public void setCheckdetail_username_disp(String checkdetail_username_disp) {
		this.checkdetail_username_disp = checkdetail_username_disp;
	}
	public String getCheckstatis_username() {
		return checkstatis_username;
	}
	public void setCheckstatis_username(String checkstatis_username) {
		this.checkstatis_username = checkstatis_username;
	}
	public String getCheckstatis_username_disp() {
		return checkstatis_username_disp;
	}
	public void setCheckstatis_username_disp(String checkstatis_username_disp) {
		this.checkstatis_username_disp = checkstatis_username_disp;
	}
	public String getJudge_username() {
		return judge_username;
	}
	public void setJudge_username(String judge_username) {
		this.judge_username = judge_username;
	}
	public String getJudge_username_disp() {
		return judge_username_disp;
	}
	public void setJudge_username_disp(String judge_username_disp) {
		this.judge_username_disp = judge_username_disp;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getSort_type() {
		return sort_type;
	}
	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}
	public void setAnswertime(String answertime) {
		this.answertime = answertime;
	}
	public String getQuestionnaireTitle() {
		return questionnaireTitle;
	}
	public void setQuestionnaireTitle(String questionnaireTitle) {
		this.questionnaireTitle = questionnaireTitle;
	}
	public String getAnswer_state() {
		return answer_state;
	}
	public void setAnswer_state(String answer_state) {
		this.answer_state = answer_state;
	}
	public String getCurrent_time() {
		return current_time;
	}
	public void setCurrent_time(String current_time) {
		this.current_time = current_time;
	}
	public String getPassscore() {
		return passscore;
	}
	public void setPassscore(String passscore) {
		this.passscore = passscore;
	}
	public String getPublishkey() {
		return publishkey;
	}
	public void setPublishkey(String publishkey) {
		this.publishkey = publishkey;
	}
	public String getQuestionkey() {
		return questionkey;
	}
	public void setQuestionkey(String questionkey) {
		this.questionkey = questionkey;
	}
	public String getQuestiontype() {
		return questiontype;
	}
	public void setQuestiontype(String questiontype) {
		this.questiontype = questiontype;
	}
	public String getPublishmode() {
		return publishmode;
	}
	public void setPublishmode(String publishmode) {
		this.publishmode = publishmode;
	}
	public String getPublishmode_disp() {
		return publishmode_disp;
	}
	public void setPublishmode_disp(String publishmode_disp) {
		this.publishmode_disp = publishmode_disp;
	}
	public String getGrade_a() {
		return grade_a;
	}
	public void setGrade_a(String grade_a) {
		this.grade_a = grade_a;
	}
	public String getGrade_b() {
		return grade_b;
	}
	public void setGrade_b(String grade_b) {
		this.grade_b = grade_b;
	}
	public String getGrade_c() {
		return grade_c;
	}
	public void setGrade_c(String grade_c) {
		this.grade_c = grade_c;
	}
	public String getGrade_d() {
		return grade_d;
	}
	public void setGrade_d(String grade_d) {
		this.grade_d = grade_d;
	}
	public String getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getAnswer_num() {
		return answer_num;
	}
	public void setAnswer_num(String answer_num) {
		this.answer_num = answer_num;
	}
	public String getReal_answer_num() {
		return real_answer_num;
	}
	public void setReal_answer_num(String real_answer_num) {
		this.real_answer_num = real_answer_num;
	}
	public String getIspublic_disp() {
		return ispublic_disp;
	}
	public void setIspublic_disp(String ispublic_disp) {
		this.ispublic_disp = ispublic_disp;
	}

	
}
