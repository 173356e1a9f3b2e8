/*
 * Runs the list-based deletion once for each configured index directory, skipping null or blank
 * directory paths.
 */
package com.privevel.cms.common.lucene.delete;

public class DeleteDbIndexByMultiBlock extends DeleteIndexAbstract
{
  public DeleteDbIndexByMultiBlock()
  {
  }

  protected void deleteIndex()throws Exception
  {
      for( int i=0;i<dif.getIndex_store_paths().length;i++)
      {
          String index_store_path=dif.getIndex_store_paths()[i];
          if(index_store_path!=null && !index_store_path.trim().equals(""))
          {
              // Stores this directory as the form's current store path, which getIndexReader
              // reads; the caller's form keeps the last non-blank path afterwards.
              dif.setIndex_store_path(index_store_path);
              getIndexReader();
              deleteIndexByList();
          }
      }
  }

}
