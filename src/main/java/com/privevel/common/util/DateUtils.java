/*
 * Formats dates to text and parses text back to dates with two fixed patterns, one for the date
 * only and one with seconds. A new SimpleDateFormat is created on each call.
 */
package com.privevel.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：日期格式 yyyy-MM-dd，时间格式 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

	private static final String DATE = "yyyy-MM-dd";

	private static final String TIME = "yyyy-MM-dd HH:mm:ss";

	public static String getCurrDate() {
		return dateToStringShort(new Date());
	}

	public static String getCurrTime() {
		return dateToString(new Date());
	}

	/**
	 * 当前时刻
	 */
	public static Date getCurrDateTime() {
		return new Date();
	}

	public static String dateToString(Date date) {
		return date == null ? "" : new SimpleDateFormat(TIME).format(date);
	}

	public static String dateToStringShort(Date date) {
		return date == null ? "" : new SimpleDateFormat(DATE).format(date);
	}

	/**
	 * 时间或日期格式的字符串转为日期，空串或无法解析时为null
	 */
	public static Date stringToDate(String s) {
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		// A trimmed input of exactly ten characters uses the date pattern, and anything longer,
		// such as a value with a time, uses the time pattern.
		String pattern = s.trim().length() > DATE.length() ? TIME : DATE;
		try {
			return new SimpleDateFormat(pattern).parse(s.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 两个日期相差的天数（date1 - date2）
	 */
	public static long diffTwoDate(Date date1, Date date2) {
		// Integer division truncates toward zero, so times 36 hours apart give 1, and -1 when
		// date1 is the earlier one.
		return (date1.getTime() - date2.getTime()) / (24L * 60 * 60 * 1000);
	}

	/**
	 * 日期加减：type 为 "1" 按日、"2" 按月、"3" 按年，返回 yyyy-MM-dd
	 */
	public String getDateChangeALL(String date, String type, int amount) {
		Calendar c = Calendar.getInstance();
		c.setTime(stringToDate(date));
		// Any type other than "2" or "3", including null, adds days. Adding one month to the 31st
		// of a month clamps to the last day of a shorter month.
		int field = "2".equals(type) ? Calendar.MONTH : "3".equals(type) ? Calendar.YEAR : Calendar.DATE;
		c.add(field, amount);
		return dateToStringShort(c.getTime());
	}
}
