package com.privevel.cms.programa;

import com.privevel.cms.WebTestSupport;

/**
 * A channel added through the add job.
 */
public abstract class ProgramaSupport extends WebTestSupport {

	protected static final String PATH = "/cms/programasetting/";

	/** adds a channel of the apply type (1 清单, 2 知识库) and returns its key */
	protected String add(String name, String applytype) throws Exception {
		post(PATH + "t12_programa_add_do.do", "programaname", name, "categorykey", "C_TEST", "applytype", applytype,
				"releasetype", "1", "showtype", "1", "isshowmoudle", "1", "flag", "1", "dispseq", "100", "des", name + "的描述");
		return value("select programakey from T12_PROGRAMA where programaname = ?", name);
	}
}
