/*
 * Null-tolerant string helpers; several of them map null input to an empty string or array rather
 * than failing.
 */
package com.privevel.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

	/**
	 * null转为空串
	 */
	public static String null2String(Object s) {
		return s == null ? "" : s.toString();
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/**
	 * 按分隔符拆分，保留空的片段，null得到空数组
	 */
	public static String[] split(String s, String separator) {
		if (s == null) {
			return new String[0];
		}
		List list = new ArrayList();
		int start = 0;
		int pos;
		// Matching is literal, not regex. "a,,b," split on "," gives "a", "", "b", "": four
		// pieces, because the text after the last separator is always added.
		while ((pos = s.indexOf(separator, start)) >= 0) {
			list.add(s.substring(start, pos));
			start = pos + separator.length();
		}
		list.add(s.substring(start));
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 * 全部替换（不用正则），null原样返回
	 */
	public static String replaceString(String s, String from, String to) {
		// String.replace with an empty search string would insert the replacement between every
		// char, so the input is returned unchanged instead.
		if (s == null || isEmpty(from)) {
			return s;
		}
		return s.replace(from, to);
	}

	/**
	 * 把回车换行转为页面上的换行
	 */
	public static String encodeCRWithPram(String s) {
		if (s == null) {
			return "";
		}
		// \r\n is tried before the single characters, so a Windows line ending becomes one <br>,
		// not two.
		return s.replaceAll("\r\n|\r|\n", "<br>");
	}

	/**
	 * 把文件路径统一为以"/"分隔的形式，作为文件的唯一标识
	 */
	public static String handleFilePath(String path) {
		return null2String(path).replace('\\', '/');
	}

	/**
	 * 是否全为数字
	 */
	public static boolean isNumType(String s) {
		return s != null && s.trim().matches("[0-9]+");
	}
}
