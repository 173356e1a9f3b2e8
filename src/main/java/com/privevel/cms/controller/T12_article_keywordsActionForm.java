/*
 * Holds one article keyword row as a Struts form bean. The fields are the keyword key, status
 * flag, name, creator, creation time, modifier, modification time, article key and keyword type,
 * all kept as plain strings. Request binding fills them through the setters, and the action reads
 * them through the getters. No field is parsed or checked here.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

//
//  T12_article_keywords的FORM对象
//

public class T12_article_keywordsActionForm extends ActionForm {

    //关键字的KEY
    private String keywordkey = "";

    //状态
    private String flag = "";

    //关键字名称
    private String keywordname = "";

    //创建时间
    private String createdate = "";

    //文章的key
    private String articlekey = "";

    //修改人
    private String modifier = "";

    //修改时间
    private String modifydate = "";

    //创建人
    private String creator = "";

    //关键字类型1:自动标引2:手工添加
    private String keywordtype = "";



    /** 构造函数 */
    public T12_article_keywordsActionForm() {
        // Only the superclass constructor runs; each of the nine fields keeps its empty-string
        // initial value until a setter replaces it.
        super();
    }

    /** 设置:关键字的KEY */
    public void setKeywordkey(String keywordkeyStr) {
        // Stores the value unchanged; a null argument replaces the empty default, so callers must
        // not assume a non-null key.
        this.keywordkey = keywordkeyStr;
    }

    /** 取得:关键字的KEY */
    public String getKeywordkey() {
        // Returns whatever was last stored, which is an empty string if no setter has run.
        return this.keywordkey;
    }

    /** 设置:状态 */
    public void setFlag(String flagStr) {
        // The status is stored as text with no check against any allowed set of codes.
        this.flag = flagStr;
    }

    /** 取得:状态 */
    public String getFlag() {
        return this.flag;
    }

    /** 设置:关键字名称 */
    public void setKeywordname(String keywordnameStr) {
        this.keywordname = keywordnameStr;
    }

    /** 取得:关键字名称 */
    public String getKeywordname() {
        return this.keywordname;
    }

    /** 设置:创建时间 */
    public void setCreatedate(String createdateStr) {
        // Dates are kept as strings in whatever format the request or data copy supplies; nothing
        // here parses them.
        this.createdate = createdateStr;
    }

    /** 取得:创建时间 */
    public String getCreatedate() {
        return this.createdate;
    }

    /** 设置:文章的key */
    public void setArticlekey(String articlekeyStr) {
        this.articlekey = articlekeyStr;
    }

    /** 取得:文章的key */
    public String getArticlekey() {
        return this.articlekey;
    }

    /** 设置:修改人 */
    public void setModifier(String modifierStr) {
        this.modifier = modifierStr;
    }

    /** 取得:修改人 */
    public String getModifier() {
        return this.modifier;
    }

    /** 设置:修改时间 */
    public void setModifydate(String modifydateStr) {
        this.modifydate = modifydateStr;
    }

    /** 取得:修改时间 */
    public String getModifydate() {
        return this.modifydate;
    }

    /** 设置:创建人 */
    public void setCreator(String creatorStr) {
        this.creator = creatorStr;
    }

    /** 取得:创建人 */
    public String getCreator() {
        return this.creator;
    }

    /** 设置:关键字类型1:自动标引2:手工添加 */
    public void setKeywordtype(String keywordtypeStr) {
        // Any text is accepted, including values outside the two types named in the field comment.
        this.keywordtype = keywordtypeStr;
    }

    /** 取得:关键字类型1:自动标引2:手工添加 */
    public String getKeywordtype() {
        // Returns the raw stored string, so callers comparing against "1" or "2" must handle the
        // empty default.
        return this.keywordtype;
    }


    /**
     * 检验处理
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        // A null result means no errors for Struts, so submission is never rejected at the form
        // level.
        return null;

    }


    /**
     * 初期化
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

    }
}
