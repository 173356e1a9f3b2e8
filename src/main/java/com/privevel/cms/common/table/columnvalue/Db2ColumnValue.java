/*
 * Returns DB2 date and timestamp defaults unchanged; since the base class passes strings and
 * numbers through, every recognised DB2 type yields the raw value.
 */
package com.privevel.cms.common.table.columnvalue;

import com.privevel.cms.common.table.common.ColumnConstant;

public class Db2ColumnValue extends ColumnValueAbstract {
  /**
   * 获得日期类型的值.
   */
  @Override
  protected void getColumnDateValue() {
    if (ColumnConstant.COLUMN_TYPE_DATE_DB2.equalsIgnoreCase(dto.getColumn_type())) {
      columnValue = dto.getColumn_value();
    }
  }
  
  /**
   * 获得日期时间类型的值.
   */
  @Override
  protected void getColumnTimestampValue() {
    if (ColumnConstant.COLUMN_TYPE_TIMESTAMP_DB2.equalsIgnoreCase(dto.getColumn_type())) {
      columnValue = dto.getColumn_value();
    }
  }
}
