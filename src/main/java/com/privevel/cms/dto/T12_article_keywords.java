/*
 * Holds one keyword entry tied to an article: keywordkey, keywordname, keywordtype, a flag, the
 * articlekey, and creator and modifier stamps. All nine fields are strings that start empty. Each
 * accessor pair only stores or returns its own field, so no value is trimmed, checked for
 * duplicates or validated here.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_article_keywords extends BaseDTO
{
    private String keywordkey = "";
    private String flag = "";
    private String keywordname = "";
    private String createdate = "";
    private String articlekey = "";
    private String modifier = "";
    private String modifydate = "";
    private String creator = "";
    private String keywordtype = "";

    public void setKeywordkey(String keywordkeyStr)
    {
        this.keywordkey=keywordkeyStr;
    }

    public String getKeywordkey()
    {
        return this.keywordkey;
    }    

    /**
     * flag is free text, and nothing here limits it to a set of values.
     */
    public void setFlag(String flagStr)
    {
        this.flag=flagStr;
    }

    public String getFlag()
    {
        return this.flag;
    }    

    public void setKeywordname(String keywordnameStr)
    {
        this.keywordname=keywordnameStr;
    }

    public String getKeywordname()
    {
        return this.keywordname;
    }    

    /**
     * createdate and modifydate are kept as raw text; no format is enforced, and neither is set
     * automatically when other fields change.
     */
    public void setCreatedate(String createdateStr)
    {
        this.createdate=createdateStr;
    }

    public String getCreatedate()
    {
        return this.createdate;
    }    

    public void setArticlekey(String articlekeyStr)
    {
        this.articlekey=articlekeyStr;
    }

    public String getArticlekey()
    {
        return this.articlekey;
    }    

    public void setModifier(String modifierStr)
    {
        this.modifier=modifierStr;
    }

    public String getModifier()
    {
        return this.modifier;
    }    

    public void setModifydate(String modifydateStr)
    {
        this.modifydate=modifydateStr;
    }

    public String getModifydate()
    {
        return this.modifydate;
    }    

    public void setCreator(String creatorStr)
    {
        this.creator=creatorStr;
    }

    public String getCreator()
    {
        return this.creator;
    }    

    public void setKeywordtype(String keywordtypeStr)
    {
        this.keywordtype=keywordtypeStr;
    }

    public String getKeywordtype()
    {
        return this.keywordtype;
    }    

}
