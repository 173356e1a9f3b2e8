/*
 * Carries the settings of one programa as strings: programakey, programaname, defaultname,
 * categorykey, dispseq, creator and modifier fields, and several raw/display pairs such as
 * auditstat with auditstat_disp. Each raw value and its _disp value are separate fields that
 * nothing here keeps in step, so whoever fills the raw value must also fill its display text.
 * Defaults are mixed: most fields start as empty strings, but issearch, isstructure, iscontent,
 * their _disp fields, applytype, applytype_disp and tablecode start as null, so readers of those
 * must check for null.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_programa extends BaseDTO {

	/**
	 * releasetype and releasetype_disp are independent strings; setting one leaves the other
	 * unchanged, and both start empty.
	 */
	private String releasetype = "";

	private String programaname = "";
	
	//所属栏目的tree Key
	private String categorykey = "";

	
	//所属栏目的tree Key显示
	private String categorykey_disp = "";
	
	/**
	 * programakey starts as an empty string, so an instance that was never given a key reads as ""
	 * rather than null.
	 */
	private String programakey = "";

	private String creator = "";

	private String modifydate = "";

	/**
	 * auditstat keeps the raw status text; auditstat_disp holds its readable form and has to be
	 * set through its own setter.
	 */
	private String auditstat = "";

	private String programaadd = "";

	private String defaultname = "";

	private String flag = "";

	private String flag_disp = "";

	private String createdate = "";

	/**
	 * The spelling isshowmoudle is shared by the field, getter and setter, so bean-style property
	 * access must use that exact name.
	 */
	private String isshowmoudle = "";
	
	//搜索功能是否开放
	private String issearch = null;

	/**
	 * issearch_disp, isstructure_disp and iscontent_disp start as null like their raw fields,
	 * unlike the empty-string _disp fields elsewhere, so display code must handle null for all
	 * three.
	 */
	private String issearch_disp = null;

	//结构功能是否开放
	private String isstructure = null;

	private String isstructure_disp = null;
	
	//内容管理是否开放
	private String iscontent = null;

	private String iscontent_disp = null;
	
	private String modifier = "";

	private String des = "";

	/**
	 * dispseq is text, so sorting by it without parsing puts "10" before "9"; the empty default
	 * also makes Integer.parseInt throw NumberFormatException.
	 */
	private String dispseq = "";

	private String auditstat_disp = "";

	private String releasetype_disp = "";

	/**
	 * selectprogramakeyString is one string, so any set of keys it carries must be joined and
	 * split by the code that uses it.
	 */
	private String selectprogramakeyString = "";
	
	//是否是信息模块：1：信息模块；0：非信息模块
	private String isartcategory="";
	
	//信息模板自定或者原有模板：1：原有模板；0：自定义模板
	private String artlevel="";
	
	
	
	/**
	 * applytype, applytype_disp and tablecode also start as null rather than empty.
	 */
	private String applytype=null;
	
	private String applytype_disp =null;
	
	private String tablecode = null;
	
	
	public String getTablecode() {
		return tablecode;
	}

	public void setTablecode(String tablecode) {
		this.tablecode = tablecode;
	}

	public String getApplytype_disp() {
		return applytype_disp;
	}

	public void setApplytype_disp(String applytypeDisp) {
		applytype_disp = applytypeDisp;
	}

	public String getApplytype() {
		return applytype;
	}

	public void setApplytype(String applytype) {
		this.applytype = applytype;
	}

	public String getIsstructure_disp() {
		return isstructure_disp;
	}

	public void setIsstructure_disp(String isstructureDisp) {
		isstructure_disp = isstructureDisp;
	}

	public String getIscontent_disp() {
		return iscontent_disp;
	}

	public void setIscontent_disp(String iscontentDisp) {
		iscontent_disp = iscontentDisp;
	}

	public String getIssearch_disp() {
		return issearch_disp;
	}

	public void setIssearch_disp(String issearchDisp) {
		issearch_disp = issearchDisp;
	}

	public String getIsstructure() {
		return isstructure;
	}

	/**
	 * Stores the argument as given; isstructure_disp is not touched, so the two can disagree until
	 * setIsstructure_disp is called too.
	 */
	public void setIsstructure(String isstructure) {
		this.isstructure = isstructure;
	}

	public String getIscontent() {
		return iscontent;
	}

	public void setIscontent(String iscontent) {
		this.iscontent = iscontent;
	}

	public String getIssearch() {
		return issearch;
	}

	public void setIssearch(String issearch) {
		this.issearch = issearch;
	}

	/**
	 * Passing null replaces the empty default, after which getReleasetype returns null.
	 */
	public void setReleasetype(String releasetypeStr){
		this.releasetype = releasetypeStr;
	}

	
	public String getReleasetype(){
		return releasetype;
	}

	
	public void setProgramaname(String programanameStr){
		this.programaname = programanameStr;
	}

	
	public String getProgramaname(){
		return programaname;
	}

	
	public String getDispseq() {
		return dispseq;
	}

	
	public void setDispseq(String dispseq) {
		this.dispseq = dispseq;
	}

	
	public void setProgramakey(String programakeyStr){
		this.programakey = programakeyStr;
	}

	
	public String getProgramakey(){
		return programakey;
	}

	
	public void setCreator(String creatorStr){
		this.creator = creatorStr;
	}

	
	public String getCreator(){
		return creator;
	}

	
	public void setModifydate(String modifydateStr){
		this.modifydate = modifydateStr;
	}

	
	public String getModifydate(){
		return modifydate;
	}

	
	public void setAuditstat(String auditstatStr){
		this.auditstat = auditstatStr;
	}

	
	public String getAuditstat(){
		return auditstat;
	}

	
	public void setProgramaadd(String programaaddStr){
		this.programaadd = programaaddStr;
	}

	
	public String getProgramaadd(){
		return programaadd;
	}

	
	public void setDefaultname(String defaultnameStr){
		this.defaultname = defaultnameStr;
	}

	
	public String getDefaultname(){
		return defaultname;
	}

	
	public void setFlag(String flagStr){
		this.flag = flagStr;
	}

	
	public String getFlag(){
		return flag;
	}

	
	public void setCreatedate(String createdateStr){
		this.createdate = createdateStr;
	}

	
	public String getCreatedate(){
		return createdate;
	}

	
	public void setIsshowmoudle(String isshowmoudleStr){
		this.isshowmoudle = isshowmoudleStr;
	}

	
	public String getIsshowmoudle(){
		return isshowmoudle;
	}

	
	public void setModifier(String modifierStr){
		this.modifier = modifierStr;
	}

	
	public String getModifier(){
		return modifier;
	}

	
	public void setDes(String desStr){
		this.des = desStr;
	}

	
	public String getDes(){
		return des;
	}

	public String getAuditstat_disp() {
		return auditstat_disp;
	}

	public void setAuditstat_disp(String auditstat_disp) {
		this.auditstat_disp = auditstat_disp;
	}

	public String getReleasetype_disp() {
		return releasetype_disp;
	}

	public void setReleasetype_disp(String releasetype_disp) {
		this.releasetype_disp = releasetype_disp;
	}

	public String getSelectprogramakeyString() {
		return selectprogramakeyString;
	}

	public void setSelectprogramakeyString(String selectprogramakeyString) {
		this.selectprogramakeyString = selectprogramakeyString;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	/**
	 * @return the categorykey
	 */
	public String getCategorykey() {
		return categorykey;
	}

	/**
	 * @param categorykey the categorykey to set
	 */
	public void setCategorykey(String categorykey) {
		this.categorykey = categorykey;
	}

	/**
	 * @return the categorykey_disp
	 */
	public String getCategorykey_disp() {
		return categorykey_disp;
	}

	/**
	 * @param categorykeyDisp the categorykey_disp to set
	 */
	public void setCategorykey_disp(String categorykeyDisp) {
		categorykey_disp = categorykeyDisp;
	}

	/**
	 * @return the isartcategory
	 */
	public String getIsartcategory() {
		// Returns the text exactly as set; nothing here limits it to the values named in the field
		// comment, and the same holds for artlevel.
		return isartcategory;
	}

	/**
	 * @param isartcategory the isartcategory to set
	 */
	public void setIsartcategory(String isartcategory) {
		this.isartcategory = isartcategory;
	}

	/**
	 * @return the artlevel
	 */
	public String getArtlevel() {
		return artlevel;
	}

	/**
	 * @param artlevel the artlevel to set
	 */
	public void setArtlevel(String artlevel) {
		this.artlevel = artlevel;
	}

	/**
	 * showtype and showtype_disp are declared after the accessors, which has no effect on
	 * behavior; both start as empty strings and are set independently.
	 */
	private String showtype = "";
	
	private String showtype_disp = "";

	public String getShowtype() {
		return showtype;
	}

	public void setShowtype(String showtype) {
		this.showtype = showtype;
	}

	public String getShowtype_disp() {
		return showtype_disp;
	}

	public void setShowtype_disp(String showtype_disp) {
		this.showtype_disp = showtype_disp;
	}
	
}
