/*
 * Indexes files through the converter, one Lucene document per file. The single-path method
 * indexes the files directly inside the data directory into the store directory. The multi-path
 * method does the same for each data and store pair, opening a new writer for every pair because
 * initParameter skips the writer for that type. The modify method indexes an explicit list of
 * files or paths. Each write closes the shared writer when it finishes.
 */
package com.privevel.cms.common.lucene.index;

import com.privevel.cms.common.lucene.convert.ConvertFile2DocumentManager;
import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;
import com.privevel.cms.common.lucene.index.dto.IndexForm;

import java.io.File;
import java.util.List;

import org.apache.lucene.document.Document;

/**
 * <p>
 * Title: 通过文件来创建索引
 * </p>
 */

public class IndexFile extends IndexAbstract
{
    public IndexFile()
    {
    }

    /**
     * 写入多路径
     * 
     * @param idf IndexForm
     */
    public void writeMultiplePathToIndex(IndexForm idf) throws Exception
    {
        initParameter(idf);
        // Each row of index_path is a pair: element 0 is the data directory and element 1 is the
        // store directory; an empty array fails here.
        if (idf.getIndex_path() == null || idf.getIndex_path().length < 1)
        {
            throw new Exception("");
        }
        for (int i = 0; i < idf.getIndex_path().length; i++)
        {
            // this.idf is the caller's own form, so after the loop its data and store paths hold
            // the values of the last pair.
            this.idf.setIndex_data_path(idf.getIndex_path()[i][0]);
            this.idf.setIndex_store_path(idf.getIndex_path()[i][1]);
            // writeToIndex closes the writer, so a new one must be opened for every pair.
            getIndexWriter();
            writeToIndex();
        }
    }

    public void writeSinglePathToIndex(IndexForm idf) throws Exception
    {
        initParameter(idf);
        writeToIndex();
    }

    public void modifyFileIndex(IndexForm idf) throws Exception
    {
        initParameter(idf);
        modifyIndex();
    }

    private void writeToIndex() throws Exception
    {
        File dataDir = new File(idf.getIndex_data_path());
        // listFiles returns null when the path is not a directory or cannot be listed; that case,
        // like an empty directory, closes the writer and leaves an empty index.
        File[] files = dataDir.listFiles();
        if (files == null || files.length < 1)
        {
            closeIndexWriter();
            return;
        }
        try
        {
        for (int i = 0; i < files.length; i++)
        {
            File file = files[i];
            // Only files directly inside the directory are indexed; subdirectories are not
            // entered.
            if (file.isDirectory())
            {
                continue;
            }
            ConverFiletForm cff = new ConverFiletForm();
            cff.setFile_path(file.getCanonicalPath());
            logger.debug("getCanonicalPath:" + file.getCanonicalPath()
                    + ";getAbsolutePath:" + file.getAbsolutePath());
            Document doc = ConvertFile2DocumentManager.convert2Document(cff);
            // Files for which the converter returns no document are skipped.
            if (doc != null)
            {
                indexWriter.addDocument(doc);
            }
        }
        } finally
        {
            // Runs even when a conversion throws, so the writer is closed on every path out of the
            // loop.
            closeIndexWriter();
        }
    }

    private void modifyIndex() throws Exception
    {
        List modify_file_list = idf.getModify_index_file_list();
        if (modify_file_list == null || modify_file_list.size() < 1)
        {
            closeIndexWriter();
            return;
        }
        try
        {
        for (int i = 0; i < modify_file_list.size(); i++)
        {
            String filePath = null;
            Object object = modify_file_list.get(i);
            if (object == null)
            {
                continue;
            }
            // An entry may be a File, read by its canonical path, or any other object, read
            // through toString, so plain path Strings work; null and blank entries are skipped.
            if (object instanceof File)
            {
                filePath = ((File) object).getCanonicalPath();
            } else
            {
                filePath = object.toString();
            }
            if (filePath == null || filePath.trim().equals(""))
            {
                continue;
            }
            ConverFiletForm cff = new ConverFiletForm();
            cff.setFile_path(filePath);
            Document doc = ConvertFile2DocumentManager.convert2Document(cff);
            if (doc != null)
            {
                indexWriter.addDocument(doc);
            }
        }
        } finally
        {
            closeIndexWriter();
        }
    }
}
