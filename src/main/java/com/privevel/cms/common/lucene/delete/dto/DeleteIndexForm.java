/*
 * Carries the input for one deletion run, and each strategy reads only some of its fields. The
 * multi-block strategy walks index_store_paths and copies each path into index_store_path. The
 * single-block and file-path strategies read index_store_path directly. Both list-based deletions
 * pair the rows in delete_data_list with the names in delete_index_fields.
 */
package com.privevel.cms.common.lucene.delete.dto;

import java.util.List;

public class DeleteIndexForm
{
    private String[] index_store_paths=null;
    private String index_store_path=null;
    /**
     * Each entry is a Map from field name to String value; each Map describes the documents to
     * remove.
     */
    private List delete_data_list=null;
    /**
     * Field names looked up in every row; each non-blank value becomes one deletion term.
     */
    private String[] delete_index_fields=null;
    /**
     * Read only by the file-path strategy.
     */
    private String delete_file_path=null;
    private String delete_type=null;//删除类型

    public List getDelete_data_list()
    {
        return delete_data_list;
    }

    public void setDelete_data_list(List delete_data_list)
    {
        this.delete_data_list = delete_data_list;
    }

    public String getDelete_type()
    {
        return delete_type;
    }

    public void setDelete_type(String delete_type)
    {
        this.delete_type = delete_type;
    }

    public DeleteIndexForm()
    {
    }

    public String getIndex_store_path()
    {
        return index_store_path;
    }

    public void setIndex_store_path(String index_store_path)
    {
        this.index_store_path = index_store_path;
    }

    public String[] getIndex_store_paths()
    {
        return index_store_paths;
    }

    public void setIndex_store_paths(String[] index_store_paths)
    {
        this.index_store_paths = index_store_paths;
    }

    public String[] getDelete_index_fields()
    {
        return delete_index_fields;
    }

    public void setDelete_index_fields(String[] delete_index_fields)
    {
        this.delete_index_fields = delete_index_fields;
    }

    public String getDelete_file_path()
    {
        return delete_file_path;
    }

    public void setDelete_file_path(String delete_file_path)
    {
        this.delete_file_path = delete_file_path;
    }
}
