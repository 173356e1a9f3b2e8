/*
 * Carries the signed-in T00_user; getCurrGroupkey reads that user's group key and gives null
 * instead of throwing when no user is set.
 */
package com.privevel.common;

import java.io.Serializable;

import com.privevel.platform.dto.T00_user;

/**
 * 登录用户的授权信息
 */
public class Authorization implements Serializable {

	private T00_user t00_user;

	public T00_user getT00_user() {
		return t00_user;
	}

	public void setT00_user(T00_user t00_user) {
		this.t00_user = t00_user;
	}

	/**
	 * 当前用户所属机构
	 */
	public String getCurrGroupkey() {
		return t00_user == null ? null : t00_user.getGroupkey();
	}
}
