/*
 * Data object for one answer-sheet record of a questionnaire survey: the questionnaire, publishing
 * and publish record it belongs to, who answered, its state and type, start and end times,
 * duration, total score and whether it has expired, plus sort settings and a multi-user filter.
 * Every property is a String starting as "" except usernames, which starts as null. No property is
 * derived from another; each is set on its own.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 答卷信息（问卷调查的答卷记录）
 */
public class T12_answer_questionnaire extends BaseDTO{

	private String answerkey = "";	// 答卷编码
	
	private String questionkey = "";	// 问卷编码
	
	private String questioninskey = "";	// 问卷发布记录编码
	
	private String publishkey = "";	// 发布编码
	
	private String publishTitle = "";	// 发布名称
	
	private String username = "";	// 答卷人
	
	/**
	 * Unlike the other fields it starts as null, not an empty array, so a caller must check for
	 * null before looping over getUsernames().
	 */
	private String[] usernames = null;	// 答卷人（查询条件，多人）
	
	private String username_disp = "";
	
	private String state = "";	// 答卷状态
	
	private String state_disp = "";
	
	private String questiontype = "";	// 问卷类型
	
	private String questiontype_disp = "";
	
	/**
	 * starttime, endtime and answertime are set independently; nothing here computes answertime
	 * from the other two, so they can disagree.
	 */
	private String starttime = "";	// 开始答题时间
	
	private String endtime = "";	// 结束时间
	
	/**
	 * Seconds as text; for example "90" means one and a half minutes, and it must be parsed before
	 * any arithmetic.
	 */
	private String answertime = "";	// 答题时长（秒）
	
	/**
	 * Score kept as a String; no numeric range is checked here.
	 */
	private String totalscore = "";	// 总分
	
	/**
	 * Held as text, so compare it with "1", not the number 1.
	 */
	private String timeout = "";	// 是否已过期 1:已过 0:未过
	
	private String sort = "";
	
	private String sort_type = "";
	

	public void setAnswerkey(String answerkeyStr ){
		this.answerkey = answerkeyStr;
	}
	
	public String getAnswerkey(){
		return answerkey;
	}
	
	public void setQuestionkey(String questionkeyStr ){
		this.questionkey = questionkeyStr;
	}
	
	public String getQuestionkey(){
		return questionkey;
	}
	
	public void setQuestioninskey(String questioninskeyStr ){
		this.questioninskey = questioninskeyStr;
	}
	
	public String getQuestioninskey(){
		return questioninskey;
	}
	
	public void setPublishkey(String publishkeyStr ){
		this.publishkey = publishkeyStr;
	}
	
	public String getPublishkey(){
		return publishkey;
	}
	
	public void setPublishTitle(String publishTitleStr ){
		this.publishTitle = publishTitleStr;
	}
	
	public String getPublishTitle(){
		return publishTitle;
	}
	
	public void setUsername(String usernameStr ){
		this.username = usernameStr;
	}
	
	public String getUsername(){
		return username;
	}
	
	/**
	 * Stores the array passed in, not a copy, so later edits to that array show through
	 * getUsernames().
	 */
	public void setUsernames(String[] usernamesStr ){
		this.usernames = usernamesStr;
	}
	
	public String[] getUsernames(){
		return usernames;
	}
	
	public void setUsername_disp(String username_dispStr ){
		this.username_disp = username_dispStr;
	}
	
	public String getUsername_disp(){
		return username_disp;
	}
	
	public void setState(String stateStr ){
		this.state = stateStr;
	}
	
	public String getState(){
		return state;
	}
	
	public void setState_disp(String state_dispStr ){
		this.state_disp = state_dispStr;
	}
	
	public String getState_disp(){
		return state_disp;
	}
	
	public void setQuestiontype(String questiontypeStr ){
		this.questiontype = questiontypeStr;
	}
	
	public String getQuestiontype(){
		return questiontype;
	}
	
	public void setQuestiontype_disp(String questiontype_dispStr ){
		this.questiontype_disp = questiontype_dispStr;
	}
	
	public String getQuestiontype_disp(){
		return questiontype_disp;
	}
	
	public void setStarttime(String starttimeStr ){
		this.starttime = starttimeStr;
	}
	
	public String getStarttime(){
		return starttime;
	}
	
	public void setEndtime(String endtimeStr ){
		this.endtime = endtimeStr;
	}
	
	public String getEndtime(){
		return endtime;
	}
	
	public void setAnswertime(String answertimeStr ){
		this.answertime = answertimeStr;
	}
	
	public String getAnswertime(){
		return answertime;
	}
	
	public void setTotalscore(String totalscoreStr ){
		this.totalscore = totalscoreStr;
	}
	
	public String getTotalscore(){
		return totalscore;
	}
	
	public void setTimeout(String timeoutStr ){
		this.timeout = timeoutStr;
	}
	
	public String getTimeout(){
		return timeout;
	}
	
	public void setSort(String sortStr ){
		this.sort = sortStr;
	}
	
	public String getSort(){
		return sort;
	}
	
	public void setSort_type(String sort_typeStr ){
		this.sort_type = sort_typeStr;
	}
	
	public String getSort_type(){
		return sort_type;
	}
}
