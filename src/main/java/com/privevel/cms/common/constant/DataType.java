/*
 * Maps a database type name, ignoring case, to its string column type: VARCHAR2 for Oracle, and
 * VARCHAR for DB2, MySQL and any other or null value.
 */
package com.privevel.cms.common.constant;

public class DataType {
	
	public static String DB_TYPE_DB2 = "DB2";
	public static String DB_TYPE_ORACLE = "ORACLE";
	public static String DB_TYPE_MYSQL = "MYSQL";
	
	public static String getVarcharDataType(String dbType){
		String dataType = null;
		if(DB_TYPE_DB2.equalsIgnoreCase(dbType)){
			dataType = "VARCHAR";
		}else if(DB_TYPE_ORACLE.equalsIgnoreCase(dbType)){
			dataType = "VARCHAR2";
		}else if(DB_TYPE_MYSQL.equalsIgnoreCase(dbType)){
			dataType = "VARCHAR";
		} else {
			dataType = "VARCHAR";
		}
		return dataType;
	}

}
