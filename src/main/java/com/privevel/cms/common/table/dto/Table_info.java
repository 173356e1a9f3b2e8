/*
 * Carries a table's database type, table code, column list and key list for script building. The
 * lists are raw; ModifyTableAbstract casts each column list entry to Column_info and copies the
 * table's db_type into entries whose own db_type is blank.
 */
package com.privevel.cms.common.table.dto;

import java.util.List;

/**
 * 表信息
 *
 */
public class Table_info {


	private String db_type=null;
	
	private String table_code=null;
	
	private List columnList=null;
	
	private List pkList=null;

	public List getColumnList() {
		return columnList;
	}

	public void setColumnList(List columnList) {
		this.columnList = columnList;
	}

	public String getDb_type() {
		return db_type;
	}

	public void setDb_type(String db_type) {
		this.db_type = db_type;
	}

	public String getTable_code() {
		return table_code;
	}

	public void setTable_code(String table_code) {
		this.table_code = table_code;
	}

	public List getPkList() {
		return pkList;
	}

	public void setPkList(List pkList) {
		this.pkList = pkList;
	}
	
   
}
