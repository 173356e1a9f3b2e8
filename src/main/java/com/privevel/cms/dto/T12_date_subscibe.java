/*
 * Carries a subscibekey plus begindt and enddt as plain strings, each starting empty; no date
 * format or ordering of begindt before enddt is checked, and setters store null unchanged.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_date_subscibe extends BaseDTO{

	private String subscibekey = "";
	
	private String enddt = "";
	
	private String begindt = "";
	
	
	public void setSubscibekey(String subscibekeyStr ){
		this.subscibekey = subscibekeyStr;
	}

	public String getSubscibekey(){
		return subscibekey;
	}

	public void setEnddt(String enddtStr ){
		this.enddt = enddtStr;
	}

	public String getEnddt(){
		return enddt;
	}

	public void setBegindt(String begindtStr ){
		this.begindt = begindtStr;
	}

	public String getBegindt(){
		return begindt;
	}
}
