/*
 * Reads and writes T12_judgment_questionnaire rows through named iBATIS statements, keyed by id,
 * by answer ID or by a filled-in object. The paged list copies every row into a new list after
 * setting its state_disp from the map fetched under T11211. The other list methods return the
 * query result as is. Single lookups never return null, handing back an empty object when nothing
 * matches.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_judgment_questionnaire;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class T12_judgment_questionnaireDAO extends BaseDAO{

	public List getT12_judgment_questionnaireList(SqlMapClient sqlMap,T12_judgment_questionnaire t12_judgment_questionnaire,int iStartRec,int iPageSize) throws SQLException {
        // Paged as the other lists are: skip iStartRec rows and keep at most iPageSize, so 0 and
        // 10 give the first ten.
        List list = sqlMap.queryForList("getT12_judgment_questionnaireList",t12_judgment_questionnaire,iStartRec,iPageSize);
        List judgment_list = new ArrayList();
        // Only get is used on this map, with each row's state as the key.
        Map stateMap = cm.getMapFromCache("T11211");
        for(Iterator it = list.iterator();it.hasNext();){
        	T12_judgment_questionnaire judgment = (T12_judgment_questionnaire)it.next();
        	// A state not present in the map sets state_disp to null rather than failing.
        	judgment.setState_disp((String)stateMap.get(judgment.getState()));
        	judgment_list.add(judgment);
        }
        return judgment_list;
	   }

	public T12_judgment_questionnaire getT12_judgment_questionnaireDisp(SqlMapClient sqlMap,String id) throws SQLException {
	    // No row for id gives an empty object instead of null.
	    T12_judgment_questionnaire t12_judgment_questionnaire = (T12_judgment_questionnaire)sqlMap.queryForObject("getT12_judgment_questionnaireDisp",id);
	    if(t12_judgment_questionnaire == null){
	      	t12_judgment_questionnaire = new T12_judgment_questionnaire();
	    }
	    return t12_judgment_questionnaire;
	}

	public int insertT12_judgment_questionnaire(SqlMapClient sqlMap,T12_judgment_questionnaire t12_judgment_questionnaire) throws SQLException {
	    int i = sqlMap.update("insertT12_judgment_questionnaire",t12_judgment_questionnaire);
	    return i;
	}
	
	public int modifyT12_judgment_questionnaire(SqlMapClient sqlMap,T12_judgment_questionnaire t12_judgment_questionnaire) throws SQLException {
	    int i = sqlMap.update("modifyT12_judgment_questionnaire",t12_judgment_questionnaire);
	    return i;
	}

	public int deleteT12_judgment_questionnaire(SqlMapClient sqlMap,String id) throws SQLException {
	    int i = sqlMap.update("deleteT12_judgment_questionnaire",id);
	    return i;
	}
	
	public List getT12_questions_subjectForJudgMentList(SqlMapClient sqlMap,T12_judgment_questionnaire t12_judgment_questionnaire) throws SQLException {
        // Not paged: every matching row is returned, with no labels set.
        List list = sqlMap.queryForList("getT12_questions_subjectForJudgMentList",t12_judgment_questionnaire);
        return list;
	   }
	
	public T12_judgment_questionnaire getT12_judgment_questionnaireByAnswerID(SqlMapClient sqlMap,String answerID) throws SQLException {
	    // Looked up by answer ID instead of the questionnaire id, with the same empty-object
	    // fallback.
	    T12_judgment_questionnaire t12_judgment_questionnaire = (T12_judgment_questionnaire)sqlMap.queryForObject("getT12_judgment_questionnaireByAnswerID",answerID);
	    if(t12_judgment_questionnaire == null){
	      	t12_judgment_questionnaire = new T12_judgment_questionnaire();
	    }
	    return t12_judgment_questionnaire;
	}
	
	public T12_judgment_questionnaire getT12_judgment_dispById(SqlMapClient sqlMap,T12_judgment_questionnaire  questionnaire) throws SQLException {
	    // The whole questionnaire object is the parameter, so its set fields drive the match; no
	    // match still returns an empty object.
	    T12_judgment_questionnaire t12_judgment_questionnaire = (T12_judgment_questionnaire)sqlMap.queryForObject("getT12_judgment_dispById",questionnaire);
	    if(t12_judgment_questionnaire == null){
	      	t12_judgment_questionnaire = new T12_judgment_questionnaire();
	    }
	    return t12_judgment_questionnaire;
	}
	
	public List getT12_judgment_list(SqlMapClient sqlMap,T12_judgment_questionnaire t12_judgment_questionnaire) throws SQLException {
        // Returns all matching rows unpaged and unlabeled, as the mapped statement produced them.
        List list = sqlMap.queryForList("getT12_judgment_list",t12_judgment_questionnaire);
        return list;
	   }
}
