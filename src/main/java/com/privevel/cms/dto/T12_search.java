package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 全文检索结果（检索页面的一条记录）
 * 
 * ProcessDocument2Dto makes a new instance per hit and copies into it each stored field of the
 * Lucene document whose name matches a property; the index handles store the fields under these
 * lower-case names. content is the highlighted best fragment of the matched text (null when only
 * the title matched), and url is the block's link with its #name# parameters replaced by the
 * document's values, prefixed with the server address when it is not an external link. All fields
 * are strings that default to "".
 */
public class T12_search extends BaseDTO {

	private String title = "";//标题（文章名称或附件文件名）
	private String url = "";//链接
	private String content = "";//内容（高亮片段）
	private String uid = "";//文章或附件主键
	private String programakey = "";//栏目编码
	private String programaname = "";//栏目名称
	private String seclevel = "";//密级
	private String creator = "";//创建人
	private String createdate = "";//创建日期
	private String filesize = "";//附件大小

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getProgramakey() {
		return programakey;
	}

	public void setProgramakey(String programakey) {
		this.programakey = programakey;
	}

	public String getProgramaname() {
		return programaname;
	}

	public void setProgramaname(String programaname) {
		this.programaname = programaname;
	}

	public String getSeclevel() {
		return seclevel;
	}

	public void setSeclevel(String seclevel) {
		this.seclevel = seclevel;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}
}
