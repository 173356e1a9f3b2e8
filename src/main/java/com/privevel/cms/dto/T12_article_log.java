/*
 * Holds one log entry for an article as five strings, opuser, optime, seq, opcomment and
 * articlekey, each starting empty. Setters only overwrite their field and getters only return it,
 * so optime and seq are never filled in automatically and must come from the caller.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_article_log extends BaseDTO
{
    private String opuser = "";
    private String articlekey = "";
    private String optime = "";
    private String seq = "";
    private String opcomment = "";

    public void setOpuser(String opuserStr)
    {
        this.opuser=opuserStr;
    }

    public String getOpuser()
    {
        return this.opuser;
    }    

    public void setArticlekey(String articlekeyStr)
    {
        this.articlekey=articlekeyStr;
    }

    public String getArticlekey()
    {
        return this.articlekey;
    }    

    public void setOptime(String optimeStr)
    {
        this.optime=optimeStr;
    }

    public String getOptime()
    {
        return this.optime;
    }    

    /**
     * seq is text, so a numeric order needs a parse by the caller.
     */
    public void setSeq(String seqStr)
    {
        this.seq=seqStr;
    }

    public String getSeq()
    {
        return this.seq;
    }    

    public void setOpcomment(String opcommentStr)
    {
        this.opcomment=opcommentStr;
    }

    public String getOpcomment()
    {
        return this.opcomment;
    }    

}
