package com.privevel.cms.common.lucene.search.sort;

/*
 *  
 * 排序接口
 *
 */
public interface SortInterface {

}
