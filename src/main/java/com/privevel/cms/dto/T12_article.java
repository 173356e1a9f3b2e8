/*
 * Gathers one article record into a single mutable bean, together with query bounds such as
 * createdate_min and createdate_max, the sort_column and sort_type choices, and the sum_ counters.
 * Each accessor only reads or overwrites its own field, so nothing here computes, validates or
 * keeps values in step. Most strings start empty, but seq, the sum_ fields and rel_article_list
 * start as null, so readers must check them first. Callers fill the bean field by field and may
 * read it back in any order.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

import java.util.List;

public class T12_article extends BaseDTO
{
    /**
     * auditstat and auditstat_disp are stored separately, and setting one leaves the other
     * unchanged, so a caller that changes auditstat must also set auditstat_disp itself.
     */
    private String auditstat = "";
    private String auditstat_disp = "";
    private String flag = "";
    private String articlekey = "";
    private String articlename = "";
    private String savetype = "";
    private String programakey = "";
    private String programaname = "";
    private String categorykey = "";
    private String seclevel = "";
    private String creator = "";
    private String createdate = "";
    private String modifier = "";
    private String modifydate = "";    
    /**
     * Unlike the other record fields this starts as null, so getSeq returns null until setSeq is
     * called, and a caller comparing or parsing it must handle that case first.
     */
    private String seq = null;
    
    /**
     * These bounds are kept as raw text and both start empty; nothing here checks that they parse
     * as dates or that createdate_min is not after createdate_max.
     */
    private String createdate_min = "";
    private String createdate_max = "";
    
    /**
     * These four _disp fields are filled independently of flag, createdate, modifydate and
     * seclevel, and no setter copies or converts between a field and its _disp partner.
     */
    private String flag_disp = ""; 
    private String createdate_disp = ""; 
    private String modifydate_disp = ""; 
    private String seclevel_disp = ""; 
	/**
	 * Starts as a zero-length array rather than null, so a loop over it runs zero times until a
	 * caller sets one, and the setter keeps the caller's array reference without copying it.
	 */
	private String[] selectedarticlekey= new String[0];   // 有选择的资讯KEY
	
	/**
	 * The five sum_ counters are strings that start as null, not empty; nothing here checks that
	 * they are numeric or that sum_all matches the other four.
	 */
	private String sum_notneed = null;
	private String sum_wait = null;
	private String sum_fail = null;
	private String sum_already = null;
	private String sum_all = null;
	
	/**
	 * A raw List with no element type that starts as null, and the getter returns the stored list
	 * itself.
	 */
	private List rel_article_list = null;
	private String owner="";
	
	/**
	 * sort_column and sort_type are free text with no check against allowed values.
	 */
	private String sort_column="";
	private String sort_type="";
	private String checker="";//审核人
	private String checkdate="";//审核时间
	
	/**
	 * isadminmodify and isadminmodify_disp are set separately, and admintor, admindate and
	 * adminrealname have no link to each other in this class.
	 */
	private String isadminmodify="";
	private String isadminmodify_disp="";
	private String admintor="";
	private String admindate="";
	private String realname="";
	private String adminrealname="";
	
	private String colkey="";
	
	private String artcategorykey="";//资讯目录
	/**
	 * artcategorykey_disp is not derived from artcategorykey, so the caller must set both.
	 */
	private String artcategorykey_disp="";
	
	private String artcode=""; // 资讯编码
	
	public String getColkey() {
		return colkey;
	}
	public void setColkey(String colkey) {
		this.colkey = colkey;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	/**
	 * getSeq sits apart from setSeq further down, and the pair works on the seq field that starts
	 * as null.
	 */
	public String getSeq()
	{
		return seq;
	}
	/**
	 * Returns the stored array without copying it, so a caller that writes into the result changes
	 * this object's selection.
	 */
	public String[] getSelectedarticlekey() {
		return selectedarticlekey;
	}
	public void setSelectedarticlekey(String[] selectedarticlekey) {
		this.selectedarticlekey = selectedarticlekey;
	}
	public String getSeclevel_disp() {
		return seclevel_disp;
	}
	public void setSeclevel_disp(String seclevelDisp) {
		seclevel_disp = seclevelDisp;
	}
	public String getFlag_disp() {
		return flag_disp;
	}
	public void setFlag_disp(String flagDisp) {
		flag_disp = flagDisp;
	}
	public String getCreatedate_disp() {
		return createdate_disp;
	}
	public void setCreatedate_disp(String createdateDisp) {
		createdate_disp = createdateDisp;
	}
	public String getModifydate_disp() {
		return modifydate_disp;
	}
	public void setModifydate_disp(String modifydateDisp) {
		modifydate_disp = modifydateDisp;
	}

	public String getSeclevel()
	{
		return seclevel;
	}

	public void setSeclevel(String seclevel)
	{
		this.seclevel = seclevel;
	}

	public String getCreator()
	{
		return creator;
	}

	public void setCreator(String creator)
	{
		this.creator = creator;
	}

	public String getCreatedate()
	{
		return createdate;
	}

	public void setCreatedate(String createdate)
	{
		this.createdate = createdate;
	}

	public String getModifier()
	{
		return modifier;
	}

	public void setModifier(String modifier)
	{
		this.modifier = modifier;
	}

	public String getModifydate()
	{
		return modifydate;
	}

	public void setModifydate(String modifydate)
	{
		this.modifydate = modifydate;
	}

	public String getCategorykey()
	{
		return categorykey;
	}

	public void setCategorykey(String categorykey)
	{
		this.categorykey = categorykey;
	}


    public void setSeq(String seq)
    {
        this.seq=seq;
    }

	public void setAuditstat(String auditstatStr)
	{
		this.auditstat=auditstatStr;
	}

    public String getAuditstat()
    {
        return this.auditstat;
    }    

    public void setFlag(String flagStr)
    {
        this.flag=flagStr;
    }

    public String getFlag()
    {
        return this.flag;
    }    

    public void setArticlekey(String articlekeyStr)
    {
        this.articlekey=articlekeyStr;
    }

    public String getArticlekey()
    {
        return this.articlekey;
    }    

    public void setSavetype(String savetypeStr)
    {
        this.savetype=savetypeStr;
    }

    public String getSavetype()
    {
        return this.savetype;
    }    

    public void setProgramakey(String programakeyStr)
    {
        this.programakey=programakeyStr;
    }

    public String getProgramakey()
    {
        return this.programakey;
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
	public String getSum_already() {
		return sum_already;
	}
	public void setSum_already(String sum_already) {
		this.sum_already = sum_already;
	}
	public String getSum_fail() {
		return sum_fail;
	}
	public void setSum_fail(String sum_fail) {
		this.sum_fail = sum_fail;
	}
	public String getSum_all() {
		return sum_all;
	}
	public void setSum_all(String sum_all) {
		this.sum_all = sum_all;
	}
	public String getSum_notneed() {
		return sum_notneed;
	}
	public void setSum_notneed(String sum_notneed) {
		this.sum_notneed = sum_notneed;
	}
	public String getSum_wait() {
		return sum_wait;
	}
	public void setSum_wait(String sum_wait) {
		this.sum_wait = sum_wait;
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
	public String getAuditstat_disp() {
		return auditstat_disp;
	}
	public void setAuditstat_disp(String auditstat_disp) {
		this.auditstat_disp = auditstat_disp;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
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
	public String getAdminrealname() {
		return adminrealname;
	}
	public void setAdminrealname(String adminrealname) {
		this.adminrealname = adminrealname;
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
	/**
	 * Returns whatever list was last set, or null if none was; no empty list is created on demand,
	 * and changes made through the result reach this object.
	 */
	public List getRel_article_list() {
		return rel_article_list;
	}
	public void setRel_article_list(List rel_article_list) {
		this.rel_article_list = rel_article_list;
	}
}
