/*
 * Holds a relation record with relationkey, articlekey, programakey and colkey, plus names and an
 * optional list of related articles. Each accessor reads or overwrites a single field, and the
 * strings start empty.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

import java.util.List;

public class T12_article_relation extends BaseDTO
{
    private String programakey = "";
    private String articlekey = "";
    private String colkey = "";
    private String relationkey = "";
    /**
     * A raw List with no element type that starts as null, unlike the string fields. The getter
     * hands back the stored list itself, so changes made through it reach this object and callers
     * must check for null first.
     */
    private List rel_article_list = null;
    private String programaname = "";
    private String articlename = "";
    public String getColkey() {
		return colkey;
	}

	public void setColkey(String colkey) {
		this.colkey = colkey;
	}

	public String getRelationkey() {
		return relationkey;
	}

	public void setRelationkey(String relationkey) {
		this.relationkey = relationkey;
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

	public List getRel_article_list() {
		return rel_article_list;
	}

	public void setRel_article_list(List rel_article_list) {
		this.rel_article_list = rel_article_list;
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
	
}
