/*
 * Carries the fields of an article code-rule form as strings, for Struts to fill and the actions
 * to read: digit count, separator, level, category key and type, programa key, flag, and the
 * creator and modifier with their dates. Every field starts as an empty string, so a getter
 * returns null only if its setter was given null.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_article_coderuleActionForm extends ActionForm {

    /**
     * The digit count and the level arrive as text. Nothing here parses them as numbers or checks
     * their range, so a value that is not a number stays until the reader converts it.
     */
    private String codedigit = "";
    /**
     * The separator is stored verbatim, and an empty string is both a valid value and the default.
     */
    private String separator = "";
    private String flag = "";
    private String createdate = "";
    private String codecategorykey = "";
    private String modifier = "";
    private String modifydate = "";
    private String creator = "";
    private String programakey = "";
    private String level = "";
    private String categorytype = "";

    public void setCodedigit(String codedigitStr) {
        this.codedigit = codedigitStr;
    }

    public String getCodedigit() {
        return this.codedigit;
    }

    public void setSeparator(String separatorStr) {
        this.separator = separatorStr;
    }

    public String getSeparator() {
        return this.separator;
    }

    public void setFlag(String flagStr) {
        this.flag = flagStr;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setCreatedate(String createdateStr) {
        this.createdate = createdateStr;
    }

    public String getCreatedate() {
        return this.createdate;
    }

    public void setCodecategorykey(String codecategorykeyStr) {
        this.codecategorykey = codecategorykeyStr;
    }

    public String getCodecategorykey() {
        return this.codecategorykey;
    }

    public void setModifier(String modifierStr) {
        this.modifier = modifierStr;
    }

    public String getModifier() {
        return this.modifier;
    }

    public void setModifydate(String modifydateStr) {
        this.modifydate = modifydateStr;
    }

    public String getModifydate() {
        return this.modifydate;
    }

    public void setCreator(String creatorStr) {
        this.creator = creatorStr;
    }

    public String getCreator() {
        return this.creator;
    }

    public void setProgramakey(String programakeyStr) {
        this.programakey = programakeyStr;
    }

    public String getProgramakey() {
        return this.programakey;
    }

    public void setLevel(String levelStr) {
        this.level = levelStr;
    }

    public String getLevel() {
        return this.level;
    }

    /**
     * Returning null means Struts records no errors, so the action always runs.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        return null;
    }

    /**
     * Nothing is cleared, so a field absent from the request keeps the value it had before
     * population.
     */
    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    }

	public String getCategorytype() {
		return categorytype;
	}

	public void setCategorytype(String categorytype) {
		this.categorytype = categorytype;
	}

}
