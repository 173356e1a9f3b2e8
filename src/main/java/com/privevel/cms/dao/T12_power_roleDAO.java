/*
 * Maps power role records to named iBATIS statements, running each call on a SqlMapClient that the
 * caller supplies. One method pages through roles and another fetches one role by programakey,
 * returning a blank DTO on a miss. Insert, modify and delete return update's affected-row count.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_power_role;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_power_roleDAO extends BaseDAO {
    private static final String SQL_GET_T12_POWER_ROLELIST = "getT12_power_roleList";
    private static final String SQL_GET_T12_POWER_ROLEDISP = "getT12_power_roleDisp";
    private static final String SQL_INSERT_T12_POWER_ROLE = "insertT12_power_role";
    private static final String SQL_MODIFY_T12_POWER_ROLE = "modifyT12_power_role";
    private static final String SQL_DELETE_T12_POWER_ROLE = "deleteT12_power_role";
    
    /**
     * The query skips iStartRec rows and returns at most iPageSize. For example, 30 and 10 give
     * matches 31 to 40.
     */
    public ArrayList getT12_power_roleList(SqlMapClient sqlMap,T12_power_role t12_power_role,int iStartRec, int iPageSize)
	throws SQLException {
    	ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_POWER_ROLELIST,t12_power_role,iStartRec,iPageSize);
		ArrayList dispList = new ArrayList();
		return list;
	}
    	/**
    	 * A missing row is reported as an empty T12_power_role, not null, so a non-null result
    	 * alone does not show the role exists.
    	 */
    	public T12_power_role getT12_power_roleDisp(SqlMapClient sqlMap, String programakey)
    			throws SQLException {T12_power_role t12_power_role = (T12_power_role) sqlMap
			.queryForObject(SQL_GET_T12_POWER_ROLEDISP, programakey);
				if (t12_power_role == null) {
					t12_power_role = new T12_power_role();
				}
				return t12_power_role;
			}
	    public int insertT12_power_role(SqlMapClient sqlMap,T12_power_role t12_power_role)throws SQLException {
	    		int i = sqlMap.update(SQL_INSERT_T12_POWER_ROLE,t12_power_role);
				return i;
			}
		public int modifyT12_power_role(SqlMapClient sqlMap,T12_power_role t12_power_role)	throws SQLException {
			int i = sqlMap.update(SQL_MODIFY_T12_POWER_ROLE, t12_power_role);
			return i;
			}
		/**
		 * The return is the number of rows removed by the delete statement for programakey.
		 */
		public int deleteT12_power_role(SqlMapClient sqlMap, String 	programakey)throws SQLException {
			int i = sqlMap.update(SQL_DELETE_T12_POWER_ROLE, 	programakey);
			return i;
		}
}
