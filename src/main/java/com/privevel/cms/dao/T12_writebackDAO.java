package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_writeback;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>Title: T12_writebackDAO</p>
 * <p>Description: 回写信息的数据访问</p>
 */
public class T12_writebackDAO extends BaseDAO {

  /**
   * 功能:取得回写信息列表
   * @param sqlMap
   * @param t12_writeback
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public ArrayList getT12_writebackList(SqlMapClient sqlMap,T12_writeback t12_writeback,int iStartRec,
		  int iPageSize)throws SQLException{

    // The cast relies on iBATIS returning an ArrayList. Paging skips iStartRec rows and keeps at
    // most iPageSize rows.
    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_writebackList",t12_writeback,iStartRec,iPageSize);

    Iterator iter =  list.iterator();
    while(iter.hasNext())
    {
    	T12_writeback temp = (T12_writeback)iter.next();
    	// replycontent is replaced in place by the result of encodeCRWithPram. Callers that save
    	// these objects back would store the converted text.
    	temp.setReplycontent(StringUtils.encodeCRWithPram(temp.getReplycontent()));
      
    }
   return list;
  }

  /**
   * 功能:取得回写详细信息
   * @param sqlMap
   * @param t12_writeback
   * @return T12_writeback
   * @throws SQLException
   */
  public T12_writeback getT12_writebackDisp(SqlMapClient sqlMap, T12_writeback t12_writeback) throws SQLException{

    // Unlike the list method, this returns replycontent as read, with no conversion. When no row
    // matches, an empty DTO is returned.
    t12_writeback = (T12_writeback) sqlMap.queryForObject("getT12_writebackDisp", t12_writeback);

    // DTO非空化
    if (t12_writeback == null)
    {
      t12_writeback = new T12_writeback();
    }
   return t12_writeback;
  }

  /**
   * 功能:插入回写信息信息
   * @param sqlMap
   * @param t12_writeback
   * @return int
   * @throws SQLException
   */
  public int insertT12_writeback(SqlMapClient sqlMap, T12_writeback t12_writeback) throws SQLException{
    int i = sqlMap.update("insertT12_writeback", t12_writeback);

    return i;
  }

  /**
   * 功能:更新回写信息信息
   * @param sqlMap
   * @param t12_writeback
   * @return int
   * @throws SQLException
   */
  public int modifyT12_writeback(SqlMapClient sqlMap, T12_writeback t12_writeback) throws SQLException{
    int i = sqlMap.update("modifyT12_writeback", t12_writeback);

    return i;
  }

  /**
   * 功能:更新回写回复内容
   * @param sqlMap
   * @param t12_writeback
   * @return int
   * @throws SQLException
   */
  public int modifyT12_writeback_replycontent(SqlMapClient sqlMap, T12_writeback t12_writeback) throws SQLException{
    // A separate statement from modifyT12_writeback, used when only the reply content changes.
    int i = sqlMap.update("modifyT12_writeback_replycontent", t12_writeback);

    return i;
  }

  
  /**
   * 功能:更新回写审核状态
   * @param sqlMap
   * @param t12_writeback
   * @return int
   * @throws SQLException
   */
  public int modifyT12_writeback_auditstat(SqlMapClient sqlMap, T12_writeback t12_writeback) throws SQLException{
    // A separate statement used when only the audit status changes. Returns the number of rows
    // updated.
    int i = sqlMap.update("modifyT12_writeback_auditstat", t12_writeback);

    return i;
  }

  /**
   * 功能:删除回写信息信息
   * @param sqlMap
   * @param t12_writeback
   * @return int
   * @throws SQLException
   */
  public int deleteT12_writeback(SqlMapClient sqlMap, T12_writeback t12_writeback) throws SQLException{
    int i = sqlMap.update("deleteT12_writeback", t12_writeback);

    return i;
  }

}
