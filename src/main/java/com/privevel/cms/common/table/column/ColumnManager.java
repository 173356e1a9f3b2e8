/*
 * Static entry points that build a Db2Column or OracleColumn for a Column_info and return its
 * create or modify fragment. Both paths go through getColumnObject, which matches db_type
 * case-insensitively and throws a checked Exception for any other value. No fragment is produced
 * for an unknown database, and a new object is created on every call.
 */
package com.privevel.cms.common.table.column;

import com.privevel.cms.common.table.common.TableConstant;
import com.privevel.cms.common.table.dto.Column_info;

public class ColumnManager {

	public static String getCreateColumnScript(Column_info column_info) throws Exception {
		String createColumnScript = null;

		Column column = getColumnObject(column_info);
		createColumnScript = column.getCreateColumnScript();

		return createColumnScript;
	}
	
	public static String getModifyColumnScript(Column_info column_info) throws Exception {
		String modifyColumnScript = null;

		Column column = getColumnObject(column_info);
		modifyColumnScript = column.getModifyColumnScript();

		return modifyColumnScript;
	}
	
	private static Column getColumnObject(Column_info column_info) throws Exception{
		Column column = null;
		if (TableConstant.DB_TYPE_DB2.equalsIgnoreCase(column_info.getDb_type())) {
			column = new Db2Column(column_info);
		} else  if (TableConstant.DB_TYPE_ORACLE.equalsIgnoreCase(column_info.getDb_type())) {
			column = new OracleColumn(column_info);
		} else {
			throw new Exception("系统发现未知的数据库类型["+column_info.getDb_type()+"]！");
		}
		return column;
	}
}
