/*
 * Produces a column's default value as SQL text. getColumnValue stores the dto and runs four steps
 * in order (string, number, date, timestamp), each assigning columnValue when column_type names
 * its kind; if none did, the raw value is used. getMarkColumnValue runs that, then quotes
 * string-typed values, leaves date and timestamp values as the subclass built them, and turns a
 * null result into ''.
 */
package com.privevel.cms.common.table.columnvalue;

import com.privevel.cms.common.table.common.ColumnConstant;
import com.privevel.cms.common.table.dto.Column_value;

public abstract class ColumnValueAbstract {
  protected  Column_value dto = null;
  /**
   * Nothing resets this between calls; the managers build a fresh instance per call, so it starts
   * at null.
   */
  protected  String columnValue = null;
  
  /**
   * 为字段加标记(字符串字段类型加上"'"标记符号,其他类型原样返回).
   * @param dto
   * @return
   * @throws Exception
   */
  public String getMarkColumnValue(Column_value dto) throws Exception{
    getColumnValue(dto);
    if (ColumnConstant.COLUMN_TYPE_STRING.equalsIgnoreCase(dto.getColumn_type())
        ||ColumnConstant.COLUMN_TYPE_STRING_DB2.equalsIgnoreCase(dto.getColumn_type())
        ||ColumnConstant.COLUMN_TYPE_STRING_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      // Example: it's becomes 'it''s', with the embedded quote doubled so it stays inside the
      // literal.
      columnValue = addMark();
    } else if (ColumnConstant.COLUMN_TYPE_DATE_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      
    } else if (ColumnConstant.COLUMN_TYPE_DATE_DB2.equalsIgnoreCase(dto.getColumn_type())) {
      
    } else if (ColumnConstant.COLUMN_TYPE_TIMESTAMP_DB2.equalsIgnoreCase(dto.getColumn_type())) {
      
    } else if (ColumnConstant.COLUMN_TYPE_TIMESTAMP_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      
    }
    // Covers every type: a null value, e.g. a number column with no default, is returned as the
    // empty literal ''.
    if (null == columnValue) {
      columnValue = "''";
    }
    return columnValue;
  }
  
  /**
   * 获得字段的默认值，如varchar/number/date/decimal等.
   * @param dto
   * @return
   * @throws Exception 
   */
  public String getColumnValue(Column_value dto) throws Exception {
    try {
      initParameter(dto);
      getColumnStringValue();
      getColumnNumberValue();
      getColumnDateValue();
      getColumnTimestampValue();
    } catch (Exception e) {
      throw e;
    }
    if (columnValue == null) {
      // Fallback when no step recognised the type, e.g. "clob"; it reads the dto value after the
      // subclass steps, which may have rewritten it.
      columnValue = dto.getColumn_value();
    }
    return columnValue;
  }
  
  /**
   * 初始化参数.
   * @param dto
   */
  private void initParameter(Column_value dto) {
    this.dto = dto;
  }
  
  /**
   * 获得字符串类型的值.
   */
  protected void getColumnStringValue() {
    //只有明确规定字符串类型才如此处理
    if (ColumnConstant.COLUMN_TYPE_STRING.equalsIgnoreCase(dto.getColumn_type())
        ||ColumnConstant.COLUMN_TYPE_STRING_DB2.equalsIgnoreCase(dto.getColumn_type())
        ||ColumnConstant.COLUMN_TYPE_STRING_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      columnValue = dto.getColumn_value();
    }
  }
  /**
   * 获得数字类型的值.
   */
  protected void getColumnNumberValue() {
    //只有明确规定数字类型才如此处理
    if (ColumnConstant.COLUMN_TYPE_NUMBER_DB2.equalsIgnoreCase(dto.getColumn_type())
        ||ColumnConstant.COLUMN_TYPE_NUMBER_ORACLE.equalsIgnoreCase(dto.getColumn_type())) {
      columnValue = dto.getColumn_value();
    }
  }
  
  /**
   * 获得日期类型的值.
   */
  protected abstract void getColumnDateValue();
  
  /**
   * 获得日期时间类型的值.
   */
  protected abstract void getColumnTimestampValue();
  
  /**
   * 加上单引号表示记录中实际保存的是字符串，值为null时返回空字符串''.
   * @return
   */
  private String addMark() {    
    if (null == columnValue) {
      columnValue = "''"; 
    } else {
      columnValue = "'"+columnValue.replace("'", "''")+"'"; 
    }
    return columnValue;
  }
}
