/*
 * Wraps the per-directory searchers prepared by SearchMultiAbstract in a ParallelMultiSearcher,
 * which queries each sub-searcher on its own thread.
 */
package com.privevel.cms.common.lucene.search.multindex;

import org.apache.lucene.search.ParallelMultiSearcher;

/**
 * 设计思想：
 * 1.多线程查询
 */

public class SearchByParallelMultiIndex extends SearchMultiAbstract{

	@Override
	protected void getSearcherObject() throws Exception {
		searcher = new ParallelMultiSearcher(indexSearchers);		
	
	}
}
