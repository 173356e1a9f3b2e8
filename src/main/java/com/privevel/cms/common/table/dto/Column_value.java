/*
 * Holds three strings for one database type: the database type, a column type and a value for that
 * column type. All start null and are set only through plain setters, without validation.
 */
package com.privevel.cms.common.table.dto;

/**
 * 存储不同数据库的数据类型标识的对象
 *
 */
public class Column_value {

	private String db_type=null;
	
	private String column_type=null;
	
	private String column_value=null;

	public String getDb_type() {
		return db_type;
	}

	public void setDb_type(String dbType) {
		db_type = dbType;
	}

	public String getColumn_type() {
		return column_type;
	}

	public void setColumn_type(String columnType) {
		column_type = columnType;
	}

	public String getColumn_value() {
		return column_value;
	}

	public void setColumn_value(String columnValue) {
		column_value = columnValue;
	}
	
}
