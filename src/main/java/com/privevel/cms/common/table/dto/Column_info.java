/*
 * Describes one table column for script generation: ModifyTableAbstract reads each entry of a
 * table's column list as this type and passes it to ColumnManager.getModifyColumnScript. A null or
 * blank db_type is filled in from the owning table before that call, so callers may leave it
 * unset. The numbers default to 0 and isNull to true until set.
 */
package com.privevel.cms.common.table.dto;

public class Column_info {

	private String db_type=null;
	
	private String column_code=null;
	
	private String column_type=null;
	
	private int column_length=0;
	
	private int column_point=0;
	
	private boolean isNull=true;
	
	/**
	 * The operate type is set only through the four-argument constructor or its setter; the
	 * three-argument constructor leaves it null.
	 */
	private String column_operate_type=null;//单值,多值，单文本，多文本
	
	/**
	 * 字段
	 */
	public Column_info(){
		
	}
	
	
	/**
	 * @param column_code
	 * @param column_type
	 * @param column_length
	 */
	
	public Column_info(String column_code,String column_type,int column_length){
		// Both value constructors leave db_type null, column_point 0 and isNull true, so those
		// must come from the setters when needed.
		this.column_code=column_code;
		this.column_type=column_type;
		this.column_length=column_length;
	}
	public Column_info(String column_code,String column_type,int column_length,String column_operate_type){
		this.column_code=column_code;
		this.column_type=column_type;
		this.column_length=column_length;
		this.column_operate_type=column_operate_type;
	}
	/**
	 * @return Returns the column_length.
	 */
	public int getColumn_length() {
		return column_length;
	}
	/**
	 * @param column_length The column_length to set.
	 */
	public void setColumn_length(int column_length) {
		this.column_length = column_length;
	}
	
	/**
	 * @return Returns the column_code.
	 */
	public String getColumn_code() {
		return column_code;
	}
	/**
	 * @param column_code The column_code to set.
	 */
	public void setColumn_code(String column_code) {
		this.column_code = column_code;
	}
	/**
	 * @return Returns the column_type.
	 */
	public String getColumn_type() {
		return column_type;
	}
	/**
	 * @param column_type The column_type to set.
	 */
	public void setColumn_type(String column_type) {
		this.column_type = column_type;
	}

	public String getColumn_operate_type() {
		return column_operate_type;
	}

	public void setColumn_operate_type(String column_operate_type) {
		this.column_operate_type = column_operate_type;
	}

	public String getDb_type() {
		return db_type;
	}

	public void setDb_type(String db_type) {
		this.db_type = db_type;
	}


	public int getColumn_point() {
		return column_point;
	}


	public void setColumn_point(int columnPoint) {
		column_point = columnPoint;
	}


	public boolean isNull() {
		return isNull;
	}


	public void setNull(boolean isNull) {
		this.isNull = isNull;
	}
	
	
}
