/*
 * Maps power user records to named iBATIS statements, running each call on a SqlMapClient that the
 * caller supplies. One method returns a page of users and another looks up one user by
 * programakey, returning a blank DTO when nothing matches. Insert, modify and delete return
 * update's affected-row count.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_power_user;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_power_userDAO extends BaseDAO {
    private static final String SQL_GET_T12_POWER_USERLIST = "getT12_power_userList";
    private static final String SQL_GET_T12_POWER_USERDISP = "getT12_power_userDisp";
    private static final String SQL_INSERT_T12_POWER_USER = "insertT12_power_user";
    private static final String SQL_MODIFY_T12_POWER_USER = "modifyT12_power_user";
    private static final String SQL_DELETE_T12_POWER_USER = "deleteT12_power_user";
    
    /**
     * The query skips iStartRec rows and keeps at most iPageSize. For example, 10 and 10 return
     * the second page of ten.
     */
    public ArrayList getT12_power_userList(SqlMapClient sqlMap,T12_power_user t12_power_user,int iStartRec, int iPageSize)
	throws SQLException {
    	ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_POWER_USERLIST,t12_power_user,iStartRec,iPageSize);
		ArrayList dispList = new ArrayList();
		return list;
	}
    	/**
    	 * A miss returns a new empty T12_power_user instead of null.
    	 */
    	public T12_power_user getT12_power_userDisp(SqlMapClient sqlMap, String programakey)
    			throws SQLException {T12_power_user t12_power_user = (T12_power_user) sqlMap
			.queryForObject(SQL_GET_T12_POWER_USERDISP, programakey);
				if (t12_power_user == null) {
					t12_power_user = new T12_power_user();
				}
				return t12_power_user;
			}
	    public int insertT12_power_user(SqlMapClient sqlMap,T12_power_user t12_power_user)throws SQLException {
	    		int i = sqlMap.update(SQL_INSERT_T12_POWER_USER,t12_power_user);
				return i;
			}
		public int modifyT12_power_user(SqlMapClient sqlMap,T12_power_user t12_power_user)	throws SQLException {
			int i = sqlMap.update(SQL_MODIFY_T12_POWER_USER, t12_power_user);
			return i;
			}
		/**
		 * The result is the count of rows removed for programakey, and 0 means none matched.
		 */
		public int deleteT12_power_user(SqlMapClient sqlMap, String 	programakey)throws SQLException {
			int i = sqlMap.update(SQL_DELETE_T12_POWER_USER, 	programakey);
			return i;
		}
}
