/*
 * Carries a file path and a charset name to the file converter; the indexers here set only the
 * path and leave the charset null.
 */
package com.privevel.cms.common.lucene.convert.dto;

/**
 * <p>
 * Title: 读取文件关联类
 * </p>
 */

public class ConverFiletForm
{
    private String file_path = null;

    private String charset = null;

    public ConverFiletForm()
    {
    }

    public String getFile_path()
    {
        return file_path;
    }

    public void setFile_path(String file_path)
    {
        this.file_path = file_path;
    }

    public String getCharset()
    {
        return charset;
    }

    public void setCharset(String charset)
    {
        this.charset = charset;
    }
}
