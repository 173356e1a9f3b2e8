/*
 * Pairs a database type identifier with a column type value string; both start null and are set
 * only through setters, without checks.
 */
package com.privevel.cms.common.table.dto;

/**
 * 存储不同数据库的数据类型标识的对象
 *
 */
public class Column_type {

	private String db_type=null;
	
	private String column_type_value=null;

	public String getDb_type() {
		return db_type;
	}

	public void setDb_type(String dbType) {
		db_type = dbType;
	}

	public String getColumn_type_value() {
		return column_type_value;
	}

	public void setColumn_type_value(String columnTypeValue) {
		column_type_value = columnTypeValue;
	}
	
	
}
