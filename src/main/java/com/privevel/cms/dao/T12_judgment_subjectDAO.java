/*
 * Reads and writes judgment subject records through named iBATIS statements. The caller passes in
 * the SqlMapClient on every call, so the class keeps no connection or transaction state of its
 * own. A lookup by id returns a blank DTO instead of null when no row matches. Insert, modify and
 * delete each run through SqlMapClient.update and return its affected-row count.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_judgment_subject;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class T12_judgment_subjectDAO extends BaseDAO {
	private static final String SQL_GET_T12_JUDGMENT_SUBJECTLIST = "getT12_judgment_subjectList";
	private static final String SQL_GET_T12_JUDGMENT_SUBJECTDISP = "getT12_judgment_subjectDisp";
	private static final String SQL_INSERT_T12_JUDGMENT_SUBJECT = "insertT12_judgment_subject";
	private static final String SQL_MODIFY_T12_JUDGMENT_SUBJECT = "modifyT12_judgment_subject";
	private static final String SQL_DELETE_T12_JUDGMENT_SUBJECT = "deleteT12_judgment_subject";
	
	private static final String SQL_GET_T12_JUDGMENT2_LIST = "getT12_judgment_list2";
	
	/**
	 * iBATIS receives iStartRec as the number of rows to skip and iPageSize as the most rows to
	 * return. For example, 20 and 10 yield rows 21 to 30 of the statement's result.
	 */
	public List getT12_judgment_subjectList(SqlMapClient sqlMap,T12_judgment_subject t12_judgment_subject,int iStartRec, int iPageSize) throws SQLException {
		
		List list = sqlMap.queryForList(SQL_GET_T12_JUDGMENT_SUBJECTLIST,
				t12_judgment_subject,iStartRec,iPageSize);
		
		List dispList = new ArrayList();
		
		return list;
	}
	
	/**
	 * A miss comes back as a new empty T12_judgment_subject rather than null. Callers can read its
	 * getters without a null test, but a non-null result does not prove the record exists.
	 */
	public T12_judgment_subject getT12_judgment_subjectDisp(SqlMapClient sqlMap, String judgment_id)
	throws SQLException {
T12_judgment_subject t12_judgment_subject = (T12_judgment_subject) sqlMap
		.queryForObject(SQL_GET_T12_JUDGMENT_SUBJECTDISP, judgment_id);
if (t12_judgment_subject == null) {
	t12_judgment_subject = new T12_judgment_subject();
}
return t12_judgment_subject;
}
	
	public int insertT12_judgment_subject(SqlMapClient sqlMap,T12_judgment_subject t12_judgment_subject)
	throws SQLException {
// The insert statement is run through update, so the method returns an affected-row count rather
// than a generated key.
int i = sqlMap.update(SQL_INSERT_T12_JUDGMENT_SUBJECT, t12_judgment_subject);
return i;
	}

/*修改考评主题数据*/
public int modifyT12_judgment_subject(SqlMapClient sqlMap,
		T12_judgment_subject t12_judgment_subject) throws SQLException {
	int i = sqlMap.update(SQL_MODIFY_T12_JUDGMENT_SUBJECT, t12_judgment_subject);
	return i;
	}

/*删除考评主题数据*/
public int deleteT12_judgment_subject(SqlMapClient sqlMap, String judgment_id)
		throws SQLException {
	// A return of 0 means no row matched judgment_id.
	int i = sqlMap.update(SQL_DELETE_T12_JUDGMENT_SUBJECT, judgment_id);
	return i;
}



/**
 * No paging arguments are passed, so every row the statement matches is returned in one list.
 */
public List getT12_judgment_list2(SqlMapClient sqlMap, T12_judgment_subject t12_judgment_subject)
		throws SQLException {
	List list = sqlMap.queryForList(SQL_GET_T12_JUDGMENT2_LIST, t12_judgment_subject);
	return list;
	}

}
