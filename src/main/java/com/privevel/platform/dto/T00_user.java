/*
 * Data holder for a user row. Every field, including the admin flag and the level, is a String
 * that starts empty rather than null.
 */
package com.privevel.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 用户（T00_USER）
 */
public class T00_user extends BaseDTO {

	private String username = "";

	private String realname = "";

	private String groupkey = "";

	/**
	 * Held as text, not as a boolean; the tests write it as a one-character code such as '0'.
	 */
	private String isadmin = "";

	private String secretlevel = "";

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getGroupkey() {
		return groupkey;
	}

	public void setGroupkey(String groupkey) {
		this.groupkey = groupkey;
	}

	public String getIsadmin() {
		return isadmin;
	}

	public void setIsadmin(String isadmin) {
		this.isadmin = isadmin;
	}

	public String getSecretlevel() {
		return secretlevel;
	}

	public void setSecretlevel(String secretlevel) {
		this.secretlevel = secretlevel;
	}
}
