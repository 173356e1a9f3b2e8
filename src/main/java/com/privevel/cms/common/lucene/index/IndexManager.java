/*
 * Entry point that picks an indexer from the form's source type, compared ignoring case.
 * createIndex handles the two file types and the two database types. Any other value, including
 * null, falls through to single-path file indexing. modifyIndex sends every form to file
 * modification.
 */
package com.privevel.cms.common.lucene.index;

import com.privevel.cms.common.lucene.index.dto.IndexForm;

/**
 * <p>
 * Title:生成索引的管理器
 * </p>
 * <p>
 * Description:主要建立索引
 * </p>
 */

public class IndexManager
{
    public IndexManager()
    {
    }

    public static void createIndex(IndexForm idf) throws Exception
    {
        if ("file_single".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            IndexFile file = new IndexFile();
            file.writeSinglePathToIndex(idf);
        } else if ("file_multiple".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            IndexFile file = new IndexFile();
            file.writeMultiplePathToIndex(idf);
        } else if ("db_content".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            IndexDbContent idc = new IndexDbContent();
            idc.writeDbContentToIndex(idf);
        } else if ("db_attach".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            IndexDbAttach ida = new IndexDbAttach();
            ida.writeDbAttachToIndex(idf);
        } else
        {
            // For example, a type of "FILE" matches none of the checks above and is indexed as a
            // single path.
            IndexFile file = new IndexFile();
            file.writeSinglePathToIndex(idf);
        }
    }

    public static void modifyIndex(IndexForm idf) throws Exception
    {
        // Both branches call modifyFileIndex, so the type check does not change the outcome.
        if ("modify_file".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            IndexFile file = new IndexFile();
            file.modifyFileIndex(idf);
        } else
        {
            IndexFile file = new IndexFile();
            file.modifyFileIndex(idf);
        }
    }
}
