/*
 * Holds one path record as text: block, flag, path level and processing state, each with a _disp
 * partner, plus dates, a url, a filter, a creator, a path, a description and an id. Callers set
 * and read every field directly through its accessor pair. Nothing here converts the date strings,
 * validates the url or path, or keeps a _disp value in step with its raw field.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_se_file_path extends BaseDTO {

	public void setBlock(String blockStr) {
		this.block = blockStr;
	}

	public String getBlock() {
		return this.block;
	}

	public void setFlag(String flagStr) {
		this.flag = flagStr;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setCreatedate(String createdateStr) {
		this.createdate = createdateStr;
	}

	public String getCreatedate() {
		return this.createdate;
	}

	public void setIndexdate(String indexdateStr) {
		this.indexdate = indexdateStr;
	}

	public String getIndexdate() {
		return this.indexdate;
	}

	public void setIsprocess(String isprocessStr) {
		this.isprocess = isprocessStr;
	}

	/**
	 * This pair sits between setIsprocess and getIsprocess, but it reads and writes processdate,
	 * not isprocess.
	 */
	public String getProcessdate() {
		return processdate;
	}

	public void setProcessdate(String processdate) {
		this.processdate = processdate;
	}

	public String getIsprocess() {
		return this.isprocess;
	}

	public void setUrl(String urlStr) {
		this.url = urlStr;
	}

	public String getUrl() {
		return this.url;
	}

	public void setFilter(String filterStr) {
		this.filter = filterStr;
	}

	public String getFilter() {
		return this.filter;
	}

	public void setCreator(String creatorStr) {
		this.creator = creatorStr;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setPath(String pathStr) {
		this.path = pathStr;
	}

	public String getPath() {
		return this.path;
	}

	public void setDes(String desStr) {
		this.des = desStr;
	}

	public String getDes() {
		return this.des;
	}

	/**
	 * The id is held as a String like every other field, so a numeric id must be passed as text,
	 * e.g. setId("42"), and getId() returns "" on a new instance.
	 */
	public void setId(String iid) {
		this.id = iid;
	}

	public String getId() {
		return this.id;
	}

	public String getFlag_disp() {
		return this.flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getIsprocess_disp() {
		return this.isprocess_disp;
	}

	public void setIsprocess_disp(String isprocess_disp) {
		this.isprocess_disp = isprocess_disp;
	}

	/**
	 * There is no level field here. level_disp stands alone next to pathlevel_disp, and the caller
	 * must set each of them.
	 */
	public String getLevel_disp() {
		return this.level_disp;
	}

	public void setLevel_disp(String level_disp) {
		this.level_disp = level_disp;
	}

	public String getBlock_disp() {
		return this.block_disp;
	}

	public void setBlock_disp(String block_disp) {
		this.block_disp = block_disp;
	}

	public String getPathlevel() {
		return pathlevel;
	}

	public void setPathlevel(String pathlevel) {
		this.pathlevel = pathlevel;
	}

	public String getPathlevel_disp() {
		return pathlevel_disp;
	}

	public void setPathlevel_disp(String pathlevel_disp) {
		this.pathlevel_disp = pathlevel_disp;
	}

	private String block = "";
	private String block_disp = "";
	private String flag = "";
	private String flag_disp = "";
	private String createdate = "";
	private String indexdate = "";
	private String isprocess = "";
	private String isprocess_disp = "";
	private String url = "";
	private String filter = "";
	private String pathlevel = "";
	private String pathlevel_disp = "";
	private String level_disp = "";
	private String creator = "";
	private String path = "";
	private String des = "";
	private String id = "";
	private String processdate = "";

}
