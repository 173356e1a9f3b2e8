/*
 * Wraps Oracle date and timestamp defaults in to_date calls with a fixed format, after making the
 * value a quoted literal. Both steps also rewrite the dto's value in place, whatever the column
 * type, so later steps and the base fallback see the quoted form.
 */
package com.privevel.cms.common.table.columnvalue;

import com.privevel.cms.common.table.common.ColumnConstant;

public class OracleColumnValue extends ColumnValueAbstract {
  //date类型转换函数
  private static String date_funtion = "to_date";
  //date类型默认的格式
  private static String date_format = "'YYYY-MM-DD'";
  //timestamp类型默认的格式
  private static String timestamp_format = "'YYYY-MM-DD HH24:MI:SS'";
  
  /**
   * 获得日期类型的值.
   */
  @Override
  protected void getColumnDateValue() {
    if (null == dto.getColumn_value()) {
      return;
    }
    dto.setColumn_value(toLiteral(dto.getColumn_value()));
    if (ColumnConstant.COLUMN_TYPE_DATE_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      // Example: x gives to_date('x', 'YYYY-MM-DD').
      columnValue = date_funtion+"("+dto.getColumn_value()+", "+date_format+")";
    }
  }
  
  /**
   * 获得日期时间类型的值.
   */
  @Override
  protected void getColumnTimestampValue() {
    if (null == dto.getColumn_value()) {
      return;
    }
    dto.setColumn_value(toLiteral(dto.getColumn_value()));
    if (ColumnConstant.COLUMN_TYPE_TIMESTAMP_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      columnValue = date_funtion+"("+dto.getColumn_value()+", "+timestamp_format+")";
    }
  }
  
  /**
   * 返回单引号括起的字符串常量，已是完整常量时原样返回.
   * @param value
   * @return
   */
  private static String toLiteral(String value) {
    // Keeps the value when it is already one complete literal, so the timestamp step does not
    // quote a second time: 'x' stays as it is, while 'a'b' becomes '''a''b'''.
    if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")
        && value.substring(1, value.length() - 1).replace("''", "").indexOf("'") == -1) {
      return value;
    }
    return "'" + value.replace("'", "''") + "'";
  }
}
