package com.privevel.cms.article;


import com.privevel.cms.WebTestSupport;

/**
 * A channel with its power row, its columns (title, author, content) and its content table T12_A_key,
 * and an article added through the add job.
 */
public abstract class ArticleSupport extends WebTestSupport {

	protected static final String PATH = "/cms/knowledgemanager/";

	/** a channel; isaudit "1" makes its released articles wait for audit */
	protected void channel(String key, String isaudit) throws Exception {
		exec("insert into T12_PROGRAMA (programakey, programaname, flag, auditstat) values ('" + key + "', '栏目" + key + "', '1', '1')");
		exec("insert into T12_PP_PROGRAMA (programakey, iscontent) values ('" + key + "', '1')");
		exec("insert into T12_PROGRAMA_POWER (programakey, isaudit, secretlevel, isartcategory) values ('" + key + "', '" + isaudit + "', '1', '0')");
		exec(col(key, "D_ARTICLENAM", "标题", "200", "1", 1));
		exec(col(key, "C_AUTHOR", "作者", "50", "1", 2));
		exec(col(key, "D_ARTICLECON", "内容", "4000", "0", 3));
		exec(col(key, "D_CREATEDATE", "发表时间", "19", "0", 4));
		exec("create table T12_A_" + key + " (ARTICLEKEY varchar2(50) primary key, D_ARTICLENAM varchar2(200), D_CREATOR varchar2(50),"
						+ " D_CREATEDATE varchar2(19), D_MODIFIER varchar2(50), D_MODIFYDATE varchar2(19), D_ARTICLENUM varchar2(100), C_AUTHOR varchar2(50))");
	}

	private String col(String key, String colkey, String name, String length, String iscond, int seq) {
		return "insert into T12_PROGRAMA_COLS (programakey, colkey, colname, collength, isshow, isapply, iscond, issort, flag, dispseq) values ('"
				+ key + "', '" + colkey + "', '" + name + "', '" + length + "', '1', '1', '" + iscond + "', '1', '1', " + seq + ")";
	}

	/** adds an article through a Do job; type "release" or "save"; returns its key */
	protected String add(String job, String key, String type, String title, String author) throws Exception {
		post(PATH + job, "programakey", key, "type", type, "D_ARTICLENAM", title, "C_AUTHOR", author,
				"D_ARTICLECON", title + "的内容", "SECLEVEL", "1");
		return articlekey(title);
	}

	protected String articlekey(String title) throws Exception {
		return value("select articlekey from T12_ARTICLE where articlename = ?", title);
	}

	protected String article(String articlekey, String column) throws Exception {
		return value("select " + column + " from T12_ARTICLE where articlekey = ?", articlekey);
	}
}
