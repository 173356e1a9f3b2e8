/*
 * Holds one subscription rule as plain string properties, each starting as "" so a getter never
 * returns null until a setter stores one. The type code in subscibetype decides which range fields
 * matter: 1 uses the comma-separated programakey list, 2 the comma-separated username list, 3 the
 * begindate to enddate span. Each setter stores its argument exactly as given, so null or
 * untrimmed values pass straight through to whoever reads them next.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 订阅策略信息
 */
public class T12_subscibe_tactics extends BaseDTO{

	private String subscibekey = "";	// 订阅编码
	
	private String subscibename = "";	// 订阅名称
	
	private String subscibetype = "";	// 订阅类型 1:栏目 2:人员 3:日期
	
	/**
	 * Display text for the subscibetype code; nothing in this class derives it from the code, so
	 * whoever fills the bean sets both.
	 */
	private String subscibetype_disp = "";
	
	private String des = "";	// 描述
	
	private String flag = "";
	
	private String subscibedt = "";	// 订阅时间
	
	private String programakey = "";	// 栏目编码（逗号分隔）
	
	/**
	 * Names that go with the keys in programakey; the setters do not keep the two in step, so
	 * changing the keys means refreshing this text too.
	 */
	private String programaname = "";
	
	private String username = "";	// 人员（逗号分隔）
	
	/**
	 * Display names for the users listed in username, set independently of that list.
	 */
	private String realname = "";
	
	private String begindate = "";	// 开始日期
	
	private String enddate = "";	// 结束日期
	
	private String creator = "";	// 创建人
	
	private String createdate = "";	// 创建日期
	
	private String modifier = "";	// 更改人
	
	private String modifydate = "";	// 修改时间
	
	/**
	 * sort and sort_type are not checked here; whatever string is stored is handed on unchanged.
	 */
	private String sort = "";
	
	private String sort_type = "";
	

	public void setSubscibekey(String subscibekeyStr ){
		this.subscibekey = subscibekeyStr;
	}
	
	public String getSubscibekey(){
		return subscibekey;
	}
	
	public void setSubscibename(String subscibenameStr ){
		this.subscibename = subscibenameStr;
	}
	
	public String getSubscibename(){
		return subscibename;
	}
	
	public void setSubscibetype(String subscibetypeStr ){
		this.subscibetype = subscibetypeStr;
	}
	
	public String getSubscibetype(){
		return subscibetype;
	}
	
	public void setSubscibetype_disp(String subscibetype_dispStr ){
		this.subscibetype_disp = subscibetype_dispStr;
	}
	
	public String getSubscibetype_disp(){
		return subscibetype_disp;
	}
	
	public void setDes(String desStr ){
		this.des = desStr;
	}
	
	public String getDes(){
		return des;
	}
	
	public void setFlag(String flagStr ){
		this.flag = flagStr;
	}
	
	public String getFlag(){
		return flag;
	}
	
	public void setSubscibedt(String subscibedtStr ){
		this.subscibedt = subscibedtStr;
	}
	
	public String getSubscibedt(){
		return subscibedt;
	}
	
	public void setProgramakey(String programakeyStr ){
		this.programakey = programakeyStr;
	}
	
	public String getProgramakey(){
		return programakey;
	}
	
	public void setProgramaname(String programanameStr ){
		this.programaname = programanameStr;
	}
	
	public String getProgramaname(){
		return programaname;
	}
	
	public void setUsername(String usernameStr ){
		this.username = usernameStr;
	}
	
	public String getUsername(){
		return username;
	}
	
	public void setRealname(String realnameStr ){
		this.realname = realnameStr;
	}
	
	public String getRealname(){
		return realname;
	}
	
	public void setBegindate(String begindateStr ){
		this.begindate = begindateStr;
	}
	
	public String getBegindate(){
		return begindate;
	}
	
	public void setEnddate(String enddateStr ){
		this.enddate = enddateStr;
	}
	
	public String getEnddate(){
		return enddate;
	}
	
	public void setCreator(String creatorStr ){
		this.creator = creatorStr;
	}
	
	public String getCreator(){
		return creator;
	}
	
	public void setCreatedate(String createdateStr ){
		this.createdate = createdateStr;
	}
	
	public String getCreatedate(){
		return createdate;
	}
	
	public void setModifier(String modifierStr ){
		this.modifier = modifierStr;
	}
	
	public String getModifier(){
		return modifier;
	}
	
	public void setModifydate(String modifydateStr ){
		this.modifydate = modifydateStr;
	}
	
	public String getModifydate(){
		return modifydate;
	}
	
	public void setSort(String sortStr ){
		this.sort = sortStr;
	}
	
	public String getSort(){
		return sort;
	}
	
	public void setSort_type(String sort_typeStr ){
		this.sort_type = sort_typeStr;
	}
	
	public String getSort_type(){
		return sort_type;
	}
}
