/*
 * Builds an ALTER TABLE script for the table stored by init, which subclass constructors call
 * before getModifyTableScript is used. The script is a header line with the table code, followed
 * by one ColumnManager clause per column, each ending in a space and a newline.
 */
package com.privevel.cms.common.table.modify;

import com.privevel.cms.common.table.column.ColumnManager;
import com.privevel.cms.common.table.dto.Column_info;
import com.privevel.cms.common.table.dto.Table_info;

/**
 * 修改表抽象类
 * 
 */
public abstract class ModifyTableAbstract implements ModifyTable {

	protected Table_info table_info = null;

	protected void init(Table_info table_info) {
		this.table_info = table_info;
	}

	public String getModifyTableScript() throws Exception {
		StringBuffer script = new StringBuffer();

		String columnScript = this.getColumnScript();
		script.append("ALTER TABLE ").append(table_info.getTable_code()).append(
				" \n");
		script.append(columnScript);

		return script.toString();
	}

	private String getColumnScript() throws Exception{
		if (table_info == null){

			return "";
		}
		// A null or empty column list yields an empty string, so the script is then only the
		// header line.
		if ((table_info.getColumnList() == null) || table_info.getColumnList().size() < 1) {
			return "";
		}
		StringBuffer columnScript = new StringBuffer();
		for (int i = 0; i < table_info.getColumnList().size(); i++) {
			Column_info column_info = (Column_info) table_info.getColumnList().get(i);
			// The database type is written into the Column_info object itself, so the table's list
			// is changed in place and later readers see the inherited value.
			if (column_info.getDb_type() == null || column_info.getDb_type().trim().equals("")){
				column_info.setDb_type(table_info.getDb_type());
			}
			
			columnScript.append(ColumnManager.getModifyColumnScript(column_info)).append(" \n");
		}
		return columnScript.toString();
	}

}
