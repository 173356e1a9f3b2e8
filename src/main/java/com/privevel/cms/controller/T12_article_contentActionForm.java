/*
 * Carries one piece of article content as a Struts form: the article key, a sequence value and the
 * content text, all strings that start empty. validate returns null, so Struts records no errors,
 * and reset clears nothing.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_article_contentActionForm extends ActionForm {

    private String articlekey = "";
    private String seq = "";
    /**
     * The content text is stored verbatim, with no check of its length or markup here.
     */
    private String articlecon = "";

    public void setArticlekey(String articlekeyStr) {
        this.articlekey = articlekeyStr;
    }

    public String getArticlekey() {
        return this.articlekey;
    }

    public void setSeq(String seqStr) {
        this.seq = seqStr;
    }

    public String getSeq() {
        return this.seq;
    }

    public void setArticlecon(String articleconStr) {
        this.articlecon = articleconStr;
    }

    public String getArticlecon() {
        return this.articlecon;
    }

    public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
        return null;
    }

    public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
    }

}
