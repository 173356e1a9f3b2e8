/*
 * Cuts a string into consecutive pieces of at most a given number of chars.
 */
package com.privevel.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 截取字符串
 */
public class InterceptString {

	/**
	 * 把字符串按 length 个字符一段依次截开，各段连起来即为原串；不拆开代理对（一个字符的两半）。
	 * null 或空串得到空列表。
	 */
	public static List interceptString(String s, int length) {
		List list = new ArrayList();
		if (s == null) {
			return list;
		}
		int start = 0;
		while (start < s.length()) {
			int end = Math.min(start + length, s.length());
			// With length 3 on two letters followed by a surrogate pair, the cut moves back to 2,
			// so the whole pair starts the next piece.
			if (end < s.length() && end - start > 1 && Character.isHighSurrogate(s.charAt(end - 1))) {
				end--;
			}
			list.add(s.substring(start, end));
			start = end;
		}
		return list;
	}
}
