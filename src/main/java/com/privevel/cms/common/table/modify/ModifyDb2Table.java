/*
 * Db2 variant of the table modifier: its constructor stores the table through init, and all script
 * building is inherited.
 */
package com.privevel.cms.common.table.modify;

import com.privevel.cms.common.table.dto.Table_info;

/**
 * db2修改表
 *
 */
public class ModifyDb2Table extends ModifyTableAbstract {

	/**
	 * @param table_info
	 */
	public ModifyDb2Table(Table_info table_info) {
		this.init(table_info);
	}
	
}
