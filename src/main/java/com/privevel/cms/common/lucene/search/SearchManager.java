package com.privevel.cms.common.lucene.search;

import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.common.lucene.search.multindex.SearchByMultiIndex;
import com.privevel.cms.common.lucene.search.multindex.SearchByParallelMultiIndex;
import com.privevel.cms.common.lucene.search.singleindex.SearchBySingleIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a SearchAbstract subclass from searcher_type, compared without regard to case, and falls
 * back to a single-index search. A fresh instance is created on every call, so results never carry
 * over between calls.
 */
public class SearchManager {
	public static List getSearchResult(SearchForm sf) throws Exception {
		List list = null;
		SearchAbstract sa = null;
		if("single_index".equalsIgnoreCase(sf.getSearcher_type())){
			sa = new SearchBySingleIndex();
		}else if("multi_index".equalsIgnoreCase(sf.getSearcher_type())){
			sa = new SearchByMultiIndex();
		}else if("parallel_multi_index".equalsIgnoreCase(sf.getSearcher_type())){
			sa = new SearchByParallelMultiIndex();
		}else{
			sa = new SearchBySingleIndex();
		}
		list = sa.getSearchResult(sf);
		// Callers get an empty list instead of null.
		if(list == null){
			list = new ArrayList();
		}
		return list;
	}
}
