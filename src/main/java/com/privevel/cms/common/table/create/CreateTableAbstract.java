/*
 * Builds a CREATE TABLE script from a table description: the column list, with each column
 * scripted by ColumnManager, then an optional primary key clause. Subclasses must call init first,
 * since every step reads table_info.
 */
package com.privevel.cms.common.table.create;

import com.privevel.cms.common.table.column.ColumnManager;
import com.privevel.cms.common.table.dto.Column_info;
import com.privevel.cms.common.table.dto.Table_info;

public abstract class CreateTableAbstract implements CreateTable{
  //表信息DTO.
  protected Table_info table_info = null;
  /**
   * 初始化表信息.
   * @param table_info
   */
  protected void init(Table_info table_info) {
    this.table_info = table_info;
  }
  /**
   * 获得创建表的脚本.
   * @return
   * @throws Exception 
   */
  public String getCreateTableScript() throws Exception {
    StringBuffer script = new StringBuffer();
    //字段脚本
    String columnScript = getColumnScript();
    script.append("CREATE TABLE "+table_info.getTable_code()+" \n");
    script.append("(\n");
    script.append(columnScript);
    //组装主键关键字
    script.append(getPkString());
    script.append(")\n");
    return script.toString();
  }
  /**
   * 获得字段脚本.
   * @return
   * @throws Exception 
   */
  private String getColumnScript()  throws Exception {
    if (null == table_info) {
      return "";
    }
    if (table_info.getColumnList() == null
        || table_info.getColumnList().size() < 1) {
      return "";
    }
    StringBuffer columnScript = new StringBuffer();
    //遍历获得字段脚本
    for (int i = 0; i < table_info.getColumnList().size(); i++) {
      // The list is untyped; non-null entries must be Column_info, and null entries are skipped.
      Column_info column_info = (Column_info) table_info.getColumnList().get(i);
      if (column_info != null) {
        //没有数据库类型时默认选择表的
        if (column_info.getDb_type() == null || column_info.getDb_type().trim().equals("")) {
          // A column with a blank db_type takes the table's, and keeps it afterwards, since the
          // column object itself is changed.
          column_info.setDb_type(table_info.getDb_type());
        }
        //组装字段
        columnScript.append(ColumnManager.getCreateColumnScript(column_info)+",\n");          
      }
    }
    //删除最后一个","符号
    if (columnScript.length() > 0) {
      // The last comma is the separator after the final column, e.g. "A,\nB,\n" becomes "A,\nB\n";
      // the key clause supplies its own leading comma.
      columnScript.deleteCharAt(columnScript.lastIndexOf(","));
    }
    return columnScript.toString();
  }
  
  /**
   * 获得主键语句.
   * @return
   */
  protected String getPkString() {
    if (null == table_info) {
      return "";
    }
    if (table_info.getPkList() == null
        || table_info.getPkList().size() < 1) {
      return "";
    }
    StringBuffer pk = new StringBuffer();
    // Example: keys ID and CODE give ",\n primary key(ID,CODE)"; with no keys nothing is appended,
    // so no comma is left dangling.
    pk.append(",\n primary key(");
    for ( int i = 0; i < table_info.getPkList().size(); i++) {
      String pkColumn = (String) table_info.getPkList().get(i);
      pk.append(pkColumn);
      if (i < table_info.getPkList().size() - 1) {
        pk.append(",");
      }
    }
    pk.append(")");
    return pk.toString();
  }
}
