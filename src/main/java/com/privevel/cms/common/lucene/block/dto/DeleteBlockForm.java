/*
 * Carries the two values a block deletion needs: the block id and the iBATIS SqlMapClient used to
 * reach the database. Both start null and are filled through the setters.
 */
package com.privevel.cms.common.lucene.block.dto;

import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * 删除数据块需要的数据
 *
 */
public class DeleteBlockForm {
	private String common_block_id = null;
	private SqlMapClient common_sqlMapClient = null;

	public String getCommon_block_id() {
		return common_block_id;
	}

	public void setCommon_block_id(String common_block_id) {
		this.common_block_id = common_block_id;
	}

	public SqlMapClient getCommon_sqlMapClient() {
		return common_sqlMapClient;
	}

	public void setCommon_sqlMapClient(SqlMapClient common_sqlMapClient) {
		this.common_sqlMapClient = common_sqlMapClient;
	}

}
