package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Holds one category row. Every String field starts as "", so getters return null only after a
 * setter has stored null.
 */
public class T12_category extends BaseDTO{

	private String desc = "";
	
	private String flag = "";
	
	private String categorytypename="";
	
	private String createdate = "";
	
	private String modifier = "";
	
	private String modifydate  = "";

	private String creator = "";
	
	/**
	 * Boxed, and starts at 0, not null. setDispseq accepts null, so unboxing the getter's result
	 * can throw. Compare values with equals, not ==.
	 */
	private Integer dispseq = new Integer(0);
	
	private String categorytype  = "" ;

	private String level ="";

	/**
	 * Starts as an empty array, so a loop over it runs zero times before the setter is called. The
	 * getter returns this same array, not a copy, so changing its elements changes this object.
	 */
	private String[] selectCategoryKeys = new String[0];

	//是否为引用栏目  1为引用栏目  0为源栏目
	private String isquote="";
	//栏目类型  0正常  1 文件夹 2特别关注 
	private String quotetype="";
	//当销毁栏目的时候 引用栏目变成源栏目 但是之前的老栏目分类要保存到这里 用于恢复
	private String old_type="";
	//记录当前栏目树中的key
	private String treekey="";	
	//栏目缓存名称
	private String cachekey="";
	//引用栏目名称
	private String quotename="";
	
	/**
	 * Set separately from isquote. Nothing here derives one from the other, so both setters must
	 * be called to keep them in step.
	 */
	private String isquote_disp="";

	/**
	 * Set separately from flag; this class never fills it from flag.
	 */
	private String flag_disp="";
	
	
	
	public void setDesc(String descStr ){
		this.desc = descStr;
	}

	public String getDesc(){
		return desc;
	}

	public void setFlag(String flagStr ){
		this.flag = flagStr;
	}

	public String getFlag(){
		return flag;
	}

	public void setCategorytypename(String categorytypenameStr ){
		this.categorytypename = categorytypenameStr;
	}

	public String getCategorytypename(){
		return categorytypename;
	}

	public void setCreatedate(String createdateStr ){
		this.createdate = createdateStr;
	}

	public String getCreatedate(){
		return createdate;
	}

	public void setModifier(String modifierStr ){
		this.modifier = modifierStr;
	}

	public String getModifier(){
		return modifier;
	}

	public void setModifydate(String modifydateStr ){
		this.modifydate = modifydateStr;
	}

	public String getModifydate(){
		return modifydate;
	}

	public void setCreator(String creatorStr ){
		this.creator = creatorStr;
	}

	public String getCreator(){
		return creator;
	}

	public void setDispseq(Integer idispseq ){
		this.dispseq = idispseq;
	}

	public Integer getDispseq(){
		return dispseq;
	}

	public void setCategorytype(String categorytypeStr ){
		this.categorytype = categorytypeStr;
	}

	public String getCategorytype(){
		return categorytype;
	}
	
	
	public void setLevel(String levelStr ){
		this.level = levelStr;
	}

	public String getLevel(){
		return level;
	}
	/**
	 * @return the selectCategoryKeys
	 */
	public String[] getSelectCategoryKeys() {
		return selectCategoryKeys;
	}

	/**
	 * @param selectCategoryKeys the selectCategoryKeys to set
	 */
	public void setSelectCategoryKeys(String[] selectCategoryKeys) {
		this.selectCategoryKeys = selectCategoryKeys;
	}

	/**
	 * @return the isquote
	 */
	public String getIsquote() {
		return isquote;
	}

	/**
	 * @param isquote the isquote to set
	 */
	public void setIsquote(String isquote) {
		this.isquote = isquote;
	}

	/**
	 * @return the quotetype
	 */
	public String getQuotetype() {
		return quotetype;
	}

	/**
	 * @param quotetype the quotetype to set
	 */
	public void setQuotetype(String quotetype) {
		this.quotetype = quotetype;
	}

	/**
	 * @return the old_type
	 */
	public String getOld_type() {
		return old_type;
	}

	/**
	 * @param oldType the old_type to set
	 */
	public void setOld_type(String oldType) {
		old_type = oldType;
	}

	/**
	 * @return the treekey
	 */
	public String getTreekey() {
		return treekey;
	}

	/**
	 * @param treekey the treekey to set
	 */
	public void setTreekey(String treekey) {
		this.treekey = treekey;
	}

	/**
	 * @return the cachekey
	 */
	public String getCachekey() {
		return cachekey;
	}

	/**
	 * @param cachekey the cachekey to set
	 */
	public void setCachekey(String cachekey) {
		this.cachekey = cachekey;
	}

	/**
	 * @return the quotename
	 */
	public String getQuotename() {
		return quotename;
	}

	/**
	 * @param quotename the quotename to set
	 */
	public void setQuotename(String quotename) {
		this.quotename = quotename;
	}

	/**
	 * @return the isquote_disp
	 */
	public String getIsquote_disp() {
		return isquote_disp;
	}

	/**
	 * @param isquoteDisp the isquote_disp to set
	 */
	public void setIsquote_disp(String isquoteDisp) {
		isquote_disp = isquoteDisp;
	}

	/**
	 * @return the flag_disp
	 */
	public String getFlag_disp() {
		return flag_disp;
	}

	/**
	 * @param flagDisp the flag_disp to set
	 */
	public void setFlag_disp(String flagDisp) {
		flag_disp = flagDisp;
	}
}
