/*
 * Session holder for the signed-in user's Authorization, kept under the session attribute
 * "authBean".
 */
package com.privevel.common;

import java.io.Serializable;

/**
 * 会话中的登录信息（session属性 authBean）
 */
public class AuthBean implements Serializable {

	private Authorization authToken;

	public Authorization getAuthToken() {
		return authToken;
	}

	public void setAuthToken(Authorization authToken) {
		this.authToken = authToken;
	}
}
