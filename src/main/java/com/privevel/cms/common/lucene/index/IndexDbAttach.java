/*
 * Indexes database rows: initParameter checks the form and opens a writer, then writeDbToIndex
 * writes every row and closes the writer.
 */
package com.privevel.cms.common.lucene.index;

import com.privevel.cms.common.lucene.index.dto.IndexForm;

public class IndexDbAttach extends IndexAbstract
{
  public IndexDbAttach()
  {
  }
  public void writeDbAttachToIndex(IndexForm idf)throws Exception
    {
        initParameter(idf);
        writeDbToIndex();
    }
}
