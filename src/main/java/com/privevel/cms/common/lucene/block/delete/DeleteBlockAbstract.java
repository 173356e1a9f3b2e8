/*
 * Template for deleting a data block: deleteBlock(form) stores the form in dbf and then runs the
 * subclass's deleteBlock(). The three table hooks do nothing here.
 */
package com.privevel.cms.common.lucene.block.delete;

import com.privevel.cms.common.lucene.block.dto.DefineBlockForm;

/**
 * 删除数据块
 *
 */
public abstract class DeleteBlockAbstract {
	protected DefineBlockForm dbf = null;

	/**
	 * Any exception from the subclass step is rethrown unchanged, and dbf stays set after the
	 * call.
	 */
	public void deleteBlock(DefineBlockForm dbf) throws Exception {
		try {
			initParameter(dbf);
			this.deleteBlock();
		} catch (Exception e) {
			throw e;
		}
	}

	private void initParameter(DefineBlockForm dbf) {
		this.dbf = dbf;
	}

	protected abstract void deleteBlock() throws Exception;

	protected void deleteT12_SE_FILE_DB() {

	}

	protected void deleteT12_SE_FILE_PATH() {

	}

	protected void deleteT12_SE_DB_STATUS() {

	}
}
