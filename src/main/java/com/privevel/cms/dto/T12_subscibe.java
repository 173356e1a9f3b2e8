/*
 * Holds one subscibe record as text: its type and display text, a ps value, article and programa
 * keys with their names, a subscibe time, creator details, a realname, sort settings and two pairs
 * of date bounds. Every field is a String that starts as "" and is stored and returned as given.
 * Nothing here parses the dates or checks that either pair is ordered.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_subscibe extends BaseDTO {

	public String getCreatedate() {
		return this.createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * Setters in this class take parameters named either with a Str suffix or with the plain field
	 * name; either way the value is stored unchanged.
	 */
	public void setSubscibetype(String subscibetypeStr) {
		this.subscibetype = subscibetypeStr;
	}

	public String getSubscibetype() {
		return this.subscibetype;
	}

	public void setSubscibeps(String subscibepsStr) {
		this.subscibeps = subscibepsStr;
	}

	public String getSubscibeps() {
		return this.subscibeps;
	}

	public void setArticlekey(String articlekeyStr) {
		this.articlekey = articlekeyStr;
	}

	public String getArticlekey() {
		return this.articlekey;
	}

	public void setSubscibedt(String subscibedtStr) {
		this.subscibedt = subscibedtStr;
	}

	public String getSubscibedt() {
		return this.subscibedt;
	}

	public String getArticlename() {
		return this.articlename;
	}

	public void setArticlename(String articlename) {
		this.articlename = articlename;
	}

	public String getProgramakey() {
		return this.programakey;
	}

	public void setProgramakey(String programakey) {
		this.programakey = programakey;
	}

	public String getProgramaname() {
		return this.programaname;
	}

	public void setProgramaname(String programaname) {
		this.programaname = programaname;
	}

	public String getSort() {
		return this.sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getSort_type() {
		return this.sort_type;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	/**
	 * Kept apart from subscibetype; setting the type does not fill this text.
	 */
	public String getSubscibetype_disp() {
		return this.subscibetype_disp;
	}

	public void setSubscibetype_disp(String subscibetype_disp) {
		this.subscibetype_disp = subscibetype_disp;
	}

	public String getEnddate() {
		return this.enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getBegindate() {
		return this.begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getRealname() {
		return this.realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	/**
	 * Paired with createdate_min as two free-text bounds next to createdate itself. A caller that
	 * filters by them compares strings unless it parses them, and because of the "" default an
	 * unset bound cannot be told apart from one set to "".
	 */
	public String getCreatedate_max() {
		return this.createdate_max;
	}

	public void setCreatedate_max(String createdate_max) {
		this.createdate_max = createdate_max;
	}

	public String getCreatedate_min() {
		return this.createdate_min;
	}

	public void setCreatedate_min(String createdate_min) {
		this.createdate_min = createdate_min;
	}

	private String subscibetype = "";

	private String subscibeps = "";

	private String articlekey = "";

	private String subscibedt = "";

	private String subscibetype_disp = "";

	private String articlename = "";

	private String programakey = "";

	private String programaname = "";

	private String sort = "";

	private String sort_type = "";

	private String begindate = "";

	private String enddate = "";

	private String creator = "";
	private String createdate = "";

	private String realname = "";
	private String createdate_max = "";
	private String createdate_min = "";
}
