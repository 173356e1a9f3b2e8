/*
 * Chooses the DB2 or Oracle value builder from the dto's db_type, ignoring case, and hands the dto
 * to it, either for the plain default value or for the quoted form used in SQL text. A new builder
 * is made per call, so its columnValue field starts empty.
 */
package com.privevel.cms.common.table.columnvalue;

import com.privevel.cms.common.table.common.TableConstant;
import com.privevel.cms.common.table.dto.Column_value;

public class ColumnValueManager {
  /**
   * 返回加标记的字段默认值(如varchar/number/date/decimal等)，字符串值加上单引号，其他类型同getColumnValue.
   * @param dto
   * @return
   * @throws Exception 
   */
  public static String getMarkColumnValue(Column_value dto)throws Exception {
    //获得对象.
    ColumnValueAbstract colObj = getColumnValueObject(dto);
    return colObj.getMarkColumnValue(dto);
  }
  /**
   * 返回字段的默认值(如varchar/number/date/decimal等)，数字和字符串值原样返回，日期则返回截取的字符串.
   * @param dto
   * @return
   * @throws Exception 
   */
  public static String getColumnValue(Column_value dto)throws Exception {
    //获得对象.
    ColumnValueAbstract colObj = getColumnValueObject(dto);
    return colObj.getColumnValue(dto);
  }
  
  /**
   * 获得工厂对象.
   * @param dto
   * @return
   * @throws Exception 
   */
  private static ColumnValueAbstract getColumnValueObject(Column_value dto)throws Exception {
    ColumnValueAbstract columnValue = null;
    //db2的情况
    if (TableConstant.DB_TYPE_DB2.equalsIgnoreCase(dto.getDb_type())) {
      columnValue = new Db2ColumnValue();
    } else if (TableConstant.DB_TYPE_ORACLE.equalsIgnoreCase(dto.getDb_type())) {
      columnValue = new OracleColumnValue();
    } else {
      // Any other db_type, including null or "MYSQL", fails here before any value is read.
      throw new Exception("系统发现未知的数据库类型["+dto.getDb_type()+"]！");
    }
    return columnValue;
  }
}
