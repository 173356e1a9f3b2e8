/*
 * Resolves a column's type code into a database type name. getColumnType stores the dto first,
 * because the four subclass hooks read it, then runs them in turn; each hook writes columnType
 * only when the code equals its own value.
 */
package com.privevel.cms.common.table.columntype;

import com.privevel.cms.common.table.dto.Column_type;
import com.privevel.common.util.StringUtils;

public abstract class ColumnTypeAbstract {
  protected  Column_type dto = null;
  protected  String columnType = null;
  /**
   * 获得字段类型(如varchar/number/date/decimal等).
   * @param dto
   * @return
   * @throws Exception 
   */
  public String getColumnType(Column_type dto) throws Exception {
    try {
      initParameter(dto);
      getColumnString();
      getColumnNum();
      getColumnDate();
      getColumnTimestamp();
      // No hook matched, so the raw code is returned unchanged; for example "clob" comes back as
      // "clob".
      if (StringUtils.isEmpty(columnType)) {
        columnType = dto.getColumn_type_value();
      }
    } catch (Exception e) {
      throw e;
    }
    return columnType;
  }
  /**
   * 初始化参数.
   * @param dto
   */
  private void initParameter(Column_type dto) {
    this.dto = dto;
  }
  /**
   * 获得字符串类型.
   */
  protected abstract void getColumnString();
  /**
   * 获得数字类型.
   */
  protected abstract void getColumnNum();
  /**
   * 获得日期类型.
   */
  protected abstract void getColumnDate();
  /**
   * 获得日期时间类型.
   */
  protected abstract void getColumnTimestamp();
}
