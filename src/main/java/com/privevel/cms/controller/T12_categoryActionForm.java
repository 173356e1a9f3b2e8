package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for category screens. Every String field starts as "" and the key array starts
 * empty, so getters return non-null until a setter is handed null, which is stored unchanged.
 */
public class T12_categoryActionForm extends ActionForm {

	private String desc = ""; // Type description

	private String flag = ""; // Cache flag

	private String categorytypename = ""; // Type name

	private String createdate = ""; // Creation Time

	private String modifier = ""; // Modified by

	private String modifydate = ""; // Modified Time

	private String creator = ""; // Created by

	/**
	 * Starts at 0 rather than null, so display order reads as 0 when it is never set.
	 */
	private Integer dispseq = new Integer(0); // Display order

	private String categorytype = ""; // Category type identifier

	private String level = ""; // Level
	
	/** Keys of the selected categories */
	private String[] selectCategoryKeys = new String[0];
	
	/** Quote */
	private String isquote = "";
	
	/** Quote between the type */
	private String quotetype = "";
	
	/** The original for type */
	private String old_type = "";
	
	/** Quote a column name */
	private String quotename = "";
	
	/** Quoted friendly show */
	private String isquote_disp = "";
	
	/** Quote type friendly show */
	private String quotetype_disp = "";

	/** Cache zone friendly show */
	private String flag_disp = "";

	public T12_categoryActionForm() {
	}

	public void setDesc(String descStr) {
		this.desc = descStr;
	}

	public String getDesc() {
		return this.desc;
	}

	public void setFlag(String flagStr) {
		this.flag = flagStr;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setCategorytypename(String categorytypenameStr) {
		this.categorytypename = categorytypenameStr;
	}

	public String getCategorytypename() {
		return this.categorytypename;
	}

	public void setCreatedate(String createdateStr) {
		this.createdate = createdateStr;
	}

	public String getCreatedate() {
		return this.createdate;
	}

	public void setModifier(String modifierStr) {
		this.modifier = modifierStr;
	}

	public String getModifier() {
		return this.modifier;
	}

	public void setModifydate(String modifydateStr) {
		this.modifydate = modifydateStr;
	}

	public String getModifydate() {
		return this.modifydate;
	}

	public void setCreator(String creatorStr) {
		this.creator = creatorStr;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setDispseq(Integer idispseq) {
		this.dispseq = idispseq;
	}

	public Integer getDispseq() {
		return this.dispseq;
	}

	public void setCategorytype(String categorytypeStr) {
		this.categorytype = categorytypeStr;
	}

	public String getCategorytype() {
		return this.categorytype;
	}

	public void setLevel(String levelStr) {
		this.level = levelStr;
	}

	public String getLevel() {
		return this.level;
	}

	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		// Returning null tells Struts there are no errors, so every submission reaches the action
		// unchecked.
		return null;
	}

	/**
	 * Left empty, so nothing is cleared before request parameters are populated. A field absent
	 * from a request, such as an unchecked box or an empty multi-select, keeps its earlier value
	 * when the form is reused from session scope.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {}

	/**
	 * @return the selectCategoryKeys
	 */
	public String[] getSelectCategoryKeys() {
		// The array itself is returned and stored without copying, so a caller's changes to it are
		// seen by the form.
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
	 * @param old_type the old_type to set
	 */
	public void setOld_type(String old_type) {
		this.old_type = old_type;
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
	 * @return the quotetype_disp
	 */
	public String getQuotetype_disp() {
		return quotetype_disp;
	}

	/**
	 * @param quotetypeDisp the quotetype_disp to set
	 */
	public void setQuotetype_disp(String quotetypeDisp) {
		quotetype_disp = quotetypeDisp;
	}

	/**
	 * @return the flag_disp
	 */
	public String getFlag_disp() {
		return flag_disp;
	}

	/**
	 * @param flag_disp the flag_disp to set
	 */
	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}
	
	
	
}
