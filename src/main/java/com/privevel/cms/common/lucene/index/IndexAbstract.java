/*
 * Builds a Lucene index from a form in steps. First, initParameter stores and checks the form and,
 * except for the multi-path file type, opens a writer that creates a new index at the store path.
 * Subclasses then feed documents to that writer. The database path writes one document per row and
 * turns each value into a field whose name, store flag and index flag come from a definition
 * string. The writer is shared state: every write path ends by optimizing and closing it, so a new
 * writer must be opened before writing again.
 */
package com.privevel.cms.common.lucene.index;

import com.privevel.cms.common.lucene.convert.ConvertFile2DocumentManager;
import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;
import com.privevel.cms.common.lucene.index.dto.IndexForm;
import com.privevel.common.LogUtils;
import com.privevel.common.util.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;

/**
 * <p>
 * Title: 创建索引的抽象类
 * </p>
 * <p>
 * Description:此类将创建索引转换为若个步骤
 * </p>
 */

public abstract class IndexAbstract
{

    protected static Logger logger = LogUtils.getLogger(IndexAbstract.class
            .getName());

    /**
     * The form set by initParameter; IndexFile changes its data and store paths between passes.
     */
    protected IndexForm idf = null;

    /**
     * Opened by getIndexWriter and closed by the write methods, so each instance writes to one
     * index at a time.
     */
    protected IndexWriter indexWriter = null;

    protected IndexAbstract()
    {
    }

    protected void initParameter(IndexForm idf) throws Exception
    {
        // 设置引用
        this.idf = idf;
        // 校验参数
        verifyCommonParameter();
        // File checks apply only to the single-path type and database checks only to the two
        // database types; any other type passes with the common checks alone.
        verifyFileParameter();
        verifyDbParameter();
        // 获得索引的写者
        if (!"file_multiple".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            // The multi-path type opens one writer per path pair later, so no writer is opened
            // here.
            getIndexWriter();
        }
    }

    /**
     * Optimizes and then closes the writer; it cannot be used afterwards.
     */
    protected void closeIndexWriter() throws Exception
    {
        // 优化索引
        indexWriter.optimize();
        // 关闭
        indexWriter.close();
    }

    private void verifyCommonParameter() throws Exception
    {
        if (idf == null)
        {
            throw new Exception("发现索引参数对象为空！");
        }
        if (idf.getAnalyzer() == null)
        {
            throw new Exception("发现分析器对象为空！");
        }
    }

    private void verifyFileParameter() throws Exception
    {
        if ("file_single".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            if (idf.getIndex_store_path() == null
                    || idf.getIndex_store_path().trim().equals(""))
            {
                throw new Exception("发现索引存储路径为空！");
            }
            if (idf.getIndex_data_path() == null
                    || idf.getIndex_data_path().trim().equals(""))
            {
                throw new Exception("发现索引数据路径为空！");
            }
        }
    }

    private void verifyDbParameter() throws Exception
    {
        if ("db_content".equalsIgnoreCase(idf.getIndex_source_type()))
        {
            if (idf.getIndex_store_path() == null
                    || idf.getIndex_store_path().trim().equals(""))
            {
                throw new Exception("发现索引存储路径为空！");
            }
        } else if ("db_attach".equalsIgnoreCase(idf
                .getIndex_source_type()))
        {
            if (idf.getIndex_store_path() == null
                    || idf.getIndex_store_path().trim().equals(""))
            {
                throw new Exception("发现索引存储路径为空！");
            }
        }
    }

    protected void getIndexWriter() throws Exception
    {
        System.out.println("getIndex_store_path:" + idf.getIndex_store_path());
        // The third argument true makes Lucene create a new index at the store path and replace
        // any index already there, so each writer starts from an empty index.
        indexWriter = new IndexWriter(idf.getIndex_store_path(), idf
                .getAnalyzer(), true);
    }

    /**
     * List rows map by position and Map rows map by field name; rows of other types are ignored.
     * The writer is closed at the end, also when there is nothing to write (an empty index).
     */
    protected void writeDbToIndex() throws Exception
    {
        if (idf.getDb_data_list() == null || idf.getDb_data_list().size() < 1)
        {
            closeIndexWriter();
            return;
        }
        if (idf.getDb_index_name_list() == null
                || idf.getDb_index_name_list().size() < 1)
        {
            closeIndexWriter();
            return;
        }
        try
        {
        for (int i = 0; i < idf.getDb_data_list().size(); i++)
        {
            Object obj = idf.getDb_data_list().get(i);
            if (obj == null)
            {
                continue;
            }
            if (obj instanceof List)
            {
                writeListData2Index((List) obj);
            } else if (obj instanceof Map)
            {
                writeMapData2Index((Map) obj);
            }
        }
        // 优化索引
        indexWriter.optimize();
        } finally
        {
        // 关闭
        indexWriter.close();
        }

    }

    /**
     * Keys are matched against the name part of each field definition, ignoring case. Keys with no
     * matching definition and null values are dropped, and values must be Strings.
     */
    private void writeMapData2Index(Map map) throws Exception
    {
        // An empty map adds no document, but a map whose keys all fail to match still adds an
        // empty document.
        if (map.isEmpty())
        {
            return;
        }
        Document doc = new Document();
        Iterator it = map.keySet().iterator();
        while (it.hasNext())
        {
            String key = (String) it.next();
            String value = (String) map.get(key);
            // For example, with definitions ["id,YES,UN_TOKENIZED", "title"], the key "TITLE"
            // gives position 1, and the value is written under the defined name title.
            int index = getIndex(key);
            if (index < 0 || value == null)
            {
                continue;
            }
            String indexName = (String) idf.getDb_index_name_list().get(index);
            System.out.println("indexName:" + indexName);
            writeFiled2Index(doc, indexName, value);
        }
        indexWriter.addDocument(doc);
    }

    private void writeListData2Index(List dataList) throws Exception
    {
        if (dataList == null || dataList.size() < 1)
        {
            return;
        }
        Document doc = new Document();
        // Position j pairs with definition j. For example, with definitions ["id","title"] and the
        // row ["7", " ", "x"], only id=7 is written: the blank value is skipped and the third
        // value has no definition.
        for (int j = 0; j < dataList.size(); j++)
        {
            // Any value that is not a String fails this cast with a ClassCastException.
            String value = (String) dataList.get(j);
            if (value == null || value.trim().equals(""))
            {
                continue;
            }
            if (j + 1 > idf.getDb_index_name_list().size())
            {
                continue;
            }
            String indexName = (String) idf.getDb_index_name_list().get(j);
            writeFiled2Index(doc, indexName, value);
        }
        // The document is added even if every value was skipped.
        indexWriter.addDocument(doc);
    }

    private void writeFiled2Index(Document doc, String indexName, String value)
            throws Exception
    {
        if (indexName == null || indexName.trim().equals(""))
        {
            return;
        }
        // 字段定义格式：名称[,存储类型[,索引类型]]
        String[] splitIndexName = splitIndexName(indexName);
        // A field named path, in any case, holds a file path: the file's converted text is added
        // as an extra content field with the same store and index flags, and the path itself is
        // still added below under its own name.
        if ("path"
                .equalsIgnoreCase(splitIndexName[0]))
        {
            ConverFiletForm cff = new ConverFiletForm();
            cff.setFile_path(value);
            String content = ConvertFile2DocumentManager.convert2Text(cff);
            doc.add(new Field("content", content,
                    getStoreType(splitIndexName[1]),
                    getIndexType(splitIndexName[2])));
        }
        System.out.println("value:" + value);
        System.out.println("1:"
                + splitIndexName[1] + " 2:"
                + splitIndexName[2]);
        // For example, the definition "title" with the value "News" adds a title field that is
        // stored and tokenized.
        doc.add(new Field(splitIndexName[0], value,
                getStoreType(splitIndexName[1]),
                getIndexType(splitIndexName[2])));
    }

    /**
     * Returns the position of the first definition whose name part equals the key, ignoring case,
     * or -1 if none does; null definitions are skipped.
     */
    private int getIndex(String indexName)
    {
        int index = -1;
        for (int i = 0; i < idf.getDb_index_name_list().size(); i++)
        {
            String temp = (String) idf.getDb_index_name_list().get(i);
            if (temp == null)
            {
                continue;
            }
            String[] split = splitIndexName(temp);
            if (split[0].equalsIgnoreCase(indexName))
            {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Pads a definition to three parts: "title" becomes {title, YES, TOKENIZED} and "id,NO"
     * becomes {id, NO, TOKENIZED}; results with more parts are returned as split.
     */
    private String[] splitIndexName(String indexName)
    {
        String[] splitIndexName = StringUtils.split(indexName, ",");
        if (splitIndexName.length == 1)
        {
            splitIndexName = new String[] { splitIndexName[0], "YES", "TOKENIZED" };
        } else if (splitIndexName.length == 2)
        {
            splitIndexName = new String[] { splitIndexName[0], splitIndexName[1], "TOKENIZED" };
        }
        return splitIndexName;
    }

    private Field.Store getStoreType(String storeType)
    {
        // Only NO turns storage off; YES, null and any other text store the value.
        Field.Store store = null;
        if ("NO".equalsIgnoreCase(storeType))
        {
            store = Field.Store.NO;
        } else if ("YES".equalsIgnoreCase(storeType))
        {
            store = Field.Store.YES;
        } else
        {
            store = Field.Store.YES;
        }
        return store;
    }

    /**
     * Unrecognised or null text falls back to TOKENIZED, so a flag spelt UNTOKENIZED still
     * tokenizes.
     */
    private Field.Index getIndexType(String indexType)
    {
        Field.Index index = null;
        if ("NO".equalsIgnoreCase(indexType))
        {
            index = Field.Index.NO;
        } else if ("TOKENIZED"
                .equalsIgnoreCase(indexType))
        {
            index = Field.Index.TOKENIZED;
        } else if ("UN_TOKENIZED"
                .equalsIgnoreCase(indexType))
        {
            index = Field.Index.UN_TOKENIZED;
        } else
        {
            index = Field.Index.TOKENIZED;
        }
        return index;
    }

}
