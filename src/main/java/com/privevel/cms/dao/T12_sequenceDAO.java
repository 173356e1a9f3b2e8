package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_sequence;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: T12_sequenceDAO
 * </p>
 * <p>
 * Description: 最新编号信息的数据访问
 * </p>
 */
public class T12_sequenceDAO extends BaseDAO {

    // 日志对象
    private static Logger logger  = LogUtils.getLogger(T12_sequenceDAO.class.getName());


  /**
   * 功能:取得编号列表总数
   * @param sqlMap
   * @param t12_sequence
   * @return int
   * @throws SQLException
   */
  public int getT12_sequenceListCount(SqlMapClient sqlMap,T12_sequence t12_sequence)
  throws SQLException
  {

    // The count is read as an Integer and unboxed when returned.
    Integer iCount = (Integer)sqlMap.queryForObject("getT07_sequenceListCount",t12_sequence);

    return iCount.intValue();
  }


  /**
   * 功能:取得最新编号详细信息的内容
   * @param sqlMap
   * @param t12_sequence
   * @return T12_sequence
   * @throws SQLException
   */
  public T12_sequence getT12_sequenceDisp(SqlMapClient sqlMap, T12_sequence t12_sequence) throws SQLException
  {
    // The argument is only the query criteria. Reassigning the local does not change the caller's
    // object, which receives the fetched row or a new empty DTO.
    t12_sequence = (T12_sequence) sqlMap.queryForObject("getT12_sequenceDisp", t12_sequence);

    // DTO非空化
    if (t12_sequence == null)
    {
      t12_sequence = new T12_sequence();
    }

    return t12_sequence;
  }


  /**
   * 功能:插入最新编号信息
   * @param sqlMap
   * @param t12_sequence
   * @return int
   * @throws SQLException
   */
  public int insertT12_sequence(SqlMapClient sqlMap, T12_sequence t12_sequence) throws SQLException
  {
    // Returns the number of rows inserted.
    int i = sqlMap.update("insertT12_sequence", t12_sequence);

    return i;
  }

  /**
   * 功能:更新最新编号信息
   * @param sqlMap
   * @param t12_sequence
   * @return int
   * @throws SQLException
   */
  public int modifyT12_sequence(SqlMapClient sqlMap, T12_sequence t12_sequence) throws SQLException
  {
    // Returns the number of rows updated. A result of 0 means no row matched the criteria in
    // t12_sequence.
    int i = sqlMap.update("modifyT12_sequence", t12_sequence);

    return i;
  }


}
