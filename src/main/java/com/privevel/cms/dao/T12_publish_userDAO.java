/*
 * Reads and writes publish-user rows through named iBATIS statements on a caller-supplied
 * SqlMapClient. The single read by username returns an empty bean when nothing matches, deletes
 * work either by username or by publish id, and every write returns the row count from update.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_publish_user;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:数据访问层
 */
public class T12_publish_userDAO extends BaseDAO {
	/**
	 * Desperate:获取参与人员列表
	 * @param sqlMap
	 * @param t12_publish_user
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT12_publish_userList(
			SqlMapClient sqlMap,
			T12_publish_user t12_publish_user,
			int iStartRec, int iPageSize)
			throws SQLException {

		// Skips iStartRec rows and returns at most iPageSize; this is the same statement the
		// questionnaire detail read calls unpaged for its four user lists.
		List rtnList = sqlMap.queryForList(
				"getT12_publish_userList", t12_publish_user, iStartRec,
				iPageSize);

		new ArrayList();

		return rtnList;
	}
	
	

	public T12_publish_user getT12_publish_userDisp(
			SqlMapClient sqlMap,
			String username)
			throws SQLException {

		T12_publish_user t12_publish_user = (T12_publish_user) sqlMap
				.queryForObject("getT12_publish_userDisp", username);

		// A missing username yields an empty bean, not null.
		if (t12_publish_user == null) {
			t12_publish_user = new T12_publish_user();
		}

		return t12_publish_user;
	}
	
	

	public int insertT12_publish_user(
			SqlMapClient sqlMap ,
			T12_publish_user t12_publish_user
			) throws SQLException
	{
	    int i = sqlMap.update("insertT12_publish_user", t12_publish_user);

	    return i;

	}
	

	public int modifyT12_publish_user(
			SqlMapClient sqlMap ,
			T12_publish_user t12_publish_user
			) throws SQLException
	{
	    int i = sqlMap.update("modifyT12_publish_user", t12_publish_user);

	    return i;
	}

	
	public int deleteT12_publish_user(
			SqlMapClient sqlMap ,
			String username
			) throws SQLException
	{
		int i = sqlMap.update("deleteT12_publish_user", username);

	    return i;
	}
	
	public int deleteT12_publish_userByPublishID(
			SqlMapClient sqlMap ,
			String publish_id
			) throws SQLException
	{
		// Removes every user row tied to one publish id and returns how many were removed, 0 when
		// none matched.
		int i = sqlMap.update("deleteT12_publish_userByPublishID", publish_id);

	    return i;
	}


}
