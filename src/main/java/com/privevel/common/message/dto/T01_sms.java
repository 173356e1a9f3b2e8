/*
 * Serializable data holder that serves both as a short message row and as a single recipient row.
 * The message fields map to T01_SMS, and username goes together with smskey when the object is
 * passed to T01_smsDAO.insertT01_sms_person. It inherits the search and paging fields of BaseDTO,
 * and every field starts as "", so an unset value reads as an empty string rather than null.
 */
package com.privevel.common.message.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 站内短信（T01_SMS）及其收件人（T01_SMS_PERSON）
 */
public class T01_sms extends BaseDTO {

	/** 短信主键 */
	private String smskey = "";

	/** 标题 */
	private String smstitle = "";

	/** 内容 */
	private String smscontent = "";

	/** 发件人（用户名） */
	private String sender = "";

	/** 发送类型 */
	private String sendtype = "";

	/** 发送时间 */
	private String sendtime = "";

	/** 有效期（yyyy-MM-dd） */
	private String effectivedate = "";

	/** 标识 */
	private String flag = "";

	/** 状态 */
	private String status = "";

	/** 是否已读：0 未读，1 已读 */
	private String isread = "";

	/** 收件人姓名，逗号分隔 */
	private String receiver_disp = "";

	/** 收件人（用户名），收件人行用 */
	private String username = "";

	public String getSmskey() {
		return smskey;
	}

	public void setSmskey(String smskey) {
		this.smskey = smskey;
	}

	public String getSmstitle() {
		return smstitle;
	}

	public void setSmstitle(String smstitle) {
		this.smstitle = smstitle;
	}

	public String getSmscontent() {
		return smscontent;
	}

	public void setSmscontent(String smscontent) {
		this.smscontent = smscontent;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSendtype() {
		return sendtype;
	}

	public void setSendtype(String sendtype) {
		this.sendtype = sendtype;
	}

	public String getSendtime() {
		return sendtime;
	}

	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}

	public String getEffectivedate() {
		return effectivedate;
	}

	/**
	 * Kept as text; the setter does not check the date format.
	 */
	public void setEffectivedate(String effectivedate) {
		this.effectivedate = effectivedate;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsread() {
		return isread;
	}

	/**
	 * Any string is accepted; the setter does not limit it to "0" or "1".
	 */
	public void setIsread(String isread) {
		this.isread = isread;
	}

	public String getReceiver_disp() {
		return receiver_disp;
	}

	public void setReceiver_disp(String receiver_disp) {
		this.receiver_disp = receiver_disp;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Needed only on the recipient row, together with smskey.
	 */
	public void setUsername(String username) {
		this.username = username;
	}
}
