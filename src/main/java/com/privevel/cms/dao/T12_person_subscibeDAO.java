/*
 * Runs the list, lookup, insert, modify and delete statements for personal subscription records
 * against a SqlMapClient that the caller supplies. Reads never hand null back: the list falls back
 * to an empty ArrayList, and the single lookup falls back to a blank DTO. Writes return the row
 * count reported by update.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_person_subscibe;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_person_subscibeDAO extends BaseDAO {
	private static final String SQL_GET_T12_PERSON_SUBSCIBELIST = "getT12_person_subscibeList";
	private static final String SQL_GET_T12_PERSON_SUBSCIBEDISP = "getT12_person_subscibeDisp";
	private static final String SQL_INSERT_T12_PERSON_SUBSCIBE = "insertT12_person_subscibe";
	private static final String SQL_MODIFY_T12_PERSON_SUBSCIBE = "modifyT12_person_subscibe";
	private static final String SQL_DELETE_T12_PERSON_SUBSCIBE = "deleteT12_person_subscibe";
	
	/**
	 * A null query result is replaced by an empty ArrayList, so callers can iterate the result
	 * without a null check. The list is not paged.
	 */
	public ArrayList getT12_person_subscibeList(SqlMapClient sqlMap,T12_person_subscibe t12_person_subscibe)		throws SQLException {
		ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_PERSON_SUBSCIBELIST,t12_person_subscibe);
		ArrayList dispList = new ArrayList();
		if(list==null) list = new ArrayList();
		return list;
	}
		
		/**
		 * On a miss for subscibekey, the method returns a new blank T12_person_subscibe instead of
		 * null.
		 */
		public T12_person_subscibe getT12_person_subscibeDisp(SqlMapClient sqlMap, String subscibekey)
	throws SQLException {
T12_person_subscibe t12_person_subscibe = (T12_person_subscibe) sqlMap.queryForObject(SQL_GET_T12_PERSON_SUBSCIBEDISP, subscibekey);
if (t12_person_subscibe == null) {
	t12_person_subscibe = new T12_person_subscibe();
}
return t12_person_subscibe;
}
	
		public int insertT12_person_subscibe(SqlMapClient sqlMap,T12_person_subscibe t12_person_subscibe)
	throws SQLException {
int i = sqlMap.update(SQL_INSERT_T12_PERSON_SUBSCIBE, t12_person_subscibe);
return i;
	}


/*修改个人订阅数据*/
public int modifyT12_person_subscibe(SqlMapClient sqlMap,
		T12_person_subscibe t12_person_subscibe) throws SQLException {
	int i = sqlMap.update(SQL_MODIFY_T12_PERSON_SUBSCIBE, t12_person_subscibe);
	return i;
	}

/*删除个人订阅数据*/
public int deleteT12_person_subscibe(SqlMapClient sqlMap, String subscibekey)
		throws SQLException {
	// The result is the number of rows the delete statement removed for subscibekey, and 0 means
	// none matched.
	int i = sqlMap.update(SQL_DELETE_T12_PERSON_SUBSCIBE, subscibekey);
	return i;
}


	}
