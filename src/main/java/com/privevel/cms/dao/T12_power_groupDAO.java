/*
 * Maps power group records to named iBATIS statements, using a SqlMapClient that the caller
 * supplies on each call. A paged list read and a single-record read keyed by programakey feed
 * callers. The single-record read returns a blank DTO when nothing matches. Insert, modify and
 * delete return update's affected-row count.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_power_group;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_power_groupDAO extends BaseDAO {
    private static final String SQL_GET_T12_POWER_GROUPLIST = "getT12_power_groupList";
    private static final String SQL_GET_T12_POWER_GROUPDISP = "getT12_power_groupDisp";
    private static final String SQL_INSERT_T12_POWER_GROUP = "insertT12_power_group";
    private static final String SQL_MODIFY_T12_POWER_GROUP = "modifyT12_power_group";
    private static final String SQL_DELETE_T12_POWER_GROUP = "deleteT12_power_group";
    
    /**
     * iStartRec is the number of rows to skip and iPageSize the most rows to return. For example,
     * 0 and 15 give the first 15 matches.
     */
    public ArrayList getT12_power_groupList(SqlMapClient sqlMap,T12_power_group t12_power_group,int iStartRec, int iPageSize)
	throws SQLException {
    	ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_POWER_GROUPLIST,t12_power_group,iStartRec,iPageSize);
		ArrayList dispList = new ArrayList();
		return list;
	}
    	/**
    	 * The key goes to the statement as a plain string. A miss yields a new empty
    	 * T12_power_group rather than null.
    	 */
    	public T12_power_group getT12_power_groupDisp(SqlMapClient sqlMap, String programakey)
    			throws SQLException {T12_power_group t12_power_group = (T12_power_group) sqlMap
			.queryForObject(SQL_GET_T12_POWER_GROUPDISP, programakey);
				if (t12_power_group == null) {
					t12_power_group = new T12_power_group();
				}
				return t12_power_group;
			}
	    public int insertT12_power_group(SqlMapClient sqlMap,T12_power_group t12_power_group)throws SQLException {
	    		int i = sqlMap.update(SQL_INSERT_T12_POWER_GROUP,t12_power_group);
				return i;
			}
		public int modifyT12_power_group(SqlMapClient sqlMap,T12_power_group t12_power_group)	throws SQLException {
			int i = sqlMap.update(SQL_MODIFY_T12_POWER_GROUP, t12_power_group);
			return i;
			}
		/**
		 * The return is the count of rows removed, and 0 when programakey matched nothing.
		 */
		public int deleteT12_power_group(SqlMapClient sqlMap, String 	programakey)throws SQLException {
			int i = sqlMap.update(SQL_DELETE_T12_POWER_GROUP, 	programakey);
			return i;
		}
}
