/*
 * Struts form bean for the attachment types of a programa: one type's programa key, code, name,
 * flag and creator details, plus an array of selected entries sent together. Scalar properties are
 * Strings starting as "", so a getter returns null only after its setter was given null.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 栏目附件类型actionForm文件
 */
public class T12_programa_attachtypeActionForm extends ActionForm {
    private String programakey = "";	// 栏目编码

    private String attachkey = "";	// 附件类型码值

    private String attachname = "";	// 附件类型名称

    private String flag = "";

    private String creator = "";	// 创建人

    private String creator_disp = "";

    private String createdate = "";	// 创建日期

    /**
     * Starts as an empty array, not null, so a loop over it runs zero times before any selection
     * is posted; one entry such as "P1,A1,Doc" carries all three values.
     */
    private String[] selectT12_programa_attachypekey = {};	// 选中的附件类型，每项为 programakey,attachkey,attachname

	public void setProgramakey(String programakeyStr) {
		programakey = programakeyStr;
	}

	public String getProgramakey() {
		return programakey;
	}

	public void setAttachkey(String attachkeyStr) {
		attachkey = attachkeyStr;
	}

	public String getAttachkey() {
		return attachkey;
	}

	public void setAttachname(String attachnameStr) {
		attachname = attachnameStr;
	}

	public String getAttachname() {
		return attachname;
	}

	public void setFlag(String flagStr) {
		flag = flagStr;
	}

	public String getFlag() {
		return flag;
	}

	public void setCreator(String creatorStr) {
		creator = creatorStr;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator_disp(String creator_dispStr) {
		creator_disp = creator_dispStr;
	}

	public String getCreator_disp() {
		return creator_disp;
	}

	public void setCreatedate(String createdateStr) {
		createdate = createdateStr;
	}

	public String getCreatedate() {
		return createdate;
	}

	/**
	 * Stores the given array itself, not a copy, and a null argument replaces the empty default.
	 */
	public void setSelectT12_programa_attachypekey(String[] selectT12_programa_attachypekeyStr) {
		selectT12_programa_attachypekey = selectT12_programa_attachypekeyStr;
	}

	public String[] getSelectT12_programa_attachypekey() {
		return selectT12_programa_attachypekey;
	}

    /**
     * Returning null tells Struts the form has no errors, so every submission goes on to the
     * action.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
