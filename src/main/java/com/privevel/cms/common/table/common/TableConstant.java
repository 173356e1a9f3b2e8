/*
 * Database type names, matched case-insensitively by the managers, none of which handles MYSQL,
 * plus column operation names.
 */
package com.privevel.cms.common.table.common;

public class TableConstant {
  //数据库类型
  public static String DB_TYPE_DB2 = "DB2";
  public static String DB_TYPE_ORACLE = "ORACLE";
  public static String DB_TYPE_MYSQL = "MYSQL";
  //表操作类型
  public static String COLUMN_OPERATE_TYPE_ADD = "ADD";
  public static String COLUMN_OPERATE_TYPE_ALTER = "ALTER";
  public static String COLUMN_OPERATE_TYPE_DROP = "DROP";

}
