/*
 * Runs the iBATIS statements on T01_ATTACHMENT by statement name: listing by business key,
 * programa and type, fetching one by key, inserting an uploaded file and rebinding an existing
 * attachment to a business key. Every method takes the SqlMapClient from the caller rather than
 * holding one.
 */
package com.privevel.common.attachment.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.attachment.dto.T01_attachment;
import com.privevel.common.base.BaseDAO;

/**
 * 附件（T01_ATTACHMENT）DAO
 */
public class T01_attachmentDAO extends BaseDAO {

	private static final String SQL_GET_T01_ATTACHMENTLIST_N = "getT01_attachmentList_n";
	private static final String SQL_GET_T01_ATTACHMENTDISP = "getT01_attachmentDisp";
	private static final String SQL_MODIFY_T01_ATTACHMENT_BUSINESSKEY = "modifyT01_attachment_businesskey";
	private static final String SQL_INSERT_T01_ATTACHMENT = "insertT01_attachment";

	/**
	 * 业务主键、栏目、附件类型下的附件列表，不分页
	 */
	public ArrayList getT01_attachmentList_n(SqlMapClient sqlMap, T01_attachment t01_attachment) throws SQLException {
		return (ArrayList) sqlMap.queryForList(SQL_GET_T01_ATTACHMENTLIST_N, t01_attachment);
	}

	/**
	 * 按附件主键取得附件，没有时为空对象
	 */
	public T01_attachment getT01_attachmentDisp(SqlMapClient sqlMap, String attachkey) throws SQLException {
		// A missing row becomes a new T01_attachment whose fields are all "", so callers such as
		// AttachmentServlet never get null and test tpath instead.
		T01_attachment t01_attachment = (T01_attachment) sqlMap.queryForObject(SQL_GET_T01_ATTACHMENTDISP, attachkey);
		if (t01_attachment == null) {
			t01_attachment = new T01_attachment();
		}
		return t01_attachment;
	}

	/**
	 * 把附件（attachkey）关联到业务主键（businesskey）
	 */
	public int modifyT01_attachment_businesskey(SqlMapClient sqlMap, T01_attachment t01_attachment) throws SQLException {
		// Returns the number of rows updated; 0 means no attachment has that key, and
		// saveAttachment does not check it.
		return sqlMap.update(SQL_MODIFY_T01_ATTACHMENT_BUSINESSKEY, t01_attachment);
	}

	/**
	 * 记入一个上载的附件
	 */
	public void insertT01_attachment(SqlMapClient sqlMap, T01_attachment t01_attachment) throws SQLException {
		sqlMap.insert(SQL_INSERT_T01_ATTACHMENT, t01_attachment);
	}
}
