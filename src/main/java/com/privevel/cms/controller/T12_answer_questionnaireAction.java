/*
 * Struts action that serves answered-questionnaire records: execute picks a handler from the
 * mapping parameter, and the handlers cover a filtered and sorted paged list, add, load for edit,
 * modify, delete, a subject display for answering, and a reset for answering again. Every handler
 * takes DAO beans from the inherited context, moves data between the form and DTOs with
 * PropertyUtils, and calls the DAOs with the inherited sqlMap. Any exception is printed, stored as
 * an "error.common" message and sent to the "failure" forward; otherwise "success" is returned.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_answer_questionnaireDAO;
import com.privevel.cms.dao.T12_answer_subjectDAO;
import com.privevel.cms.dao.T12_questionnaireDAO;
import com.privevel.cms.dao.T12_questions_subjectDAO;
import com.privevel.cms.dto.T12_answer_questionnaire;
import com.privevel.cms.dto.T12_questionnaire;
import com.privevel.cms.dto.T12_questions_subject;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class T12_answer_questionnaireAction extends BaseAction{
 	/**
 	 * The handler is chosen by comparing the mapping's parameter, ignoring case, to each action
 	 * name; when none matches, the forward produced by preExecute is returned as is.
 	 */
 	public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward myforward = null;
        String myaction = mapping.getParameter();

        //----- for split page-----
        myforward = preExecute(mapping, form, request, response);
        // When preExecute leaves a goWayFlag request attribute of "false", its forward is returned
        // here and no handler runs.
        if("false".equals(request.getAttribute("goWayFlag"))){
	      	return myforward;
	     }
        //-----end split-----
        
        if ("getT12_answer_questionnaireList".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_answer_questionnaireList(mapping,
                 form, request, response);

        } else if ("addT12_answer_questionnaire".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_answer_questionnaire(mapping,
                 form, request, response);

        } else if ("addT12_answer_questionnaireDo".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_answer_questionnaireDo(mapping,
                 form, request, response);

        } else if ("modifyT12_answer_questionnaire".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_answer_questionnaire(mapping,
                 form, request, response);

        } else if ("modifyT12_answer_questionnaireDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_answer_questionnaireDo(mapping,
                 form, request, response);

        } else if ("deleteT12_answer_questionnaireDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT12_answer_questionnaireDo(mapping,
                 form, request, response);
        }else if("getT12_answer_questionnaireDisp2".equalsIgnoreCase(myaction)){
        	myforward= performGetT12_answer_questionnaireDisp2(mapping,
	         form,request,response);
        }else if("t12_answer_questionnaireReAnswer".equalsIgnoreCase(myaction)){
        	myforward= performT12_answer_questionnaireReAnswer(mapping,
	         form,request,response);
        }
        return myforward;
    }

    /**
     * Builds the management list: it normalizes the form's sort and time filters, resolves the
     * search object for paging, and loads one page of records. It then puts the list and the
     * option lists for sort, state and questionnaire type into the request.
     */
    public ActionForward performGetT12_answer_questionnaireList(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
    	//定义 信息对象 并直接初始化
        ActionMessages errors = new ActionMessages();
        List t12_answer_questionnaireList  =   new    ArrayList();

        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_answer_questionnaire t12_answer_questionnaire = new T12_answer_questionnaire();
        // Keys are the column expressions the sort may use and values are their display labels;
        // the same map whitelists the sort field and later feeds the sort dropdown.
        Map sortMap = new HashMap();
        sortMap.put("B.TITLE", "发布名称");
        sortMap.put("C.USERNAME", "答卷人");
        sortMap.put("A.QUESTIONTYPE", "问卷类型");
        sortMap.put("D.STATE", "答卷状态");
        try {

            T12_answer_questionnaireActionForm aF = (T12_answer_questionnaireActionForm)actionForm;
            // 排序只取 sortMap 中的字段及 asc/desc
            aF.setSort(sortMap.containsKey(aF.getSort()) ? aF.getSort() : "");
            aF.setSort_type("desc".equals(aF.getSort_type()) ? "desc" : "asc");
            // A comma-separated username filter such as "a,b" is split into the array {"a","b"}
            // for the query.
            if (!"".equals(aF.getUsername())) {
            	aF.setUsernames(aF.getUsername().split(","));
			}
            // Day-only time filters are widened to full timestamps so the range covers whole days:
            // the start gets " 00:00:00" and the end " 23:59:59", turning a 10-character day into
            // 19 characters.
            if (!"".equals(aF.getStarttime())) {
            	aF.setStarttime(aF.getStarttime() + " 00:00:00");
            }
            if(!"".equals(aF.getEndtime())){
            	aF.setEndtime(aF.getEndtime() + " 23:59:59");
            }

            // The URL is the context path, "/cms", the mapping path and ".do"; it goes to
            // getSearchObject along with the name of the count query.
            String url=request.getContextPath()+"/cms"+actionMapping.getPath()+".do";
            t12_answer_questionnaire = (T12_answer_questionnaire) getSearchObject(
                    t12_answer_questionnaire, request, aF,"getT12_answer_questionnaireManageListCount",url);
            // Only a search flagged "1" as new is saved for later requests.
            if (t12_answer_questionnaire.getNewsearchflag().equals("1")) {
                //----- 保存搜索条件对象 -----
                saveSearchObject(t12_answer_questionnaire, request);
            }
             	//打开调查问卷管理主页界面
                t12_answer_questionnaireList = t12_answer_questionnaireDAO.getT12_answer_questionnaireManageList(sqlMap, t12_answer_questionnaire,getStartRec(t12_answer_questionnaire.getIntPage()),getIntPageSize());
                // The widened timestamps are cut back to their first 10 characters so the form
                // shows the day as entered; values of 10 characters or fewer are left alone.
                if (!"".equals(aF.getStarttime()) && aF.getStarttime().length() > 10) {
                	aF.setStarttime(aF.getStarttime().substring(0,10));
				}
                if (!"".equals(aF.getEndtime()) && aF.getEndtime().length() > 10) {
                	aF.setEndtime(aF.getEndtime().substring(0,10));
}
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                 new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return (actionMapping.findForward("failure"));
        }
		// The option lists are built only after a successful search, because the failure path
		// returns before this point.
		request.setAttribute("sortMap", this
				.getOptionsListByMap(sortMap, null, true));
        // State and questionnaire-type code maps come from the cache by code; the type options go
        // under the attribute name "quetionTypeMap", which pages must use exactly.
        Map stateMap = cm.getMapFromCache("T11213");
        Map questionTypeMap = cm.getMapFromCache("T11208");
        request.setAttribute("stateMap",getOptionsListByMap(stateMap, null, true));
        request.setAttribute("quetionTypeMap", getOptionsListByMap(questionTypeMap, null, true));
        request.setAttribute("t12_answer_questionnaireList",t12_answer_questionnaireList);
        return (actionMapping.findForward("success"));
    }

    /**
     * Shows the add page only: no data is loaded and success is always returned.
     */
    public ActionForward performAddT12_answer_questionnaire(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        return (actionMapping.findForward("success"));
    }

    /**
     * Copies the form into a new DTO and inserts it; a result of zero or fewer rows is turned into
     * an exception with an empty message, so the failure page shows no text.
     */
    public ActionForward performAddT12_answer_questionnaireDo(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_answer_questionnaire t12_answer_questionnaire = new T12_answer_questionnaire();

		boolean isSucc = false;

		try{
			T12_answer_questionnaireActionForm aF=(T12_answer_questionnaireActionForm)actionForm;
			PropertyUtils.copyProperties(t12_answer_questionnaire ,aF);

			int rows = t12_answer_questionnaireDAO.insertT12_answer_questionnaire(sqlMap,t12_answer_questionnaire);
			if (rows <= 0) {
				throw new Exception("");
			}
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                 new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return (actionMapping.findForward("failure"));
        }
        return (actionMapping.findForward("success"));
    }

    /**
     * Loads the record named by the form's answerkey and copies it back into the form so the edit
     * page opens filled in; the key is also exposed as t12_answer_questionnairename.
     */
    public ActionForward performModifyT12_answer_questionnaire(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_answer_questionnaire t12_answer_questionnaire = new T12_answer_questionnaire();
        try {
            T12_answer_questionnaireActionForm aF = (T12_answer_questionnaireActionForm)actionForm;
            String answerkey = aF.getAnswerkey();
            t12_answer_questionnaire = t12_answer_questionnaireDAO.getT12_answer_questionnaireDisp(sqlMap, answerkey);
            PropertyUtils.copyProperties(aF, t12_answer_questionnaire);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                 new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return (actionMapping.findForward("failure"));
        }
        request.setAttribute("t12_answer_questionnairename", t12_answer_questionnaire.getAnswerkey());        
        return (actionMapping.findForward("success"));
    }

    /**
     * Copies the whole form into a DTO and saves it; unlike the add handler, the number of changed
     * rows is not checked, so only an exception leads to failure.
     */
    public ActionForward performModifyT12_answer_questionnaireDo(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_answer_questionnaire t12_answer_questionnaire = new T12_answer_questionnaire();

        try {
            T12_answer_questionnaireActionForm aF = (T12_answer_questionnaireActionForm)actionForm;
            PropertyUtils.copyProperties(t12_answer_questionnaire ,aF);

            t12_answer_questionnaireDAO.modifyT12_answer_questionnaire(sqlMap,t12_answer_questionnaire);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                 new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return (actionMapping.findForward("failure"));
        }
        return (actionMapping.findForward("success"));
    }

    /**
     * Deletes by the answerkey taken from the form; only an exception from the DAO leads to
     * failure.
     */
    public ActionForward performDeleteT12_answer_questionnaireDo(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        try {
            T12_answer_questionnaireActionForm aF = (T12_answer_questionnaireActionForm)actionForm;
            String answerkey = aF.getAnswerkey();
            t12_answer_questionnaireDAO.deleteT12_answer_questionnaire(sqlMap,answerkey);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                 new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return (actionMapping.findForward("failure"));
        }
        return (actionMapping.findForward("success"));
    }
    /**
     * Prepares the answering page: it loads the questionnaire publication record, then the subject
     * list, either for an existing answer record or, when the returned record has no key, the
     * subjects published under the form's questioninskey.
     */
    public ActionForward performGetT12_answer_questionnaireDisp2(ActionMapping actionMapping,
         ActionForm actionForm,
         HttpServletRequest request,
         HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T12_answer_questionnaireDAO t12_answer_questionnaireDAO=(T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
   	 	T12_questions_subjectDAO t12_questions_subjectDAO=(T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
   	 	T12_questionnaireDAO t12_questionnaireDAO=(T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
   	 	
    	T12_answer_questionnaire t12_answer_questionnaire=new T12_answer_questionnaire();
    	T12_questionnaire t12_question_ins=null;
    	List subjectList=null;
        try {
            T12_answer_questionnaireActionForm aF = (T12_answer_questionnaireActionForm)actionForm;
            PropertyUtils.copyProperties(t12_answer_questionnaire, aF);
            
            //查询问卷发布记录对象
            t12_question_ins=t12_questionnaireDAO.getT12_question_insDisp(sqlMap, t12_answer_questionnaire.getQuestioninskey());
            
            // The lookup is passed the whole DTO copied from the form rather than a single key.
            T12_answer_questionnaire tmp = t12_answer_questionnaireDAO.getT12_answer_questionnaireDisp(sqlMap, t12_answer_questionnaire);
            // A non-empty answerkey on the returned record selects the answer-based subject list;
            // an empty key falls back to the published subjects.
            if (!"".equals(tmp.getAnswerkey())) {
            	//查询话题对应的题目列表
            	subjectList=t12_questions_subjectDAO.getT12_questions_subjectListForAnswerQuestion(sqlMap, tmp,0,Integer.MAX_VALUE);
			} else {
				T12_questions_subject t12_questions_subject = new T12_questions_subject();
		        t12_questions_subject.setQuestioninskey(aF.getQuestioninskey());
		        //根据试题发步记录key查询发布试题信息
                subjectList=t12_questions_subjectDAO.getT12_subject_insList(sqlMap, t12_questions_subject, 0, Integer
                        .MAX_VALUE);
			}
            
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE,
                 new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return (actionMapping.findForward("failure"));
        }
        // The subject type map is stored here as the raw map, not converted to an option list as
        // on the list page.
        Map subjectTypeMap = cm.getMapFromCache("T11207");
        //将题目列表放入request
        request.setAttribute("subjectTypeMap",subjectTypeMap);
        request.setAttribute("subjectList",subjectList);
        request.setAttribute("t12_question_ins",t12_question_ins);
        return (actionMapping.findForward("success"));
    }
    
    /**
     * 重新回答问题事件
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performT12_answer_questionnaireReAnswer(ActionMapping actionMapping,
            ActionForm actionForm,
            HttpServletRequest request,
            HttpServletResponse response) {
        // Resets an answer so it can be answered again: the state becomes "2" and the start time
        // the current time, and inside one transaction the answer record is updated and its
        // answered subjects are deleted.
        ActionMessages errors = new ActionMessages();
        T12_answer_questionnaireDAO t12_answer_questionnaireDAO=(T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_answer_subjectDAO t12_answer_subjectDAO=(T12_answer_subjectDAO)context.getBean("t12_answer_subjectDAO");
       T12_answer_questionnaire t12_answer_questionnaire=new T12_answer_questionnaire();
       try {
           T12_answer_questionnaireActionForm aF = (T12_answer_questionnaireActionForm)actionForm;
           t12_answer_questionnaire.setAnswerkey(aF.getAnswerkey());
           t12_answer_questionnaire.setState("2");
         //开始答题时间
           t12_answer_questionnaire.setStarttime(DateUtils.getCurrTime());
           
           //开启事物
           this.sqlMap.startTransaction();
           // The update must touch at least one row; otherwise a SQLException abandons the work
           // before commit.
           int i=t12_answer_questionnaireDAO.updateT12_answer_questionnaireForReAnswer(sqlMap,t12_answer_questionnaire);
           if(i<=0)throw new SQLException("数据库更新错误！");
           // Zero deleted rows is accepted; only a negative count fails.
           i=t12_answer_subjectDAO.deleteT12_answer_subject(sqlMap,aF.getAnswerkey());
           if(i<0)throw new SQLException("数据库更新错误！");
           this.sqlMap.commitTransaction();
           // The success text is added under the same "error.common" key used for errors, so
           // success and failure are reported with the same message key.
           errors.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("error.common", "重答操作成功！"));
           saveMessages(request, errors);
       }catch(Exception e){
    	   e.printStackTrace();
           errors.add(ActionMessages.GLOBAL_MESSAGE,
                new ActionMessage("error.common", e.getMessage()));
           saveMessages(request, errors);
           return (actionMapping.findForward("failure"));
       }  finally{
       	// endTransaction runs on every path; after a failure it is reached without
       	// commitTransaction, so the update and delete are not committed.
       	try {
       		//结束事务
				sqlMap.endTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
       }
       return (actionMapping.findForward("success"));
   }
}
