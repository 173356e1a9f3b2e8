/*
 * CMS lookup implementation; its getBlockMap runs the inherited map-filling logic unchanged.
 */
package com.privevel.cms.common.lucene.block.get;

/**
 * 获取CMS 数据块
 *
 */
public class GetCmsBlock extends GetBlockAbstract {

	public GetCmsBlock() {

	}

	protected void getBlockMap() throws Exception {
		super.getBlockMap();
	}
}
