package com.privevel.cms.common.lucene.block.common;

/**
 * 定义block块常用常量 
 */
public class BlockConstant {

	/**
	 * DefineBlockManager matches this case-insensitively, and it is written to the block column.
	 */
	public static final String BLOCK_CMS="cms";  //栏目块
	
	/*块的层次结构常量  开始*/
	public static final String BLOCK_IS_CHILD_FLAG="/";
	
	/*块的层次结构常量  结束*/
	
	public BlockConstant() {
		super();
	}

}
