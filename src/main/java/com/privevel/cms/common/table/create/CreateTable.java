package com.privevel.cms.common.table.create;

/**
 * Produces the CREATE TABLE statement for one table as text.
 */
public interface CreateTable {
  /**
   * 获得创建表的脚本.
   * @return
   * @throws Exception 
   */
  public String getCreateTableScript() throws Exception;
}
