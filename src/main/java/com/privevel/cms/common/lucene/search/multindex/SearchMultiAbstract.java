/*
 * Opens one IndexSearcher for each non-empty index directory listed on the search form. The
 * subclass then wraps that array into the single combined searcher. getSearcher fixes the order,
 * because indexSearchers must be filled before getSearcherObject reads it.
 */
package com.privevel.cms.common.lucene.search.multindex;

import com.privevel.cms.common.lucene.search.SearchAbstract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.search.IndexSearcher;

/**
 * 设计思想：
 * 1.设置多索引目录
 */

public abstract class SearchMultiAbstract  extends SearchAbstract{
	
	protected IndexSearcher[] indexSearchers = null;//多索引目录

	@Override
	public void getSearcher() throws Exception {
			setIndexSearchers();
			getSearcherObject();		
	}

	/**
	 * 为每个非空索引目录创建IndexSearcher
	 * @throws Exception
	 */
	private void setIndexSearchers() throws Exception {
		// A null or empty path list is rejected with an exception before any directory is opened.
		if (sf.getIndex_store_path_list()==null || sf.getIndex_store_path_list().size()<1){
			throw new Exception("\u7d22\u5f15\u76ee\u5f55\u53c2\u6570\u4e3a\u7a7a\uff01");
		}	
	
		File file = null;//检查索引目录下有无文件
		List searchers = new ArrayList();
	
		for (int i=0;i<sf.getIndex_store_path_list().size();i++){
			String index_store_path = (String)sf.getIndex_store_path_list().get(i);
			file = new File(index_store_path);
			// A directory with no files gets no searcher and is left out of the array.
			String[] names = file.list();
			// A path that does not exist or is not a directory lists as null and is skipped in the
			// same way.
			if (names != null && names.length > 0){	
				searchers.add(new IndexSearcher(index_store_path));
			}
		}
		indexSearchers = (IndexSearcher[])searchers.toArray(new IndexSearcher[searchers.size()]);
	}
	
	/**
	 * 获得MultiSearcher/ParallelMultiSearcher对象
	 * @throws Exception
	 */
	protected abstract void getSearcherObject() throws Exception ;
}
