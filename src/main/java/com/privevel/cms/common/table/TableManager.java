/*
 * Produces DDL script text for creating or altering a table, choosing a DB2 or Oracle
 * implementation from Table_info's db_type. Each public method first calls a private factory and
 * then asks the returned CreateTable or ModifyTable object for its script. The factories compare
 * db_type case-insensitively against TableConstant values and throw a checked Exception for any
 * other value, null included. Adding a database type means extending both factories in the same
 * way.
 */
package com.privevel.cms.common.table;

import com.privevel.cms.common.table.common.TableConstant;
import com.privevel.cms.common.table.create.CreateDb2Table;
import com.privevel.cms.common.table.create.CreateOracleTable;
import com.privevel.cms.common.table.create.CreateTable;
import com.privevel.cms.common.table.dto.Table_info;
import com.privevel.cms.common.table.modify.ModifyDb2Table;
import com.privevel.cms.common.table.modify.ModifyOracleTable;
import com.privevel.cms.common.table.modify.ModifyTable;

/**
 * 管理表
 * 
 * 
 */
public class TableManager {

	// ----------------------------------------公共静态方法
	/**
	 * 生成创建表脚本.
	 * 
	 * @throws Exception
	 */
	public static String getCreateTableScript(Table_info table_info) throws Exception {
		String createTableScript = null;

		// Throws before any script is built if db_type is neither DB2 nor Oracle.
		CreateTable createTable = getCreateTableObject(table_info);
		createTableScript = createTable.getCreateTableScript();

		return createTableScript;

	}
	/**
	 * 
	 * 修改表结构.
	 * 
	 * @return
	 * @throws Exception 
	 */
	public static String getModifyTableScript(Table_info table_info) throws Exception {

		String modifyTableScript = null;

		// Goes through the same db_type check as the create path.
		ModifyTable modifyTable = getModifyTableObject(table_info);
		modifyTableScript = modifyTable.getModifyTableScript();

		return modifyTableScript;
	}

	
	// ----------------------------------------私有静态方法
	/**
	 * 生成CreateTable.
	 * 
	 * @throws Exception
	 */
	private static CreateTable getCreateTableObject(Table_info table_info) throws Exception {
		CreateTable createTable = null;
		// DB2 is tested first, then Oracle; the order only matters if both constants held the same
		// value.
		if (TableConstant.DB_TYPE_DB2.equalsIgnoreCase(table_info.getDb_type())) {
			createTable = new CreateDb2Table(table_info);
		} else if (TableConstant.DB_TYPE_ORACLE.equalsIgnoreCase(table_info.getDb_type())) {
			createTable = new CreateOracleTable(table_info);
		} else {
			// The message reports an unknown database type, with the raw db_type in brackets to
			// help trace bad input.
			throw new Exception("系统发现未知的数据库类型[" + table_info.getDb_type() + "]！");
		}
		return createTable;
	}
	
	/**
	 * 
	 * 生成ModifyTable.
	 * 
	 * @return
	 * @throws Exception 
	 */
	private static ModifyTable getModifyTableObject(Table_info table_info) throws Exception {

		ModifyTable modifyTable = null;

		// Same dispatch as getCreateTableObject, but it returns the modify implementation for the
		// matched type.
		if (TableConstant.DB_TYPE_DB2.equalsIgnoreCase(table_info.getDb_type())) {
			modifyTable = new ModifyDb2Table(table_info);
		} else if (TableConstant.DB_TYPE_ORACLE.equalsIgnoreCase(table_info.getDb_type())) {
			modifyTable = new ModifyOracleTable(table_info);
		} else {
			throw new Exception("系统发现未知的数据库类型[" + table_info.getDb_type() + "]！");
		}

		return modifyTable;
	}

}
