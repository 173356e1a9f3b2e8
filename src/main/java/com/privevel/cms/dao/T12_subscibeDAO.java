package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_subscibe;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * <p>Title: T12_subscibeDAO</p>
 * <p>Description: 订阅信息表的数据访问</p>
 */
public class T12_subscibeDAO extends BaseDAO {

  /**
   * 功能:取得订阅信息列表
   * @param sqlMap
   * @param t12_subscibe
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public ArrayList getT12_subscibeList(SqlMapClient sqlMap,T12_subscibe t12_subscibe,int iStartRec,int iPageSize)
    throws SQLException{

    // The cast relies on iBATIS returning an ArrayList. Paging skips iStartRec rows and keeps at
    // most iPageSize rows.
    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_subscibeList",t12_subscibe,iStartRec,iPageSize);

    // The code map is fetched once per call, before the loop.
    LinkedHashMap subscibetypeMap = cm.getMapFromCache("T11203");
    Iterator iter =  list.iterator();
    while(iter.hasNext())
    {
      T12_subscibe t12_subscibete = (T12_subscibe)iter.next();
      // The display label is set on each returned object in place. A code missing from the map
      // leaves the label null.
      t12_subscibete.setSubscibetype_disp((String)subscibetypeMap.get(t12_subscibete.getSubscibetype()));
    }
   // The same list the query returned is given back, now carrying display labels.
   return list;
  }

  /**
   * 功能:取得订阅信息详细内容
   * @param sqlMap
   * @param t12_subscibe
   * @return T12_subscibe
   * @throws SQLException
   */
  public T12_subscibe getT12_subscibeDisp(SqlMapClient sqlMap, T12_subscibe t12_subscibe) throws SQLException{

  	// Looked up by articlekey and subscibeps. When nothing matches, an empty DTO is returned instead of null.
  	t12_subscibe = (T12_subscibe) sqlMap.queryForObject("getT12_subscibeDisp", t12_subscibe);

    // DTO非空化
    if (t12_subscibe == null)
    {
    	t12_subscibe = new T12_subscibe();
    }

   return t12_subscibe;
  }

  /**
   * 功能:插入订阅信息信息
   * @param sqlMap
   * @param t12_subscibe
   * @return int
   * @throws SQLException
   */
  public int insertT12_subscibe(SqlMapClient sqlMap, T12_subscibe t12_subscibe) throws SQLException{
    int i = sqlMap.update("insertT12_subscibe", t12_subscibe);
    return i;
  }

  /**
   * 功能:插入订阅信息信息(判断新闻策略)
   * @param sqlMap
   * @param t12_subscibe
   * @return int
   * @throws SQLException
   */
  public int insertT12_subscibeByTactics(SqlMapClient sqlMap, T12_subscibe t12_subscibe) throws SQLException{
	    // A separate mapped statement from insertT12_subscibe. The tactics condition lives in that
	    // statement, not in this method.
	    int i = sqlMap.update("insertT12_subscibeByTactics", t12_subscibe);

	    return i;
	  }

  /**
   * 功能:更新订阅信息信息
   * @param sqlMap
   * @param t12_subscibe
   * @return int
   * @throws SQLException
   */
  public int modifyT12_subscibe(SqlMapClient sqlMap, T12_subscibe t12_subscibe) throws SQLException{
    int i = sqlMap.update("modifyT12_subscibe", t12_subscibe);

    return i;
  }

  /**
   * 功能:删除订阅信息信息
   * @param sqlMap
   * @param t12_subscibe
   * @return int
   * @throws SQLException
   */
  public int deleteT12_subscibe(SqlMapClient sqlMap, T12_subscibe t12_subscibe) throws SQLException{
    int i = sqlMap.update("deleteT12_subscibe", t12_subscibe);

    return i;
  }

  /**
   * 功能:根据策略删除订阅关联信息信息信息
   * @param sqlMap
   * @param articlekey
   * @return int
   * @throws SQLException
   */
  public int deleteT12_subscibe_relation(SqlMapClient sqlMap, String articlekey) throws SQLException{
    // Removes relation rows by articlekey and returns how many were deleted. A result of 0 is not
    // an error.
    int i = sqlMap.update("deleteT12_subscibe_relation", articlekey);

    return i;
  }

}
