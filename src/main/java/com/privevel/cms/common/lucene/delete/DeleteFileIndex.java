/*
 * Opens a reader on the form's store path, then runs the file-path deletion step.
 */
package com.privevel.cms.common.lucene.delete;

public class DeleteFileIndex extends DeleteIndexAbstract
{
  public DeleteFileIndex()
  {
  }

  protected void deleteIndex()throws Exception
  {
          getIndexReader();
          deleteIndexByFilePath();
  }

}
