/*
 * Shared column DDL fragment logic for the DB2 and Oracle subclasses: init stores a Column_info,
 * and the helpers turn it into data type, nullability and default text. getModifyColumnScript
 * dispatches on column_operate_type to ADD, DROP COLUMN or ALTER fragments, and ADD reuses the
 * subclass's create fragment. In this base class the create fragment and the default value are
 * both empty strings, so the subclasses supply the column definition.
 */
package com.privevel.cms.common.table.column;

import com.privevel.cms.common.table.common.TableConstant;
import com.privevel.cms.common.table.dto.Column_info;

/**
 * 对字段的操作的抽象类
 * 
 * 
 */
public abstract class ColumnAbstract implements Column {
	
	/**
	 * Set by init from the subclass constructor; every helper reads it, so calling one before init
	 * throws NullPointerException.
	 */
	protected Column_info column_info = null;
	
	// ----------------------------------------初始化方法
	/**
	 * 
	 * 初始化
	 * 
	 */
	protected void init(Column_info column_info) {
		this.column_info = column_info;
	}
	
	@Override
	public String getCreateColumnScript() {
		String scripts = "";
		return scripts;
	}

	@Override
	public String getModifyColumnScript() {
		if (TableConstant.COLUMN_OPERATE_TYPE_ADD.equalsIgnoreCase(column_info.getColumn_operate_type())) {
			return getAddColumn();
		} else if (TableConstant.COLUMN_OPERATE_TYPE_ALTER.equalsIgnoreCase(column_info.getColumn_operate_type())) {
			return getAlterColumn();
		} else if (TableConstant.COLUMN_OPERATE_TYPE_DROP.equalsIgnoreCase(column_info.getColumn_operate_type())) {
			return getDropColumn();
		} else {
			//没有匹配的column_operate_type时，按修改逻辑生成
			return getAlterColumn();
		}
	}
	
	// ----------------------------------------辅助方法
	/**
	 * 
	 * 生成dataType.
	 * 
	 * @return
	 */
	protected String getDataType() {
		String dataType = "";

		// Timestamp and date take no length, so the raw column_type is emitted with its original
		// case.
		if ("timestamp".equalsIgnoreCase(column_info.getColumn_type())||"date".equalsIgnoreCase(column_info.getColumn_type())) {
			dataType = column_info.getColumn_type();
		}else if ("decimal".equalsIgnoreCase(column_info.getColumn_type())||"number".equalsIgnoreCase(column_info.getColumn_type())) {
			// Decimal with length 10 and point 2 gives decimal(10,2); a point of 0 or less gives
			// decimal(10).
			dataType = column_info.getColumn_type()+"("+column_info.getColumn_length();
			if (column_info.getColumn_point()>0) {
				dataType +=","+column_info.getColumn_point();
			}
			dataType +=")";
		}else {
			// Every other type gets a length, e.g. varchar with length 50 gives varchar(50).
			dataType = column_info.getColumn_type()+"("+column_info.getColumn_length()+")";
		}

		return dataType;
	}
	
	/**
	 * 
	 * 生成默认值.
	 * 
	 * @return
	 */
	protected String getDefaultValue() {
		String defaultValue = "";
		return defaultValue;
	}
	
	/**
	 * 
	 * 是否为空.
	 * 
	 * @return
	 */
	protected String getIsNull() {
		String isNull = "";
		// A nullable column yields an empty string, which leaves only the surrounding spaces in
		// the create fragment.
		if(!column_info.isNull()){
			isNull = "not null"; 
		}
		return isNull;
	}
	
	// ----------------------------------------脚本方法
	/**
	 * 
	 * 增加column.
	 * 
	 * @return
	 */
	protected String getAddColumn() {
		// Depends on the subclass's getCreateColumnScript; the base version would yield just "ADD
		// ".
		return "ADD " + getCreateColumnScript();
	}

	/**
	 * 
	 * 删除column.
	 * 
	 * @return
	 */
	protected String getDropColumn() {
		return "DROP COLUMN " + column_info.getColumn_code();
	}

	/**
	 * 
	 * 修改column.
	 * 
	 * @return
	 */
	protected String getAlterColumn() {
		// DB2-style alter, e.g. "ALTER name set data type varchar(50)"; it leaves nullability
		// unchanged, and OracleColumn overrides it.
		return "ALTER " + column_info.getColumn_code() + " set data type " + getDataType();
	}

}
