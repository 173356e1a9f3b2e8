/*
 * Picks a deletion strategy from the form's delete type and runs it with that form; the three
 * types are a single database index, several database indexes, or a file path.
 */
package com.privevel.cms.common.lucene.delete;

import com.privevel.cms.common.lucene.delete.common.DeleteIndexConstant;
import com.privevel.cms.common.lucene.delete.dto.DeleteIndexForm;

public class DeleteIndexManager
{
    public DeleteIndexManager()
    {
    }

    public static void deleteIndex(DeleteIndexForm dif)throws Exception
    {
        DeleteIndexAbstract dia=null;
        // The match ignores case, so "DB_SINGLE_BLOCK" also selects the single-index deletion.
        if(DeleteIndexConstant.DELETE_TYPE_DB_SINGLE_BLOCK.equalsIgnoreCase(dif.getDelete_type()))
        {
            dia=new DeleteDbIndexBySingleBlock();
        }else if(DeleteIndexConstant.DELETE_TYPE_DB_MULTI_BLOCK.equalsIgnoreCase(dif.getDelete_type()))
        {
            dia=new DeleteDbIndexByMultiBlock();
        }else if(DeleteIndexConstant.DELETE_TYPE_FILE_PATH.equalsIgnoreCase(dif.getDelete_type()))
        {
            dia=new DeleteFileIndex();
        }
        dia.deleteIndex(dif);
    }
}
