package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_subscibe_tactics;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * <p>Title: T12_subscibe_tacticsDAO</p>
 * <p>Description: 订阅策略信息表的数据访问</p>
 */
public class T12_subscibe_tacticsDAO extends BaseDAO {

  /**
   * 功能:取得订阅策略信息列表
   * @param sqlMap
   * @param t12_subscibe_tactics
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  @SuppressWarnings("unchecked")
public ArrayList getT12_subscibe_tacticsList(SqlMapClient sqlMap,T12_subscibe_tactics t12_subscibe_tactics,int iStartRec,int iPageSize)throws SQLException{

    // The cast relies on iBATIS returning an ArrayList. Paging skips iStartRec rows and keeps at
    // most iPageSize rows.
    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_subscibe_tacticsList",t12_subscibe_tactics,iStartRec,iPageSize);
    
    ArrayList t12_subscibe_tacticsList = new ArrayList();
    T12_subscibe_tactics temp = null;

    // The code map is fetched once per call and reused for every row.
    LinkedHashMap subscibetypeMap = cm.getMapFromCache("T11203");

    Iterator iter =  list.iterator();
    while(iter.hasNext())
    {
      temp = (T12_subscibe_tactics)iter.next();
      // A subscription type missing from the map leaves the display label null.
      temp.setSubscibetype_disp((String)subscibetypeMap.get(temp.getSubscibetype()));
      // The returned list holds the same objects in query order, each with its label filled in.
      t12_subscibe_tacticsList.add(temp);
    }

   return t12_subscibe_tacticsList;
  }


  /**
   * 功能:取得订阅策略详细信息
   * @param sqlMap
   * @param subscibekey
   * @return T12_subscibe_tactics
   * @throws SQLException
   */
  public T12_subscibe_tactics getT12_subscibe_tacticsDisp(SqlMapClient sqlMap, String subscibekey)
      throws SQLException
  {
    // Looked up by subscibekey. When nothing matches, an empty DTO is returned instead of null.
    T12_subscibe_tactics t12_subscibe_tactics = (T12_subscibe_tactics) sqlMap.queryForObject("getT12_subscibe_tacticsDisp", subscibekey);
    
    // DTO非空化
    if (t12_subscibe_tactics == null)
    {
      t12_subscibe_tactics = new T12_subscibe_tactics();
    }
    
    return t12_subscibe_tactics;
  }

  /**
   * 功能:插入订阅策略信息
   * @param sqlMap
   * @param t12_subscibe_tactics
   * @return int
   * @throws SQLException
   */
  public int insertT12_subscibe_tactics(SqlMapClient sqlMap, T12_subscibe_tactics t12_subscibe_tactics) throws SQLException
  {
    int i = sqlMap.update("insertT12_subscibe_tactics", t12_subscibe_tactics);

    return i;
  }

  /**
   * 功能:更新订阅策略信息
   * @param sqlMap
   * @param t12_subscibe_tactics
   * @return int
   * @throws SQLException
   */
  public int modifyT12_subscibe_tactics(SqlMapClient sqlMap, T12_subscibe_tactics t12_subscibe_tactics)
  throws SQLException
  {
    int i = sqlMap.update("modifyT12_subscibe_tactics", t12_subscibe_tactics);

    return i;
  }

  /**
   * 功能:删除订阅策略信息
   * @param sqlMap
   * @param subscibekey
   * @return int
   * @throws SQLException
   */
  public int deleteT12_subscibe_tactics(SqlMapClient sqlMap, String subscibekey)
  throws SQLException
  {
    // Deletes by subscibekey and returns the number of rows removed.
    int i = sqlMap.update("deleteT12_subscibe_tactics", subscibekey);

    return i;
  }
  
  /**
   * 功能:根据策略名称取得订阅策略详细信息
   * @param sqlMap
   * @param subscibename
   * @return T12_subscibe_tactics
   * @throws SQLException
   */
  public T12_subscibe_tactics getT12_subscibe_tacticsDisp2(SqlMapClient sqlMap, String subscibename)
      throws SQLException
  {
    // Looked up by subscibename rather than by key. When no strategy has that name, callers get an
    // empty DTO.
    T12_subscibe_tactics t12_subscibe_tactics = (T12_subscibe_tactics) sqlMap.queryForObject("getT12_subscibe_tacticsDisp2", subscibename);
    
    // DTO非空化
    if (t12_subscibe_tactics == null)
    {
      t12_subscibe_tactics = new T12_subscibe_tactics();
    }
    
    return t12_subscibe_tactics;
  }
  
}
