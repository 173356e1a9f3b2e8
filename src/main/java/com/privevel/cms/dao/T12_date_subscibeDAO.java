/*
 * Reads and writes T12_date_subscibe rows, keyed by subscibekey, through named iBATIS statements
 * on the caller's SqlMapClient. The statements cover a paged list, a lookup, an insert, a modify
 * and a delete.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_date_subscibe;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

public class T12_date_subscibeDAO extends BaseDAO{
	public ArrayList getT12_date_subscibeList(SqlMapClient sqlMap,T12_date_subscibe t12_date_subscibe,int iStartRec,int iPageSize) throws SQLException {
        // The first iStartRec matches are skipped and at most iPageSize are kept, so 40 and 20
        // return the 41st to 60th.
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_date_subscibeList",t12_date_subscibe,iStartRec,iPageSize);
        ArrayList t12_date_subscibeList = new ArrayList();
        return list;
	   }

	public T12_date_subscibe getT12_date_subscibeDisp(SqlMapClient sqlMap,String subscibekey) throws SQLException {
	    T12_date_subscibe t12_date_subscibe = (T12_date_subscibe)sqlMap.queryForObject("getT12_date_subscibeDisp",subscibekey);
	    // A missing subscibekey yields an empty object, never null.
	    if(t12_date_subscibe == null){
	      	t12_date_subscibe = new T12_date_subscibe();
	    }
	    return t12_date_subscibe;
	}

	public int insertT12_date_subscibe(SqlMapClient sqlMap,T12_date_subscibe t12_date_subscibe) throws SQLException {
	    int i = sqlMap.update("insertT12_date_subscibe",t12_date_subscibe);
	    return i;
	}
	
	public int modifyT12_date_subscibe(SqlMapClient sqlMap,T12_date_subscibe t12_date_subscibe) throws SQLException {
	    int i = sqlMap.update("modifyT12_date_subscibe",t12_date_subscibe);
	    return i;
	}

	public int deleteT12_date_subscibe(SqlMapClient sqlMap,String subscibekey) throws SQLException {
	    // Returns the number of rows removed, 0 when the key matched nothing.
	    int i = sqlMap.update("deleteT12_date_subscibe",subscibekey);
	    return i;
	}
}
