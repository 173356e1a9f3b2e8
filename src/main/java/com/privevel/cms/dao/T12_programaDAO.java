package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Read methods pass each loaded row through convertDtoCode so the _disp fields carry display
 * strings. Write methods send the DTO unchanged.
 */
public class T12_programaDAO extends BaseDAO {
    private static final String SQL_GET_T12_PROGRAMALIST = "getT12_programaList";
    private static final String SQL_GET_T12_PROGRAMA_BUSILIST = "getT12_programa_busiList";
    private static final String SQL_GET_T12_PROGRAMADISP = "getT12_programaDisp";
    private static final String SQL_GET_T12_PROGRAMADISPBYTABLENAME = "getT12_programaDispByTableName";
    private static final String SQL_GET_T00ROLEDISPLIST = "getT00_roleDispList";
    private static final String SQL_INSERT_T12_PROGRAMA = "insertT12_programa";
    private static final String SQL_MODIFY_T12_PROGRAMA = "modifyT12_programa";
    private static final String SQL_MODIFY_T12_PROGRAMANAME = "modifyT12_programaname";	
    private static final String SQL_MODIFY_T12_PROGRAMA_AUDITSTAT = "modifyT12_programa_auditstat";
    private static final String SQL_DELETE_T12_PROGRAMA = "deleteT12_programa";
    private static final String SQL_GET_T12_PROGRAMALISTALL = "getT12_programaAllList";
    
    @SuppressWarnings("unchecked")
    /**
     * @Method: getT12_programaList
     * @Description:返回结构（栏目）信息列表
     * @param sqlMap
     * @param t12_programa
     * @param iStartRec
     * @param iPageSize
     * @return
     * @throws SQLException
     */
    public ArrayList getT12_programaList(SqlMapClient sqlMap,T12_programa t12_programa,int iStartRec, int iPageSize)
	throws SQLException {
    	// Skips iStartRec rows and returns at most iPageSize. The cast requires an ArrayList.
    	ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_PROGRAMALIST,
				t12_programa,iStartRec,iPageSize);
    	// convertDtoCode changes each element in place, which is what makes the returned list carry
    	// the display strings.
    	Iterator iter = list.iterator(); 
        while (iter.hasNext()) { 
        	T12_programa e = (T12_programa) iter.next(); 
    		e = convertDtoCode(e);
        } 
		return list;
	}
    @SuppressWarnings("unchecked") 
    public ArrayList getT12_programa_busiList(SqlMapClient sqlMap,T12_programa t12_programa,int iStartRec, int iPageSize) throws SQLException {
        // Same paging and in-place conversion as getT12_programaList, run against the busi
        // statement.
        ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_PROGRAMA_BUSILIST,t12_programa,iStartRec,iPageSize);
        Iterator iter = list.iterator(); 
        while (iter.hasNext()) { 
        	T12_programa e = (T12_programa) iter.next(); 
    		e = convertDtoCode(e);
        } 
    	return list;
    }
    
    /**
     * 
     *@Method: getT12_programaDisp
     *@Description:根据programakey获取节目信息
     *@param sqlMap
     *@param programakey
     *@return
     *@throws SQLException
     */
    public T12_programa getT12_programaDisp(SqlMapClient sqlMap, String programakey)
    			throws SQLException {
    				T12_programa t12_programa = (T12_programa) sqlMap.queryForObject(SQL_GET_T12_PROGRAMADISP, programakey);
    				// convertDtoCode runs before the null test and passes null back unchanged. A
    				// miss therefore still reaches the blank-object branch, and that blank object
    				// gets no _disp values.
    				t12_programa = convertDtoCode(t12_programa);
				    if (t12_programa == null) {
				    	t12_programa = new T12_programa();
				    }
				return t12_programa;
    }

    /**
     *@Method:getT12_programaDispByTableName
     *@Description:根据TableName获取节目信息
     *@param sqlMap
     *@param tablecode
     *@return
     *@throws SQLException
     */
    public T12_programa getT12_programaDispByTableName(SqlMapClient sqlMap, String tablecode)throws SQLException {
	    	T12_programa t12_programa = (T12_programa) sqlMap.queryForObject(SQL_GET_T12_PROGRAMADISPBYTABLENAME, tablecode);
	    	// Same order and null handling as getT12_programaDisp, keyed by tablecode.
	    	t12_programa = convertDtoCode(t12_programa);
			if (t12_programa == null) {
				t12_programa = new T12_programa();
			}
			return t12_programa;
	}

	@SuppressWarnings("unchecked")
	/**
	 *@Method: getT00_roleDispList
	 *@Description:查询所有权限列表
	 *@param sqlMap
	 *@param modulekey
	 *@return
	 *@throws SQLException
	 */
	public List getT00_roleDispList(SqlMapClient sqlMap, String modulekey)throws SQLException {
		// Rows come back as the statement yields them, with no code conversion and no null guard.
		List list =sqlMap.queryForList(SQL_GET_T00ROLEDISPLIST,modulekey);
		return list;
	}
	
	/**
	 *@Method: insertT12_programa
	 *@Description:保存节目信息
	 *@param sqlMap
	 *@param t12_programa
	 *@return
	 *@throws SQLException
	 */
	public int insertT12_programa(SqlMapClient sqlMap,T12_programa t12_programa)	throws SQLException {
		// Returns the affected row count, not a generated key.
		int i = sqlMap.update(SQL_INSERT_T12_PROGRAMA, t12_programa);
		return i;
	}
	
	/**
	 *@Method: modifyT12_programa
	 *@Description:修改节目信息
	 *@param sqlMap
	 *@param t12_programa
	 *@return
	 *@throws SQLException
	 */
     public int modifyT12_programa(SqlMapClient sqlMap,T12_programa t12_programa) throws SQLException {
    	 int i = sqlMap.update(SQL_MODIFY_T12_PROGRAMA, t12_programa);
    	 return i;
	 }

     /**
      *@Method: modifyT12_programaname
      *@Description:修改栏目名称
      *@param sqlMap
      *@param t12_programa
      *@return
      *@throws SQLException
      */
     public int modifyT12_programaname(SqlMapClient sqlMap,T12_programa t12_programa)		throws SQLException {
		 int i = sqlMap.update(SQL_MODIFY_T12_PROGRAMANAME, t12_programa);
		 return i;
	 }

     /**
      * Runs only the audit-status statement; which columns change is set by that statement.
      */
     public int modifyT12_programa_auditstat(SqlMapClient sqlMap,T12_programa t12_programa) throws SQLException {
    	 int i = sqlMap.update(SQL_MODIFY_T12_PROGRAMA_AUDITSTAT, t12_programa);
    	 return i;
	 }

    /**
     *@Method: deleteT12_programa
     *@Description:删除栏目信息
     *@param sqlMap
     *@param t12_programa
     *@return
     *@throws SQLException
     */
    public int deleteT12_programa(SqlMapClient sqlMap, T12_programa t12_programa)throws SQLException {
	    // Deletes by the fields set on the DTO and returns the count removed.
	    int i = sqlMap.update(SQL_DELETE_T12_PROGRAMA, t12_programa);
	    return i;
    }
    /**
     * @Method: convertDtoCode
     * @Description:将代码值转换为显示字符串
     * @param t12_programa
     * @return
     */
	@SuppressWarnings("unchecked")
	private T12_programa convertDtoCode(T12_programa t12_programa) {
		// A null row is passed back as null, so both list and single-row callers can call this
		// without checking first.
		if (t12_programa == null)
			return t12_programa;
	    // All maps are fetched once per call before any lookup. A code absent from its map leaves
	    // the matching _disp field null.
	    LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
	    LinkedHashMap flagMap = cm.getMapFromCache("T10001");
	    LinkedHashMap releasetypeMap = cm.getMapFromCache("T11201");
	    LinkedHashMap auditstatMap = cm.getMapFromCache("T11206");
	    LinkedHashMap showtypeMap = cm.getMapFromCache("T11218");
	    LinkedHashMap yesNoMap = cm.getMapFromCache("T10002");
	    LinkedHashMap appTypeMap = cm.getMapFromCache("T11219");
	    
	    t12_programa.setCategorykey_disp((String) t12_ca_programaMap.get(t12_programa.getCategorykey()));
	    t12_programa.setFlag_disp((String) flagMap.get(t12_programa.getFlag()));
	    t12_programa.setReleasetype_disp((String) releasetypeMap.get(t12_programa.getReleasetype()));
	    t12_programa.setAuditstat_disp((String) auditstatMap.get(t12_programa.getAuditstat()));
	    t12_programa.setShowtype_disp((String) showtypeMap.get(t12_programa.getShowtype()));
	    // One yes/no map serves the isstructure, iscontent and issearch flags alike.
	    t12_programa.setIsstructure_disp((String) yesNoMap.get(t12_programa.getIsstructure()));
	    t12_programa.setIscontent_disp((String) yesNoMap.get(t12_programa.getIscontent()));
	    t12_programa.setIssearch_disp((String) yesNoMap.get(t12_programa.getIssearch()));
	    // Applytype is trimmed before lookup and written back. A padded value such as "1 " then
	    // matches the key "1", and the DTO keeps the trimmed form.
	    String applytype = t12_programa.getApplytype();
	    if (applytype != null) {
	    	applytype = applytype.trim();
	    }
	    t12_programa.setApplytype(applytype);

	    //申请方式显示字符串
	    t12_programa.setApplytype_disp((String) appTypeMap.get(t12_programa.getApplytype()));
	    return t12_programa;
	}

    public ArrayList getT12_programaAllList(SqlMapClient sqlMap,T12_programa t12_programa,int iStartRec, int iPageSize)
            throws SQLException {
            	// Same paging and in-place conversion as getT12_programaList, over the all-rows
            	// statement.
            	ArrayList list =(ArrayList) sqlMap.queryForList(SQL_GET_T12_PROGRAMALISTALL,
        				t12_programa,iStartRec,iPageSize);
            	Iterator iter = list.iterator(); 
                while (iter.hasNext()) { 
                	T12_programa e = (T12_programa) iter.next(); 
            		e = convertDtoCode(e);
                } 
		return list;
	}

}
