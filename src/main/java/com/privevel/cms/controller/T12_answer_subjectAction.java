/*
 * Handles requests on the answers to each question of an answer sheet, choosing the handler from
 * the action mapping's parameter: list, show, edit, delete, and submit. Submitting rewrites every
 * stored answer for one answer key inside a single iBATIS transaction, packing each question
 * type's input into one content string. When a finished exam sheet has no essay questions,
 * submitting also creates a judgment record and scores it through autoJudgmentQuestionnaire,
 * parse2 and parse3 in the same transaction. Each handler gets its DAOs from the shared Spring
 * context and uses the inherited sqlMap; any exception becomes an "error.common" global message
 * and a "failure" forward.
 */
package com.privevel.cms.controller;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dao.T12_answer_questionnaireDAO;
import com.privevel.cms.dao.T12_answer_subjectDAO;
import com.privevel.cms.dao.T12_judgment_questionnaireDAO;
import com.privevel.cms.dao.T12_judgment_subjectDAO;
import com.privevel.cms.dao.T12_questionnaireDAO;
import com.privevel.cms.dao.T12_questions_subjectDAO;
import com.privevel.cms.dto.T12_answer_questionnaire;
import com.privevel.cms.dto.T12_answer_subject;
import com.privevel.cms.dto.T12_judgment_questionnaire;
import com.privevel.cms.dto.T12_judgment_subject;
import com.privevel.cms.dto.T12_questions_subject;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;
import com.privevel.platform.dto.T00_user;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.springframework.context.ApplicationContext;

public class T12_answer_subjectAction extends BaseAction {

	/**
	 * preExecute always runs first; when it sets the request attribute goWayFlag to "false", its
	 * forward is returned and no handler runs. Action names are matched case-insensitively, and a
	 * parameter that matches none returns a null forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)

	{
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		myforward = preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward; //责任链预处理Action
		}
		if ("getT12_answer_subjectList".equalsIgnoreCase(myaction)) { //取得T12_answer_subject列表
			myforward = performGetT12_answer_subjectList(mapping, form, request,  response);
		} else if ("addT12_answer_subject".equalsIgnoreCase(myaction)) { //增加T12_answer_subject
			myforward = performAddT12_answer_subject(mapping, form, request,  response);
		} else if ("t12_answer_subject_add".equalsIgnoreCase(myaction)) {//增加T12_answer_subject SAVE
			myforward = performAddT12_answer_subjectDo(mapping, form, request,  response);
		} else if ("modifyT12_answer_subject".equalsIgnoreCase(myaction)) { //修改T12_answer_subject
			myforward = performModifyT12_answer_subject(mapping, form, request,  response);
		} else if ("modifyT12_answer_subjectDo".equalsIgnoreCase(myaction)) {//修改T12_answer_subject SAVE
			myforward = performModifyT12_answer_subjectDo(mapping, form, request,  response);
		} else if ("deleteT12_answer_subjectDo".equalsIgnoreCase(myaction)) {//删除T12_answer_subject
			myforward = performDeleteT12_answer_subjectDo(mapping, form, request,  response);
		} else if ("getT12_answer_subjectDisp".equalsIgnoreCase(myaction)) {//查看T12_answer_subject
			myforward = performGetT12_answer_subjectDisp(mapping, form, request,  response);
		}
		return myforward;
	}

	/**
	 * Builds the search object through getSearchObject with the count statement name and this
	 * action's .do path. It saves that object only when newsearchflag is "1", so that later page
	 * requests reuse the saved criteria. It then reads one page of getIntPageSize rows, starting
	 * at getStartRec of the requested page.
	 */
	public ActionForward performGetT12_answer_subjectList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		request.getSession();
		List t12_answer_subjectList = new ArrayList();
		T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");
		T12_answer_subject t12_answer_subject = new T12_answer_subject();

		try {
			T12_answer_subjectActionForm form = (T12_answer_subjectActionForm) actionForm;

			// 置查询条件,并保存
			String actionPath = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
			t12_answer_subject = (T12_answer_subject) getSearchObject(t12_answer_subject, request, form,"getT12_answer_subjectListCount", actionPath);
			if(t12_answer_subject.getNewsearchflag().equals("1")){
				saveSearchObject(t12_answer_subject, request);
			}

			// 取得下一页
			t12_answer_subjectList = t12_answer_subjectDAO
					.getT12_answer_subjectList(sqlMap, t12_answer_subject,
							getStartRec(t12_answer_subject.getIntPage()),
							getIntPageSize());
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The list is set only on success; the failure path returns before this line, so no list
		// attribute is set.
		request.setAttribute("t12_answer_subjectList", t12_answer_subjectList);
		return actionMapping.findForward("success");
	}

	/** 处理Add操作：交卷页面，取答卷的各题及已答内容 */
	public ActionForward performAddT12_answer_subject(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		// Prepares the page for answering: the answer sheet named by the form's answerkey supplies
		// the questioninskey, which selects both the question list and the instance shown with it.
		T12_answer_questionnaireDAO answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
		T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
		T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");

		try {
			T12_answer_subjectActionForm form = (T12_answer_subjectActionForm) actionForm;
			T12_answer_questionnaire questionnaire = answer_questionnaireDAO.getT12_answer_questionnaireDisp(sqlMap, form.getAnswerkey());
			// Offset 0 and Integer.MAX_VALUE as the row limit load every question of the sheet on
			// one page.
			List subjectList = t12_questions_subjectDAO.getT12_questions_subjectListForAnswerQuestion(sqlMap, questionnaire, 0, Integer.MAX_VALUE);
			// The list is passed through T12_questionnaireAction.blankInputs before the page gets
			// it, so the form fields render from the processed list.
			T12_questionnaireAction.blankInputs(subjectList);

			request.setAttribute("t12_answer_questionnaire", questionnaire);
			request.setAttribute("t12_question_ins", t12_questionnaireDAO.getT12_question_insDisp(sqlMap, questionnaire.getQuestioninskey()));
			request.setAttribute("subjectList", subjectList);
			// Also sets the subject type lookup map from the cache, which the page uses to show
			// type names.
			request.setAttribute("subjectTypeMap", cm.getMapFromCache("T11207"));
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Saves a submitted answer sheet. It checks ownership, replaces all answer rows for answerkey,
	 * optionally scores the sheet, then updates the sheet row, all between startTransaction and
	 * commitTransaction. Any thrown exception skips the commit, so the finally block's
	 * endTransaction discards every write made so far.
	 */
	public ActionForward performAddT12_answer_subjectDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");
		T12_answer_subject t12_answer_subject = new T12_answer_subject();
		T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
		T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
		T12_answer_questionnaireDAO answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
		T12_questions_subject t12_questions_subject = new T12_questions_subject();
		T12_answer_questionnaire questionnaire = new T12_answer_questionnaire();
		boolean isSucc = false;
		List subjectList = new ArrayList();

		try {
			T12_answer_subjectActionForm form = (T12_answer_subjectActionForm) actionForm;
			// Absent request parameters become "", so the later equals checks never compare
			// against null; an empty answerkey also skips the delete below.
			String questioninskey = request.getParameter("questioninskey")==null?"":request.getParameter("questioninskey");
			String answerkey = request.getParameter("answerkey")==null?"":request.getParameter("answerkey");
			String type = request.getParameter("type")==null?"":request.getParameter("type");
			String seconds = request.getParameter("seconds")==null?"":request.getParameter("seconds");
			String publishkey = request.getParameter("publishkey")==null?"":request.getParameter("publishkey");
			String questiontype = request.getParameter("questiontype")==null?"":request.getParameter("questiontype");

			// The form is copied into t12_answer_subject, but the rows inserted below are built
			// fresh from request parameters instead.
			PropertyUtils.copyProperties(t12_answer_subject, form);

			//只能提交本人的答卷（管理员除外）
			T00_user user = getAuthorization(request).getT00_user();
			// A user whose isadmin is not "1" may only submit a sheet whose stored username
			// matches their own. A mismatch throws before the transaction starts, so nothing is
			// written.
			if (!"1".equals(user.getIsadmin()) && !user.getUsername().equals(answer_questionnaireDAO.getT12_answer_questionnaireDisp(sqlMap, answerkey).getUsername())) {
				throw new Exception("");
			}

			// Flag "1" together with questioninskey selects the question instances to save. This
			// list, not the submitted fields, decides which request parameters are read.
			t12_questions_subject.setQuestioninskey(questioninskey);
			t12_questions_subject.setFlag("1");
			subjectList = t12_questions_subjectDAO.getT12_subject_insList(sqlMap,t12_questions_subject,0,Integer.MAX_VALUE);

			//保存答案
			sqlMap.startTransaction();

			// Existing answers for the key are deleted first, so the loop below writes the full
			// set again. Because this runs inside the transaction, a later failure leaves the old
			// answers in place.
			if(!"".equals(answerkey)){
				t12_answer_subjectDAO.deleteT12_answer_subject(sqlMap,answerkey);
			}

			// Inserts one row per question. A subjecttype outside "1" to "4" still gets a row,
			// holding only the answer key and subject key.
			for(int i =0 ;i<subjectList.size();i++){
				T12_answer_subject answer_subject = new T12_answer_subject();
				T12_questions_subject subject = (T12_questions_subject)subjectList.get(i);

				answer_subject.setAnswerkey(answerkey);
				answer_subject.setSubjectinskey(subject.getSubjectinskey());

				// Single choice reads the first value of "radio"+subjectinskey and stores "0" when
				// no option was selected.
				if("1".equals(subject.getSubjecttype())){	//选择
					String answerContent = "0";

					String[] radioArray = request.getParameterValues("radio" + subject.getSubjectinskey());
					if (radioArray != null) {
						answerContent = radioArray[0];
					}
					answer_subject.setContent(answerContent);
					answer_subject.setSubjecttype("1");

				} else if("2".equals(subject.getSubjecttype())) {		//多选
					// Multiple choice joins every checked value of "checkbox"+subjectinskey with
					// "|" and then cuts the trailing separator. For example, A and C build "A|C|",
					// which is stored as "A|C"; with nothing checked, "" is stored.
					String[] answerArray = request.getParameterValues("checkbox" + subject.getSubjectinskey());
					StringBuffer answerContent = new StringBuffer();

					if (answerArray != null) {
						for(int j= 0;j<answerArray.length;j++){
							answerContent.append(answerArray[j]);
							answerContent.append("|");
				        }
					}
					String content = answerContent.toString();
					if (content != null && content.length() > 0) {
						content = content.substring(0, content.trim().length()-1);
					}
					answer_subject.setSubjecttype("2");
					answer_subject.setContent(content);

				} else if("3".equals(subject.getSubjecttype())) {	//填空
					// Fill-in reads the blank count from "blankNum"+subjectinskey; an empty count
					// means zero blanks and stores "".
					String blankNum = request.getParameterValues("blankNum" + subject.getSubjectinskey())[0];
					int count = 0;

					if (blankNum != null && !"".equals(blankNum)) {
						count = Integer.parseInt(blankNum);
					}

				    StringBuffer anserBuffer = new StringBuffer();

					// Each blank is read from subjectinskey+"_blank_"+j, and an empty blank is
					// stored as "0". For example, three blanks "x", "" and "y" become "x|0|y" once
					// the trailing "|" is cut.
					for(int j=0;j<count;j++){
						String answerContent = request.getParameter(subject.getSubjectinskey()+"_blank_"+j).trim();
						if (answerContent == null || answerContent.length() == 0) {
							answerContent = "0";
						}
						anserBuffer.append(answerContent);
					    anserBuffer.append("|");
					}
					String answercontent = anserBuffer.toString();
					if (!"".equals(answercontent)) {
						answercontent = answercontent.substring(0, answercontent.trim().length()-1);
					}
					answer_subject.setSubjecttype("3");
					answer_subject.setContent(answercontent);

				} else if("4".equals(subject.getSubjecttype())) {	//问答
					// Essay questions store the trimmed first value of "question"+subjectinskey as
					// entered, with no separator packing.
					String answerContent = request.getParameterValues("question" + subject.getSubjectinskey())[0].trim();
					if (answerContent == null || answerContent.length() == 0) {
						answerContent = "";
					}
					answer_subject.setSubjecttype("4");
					answer_subject.setContent(answerContent);
				}
				// Every insert must report at least one row; otherwise the exception aborts the
				// submit and rolls back the deletes and inserts already made.
				int rows = t12_answer_subjectDAO.insertT12_answer_subject(sqlMap,answer_subject);
				if(rows <= 0){
					throw new Exception("");
				}

			}

			// Only a submit with type "finish" closes the sheet, setting state "1" and the end
			// time. Any other type just stores the answers and the elapsed seconds, so the sheet
			// stays open.
			if("finish".equals(type)){

				questionnaire.setState("1");
				questionnaire.setEndtime(DateUtils.getCurrDate());

				//如果试题类型为考试卷
				if("1".equals(questiontype)){
					T12_questions_subject t12_subject_ins= new T12_questions_subject();
					t12_subject_ins.setQuestioninskey(questioninskey);
					t12_subject_ins.setSubjecttype("4");

					// Counts the essay (type "4") questions of this instance. Automatic scoring
					// runs only when there are none, since autoJudgmentQuestionnaire gives essays
					// no score.
					int i = t12_questions_subjectDAO.getT12_subject_insTypeCount(sqlMap, t12_subject_ins);
					//如果不存在问答题
					if (i == 0) {
						T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
				        T12_judgment_questionnaire judgment_questionnaire = new T12_judgment_questionnaire();

				        Authorization auth = getAuthorization(request);

						// The judgment key comes from a database sequence; the record is created
						// with state "1" and linked to the submitting user, the instance, the
						// publish key and the answer key.
						String judgmentkey= getSequenceNextVal("T12_JUDGMENT_QUESTIONAIRE__KEY");
						judgment_questionnaire.setJudgmentkey(judgmentkey);
						judgment_questionnaire.setState("1");
						judgment_questionnaire.setCreattime(DateUtils.getCurrDate());
						judgment_questionnaire.setUsername(auth.getT00_user().getUsername());
						judgment_questionnaire.setQuestioninskey(questioninskey);
						judgment_questionnaire.setPublishkey(publishkey);
						judgment_questionnaire.setAnswerkey(answerkey);

		                int rows = t12_judgment_questionnaireDAO.insertT12_judgment_questionnaire(sqlMap, judgment_questionnaire);
		                if (rows <= 0) {
		                	throw new Exception("");
		                }
		                // autoJudgmentQuestionnaire uses the same sqlMap while this transaction is
		                // open and reports failure by returning false. That false is turned into
		                // an exception here so the whole submit rolls back.
		                if (!autoJudgmentQuestionnaire(answerkey, judgmentkey, context,sqlMap)) {
		                	throw new Exception("");
		                }
					}
				}
			}

			// The sheet row is updated on every submit, finished or not, and records the
			// client-supplied seconds as the answer time. On a finish it also carries the state
			// and end time set above.
			questionnaire.setAnswerkey(answerkey);
			questionnaire.setAnswertime(seconds);

			int rows =	answer_questionnaireDAO.modifyT12_answer_questionnaire(sqlMap,questionnaire);
			if(rows <= 0){
				throw new Exception("");
			}
			// This is the only commit; reaching it requires every earlier step to succeed.
			sqlMap.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				// endTransaction ends the transaction on both paths, discarding uncommitted work
				// after a failure. An SQLException here is only printed and does not change the
				// forward.
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}

	/** 处理 Modify 操作 */
	public ActionForward performModifyT12_answer_subject(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Loads one answer row by the form's subject_id and copies its properties into the form,
		// so the edit page opens with the stored values.
		ActionMessages errors = new ActionMessages();
		T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");
		T12_answer_subject t12_answer_subject = new T12_answer_subject();

		try {
			T12_answer_subjectActionForm form  = (T12_answer_subjectActionForm) actionForm;
			String subject_id = form.getSubject_id();
			t12_answer_subject =
				t12_answer_subjectDAO.getT12_answer_subjectDisp(sqlMap,subject_id);

			PropertyUtils.copyProperties(form, t12_answer_subject);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/** 处理 Modify Do IOC操作 */
	public ActionForward performModifyT12_answer_subjectDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");
		T12_answer_subject t12_answer_subject = new T12_answer_subject();

		try {
			T12_answer_subjectActionForm form = (T12_answer_subjectActionForm) actionForm;

			// Copies the edited form back into a fresh DTO and updates it; the affected row count
			// is not checked.
			PropertyUtils.copyProperties(t12_answer_subject, form);

			 t12_answer_subjectDAO.modifyT12_answer_subject(sqlMap,t12_answer_subject);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	public ActionForward performDeleteT12_answer_subjectDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");

		try {
			T12_answer_subjectActionForm form = (T12_answer_subjectActionForm) actionForm;
			String subject_id = form.getSubject_id();
			// Deletes by the form's subject_id outside any explicit transaction; a failure goes to
			// the "failure" forward.
			t12_answer_subjectDAO.deleteT12_answer_subject(sqlMap,subject_id);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	public ActionForward performGetT12_answer_subjectDisp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");
		T12_answer_subject t12_answer_subject = new T12_answer_subject();

		try {
			T12_answer_subjectActionForm form = (T12_answer_subjectActionForm) actionForm;
			String subject_id = form.getSubject_id();
			// The loaded row is set as a request attribute only on success.
			t12_answer_subject = t12_answer_subjectDAO.getT12_answer_subjectDisp(sqlMap,subject_id);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t12_answer_subject", t12_answer_subject);
		return actionMapping.findForward("success");
	}

	/**
     * 自动判卷
     */
    private boolean autoJudgmentQuestionnaire(String answerkey,String judgmentkey,ApplicationContext context,SqlMapClient sqlMap) {

    	// Scores a submitted sheet under the given judgment key. It returns true only when every
    	// lookup and queued insert completes; any exception is printed and turned into false so
    	// the caller can roll back.
    	T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
    	T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO)context.getBean("t12_answer_subjectDAO");
    	T12_judgment_subjectDAO t12_judgment_subjectDAO = (T12_judgment_subjectDAO)context.getBean("t12_judgment_subjectDAO");
    	T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();
    	T12_judgment_subject t12_judgment_subject = null;

    	boolean ok = false;
	    try {
	    	//取到所有试题
	    	t12_judgment_questionnaire.setAnswerkey(answerkey);
	    	// Loads the sheet's questions with their solution and score through the answer key set
	    	// on the otherwise empty judgment object.
	    	List questions_subjectList = t12_judgment_questionnaireDAO.getT12_questions_subjectForJudgMentList(sqlMap,t12_judgment_questionnaire);

	    	Iterator it	= questions_subjectList.iterator();
	    	T12_questions_subject questions_subject = null;
	    	T12_answer_subject t12_answer_subject = null;

	    	// Inserts are queued in a JDBC batch and sent together by executeBatch once the loop
	    	// ends.
	    	sqlMap.startBatch();
	    	while (it.hasNext()){
	    		questions_subject = (T12_questions_subject)it.next();
	    		t12_answer_subject = new T12_answer_subject();

	    		t12_answer_subject.setAnswerkey(answerkey);
	    		t12_answer_subject.setSubjectinskey(questions_subject.getSubjectinskey());

	    		// Each stored answer is fetched by answer key plus subject key; the stored
	    		// subjecttype decides how it is scored.
	    		t12_answer_subject = t12_answer_subjectDAO.getT12_answer_subjectForJudeMent(sqlMap,t12_answer_subject );

    		    // An empty type and essays (type "4") produce no judgment row at all.
    		    if ("".equals(t12_answer_subject.getSubjecttype()) || "4".equals(t12_answer_subject.getSubjecttype())){
    		    	//暂时不考虑
    		    } else {
    		    	if ("1".equals(t12_answer_subject.getSubjecttype())){  //选择
    		    		t12_judgment_subject = new T12_judgment_subject();
    		    		t12_judgment_subject.setJudgmentkey(judgmentkey);
    		    		t12_judgment_subject.setSubjectinskey(questions_subject.getSubjectinskey());
    		    		// Single choice is all or nothing: the question's full score when the
    		    		// stored content equals the solution exactly, otherwise "0". For example,
    		    		// solution "B" with answer "0" for no selection scores "0".
    		    		if(t12_answer_subject.getContent().equals(questions_subject.getSolution())){
    		    			t12_judgment_subject.setScore(questions_subject.getScore());
    		    		} else {
    		    			t12_judgment_subject.setScore("0");
    		    		}
    		    	} else if ("2".equals(t12_answer_subject.getSubjecttype())){	//多选
    		    		t12_judgment_subject = new T12_judgment_subject();
    		    		t12_judgment_subject.setJudgmentkey(judgmentkey);
    		    		t12_judgment_subject.setSubjectinskey(questions_subject.getSubjectinskey());
    		    		t12_judgment_subject.setScore(parse2(questions_subject.getSolution(),t12_answer_subject.getContent(),"|",questions_subject.getScore()));
    		    	} else if ("3".equals(t12_answer_subject.getSubjecttype())){	//填空
    		    		t12_judgment_subject = new T12_judgment_subject();
    		    		t12_judgment_subject.setJudgmentkey(judgmentkey);
    		    		t12_judgment_subject.setSubjectinskey(questions_subject.getSubjectinskey());
    		    		t12_judgment_subject.setScore(parse3(questions_subject.getSolution(),t12_answer_subject.getContent(),"|",questions_subject.getScore()));
    		    	} else {
    		    		// Any other type skips the insert below and moves on to the next question.
    		    		continue;
    		    	}

    		    	//自动逐题判卷
    		    	t12_judgment_subjectDAO.insertT12_judgment_subject(sqlMap,t12_judgment_subject);
    		    }
	    	}
	    	sqlMap.executeBatch();
	    	ok = true;
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	ok = false;
	    }

	    return ok;
    }

    /**
     * Scores multiple choice all or nothing. Both strings are split on the separator; counts must
     * match and every solution item must appear among the answers, in any order. For example,
     * solution "A|C" with "C|A" gives same=2 and the full score; "A|B" gives same=1 and "0"; "A"
     * differs in length and gives "0".
     */
    private String parse2(String solution,String answer_content,String split,String score){

    	String result = "0";
    	String[] v_solution = StringUtils.split(solution,split);
    	String[] v_answer_content = StringUtils.split(answer_content,split);
    	// When either split result is null, result keeps its initial "0".
    	if(v_solution != null && v_answer_content != null){
    		if(v_solution.length == v_answer_content.length){	//试题答案与作答长度相同
    			int same = 0;
    			for(int i=0 ;i<v_solution.length;i++){
    				for(int j=0;j<v_answer_content.length;j++){
       		    		if(v_solution[i].equals(v_answer_content[j])){
       		    			//如果存在一个一样，相同数量加1
       		    			same++;
       		    			break;
       		    		}
    				}
    			}
    			if(same > 0 && same == v_solution.length){
	    			result = score;
	    		} else {
	    			result = "0";
	    		}
    		}else {
    			//只要作答长度与答题的长度不同，则此题不得分。
    			result = "0";
    		}
    	}
    	return result;
    }

    /**
     * Scores fill-in answers with partial credit. An exact match of the whole packed string earns
     * the full score. Otherwise blanks are compared position by position up to the shorter list,
     * and the score is matches*score divided by the number of solution blanks, rounded half up to
     * an integer. For example, score 10, solution "a|b|c", answer "a|x|c": same=2, 20/3 rounds to
     * "7".
     */
    private String parse3(String solution,String answer_content,String split,String score){

    	String result = "0";
    	// score must parse as an int; a NumberFormatException reaches autoJudgmentQuestionnaire's
    	// catch and makes it return false.
    	int i_score = Integer.parseInt(score);

    	// A null or empty answer returns "0" without any comparison.
    	if(answer_content != null && !"".equals(answer_content)){
    		if(answer_content.equals(solution)){
    			return score;
    		}else{
    			String[] v_solution = StringUtils.split(solution,split);
    			String[] v_answer_content = StringUtils.split(answer_content,split);

    			int same = 0;
    	    	if(v_solution != null && v_answer_content != null){
    	    		// Positions beyond the shorter list are ignored, so extra answered blanks
    	    		// neither add nor subtract.
    	    		for(int i=0 ;i<v_answer_content.length && i<v_solution.length;i++){
    	    			if(v_solution[i].equals(v_answer_content[i])){
    	    				same++;
    	    			}
    	    		}
    	    		// With no matching position, the score stays "0" rather than going through the
    	    		// division.
    	    		if(same > 0){
    	    			BigDecimal bd = new BigDecimal(same * i_score);
    	    			BigDecimal tmp = bd.divide(new BigDecimal(v_solution.length),0,BigDecimal.ROUND_HALF_UP);
    	    			result = tmp.toString();
    	    		} else {
    	    			result = "0";
    	    		}
    	    	}
    		}
    	}

    	return result;
    }
}
