/*
 * Carries one collection entry for an article together with the filters and sort choices used to
 * list such entries. Fields such as begindate, enddate, sort and sort_type sit beside record
 * fields like collectps and collectdt. Each accessor only reads or overwrites one field. All
 * thirteen fields start as empty strings, so getters return "" until a value is set.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_article_collect extends BaseDTO
{
    private String collectps = "";
    private String articlekey = "";
    private String collectdt = "";
    /**
     * sort and sort_type are free text with no check against allowed values.
     */
    private String sort = "";
    private String sort_type = "";
    private String begindate = "";//收藏开始时间
    /**
     * enddate is independent of begindate, and nothing here checks their order or format, so a
     * reversed or malformed range reaches the caller unchanged.
     */
    private String enddate = "";
    private String programakey = "";
    private String programaname = "";
    private String articlename = "";
    private String creator = "";
    private String realname = "";
    private String createdate = "";
    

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

	/**
	 * The begindate setter comes before its getter, but the pair still works on the same field.
	 */
	public void setBegindate(String begindate) {
		this.begindate = begindate;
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

	public void setCollectps(String collectpsStr)
    {
        this.collectps=collectpsStr;
    }

    public String getCollectps()
    {
        return this.collectps;
    }    

    public void setArticlekey(String articlekeyStr)
    {
        this.articlekey=articlekeyStr;
    }

    public String getArticlekey()
    {
        return this.articlekey;
    }    

    public void setCollectdt(String collectdtStr)
    {
        this.collectdt=collectdtStr;
    }

    public String getCollectdt()
    {
        return this.collectdt;
    }
	public String getArticlename() {
		return articlename;
	}
	public void setArticlename(String articlename) {
		this.articlename = articlename;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
    
}
