/*
 * Struts form bean carrying a programa's settings: audit, download, history display, relation,
 * comment and comment-audit switches, secret and article levels, article category options, plus
 * creator and modifier stamps. Every property is a String starting as "", so the switches are held
 * as text, never as booleans, and nothing in this class checks them.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 栏目权限设置actionForm文件
 */
public class T12_programa_powerActionForm extends ActionForm {
    /**
     * The switches from here down are plain strings; the setter keeps any text, so code comparing
     * against a fixed code must expect other values too.
     */
    private String isaudit = "";	// 是否需要审核

    private String isdownload = "";	// 是否允许下载

    private String isshowhistory = "";	// 是否显示历史版本

    private String createdate = "";	// 创建日期

    private String modifier = "";	// 更改人

    private String modifydate = "";	// 修改时间

    private String creator = "";	// 创建人

    private String programakey = "";	// 栏目编码

    private String isrelation = "";	// 是否关联其它信息

    private String isreply = "";	// 是否支持评论

    /**
     * The property is spelled isrepleyaudit, and request parameters bind to that spelling;
     * renaming it changes which parameter fills it.
     */
    private String isrepleyaudit = "";	// 是否需要信息评论

    private String secretlevel = "";

    private String artlevel = "";

    /**
     * isartcategory and artcategorytype are set independently; nothing here clears artcategorytype
     * when isartcategory changes.
     */
    private String isartcategory = "";

    private String artcategorytype = "";

	public void setIsaudit(String isauditStr) {
		isaudit = isauditStr;
	}

	public String getIsaudit() {
		return isaudit;
	}

	public void setIsdownload(String isdownloadStr) {
		isdownload = isdownloadStr;
	}

	public String getIsdownload() {
		return isdownload;
	}

	public void setIsshowhistory(String isshowhistoryStr) {
		isshowhistory = isshowhistoryStr;
	}

	public String getIsshowhistory() {
		return isshowhistory;
	}

	public void setCreatedate(String createdateStr) {
		createdate = createdateStr;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setModifier(String modifierStr) {
		modifier = modifierStr;
	}

	public String getModifier() {
		return modifier;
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

	public void setIsrelation(String isrelationStr) {
		isrelation = isrelationStr;
	}

	public String getIsrelation() {
		return isrelation;
	}

	public void setIsreply(String isreplyStr) {
		isreply = isreplyStr;
	}

	public String getIsreply() {
		return isreply;
	}

	public void setIsrepleyaudit(String isrepleyauditStr) {
		isrepleyaudit = isrepleyauditStr;
	}

	public String getIsrepleyaudit() {
		return isrepleyaudit;
	}

	public void setSecretlevel(String secretlevelStr) {
		secretlevel = secretlevelStr;
	}

	public String getSecretlevel() {
		return secretlevel;
	}

	public void setArtlevel(String artlevelStr) {
		artlevel = artlevelStr;
	}

	public String getArtlevel() {
		return artlevel;
	}

	public void setIsartcategory(String isartcategoryStr) {
		isartcategory = isartcategoryStr;
	}

	public String getIsartcategory() {
		return isartcategory;
	}

	public void setArtcategorytype(String artcategorytypeStr) {
		artcategorytype = artcategorytypeStr;
	}

	public String getArtcategorytype() {
		return artcategorytype;
	}

    /**
     * A null result means no errors to Struts, so submissions always pass to the action.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    /**
     * Does nothing, so a reused form keeps prior values for fields a request omits.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
