package com.privevel.cms.common.table.column;

/**
 * 字段接口
 * 
 * 
 */
public interface Column {

	
	// ----------------------------------------抽象方法
	/**
	 * 
	 * 字段创建脚本.
	 * 
	 * @return
	 */
	public String getCreateColumnScript();
	/**
	 * 修改字段脚本
	 * @return
	 */
	public String getModifyColumnScript();

	
}
