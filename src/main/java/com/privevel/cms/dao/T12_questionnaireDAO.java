/*
 * Reads and writes questionnaires and question-bank entries through named iBATIS statements on a
 * caller-supplied SqlMapClient, with T12_questionnaire serving as the bean for both. Readers fill
 * questiontype_disp, and the list also fills flag_disp, by looking codes up in maps fetched from
 * cm. Single reads return an empty bean when no row matches. Writes return the row count from
 * update, and nothing is kept between calls.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_questionnaire;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description:数据访问层
 */
public class T12_questionnaireDAO extends BaseDAO {
	/**
	 * Desperate:获取试卷列表
	 * @param sqlMap
	 * @param t12_questionnaire
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT12_questionnaireList(SqlMapClient sqlMap,T12_questionnaire t12_questionnaire,int iStartRec, int iPageSize)throws SQLException {
		List rtnList = sqlMap.queryForList("getT12_questionnaireList", t12_questionnaire, iStartRec,iPageSize);
		// Only null is guarded here; an empty page still fetches both maps and then skips the
		// loop.
		if (rtnList != null) {
			Map flagMap = cm.getMapFromCache("T10001");//标识
			Map quetionTypeMap = cm.getMapFromCache("T11208");			
			T12_questionnaire tmp = null;
			Iterator it = rtnList.iterator();
			while (it.hasNext()) {
				tmp = (T12_questionnaire) it.next();
				// A flag or questiontype code absent from its map leaves that label null.
				tmp.setFlag_disp((String) flagMap.get(tmp.getFlag()));//存储到bean中用于显示
				tmp.setQuestiontype_disp((String)quetionTypeMap.get(tmp.getQuestiontype()));//存储到bean中用于显示
			}
		}
		return rtnList;
	}
	
	
	public T12_questionnaire getT12_questionnaireDisp(
			SqlMapClient sqlMap,
			String id
			)
			throws SQLException {

		T12_questionnaire t12_questionnaire = (T12_questionnaire) sqlMap
				.queryForObject("getT12_questionnaireDisp", id);

		// A missing id yields an empty bean without a questiontype label.
		if (t12_questionnaire == null) {
			t12_questionnaire = new T12_questionnaire();
		} else {
			Map q_typeMap = cm.getMapFromCache("T11208");
			t12_questionnaire.setQuestiontype_disp((String)q_typeMap.get(t12_questionnaire.getQuestiontype()));
		}

		return t12_questionnaire;
	}
	
	public int insertT12_questionnaire(
			SqlMapClient sqlMap ,
			T12_questionnaire t12_questionnaire
			) throws SQLException
	{
	    int i = sqlMap.update("insertT12_questionnaire", t12_questionnaire);
	    return i;
	}

	

	public int modifyT12_questionnaire(
			SqlMapClient sqlMap ,
			T12_questionnaire t12_questionnaire
			) throws SQLException
	{
	    int i = sqlMap.update("modifyT12_questionnaire", t12_questionnaire);

	    return i;
	}
	
	//添加问卷 修改状态
	public int updateT12_questionnaireState(
			SqlMapClient sqlMap,
			T12_questionnaire t12_questionnaire)
			throws SQLException{
		int i = sqlMap.update("updateT12_questionnaireState",t12_questionnaire);
		
		return i;		
	}
	//更新问卷总分
	public int updateT12_questionnaireTotalScore(
			SqlMapClient sqlMap,
			String id)
			throws SQLException
	{
		// Only the id is passed, so the statement itself computes and stores the new total.
		int i = sqlMap.update("updateT12_questionnaireTotalScore", id);

	    return i;
	}
	//更新问卷的创建人
	public int updateT12_questionnaireCreator(
			SqlMapClient sqlMap,
			T12_questionnaire t12_questionnaire)
			throws SQLException{
		int i = sqlMap.update("updateT12_questionnaireCreator",t12_questionnaire);
		
		return i;	
	}
	//插入试题库试题
	public int insertT12_questionnaireIns(
			SqlMapClient sqlMap ,
			T12_questionnaire t12_question_ins
			) throws SQLException
	{
	    // The bean is passed to the question-bank insert statement, not to
	    // insertT12_questionnaire.
	    int i = sqlMap.update("insertT12_question_ins", t12_question_ins);
	    return i;
	}
	//获取试题库试题
	public T12_questionnaire getT12_question_insDisp(
			SqlMapClient sqlMap,
			String questioninskey
			)
			throws SQLException {

		T12_questionnaire t12_question_ins = (T12_questionnaire) sqlMap
				.queryForObject("getT12_question_insDisp", questioninskey);

		// Same empty-bean fallback and questiontype decoding as getT12_questionnaireDisp, keyed by
		// questioninskey.
		if (t12_question_ins == null) {
			t12_question_ins = new T12_questionnaire();
		} else {
			Map q_typeMap = cm.getMapFromCache("T11208");
			t12_question_ins.setQuestiontype_disp((String)q_typeMap.get(t12_question_ins.getQuestiontype()));
		}

		return t12_question_ins;
	}
}
