/*
 * DB2 column definition: name, data type, not-null marker and default joined by single spaces,
 * e.g. "id integer(10) not null  " with the empty default.
 */
package com.privevel.cms.common.table.column;

import com.privevel.cms.common.table.dto.Column_info;

/**
 * 
 *  Db2Column
 * 
 * 
 */
public class Db2Column extends ColumnAbstract {
	public Db2Column(Column_info column_info){
		init(column_info);
	}
	
	@Override
	public String getCreateColumnScript(){
		return column_info.getColumn_code() + " " + getDataType() + " " + getIsNull() + " " + getDefaultValue() + " ";
	}
}
