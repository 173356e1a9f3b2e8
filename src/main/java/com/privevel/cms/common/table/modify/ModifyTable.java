/*
 * Contract for producing an ALTER TABLE script as one string; producing it may throw.
 */
package com.privevel.cms.common.table.modify;

/**
 * 修改表操作类
 * 
 */
public interface ModifyTable {

	
	public String getModifyTableScript() throws Exception ;
}
