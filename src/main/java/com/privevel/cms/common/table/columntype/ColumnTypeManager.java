/*
 * Picks the database-specific type resolver from the dto's db_type and delegates to it, building a
 * new resolver on each call so no earlier result is carried over.
 */
package com.privevel.cms.common.table.columntype;

import com.privevel.cms.common.table.common.TableConstant;
import com.privevel.cms.common.table.dto.Column_type;

public class ColumnTypeManager {
  /**
   * 工厂模式获得字段类型(如varchar/number/date/decimal等).
   * @param dto
   * @return
   * @throws Exception
   */
  public static String getColumnType(Column_type dto)throws Exception {
    //获得对象.
    ColumnTypeAbstract colObj = getColumnTypeObject(dto);
    //获得类型.
    return colObj.getColumnType(dto);
  }
  /**
   * 获得工厂对象.
   * @param dto
   * @return
   * @throws Exception
   */
  private static ColumnTypeAbstract getColumnTypeObject(Column_type dto)throws Exception {
    ColumnTypeAbstract columnType = null;
    //db2的情况
    if (TableConstant.DB_TYPE_DB2.equalsIgnoreCase(dto.getDb_type())) {
      columnType = new Db2ColumnType();
    } else if (TableConstant.DB_TYPE_ORACLE.equalsIgnoreCase(dto.getDb_type())) {
      columnType = new OracleColumnType();
    } else {
      // Matching ignores case, so "oracle" works; a null db_type or "MYSQL" falls through to here,
      // and the message shows the value, e.g. [null].
      throw new Exception("系统发现未知的数据库类型["+dto.getDb_type()+"]！");
    }
    return columnType;
  }
}
