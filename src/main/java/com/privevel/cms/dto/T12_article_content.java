/*
 * Holds one piece of article text, keyed by articlekey and seq, as three mutable strings that
 * start empty. Because seq is a string, any numeric ordering needs a parse by the caller.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_article_content extends BaseDTO
{
    private String articlekey = "";
    private String seq = "";
    private String articlecon = "";

    public void setArticlekey(String articlekeyStr)
    {
        this.articlekey=articlekeyStr;
    }

    public String getArticlekey()
    {
        return this.articlekey;
    }    

    public void setSeq(String seqStr)
    {
        this.seq=seqStr;
    }

    public String getSeq()
    {
        return this.seq;
    }    

    public void setArticlecon(String articleconStr)
    {
        this.articlecon=articleconStr;
    }

    public String getArticlecon()
    {
        return this.articlecon;
    }    

}
