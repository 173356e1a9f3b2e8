package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_questions_choice;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Title: T12_questions_choiceDAO
 * </p>
 * <p>
 * Description: 选项信息表的数据访问
 * </p>
 */
public class T12_questions_choiceDAO extends BaseDAO
{

  /**
   * 功能:取得选项信息列表
   * @param sqlMap
   * @param t12_questions_choice
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public List getT12_questions_choiceList(
      SqlMapClient sqlMap,
      T12_questions_choice t12_questions_choice, int iStartRec, int iPageSize)
      throws SQLException
  {

    // iBATIS skips the first iStartRec rows and returns at most iPageSize rows. For example, 20
    // and 10 give rows 21 to 30 of the query result.
    List list = sqlMap.queryForList("getT12_questions_choiceList", t12_questions_choice, iStartRec, iPageSize);

    List t12_questions_choiceList = new ArrayList();

    return list;
  }
  /**
   * 功能:根据题目编号取得选项列表
   * @param sqlMap
   * @param subject_id
   * @return List
   * @throws SQLException
   */
  public List getT12_questions_choiceListBySubjectID(
          SqlMapClient sqlMap,String subject_id)
          throws SQLException
  {

    // Returns every choice for the subject, unpaged. The same statement is also called from
    // T12_questions_subjectDAO to fill choiceList.
    List list = sqlMap.queryForList("getT12_questions_choiceListBySubjectID", subject_id);
    return list;
  }
  /**
   * 功能:取得选项信息表详细信息
   * 
   * @param sqlMap
   * @param id
   * @return T12_questions_choice
   * @throws SQLException
   */
  public T12_questions_choice getT12_questions_choiceDisp(SqlMapClient sqlMap,
      String id) throws SQLException
  {
    T12_questions_choice t12_questions_choice = (T12_questions_choice) sqlMap
        .queryForObject("getT12_questions_choiceDisp", id);

    // DTO MAP非空化
    if (t12_questions_choice == null)
    {
      // When no row matches, callers get an empty DTO instead of null. Callers cannot use null to
      // tell whether the id exists.
      t12_questions_choice = new T12_questions_choice();
    }

    return t12_questions_choice;

  }

  /**
   * 功能:插入选项信息
   * 
   * @param sqlMap
   * @param t12_questions_choice
   * @return int
   * @throws SQLException
   */
  public int insertT12_questions_choice(SqlMapClient sqlMap,
      T12_questions_choice t12_questions_choice) throws SQLException
  {
    // update returns the number of rows affected. Here that is the count inserted.
    int i = sqlMap.update("insertT12_questions_choice", t12_questions_choice);

    return i;
  }

  /**
   * 功能:更新选项信息
   * 
   * @param sqlMap
   * @param t12_questions_choice
   * @return int
   * @throws SQLException
   */
  public int modifyT12_questions_choice(SqlMapClient sqlMap,
      T12_questions_choice t12_questions_choice) throws SQLException
  {
    int i = sqlMap.update("modifyT12_questions_choice", t12_questions_choice);

    return i;
  }
  /**
   * 功能:删除选项信息
   * 
   * @param sqlMap
   * @param t12_questions_choice
   * @return int
   * @throws SQLException
   */
  public int deleteT12_questions_choice(SqlMapClient sqlMap,
      T12_questions_choice t12_questions_choice) throws SQLException
  {
    // The whole DTO is passed as the parameter, so the mapped statement decides which fields
    // select the rows to delete.
    int i = sqlMap.update("deleteT12_questions_choice", t12_questions_choice);

    return i;
  }

  /**
   * 功能:问卷/调查复制,复制选项表数据
   * @param sqlMap
   * @param t12_choice_ins
   * @return i
   * @throws SQLException
   */
  public int insertT12_choice_ins(SqlMapClient sqlMap,
          T12_questions_choice t12_choice_ins) throws SQLException
  {
    // Used when a questionnaire or survey is copied. It writes the choice rows for the copy from
    // the fields of t12_choice_ins.
    int i = sqlMap.update("insertT12_choice_ins",t12_choice_ins);

    return i;
  }
}
