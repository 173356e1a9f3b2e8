/*
 * Builds a one-key Lucene Sort from the form's single sort_field spec, leaving sort unset when
 * that spec is empty after null2String.
 */
package com.privevel.cms.common.lucene.search.sort;

import com.privevel.common.util.StringUtils;

import org.apache.lucene.search.Sort;

public class SingleFiledSort extends SortAbstract {

	@Override
	protected void buildSort() throws Exception {
		if (StringUtils.null2String(sf.getSort_field()).equals("")) {
			return;
		}
		sort = new Sort(buildSortField(sf.getSort_field()));
	}
}
