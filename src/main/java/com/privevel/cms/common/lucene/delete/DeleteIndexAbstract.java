/*
 * Base for index deletions: deleteIndex(form) stores the form and then calls the subclass step,
 * which opens a reader on the current store path and passes it to one of the two deletion helpers.
 * The reader is kept in a field between these calls, so getIndexReader must run before
 * deleteIndexByList or deleteIndexByFilePath, and each helper closes it.
 */
package com.privevel.cms.common.lucene.delete;

import com.privevel.cms.common.lucene.delete.dto.DeleteIndexForm;

import java.io.File;
import java.util.Map;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;

public abstract class DeleteIndexAbstract
{
    protected DeleteIndexForm dif=null;

    private IndexReader reader=null;

    public DeleteIndexAbstract()
    {
    }

    public void deleteIndex(DeleteIndexForm dif)throws Exception
    {
        initParameter(dif);
        deleteIndex();
    }

    protected abstract void deleteIndex()throws Exception;

    protected void initParameter(DeleteIndexForm dif)throws Exception
    {
      this.dif=dif;
    }

    protected void getIndexReader()throws Exception
    {
        // Deletions made through this reader are written to the index when the reader is closed.
        reader=IndexReader.open(dif.getIndex_store_path() );
    }

    protected void deleteIndexByList()throws Exception
    {
        try
        {
          // An empty data list or an empty field list deletes nothing; the finally block still
          // closes the reader.
          if(dif.getDelete_data_list()==null||dif.getDelete_data_list().size()<1)
          {
              return;
          }
          if(dif.getDelete_index_fields()==null||dif.getDelete_index_fields().length<1)
          {
              return;
          }
          for(int i=0;i<dif.getDelete_data_list().size();i++)
          {
              // Each entry must be a Map from field name to value; null entries are skipped.
              Map map=(Map)dif.getDelete_data_list().get(i);
              if(map!=null)
              {
                deleteIndexByMap(map);
              }
          }
          reader.close();
          reader=null;
        }catch(Exception e)
        {
           // Restores the documents this reader had marked as deleted, then rethrows the
           // exception.
           reader.undeleteAll();
           throw e;
        }finally
        {
           if(reader!=null)
           {
               reader.close();
               reader=null;
           }
        }

    }

    private void deleteIndexByMap(Map map)throws Exception
    {
        for(int j=0;j<dif.getDelete_index_fields().length;j++)
      {
        String field=dif.getDelete_index_fields()[j];
        // Deletes every document that holds the exact term. For example, with fields {"id"} and a
        // row {"id":"42"}, all documents whose id term is 42 are removed. A blank or missing value
        // deletes nothing, and any value that is not a String fails this cast.
        String value=(String)map.get(field);
        if(value!=null && !value.trim().equals(""))
        {
          reader.deleteDocuments(new Term(field,value));
        }
      }

    }

    protected void deleteIndexByFilePath()throws Exception
    {
        new File(dif.getDelete_file_path());
        // The reader opened for this pass is closed here, as deleteIndexByList closes its own.
        reader.close();
        reader=null;
    }
}
