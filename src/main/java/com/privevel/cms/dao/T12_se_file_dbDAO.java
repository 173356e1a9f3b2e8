/*
 * Data access for file-output settings. The list and detail reads fill the *_disp label fields
 * from code maps held in the cache member cm, which BaseDAO provides. Those maps are fetched under
 * the keys T10002, T11205 and T11204 and are looked up by the row's ishtml, block and setype
 * values. getBlockList and getBlockDisp return rows without labels. Writes run one named statement
 * each and return the affected row count.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_se_file_db;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * <p>Title: T12_se_file_dbDAO</p>
 * <p>Description: 外发文件设置（直接输出）的数据访问</p>
 */
public class T12_se_file_dbDAO extends BaseDAO {

  /**
   * 功能:取得外发文件设置（直接输出）列表
   * @param sqlMap
   * @param t12_se_file_db
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public ArrayList getT12_se_file_dbList(SqlMapClient sqlMap,T12_se_file_db t12_se_file_db,int iStartRec,int iPageSize)throws SQLException{

    // The cast assumes iBATIS returns an ArrayList here.
    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_se_file_dbList",t12_se_file_db,iStartRec,iPageSize);
    
    // Each map is fetched once per call and reused for every row. A code that has no entry in its
    // map leaves the matching _disp field null.
    LinkedHashMap yesNoMap = cm.getMapFromCache("T10002");
    LinkedHashMap indexBlockMap = cm.getMapFromCache("T11205");
    LinkedHashMap seTypeMap = cm.getMapFromCache("T11204");

    // This copy holds the same row objects in the same order as the query result, with labels set.
    ArrayList t12_se_file_dbList = new ArrayList();
    T12_se_file_db temp = null;
    Iterator iter =  list.iterator();
    while(iter.hasNext())
    {
      temp = (T12_se_file_db)iter.next();
      temp.setIshtml_disp((String)yesNoMap.get(temp.getIshtml()));
      temp.setBlock_disp((String)indexBlockMap.get(temp.getBlock()));
      temp.setSetype_disp((String)seTypeMap.get(temp.getSetype()));

      t12_se_file_dbList.add(temp);
    }

   return t12_se_file_dbList;
  }
  
  /**
   * 功能:取得外发文件设置（直接输出）列表
   * @param sqlMap
   * @param t12_se_file_db
   * @return List
   * @throws SQLException
   */
  public ArrayList getBlockList(SqlMapClient sqlMap,T12_se_file_db t12_se_file_db)throws SQLException{

    // Rows are returned as queried, with no label fields filled.
    ArrayList list = (ArrayList)sqlMap.queryForList("getBlockList",t12_se_file_db);

   return list;
  }

  /**
   * 功能:取得外发文件设置（直接输出）的内容
   * @param sqlMap
   * @param id
   * @return T12_se_file_db
   * @throws SQLException
   */
  public T12_se_file_db getT12_se_file_dbDisp(SqlMapClient sqlMap, String id)
      throws SQLException
  {
    T12_se_file_db t12_se_file_db = (T12_se_file_db) sqlMap.queryForObject("getT12_se_file_dbDisp", id);
    
    // DTO非空化
    if (t12_se_file_db == null)
    {
      // The empty DTO still goes through the label lookups below. Its null codes then give null
      // labels unless a map holds a null key.
      t12_se_file_db = new T12_se_file_db();
    }

    // This detail method and the list method use the same three cache keys, so labels match
    // between the list and detail views.
    LinkedHashMap yesNoMap = cm.getMapFromCache("T10002");
    t12_se_file_db.setIshtml_disp((String)yesNoMap.get(t12_se_file_db.getIshtml()));
    LinkedHashMap indexBlockMap = cm.getMapFromCache("T11205");
    t12_se_file_db.setBlock_disp((String)indexBlockMap.get(t12_se_file_db.getBlock()));
    LinkedHashMap seTypeMap = cm.getMapFromCache("T11204");
    t12_se_file_db.setSetype_disp((String)seTypeMap.get(t12_se_file_db.getSetype()));
    
    return t12_se_file_db;
  }
  
  /**
   * 功能:取得外发文件设置（直接输出）的内容
   * @param sqlMap
   * @param t12_se_file_db
   * @return T12_se_file_db
   * @throws SQLException
   */
  public T12_se_file_db getBlockDisp(SqlMapClient sqlMap, T12_se_file_db t12_se_file_db)
  	throws SQLException 	
  {
    // The parameter is reassigned to the query result. When nothing matches, a new empty DTO is
    // returned rather than the caller's object.
    t12_se_file_db = (T12_se_file_db) sqlMap.queryForObject("getBlockDisp", t12_se_file_db);
    
    // DTO非空化
    if (t12_se_file_db == null)
    {
      t12_se_file_db = new T12_se_file_db();
    }
    
    return t12_se_file_db;
  }

  /**
   * 功能:插入外发文件设置（直接输出）的内容
   * @param sqlMap
   * @param t12_se_file_db
   * @return int
   * @throws SQLException
   */
  public int insertT12_se_file_db(SqlMapClient sqlMap, T12_se_file_db t12_se_file_db) throws SQLException
  {
    int i = sqlMap.update("insertT12_se_file_db", t12_se_file_db);

    return i;
  }

  /**
   * 功能:更新外发文件设置（直接输出）的内容
   * @param sqlMap
   * @param t12_se_file_db
   * @return int
   * @throws SQLException
   */
  public int modifyT12_se_file_db(SqlMapClient sqlMap, T12_se_file_db t12_se_file_db)
  throws SQLException
  {
    int i = sqlMap.update("modifyT12_se_file_db", t12_se_file_db);

    return i;
  }

  /**
   * 功能:删除外发文件设置（直接输出）的内容
   * @param sqlMap
   * @param id
   * @return int
   * @throws SQLException
   */
  public int deleteT12_se_file_db(SqlMapClient sqlMap, String id)
  throws SQLException
  {
    // Deletion is by id only, and the return value is the number of rows removed.
    int i = sqlMap.update("deleteT12_se_file_db", id);

    return i;
  }
  
}
