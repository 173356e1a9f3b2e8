/*
 * Pairs one programakey with one tablecode. Both are Strings that default to "" and have a plain
 * getter and setter each.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_programa_table_rel extends BaseDTO{
	private String programakey="";//栏目编码
	private String tablecode="";//表编码

    public void setProgramakey(String programakeyStr)
    	{programakey=programakeyStr;}
    public String getProgramakey()
    	{return programakey;}

    public void setTablecode(String tablecodeStr)
    	{tablecode=tablecodeStr;}
    public String getTablecode()
    	{return tablecode;}
}
