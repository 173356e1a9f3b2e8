/*
 * Small helper that returns the log4j Logger registered under a given name.
 */
package com.privevel.common;

import org.apache.log4j.Logger;

/**
 * 日志工具：按名称取得log4j的Logger
 */
public class LogUtils {

	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}
}
