/*
 * Loads, lists and changes published questionnaires through named iBATIS statements on a
 * caller-supplied SqlMapClient, and fills display-only fields on the returned beans. Most readers
 * turn stored codes into labels by looking each code up in maps fetched from cm by key, and three
 * list readers shorten start and end times to their first 10 characters. The detail read and the
 * to-do list run further queries per bean: four user lists for the detail, and two head counts for
 * each to-do row. Write methods return the affected-row count, and nothing is kept between calls.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_publish_questionnaire;
import com.privevel.cms.dto.T12_publish_user;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class T12_publish_questionnaireDAO extends BaseDAO {

	public List getT12_publish_questionnaireList(
			SqlMapClient sqlMap,
			T12_publish_questionnaire t12_publish_questionnaire,
			int iStartRec, int iPageSize)
			throws SQLException {

		// Skips iStartRec rows and returns at most iPageSize, so 20 and 10 give rows 21 to 30; it
		// uses the getT12_publish_questionnaireList1 statement, unlike getT12_publish_list below.
		List rtnList = sqlMap.queryForList(
				"getT12_publish_questionnaireList1", t12_publish_questionnaire, iStartRec,
				iPageSize);
		// The maps are fetched only when there is at least one row; a null or empty result is
		// returned as it came.
		if (rtnList != null && rtnList.size() > 0) {
			T12_publish_questionnaire tmp = null;
			Map stateMap = cm.getMapFromCache("T10046");
			Map qmodeMap = cm.getMapFromCache("T11210");
			Map quetionTypeMap = cm.getMapFromCache("T11208");		
			Map publishmodeMap = cm.getMapFromCache("T11214");					
			Iterator it = rtnList.iterator();
			DateUtils.getCurrDateTime();
			while (it.hasNext()) {
				tmp = (T12_publish_questionnaire) it.next();
				// Each label is the map value for the bean's code, so a code absent from its map
				// leaves the label null rather than failing.
				tmp.setState_disp((String) stateMap.get(tmp.getState()));
				tmp.setQmode_disp((String) qmodeMap.get(tmp.getQmode()));
				tmp.setPublishmode_disp((String) publishmodeMap.get(tmp.getPublishmode()));
				tmp.setQuestiontype_disp((String) quetionTypeMap.get(tmp.getQuestiontype()));				
				// Values longer than 10 characters keep only the first 10, so a 19-character value
				// becomes 10. Null, empty and shorter values are kept as they are.
				tmp.setStarttime(StringUtils.substring(tmp.getStarttime(), 0, 10));
				tmp.setEndtime(StringUtils.substring(tmp.getEndtime(), 0, 10));
			}

		}
		return rtnList;
	}
	
	
	public T12_publish_questionnaire getT12_publish_questionnaireDisp(
			SqlMapClient sqlMap,
			String publishkey
			)
			throws SQLException {
		//题型
		Map quetionTypeMap = cm.getMapFromCache("T11208");
		Map publishmodeMap = cm.getMapFromCache("T11214");
		Map isMap = cm.getMapFromCache("T10002");
		
		// The lookup maps above are fetched before this query, so they are read even when no row
		// is found.
		T12_publish_questionnaire t12_publish_questionnaire = (T12_publish_questionnaire) sqlMap
				.queryForObject("getT12_publish_questionnaireDisp", publishkey);

		// A missing publishkey yields an empty bean with no user lists and no labels set.
		if (t12_publish_questionnaire == null) {
			t12_publish_questionnaire = new T12_publish_questionnaire();
		} else {
			Map questiontypeMap = cm.getMapFromCache("T11208");
			// One probe bean carries the loaded row's publishkey and is reused for all four user
			// lists; each queryForList runs before usertype is changed again, so every list holds
			// only its own user type.
			T12_publish_user t12_publish_user = new T12_publish_user();
			t12_publish_user.setPublishkey(t12_publish_questionnaire.getPublishkey());
			//答卷人列表
			t12_publish_user.setUsertype("0");//答卷参与人			
			t12_publish_questionnaire.setAnswer_usernameList(sqlMap.queryForList("getT12_publish_userList", t12_publish_user));
			//阅卷人列表
			t12_publish_user.setUsertype("1");//阅卷人
			t12_publish_questionnaire.setJudge_usernameList(sqlMap.queryForList("getT12_publish_userList", t12_publish_user));
			//成绩明细查看人列表
			t12_publish_user.setUsertype("2");
			t12_publish_questionnaire.setCheckdetail_usernameList(sqlMap.queryForList("getT12_publish_userList", t12_publish_user));
			//统计查看人列表
			t12_publish_user.setUsertype("3");
			t12_publish_questionnaire.setCheckstatis_usernameList(sqlMap.queryForList("getT12_publish_userList", t12_publish_user));
			
			
			t12_publish_questionnaire.setQuestiontype_disp((String) questiontypeMap.get(t12_publish_questionnaire.getQuestiontype()));
			t12_publish_questionnaire.setQuestiontype_disp((String) quetionTypeMap.get(t12_publish_questionnaire.getQuestiontype()));
			t12_publish_questionnaire.setPublishmode_disp((String) publishmodeMap.get(t12_publish_questionnaire.getPublishmode()));
			// Archived, ispcsubject and ispublic are all decoded through the same T10002 map.
			t12_publish_questionnaire.setArchived_disp((String) isMap.get(t12_publish_questionnaire.getArchived()));
			t12_publish_questionnaire.setIspcsubject_disp((String) isMap.get(t12_publish_questionnaire.getIspcsubject()));
			t12_publish_questionnaire.setIspublic_disp((String) isMap.get(t12_publish_questionnaire.getIspublic()));
			
		}

		return t12_publish_questionnaire;
	}
	
	public List getT12_publish_list(
			SqlMapClient sqlMap,
			T12_publish_questionnaire t12_publish_questionnaire,
			int iStartRec, int iPageSize)
			throws SQLException {

		// Returns the raw rows of getT12_publish_questionnaireList with no labels and untrimmed
		// times.
		List rtnList = sqlMap.queryForList(
				"getT12_publish_questionnaireList", t12_publish_questionnaire, iStartRec,
				iPageSize);
	
		return rtnList;
	}
	
	
	public List getT12_answer_list(
			SqlMapClient sqlMap,
			T12_publish_questionnaire t12_publish_questionnaire,
			int iStartRec, int iPageSize)
			throws SQLException {
	
		// Paged the same way as the list above; the state map below is fetched even when the page
		// is empty.
		List rtnList = sqlMap.queryForList(
				"getT12_answer_list", t12_publish_questionnaire, iStartRec,
				iPageSize);
		//答卷状态
		Map stateMap = cm.getMapFromCache("T11213");
		if (rtnList != null && rtnList.size() > 0) {
			T12_publish_questionnaire tmp = null;
			Iterator it = rtnList.iterator();
			while (it.hasNext()) {
				tmp = (T12_publish_questionnaire) it.next();
				 							
				// Unlike the StringUtils trimming in the first list, this test calls length() on
				// the value, so starttime and endtime must be non-null; empty values and values of
				// 10 characters or fewer stay as they are.
				if (! "".equals(tmp.getStarttime()) && tmp.getStarttime().length() > 10) {
					tmp.setStarttime(tmp.getStarttime().substring(0, 10));
				}
				if (! "".equals(tmp.getEndtime()) && tmp.getEndtime().length() > 10) {
					tmp.setEndtime(tmp.getEndtime().substring(0, 10));
				}
				
				// The label here comes from answer_state and the T11213 map, not from the state
				// field used by the publish list.
				tmp.setState_disp((String) stateMap.get(tmp.getAnswer_state()));
				
			}

		}
		return rtnList;
	}
	
	//答卷
	public List getT12_answer_finish_list(
			SqlMapClient sqlMap,
			T12_publish_questionnaire t12_publish_questionnaire,
			int iStartRec, int iPageSize)
			throws SQLException {
	
		// Same paging and time trimming as getT12_answer_list; it differs in the statement and in
		// also decoding ispcsubject through the T10002 map.
		List rtnList = sqlMap.queryForList(
				"getT12_answer_finish_list", t12_publish_questionnaire, iStartRec,
				iPageSize);
		//答卷状态
		Map stateMap = cm.getMapFromCache("T11213");
		Map isMap = cm.getMapFromCache("T10002");
		
		if (rtnList != null && rtnList.size() > 0) {
			T12_publish_questionnaire tmp = null;
			Iterator it = rtnList.iterator();
			while (it.hasNext()) {
				tmp = (T12_publish_questionnaire) it.next();
				 							
				if (! "".equals(tmp.getStarttime()) && tmp.getStarttime().length() > 10) {
					tmp.setStarttime(tmp.getStarttime().substring(0, 10));
				}
				if (! "".equals(tmp.getEndtime()) && tmp.getEndtime().length() > 10) {
					tmp.setEndtime(tmp.getEndtime().substring(0, 10));
				}
				
				tmp.setState_disp((String) stateMap.get(tmp.getAnswer_state()));
				tmp.setIspcsubject_disp((String) isMap.get(tmp.getIspcsubject()));
			}

		}
		return rtnList;
	}
	
	

	public int insertT12_publish_questionnaire(
			SqlMapClient sqlMap ,
			T12_publish_questionnaire t12_publish_questionnaire
			) throws SQLException
	{
	    // update returns the count of rows the insert statement changed.
	    int i = sqlMap.update("insertT12_publish_questionnaire", t12_publish_questionnaire);

	    return i;

	}

	

	public int modifyT12_publish_questionnaire(
			SqlMapClient sqlMap ,
			T12_publish_questionnaire t12_publish_questionnaire
			) throws SQLException
	{
	    int i = sqlMap.update("modifyT12_publish_questionnaire", t12_publish_questionnaire);

	    return i;
	}

	
	public int deleteT12_publish_questionnaire(
			SqlMapClient sqlMap ,
			String id
			) throws SQLException
	{
		int i = sqlMap.update("deleteT12_publish_questionnaire", id);

	    return i;
	}

	//获取发布问卷的答卷人数
	public int getAnswer_user(
			SqlMapClient sqlMap ,
			T12_publish_questionnaire t12_publish_questionnaire) throws SQLException{
		
		// The count is unboxed with intValue(), so the statement must return a non-null Integer;
		// the two count methods below have the same requirement.
		Integer i = (Integer) sqlMap.queryForObject("getAnswer_user",t12_publish_questionnaire);
		
		return i.intValue();	
	}
	
	//获取参与答卷的人数
	public int getReal_Answer_user(
			SqlMapClient sqlMap ,
			T12_publish_questionnaire t12_publish_questionnaire) throws SQLException{
		
		Integer i = (Integer) sqlMap.queryForObject("getReal_Answer_user",t12_publish_questionnaire);
		
		return i.intValue();	
	}
	
	//获取合格人数
	public int getPass_user(
			SqlMapClient sqlMap,T12_publish_questionnaire t12_publish_questionnaire) throws SQLException{
		
		Integer i = (Integer) sqlMap.queryForObject("getPass_user",t12_publish_questionnaire);
		
		return i.intValue();	
	}

	//考试最高分\最低分\平均分
	public Map getMaxScore_MinScore_AvgeScore(SqlMapClient sqlMap,T12_publish_questionnaire t12_publish_questionnaire) throws SQLException{		
		List rtnList = sqlMap.queryForList("getMaxScore_MinScore_AvgeScore",t12_publish_questionnaire);	
		Map map = null;
		// Only the first row is returned, cast to Map; the result is null when the statement
		// returns no rows, so callers must check before reading the scores.
		if (rtnList != null && rtnList.size() > 0) {
			map = (Map)rtnList.get(0);
				
		}
		return  map;	
	}

	//将需要进行发布操作的问卷发布状态改为发布状态
	public int t12_publish_questionnaire_publish(SqlMapClient sqlMap ,String id)	throws SQLException
	{
	    // Returns the rows changed for this id, 0 when the id matched none.
	    int i = sqlMap.update("t12_publish_questionnaire_publish", id);

	    return i;
	}

	//将需要进行停止发布操作的问卷发布状态改为停止状态
	public int stopT12_publish_questionnaire(SqlMapClient sqlMap,T12_publish_questionnaire t12_publish_questionnaire)	throws SQLException
	{
	    int i = sqlMap.update("stopT12_publish_questionnaire", t12_publish_questionnaire);

	    return i;
	}

	//将问卷状态做删除操作
	public int deleteT12_publish_questionnaireLogic(SqlMapClient sqlMap,String publishkey) throws SQLException{
		// Works by publishkey and returns the statement's row count, whereas
		// deleteT12_publish_questionnaire above takes an id.
		return sqlMap.update("deleteT12_publish_questionnaireLogic", publishkey);
	}


	//待办列表
	public List getT12_publish_holdList(SqlMapClient sqlMap,T12_publish_questionnaire t12_publish_questionnaire,int iStartRec, 
			int iPageSize,String type)throws SQLException {
		
		String name = "";
		List rtnList = null;
		// Only the exact string "hold" selects the pending list; any other type, null included,
		// selects getT12_publish_finish_holdList.
		if("hold".equals(type)){
			name = "getT12_publish_holdList";
		}else{
			name = "getT12_publish_finish_holdList";
		}
		
		if(!"".equals(name)){
			rtnList = sqlMap.queryForList(name,t12_publish_questionnaire, iStartRec,iPageSize);
		}
		
		if (rtnList != null && rtnList.size() > 0) {
			T12_publish_questionnaire tmp = null;
			// Maps are fetched only when the page has rows, once per call rather than per row.
			Map quetionTypeMap = cm.getMapFromCache("T11208");	
			Map publishmodeMap = cm.getMapFromCache("T11214");
			Iterator it = rtnList.iterator();
			while (it.hasNext()) {
				tmp = (T12_publish_questionnaire) it.next();
				tmp.setPublishmode_disp((String) publishmodeMap.get(tmp.getPublishmode()));
				tmp.setQuestiontype_disp((String) quetionTypeMap.get(tmp.getQuestiontype()));
				
				// Two count queries run per row, so a page of 20 rows costs 40 queries beyond the
				// list itself, and each must return a non-null Integer.
				int answer_num = this.getAnswer_user(sqlMap,tmp);
				int real_answer_num = this.getReal_Answer_user(sqlMap,tmp);
				
				// Both counts are stored on the bean as strings for display.
				tmp.setAnswer_num(String.valueOf(answer_num));
				tmp.setReal_answer_num(String.valueOf(real_answer_num));
			}
		}
		
		
		return rtnList;
	}
	
	
	//将需要点击结束阅卷操作的问卷发布状态改为hold状态
	public int holdT12_publish_questionnaire(SqlMapClient sqlMap,T12_publish_questionnaire t12_publish_questionnaire)	throws SQLException
	{
	    int i = sqlMap.update("holdT12_publish_questionnaire", t12_publish_questionnaire);

	    return i;
	}
	
	/** 通过开卷成绩等级维护中的等级获取答试人员人数
	 * @param sqlMap
	 * @param map
	 * @return
	 * @throws SQLException
	 */
	public int getGradeLevelAnswerNum(SqlMapClient sqlMap,Map map)throws SQLException{
		Object obj = sqlMap.queryForObject("getGradeLevelAnswerNum",map);
		
		// The result goes through toString() and parseInt, so any returned type whose text is a
		// plain integer works, e.g. a Long 7 gives "7" then 7; a null result or text such as "7.0"
		// throws.
		return Integer.parseInt(obj.toString());
	}
	
	/** 获取答题人数
	 * @param sqlMap
	 * @param t12_publish_questionnaire
	 * @return 答题人数
	 * @throws SQLException
	 */
	public int getAnswerQuestionnaireManNum(SqlMapClient sqlMap,T12_publish_questionnaire t12_publish_questionnaire)throws SQLException{
		Object obj = sqlMap.queryForObject("getAnswerQuestionnaireManNum",t12_publish_questionnaire);
		
		// Uses the same toString() and parseInt conversion, with the same failure on null or
		// non-integer text.
		return Integer.parseInt(obj.toString());
	}

}
