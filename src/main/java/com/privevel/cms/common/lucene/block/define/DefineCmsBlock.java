/*
 * Registers the two default blocks of one CMS column by inserting one row per block into
 * T12_SE_FILE_DB, each row holding a SELECT as text. The article block covers the column's
 * articles joined with their content pieces, and the attachment block covers attachments mapped to
 * those articles. Articles run first, then attachments; each step sets the shared fields and
 * rebuilds sql, and getDefineSql wraps them into an INSERT that runs through the inherited DAO.
 */
package com.privevel.cms.common.lucene.block.define;

import com.privevel.cms.common.lucene.block.common.BlockConstant;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;

/**
 * 定义栏目为索引时的缺省块
 * 每个栏目会有如下缺省块（block均为cms）：
 * （1）栏目文章块：id为 栏目key_art
 * （2）栏目下附件块：id为 栏目key_att
 */
public class DefineCmsBlock extends DefineBlockAbstract{

	
	/**
	 * Scratch state used by both steps: each step overwrites id, desc, setype and url and clears
	 * sql before getDefineSql reads them, so these must be set before that call.
	 */
	private String id=null;
	private String desc=null;
	private String setype=null;
	private String block=BlockConstant.BLOCK_CMS;
	private StringBuffer sql=new StringBuffer(); 
	private String url=null;
	private StringBuffer defineSql=new StringBuffer();
	public DefineCmsBlock() {
		super();
	}

	/**
	 * These are two separate executeSql calls; if the attachment insert fails, nothing here
	 * removes the article row that was already inserted.
	 */
	protected void defineBlock() throws SQLException {
		defineArticleBlock();
		defineAttachBlock();
	}
	

	private void defineArticleBlock() throws SQLException{
		id=dbf.getCms_programkey()+"_art";
		desc="栏目"+"【"+dbf.getCms_programname()+"】"+"文章索引块";
		setype="1";
		url="awp/cms/knowledgemanager/t12_knowledge_disp.do?articlekey=#uid#&programakey=#programakey#";
		if(sql.length()>0)sql.delete(0, sql.length());
		sql.append("SELECT T1.ARTICLENAME AS TITLE, T2.ARTICLEKEY AS \"UID\", T1.PROGRAMAKEY AS PROGRAMAKEY, T2.SEQ AS SEQ,");
		sql.append("T1.SECLEVEL AS SECLEVEL, T2.ARTICLECON AS CONTENT ");
		sql.append(", t4.programaname, t5.REALNAME AS CREATOR,  t1.CREATEDATE ");
		sql.append("FROM T12_ARTICLE T1,T12_ARTICLE_CONTENT T2 ");
		sql.append(", T12_PROGRAMA t4, T00_user t5  ");
		// The key is escaped twice because this text later goes into the INSERT literal unescaped:
		// key a'b becomes a''''b here, and the stored query then reads PROGRAMAKEY = 'a''b', which
		// matches a'b.
		sql.append("WHERE T1.PROGRAMAKEY = ''"+escapeLiteral(escapeLiteral(dbf.getCms_programkey()))+"'' ");
		sql.append("AND T1.ARTICLEKEY = T2.ARTICLEKEY AND T1.FLAG = ''1'' ");
		// Only when isAudit is exactly "1" are articles limited to audit state 3; otherwise audit
		// state is not filtered.
		if("1".equals(dbf.getIsAudit())){
			sql.append("AND T1.AUDITSTAT = ''3'' ");
		}
		
		sql.append(" AND t1.programakey = t4.programakey AND t1.CREATOR = t5.USERNAME ");
        sql.append("order by T2.ARTICLEKEY,T2.SEQ");

		baseDao.executeSql(dbf.getCommon_sqlMapClient(), getDefineSql());
	}
	
	private void defineAttachBlock() throws SQLException{
		id=dbf.getCms_programkey()+"_att";
		desc="栏目"+"【"+dbf.getCms_programname()+"】"+"附件索引块";
		setype="0";
		url="awp/cmp/attachment/t01_attachment_disp.do?attachkey=#uid#";
		if(sql.length()>0)sql.delete(0, sql.length());
		sql.append("SELECT T2.SFILENAME AS TITLE, T1.PROGRAMAKEY AS PROGRAMAKEY, T1.SECLEVEL AS SECLEVEL, ");
		sql.append("T2.ATTACHKEY AS \"UID\", T2.TPATH AS CONTENT ");
		sql.append(", t4.programaname, t2.filesize,  t5.REALNAME AS CREATOR,  t2.CREATEDATE ");
		sql.append("FROM T01_ATTACHMENT T2, T01_ATTACH_MAP T3,T12_ARTICLE T1   ");
		sql.append(", T12_PROGRAMA t4, T00_user t5  ");
		sql.append("WHERE T1.PROGRAMAKEY = ''"+escapeLiteral(escapeLiteral(dbf.getCms_programkey()))+"'' ");
		sql.append("AND T2.ATTACHKEY = T3.ATTACHKEY ");
		sql.append("AND T3.BUSINESSKEY = T1.ARTICLEKEY  AND T1.FLAG = ''1'' ");
		if("1".equals(dbf.getIsAudit())){
			sql.append("AND T1.AUDITSTAT = ''3'' ");
		}
		sql.append(" AND t1.programakey = t4.programakey AND t2.CREATOR = t5.USERNAME ");
		baseDao.executeSql(dbf.getCommon_sqlMapClient(), getDefineSql());
	}
	
	private String getDefineSql(){
		if(defineSql.length()>0)defineSql.delete(0, defineSql.length());
		defineSql.append("insert into T12_SE_FILE_DB ");
		defineSql.append("(");
		defineSql.append("id,");
		defineSql.append("des,");
		defineSql.append("flag,");
		defineSql.append("setype,");
		defineSql.append("ishtml,");
		defineSql.append("block,");
		defineSql.append("sql,");
		defineSql.append("fields,");
		defineSql.append("url,");
		defineSql.append("createdate,");
		defineSql.append("creator");
		defineSql.append(") ");
		defineSql.append("values(");
		defineSql.append("'"+escapeLiteral(id)+"',");
		defineSql.append("'"+escapeLiteral(desc)+"',");
		defineSql.append("'1',");
		defineSql.append("'"+escapeLiteral(setype)+"',");
		defineSql.append("'0',");
		defineSql.append("'"+escapeLiteral(block)+"',");
		defineSql.append("'"+sql.toString()+"',");
		defineSql.append("'',");
		defineSql.append("'"+escapeLiteral(url)+"',");
		defineSql.append("'"+DateUtils.getCurrTime()+"',");
		defineSql.append("'sys'");
		defineSql.append(") ");
		return defineSql.toString();
	}
	
	/**
	 * String.valueOf turns null into the text null, so a null value is stored as 'null' and does
	 * not throw.
	 */
	private static String escapeLiteral(String value){
		return String.valueOf(value).replace("'", "''");
	}

}
