/*
 * Maps the four type codes to Oracle names: "1" varchar2, "2" number, "3" date, "4" timestamp.
 * Codes are compared with column_type_value ignoring case, and a mismatch leaves columnType as it
 * was.
 */
package com.privevel.cms.common.table.columntype;

import com.privevel.cms.common.table.common.ColumnConstant;

public class OracleColumnType extends ColumnTypeAbstract {
  
  /**
   * 获得日期类型.
   */
  @Override
  protected void getColumnDate() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_DATE.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_DATE_ORACLE;
    }
  }
  
  /**
   * 获得数字类型.
   */
  @Override
  protected void getColumnNum() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_NUMBER.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_NUMBER_ORACLE;
    }
  }
  
  /**
   * 获得字符串类型.
   */
  @Override
  protected void getColumnString() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_STRING.equalsIgnoreCase(dto.getColumn_type_value())) {
      // varchar2 is one of the three names that ColumnValueAbstract treats as a string and quotes.
      columnType = ColumnConstant.COLUMN_TYPE_STRING_ORACLE;
    }
  }

  /**
   * 获得日期时间类型.
   */
  @Override
  protected void getColumnTimestamp() {
    if (ColumnConstant.COLUMN_TYPE_VALUE_TIMESTAMP.equalsIgnoreCase(dto.getColumn_type_value())) {
      columnType = ColumnConstant.COLUMN_TYPE_TIMESTAMP_ORACLE;
    }
  }
}
