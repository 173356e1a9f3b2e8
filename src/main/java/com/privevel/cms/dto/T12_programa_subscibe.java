/*
 * Links a subscibekey to a programakey and carries a programaname. All three are Strings that
 * start as "" and are set and read without checks.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_programa_subscibe extends BaseDTO{
	private String subscibekey="";//设定编码
	private String programakey="";//栏目编码
    /**
     * Not tied to programakey in code, so setting the key leaves the name as it was.
     */
    private String programaname="";

    public void setSubscibekey(String subscibekeyStr)
    	{subscibekey=subscibekeyStr;}
    public String getSubscibekey()
    	{return subscibekey;}

    public void setProgramakey(String programakeyStr)
    	{programakey=programakeyStr;}
    public String getProgramakey()
    	{return programakey;}

    public String getProgramaname() {
        return programaname;
    }

    public void setProgramaname(String programaname) {
        this.programaname = programaname;
    }
}
