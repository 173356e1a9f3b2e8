/*
 * Builds a multi-key Lucene Sort from every entry of the form's sort field list, in list order, so
 * earlier entries decide first and later ones break ties.
 */
package com.privevel.cms.common.lucene.search.sort;

import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;

public class MultipleFiledSort extends SortAbstract {

	@Override
	protected void buildSort() {
		// With a null or empty list, sort keeps whatever it already holds, which is null on a
		// fresh instance.
		if (sf.getSort_field_list()==null||sf.getSort_field_list().size()<1) {
			return;
		}
		SortField[] sortFields = null;
		sortFields = new SortField[sf.getSort_field_list().size()];
		for (int i = 0; i < sf.getSort_field_list().size(); i++) {
			sortFields[i] = buildSortField((String) sf.getSort_field_list().get(i));
		}
		sort = new Sort(sortFields);
	}
}
