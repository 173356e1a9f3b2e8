/*
 * Oracle variant of the table modifier; the constructor only stores the table through init and
 * keeps the inherited script building.
 */
package com.privevel.cms.common.table.modify;

import com.privevel.cms.common.table.dto.Table_info;

/**
 * oracle修改表
 *
 */
public class ModifyOracleTable extends ModifyTableAbstract {

	/**
	 * @param table_info
	 */
	public ModifyOracleTable(Table_info table_info) {
		this.init(table_info);
	}
	
}
