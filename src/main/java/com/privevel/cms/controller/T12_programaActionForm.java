package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for a programa record and its list and selection screens. Fields are not linked
 * to one another: setting a code field never updates its matching _disp field, or the reverse.
 */
public class T12_programaActionForm extends ActionForm
{

    /**
     * These fields default to "", so their getters return "" rather than null until a setter runs.
     */
    private java.lang.String releasetype = "";
    private java.lang.String programaname = "";
    private java.lang.String categorykey = "";
    private java.lang.String categorykey_disp = "";
    private java.lang.String programakey = "";
    private java.lang.String creator = "";
    private java.lang.String modifydate = "";
    private java.lang.String auditstat = "";
    private java.lang.String auditstat_disp = "";
    private java.lang.String programaadd = "";
    private java.lang.String defaultname = "";
    private java.lang.String flag = "";
    private java.lang.String createdate = "";
    private java.lang.String isshowmoudle = "";
    private java.lang.String modifier = "";
    private java.lang.String des = "";
    private java.lang.String releasetype_disp = "";
    private java.lang.String flag_disp = "";    
    /**
     * The array defaults to an empty array. Struts populates only the parameters present in the
     * request, so when none is sent a loop over the getter's result runs zero times.
     */
    private java.lang.String[] selectprogramakey = new java.lang.String[0];
    /**
     * Unlike most fields, columnListStr, tablename and tablecode start as null. Callers reading
     * them must handle null as well as "".
     */
    private java.lang.String columnListStr = null;
    private java.lang.String tablename = null;
    private java.lang.String tablecode = null;
    private java.lang.String rolekeys = "";
    private java.lang.String rolenames = "";
    private java.lang.String dispseq = "";
    /**
     * upmodulekey, the isstructure, iscontent and issearch fields, applytype and all their _disp
     * partners default to null, not "".
     */
    private java.lang.String upmodulekey = null;
    private java.lang.String artlevel = "";
    private java.lang.String isartcategory = "";
    private java.lang.String showtype = "";
    private java.lang.String showtype_disp = "";
    private java.lang.String isstructure = null;
    private java.lang.String isstructure_disp = null;
    private java.lang.String iscontent = null;
    private java.lang.String iscontent_disp = null;
    private java.lang.String issearch = null;
    private java.lang.String issearch_disp = null;
    private java.lang.String applytype = null;
    private java.lang.String applytype_disp = null;
    /**
     * Also an empty array by default, for the same reason as selectprogramakey.
     */
    private java.lang.String[] selectedid = new java.lang.String[0];
    /**
     * These selected_ fields default to "", while tablename and tablecode default to null.
     */
    private java.lang.String selected_tablename = "";
    private java.lang.String selected_tablecode = "";
    public java.lang.String getSelected_tablecode()
    {
        return selected_tablecode;
    }
    public void setSelected_tablecode(java.lang.String selected_tablecode)
    {
        this.selected_tablecode = selected_tablecode;
    }
    public java.lang.String getSelected_tablename()
    {
        return selected_tablename;
    }
    public void setSelected_tablename(java.lang.String selected_tablename)
    {
        this.selected_tablename = selected_tablename;
    }
    public java.lang.String getApplytype_disp()
    {
        return applytype_disp;
    }
    public void setApplytype_disp(java.lang.String applytype_disp)
    {
        this.applytype_disp = applytype_disp;
    }
    public java.lang.String getApplytype()
    {
        return applytype;
    }
    public void setApplytype(java.lang.String applytype)
    {
        this.applytype = applytype;
    }
    public java.lang.String getIsstructure_disp()
    {
        return isstructure_disp;
    }
    public void setIsstructure_disp(java.lang.String isstructure_disp)
    {
        this.isstructure_disp = isstructure_disp;
    }
    public java.lang.String getIscontent_disp()
    {
        return iscontent_disp;
    }
    public void setIscontent_disp(java.lang.String iscontent_disp)
    {
        this.iscontent_disp = iscontent_disp;
    }
    public java.lang.String getIssearch_disp()
    {
        return issearch_disp;
    }
    public void setIssearch_disp(java.lang.String issearch_disp)
    {
        this.issearch_disp = issearch_disp;
    }
    public java.lang.String getIsstructure()
    {
        return isstructure;
    }
    public void setIsstructure(java.lang.String isstructure)
    {
        this.isstructure = isstructure;
    }
    public java.lang.String getIscontent()
    {
        return iscontent;
    }
    public void setIscontent(java.lang.String iscontent)
    {
        this.iscontent = iscontent;
    }
    public java.lang.String getIssearch()
    {
        return issearch;
    }
    public void setIssearch(java.lang.String issearch)
    {
        this.issearch = issearch;
    }
    public java.lang.String getDispseq()
    {
        return dispseq;
    }
    public void setDispseq(java.lang.String dispseq)
    {
        this.dispseq = dispseq;
    }
    public java.lang.String getRolekeys()
    {
        return rolekeys;
    }
    /**
     * The held array is returned itself, not a copy, so a caller that changes its elements changes
     * the form's contents.
     */
    public java.lang.String[] getSelectedid()
    {
        return selectedid;
    }
    /**
     * The array passed in is stored by reference, and a null argument replaces the empty default
     * with null.
     */
    public void setSelectedid(java.lang.String[] selectedid)
    {
        this.selectedid = selectedid;
    }
    public void setRolekeys(java.lang.String rolekeys)
    {
        this.rolekeys = rolekeys;
    }
    public java.lang.String getRolenames()
    {
        return rolenames;
    }
    public void setRolenames(java.lang.String rolenames)
    {
        this.rolenames = rolenames;
    }
    /**
     * Getter for property releasetype.
     * @return Value of property releasetype.
     */
    public java.lang.String getReleasetype()
    {
        return releasetype;
    }
    
    /**
     * Setter for property releasetype.
     * @param releasetypeStr New value of property releasetype.
     */
    public  void setReleasetype(java.lang.String releasetypeStr)
    {
        this.releasetype=releasetypeStr;
    }
    /**
     * Getter for property programaname.
     * @return Value of property programaname.
     */
    public java.lang.String getProgramaname()
    {
        return programaname;
    }
    
    /**
     * Setter for property programaname.
     * @param programanameStr New value of property programaname.
     */
    public  void setProgramaname(java.lang.String programanameStr)
    {
        this.programaname=programanameStr;
    }
    /**
     * Getter for property programakey.
     * @return Value of property programakey.
     */
    public java.lang.String getProgramakey()
    {
        return programakey;
    }
    
    /**
     * Setter for property programakey.
     * @param programakeyStr New value of property programakey.
     */
    public  void setProgramakey(java.lang.String programakeyStr)
    {
        this.programakey=programakeyStr;
    }
    /**
     * Getter for property creator.
     * @return Value of property creator.
     */
    public java.lang.String getCreator()
    {
        return creator;
    }
    
    /**
     * Setter for property creator.
     * @param creatorStr New value of property creator.
     */
    public  void setCreator(java.lang.String creatorStr)
    {
        this.creator=creatorStr;
    }
    /**
     * Getter for property modifydate.
     * @return Value of property modifydate.
     */
    public java.lang.String getModifydate()
    {
        return modifydate;
    }
    
    /**
     * Setter for property modifydate.
     * @param modifydateStr New value of property modifydate.
     */
    public  void setModifydate(java.lang.String modifydateStr)
    {
        this.modifydate=modifydateStr;
    }
    /**
     * Getter for property auditstat.
     * @return Value of property auditstat.
     */
    public java.lang.String getAuditstat()
    {
        return auditstat;
    }
    
    /**
     * Setter for property auditstat.
     * @param auditstatStr New value of property auditstat.
     */
    public  void setAuditstat(java.lang.String auditstatStr)
    {
        this.auditstat=auditstatStr;
    }
    /**
     * Getter for property programaadd.
     * @return Value of property programaadd.
     */
    public java.lang.String getProgramaadd()
    {
        return programaadd;
    }
    
    /**
     * Setter for property programaadd.
     * @param programaaddStr New value of property programaadd.
     */
    public  void setProgramaadd(java.lang.String programaaddStr)
    {
        this.programaadd=programaaddStr;
    }
    /**
     * Getter for property defaultname.
     * @return Value of property defaultname.
     */
    public java.lang.String getDefaultname()
    {
        return defaultname;
    }
    
    /**
     * Setter for property defaultname.
     * @param defaultnameStr New value of property defaultname.
     */
    public  void setDefaultname(java.lang.String defaultnameStr)
    {
        this.defaultname=defaultnameStr;
    }
    /**
     * Getter for property flag.
     * @return Value of property flag.
     */
    public java.lang.String getFlag()
    {
        return flag;
    }
    
    /**
     * Setter for property flag.
     * @param flagStr New value of property flag.
     */
    public  void setFlag(java.lang.String flagStr)
    {
        this.flag=flagStr;
    }
    /**
     * Getter for property createdate.
     * @return Value of property createdate.
     */
    public java.lang.String getCreatedate()
    {
        return createdate;
    }
    
    /**
     * Setter for property createdate.
     * @param createdateStr New value of property createdate.
     */
    public  void setCreatedate(java.lang.String createdateStr)
    {
        this.createdate=createdateStr;
    }
    /**
     * Getter for property isshowmoudle.
     * @return Value of property isshowmoudle.
     */
    public java.lang.String getIsshowmoudle()
    {
        return isshowmoudle;
    }
    
    /**
     * Setter for property isshowmoudle.
     * @param isshowmoudleStr New value of property isshowmoudle.
     */
    public  void setIsshowmoudle(java.lang.String isshowmoudleStr)
    {
        this.isshowmoudle=isshowmoudleStr;
    }
    /**
     * Getter for property modifier.
     * @return Value of property modifier.
     */
    public java.lang.String getModifier()
    {
        return modifier;
    }
    
    /**
     * Setter for property modifier.
     * @param modifierStr New value of property modifier.
     */
    public  void setModifier(java.lang.String modifierStr)
    {
        this.modifier=modifierStr;
    }
    /**
     * Getter for property des.
     * @return Value of property des.
     */
    public java.lang.String getDes()
    {
        return des;
    }
    
    /**
     * Setter for property des.
     * @param desStr New value of property des.
     */
    public  void setDes(java.lang.String desStr)
    {
        this.des=desStr;
    }
    /**
     * Returning null tells Struts there are no validation errors, so every request reaches the
     * action.
     */
    public   ActionErrors validate(ActionMapping mapping   ,   HttpServletRequest request)   
    {
    	return   null;
    }
    /**
     * Struts calls reset before populating the form. Nothing is cleared here, so a field absent
     * from the request keeps its current value, which is the initial default on a new instance.
     */
    public   void reset(ActionMapping   mapping   ,   HttpServletRequest   request)   
    {
    }
    
	public java.lang.String getAuditstat_disp() {
		return auditstat_disp;
	}
	public void setAuditstat_disp(java.lang.String auditstat_disp) {
		this.auditstat_disp = auditstat_disp;
	}
	public java.lang.String getReleasetype_disp()
	{
		return releasetype_disp;
	}
	public void setReleasetype_disp(java.lang.String releasetype_disp)
	{
		this.releasetype_disp = releasetype_disp;
	}
	public java.lang.String[] getSelectprogramakey()
	{
		return selectprogramakey;
	}
	/**
	 * Stores the caller's array by reference, and a null argument replaces the empty default.
	 */
	public void setSelectprogramakey(java.lang.String[] selectprogramakey)
	{
		this.selectprogramakey = selectprogramakey;
	}
	public java.lang.String getFlag_disp() {
		return flag_disp;
	}
	public void setFlag_disp(java.lang.String flag_disp) {
		this.flag_disp = flag_disp;
	}
	public java.lang.String getCategorykey()
	{
		return categorykey;
	}
	public void setCategorykey(java.lang.String categorykey)
	{
		this.categorykey = categorykey;
	}
	public java.lang.String getCategorykey_disp()
	{
		return categorykey_disp;
	}
	public void setCategorykey_disp(java.lang.String categorykey_disp)
	{
		this.categorykey_disp = categorykey_disp;
	}
	public java.lang.String getColumnListStr()
	{
		return columnListStr;
	}
	public void setColumnListStr(java.lang.String columnListStr)
	{
		this.columnListStr = columnListStr;
	}
	public java.lang.String getTablecode()
	{
		return tablecode;
	}
	public void setTablecode(java.lang.String tablecode)
	{
		this.tablecode = tablecode;
	}
	public java.lang.String getTablename()
	{
		return tablename;
	}
	public void setTablename(java.lang.String tablename)
	{
		this.tablename = tablename;
	}
	public java.lang.String getUpmodulekey()
	{
		return upmodulekey;
	}
	public void setUpmodulekey(java.lang.String upmodulekey)
	{
		this.upmodulekey = upmodulekey;
	}
	public java.lang.String getArtlevel()
	{
		return artlevel;
	}
	public void setArtlevel(java.lang.String artlevel)
	{
		this.artlevel = artlevel;
	}
	public java.lang.String getIsartcategory()
	{
		return isartcategory;
	}
	public void setIsartcategory(java.lang.String isartcategory)
	{
		this.isartcategory = isartcategory;
	}
	public java.lang.String getShowtype()
	{
		return showtype;
	}
	public void setShowtype(java.lang.String showtype)
	{
		this.showtype = showtype;
	}
	public java.lang.String getShowtype_disp()
	{
		return showtype_disp;
	}
	public void setShowtype_disp(java.lang.String showtype_disp)
	{
		this.showtype_disp = showtype_disp;
	}
	
}
