package com.privevel.cms.common.lucene.convert;

import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;

import org.apache.lucene.document.Document;

/**
 *
 *  创建Lucene Document
 *
 */
public interface ConvertFile2Document {
    /**
     * 实例化一个Document 对象
     * 
     * @param cff
     * @return
     * @throws Exception
     */
    public abstract Document convert2Document(ConverFiletForm cff) throws Exception;

    /**
     * 得到指定文件的文本内容
     * 
     * @param cff
     * @return
     * @throws Exception
     */
    public abstract String convert2Text(ConverFiletForm cff) throws Exception;
}
