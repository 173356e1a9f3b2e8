/*
 * Struts form bean carrying one column definition of a programa between page and action: the
 * column's name, type, length and expression, its display, sort, condition and default flags, its
 * table code, relation settings, parameter source and target codes, plus creator and modifier
 * stamps. Every property is a String starting as "", and each accessor pair binds by name to a
 * request parameter when Struts fills the form. Setters store whatever they receive, so any
 * checking or conversion of these texts happens outside this class.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 栏目字段actionForm文件
 */
public class T12_programa_colsActionForm extends ActionForm {
    /**
     * Only Y and N are named for it, but the setter accepts any text, so "y" or "" is kept exactly
     * as given.
     */
    private String iscond = "";	// 是否为条件 Y/N

    private String iscond_disp = "";

    /**
     * Raw expression text; this form neither parses nor evaluates it.
     */
    private String expression = "";	// 表达式

    /**
     * Kept as text and never parsed here, so a value such as "abc" passes through unchanged to
     * whatever converts it.
     */
    private String collength = "";	// 字段长度

    private String fieldtype = "";	// 字段类型

    private String colname = "";	// 字段名

    /**
     * The setter does not limit it to 0, 1 or 2; a submitted "3" is stored as is.
     */
    private String issort = "";	// 排序(0:不排序 1:升序 2:降序)

    private String issort_disp = "";

    /**
     * Dates are plain strings in whatever format is submitted; this class never parses or compares
     * them.
     */
    private String modifydate = "";	// 修改时间

    private String creator = "";	// 创建人

    private String programakey = "";	// 栏目编码

    /**
     * Separate from isdefault and defaultvalue declared further down; setting one of these never
     * changes the others.
     */
    private String isdefaultfield = "";	// 是否为默认显示的列

    private String isdefaultfield_disp = "";

    private String colkey = "";	// 类型编码

    private String flag = "";

    private String flag_disp = "";

    private String createdate = "";	// 创建日期

    private String isapply = "";

    private String isapply_disp = "";

    private String modifier = "";	// 更改人

    private String isshow = "";	// 是否显示

    private String isshow_disp = "";

    private String tablecode = "";	// 表编码

    private String opetype = "";

    /**
     * Held as a string; ordered as text, "10" comes before "9", so numeric order needs a
     * conversion first.
     */
    private String dispseq = "";

    private String iscreate = "";

    /**
     * isrelevance and relevancetype are independent fields: changing isrelevance leaves
     * relevancetype and its _disp text in place.
     */
    private String isrelevance = "";	// 是否相关联合

    private String relevancetype = "";	// 相关联合字段类型

    private String relevancetype_disp = "";

    /**
     * parmtype is not linked to the sysinparmkey fields here; choosing which of them applies is
     * not done in this class.
     */
    private String parmtype = "";	// 参数类型

    private String sysinparmkey = "";	// 参数

    /**
     * sysinparmkey and its _sys, _user and _user_m variants are four separate fields, each with
     * its own request parameter, so a page may fill several at once.
     */
    private String sysinparmkey_sys = "";	// 参数（系统）

    private String sysinparmkey_user = "";	// 参数（用户定义）

    private String sysinparmkey_user_m = "";	// 参数（用户定义码表）

    private String parmintype = "";	// 参数输入方式

    /**
     * targetcde, its tree form and the code-table form targetcdeh each have their own display
     * companion field; none is derived from another inside this class.
     */
    private String targetcde = "";	// 目标代码

    private String targetcde_disp = "";	// 目标代码对应显示

    private String targetcde_tree = "";	// 目标代码（树）

    private String targetcde_tree_disp = "";	// 目标代码代表的子代码

    private String targetcdeh = "";	// 目标代码（码表）

    private String targetcdehname = "";	// 目标代码（码表）名称

    private String keyvisible = "";	// 目标代码可以看到

    private String isdefault = "";

    private String defaultvalue = "";

	/**
	 * Each setter assigns its argument as given, null included, and each getter returns the stored
	 * reference; Struts matches the request parameter iscond to this pair by the property name.
	 */
	public void setIscond(String iscondStr) {
		iscond = iscondStr;
	}

	public String getIscond() {
		return iscond;
	}

	public void setIscond_disp(String iscond_dispStr) {
		iscond_disp = iscond_dispStr;
	}

	public String getIscond_disp() {
		return iscond_disp;
	}

	public void setExpression(String expressionStr) {
		expression = expressionStr;
	}

	public String getExpression() {
		return expression;
	}

	public void setCollength(String collengthStr) {
		collength = collengthStr;
	}

	public String getCollength() {
		return collength;
	}

	public void setFieldtype(String fieldtypeStr) {
		fieldtype = fieldtypeStr;
	}

	public String getFieldtype() {
		return fieldtype;
	}

	public void setColname(String colnameStr) {
		colname = colnameStr;
	}

	public String getColname() {
		return colname;
	}

	public void setIssort(String issortStr) {
		issort = issortStr;
	}

	public String getIssort() {
		return issort;
	}

	public void setIssort_disp(String issort_dispStr) {
		issort_disp = issort_dispStr;
	}

	public String getIssort_disp() {
		return issort_disp;
	}

	public void setModifydate(String modifydateStr) {
		modifydate = modifydateStr;
	}

	public String getModifydate() {
		return modifydate;
	}

	public void setCreator(String creatorStr) {
		creator = creatorStr;
	}

	public String getCreator() {
		return creator;
	}

	public void setProgramakey(String programakeyStr) {
		programakey = programakeyStr;
	}

	public String getProgramakey() {
		return programakey;
	}

	public void setIsdefaultfield(String isdefaultfieldStr) {
		isdefaultfield = isdefaultfieldStr;
	}

	public String getIsdefaultfield() {
		return isdefaultfield;
	}

	public void setIsdefaultfield_disp(String isdefaultfield_dispStr) {
		isdefaultfield_disp = isdefaultfield_dispStr;
	}

	public String getIsdefaultfield_disp() {
		return isdefaultfield_disp;
	}

	public void setColkey(String colkeyStr) {
		colkey = colkeyStr;
	}

	public String getColkey() {
		return colkey;
	}

	public void setFlag(String flagStr) {
		flag = flagStr;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag_disp(String flag_dispStr) {
		flag_disp = flag_dispStr;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setCreatedate(String createdateStr) {
		createdate = createdateStr;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setIsapply(String isapplyStr) {
		isapply = isapplyStr;
	}

	public String getIsapply() {
		return isapply;
	}

	public void setIsapply_disp(String isapply_dispStr) {
		isapply_disp = isapply_dispStr;
	}

	public String getIsapply_disp() {
		return isapply_disp;
	}

	public void setModifier(String modifierStr) {
		modifier = modifierStr;
	}

	public String getModifier() {
		return modifier;
	}

	public void setIsshow(String isshowStr) {
		isshow = isshowStr;
	}

	public String getIsshow() {
		return isshow;
	}

	public void setIsshow_disp(String isshow_dispStr) {
		isshow_disp = isshow_dispStr;
	}

	public String getIsshow_disp() {
		return isshow_disp;
	}

	public void setTablecode(String tablecodeStr) {
		tablecode = tablecodeStr;
	}

	public String getTablecode() {
		return tablecode;
	}

	public void setOpetype(String opetypeStr) {
		opetype = opetypeStr;
	}

	public String getOpetype() {
		return opetype;
	}

	public void setDispseq(String dispseqStr) {
		dispseq = dispseqStr;
	}

	public String getDispseq() {
		return dispseq;
	}

	public void setIscreate(String iscreateStr) {
		iscreate = iscreateStr;
	}

	public String getIscreate() {
		return iscreate;
	}

	public void setIsrelevance(String isrelevanceStr) {
		isrelevance = isrelevanceStr;
	}

	public String getIsrelevance() {
		return isrelevance;
	}

	public void setRelevancetype(String relevancetypeStr) {
		relevancetype = relevancetypeStr;
	}

	public String getRelevancetype() {
		return relevancetype;
	}

	public void setRelevancetype_disp(String relevancetype_dispStr) {
		relevancetype_disp = relevancetype_dispStr;
	}

	public String getRelevancetype_disp() {
		return relevancetype_disp;
	}

	public void setParmtype(String parmtypeStr) {
		parmtype = parmtypeStr;
	}

	public String getParmtype() {
		return parmtype;
	}

	public void setSysinparmkey(String sysinparmkeyStr) {
		sysinparmkey = sysinparmkeyStr;
	}

	public String getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey_sys(String sysinparmkey_sysStr) {
		sysinparmkey_sys = sysinparmkey_sysStr;
	}

	public String getSysinparmkey_sys() {
		return sysinparmkey_sys;
	}

	public void setSysinparmkey_user(String sysinparmkey_userStr) {
		sysinparmkey_user = sysinparmkey_userStr;
	}

	public String getSysinparmkey_user() {
		return sysinparmkey_user;
	}

	/**
	 * The property name sysinparmkey_user_m is what request parameters and page tags bind to;
	 * renaming this accessor pair breaks that binding.
	 */
	public void setSysinparmkey_user_m(String sysinparmkey_user_mStr) {
		sysinparmkey_user_m = sysinparmkey_user_mStr;
	}

	public String getSysinparmkey_user_m() {
		return sysinparmkey_user_m;
	}

	public void setParmintype(String parmintypeStr) {
		parmintype = parmintypeStr;
	}

	public String getParmintype() {
		return parmintype;
	}

	public void setTargetcde(String targetcdeStr) {
		targetcde = targetcdeStr;
	}

	public String getTargetcde() {
		return targetcde;
	}

	public void setTargetcde_disp(String targetcde_dispStr) {
		targetcde_disp = targetcde_dispStr;
	}

	public String getTargetcde_disp() {
		return targetcde_disp;
	}

	public void setTargetcde_tree(String targetcde_treeStr) {
		targetcde_tree = targetcde_treeStr;
	}

	public String getTargetcde_tree() {
		return targetcde_tree;
	}

	public void setTargetcde_tree_disp(String targetcde_tree_dispStr) {
		targetcde_tree_disp = targetcde_tree_dispStr;
	}

	public String getTargetcde_tree_disp() {
		return targetcde_tree_disp;
	}

	public void setTargetcdeh(String targetcdehStr) {
		targetcdeh = targetcdehStr;
	}

	public String getTargetcdeh() {
		return targetcdeh;
	}

	public void setTargetcdehname(String targetcdehnameStr) {
		targetcdehname = targetcdehnameStr;
	}

	public String getTargetcdehname() {
		return targetcdehname;
	}

	public void setKeyvisible(String keyvisibleStr) {
		keyvisible = keyvisibleStr;
	}

	public String getKeyvisible() {
		return keyvisible;
	}

	public void setIsdefault(String isdefaultStr) {
		isdefault = isdefaultStr;
	}

	public String getIsdefault() {
		return isdefault;
	}

	public void setDefaultvalue(String defaultvalueStr) {
		defaultvalue = defaultvalueStr;
	}

	public String getDefaultvalue() {
		return defaultvalue;
	}

    /**
     * Returning null tells Struts there are no errors, so every submitted value reaches the action
     * unchecked.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    /**
     * Empty, so on a form instance reused across requests a field the request does not send keeps
     * its earlier value instead of going back to "".
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
