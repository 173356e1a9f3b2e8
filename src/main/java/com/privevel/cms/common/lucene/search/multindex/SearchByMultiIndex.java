/*
 * Wraps the per-directory searchers prepared by SearchMultiAbstract in one MultiSearcher that
 * searches them in turn.
 */
package com.privevel.cms.common.lucene.search.multindex;

import org.apache.lucene.search.MultiSearcher;

/**
 * 设计思想：
 *  1.多索引查询
 */

public class SearchByMultiIndex extends SearchMultiAbstract{

	@Override
	protected void getSearcherObject() throws Exception {
		searcher = new MultiSearcher(indexSearchers);		
	}
}
