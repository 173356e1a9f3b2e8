/*
 * Spring bean holding the root folder under which uploaded attachment files are stored.
 */
package com.privevel.common;

/**
 * 文件上载（bean fileUpload）：上载的文件保存在根目录 rootPath 之下
 */
public class FileUpload {

	/** 上载文件的根目录 */
	private String rootPath = "";

	public String getRootPath() {
		return rootPath;
	}

	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}
}
