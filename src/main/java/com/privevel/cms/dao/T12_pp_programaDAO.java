/*
 * Reads and writes programme schedule records through named iBATIS statements on a SqlMapClient
 * that the caller supplies. Several methods come in overloaded pairs. The list read exists with
 * and without paging, the main lookup takes either a key string or a DTO, and delete takes either
 * a key string or a DTO. Each pair sends its argument to the same statement name, so that one
 * mapped statement receives either a String or a DTO as its parameter. A separate lookup goes
 * through its own statement. All three lookups return a blank DTO on a miss.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_pp_programa;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class T12_pp_programaDAO extends BaseDAO {

    private static final String SQL_GET_T12_PP_PROGRAMA_LIST = "getT12_pp_programaList";
    private static final String SQL_GET_T12_PP_PROGRAMA_DISP = "getT12_pp_programaDisp";
    private static final String SQL_GET_T12_AP_PROGRAMA_DISP = "getT12_ap_programaDisp";
    private static final String SQL_INSERT_T12_PP_PROGRAMA = "insertT12_pp_programa";
    private static final String SQL_MODIFY_T12_PP_PROGRAMA = "modifyT12_pp_programa";
    private static final String SQL_DELETE_T12_PP_PROGRAMA = "deleteT12_pp_programa";
	
    /**
     * @Method: getT12_pp_programaList
     * @Description:查询正式节目单列表
     * @param sqlMap
     * @param t12_pp_programa
     * @param iStartRec
     * @param iPageSize 
     * @return
     * @throws SQLException
     */
    @SuppressWarnings("unchecked")
    public List getT12_pp_programaList(SqlMapClient sqlMap,T12_pp_programa t12_pp_programa,int iStartRec, int iPageSize) throws SQLException {
    	// iStartRec is the number of rows to skip and iPageSize the most rows to return. For
    	// example, 40 and 20 give matches 41 to 60.
    	List list = (ArrayList) sqlMap.queryForList(SQL_GET_T12_PP_PROGRAMA_LIST, t12_pp_programa, iStartRec ,iPageSize);
	    return list;
	}
    @SuppressWarnings("unchecked")
    /**
     * @Method: getT12_pp_programaList
     * @Description:查询正式节目单列表
     * @param sqlMap
     * @param t12_pp_programa
     * @return
     * @throws SQLException
     */
    public List getT12_pp_programaList(SqlMapClient sqlMap,T12_pp_programa t12_pp_programa) throws SQLException {
    	// This overload passes no paging bounds, so every row matching the filter is loaded at
    	// once.
    	List list = (ArrayList) sqlMap.queryForList(SQL_GET_T12_PP_PROGRAMA_LIST, t12_pp_programa);
	    return list;
	}
    
    /*查询正式节目单*/
    public T12_pp_programa getT12_pp_programaDisp(SqlMapClient sqlMap, String pk) throws SQLException {
    	// The key string is the statement parameter. On a miss the method returns a new empty
    	// T12_pp_programa rather than null.
    	T12_pp_programa t12_pp_programa = (T12_pp_programa) sqlMap.queryForObject(SQL_GET_T12_PP_PROGRAMA_DISP, pk);
	    if (t12_pp_programa == null) {
	    	t12_pp_programa = new T12_pp_programa();
	    }
	    return t12_pp_programa;
	}

    /**
     * @Method: getT12_pp_programaDisp
     * @Description:根据主键查询节目单信息
     * @param sqlMap
     * @param t12_pp_programa
     * @return
     * @throws SQLException
     */
    public T12_pp_programa getT12_pp_programaDisp(SqlMapClient sqlMap, T12_pp_programa t12_pp_programa) throws SQLException {
        // The DTO overload sends the whole object to the same statement as the String overload.
        // Which fields are read from it depends on that statement's parameter mapping.
        T12_pp_programa temp = (T12_pp_programa) sqlMap.queryForObject(SQL_GET_T12_PP_PROGRAMA_DISP, t12_pp_programa);
        if (temp == null) {
            temp = new T12_pp_programa();
        }
        return temp;
    }

    /**
     * @Method: getT12_ap_programaDisp
     * @Description:根据节目id查询
     * @param sqlMap
     * @param value
     * @return
     * @throws SQLException
     */
	public T12_pp_programa getT12_ap_programaDisp(SqlMapClient sqlMap, String value) throws SQLException {
	    // This lookup runs its own statement with a single string value and returns the same DTO
	    // type. A miss gives a blank object, as in the other lookups.
	    T12_pp_programa temp = (T12_pp_programa) sqlMap.queryForObject(SQL_GET_T12_AP_PROGRAMA_DISP, value);
	    if (temp == null) {
	        temp = new T12_pp_programa();
	    }
	    return temp;
	}

	/*新增节目单*/
	public int insertT12_pp_programa(SqlMapClient sqlMap,T12_pp_programa t12_pp_programa)	throws SQLException {
		// The insert runs through update, so the return is the affected-row count rather than a
		// generated key.
		int i = sqlMap.update(SQL_INSERT_T12_PP_PROGRAMA, t12_pp_programa);
		return i;
	}

	/*修改正式节目单*/
	public int modifyT12_pp_programa(SqlMapClient sqlMap,T12_pp_programa t12_pp_programa)	throws SQLException {
		int i = sqlMap.update(SQL_MODIFY_T12_PP_PROGRAMA, t12_pp_programa);
		return i;
	}

	/*删除节目单*/
	public int deleteT12_pp_programa(SqlMapClient sqlMap, String pk)throws SQLException {
		// The key string goes straight to the delete statement, and the return is the number of
		// rows removed.
		int i = sqlMap.update(SQL_DELETE_T12_PP_PROGRAMA, pk);
		return i;
	}
	
	/**
	 *@Method: deleteT12_pp_programa
	 *@Description:删除节目单
	 *@param sqlMap
	 *@param t12_pp_programa
	 *@return
	 *@throws SQLException
	 */
	public int deleteT12_pp_programa(SqlMapClient sqlMap,T12_pp_programa t12_pp_programa)	throws SQLException {
		// This overload uses the same delete statement but passes the whole DTO as its parameter
		// object.
		int i = sqlMap.update(SQL_DELETE_T12_PP_PROGRAMA,t12_pp_programa);
		return i;
	}
}
