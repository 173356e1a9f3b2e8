package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_answer_questionnaire;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 问卷调查信息表 数据库操作类
 */
public class T12_answer_questionnaireDAO extends BaseDAO{
	
	/**
	 * 得到T12_answer_questionnaire列表
	 * @param sqlMap
	 * @param t12_answer_questionnaire
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT12_answer_questionnaireList(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire,int iStartRec,int iPageSize)throws SQLException{
		List list = sqlMap.queryForList("getT12_answer_questionnaireList",t12_answer_questionnaire, iStartRec, iPageSize);
		return list;
	}

	/**
	 * Pages the manage list and fills display names, a timeout flag and date-only start and end
	 * times on each row in place. The same list object is returned.
	 */
	public List getT12_answer_questionnaireManageList(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire,int iStartRec,int iPageSize)throws SQLException{
		List list = sqlMap.queryForList("getT12_answer_questionnaireManageList",t12_answer_questionnaire, iStartRec, iPageSize);
		// Nothing is filled for an empty or null result. The code-to-text maps are read once per
		// call, not once per row.
		if (list != null && list.size()>0) {
			T12_answer_questionnaire tmp = null; 
			//得到用户名称
			Map t00_userMap = cm.getMapFromCache("t00_user");
			//得到作者状态Map
			Map stateMap = cm.getMapFromCache("T11213");     
			//得到问题类型MAP
			Map questionTypeMap = cm.getMapFromCache("T11208");
			
			//得到当前日期
			Date currDate = DateUtils.getCurrDateTime();
			Iterator it = list.iterator();
			while (it.hasNext()) {
				tmp = (T12_answer_questionnaire)it.next();
				//用户名称
				tmp.setUsername_disp((String)t00_userMap.get(tmp.getUsername()));
				//作者状态
				tmp.setState_disp((String)stateMap.get(tmp.getState()));
				//问题类型
				tmp.setQuestiontype_disp((String)questionTypeMap.get(tmp.getQuestiontype()));
				//时间已过
				if(!"".equals(StringUtils.trim(tmp.getEndtime()))){
				    // Only an end time that is not blank after trimming is compared with the
				    // current time. A negative diffTwoDate result sets timeout to "1", anything
				    // else sets "0", and a blank end time leaves timeout unset.
				    if(DateUtils.diffTwoDate(DateUtils.stringToDate(tmp.getEndtime()), currDate)<0){
					tmp.setTimeout("1");	
				    }else{
					tmp.setTimeout("0");
				    }
				}
				// Truncation runs after the timeout check because that check parses the full end
				// time. Only the first 10 characters are kept. A null or shorter start time makes
				// substring throw, while a shorter end time is kept as it is.
				tmp.setStarttime(tmp.getStarttime().substring(0,10));
				tmp.setEndtime(StringUtils.substring(tmp.getEndtime(),0,10));
			}
		}
		return list;
	}
	
	/**
	 * 得到T12_answer_questionnaire
	 * @param sqlMap
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public T12_answer_questionnaire getT12_answer_questionnaireDisp(SqlMapClient sqlMap,String id)throws SQLException{
		// Never returns null: when no row matches, an empty object is returned, so callers check
		// its fields instead.
		T12_answer_questionnaire t12_answer_questionnaire = (T12_answer_questionnaire)sqlMap.queryForObject("getT12_answer_questionnaireDisp",id);
		if(t12_answer_questionnaire==null){
			t12_answer_questionnaire = new T12_answer_questionnaire();
		}
		return t12_answer_questionnaire;
	}
	
	/**
	 * 插入T12_answer_questionnaire
	 * @param sqlMap
	 * @param t12_answer_questionnaire
	 * @return
	 * @throws SQLException
	 */
	public int insertT12_answer_questionnaire(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire)throws SQLException{
		int i = sqlMap.update("insertT12_answer_questionnaire",t12_answer_questionnaire);
		return i;
	}
	
	/**
	 * 更新T12_answer_questionnaire
	 * @param sqlMap
	 * @param t12_answer_questionnaire
	 * @return
	 * @throws SQLException
	 */
	public int modifyT12_answer_questionnaire(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire)throws SQLException{
		int i = sqlMap.update("modifyT12_answer_questionnaire",t12_answer_questionnaire);
		return i;
	}
	
	/**
	 * 删除T12_answer_questionnaire
	 * @param sqlMap
	 * @param id
	 * @return
	 * @throws SQLException
	 */
    public int deleteT12_answer_questionnaire(SqlMapClient sqlMap,String id)throws SQLException{
        int i = sqlMap.update("deleteT12_answer_questionnaire",id);
        return i;
    }	
    
    /**
	 * 得到T12_answer_questionnaire信息
	 * @param sqlMap
	 * @param t12_answer_questionnaire
	 * @return
	 * @throws SQLException
	 */
	public T12_answer_questionnaire getT12_answer_questionnaireDisp(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire)throws SQLException{
		// Runs the getT12_answer_questionnaireDisp2 statement, matched on the fields of the given
		// object rather than an id. It has the same empty-object rule as the id overload.
		T12_answer_questionnaire t = (T12_answer_questionnaire)sqlMap.queryForObject("getT12_answer_questionnaireDisp2",t12_answer_questionnaire);
		if(t==null){
			t = new T12_answer_questionnaire();
		}
		return t;
	}
	
	/**
	 * 更新T12_answer_questionnaire状态
	 * @param sqlMap
	 * @param t12_answer_questionnaire
	 * @return
	 * @throws SQLException
	 */
	public int updateT12_answer_questionnaireState(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire)throws SQLException{
		int i = sqlMap.update("updateT12_answer_questionnaireState",t12_answer_questionnaire);
		return i;
	}
	
	/**
	 * 得到T12_answer_questionnaire问卷回答信息
	 * @param sqlMap
	 * @param answer_questionnaire
	 * @return
	 * @throws SQLException
	 */
	public T12_answer_questionnaire getT12_answer_dispById(SqlMapClient sqlMap,T12_answer_questionnaire answer_questionnaire)throws SQLException{
		T12_answer_questionnaire t12_answer_questionnaire = (T12_answer_questionnaire)sqlMap.queryForObject("getT12_answer_dispById",answer_questionnaire);
		if(t12_answer_questionnaire==null){
			t12_answer_questionnaire = new T12_answer_questionnaire();
		}
		return t12_answer_questionnaire;
	}
	/**
	 * 重新回答
	 * @param sqlMap
	 * @param t12_answer_questionnaire
	 * @return
	 * @throws SQLException
	 */
	public int updateT12_answer_questionnaireForReAnswer(SqlMapClient sqlMap,T12_answer_questionnaire t12_answer_questionnaire)throws SQLException{
		int iResult = sqlMap.update("updateT12_answer_questionnaireForReAnswer",t12_answer_questionnaire);
		return iResult;
	}
	
	
	/**
	 * State names come from the T11213 map, and a state code missing from it gives a null
	 * state_disp. The map is read even when the list is empty.
	 */
	public List getT12_answer_listByKey(SqlMapClient sqlMap,String publishKey)throws SQLException{
		List list = sqlMap.queryForList("getT12_answer_listByKey", publishKey);
		//得到作者状态Map
		Map stateMap = cm.getMapFromCache("T11213");   
		if (list != null && list.size()>0) {
			T12_answer_questionnaire tmp = null; 
			Iterator it = list.iterator();
			while (it.hasNext()) {
				tmp = (T12_answer_questionnaire)it.next();
				tmp.setState_disp((String)stateMap.get(tmp.getState()));
			}
		}
		return list;
	}
	
}
