package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_se_file_path;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * <p>Title: T12_se_file_pathDAO</p>
 * <p>Description: 外发文件路径设置（文件输出）的数据访问</p>
 */
public class T12_se_file_pathDAO extends BaseDAO {

  /**
   * 功能:取得外发文件路径设置（文件输出）列表
   * @param sqlMap
   * @param t12_se_file_path
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public ArrayList getT12_se_file_pathList(SqlMapClient sqlMap,T12_se_file_path t12_se_file_path,int iStartRec,int iPageSize)throws SQLException{

    // The cast relies on iBATIS returning an ArrayList. Paging skips iStartRec rows and keeps at
    // most iPageSize rows.
    ArrayList list = (ArrayList)sqlMap.queryForList("getT12_se_file_pathList",t12_se_file_path,iStartRec,iPageSize);
    
    // The code maps are fetched once per call. flag is labelled by the status map, isprocess by
    // the yes/no map.
    LinkedHashMap flagMap = cm.getMapFromCache("T10001");
    LinkedHashMap yesNoMap = cm.getMapFromCache("T10002");
    LinkedHashMap indexBlockMap = cm.getMapFromCache("T11205");
    HashMap secLevMap = cm.getMapFromCache("T10029");

    ArrayList t12_se_file_pathList = new ArrayList();
    T12_se_file_path temp = null;
    Iterator iter =  list.iterator();
    while(iter.hasNext())
    {
      temp = (T12_se_file_path)iter.next();
      // A code missing from its map leaves the display field null. The row is still added.
      temp.setFlag_disp((String)flagMap.get(temp.getFlag()));
      temp.setIsprocess_disp((String)yesNoMap.get(temp.getIsprocess()));
      temp.setBlock_disp((String)indexBlockMap.get(temp.getBlock()));
      temp.setPathlevel_disp((String)secLevMap.get(temp.getPathlevel()));

      // The output list holds the same DTO objects in query order.
      t12_se_file_pathList.add(temp);
    }

   return t12_se_file_pathList;
  }

  /**
   * 功能:取得外发文件路径设置（文件输出）的内容
   * @param sqlMap
   * @param id
   * @return T12_se_file_path
   * @throws SQLException
   */
  public T12_se_file_path getT12_se_file_pathDisp(SqlMapClient sqlMap, String id)
      throws SQLException
  {
    // Looked up by id. When nothing matches, an empty DTO is returned instead of null.
    T12_se_file_path t12_se_file_path = (T12_se_file_path) sqlMap.queryForObject("getT12_se_file_pathDisp", id);
    
    // DTO非空化
    if (t12_se_file_path == null)
    {
      t12_se_file_path = new T12_se_file_path();
    }

    // The display lookups run even for the empty DTO. With null codes they give null labels.
    LinkedHashMap flagMap = cm.getMapFromCache("T10001");
    t12_se_file_path.setFlag_disp((String)flagMap.get(t12_se_file_path.getFlag()));
    LinkedHashMap yesNoMap = cm.getMapFromCache("T10002");
    t12_se_file_path.setIsprocess_disp((String)yesNoMap.get(t12_se_file_path.getIsprocess()));
    LinkedHashMap indexBlockMap = cm.getMapFromCache("T11205");
    t12_se_file_path.setBlock_disp((String)indexBlockMap.get(t12_se_file_path.getBlock()));
    
    return t12_se_file_path;
  }

  /**
   * 功能:插入外发文件路径设置（文件输出）的内容
   * @param sqlMap
   * @param t12_se_file_path
   * @return int
   * @throws SQLException
   */
  public int insertT12_se_file_path(SqlMapClient sqlMap, T12_se_file_path t12_se_file_path) throws SQLException
  {
    // update returns the number of rows affected.
    int i = sqlMap.update("insertT12_se_file_path", t12_se_file_path);

    return i;
  }

  /**
   * 功能:更新外发文件路径设置（文件输出）的内容
   * @param sqlMap
   * @param t12_se_file_path
   * @return int
   * @throws SQLException
   */
  public int modifyT12_se_file_path(SqlMapClient sqlMap, T12_se_file_path t12_se_file_path)
  throws SQLException
  {
    int i = sqlMap.update("modifyT12_se_file_path", t12_se_file_path);

    return i;
  }

  /**
   * 功能:删除外发文件路径设置（文件输出）的内容
   * @param sqlMap
   * @param id
   * @return int
   * @throws SQLException
   */
  public int deleteT12_se_file_path(SqlMapClient sqlMap, String id)
  throws SQLException
  {
    int i = sqlMap.update("deleteT12_se_file_path", id);

    return i;
  }
}
