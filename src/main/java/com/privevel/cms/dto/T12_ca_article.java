/*
 * Holds one article category record with its categorykey, upcategorykey, level, dispseq and name,
 * plus a selection array and old_key, parentid and digit_value. Each accessor only stores or
 * returns its own field, so nothing here checks that upcategorykey differs from categorykey or
 * that level agrees with the parent. Strings start empty, dispseq starts at 0, and
 * selectCategoryKeys starts as a zero-length array.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_ca_article extends BaseDTO
{
    private String desc = "";
    private String categorykey = "";
    private String flag = "";
    private String createdate = "";
    private String categoryname = "";
    private String modifier = "";
    private String modifydate = "";
    private String creator = "";
    private String programakey = "";
    /**
     * dispseq is the only non-string field: an Integer that starts at 0, so getDispseq returns 0
     * until set. setDispseq accepts null, and unboxing a null result into an int throws
     * NullPointerException.
     */
    private Integer dispseq = new Integer(0);
    private String upcategorykey = "";
    private String level = "";
    private String categorytype = "";
    /**
     * flag_disp is set separately from flag, so changing flag does not update it.
     */
    private String flag_disp= "";
	/**
	 * Starts as a zero-length array, so a loop over it runs zero times before any selection, and
	 * the setter keeps the caller's array reference without copying it.
	 */
	private String[] selectCategoryKeys= new String[0];   // 有选择的分类KEY
	
	private String old_key= "";// 原来的关键字
	private String parentid= "";// 上级的父ID
	private String digit_value="";//码位的值
	
	
    public void setDesc(String descStr)
    {
        this.desc=descStr;
    }

    public String getDesc()
    {
        return this.desc;
    }    

    public void setCategorykey(String categorykeyStr)
    {
        this.categorykey=categorykeyStr;
    }

    public String getCategorykey()
    {
        return this.categorykey;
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

    public void setProgramakey(String programakeyStr)
    {
        this.programakey=programakeyStr;
    }

    public String getProgramakey()
    {
        return this.programakey;
    }    

    /**
     * The given Integer is stored as is, with no range check, so negative or repeated sequence
     * values among categories are not prevented here.
     */
    public void setDispseq(Integer idispseq)
    {
        this.dispseq=idispseq;
    }

    public Integer getDispseq()
    {
        return this.dispseq;
    }    

    public void setUpcategorykey(String upcategorykeyStr)
    {
        this.upcategorykey=upcategorykeyStr;
    }

    public String getUpcategorykey()
    {
        return this.upcategorykey;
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

	public String[] getSelectCategoryKeys() {
		return selectCategoryKeys;
	}

	public void setSelectCategoryKeys(String[] selectCategoryKeys) {
		this.selectCategoryKeys = selectCategoryKeys;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getOld_key() {
		return old_key;
	}

	public void setOld_key(String old_key) {
		this.old_key = old_key;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getDigit_value() {
		return digit_value;
	}

	public void setDigit_value(String digit_value) {
		this.digit_value = digit_value;
	}
	
    
}
