/*
 * Carries the reply key, article key and programa key of an article-history request as a Struts
 * form bean, which the framework fills through the setters and the action reads through the
 * getters. Each field starts as an empty string. validate reports no errors and reset changes
 * nothing, so bound values pass through unchanged.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

//
//  T12_article_history的FORM对象
//

public class T12_article_historyActionForm extends ActionForm {

    //replykey文章回复内容的KEY
    private String replykey = "";

    //文章的KEY值
    private String articlekey = "";

    //提交审核时的方案KEY值
    private String programakey = "";



    /** 构造函数 */
    public T12_article_historyActionForm() {
        // Only the superclass constructor runs; the fields keep their empty-string initial values.
        super();
    }

    /** 设置:文章回复内容的KEY */
    public void setReplykey(String replykeyStr) {
        // Stores the argument as given, so a null here makes the getter return null instead of the
        // empty default.
        this.replykey = replykeyStr;
    }

    /** 取得:文章回复内容的KEY */
    public String getReplykey() {
        return this.replykey;
    }

    /** 设置:文章的KEY值 */
    public void setArticlekey(String articlekeyStr) {
        this.articlekey = articlekeyStr;
    }

    /** 取得:文章的KEY值 */
    public String getArticlekey() {
        return this.articlekey;
    }

    /** 设置:提交审核时的方案KEY值 */
    public void setProgramakey(String programakeyStr) {
        this.programakey = programakeyStr;
    }

    /** 取得:提交审核时的方案KEY值 */
    public String getProgramakey() {
        return this.programakey;
    }


    /**
     * 检验处理
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        // Returning null tells Struts there are no validation errors, so every submitted value
        // reaches the action unchecked.
        return null;

    }


    /**
     * 初期化
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

    }
}
