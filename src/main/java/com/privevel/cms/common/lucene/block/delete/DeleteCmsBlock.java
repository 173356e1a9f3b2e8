/*
 * CMS subclass of the deletion template whose deleteBlock step does nothing.
 */
package com.privevel.cms.common.lucene.block.delete;

/**
 * 删除CMS数据块
 *
 */
public class DeleteCmsBlock extends DeleteBlockAbstract {

	public DeleteCmsBlock() {

	}

	protected void deleteBlock() throws Exception {
	}
}
