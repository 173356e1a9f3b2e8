/*
 * Carries a default column template with the same column attributes as T12_programa_cols. It has
 * no programakey, audit fields or *_disp companions, and it adds an applytype value. Every field
 * is a String with a plain getter and setter. colkey through isdefaultfield start as "", while
 * dispseq and applytype start as null.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_programa_defcols extends BaseDTO{
	private String colkey="";//类型编码
	private String iscond="";//是否为条件 Y/N
	/**
	 * Stored unparsed; nothing here checks it against the listed forms.
	 */
	private String expression="";//表达式 '<字段名>':多个字段选择,'<字段名>.<=>':条件选择=,'<字段名>.<>':条件选择<>,'<字段名>.<>':条件选择<>,'<字段名>.<':条件选择<,'<字段名>.<=':条件选择<=,'<字段名>.>':条件选择>,'<字段名>.>=':条件选择>=,'<字段名>.like':条件选择like,'<原字段名>':直选,'*':多个字段选择(多表关联),'=':条件选择(多表关联)
	/**
	 * Starts as "", whereas the flag in T12_programa_cols starts as "1".
	 */
	private String flag="";
	/**
	 * Text, not a number, so callers parse it before any arithmetic.
	 */
	private String collength="";//字段长度
	private String fieldtype="";//字段类型(迭代属性变量或机构类别变量或表或其它)
	private String isapply="";
	private String colname="";//字段名
	/**
	 * Any string is accepted; the listed codes are not enforced here.
	 */
	private String issort="";//排序(0:不排序 1:升序 2:降序)
	private String isshow="";//是否显示
	private String isdefaultfield="";//是否为默认显示的列
	/**
	 * Null by default, and compared as text if sorted without parsing, so "10" precedes "9".
	 */
	private String dispseq=null;
    /**
     * Null until setApplytype is called; no other member of this class reads it.
     */
    private String applytype=null;

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getDispseq() {
        return dispseq;
    }

    public void setDispseq(String dispseq) {
        this.dispseq = dispseq;
    }
    public void setColkey(String colkeyStr)
    	{colkey=colkeyStr;}
    public String getColkey()
    	{return colkey;}

    public void setIscond(String iscondStr)
    	{iscond=iscondStr;}
    public String getIscond()
    	{return iscond;}

    public void setExpression(String expressionStr)
    	{expression=expressionStr;}
    public String getExpression()
    	{return expression;}

    public void setFlag(String flagStr)
    	{flag=flagStr;}
    public String getFlag()
    	{return flag;}

    public void setCollength(String collengthStr)
    	{collength=collengthStr;}
    public String getCollength()
    	{return collength;}

    public void setFieldtype(String fieldtypeStr)
    	{fieldtype=fieldtypeStr;}
    public String getFieldtype()
    	{return fieldtype;}

    public void setIsapply(String isapplyStr)
    	{isapply=isapplyStr;}
    public String getIsapply()
    	{return isapply;}

    public void setColname(String colnameStr)
    	{colname=colnameStr;}
    public String getColname()
    	{return colname;}

    public void setIssort(String issortStr)
    	{issort=issortStr;}
    public String getIssort()
    	{return issort;}

    public void setIsshow(String isshowStr)
    	{isshow=isshowStr;}
    public String getIsshow()
    	{return isshow;}

    public void setIsdefaultfield(String isdefaultfieldStr)
    	{isdefaultfield=isdefaultfieldStr;}
    public String getIsdefaultfield()
    	{return isdefaultfield;}
}
