/*
 * Describes one attachment row: its key, the business record it belongs to, programa, type, stored
 * file path, file name, size in bytes as text, uploader and upload date. Every field starts as "",
 * so a freshly made object, such as the one returned for an unknown key, reads as empty rather
 * than null. saveAttachment fills all of them for each upload, and T01_attach_mapDAO reuses the
 * same object for the mapping row.
 */
package com.privevel.common.attachment.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 附件（T01_ATTACHMENT）：附件所属的业务主键、栏目与附件类型
 */
public class T01_attachment extends BaseDTO {

	/** 附件主键 */
	private String attachkey = "";

	/** 业务主键（如文章主键） */
	private String businesskey = "";

	/** 栏目key */
	private String programakey = "";

	/** 附件类型：01 文档，02 附件 */
	private String attachtype = "";

	/** 文件的存放路径，空时没有可显示的文件 */
	private String tpath = "";

	/** 文件名 */
	private String filename = "";

	/** 文件大小（字节） */
	private String filesize = "";

	/** 上载人 */
	private String creator = "";

	/** 上载日期 */
	private String createdate = "";

	public String getAttachkey() {
		return attachkey;
	}

	public void setAttachkey(String attachkey) {
		this.attachkey = attachkey;
	}

	public String getBusinesskey() {
		return businesskey;
	}

	public void setBusinesskey(String businesskey) {
		this.businesskey = businesskey;
	}

	public String getProgramakey() {
		return programakey;
	}

	public void setProgramakey(String programakey) {
		this.programakey = programakey;
	}

	public String getAttachtype() {
		return attachtype;
	}

	public void setAttachtype(String attachtype) {
		this.attachtype = attachtype;
	}

	/**
	 * For uploads made by saveAttachment this is an absolute path of the form root folder, then
	 * attachment key, then file name.
	 */
	public String getTpath() {
		return tpath;
	}

	public void setTpath(String tpath) {
		this.tpath = tpath;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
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
}
