/*
 * Struts form bean pairing a groupkey with a programakey as strings defaulting to ""; validate
 * returns null, so any submitted pair reaches the action unchecked, and reset leaves earlier
 * values in place.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 用组角色授权ActionForm文件
 */
public class T12_power_groupActionForm extends ActionForm {
    private String groupkey = "";

    private String programakey = "";

	public void setGroupkey(String groupkeyStr) {
		groupkey = groupkeyStr;
	}

	public String getGroupkey() {
		return groupkey;
	}

	public void setProgramakey(String programakeyStr) {
		programakey = programakeyStr;
	}

	public String getProgramakey() {
		return programakey;
	}

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
