/*
 * Holds two vocabularies: the codes "1" to "4" that ColumnTypeAbstract reads from
 * column_type_value, and the per-database type names it turns them into, which ColumnValueAbstract
 * then compares against column_type.
 */
package com.privevel.cms.common.table.common;

public class ColumnConstant {
  //定义字段类型.
  //字符串
  public static final String COLUMN_TYPE_STRING = "string";
  public static final String COLUMN_TYPE_STRING_DB2 = "varchar";
  public static final String COLUMN_TYPE_STRING_ORACLE = "varchar2";
  //数字
  public static final String COLUMN_TYPE_NUMBER_DB2 = "decimal";
  public static final String COLUMN_TYPE_NUMBER_ORACLE = "number";
  //日期
  public static final String COLUMN_TYPE_DATE_DB2 = "date";
  /**
   * Same text as the DB2 date name, so a "date" column matches both date checks.
   */
  public static final String COLUMN_TYPE_DATE_ORACLE = "date";
  //日期时间
  public static final String COLUMN_TYPE_TIMESTAMP_DB2 = "timestamp";
  public static final String COLUMN_TYPE_TIMESTAMP_ORACLE = "timestamp";
  //定义字段类型值.
  //字符串
  public static final String COLUMN_TYPE_VALUE_STRING = "1";
  //数字
  public static final String COLUMN_TYPE_VALUE_NUMBER = "2";
  //日期
  public static final String COLUMN_TYPE_VALUE_DATE = "3";
  //日期时间
  public static final String COLUMN_TYPE_VALUE_TIMESTAMP = "4";
}
