/*
 * Holds one category record with categorykey, categoryname, dispseq, flag and flag_disp, creator
 * and modifier stamps, and a categorykeyString. All ten fields are strings that start empty. Each
 * accessor only stores or returns one field, so nothing is derived or validated here.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_ca_programa extends BaseDTO
{
    private String categorykey = "";
    private String flag = "";
    private String flag_disp = "";
    private String createdate = "";
    private String categoryname = "";
    private String modifier = "";
    private String modifydate = "";
    private String creator = "";
    /**
     * Unlike the Integer dispseq in T12_ca_article this is a string, so comparing two values as
     * text puts "10" before "9", and the empty default is not a number.
     */
    private String dispseq = "";
    /**
     * categorykeyString is separate from categorykey, and neither setter updates the other.
     */
    private String categorykeyString = "";

    public void setCategorykey(String categorykeyStr)
    {
        this.categorykey=categorykeyStr;
    }

    public String getCategorykey()
    {
        return this.categorykey;
    }

    public String getDispseq()
    {
        return dispseq;
    }

    public void setDispseq(String dispseq)
    {
        this.dispseq= dispseq;
    }

    public void setFlag(String flagStr)
    {
        this.flag=flagStr;
    }

    public String getFlag()
    {
        return this.flag;
    }    

    public void setCreatedate(String createdateStr)
    {
        this.createdate=createdateStr;
    }

    public String getCreatedate()
    {
        return this.createdate;
    }    

    public void setCategoryname(String categorynameStr)
    {
        this.categoryname=categorynameStr;
    }

    public String getCategoryname()
    {
        return this.categoryname;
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

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getCategorykeyString() {
		return categorykeyString;
	}

	public void setCategorykeyString(String categorykeyString) {
		this.categorykeyString = categorykeyString;
	}    

}
