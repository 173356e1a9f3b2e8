/*
 * Follows the same steps as the attachment indexer: check the form, open a writer, write every row
 * from the form's data list, then close the writer.
 */
package com.privevel.cms.common.lucene.index;

import com.privevel.cms.common.lucene.index.dto.IndexForm;

/**
 * <p>
 * Title: 通过从数据库取出的数据创建索引
 * </p>
 */

public class IndexDbContent extends IndexAbstract
{
    public IndexDbContent()
    {
    }

    public void writeDbContentToIndex(IndexForm idf) throws Exception
    {
        initParameter(idf);
        writeDbToIndex();
    }

}
