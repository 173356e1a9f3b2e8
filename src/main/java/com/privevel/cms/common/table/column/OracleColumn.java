/*
 * Oracle column definition: the create text is built like the DB2 one, but alter uses the MODIFY
 * form, e.g. "MODIFY name varchar2(50)", which carries the data type without the not-null marker.
 */
package com.privevel.cms.common.table.column;

import com.privevel.cms.common.table.dto.Column_info;

/**
 * 
 *  OracleColumn
 * 
 * 
 */
public class OracleColumn extends ColumnAbstract {
	public OracleColumn(Column_info column_info){
		init(column_info);
	}
	
	@Override
	public String getCreateColumnScript(){
		return column_info.getColumn_code() + " " + getDataType() + " " + getIsNull() + " " + getDefaultValue() + " ";
	}
	
	@Override
	protected String getAlterColumn() {
		return "MODIFY " + column_info.getColumn_code() + " " + getDataType();
	}
}
