/*
 * Data object for one attachment type allowed under a programa: programa key, attachment type code
 * and name, a flag, and creator with creation date. It has the same property names as
 * T12_programa_attachtypeActionForm, without that form's selection array, so the two line up one
 * to one. Each property is a String starting as "".
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 栏目附件类型
 */
public class T12_programa_attachtype extends BaseDTO{

	private String programakey = "";	// 栏目编码
	
	/**
	 * The code and attachname are set separately; nothing here checks that they belong together.
	 */
	private String attachkey = "";	// 附件类型码值
	
	private String attachname = "";	// 附件类型名称
	
	private String flag = "";
	
	private String creator = "";	// 创建人
	
	private String creator_disp = "";
	
	private String createdate = "";	// 创建日期
	

	public void setProgramakey(String programakeyStr ){
		this.programakey = programakeyStr;
	}
	
	public String getProgramakey(){
		return programakey;
	}
	
	public void setAttachkey(String attachkeyStr ){
		this.attachkey = attachkeyStr;
	}
	
	public String getAttachkey(){
		return attachkey;
	}
	
	public void setAttachname(String attachnameStr ){
		this.attachname = attachnameStr;
	}
	
	public String getAttachname(){
		return attachname;
	}
	
	public void setFlag(String flagStr ){
		this.flag = flagStr;
	}
	
	public String getFlag(){
		return flag;
	}
	
	public void setCreator(String creatorStr ){
		this.creator = creatorStr;
	}
	
	public String getCreator(){
		return creator;
	}
	
	public void setCreator_disp(String creator_dispStr ){
		this.creator_disp = creator_dispStr;
	}
	
	public String getCreator_disp(){
		return creator_disp;
	}
	
	public void setCreatedate(String createdateStr ){
		this.createdate = createdateStr;
	}
	
	public String getCreatedate(){
		return createdate;
	}
}
