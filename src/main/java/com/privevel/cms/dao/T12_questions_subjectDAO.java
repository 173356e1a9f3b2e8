/*
 * Data access for survey questions. Each method runs one named iBATIS statement through the
 * SqlMapClient that the caller passes in, so connections and transactions stay with the caller.
 * The list and detail reads also attach child lists to each returned question row: choices for
 * questions whose type is "1" or "2", and both choices and earlier answer rows for the answer
 * page. Lookups that find nothing return an empty DTO or zero instead of null. Writes return the
 * row count that the update statement reports.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_answer_questionnaire;
import com.privevel.cms.dto.T12_answer_subject;
import com.privevel.cms.dto.T12_questions_subject;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Title: T12_questions_subjectDAO
 * </p>
 * <p>
 * Description: 题目信息表的数据访问
 * </p>
 */
public class T12_questions_subjectDAO extends BaseDAO
{

  /**
   * 功能:取得问卷(调查)刊登页面列表
   * 
   * @param sqlMap
   * @param t12_questions_subject
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public List getT12_questions_subjectList(
      SqlMapClient sqlMap,
      T12_questions_subject t12_questions_subject, int iStartRec, int iPageSize)
      throws SQLException
  {

    // Paging is passed to iBATIS as the skip count and the maximum row count. Each row is then
    // enriched in place, so the list returned is the same list object.
    List list = sqlMap.queryForList("getT12_questions_subjectList",
        t12_questions_subject, iStartRec, iPageSize);

    // A null or empty result is returned as it is, with no further queries.
    if( list != null && list.size() >0 ){
    	  T12_questions_subject temp=null;
    	  Iterator iter = list.iterator();
    	    while (iter.hasNext())
    	    {
    	      temp = (T12_questions_subject) iter.next();

    	      // Only types "1" and "2" get a choice list, and each such row costs one extra query.
    	      // Any other type keeps whatever choice list the DTO holds by default.
    	      if("1".equals(temp.getSubjecttype())||"2".equals(temp.getSubjecttype())){
    	    	  // This reads base choices by subjectkey. The instance variant further down reads
    	    	  // instance choices by subjectinskey instead.
    	    	  temp.setChoiceList( sqlMap.queryForList("getT12_questions_choiceListBySubjectID",temp.getSubjectkey()));
    	      }
    	      
    	    }

    }else{
    	return list;
    }
    

    return list;
  }

  /**
   * 功能:取得调查题目信息表详细信息
   * 
   * @param sqlMap
   * @param id
   * @return T12_questions_subject
   * @throws SQLException
   */
  public T12_questions_subject getT12_questions_subjectDisp(
      SqlMapClient sqlMap, String id) throws SQLException
  {
    T12_questions_subject t12_questions_subject = (T12_questions_subject) sqlMap
        .queryForObject("getT12_questions_subjectDisp", id);

    // DTO MAP非空化
    if (t12_questions_subject == null)
    {
      // With no match the caller gets an empty DTO, and no choice query runs.
      t12_questions_subject = new T12_questions_subject();
    }else{
    	// The same type rule as the list method applies: only "1" or "2" load choices by
    	// subjectkey.
    	if("1".equals(t12_questions_subject.getSubjecttype())||"2".equals(t12_questions_subject.getSubjecttype())){
    		t12_questions_subject.setChoiceList( sqlMap.queryForList("getT12_questions_choiceListBySubjectID",t12_questions_subject.getSubjectkey()));
          }
    }

    return t12_questions_subject;

  }

  /**
   * 功能:插入题目信息
   * 
   * @param sqlMap
   * @param t12_questions_subject
   * @return int
   * @throws SQLException
   */
  public int insertT12_questions_subject(SqlMapClient sqlMap,
      T12_questions_subject t12_questions_subject) throws SQLException
  {
    int i = sqlMap.update("insertT12_questions_subject", t12_questions_subject);

    return i;
  }

  /**
   * 功能:更新题目信息
   * 
   * @param sqlMap
   * @param t12_questions_subject
   * @return int
   * @throws SQLException
   */
  public int modifyT12_questions_subject(SqlMapClient sqlMap,
      T12_questions_subject t12_questions_subject) throws SQLException
  {
    int i = sqlMap.update("modifyT12_questions_subject", t12_questions_subject);

    return i;
  }

  /**
   * 功能:删除题目信息
   * 
   * @param sqlMap
   * @param id
   * @return int
   * @throws SQLException
   */
  public int deleteT12_questions_subject(SqlMapClient sqlMap, String id)
      throws SQLException
  {
    // Deletion is by id alone. The return value is the number of rows affected.
    int i = sqlMap.update("deleteT12_questions_subject", id);

    return i;
  }

  /**
   * 功能:取得问卷(调查)回答页面列表,以及相应选项
   * 
   * @param sqlMap
   * @param t12_answer_questionnaire
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public List getT12_questions_subjectListForAnswerQuestion(
      SqlMapClient sqlMap,
      T12_answer_questionnaire t12_answer_questionnaire, int iStartRec, int iPageSize)
      throws SQLException
  {
    // Only questioninskey is passed as the parameter. The answerkey on the same DTO does not
    // filter this list; it is used per row below.
    List list = sqlMap.queryForList(
        "getT12_questions_subjectListForAnswerQuestion",
        t12_answer_questionnaire.getQuestioninskey(),
        iStartRec,iPageSize);


    if(list != null && list.size() >0 ){
    	T12_questions_subject temp=null;
    	// One parameter object serves every iteration. This works only because both of its keys
    	// are overwritten before each query, so no value from a previous row is carried over.
    	T12_answer_subject t12_answer_subject=new T12_answer_subject();
    	Iterator iter = list.iterator();
      while (iter.hasNext())
      {
        temp = (T12_questions_subject) iter.next();
        
        //查询出回答题目表中的到数据，来判断复选选中状态
        t12_answer_subject.setAnswerkey(t12_answer_questionnaire.getAnswerkey());
        t12_answer_subject.setSubjectinskey(temp.getSubjectinskey());
        // This loads the stored answer rows for this subject instance under the current answer
        // key.
        temp.setAnswerSubjectList(sqlMap.queryForList("getT12_answer_subjectForAnswerQuestion",t12_answer_subject));
        
    	// Unlike the other list methods, this one loads choice instances for every subject,
    	// whatever its type.
    	temp.setChoiceList(sqlMap.queryForList("getT12_choice_insListBySubjectInskey", temp.getSubjectinskey()));

      }
    }else{
    	return list;
    }


    return list;
  }

  /**
   * 功能:取得共通题目信息（根据题目类型）的数量
   * @param sqlMap
   * @param t12_questions_subject
   * @return int
   * @throws SQLException
   */
  public int getT12_subjectTypeCount(SqlMapClient sqlMap, T12_questions_subject t12_questions_subject)throws SQLException
  {
    // When the query yields no value the count falls back to 0. The Integer is unboxed to int on
    // return.
    Integer i = (Integer) sqlMap.queryForObject("getT12_subjectTypeCount",t12_questions_subject);

    // DTO非空化
    if (i == null)
    {
      i = new Integer(0);
    }

    return i;

  }
  /**
   * 功能:取得题目信息实例（根据题目类型）的数量
   * @param sqlMap
   * @param t12_subject_ins
   * @return int
   * @throws SQLException
   */
  public int getT12_subject_insTypeCount(SqlMapClient sqlMap, T12_questions_subject t12_subject_ins)throws SQLException
  {
    // Same fallback as above: a null result becomes 0.
    Integer i = (Integer) sqlMap.queryForObject("getT12_subject_insTypeCount",t12_subject_ins);

    // DTO非空化
    if (i == null)
    {
      i = new Integer(0);
    }

    return i;

  }
  /**
   * 功能:问卷/调查复制,复制题目表数据
   * @param sqlMap
   * @param t12_subject_ins
   * @return i
   * @throws SQLException
   */
  public int insertT12_subject_ins(SqlMapClient sqlMap,
          T12_questions_subject t12_subject_ins) throws SQLException
  {
    // Copies subject rows into the instance table as part of duplicating a questionnaire.
    int i = sqlMap.update("insertT12_subject_ins",t12_subject_ins);

    return i;
  }
  /**
   * 功能:取得问卷(调查)实例题目列表
   * 
   * @param sqlMap
   * @param t12_questions_subject
   * @param iStartRec
   * @param iPageSize
   * @return List
   * @throws SQLException
   */
  public List getT12_subject_insList(
      SqlMapClient sqlMap,
      T12_questions_subject t12_questions_subject, int iStartRec, int iPageSize)
      throws SQLException
  {

    List list = sqlMap.queryForList("getT12_subject_insList",
        t12_questions_subject, iStartRec, iPageSize);

    if( list != null && list.size() >0 ){
    	  T12_questions_subject temp=null;
    	  Iterator iter = list.iterator();
    	    while (iter.hasNext())
    	    {
    	      temp = (T12_questions_subject) iter.next();

    	      // Instance rows use the same type rule, but they read instance choices keyed by
    	      // subjectinskey.
    	      if("1".equals(temp.getSubjecttype())||"2".equals(temp.getSubjecttype())){
    	    	  temp.setChoiceList( sqlMap.queryForList("getT12_choice_insListBySubjectInskey",temp.getSubjectinskey()));
    	      }
    	      
    	    }

    }else{
    	return list;
    }
    

    return list;
  }
}
