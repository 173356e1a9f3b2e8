/*
 * Struts form bean that holds category-related request fields as strings, plus a string array of
 * selected category keys, bound by Struts through the getter and setter pairs. Every string field
 * starts as "" and the array as empty, so a page that reads an unbound property gets an empty
 * value rather than null. validate returns null, which Struts treats as no errors, and reset
 * leaves every field unchanged.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_ca_programaActionForm extends ActionForm
{
	private String categorykey = "";
	private String flag = "";
	private String createdate = "";
	private String categoryname = "";
	private String modifier = "";
	private String modifydate = "";
	private String creator = "";
	/**
	 * Starts as a zero-length array, so callers can read its length or loop over it without a null
	 * check until a setter stores another value. The setter stores whatever reference it is given,
	 * including null.
	 */
	private String[] selectcategorykey = new String[0];

	private String rolekeys = "";
	private String rolenames = "";
	private String dispseq = "";

	public void setCategorykey(String categorykeyStr){
		 categorykey=categorykeyStr ;
	}

	public String getCategorykey(){
		return categorykey;
	}

	public void setFlag(String flagStr){
		 flag=flagStr ;
	}

	public String getFlag(){
		return flag;
	}

	public void setCreatedate(String createdateStr){
		 createdate=createdateStr ;
	}

	public String getCreatedate(){
		return createdate;
	}

	public void setCategoryname(String categorynameStr){
		 categoryname=categorynameStr ;
	}

	public String getCategoryname(){
		return categoryname;
	}

	public void setModifier(String modifierStr){
		 modifier=modifierStr ;
	}

	public String getModifier(){
		return modifier;
	}

	public void setModifydate(String modifydateStr){
		 modifydate=modifydateStr ;
	}

	public String getModifydate(){
		return modifydate;
	}

	public void setCreator(String creatorStr){
		 creator=creatorStr ;
	}

	public String getCreator(){
		return creator;
	}

	public ActionErrors validate( ActionMapping actionMapping , HttpServletRequest httpServletRequest){
		return null ;
	}

	public void reset( ActionMapping actionMapping , HttpServletRequest httpServletRequest){
	}

	public String[] getSelectcategorykey()
	{
		return selectcategorykey;
	}

	public void setSelectcategorykey(String[] selectcategorykey)
	{
		this.selectcategorykey = selectcategorykey;
	}

	public String getRolekeys()
	{
		return rolekeys;
	}

	public void setRolekeys(String rolekeys)
	{
		this.rolekeys = rolekeys;
	}

	public String getRolenames()
	{
		return rolenames;
	}

	public void setRolenames(String rolenames)
	{
		this.rolenames = rolenames;
	}

	public String getDispseq()
	{
		return dispseq;
	}

	public void setDispseq(String dispseq)
	{
		this.dispseq = dispseq;
	}

}
