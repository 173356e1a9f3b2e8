/*
 * Struts form bean for one keyword-library entry, read and written by the keyword library action.
 * The list page puts a comma-separated search text in keywordname, and the add page puts a
 * comma-separated list of new names there. The edit flow copies properties to and from the DTO by
 * matching names. All fields start as "", validate reports no errors and reset clears nothing.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 关键字库actionForm文件
 */
public class T12_keywords_libraryActionForm extends ActionForm {
    private String keywordkey = "";

    private String flag = "";

    /**
     * May hold several names separated by ASCII or full-width commas; the action splits them both
     * for searching and for inserting.
     */
    private String keywordname = "";	// 关键字名称

    private String createdate = "";

    private String modifier = "";

    private String modifydate = "";

    private String creator = "";

    /**
     * Expected to be one of the codes commkey, highfreqkey, proper_noun or common_noun, which the
     * action maps to display labels.
     */
    private String keywordtype = "";	// 关键字类型(常用/高频/专有名词/普通词)

	public void setKeywordkey(String keywordkeyStr) {
		keywordkey = keywordkeyStr;
	}

	public String getKeywordkey() {
		return keywordkey;
	}

	public void setFlag(String flagStr) {
		flag = flagStr;
	}

	public String getFlag() {
		return flag;
	}

	public void setKeywordname(String keywordnameStr) {
		keywordname = keywordnameStr;
	}

	public String getKeywordname() {
		return keywordname;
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

	public void setKeywordtype(String keywordtypeStr) {
		keywordtype = keywordtypeStr;
	}

	public String getKeywordtype() {
		return keywordtype;
	}

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
