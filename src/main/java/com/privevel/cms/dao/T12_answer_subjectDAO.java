package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_answer_subject;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调查信息表 数据库操作类
 */
public class T12_answer_subjectDAO extends BaseDAO{
	
	/**
	 * 得到T12_answer_subject列表
	 * @param sqlMap
	 * @param t12_answer_subject
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public List getT12_answer_subjectList(SqlMapClient sqlMap,T12_answer_subject t12_answer_subject,int iStartRec,int iPageSize)throws SQLException{
		// Returns the paged rows as the query gives them, with no display fields filled.
		List list = sqlMap.queryForList("getT12_answer_subjectList",t12_answer_subject, iStartRec, iPageSize);
		List newlist = new ArrayList();
		return list;
	}
	
	/**
	 * 得到T12_answer_subject
	 * @param sqlMap
	 * @param id
	 * @return
	 * @throws SQLException
	 */
	public T12_answer_subject getT12_answer_subjectDisp(SqlMapClient sqlMap,String id)throws SQLException{
		// An empty object replaces a missing row, so this never returns null.
		T12_answer_subject t12_answer_subject = (T12_answer_subject)sqlMap.queryForObject("getT12_answer_subjectDisp",id);
		if(t12_answer_subject==null){
			t12_answer_subject = new T12_answer_subject();
		}
		return t12_answer_subject;
	}
	
	/**
	 * 插入T12_answer_subject
	 * @param sqlMap
	 * @param t12_answer_subject
	 * @return
	 * @throws SQLException
	 */
	public int insertT12_answer_subject(SqlMapClient sqlMap,T12_answer_subject t12_answer_subject)throws SQLException{
		int i = sqlMap.update("insertT12_answer_subject",t12_answer_subject);
		return i;
	}
	
	/**
	 * 更新T12_answer_subject
	 * @param sqlMap
	 * @param t12_answer_subject
	 * @return
	 * @throws SQLException
	 */
	public int modifyT12_answer_subject(SqlMapClient sqlMap,T12_answer_subject t12_answer_subject)throws SQLException{
		int i = sqlMap.update("modifyT12_answer_subject",t12_answer_subject);
		return i;
	}
	
	/**
	 * 删除T12_answer_subject
	 * @param sqlMap
	 * @param answer_id
	 * @return
	 * @throws SQLException
	 */
    public int deleteT12_answer_subject(SqlMapClient sqlMap,String answer_id)throws SQLException{
        // The parameter is an answer id, not a subject id.
        int i = sqlMap.update("deleteT12_answer_subject",answer_id);
        return i;
    }

    /**
     * 得到一个回答问题的回答记录
     * @param sqlMap
     * @param t12_answer_subject
     * @return
     * @throws SQLException
     */
	public T12_answer_subject getT12_answer_subjectForJudeMent(SqlMapClient sqlMap,T12_answer_subject t12_answer_subject)throws SQLException{
		// Finds one answer record from the fields of the given object. When none matches it
		// returns an empty object, never null, so an unanswered question shows as empty fields.
		T12_answer_subject answer_subject = (T12_answer_subject)sqlMap.queryForObject("getT12_answer_subjectForJudeMent",t12_answer_subject);
		if(answer_subject==null){
			answer_subject = new T12_answer_subject();
		}
		return answer_subject;
	}    

    
}
