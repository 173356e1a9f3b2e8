/*
 * Serializable base for DTOs, holding the new-search flag and the current page number as strings
 * that default to "" and "1".
 */
package com.privevel.common.base;

import java.io.Serializable;

/**
 * DTO基类：检索/分页用的字段
 */
public class BaseDTO implements Serializable {

	/** "1" 表示新的检索，否则沿用会话中保存的检索条件 */
	private String newsearchflag = "";

	/** 当前页，从1开始 */
	private String intPage = "1";

	public String getNewsearchflag() {
		return newsearchflag;
	}

	public void setNewsearchflag(String newsearchflag) {
		this.newsearchflag = newsearchflag;
	}

	public String getIntPage() {
		return intPage;
	}

	/**
	 * Any string is accepted; nothing here checks that it is a number of at least 1.
	 */
	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}
}
