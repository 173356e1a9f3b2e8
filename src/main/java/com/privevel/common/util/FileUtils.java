/*
 * Checks whether a path names an existing file or directory, treating null as absent.
 */
package com.privevel.common.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

	/**
	 * 文件或目录是否存在，null为不存在
	 */
	public static boolean isExists(String path) {
		return path != null && new File(path).exists();
	}
}
