/*
 * Holds one article log entry as a Struts form bean: operator name, article key, operation time,
 * sequence number and comment. All five are kept as strings and start out empty. Request binding
 * fills them through the setters, and the action reads them through the getters.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

//
//  T12_article_log的FORM对象
//

public class T12_article_logActionForm extends ActionForm {

    //操作人员名称
    private String opuser = "";

    //文章KEY
    private String articlekey = "";

    //操作时间
    private String optime = "";

    //自增序号
    private String seq = "";

    //操作说明
    private String opcomment = "";



    /** 构造函数 */
    public T12_article_logActionForm() {
        // Only the superclass constructor runs; every field stays an empty string until set.
        super();
    }

    /** 设置:操作人员名称 */
    public void setOpuser(String opuserStr) {
        this.opuser = opuserStr;
    }

    /** 取得:操作人员名称 */
    public String getOpuser() {
        return this.opuser;
    }

    /** 设置:文章KEY */
    public void setArticlekey(String articlekeyStr) {
        this.articlekey = articlekeyStr;
    }

    /** 取得:文章KEY */
    public String getArticlekey() {
        return this.articlekey;
    }

    /** 设置:操作时间 */
    public void setOptime(String optimeStr) {
        this.optime = optimeStr;
    }

    /** 取得:操作时间 */
    public String getOptime() {
        return this.optime;
    }

    /** 设置:自增序号 */
    public void setSeq(String seqStr) {
        // The sequence number is kept as text and is not parsed, so non-numeric input is stored as
        // is.
        this.seq = seqStr;
    }

    /** 取得:自增序号 */
    public String getSeq() {
        // Returns the stored text; an unset form yields an empty string, not zero.
        return this.seq;
    }

    /** 设置:操作说明 */
    public void setOpcomment(String opcommentStr) {
        this.opcomment = opcommentStr;
    }

    /** 取得:操作说明 */
    public String getOpcomment() {
        return this.opcomment;
    }


    /**
     * 检验处理
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        // Returning null means Struts records no errors, so the request always proceeds to the
        // action.
        return null;

    }


    /**
     * 初期化
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

    }
}
