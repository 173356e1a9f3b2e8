/*
 * Holds a replykey, an articlekey and a programakey as three mutable strings, each starting empty
 * and read or replaced only through its own getter and setter. Nothing here checks that the keys
 * refer to existing records.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_article_history extends BaseDTO
{
    private String replykey = "";
    private String articlekey = "";
    private String programakey = "";

    public void setReplykey(String replykeyStr)
    {
        this.replykey=replykeyStr;
    }

    public String getReplykey()
    {
        return this.replykey;
    }    

    public void setArticlekey(String articlekeyStr)
    {
        this.articlekey=articlekeyStr;
    }

    public String getArticlekey()
    {
        return this.articlekey;
    }    

    public void setProgramakey(String programakeyStr)
    {
        this.programakey=programakeyStr;
    }

    public String getProgramakey()
    {
        return this.programakey;
    }    

}
