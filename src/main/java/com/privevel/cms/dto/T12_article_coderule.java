/*
 * Holds one code rule record as plain mutable strings: codedigit, separator and level, the owning
 * keys, and creator and modifier stamps. Each setter only replaces its field and each getter only
 * returns it, so nothing here checks that codedigit is numeric or that level fits any range. All
 * fields start as empty strings, so getters return "" rather than null unless a caller passes null
 * to a setter.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_article_coderule extends BaseDTO
{
    /**
     * codedigit is stored as text, so a caller that parses it as a number must first handle the
     * empty default.
     */
    private String codedigit = "";
    private String separator = "";
    private String flag = "";
    private String createdate = "";
    private String codecategorykey = "";
    private String modifier = "";
    private String modifydate = "";
    private String creator = "";
    private String programakey = "";
    private String level = "";
    
    /**
     * categorytype, separator_disp and pre_disp are extra fields with no link to the stored rule
     * values, and separator_disp is never filled from separator here.
     */
    private String categorytype = "";
    private String separator_disp = "";
    private String pre_disp = "";

    public void setCodedigit(String codedigitStr)
    {
        this.codedigit=codedigitStr;
    }

    public String getCodedigit()
    {
        return this.codedigit;
    }    

    public void setSeparator(String separatorStr)
    {
        this.separator=separatorStr;
    }

    public String getSeparator()
    {
        return this.separator;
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

    public void setCodecategorykey(String codecategorykeyStr)
    {
        this.codecategorykey=codecategorykeyStr;
    }

    public String getCodecategorykey()
    {
        return this.codecategorykey;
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

    public void setProgramakey(String programakeyStr)
    {
        this.programakey=programakeyStr;
    }

    public String getProgramakey()
    {
        return this.programakey;
    }    

    public void setLevel(String levelStr)
    {
        this.level=levelStr;
    }

    public String getLevel()
    {
        return this.level;
    }
    public String getCategorytype() {
		return categorytype;
	}

	public void setCategorytype(String categorytype) {
		this.categorytype = categorytype;
	}

	public String getPre_disp() {
		return pre_disp;
	}

	public void setPre_disp(String pre_disp) {
		this.pre_disp = pre_disp;
	}
	public String getSeparator_disp() {
		return separator_disp;
	}
	public void setSeparator_disp(String separator_disp) {
		this.separator_disp = separator_disp;
	}
    
    
}
