/*
 * Input for block lookups: the type selects the implementation in GetBlockManager, the id selects
 * one block or a parent's children, the root path prefixes returned paths, and the SqlMapClient
 * runs the queries.
 */
package com.privevel.cms.common.lucene.block.dto;

import com.ibatis.sqlmap.client.SqlMapClient;

public class GetBlockForm {
    /**
     * Empty by default, so an unset type matches no implementation and GetBlockManager returns
     * null.
     */
    private String common_block_type = "";
    private String common_block_root_path = null;
    /**
     * An id containing "/" is read as a single child block; an id without one names a parent whose
     * children are listed.
     */
    private String common_block_id = null;
    private SqlMapClient common_sqlMapClient = null;

    public GetBlockForm() {
    }

    public SqlMapClient getCommon_sqlMapClient() {
        return this.common_sqlMapClient;
    }

    public void setCommon_sqlMapClient(SqlMapClient common_sqlMapClient) {
        this.common_sqlMapClient = common_sqlMapClient;
    }

    public String getCommon_block_id() {
        return this.common_block_id;
    }

    public void setCommon_block_id(String common_block_id) {
        this.common_block_id = common_block_id;
    }

    public String getCommon_block_root_path() {
        return this.common_block_root_path;
    }

    public void setCommon_block_root_path(String common_block_root_path) {
        this.common_block_root_path = common_block_root_path;
    }

    public String getCommon_block_type() {
        return this.common_block_type;
    }

    public void setCommon_block_type(String common_block_type) {
        this.common_block_type = common_block_type;
    }
}
