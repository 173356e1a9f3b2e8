/*
 * Holds the article-collection form fields for Struts to fill: collector and article keys,
 * collection date, a begin and end date for searching, sort settings, programa and article names,
 * real name, and the array of keys selected for deletion. Every string starts empty and the array
 * starts with length zero.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_article_collectActionForm extends ActionForm {

    /**
     * The list action overwrites this with the logged-in username before searching, so a submitted
     * value does not choose whose entries are listed.
     */
    private String collectps = "";
    private String articlekey = "";
    private String collectdt = "";
    /**
     * When sort_type is empty, the list action sets sort to "collectdt" and sort_type to "desc".
     */
    private String sort = "";
    private String sort_type = "";
    private String begindate = "";
    private String enddate = "";
    private String programakey = "";
    private String programaname = "";
    private String articlename = "";
    /**
     * The zero-length default means the delete handler sees length 0 rather than null when nothing
     * is selected. A null passed to the setter is also caught by that handler's check.
     */
    private String[] articlekey_selected = new String[0];
    private String realname = "";
    
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getProgramakey() {
		return programakey;
	}

	public void setProgramakey(String programakey) {
		this.programakey = programakey;
	}

	public String getProgramaname() {
		return programaname;
	}

	public void setProgramaname(String programaname) {
		this.programaname = programaname;
	}
    
	public void setCollectps(String collectpsStr) {
        this.collectps = collectpsStr;
    }

    public String getCollectps() {
        return this.collectps;
    }

    public void setArticlekey(String articlekeyStr) {
        this.articlekey = articlekeyStr;
    }

    public String getArticlekey() {
        return this.articlekey;
    }

    public void setCollectdt(String collectdtStr) {
        this.collectdt = collectdtStr;
    }

    public String getCollectdt() {
        return this.collectdt;
    }

    /**
     * Returning null means Struts records no errors, and reset below clears nothing.
     */
    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        return null;
    }

    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    }

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getSort_type() {
		return sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	public String getBegindate() {
		return begindate;
	}

	public String getArticlename() {
		return articlename;
	}

	public void setArticlename(String articlename) {
		this.articlename = articlename;
	}

	public String[] getArticlekey_selected() {
		return articlekey_selected;
	}

	public void setArticlekey_selected(String[] articlekey_selected) {
		this.articlekey_selected = articlekey_selected;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}
}
