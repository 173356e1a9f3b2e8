package com.privevel.cms.common.lucene.index;

/**
 * <p>
 * Title: 从数据库创建索引
 * </p>
 */

public class IndexDatabase extends IndexAbstract
{
    /**
     * No write method of its own; IndexManager sends db types to IndexDbContent and IndexDbAttach.
     */
    public IndexDatabase()
    {
        super();
    }

}
