/*
 * Deletes the listed terms from the single index found at the form's store path.
 */
package com.privevel.cms.common.lucene.delete;

public class DeleteDbIndexBySingleBlock extends DeleteIndexAbstract
{
  public DeleteDbIndexBySingleBlock()
  {
  }

  protected void deleteIndex()throws Exception
  {
      getIndexReader();
      deleteIndexByList();
  }
}
