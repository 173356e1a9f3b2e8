/*
 * Data object for one direct-output setting: an id, the index block it feeds, a description, HTML
 * and type switches, a flag, the SQL that fetches rows, a field list and the link used for hits,
 * with creator and creation date. Every property is a String starting as "".
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 外发文件设置（直接输出）
 */
public class T12_se_file_db extends BaseDTO{

	private String id = "";
	
	/**
	 * block and block_disp are separate strings; setting block does not update the display text.
	 */
	private String block = "";	// 索引块
	
	private String block_disp = "";
	
	private String des = "";	// 描述
	
	/**
	 * A switch held as text; the setter accepts any value.
	 */
	private String ishtml = "";
	
	private String ishtml_disp = "";
	
	private String setype = "";
	
	private String setype_disp = "";
	
	private String flag = "";
	
	/**
	 * Held only as text; this class neither checks nor runs the SQL.
	 */
	private String sql = "";	// 取数SQL
	
	/**
	 * One string for the whole field list; any separator inside it is not parsed here.
	 */
	private String fields = "";
	
	/**
	 * Kept as given; no URL format is checked.
	 */
	private String url = "";	// 检索结果的链接
	
	private String createdate = "";
	
	private String creator = "";
	

	public void setId(String idStr ){
		this.id = idStr;
	}
	
	public String getId(){
		return id;
	}
	
	public void setBlock(String blockStr ){
		this.block = blockStr;
	}
	
	public String getBlock(){
		return block;
	}
	
	public void setBlock_disp(String block_dispStr ){
		this.block_disp = block_dispStr;
	}
	
	public String getBlock_disp(){
		return block_disp;
	}
	
	public void setDes(String desStr ){
		this.des = desStr;
	}
	
	public String getDes(){
		return des;
	}
	
	public void setIshtml(String ishtmlStr ){
		this.ishtml = ishtmlStr;
	}
	
	public String getIshtml(){
		return ishtml;
	}
	
	public void setIshtml_disp(String ishtml_dispStr ){
		this.ishtml_disp = ishtml_dispStr;
	}
	
	public String getIshtml_disp(){
		return ishtml_disp;
	}
	
	public void setSetype(String setypeStr ){
		this.setype = setypeStr;
	}
	
	public String getSetype(){
		return setype;
	}
	
	public void setSetype_disp(String setype_dispStr ){
		this.setype_disp = setype_dispStr;
	}
	
	public String getSetype_disp(){
		return setype_disp;
	}
	
	public void setFlag(String flagStr ){
		this.flag = flagStr;
	}
	
	public String getFlag(){
		return flag;
	}
	
	public void setSql(String sqlStr ){
		this.sql = sqlStr;
	}
	
	public String getSql(){
		return sql;
	}
	
	public void setFields(String fieldsStr ){
		this.fields = fieldsStr;
	}
	
	public String getFields(){
		return fields;
	}
	
	public void setUrl(String urlStr ){
		this.url = urlStr;
	}
	
	public String getUrl(){
		return url;
	}
	
	public void setCreatedate(String createdateStr ){
		this.createdate = createdateStr;
	}
	
	public String getCreatedate(){
		return createdate;
	}
	
	public void setCreator(String creatorStr ){
		this.creator = creatorStr;
	}
	
	public String getCreator(){
		return creator;
	}
}
