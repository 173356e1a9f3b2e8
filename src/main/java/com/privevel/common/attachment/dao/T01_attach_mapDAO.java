/*
 * Runs the iBATIS statements for T01_ATTACH_MAP, which ties an attachment key to its business key,
 * programa and attachment type. BaseAction.saveAttachment inserts one mapping right after each
 * uploaded attachment row.
 */
package com.privevel.common.attachment.dao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.attachment.dto.T01_attachment;
import com.privevel.common.base.BaseDAO;

/**
 * 附件对应（T01_ATTACH_MAP）DAO
 */
public class T01_attach_mapDAO extends BaseDAO {

	private static final String SQL_GET_T01_ATTACH_MAPCOUNTBYATTACHTYPE1 = "getT01_attach_mapCountByAttachType1";

	private static final String SQL_GET_T01_ATTACH_MAPATTACHKEYS = "getT01_attach_mapAttachkeys";

	private static final String SQL_INSERT_T01_ATTACH_MAP = "insertT01_attach_map";

	/**
	 * 栏目（programakey）的某附件类型（attachtype）下已有的附件数
	 */
	public int getT01_attach_mapCountByAttachType1(SqlMapClient sqlMap, Map map) throws SQLException {
		Integer count = (Integer) sqlMap.queryForObject(SQL_GET_T01_ATTACH_MAPCOUNTBYATTACHTYPE1, map);
		// A null result from the count statement is reported as 0, so callers can compare the
		// count without a null check.
		return count == null ? 0 : count.intValue();
	}

	/**
	 * 业务（businesskey，如文章主键）对应的附件主键（String）列表
	 */
	public List getAttachkeysByBusinesskey(SqlMapClient sqlMap, String businesskey) throws SQLException {
		return sqlMap.queryForList(SQL_GET_T01_ATTACH_MAPATTACHKEYS, businesskey);
	}

	/**
	 * 记入附件（attachkey）属于哪个业务、栏目及附件类型
	 */
	public void insertT01_attach_map(SqlMapClient sqlMap, T01_attachment t01_attachment) throws SQLException {
		// The mapping row takes its columns from the same T01_attachment object used for the
		// attachment row.
		sqlMap.insert(SQL_INSERT_T01_ATTACH_MAP, t01_attachment);
	}
}
