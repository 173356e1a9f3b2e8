/*
 * Handles attachment type records through named iBATIS statements on a SqlMapClient that the
 * caller supplies. The paged list read is the only method that post-processes its rows: it fills
 * each row's creator display name from a cached map before returning. The single lookup returns a
 * blank DTO when no row matches. Insert, modify and delete return update's affected-row count.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa_attachtype;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_programa_attachtypeDAO extends BaseDAO {
    private static final String SQL_GET_T12_PROGRAMA_ATTACHTYPELIST = "getT12_programa_attachtypeList";
    private static final String SQL_GET_T12_PROGRAMA_ATTACHTYPEDISP = "getT12_programa_attachtypeDisp";
    private static final String SQL_INSERT_T12_PROGRAMA_ATTACHTYPE = "insertT12_programa_attachtype";
    private static final String SQL_MODIFY_T12_PROGRAMA_ATTACHTYPE = "modifyT12_programa_attachtype";
    private static final String SQL_DELETE_T12_PROGRAMA_ATTACHTYPE = "deleteT12_programa_attachtype";
    public ArrayList getT12_programa_attachtypeList(SqlMapClient sqlMap,T12_programa_attachtype t12_programa_attachtype,int iStartRec, int iPageSize)
	throws SQLException {
    	// iStartRec is the number of rows to skip and iPageSize the most rows to return. The cast
    	// to ArrayList holds only while queryForList returns that type.
    	ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_PROGRAMA_ATTACHTYPELIST,
				t12_programa_attachtype,iStartRec,iPageSize);
    	// The map named t00_user is fetched once, before the loop, and reused for every row
    	// instead of once per row.
    	LinkedHashMap userMap = cm.getMapFromCache("t00_user");
    	Iterator it = list.iterator();
    	while(it.hasNext()){
    		T12_programa_attachtype dto = (T12_programa_attachtype)it.next();
    		// The creator code is the map key. A creator with no entry in the map, including a
    		// null creator, gets a null creator_disp. Each row is changed in place, so the
    		// returned list carries the display values.
    		dto.setCreator_disp((String)userMap.get(dto.getCreator()));
    	}
    	return list;
	}
    
    /**
     * The key passed to the statement is categorykey. On a miss the method returns an empty
     * T12_programa_attachtype instead of null.
     */
    public T12_programa_attachtype getT12_programa_attachtypeDisp(SqlMapClient sqlMap, String categorykey) throws SQLException {
    	T12_programa_attachtype t12_programa_attachtype = (T12_programa_attachtype) sqlMap.queryForObject(SQL_GET_T12_PROGRAMA_ATTACHTYPEDISP, categorykey);
	    if (t12_programa_attachtype == null) {
	    	t12_programa_attachtype = new T12_programa_attachtype();
	    }
	    return t12_programa_attachtype;
	}
    
    public int insertT12_programa_attachtype(SqlMapClient sqlMap,T12_programa_attachtype t12_programa_attachtype)throws SQLException {
    	int i = sqlMap.update(SQL_INSERT_T12_PROGRAMA_ATTACHTYPE,t12_programa_attachtype);
	    return i;
	}
   
	public int modifyT12_programa_attachtype(SqlMapClient sqlMap,T12_programa_attachtype t12_programa_attachtype)	throws SQLException {
		int i = sqlMap.update(SQL_MODIFY_T12_PROGRAMA_ATTACHTYPE, t12_programa_attachtype);
	    return i;
	 }

    /**
     * The delete statement takes the whole DTO as its parameter object. The return is the number
     * of rows removed.
     */
    public int deleteT12_programa_attachtype(SqlMapClient sqlMap, T12_programa_attachtype t12_programa_attachtype)throws SQLException {
	    int i = sqlMap.update(SQL_DELETE_T12_PROGRAMA_ATTACHTYPE,t12_programa_attachtype);
	    return i;
	}
}
