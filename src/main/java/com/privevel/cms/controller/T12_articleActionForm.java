/*
 * Holds the request parameters of the article pages as a Struts form bean. The framework fills the
 * fields through the setters by matching parameter names, and the actions read them back through
 * the getters. Every value is kept as a string, including dates, flags and keys, so any parsing or
 * range check belongs to the code that reads them. Keys selected in a multi-select arrive as a
 * string array, uploaded files go into a map, and related articles are held in a plain List.
 */
package com.privevel.cms.controller;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Most fields start as empty strings, so their getters return "" rather than null until something
 * is set. A few start as null and need null checks: programaname, seq, the his_ and relation_ key
 * and name pairs, isstructure, iscontent, issearch and rel_article_list.
 */
public class T12_articleActionForm extends ActionForm {

	private String auditstat = "";
	private String flag = "";
	private String articlekey = "";
	private String articlename = "";
	private String savetype = "";
	private String programakey = "";
    private String programaname = null;
    private String seq = null;
    private String his_articlekey = null;
    private String his_articlename = null;
    private String relation_articlekey = null;
    private String relation_articlename = null;
    /**
     * Starts as a zero-length array, so a caller can read its length before any value is
     * submitted. The setter accepts null and would replace it with null.
     */
    private String[] selectedarticlekey = new String[0];
    private String categorykey = "";
    private String seclevel = "";
    private String creator = "";
    private String createdate = "";
    private String modifier = "";
    private String modifydate = "";
    /**
     * The two bounds of a creation-date range are kept as raw strings. Nothing here checks their
     * format or that min comes before max.
     */
    private String createdate_min = "";
    private String createdate_max = "";
    /**
     * Sort column and direction are stored exactly as submitted, and this form enforces no list of
     * allowed values.
     */
    private String sort_column = "";
    private String sort_type = "";
    private String replycontent = "";
    private String owner = "";
    private String checker = "";
    private String checkdate = "";
    private String isadminmodify = "";//是否系统管理员修改
    private String isadminmodify_disp = "";//是否系统管理员修改
    private String admintor = "";//系统管理员
    private String admindate = "";//管理员操作日期
    private String module_type = "";
    private String realname = "";
    private String artcategorykey = "";
    private String artcategorykey_disp = "";
    private String artcode = "";
    /**
     * This is a raw List that starts as null, so its element type is not fixed here and a reader
     * must cast each element.
     */
    private List   rel_article_list = null;
    private String attachekey = "";
    private Map attachfile = new HashMap();//上载的文件（文件域 attachfile(附件类型)），Struts 只收表单有属性的文件域
    
    public String getIsstructure() {
		return isstructure;
	}

	public void setIsstructure(String isstructure) {
		this.isstructure = isstructure;
	}

	public String getIscontent() {
		return iscontent;
	}

	public void setIscontent(String iscontent) {
		this.iscontent = iscontent;
	}

	/**
	 * These three are declared after the accessors that use them, which Java allows because field
	 * order has no effect on methods. All three default to null, unlike most string fields in this
	 * form.
	 */
	private String isstructure = null;
    private String iscontent = null;
    private String issearch = null;
    
    
	public String getIssearch() {
		return issearch;
	}

	public void setIssearch(String issearch) {
		this.issearch = issearch;
	}

	public String getAttachekey() {
		return attachekey;
	}

	public void setAttachekey(String attachekey) {
		this.attachekey = attachekey;
	}

	/**
	 * There is no setter, so files reach this form only through the map this getter returns. It
	 * hands out the live map rather than a copy, so anything put into it changes this form.
	 */
	public Map getAttachfile() {
		return attachfile;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getAdmindate() {
		return admindate;
	}

	public void setAdmindate(String admindate) {
		this.admindate = admindate;
	}

	public String getAdmintor() {
		return admintor;
	}

	public void setAdmintor(String admintor) {
		this.admintor = admintor;
	}

	public String getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(String checkdate) {
		this.checkdate = checkdate;
	}

	public String getChecker() {
		return checker;
	}

	public void setChecker(String checker) {
		this.checker = checker;
	}

	public String getIsadminmodify() {
		return isadminmodify;
	}

	public void setIsadminmodify(String isadminmodify) {
		this.isadminmodify = isadminmodify;
	}

	public String getIsadminmodify_disp() {
		return isadminmodify_disp;
	}

	public void setIsadminmodify_disp(String isadminmodify_disp) {
		this.isadminmodify_disp = isadminmodify_disp;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getCreatedate_max() {
		return createdate_max;
	}

	public void setCreatedate_max(String createdate_max) {
		this.createdate_max = createdate_max;
	}

	public String getCreatedate_min() {
		return createdate_min;
	}

	public void setCreatedate_min(String createdate_min) {
		this.createdate_min = createdate_min;
	}
    
	public String getCategorykey() {
		return categorykey;
	}

	public String getSeclevel() {
		return seclevel;
	}

	public void setSeclevel(String seclevel) {
		this.seclevel = seclevel;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getModifydate() {
		return modifydate;
	}

	public void setModifydate(String modifydate) {
		this.modifydate = modifydate;
	}

	public void setCategorykey(String categorykey) {
		this.categorykey = categorykey;
	}

	/**
	 * The audit state is stored as given, with no conversion or check of its value.
	 */
	public void setAuditstat(String auditstatStr) {
        this.auditstat = auditstatStr;
    }

    public String getAuditstat() {
        return this.auditstat;
    }

    public void setFlag(String flagStr) {
        this.flag = flagStr;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setArticlekey(String articlekeyStr) {
        this.articlekey = articlekeyStr;
    }

    public String getArticlekey() {
        return this.articlekey;
    }

    /**
     * The save type is stored verbatim, and this form does not restrict it to a set of values.
     */
    public void setSavetype(String savetypeStr) {
        this.savetype = savetypeStr;
    }

    public String getSavetype() {
        return this.savetype;
    }

    public void setProgramakey(String programakeyStr) {
        this.programakey = programakeyStr;
    }

    public String getProgramakey() {
        return this.programakey;
    }

    /**
     * Returning null tells Struts there are no validation errors, so the request always goes on to
     * the action with whatever was submitted.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        return null;
    }

    /**
     * No field is cleared here, so a parameter missing from the request leaves its field at the
     * value it held before population.
     */
    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    }

	public String getArticlename() {
		return articlename;
	}

	public void setArticlename(String articlename) {
		this.articlename = articlename;
	}

	public String getProgramaname() {
		return programaname;
	}

	public void setProgramaname(String programaname) {
		this.programaname = programaname;
	}

	/**
	 * Returns the array itself, so a change to its elements shows in this form.
	 */
	public String[] getSelectedarticlekey() {
		return selectedarticlekey;
	}

	/**
	 * Keeps the given array reference as is, and null is accepted.
	 */
	public void setSelectedarticlekey(String[] selectedarticlekey) {
		this.selectedarticlekey = selectedarticlekey;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getHis_articlekey() {
		return his_articlekey;
	}

	public void setHis_articlekey(String his_articlekey) {
		this.his_articlekey = his_articlekey;
	}

	public String getHis_articlename() {
		return his_articlename;
	}

	public void setHis_articlename(String his_articlename) {
		this.his_articlename = his_articlename;
	}

	public String getSort_column() {
		return sort_column;
	}

	public void setSort_column(String sort_column) {
		this.sort_column = sort_column;
	}

	public String getSort_type() {
		return sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String getRelation_articlekey() {
		return relation_articlekey;
	}

	public void setRelation_articlekey(String relation_articlekey) {
		this.relation_articlekey = relation_articlekey;
	}

	public String getRelation_articlename() {
		return relation_articlename;
	}

	public void setRelation_articlename(String relation_articlename) {
		this.relation_articlename = relation_articlename;
	}

	public String getReplycontent() {
		return replycontent;
	}

	public void setReplycontent(String replycontent) {
		this.replycontent = replycontent;
	}

	public String getModule_type() {
		return module_type;
	}

	public void setModule_type(String module_type) {
		this.module_type = module_type;
	}

	public String getArtcategorykey() {
		return artcategorykey;
	}

	public void setArtcategorykey(String artcategorykey) {
		this.artcategorykey = artcategorykey;
	}

	public String getArtcategorykey_disp() {
		return artcategorykey_disp;
	}

	public void setArtcategorykey_disp(String artcategorykey_disp) {
		this.artcategorykey_disp = artcategorykey_disp;
	}

	public String getArtcode() {
		return artcode;
	}

	public void setArtcode(String artcode) {
		this.artcode = artcode;
	}

	public List getRel_article_list() {
		return rel_article_list;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list are seen through the
	 * getter.
	 */
	public void setRel_article_list(List rel_article_list) {
		this.rel_article_list = rel_article_list;
	}
}
