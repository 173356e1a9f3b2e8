/*
 * Holds the application's root path, which is "" until the setter supplies one.
 */
package com.privevel.common.db.common;

/**
 * 环境变量（bean evBean）：ROOT_PATH 为应用的根路径
 */
public class EnvirVar {

	private String ROOT_PATH = "";

	public String getROOT_PATH() {
		return ROOT_PATH;
	}

	public void setROOT_PATH(String rootPath) {
		ROOT_PATH = rootPath;
	}
}
