package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_publish_grade;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.List;

/**
 * Description:数据访问层
 */
public class T12_publish_gradeDAO extends BaseDAO {
	/**
	 * Desperate:获取评阅列表
	 * @param sqlMap
	 * @param t12_publish_grade
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT12_publish_gradeList(
			SqlMapClient sqlMap,
			T12_publish_grade t12_publish_grade,
			int iStartRec, int iPageSize)
			throws SQLException {

		// Paged query that skips iStartRec rows and returns at most iPageSize, so 0 and 15 give
		// the first 15 rows.
		List rtnList = sqlMap.queryForList(
				"getT12_publish_gradeList", t12_publish_grade, iStartRec,
				iPageSize);
		return rtnList;
	}
	
	
	
	
	/**
	 * Desperate:插入评阅
	 * @param sqlMap
	 * @param t12_publish_grade
	 * @return
	 * @throws SQLException
	 */
	public int insertT12_publish_grade(
			SqlMapClient sqlMap ,
			T12_publish_grade t12_publish_grade
			) throws SQLException
	{
	    int i = sqlMap.update("insertT12_publish_grade", t12_publish_grade);

	    return i;

	}
	
	/**
	 * Desperate:根据发布ID删除评阅
	 * @param sqlMap
	 * @param publishkey
	 * @return
	 * @throws SQLException
	 */
	public int deleteT12_publish_grade(
			SqlMapClient sqlMap ,
			String publishkey
			) throws SQLException
	{
		// Deletes every row for the publishkey. The return counts them, 0 when there were none.
		int i = sqlMap.update("deleteT12_publish_grade", publishkey);

	    return i;
	}

}
