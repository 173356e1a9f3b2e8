/*
 * Describes one table by code and name, with a default flag and creator and modifier audit fields.
 * All of them are Strings that default to "" and pass through their getters and setters unchanged.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_programa_table extends BaseDTO{
	/**
	 * Stored as any text, so the value that marks the default table is decided by callers.
	 */
	private String flag="";//是否为默认表
	/**
	 * Dates are held as text, so ordering and comparison depend on the string format the caller
	 * supplies.
	 */
	private String createdate="";//创建日期
	private String modifier="";//更改人
	private String modifydate="";//修改时间
	private String creator="";//创建人
	private String tablename="";//表名
	/**
	 * The same kind of code is held in tablecode by T12_programa_cols and T12_programa_table_rel.
	 */
	private String tablecode="";//表编码

    public void setFlag(String flagStr)
    	{flag=flagStr;}
    public String getFlag()
    	{return flag;}

    public void setCreatedate(String createdateStr)
    	{createdate=createdateStr;}
    public String getCreatedate()
    	{return createdate;}

    public void setModifier(String modifierStr)
    	{modifier=modifierStr;}
    public String getModifier()
    	{return modifier;}

    public void setModifydate(String modifydateStr)
    	{modifydate=modifydateStr;}
    public String getModifydate()
    	{return modifydate;}

    public void setCreator(String creatorStr)
    	{creator=creatorStr;}
    public String getCreator()
    	{return creator;}

    public void setTablename(String tablenameStr)
    	{tablename=tablenameStr;}
    public String getTablename()
    	{return tablename;}

    public void setTablecode(String tablecodeStr)
    	{tablecode=tablecodeStr;}
    public String getTablecode()
    	{return tablecode;}
}
