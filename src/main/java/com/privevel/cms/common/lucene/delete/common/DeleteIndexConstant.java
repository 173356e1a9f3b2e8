/*
 * Names the three delete types; DeleteIndexManager compares the form's delete type with these,
 * ignoring case.
 */
package com.privevel.cms.common.lucene.delete.common;

public class DeleteIndexConstant
{
    public static final String DELETE_TYPE_DB_SINGLE_BLOCK="db_single_block";
    public static final String DELETE_TYPE_DB_MULTI_BLOCK="db_multi_block";
    public static final String DELETE_TYPE_FILE_PATH="file_path";
  public DeleteIndexConstant()
  {
  }
}
