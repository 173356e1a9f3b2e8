/*
 * Carries the link between a judgmentkey and a subjectkey, plus a score, as strings for Struts;
 * fields default to "" and validate returns null, so no input is rejected.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 选择题主题ActionForm文件
 */
public class T12_judgment_subjectActionForm extends ActionForm {
    private String judgmentkey = "";	// 关联选择题主键

    /**
     * Score held as text exactly as posted, with no numeric parsing or range check.
     */
    private String score = "";

    private String subjectkey = "";	// 关联主题主键

	public void setScore(String iscore) {
		score = iscore;
	}

	public String getScore() {
		return score;
	}

	public String getJudgmentkey() {
		return judgmentkey;
	}

	public void setJudgmentkey(String judgmentkey) {
		this.judgmentkey = judgmentkey;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }
}
