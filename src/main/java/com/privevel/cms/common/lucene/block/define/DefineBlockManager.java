/*
 * Picks a block definer from the form's common block type; only cms, in any letter case, is
 * handled, and any other or null type returns without doing anything.
 */
package com.privevel.cms.common.lucene.block.define;

import com.privevel.cms.common.lucene.block.common.BlockConstant;
import com.privevel.cms.common.lucene.block.dto.DefineBlockForm;

public class DefineBlockManager {

	public DefineBlockManager() {
		super();
	}

	public static void defineBlock(DefineBlockForm dbf)
	throws Exception{
		try{
			DefineBlockAbstract dba=null;
			if(BlockConstant.BLOCK_CMS.equalsIgnoreCase(dbf.getCommon_block_type())){
				dba=new DefineCmsBlock();
			}
			if(dba==null)return;
			
			dba.defineBlock(dbf);
			
		}catch(Exception e){
			throw e;
		}
	}
}
