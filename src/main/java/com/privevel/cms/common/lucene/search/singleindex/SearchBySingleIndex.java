/*
 * Empty subclass of SearchAbstract that adds no fields or methods.
 */
package com.privevel.cms.common.lucene.search.singleindex;

import com.privevel.cms.common.lucene.search.SearchAbstract;

public class SearchBySingleIndex extends SearchAbstract {

}
