/*
 * Maps the four type codes to DB2 names: "1" varchar, "2" decimal, "3" date, "4" timestamp. Each
 * hook leaves columnType untouched on a mismatch, letting the base class fall back to the raw
 * code.
 */
package com.privevel.cms.common.table.columntype;

import com.privevel.cms.common.table.common.ColumnConstant;

public class Db2ColumnType extends ColumnTypeAbstract {
  
  /**
   * 获得日期类型.
   */
  @Override
  protected void getColumnDate() {
    // The four codes are distinct, so at most one hook fires per call.
    if (ColumnConstant.COLUMN_TYPE_VALUE_DATE.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_DATE_DB2;
    }
  }
  
  /**
   * 获得数字类型.
   */
  @Override
  protected void getColumnNum() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_NUMBER.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_NUMBER_DB2;
    }
  }
  /**
   * 获得字符串类型.
   */
  @Override
  protected void getColumnString() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_STRING.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_STRING_DB2;
    }
  }
  /**
   * 获得日期时间类型.
   */
  @Override
  protected void getColumnTimestamp() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_TIMESTAMP.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_TIMESTAMP_DB2;
    }
  }
}
