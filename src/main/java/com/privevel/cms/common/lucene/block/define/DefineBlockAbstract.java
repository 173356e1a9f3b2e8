/*
 * Template for block definers: the public defineBlock(form) stores the form in dbf and then runs
 * the subclass's defineBlock(), which reads dbf and writes through the one BaseDAO that all
 * instances share.
 */
package com.privevel.cms.common.lucene.block.define;

import com.privevel.cms.common.lucene.block.dto.DefineBlockForm;
import com.privevel.common.base.BaseDAO;

/**
 * 定义索引字段定义AWP端程序抽象类
 */
public abstract class DefineBlockAbstract {

	protected DefineBlockForm dbf=null;
	protected static BaseDAO baseDao=new BaseDAO();
	public void defineBlock(DefineBlockForm dbf)
	throws Exception{
		try{
			initParameter(dbf);
			defineBlock();
		}catch(Exception e){
			throw e;
		}
	}
	
	private void initParameter(DefineBlockForm dbf){
		this.dbf=dbf;
	}
	protected abstract void defineBlock() throws Exception; 
	
}
