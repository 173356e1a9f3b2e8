/*
 * Mutable holder for block definition data: a block type, an iBATIS SqlMapClient for database
 * access, a program key and name, and an audit flag. Each value is read and written through a
 * plain getter and setter, and no value is checked.
 */
package com.privevel.cms.common.lucene.block.dto;

import com.ibatis.sqlmap.client.SqlMapClient;

public class DefineBlockForm {
    /**
     * Defaults to an empty string, unlike the other fields, which start null.
     */
    private String common_block_type = "";
    private SqlMapClient common_sqlMapClient = null;
    private String cms_programkey = null;
    private String cms_programname = null;
    /**
     * Kept as a string; this class puts no limit on its values.
     */
    private String isAudit = null;

    public DefineBlockForm() {
    }

    public String getCms_programkey() {
        return this.cms_programkey;
    }

    public void setCms_programkey(String cms_programkey) {
        this.cms_programkey = cms_programkey;
    }

    public String getCms_programname() {
        return this.cms_programname;
    }

    public void setCms_programname(String cms_programname) {
        this.cms_programname = cms_programname;
    }

    public SqlMapClient getCommon_sqlMapClient() {
        return this.common_sqlMapClient;
    }

    public void setCommon_sqlMapClient(SqlMapClient common_sqlMapClient) {
        this.common_sqlMapClient = common_sqlMapClient;
    }

    public String getCommon_block_type() {
        return this.common_block_type;
    }

    public void setCommon_block_type(String common_block_type) {
        this.common_block_type = common_block_type;
    }

    public String getIsAudit() {
        return this.isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }
}
