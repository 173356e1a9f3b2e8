/*
 * Binds a table to the shared CREATE TABLE builder; init runs first because every script step
 * reads table_info.
 */
package com.privevel.cms.common.table.create;

import com.privevel.cms.common.table.dto.Table_info;

public class CreateDb2Table extends CreateTableAbstract {
  /**
   * 构造函数.
   * @param table_info
   */
  public CreateDb2Table(Table_info table_info){
    init(table_info);
  }
}
