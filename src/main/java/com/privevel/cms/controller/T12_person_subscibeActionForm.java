/*
 * Struts form bean pairing a subscibekey with a username, both strings defaulting to ""; validate
 * returns null and reset does nothing, so values are taken exactly as posted.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 用户订阅栏目ActionForm文件
 */
public class T12_person_subscibeActionForm extends ActionForm {
    private String subscibekey = "";

    private String username = "";

	public void setSubscibekey(String subscibekeyStr) {
		subscibekey = subscibekeyStr;
	}

	public String getSubscibekey() {
		return subscibekey;
	}

	public void setUsername(String usernameStr) {
		username = usernameStr;
	}

	public String getUsername() {
		return username;
	}

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
