/*
 * Serves a questionnaire editor and an answer-sheet flow as one Struts action. execute reads the
 * mapping's parameter and hands the request to at most one perform handler. Each handler fetches
 * DAOs from context, runs them against the shared sqlMap, and publishes its results as request
 * attributes for the view. Questionnaires are created, edited, copied and handed to another
 * creator; their questions and choices are added or changed; published instances are shown,
 * exported or answered. Blank-fill questions become HTML input boxes through blankInputs and a
 * similar loop in the finished-sheet view, with answer text escaped by escapeAttr. Each handler
 * turns an exception raised in its main block into a message and the "failure" forward.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_answer_questionnaireDAO;
import com.privevel.cms.dao.T12_publish_questionnaireDAO;
import com.privevel.cms.dao.T12_questionnaireDAO;
import com.privevel.cms.dao.T12_questions_choiceDAO;
import com.privevel.cms.dao.T12_questions_subjectDAO;
import com.privevel.cms.dto.T12_answer_questionnaire;
import com.privevel.cms.dto.T12_answer_subject;
import com.privevel.cms.dto.T12_publish_questionnaire;
import com.privevel.cms.dto.T12_questionnaire;
import com.privevel.cms.dto.T12_questions_choice;
import com.privevel.cms.dto.T12_questions_subject;
import com.privevel.common.Authorization;
import com.privevel.common.Template;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Extends BaseAction, from which context, sqlMap, cm, preExecute, getSearchObject,
 * getSequenceNextVal and the option-list helpers are used. The class declares no fields, so every
 * handler keeps its state in locals, the form, the request and, for questionkey, the session.
 */
public class T12_questionnaireAction
  extends BaseAction
{
  /**
   * Runs preExecute before any handler, then compares the mapping parameter case-insensitively
   * against each branch; an operation name that matches no branch returns whatever forward
   * preExecute produced.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  {
    ActionForward myforward = null;
    String myaction = mapping.getParameter();
    
    myforward = preExecute(mapping, form, request, response);
    // preExecute signals that processing must stop by setting the goWayFlag request attribute to
    // the string "false"; its forward is then returned without running any handler.
    if ("false".equals(request.getAttribute("goWayFlag")))
    {
      return myforward;
    }
    if ("getT12_questionnaireList".equalsIgnoreCase(myaction)) {
      myforward = performGetT12_questionnaireList(mapping, 
        form, 
        request, 
        response);
    } else if ("addT12_questionnaire".equalsIgnoreCase(myaction)) {
      myforward = performAddT12_questionnaire(mapping, 
        form, 
        request, 
        response);
    } else if ("addT12_questionnaireDo".equalsIgnoreCase(myaction)) {
      myforward = performAddT12_questionnaireDo(mapping, 
        form, 
        request, 
        response);
    } else if ("modifyT12_questionnaire".equalsIgnoreCase(myaction)) {
      myforward = performModifyT12_questionnaire(mapping, 
        form, 
        request, 
        response);
    } else if ("t12_answer_sheet".equalsIgnoreCase(myaction)) {
      myforward = performAnswer_sheet(mapping, 
              form, 
              request, 
        response);
    } 
    else if ("t12_answer_finish_sheet".equalsIgnoreCase(myaction)) {
        myforward = performAnswer_finish_sheet(mapping, 
                form, 
                request, 
          response);
      } 
    else if ("modifyT12_questionnaireDo".equalsIgnoreCase(myaction)) {
      myforward = performModifyT12_questionnaireDo(mapping, 
        form, 
        request, 
        response);
    } else if ("updateT12_questionnaireStateDo".equalsIgnoreCase(myaction)) {
      myforward = performUpdateT12_questionnaireStateDo(mapping, 
        form, 
        request, 
        response);
    } else if ("getT12_questionnaireDisp".equalsIgnoreCase(myaction)) {
      myforward = performGetT12_questionnaireDisp(mapping, 
        form, 
        request, 
        response);
    } else if ("t12_test_question".equalsIgnoreCase(myaction)) {
      myforward = performT12_test_question(mapping, 
        form, 
        request, 
        response);
    } else if ("addT12_test_question".equalsIgnoreCase(myaction)) {
      myforward = performAddT12_test_question(mapping, 
        form, 
        request, 
        response);
    } else if ("addT12_test_questionDo".equalsIgnoreCase(myaction)) {
      myforward = performAddT12_test_questionDo(mapping, 
        form, 
        request, 
        response);
    } else if ("modifyT12_test_question".equalsIgnoreCase(myaction)) {
      myforward = performModifyT12_test_question(mapping, 
        form, 
        request, 
        response);
    } else if ("modifyT12_test_questionDo".equalsIgnoreCase(myaction)) {
      myforward = performModifyT12_test_questionDo(mapping, 
        form, 
        request, 
        response);
    } else if ("t12_questionnarie_transfer".equalsIgnoreCase(myaction)) {
      myforward = performT12_questionnarie_transfer(mapping, 
        form, 
        request, 
        response);
    } else if ("t12_questionnarie_transferDo".equalsIgnoreCase(myaction)) {
      myforward = performT12_questionnarie_transferDo(mapping, 
        form, 
        request, 
        response);
    } else if ("t12_questionnaireCopy".equalsIgnoreCase(myaction)) {
      myforward = performT12_questionnaireCopy(mapping, 
        form, 
        request, 
        response);
    } else if ("getT12_question_insDisp".equalsIgnoreCase(myaction)) {
        myforward = performGetT12_question_insDisp(mapping, 
          form, 
          request, 
          response);
    }else if ("getT12_question_insDispExport".equalsIgnoreCase(myaction)) {
        myforward = performGetT12_question_insDispExport(mapping, 
          form, 
          request, 
          response);
      }
    return myforward;
  }
  
  public ActionForward performGetT12_questionnaireList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    List t12_questionnaireList = null;
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    // Maps each sortable column to its display label; the same map is the allow-list for the
    // user-supplied sort field and the source of the sort drop-down.
    Map sortMap = new HashMap();
    sortMap.put("TITLE", "问卷名称");
    sortMap.put("QUESTIONTYPE", "问卷类型");
    sortMap.put("FLAG", "问卷状态");
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      
      // The URL is built as context path + "/cms" + mapping path + ".do", e.g. context /app and
      // path /list give /app/cms/list.do.
      String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
      // 排序只取 sortMap 中的字段及 asc/desc
      form.setSort(sortMap.containsKey(form.getSort()) ? form.getSort() : "");
      // Any sort_type other than exactly "desc", such as null or "DESC", is normalised to "asc".
      form.setSort_type("desc".equals(form.getSort_type()) ? "desc" : "asc");
      
      // getSearchObject builds the criteria object from the request and form, given the count
      // statement name and this action's .do URL; the returned object supplies newsearchflag and
      // the page number used below.
      t12_questionnaire = (T12_questionnaire)getSearchObject(t12_questionnaire, request, form, "getT12_questionnaireListCount", url);
      // The criteria are saved only when newsearchflag is "1"; equals is called on the flag
      // itself, so it must not be null here.
      if (t12_questionnaire.getNewsearchflag().equals("1")) {
        saveSearchObject(t12_questionnaire, request);
      }
      
      // getStartRec turns the page number into a start record, which is combined with
      // getIntPageSize so that only one page of rows is fetched.
      t12_questionnaireList = t12_questionnaireDAO.getT12_questionnaireList( sqlMap, t12_questionnaire, getStartRec(t12_questionnaire.getIntPage()), getIntPageSize());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map flagMap = cm.getMapFromCache("T10001");
    Map notinMap = new HashMap();
    notinMap.put("2", "删除");
    request.setAttribute("flagMap", getOptionsListByMap(flagMap, notinMap, true));
    
    request.setAttribute("sortMap", getOptionsListByMap(sortMap, null, false));
    
    Map quetionTypeMap = cm.getMapFromCache("T11208");
    request.setAttribute("quetionTypeMap", getOptionsListByMap(quetionTypeMap, null, true));
    
    request.setAttribute("t12_questionnaire_list", t12_questionnaireList);
    request.setAttribute("t00_user", getAuthorization(request).getT00_user());
    
    return actionMapping.findForward("success");
  }
  
  public ActionForward performAddT12_questionnaire(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    try
    {
      Map q_typeMap = cm.getMapFromCache("T11208");
      // Only prepares the questionnaire-type options for the empty creation form; nothing is read
      // from or written to the database.
      request.setAttribute("q_typeMap", getOptionsListByMap(q_typeMap, null, true));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    return actionMapping.findForward("success");
  }
  
  public ActionForward performAddT12_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    
    Authorization auth = getAuthorization(request);
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      // The form fields are copied first, so the key, creation time, creator, flag and total score
      // set below overwrite whatever the form held for them.
      PropertyUtils.copyProperties(t12_questionnaire, form);
      
      // The key is drawn from a database sequence before the insert so that it can be put into the
      // session afterwards.
      String questionkey = getSequenceNextVal("T12_QUESTIONNAIRE__KEY");
      t12_questionnaire.setQuestionkey(questionkey);
      t12_questionnaire.setCreatetime(DateUtils.getCurrDate());
      t12_questionnaire.setCreator(auth.getT00_user().getUsername());
      // A new questionnaire starts with flag "1" and a total score of "0";
      // updateT12_questionnaireTotalScore is called each time a question is added or modified.
      t12_questionnaire.setFlag("1");
      t12_questionnaire.setTotalscore("0");
      int rows = t12_questionnaireDAO.insertT12_questionnaire(sqlMap, t12_questionnaire);
      // Zero affected rows counts as a failure; the exception carries an empty message, so the
      // message argument passed on is an empty string.
      if (rows <= 0) {
        throw new Exception("");
      }
      // The key stays in the session so that performT12_test_question can find the new
      // questionnaire when the request carries no questionkey parameter.
      request.getSession().setAttribute("questionkey", questionkey);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    return actionMapping.findForward("success");
  }
  
  public ActionForward performModifyT12_questionnaire(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      
      // Reads the questionnaire and all of its subjects with flag "1", using a start of 0 and a
      // page size of Integer.MAX_VALUE to avoid paging.
      String questionkey = form.getQuestionkey();
      t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, questionkey);
      
      t12_questions_subject.setQuestionkey(questionkey);
      t12_questions_subject.setFlag("1"); 
      subjectList  = t12_questions_subjectDAO.getT12_questions_subjectList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
      
      // Copies the stored values into the form so the edit page is prefilled; this runs after both
      // queries, so a failed query leaves the form as submitted.
      PropertyUtils.copyProperties(form, t12_questionnaire);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    Map quetionTypeMap = cm.getMapFromCache("T11208");
    request.setAttribute("quetionTypeMap", getOptionsListByMap(quetionTypeMap, null, true));
    
    request.setAttribute("t12_questionnaire", t12_questionnaire);
    request.setAttribute("subjectList", subjectList);
    request.setAttribute("questionkey",t12_questionnaire.getQuestionkey());
    
    return actionMapping.findForward("success");
  }
  
  /**
   * Opens an answer sheet for the logged-in user. It finds or creates that user's answer row for
   * the publish key, loads the subjects (with saved answers when a row already existed), and
   * renders the blank-fill inputs.
   */
  public ActionForward performAnswer_sheet(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_answer_questionnaireDAO answer_questionnaireDAO  = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
    T12_publish_questionnaireDAO publish_questionnaireDAO  = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
    
    T12_questionnaire t12_question_ins = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    T12_answer_questionnaire answer_questionnaire = new T12_answer_questionnaire();
    T12_publish_questionnaire publish_questionnaire = new T12_publish_questionnaire();
    
    Authorization auth = getAuthorization(request);
    Map map = cm.getMapFromCache("t00_group");
    boolean flag = false;
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      String questionkey = form.getQuestionkey();
      String questioninskey = form.getQuestioninskey();
      String publishkey = request.getParameter("publishkey"); //问卷发布实体
      // The publish record supplies the allotted answer time used when the first answer row is
      // created.
      publish_questionnaire = publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, publishkey);
      t12_question_ins = t12_questionnaireDAO.getT12_question_insDisp(sqlMap, questioninskey);
      // The questionnaire instance is loaded by questioninskey and copied into the form for the
      // view.
      PropertyUtils.copyProperties(form, t12_question_ins);
      
      //判断该考生是否有过相同的考卷
      answer_questionnaire.setUsername(auth.getT00_user().getUsername()); //按考生
      answer_questionnaire.setPublishkey(publishkey); //按发布实体
      // Looks up an answer row by user and publish key; the result is used as a non-null object,
      // and a null or empty answerkey means no row exists yet.
      T12_answer_questionnaire temp = answer_questionnaireDAO.getT12_answer_dispById(sqlMap, answer_questionnaire);
      // An existing row is reused: its answerkey and stored answertime are exposed, and no second
      // answer row is created for the same user and publish key.
      if(temp.getAnswerkey()!= null && !"".equals(temp.getAnswerkey())){
    	  flag = true;
    	  request.setAttribute("answerkey", temp.getAnswerkey());
    	  // answertime is stored as a string and must parse as an integer here; otherwise the
    	  // exception sends the user to the failure forward.
    	  request.setAttribute("answerTime", new Integer(temp.getAnswertime()));
      }else{
	      //如果是第一次答题插入一条问卷表
	      String answerkey = getSequenceNextVal("T12_ANSWER_QUESTIONNAIRE__KEY");
	      answer_questionnaire.setAnswerkey(answerkey);
	      // A new answer row gets state "0" and the current date as both its start and end time.
	      answer_questionnaire.setState("0");
	      answer_questionnaire.setPublishkey(publishkey);
	      answer_questionnaire.setQuestionkey(questionkey);
	      answer_questionnaire.setQuestioninskey(questioninskey);
	      answer_questionnaire.setStarttime(DateUtils.getCurrDate());
	      answer_questionnaire.setEndtime(DateUtils.getCurrDate());
	      // The publish record's answer time is multiplied by 60 and stored as a string, e.g. "30"
	      // becomes "1800"; a null or non-numeric value throws and leads to the failure forward.
	      answer_questionnaire.setAnswertime(String.valueOf(Integer.parseInt(publish_questionnaire.getAnswertime())*60));
	      int rows = answer_questionnaireDAO.insertT12_answer_questionnaire(sqlMap, answer_questionnaire);
	      if (rows <= 0) {
	        throw new Exception("");
	      }
	      request.setAttribute("answerkey", answerkey);
	      request.setAttribute("answerTime", new Integer(answer_questionnaire.getAnswertime()));
      }
      if(flag){//已答过：取题目及已填答案
    	  subjectList = t12_questions_subjectDAO.getT12_questions_subjectListForAnswerQuestion(sqlMap, temp,0, Integer.MAX_VALUE);
      }else{
        // A first-time sheet instead lists the subjects of the questionnaire instance that have
        // flag "1".
        t12_questions_subject.setQuestioninskey(questioninskey);
        t12_questions_subject.setFlag("1"); 
        subjectList  = t12_questions_subjectDAO.getT12_subject_insList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
      }
      
      // Runs for both branches and turns each blank-fill subject's underscores into editable
      // inputs, prefilled from the first saved answer where one exists.
      blankInputs(subjectList);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    Map quetionTypeMap = cm.getMapFromCache("T11208");
    request.setAttribute("quetionTypeMap", getOptionsListByMap(quetionTypeMap, null, true));
    
    request.setAttribute("t12_question_ins", t12_question_ins);
    request.setAttribute("subjectList", subjectList);
    request.setAttribute("username", auth.getT00_user().getUsername());
    // The current group key is looked up in the cached group map; an absent key yields null.
    request.setAttribute("userorg", map.get(auth.getCurrGroupkey()));
    request.setAttribute("questionkey",t12_question_ins.getQuestionkey());
    
    return actionMapping.findForward("success");
  }
  
  /**
   * Shows an answer sheet read-only, either the logged-in user's or the one named by answer_name,
   * for the given publish key and questionnaire instance.
   */
  public ActionForward performAnswer_finish_sheet(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_answer_questionnaireDAO answer_questionnaireDAO  = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
    T12_publish_questionnaireDAO publish_questionnaireDAO  = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
    
    T12_questionnaire t12_question_ins = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    T12_answer_questionnaire answer_questionnaire = new T12_answer_questionnaire();
    T12_publish_questionnaire publish_questionnaire = new T12_publish_questionnaire();
    T12_answer_subject temp_subject = new T12_answer_subject();
    
    Authorization auth = getAuthorization(request);
    Map map = cm.getMapFromCache("t00_group");
    boolean flag = false;
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      String questioninskey = form.getQuestioninskey();
      // Missing publishkey and answer_name parameters become empty strings, so the equality checks
      // below compare against "" rather than null.
      String publishkey = request.getParameter("publishkey") == null?"":request.getParameter("publishkey"); //问卷发布实体
      String answer_name = request.getParameter("answer_name") == null?"":request.getParameter("answer_name"); //答卷人
     
      // An empty form key falls back to the questioninskey request parameter; a null form key is
      // not replaced.
      if("".equals(questioninskey)){
    	  questioninskey = request.getParameter("questioninskey") == null?"":request.getParameter("questioninskey");
      }
      // Both lookups are skipped for empty keys, which leaves the freshly constructed objects in
      // place.
      if(!"".equals(publishkey)){
        publish_questionnaire = publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, publishkey);
      }
      if(!"".equals(questioninskey)){
        t12_question_ins = t12_questionnaireDAO.getT12_question_insDisp(sqlMap, questioninskey);
      }
      // copyProperties runs even when no instance was loaded, and the form then receives the blank
      // object's values.
      PropertyUtils.copyProperties(form, t12_question_ins);
      
      //判断该考生是否有过相同的考卷
      if("".equals(answer_name)){
    	  // With no answer_name given, the logged-in user's sheet is shown; otherwise the named
    	  // user's sheet for the publish key is loaded.
    	  answer_name = auth.getT00_user().getUsername();
      }
      answer_questionnaire.setUsername(answer_name); //按考生
      answer_questionnaire.setPublishkey(publishkey); //按发布实体
      T12_answer_questionnaire temp = answer_questionnaireDAO.getT12_answer_dispById(sqlMap, answer_questionnaire);
      // Any answerkey other than the empty string leads to the subject query; only an empty key
      // leaves subjectList null.
      if(!"".equals(temp.getAnswerkey())){
    	  subjectList = t12_questions_subjectDAO.getT12_questions_subjectListForAnswerQuestion(sqlMap, temp,0, Integer.MAX_VALUE);
          if(subjectList.size()>0){
            for(int i = 0;i < subjectList.size();i++){
              T12_questions_subject subject = (T12_questions_subject)subjectList.get(i);
              if("3".equals(subject.getSubjecttype())){ // 填空题：把 ___ 替换为只读输入框
                  String answerArr[] = null;
                  int count = 0;
                  temp_subject = new T12_answer_subject(); // 每题从无答案开始
                  if(subject.getAnswerSubjectList().size()>0){
                  temp_subject = (T12_answer_subject)subject.getAnswerSubjectList().get(0);
                  }
                  if(!"".equals(temp_subject.getContent())){
                    // A stored answer is split on "|" into one entry per blank, e.g. "red|0|blue"
                    // gives three entries.
                    answerArr = temp_subject.getContent().split("\\|");
                  }
                  String item = subject.getContent();
                  // Each pass replaces only the first remaining "___", so count is the index of
                  // the blank being filled, and the loop ends when none are left.
                  while (item.indexOf("___")!=-1){
                    // A "0" entry or a missing entry leaves the box empty. Real answers are
                    // HTML-escaped, then wrapped with Matcher.quoteReplacement so that "$" or "\"
                    // in them is taken literally by replaceFirst. Unlike blankInputs, these boxes
                    // are disabled.
                    if(answerArr!=null && answerArr.length>count && !"0".equals(answerArr[count])){
        	            item = item.replaceFirst("___", Matcher.quoteReplacement(" <input type='text' disabled='true' class='text_white' size='15' name='"+ subject.getSubjectinskey() + "_blank_"+count+"' value='"+escapeAttr(answerArr[count])+"'/> "));
                    }else{
        	            item = item.replaceFirst("___", " <input type='text'  disabled='true' class='text_white' size='15' name='"+ subject.getSubjectinskey() + "_blank_"+count+"' value=''/> ");
                    }
                    count = count + 1;
                  }
                  // The hidden blankNum field records how many boxes were generated, e.g. 3 for a
                  // text with three blanks.
                  item = item +"<input type='hidden' name='blankNum"+ subject.getSubjectinskey() + "' value='"+count+"'/>";
                  subject.setContent(item);
                }
              }
            }
          }
      }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    Map quetionTypeMap = cm.getMapFromCache("T11208");
    request.setAttribute("quetionTypeMap", getOptionsListByMap(quetionTypeMap, null, true));
    
    request.setAttribute("t12_question_ins", t12_question_ins);
    request.setAttribute("subjectList", subjectList);
    request.setAttribute("username", auth.getT00_user().getUsername());
    request.setAttribute("userorg", map.get(auth.getCurrGroupkey()));
    
    return actionMapping.findForward("success");
  }
  
  // 填空题：把 ___ 替换为输入框，填入已答的内容（答卷页面与交卷页面共用）
  static void blankInputs(List subjectList)
  {
      // Rewrites the subjects in place: only type "3" subjects have their content replaced, other
      // types are left unchanged, and an empty list does nothing.
      if(subjectList.size()>0){
        for(int i = 0;i < subjectList.size();i++){
          T12_questions_subject subject = (T12_questions_subject)subjectList.get(i);
          if("3".equals(subject.getSubjecttype())){ // 填空题：把 ___ 替换为输入框
            String answerArr[] = null;
            int count = 0;
            T12_answer_subject temp_subject = new T12_answer_subject(); // 每题从无答案开始
            // Only the first saved answer of a subject is used; its content holds all of that
            // subject's blank answers joined by "|".
            if(subject.getAnswerSubjectList()!=null && subject.getAnswerSubjectList().size()>0){
            	temp_subject = (T12_answer_subject)subject.getAnswerSubjectList().get(0);
            }
            if(!"".equals(temp_subject.getContent())){
              answerArr = temp_subject.getContent().split("\\|");
            }            
            // Example: content "I ___ you ___" with saved answer "like|0" becomes an input named
            // <subjectinskey>_blank_0 holding like and an input named <subjectinskey>_blank_1 that
            // is empty, followed by a hidden blankNum field of 2.
            String item = subject.getContent();
            while (item.indexOf("___")!=-1){
            	// A "0" entry shows as an empty box, matching the "0" filler that the add and
            	// modify handlers append to blank-fill solutions. The escaped text goes through
            	// Matcher.quoteReplacement because replaceFirst treats "$" and "\" in its
            	// replacement specially.
            	if(answerArr!=null && answerArr.length>count && !"0".equals(answerArr[count])){
		            item = item.replaceFirst("___", Matcher.quoteReplacement(" <input type='text' class='text_white' size='15' name='"+ subject.getSubjectinskey() + "_blank_"+count+"' value='"+escapeAttr(answerArr[count])+"'/> "));
            	}else{
		            item = item.replaceFirst("___", " <input type='text' class='text_white' size='15' name='"+ subject.getSubjectinskey() + "_blank_"+count+"' value=''/> ");
            	}
          	   count = count + 1;
            }
            // The hidden field, named blankNum followed by the subject instance key, carries the
            // number of boxes created for that subject.
            item = item +"<input type='hidden' name='blankNum"+ subject.getSubjectinskey() + "' value='"+count+"'/>";
            subject.setContent(item);
          }
        }
      }
  }
  
  // 答案放入 input 的 value 属性前做 HTML 转义
  private static String escapeAttr(String value)
  {
    // The ampersand is replaced first so that entities produced by the later steps are not escaped
    // again. For example, a<b'c becomes a&lt;b&#39;c, whereas replacing & last would give
    // a&amp;lt;b&amp;#39;c. Both quote kinds are escaped, and value must not be null.
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
  }
  
  public ActionForward performModifyT12_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      // All form fields are copied to the record, then modifier and modify time are overwritten
      // with the current user and date.
      PropertyUtils.copyProperties(t12_questionnaire, form);
      t12_questionnaire.setModifier(getAuthorization(request).getT00_user().getUsername());
      t12_questionnaire.setModifytime(DateUtils.getCurrDate());
      t12_questionnaireDAO.modifyT12_questionnaire(sqlMap, t12_questionnaire);
      T12_questionnaire temp = new T12_questionnaire();
      // Copies a freshly constructed T12_questionnaire into the form after the update, which
      // replaces the form's matching properties with that object's initial values.
      PropertyUtils.copyProperties(form, temp);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    return actionMapping.findForward("success");
  }
  
  public ActionForward performUpdateT12_questionnaireStateDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questionnaire t12_questionnaire = null;
    try
    {
      String[] selectedQuestionkey = request.getParameterValues("selectedQuestionkey");
      // A missing or empty flag defaults to "1", so every selected questionnaire gets that state
      // unless a flag is sent.
      String flag = request.getParameter("flag");
      if((flag == null) || ("".equals(flag))){
        flag = "1";
      }
      
      // The transaction is opened even with no selection; commitTransaction then runs with nothing
      // done.
      sqlMap.startTransaction();
      
      if(selectedQuestionkey != null && selectedQuestionkey.length > 0){
        // All state updates are queued in one batch and sent together by executeBatch before the
        // commit.
        sqlMap.startBatch();
        for (int i=0; i < selectedQuestionkey.length; i++) {
          t12_questionnaire = new T12_questionnaire();
          t12_questionnaire.setQuestionkey(selectedQuestionkey[i]);
          t12_questionnaire.setFlag(flag);
          t12_questionnaireDAO.updateT12_questionnaireState(sqlMap, t12_questionnaire);
        }
        sqlMap.executeBatch();
      }
      sqlMap.commitTransaction();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    finally {
    	// endTransaction runs on every path, after a commit or after an exception; a failure here
    	// is only printed and does not change the forward.
    	try {
			sqlMap.endTransaction();
		} catch (SQLException e) {
			e.printStackTrace();
		}
    }
    return actionMapping.findForward("success");
  }
  
  public ActionForward performGetT12_questionnaireDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      
      // Uses the same queries as performModifyT12_questionnaire but builds no type options, and
      // sends the result to this mapping's success forward.
      String questionkey = form.getQuestionkey();
      t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, questionkey);
      
      t12_questions_subject.setQuestionkey(questionkey);
      t12_questions_subject.setFlag("1"); 
      subjectList  = t12_questions_subjectDAO.getT12_questions_subjectList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
      
      PropertyUtils.copyProperties(form, t12_questionnaire);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    request.setAttribute("t12_questionnaire", t12_questionnaire);
    request.setAttribute("subjectList", subjectList);
    
    return actionMapping.findForward("success");
  }
  
  public ActionForward performT12_test_question(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    try
    {
      // The request parameter takes precedence; when it is absent or empty, the key left in the
      // session by performAddT12_questionnaireDo is used, so this page can follow the creation
      // step without a questionkey parameter.
      String questionkey = request.getParameter("questionkey");
      if(questionkey == null || "".equals(questionkey)){
        questionkey = (String)request.getSession().getAttribute("questionkey");
      }
      t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, questionkey);
      
      t12_questions_subject.setQuestionkey(questionkey);
      t12_questions_subject.setFlag("1"); 
      subjectList  = t12_questions_subjectDAO.getT12_questions_subjectList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    request.setAttribute("t12_questionnaire", t12_questionnaire);
    request.setAttribute("subjectList", subjectList);
    
    return actionMapping.findForward("success");
  }
  
  public ActionForward performAddT12_test_question(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    // The forward is named after the subjecttype parameter, so the mapping needs one forward per
    // question type; without the parameter the "failure" forward is used.
    String forward="failure";
    try
    {
      String subjecttype = request.getParameter("subjecttype");
      if(subjecttype != null && !"".equals(subjecttype)){
        forward = subjecttype;
      }
      Map subjectTypeMap = cm.getMapFromCache("T11207");
      Map mustanswerMap = cm.getMapFromCache("T10002");
      
      request.setAttribute("subjectTypeMap", subjectTypeMap);
      request.setAttribute("mustanswerMap", getOptionsListByMap(mustanswerMap, null, false));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    return actionMapping.findForward(forward);
  }
  
  public ActionForward performAddT12_test_questionDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questions_choiceDAO t12_questions_choiceDAO = (T12_questions_choiceDAO)context.getBean("t12_questions_choiceDAO");
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    String subjecttype = "";
    String questionkey ="";
    String fromOpt="";
    try
    {
      T12_questions_subjectActionForm form = (T12_questions_subjectActionForm)actionForm;

      // fromOpt, a request parameter, names the forward returned on success.
      fromOpt = request.getParameter("fromOpt");
      subjecttype = request.getParameter("subjecttype");
      questionkey = form.getQuestionkey();
      
      T12_questions_subject subject = new T12_questions_subject();
      // The subject key is drawn before anything is inserted because the choices written below
      // reference it.
      String subjectkey = getSequenceNextVal("T12_QUESTIONS_SUBJECT__KEY");
      
      PropertyUtils.copyProperties(subject, form);
      subject.setSubjectkey(subjectkey);
      subject.setFlag("1");
      // An empty display order falls back to the subject key, e.g. key 205 gets sorder 205.
      if("".equals(subject.getSorder())){
        subject.setSorder(subjectkey);
      }
      String solution = "";
      // The choice inserts, the subject insert and the total-score call share one transaction, and
      // commitTransaction is reached only when all of them succeed.
      sqlMap.startTransaction();
      //单选题、多选题
      if("1".equals(subjecttype) || "2".equals(subjecttype)){
        T12_questions_choice questions_choice = null;
        if("1".equals(subjecttype)){
          // For single choice, add_choice_id holds the hidden id of the one correct option, while
          // add_choice_id_hidden and choice_content are parallel arrays with one entry per option.
          String add_choice_id = request.getParameter("add_choice_id");
          String[] add_choice_id_hidden = request.getParameterValues("add_choice_id_hidden");
          String[] choice_content = request.getParameterValues("choice_content");
          // The loop runs over the hidden ids and reads choice_content at the same position, so
          // both arrays must have the same length; a missing parameter throws before the commit.
          for(int i=0;i<add_choice_id_hidden.length;i++) {
            questions_choice = new T12_questions_choice();
            String choicekey = getSequenceNextVal("T12_QUESTIONS_CHOICE__KEY");
            questions_choice.setChoicekey(choicekey);
            questions_choice.setSubjectkey(subjectkey);
            questions_choice.setContent(choice_content[i]);
            // The new choice key is also stored as the choice's csequence value.
            questions_choice.setCsequence(choicekey);
            questions_choice.setFlag("1");
            // The solution records the new database key of the correct option, not the id the page
            // sent.
            if(add_choice_id_hidden[i].equals(add_choice_id)){
              solution = choicekey;
            }
            t12_questions_choiceDAO.insertT12_questions_choice(sqlMap, questions_choice);
          }
        }

        //如果题型为多选，添加选项
        if("2".equals(subjecttype)){
          // For multiple choice, add_choice_id is an array of the correct options' hidden ids; it
          // may be absent, which leaves the solution empty.
          String[] add_choice_id = request.getParameterValues("add_choice_id");
          String[] add_choice_id_hidden = request.getParameterValues("add_choice_id_hidden");
          String[] choice_content = request.getParameterValues("choice_content");
          for(int i=0;i<add_choice_id_hidden.length;i++) {
            questions_choice = new T12_questions_choice();
            String choicekey = getSequenceNextVal("T12_QUESTIONS_CHOICE__KEY");
            questions_choice.setChoicekey(choicekey);
            questions_choice.setSubjectkey(subjectkey);
            questions_choice.setContent(choice_content[i]);
            questions_choice.setCsequence(choicekey);
            questions_choice.setFlag("1");
            if(add_choice_id!=null){
              for(int j=0;j<add_choice_id.length;j++) {
                if(add_choice_id_hidden[i].equals(add_choice_id[j])){
                  // Each correct option appends its new key and a "|". For example, hidden ids a,
                  // b, c with a and c ticked and new keys 101, 102, 103 give "101|103|" before
                  // trimming.
                  solution += choicekey+"|";
                }
              }
            }
            t12_questions_choiceDAO.insertT12_questions_choice(sqlMap, questions_choice);
          }
          // Drops the trailing separator, turning "101|103|" into "101|103"; an empty solution is
          // left as it is.
          if(solution.length()>0  && solution.length()-1 == solution.lastIndexOf("|")){
            solution = solution.substring(0, solution.length()-1);
          }
        }
      }else if("3".equals(subjecttype)){ // 填空题：答案个数不足空格数时补 0
    	// count becomes the number of "___" markers in the content and resultNumber the number of
    	// "|" separators in the solution, so the solution holds resultNumber + 1 answers.
    	int count = 0;
    	int resultNumber = 0;
        solution = form.getSolution();
        String results = solution;
        String content = form.getContent();
        while(content.indexOf("___")>= 0){
        	count++;
        	// Each match cuts off only its first character, and the next search then finds the
        	// following marker; for "A ___ B ___" the count is 2.
        	content = content.substring(content.indexOf("___")+1, content.length());
        }
        while(solution.indexOf("|") >= 0){
        	resultNumber++;
        	solution = solution.substring(solution.indexOf("|")+1, solution.length());
        }
        String tmp = results;
        // Example: three blanks with solution "a|b" give resultNumber 1, so one filler is added
        // and the result is "a|b|0". With "a|", the filler comes before a new separator, giving
        // "a|0|", which is trimmed to "a|0".
        if(count > resultNumber + 1){
        	for(int m=0;m<count-(resultNumber+1);m++){
        		// tmp keeps the original solution, so every pass chooses the same one of the two
        		// filler forms.
        		if(tmp.lastIndexOf("|")==tmp.length()-1){
        			results = results + "0|";
        		}else{
        			results = results + "|0";
        		}
        	}
        }
        solution = results;
        // A trailing separator, left either by the user or by the filler, is removed before
        // saving.
        if(solution.length()>0  && solution.lastIndexOf("|") == solution.length() -1){
          solution = solution.substring(0,solution.length()-1);
        }
      }else if("4".equals(subjecttype)){//问答题
        // Free-text answers are saved as typed; any other subject type keeps an empty solution.
        solution = form.getSolution();         
      }
      subject.setSolution(solution);
      t12_questions_subjectDAO.insertT12_questions_subject(sqlMap, subject);
      
      // Runs after the subject insert and before the commit, inside the same transaction, for the
      // questionnaire that the subject belongs to.
      t12_questionnaireDAO.updateT12_questionnaireTotalScore(sqlMap,questionkey);
      sqlMap.commitTransaction();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    finally{
    	// A return inside finally replaces whatever the try or catch returned, so a failing
    	// endTransaction always leads to the failure forward.
    	try {
			sqlMap.endTransaction();
		} catch (SQLException e) {
			e.printStackTrace();
	          errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
	          saveMessages(request, errors);
			  return actionMapping.findForward("failure");
		}
    }
    // These attributes are set only on success, for the page named by fromOpt.
    request.setAttribute("subjecttype", subjecttype);
    request.setAttribute("questionkey", questionkey);  
    return actionMapping.findForward(fromOpt);
  }
  
  public ActionForward performModifyT12_test_question(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questions_subject subject = new T12_questions_subject();
    String subjecttype = "";
    try
    {
      T12_questions_subjectActionForm form = (T12_questions_subjectActionForm)actionForm;
      subjecttype = request.getParameter("subjecttype");
      // Loads the stored subject by the subjectkey parameter and copies it into the form, so the
      // type-specific page chosen by the subjecttype forward opens prefilled.
      String subjectkey = request.getParameter("subjectkey");
      subject = t12_questions_subjectDAO.getT12_questions_subjectDisp(sqlMap, subjectkey);
      PropertyUtils.copyProperties(form, subject);
      request.setAttribute("subject", subject);
      Map mustanswerMap = cm.getMapFromCache("T10002");
      request.setAttribute("mustanswerMap", getOptionsListByMap(mustanswerMap, null, false));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    return actionMapping.findForward(subjecttype);
  }
  
  public ActionForward performModifyT12_test_questionDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questions_choiceDAO t12_questions_choiceDAO = (T12_questions_choiceDAO)context.getBean("t12_questions_choiceDAO");
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    String subjecttype = "";
    String questionkey ="";
    String fromOpt="";
    T12_questions_choice t12_questions_choice = null;
    try
    {
      T12_questions_subjectActionForm form = (T12_questions_subjectActionForm)actionForm;
      fromOpt = request.getParameter("fromOpt");
      subjecttype = request.getParameter("subjecttype");
      questionkey = form.getQuestionkey();
      
      T12_questions_subject subject = new T12_questions_subject();
      // subjectkey comes from the request, not the form; it is used for the sorder fallback and
      // for every choice written below.
      String subjectkey = request.getParameter("subjectkey");
      PropertyUtils.copyProperties(subject, form);
      
      subject.setFlag("1");
      if("".equals(subject.getSorder())){
        subject.setSorder(subjectkey);
      }
      
      String solution = "";
      sqlMap.startTransaction();
      // Unlike the add handler, this one queues its statements in one batch, which is executed
      // just before the commit.
      sqlMap.startBatch();
      
      //单选题、多选题
      if("1".equals(subjecttype) || "2".equals(subjecttype)){
        //删除相关选项
        String []delChoiceKey = null;
        // delChoiceKey is a comma-separated list of choice keys; each one is deleted for this
        // subject, e.g. "11,12" deletes two rows.
        String delChoicekey = request.getParameter("delChoiceKey");
        if(delChoicekey!=null && !"".equals(delChoicekey)){
          delChoiceKey = delChoicekey.split(",");
          for(int i=0;i<delChoiceKey.length;i++){
            t12_questions_choice = new T12_questions_choice();
            t12_questions_choice.setSubjectkey(subjectkey);
            t12_questions_choice.setChoicekey(delChoiceKey[i]);
            t12_questions_choiceDAO.deleteT12_questions_choice(sqlMap,t12_questions_choice);
          }
        }
        T12_questions_choice questions_choice = null;
        //如果题型为单选
        if("1".equals(subjecttype)){
          String add_choice_id = request.getParameter("add_choice_id");
          String[] add_choice_id_hidden = request.getParameterValues("add_choice_id_hidden");
          String[] choice_content = request.getParameterValues("choice_content");
          for(int i=0;i<add_choice_id_hidden.length;i++) {
            questions_choice = new T12_questions_choice();
            // Existing options arrive with their stored key, while options added on the page carry
            // an id starting with "_" and receive a new sequence key here.
            String choicekey = add_choice_id_hidden[i];
            String pre_choiceid = choicekey;
            if(choicekey.indexOf("_")==0){
            	choicekey = getSequenceNextVal("T12_QUESTIONS_CHOICE__KEY");
            } 
            questions_choice.setChoicekey(choicekey);
            questions_choice.setSubjectkey(subjectkey);
            questions_choice.setContent(choice_content[i]);
            questions_choice.setCsequence(choicekey);
            questions_choice.setFlag("1");
            // The comparison uses the id as sent, so a newly added option can be marked correct
            // before its real key exists; the solution then stores the real key.
            if(add_choice_id_hidden[i].equals(add_choice_id)){
              solution = choicekey;
            }
            
            // Ids without any underscore are updated in place, and ids containing one are inserted
            // as new rows.
            if(pre_choiceid.indexOf("_")==-1){
            	t12_questions_choiceDAO.modifyT12_questions_choice(sqlMap, questions_choice);
            }else{
            	t12_questions_choiceDAO.insertT12_questions_choice(sqlMap, questions_choice);
            }
            
          }
        }

        //如果题型为多选，添加选项
        if("2".equals(subjecttype)){
          String[] add_choice_id = request.getParameterValues("add_choice_id");
          String[] add_choice_id_hidden = request.getParameterValues("add_choice_id_hidden");
          String[] choice_content = request.getParameterValues("choice_content");
          for(int i=0;i<add_choice_id_hidden.length;i++) {
            questions_choice = new T12_questions_choice();
            String choicekey = add_choice_id_hidden[i];
            String pre_choiceid = choicekey;
            if(choicekey.indexOf("_")==0){
            	choicekey = getSequenceNextVal("T12_QUESTIONS_CHOICE__KEY");
            } 
            questions_choice.setChoicekey(choicekey);
            questions_choice.setSubjectkey(subjectkey);
            questions_choice.setContent(choice_content[i]);
            questions_choice.setCsequence(choicekey);
            questions_choice.setFlag("1");
            if(add_choice_id!=null){
              for(int j=0;j<add_choice_id.length;j++) {
                if(add_choice_id_hidden[i].equals(add_choice_id[j])){
                  solution += choicekey+"|";
                }
              }
            }
            if(pre_choiceid.indexOf("_")==-1){
            	t12_questions_choiceDAO.modifyT12_questions_choice(sqlMap, questions_choice);
            }else{
            	t12_questions_choiceDAO.insertT12_questions_choice(sqlMap, questions_choice);
            }
            
          }
          if(solution.length()>0  && solution.length()-1 == solution.lastIndexOf("|")){
            solution = solution.substring(0, solution.length()-1);
          }
        }
      }else if("3".equals(subjecttype)){ // 填空题：答案个数不足空格数时补 0
    	// Follows the same padding rule as the add handler: missing blank answers are filled with
    	// "0" so that the solution has one entry per "___".
    	int count = 0;
    	int resultNumber = 0;
        solution = form.getSolution();
        String results = solution;
        String content = form.getContent();
        while(content.indexOf("___")>= 0){
        	count++;
        	content = content.substring(content.indexOf("___")+1, content.length());
        }
        while(solution.indexOf("|") >= 0){
        	resultNumber++;
        	solution = solution.substring(solution.indexOf("|")+1, solution.length());
        }
        String tmp = results;
        if(count > resultNumber + 1){
        	for(int m=0;m<count-(resultNumber+1);m++){
        		if(tmp.lastIndexOf("|")==tmp.length()-1){
        			results = results + "0|";
        		}else{
        			results = results + "|0";
        		}
        	}
        }
        solution = results;
        if(solution.length()>0  && solution.lastIndexOf("|") == solution.length() -1){
          solution = solution.substring(0,solution.length()-1);
        }
      }else if("4".equals(subjecttype)){//问答题
        solution = form.getSolution();         
      }
      subject.setSolution(solution);
      // The subject built from the form is written with its flag forced to "1" and the solution
      // computed above.
      t12_questions_subjectDAO.modifyT12_questions_subject(sqlMap, subject);
      
      t12_questionnaireDAO.updateT12_questionnaireTotalScore(sqlMap,questionkey);
      // Sends the queued deletions, choice writes, subject update and total-score call before the
      // commit.
      sqlMap.executeBatch();
      sqlMap.commitTransaction();
    }
    catch (SQLException e2)
    {
      e2.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e2.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }finally{
    	try {
			// As in the add handler, the return in this finally overrides the earlier outcome
			// whenever endTransaction throws.
			sqlMap.endTransaction();
		} catch (SQLException e) {
			e.printStackTrace();
	          errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
	          saveMessages(request, errors);
			  return actionMapping.findForward("failure");
		}
    }
    request.setAttribute("subjecttype", subjecttype);
    request.setAttribute("questionkey", questionkey);
    return actionMapping.findForward(fromOpt);
  }
  
  public ActionForward performT12_questionnarie_transfer(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    try
    {
      // Only exposes the current user to the view; the change itself is made by
      // performT12_questionnarie_transferDo.
      request.setAttribute("t00_user", getAuthorization(request).getT00_user());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    return actionMapping.findForward("success");
  }
  
  public ActionForward performT12_questionnarie_transferDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questionnaire t12_questionnaire = new T12_questionnaire();
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      PropertyUtils.copyProperties(t12_questionnaire, form);
      // updateT12_questionnaireCreator works from the fields copied from the form; a negative
      // result is turned into an exception with an empty message.
      int i =t12_questionnaireDAO.updateT12_questionnaireCreator(sqlMap, t12_questionnaire);
      if(i<0){
        throw new SQLException("");
      }
      // The success notice is saved through the same error.common message key and saveMessages
      // call that are used for errors.
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common","移交成功！"));
      saveMessages(request, errors);
    }catch (Exception e){
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    return actionMapping.findForward("success");
  }
  /**
   * 复制调查问卷及其题目、选项
   *
   */
  public ActionForward performT12_questionnaireCopy(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questions_choiceDAO t12_questions_choiceDAO = (T12_questions_choiceDAO)context.getBean("t12_questions_choiceDAO");
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    
    T12_questionnaire t12_questionnaire = null;
    T12_questions_subject t12_questions_subject = null;
    T12_questions_choice t12_questions_choice = null;
    
    // ctlBatch counts the statements queued since the last flush, and maxBatch caps each batch at
    // 1000; the questionnaire insert counts as the first statement.
    int ctlBatch=0;int maxBatch=1000;
    try
    {
       // The source questionnaire key comes from the selectedQuestionkey parameter, read as a
       // single value.
       String questionkey = request.getParameter("selectedQuestionkey");
      
      sqlMap.startTransaction();
      sqlMap.startBatch();
      
      t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, questionkey);
      
      String newQuestionkey = getSequenceNextVal("T12_QUESTIONNAIRE__KEY");
      // The fetched record is reused as the copy, and only its key and title change, so every
      // other column is carried over. For example, a title Survey becomes "复制 Survey".
      t12_questionnaire.setQuestionkey(newQuestionkey);
      t12_questionnaire.setTitle("复制 "+t12_questionnaire.getTitle());
      t12_questionnaireDAO.insertT12_questionnaire(sqlMap, t12_questionnaire);
      ctlBatch++;
      
      t12_questions_subject = new  T12_questions_subject();
      // Subjects are read under the original questionnaire key, and only those with flag "1" are
      // copied.
      t12_questions_subject.setQuestionkey(questionkey);
      t12_questions_subject.setFlag("1");
      
      List subjectList = t12_questions_subjectDAO.getT12_questions_subjectList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
      
      if (subjectList !=null){
        for (Iterator it = subjectList.iterator();it.hasNext();){
          
          t12_questions_subject = (T12_questions_subject)it.next();

          String newSubjectkey = getSequenceNextVal("T12_QUESTIONS_SUBJECT__KEY");
          // Each subject object is reused with a fresh subject key and the new questionnaire key
          // before it is inserted.
          t12_questions_subject.setSubjectkey(newSubjectkey);
          t12_questions_subject.setQuestionkey(newQuestionkey);
          t12_questions_subjectDAO.insertT12_questions_subject(sqlMap, t12_questions_subject);
          ctlBatch++;
          // The batch is flushed whenever the counter reaches 1000; for example, 1 questionnaire
          // insert plus 999 subject and choice inserts trigger the first flush.
          if (ctlBatch == maxBatch) {
            sqlMap.executeBatch();
            ctlBatch = 0;
          }
          
        // Choices come from the subject's choice list as returned by the list query; only the
        // subject key is changed on each choice before it is inserted.
        if (t12_questions_subject.getChoiceList() != null){
          for (Iterator itchoice=t12_questions_subject.getChoiceList().iterator();itchoice.hasNext();){
            t12_questions_choice = (T12_questions_choice)itchoice.next();
            t12_questions_choice.setSubjectkey(newSubjectkey);
            t12_questions_choiceDAO.insertT12_questions_choice(sqlMap, t12_questions_choice);
            ctlBatch++;
            if (ctlBatch == maxBatch) {
              sqlMap.executeBatch();
              ctlBatch = 0;
            }
          }
          }
        }
      }
      // Flushes the statements left over after the last full batch, e.g. 350 of them; a count of 0
      // means everything has already been sent.
      if(ctlBatch > 0 && ctlBatch < maxBatch) {
        sqlMap.executeBatch();
      }
      
      // The commit follows the final flush, so every queued insert is sent before it.
      sqlMap.commitTransaction();
    }catch (Exception e){
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }finally {
    	try {
			sqlMap.endTransaction();
		} catch (SQLException e) {
			e.printStackTrace();
	          errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
	          saveMessages(request, errors);
			  return actionMapping.findForward("failure");
		}
    }
    return actionMapping.findForward("success");
  }
  
  public ActionForward performGetT12_question_insDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questionnaire t12_question_ins = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      
      // Shows a published questionnaire instance through getT12_question_insDisp and
      // getT12_subject_insList, keyed by questioninskey, rather than through the questionnaire
      // queries used by performGetT12_questionnaireDisp.
      String questioninskey = form.getQuestioninskey();
      t12_question_ins = t12_questionnaireDAO.getT12_question_insDisp(sqlMap, questioninskey);
      
      t12_questions_subject.setQuestioninskey(questioninskey);
      t12_questions_subject.setFlag("1"); 
      subjectList  = t12_questions_subjectDAO.getT12_subject_insList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
      
      PropertyUtils.copyProperties(form, t12_question_ins);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    request.setAttribute("t12_question_ins", t12_question_ins);
    request.setAttribute("subjectList", subjectList);
    
    return actionMapping.findForward("success");
  }
  
public ActionForward performGetT12_question_insDispExport(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    
    T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
    T12_questions_subjectDAO t12_questions_subjectDAO  = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
    T12_questionnaire t12_question_ins = new T12_questionnaire();
    T12_questions_subject t12_questions_subject = new  T12_questions_subject();
    List subjectList = null;
    
    // makeFileByTemplate receives the template name, the beans map and the target name; the string
    // it returns becomes the tempname of the download URL.
    Template templateBean = (Template)context.getBean("template");
    String templateFileName = "t12_question_ins.htm";
    String targetFileName = "reportExport.doc";
    String downLoadFile = "";
    HashMap beans = new HashMap();
    
    try
    {
      T12_questionnaireActionForm form = (T12_questionnaireActionForm)actionForm;
      
      String questioninskey = form.getQuestioninskey();
      t12_question_ins = t12_questionnaireDAO.getT12_question_insDisp(sqlMap, questioninskey);
      
      t12_questions_subject.setQuestioninskey(questioninskey);
      t12_questions_subject.setFlag("1"); 
      subjectList  = t12_questions_subjectDAO.getT12_subject_insList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
      
      // The keys subjectList and t12_question_ins are the names under which the template receives
      // the data.
      beans.put("subjectList",subjectList);
      beans.put("t12_question_ins",t12_question_ins);
      
      downLoadFile = templateBean.makeFileByTemplate(templateFileName, beans, targetFileName);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
      saveMessages(request, errors);
      return actionMapping.findForward("failure");
    }
    
    Map subjectTypeMap = cm.getMapFromCache("T11207");
    request.setAttribute("subjectTypeMap", subjectTypeMap);
    
    // The forward is a redirect, so the browser makes a new request to the download path with
    // tempname set to the generated file name.
    ActionForward forword = new ActionForward("/../download?tempname="+downLoadFile);
    forword.setRedirect(true);
    return forword;
  }

  
}
