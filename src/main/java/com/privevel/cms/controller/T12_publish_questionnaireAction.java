/*
 * Struts action that manages published questionnaires and exams: listing and filtering them,
 * creating one by copying a questionnaire template into instance rows, editing its users and grade
 * thresholds, publishing, stopping, archiving and deleting it, and computing answer statistics.
 * execute reads the mapping parameter and hands the request to one perform method. Each perform
 * method pulls its DAOs from the shared Spring context, works through the shared sqlMap, puts its
 * results into request attributes and returns the "success" or "failure" forward. Methods that
 * write open one transaction and, in most cases, queue statements in batches flushed every 1000
 * statements. They commit at the end and end the transaction in a finally block.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_answer_questionnaireDAO;
import com.privevel.cms.dao.T12_publish_gradeDAO;
import com.privevel.cms.dao.T12_publish_questionnaireDAO;
import com.privevel.cms.dao.T12_publish_userDAO;
import com.privevel.cms.dao.T12_questionnaireDAO;
import com.privevel.cms.dao.T12_questions_choiceDAO;
import com.privevel.cms.dao.T12_questions_subjectDAO;
import com.privevel.cms.dto.T12_publish_grade;
import com.privevel.cms.dto.T12_publish_questionnaire;
import com.privevel.cms.dto.T12_publish_user;
import com.privevel.cms.dto.T12_questionnaire;
import com.privevel.cms.dto.T12_questions_choice;
import com.privevel.cms.dto.T12_questions_subject;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.message.dao.T01_smsDAO;
import com.privevel.common.message.dto.T01_sms;
import com.privevel.common.util.DateUtils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Action类,CMS
 * T12_publish_questionnaireAction.java
 * T12_publish_questionnaire
 */

public class T12_publish_questionnaireAction extends BaseAction {
    /**
     * execute public型
     *
     * @param mapping     ActionMapping
     * @param form        ActionForm
     * @param request     HttpServletRequest
     * @param response    HttpServletResponse
     * @return ActionForward
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response){
        // The forward from preExecute is kept as the result whenever the mapping parameter matches
        // none of the action names below, so an unknown name returns whatever the owner check
        // produced.
        ActionForward myforward = null;

        //パラメタより反映メソッド名取得
        String myaction = mapping.getParameter();

        // 所有者权限检查
        myforward = preExecute( mapping, form, request, response);

        // preExecute signals a failed owner check by setting the request attribute goWayFlag to
        // the string "false". In that case its forward is returned at once and no handler runs;
        // any other value, including a missing attribute, goes on to dispatch.
        if( "false".equals( (String) request.getAttribute( "goWayFlag") )) {
            return myforward;
        } else {
            // 記録取得ﾍﾟｰｼﾞ
            if ("getT12_publish_questionnaireList".equalsIgnoreCase(myaction)) {
                // The names are compared case-insensitively and are all distinct, so at most one
                // branch assigns myforward even though the first four checks and the last three
                // are separate ifs rather than part of the else chain.
                myforward = performGetT12_publish_questionnaireList(mapping, form, request, response);
            }
            //停止答卷ﾍﾟｰｼﾞ
            if ("getT12_publish_holdList".equalsIgnoreCase(myaction)){
                myforward = performGetT12_publish_holdList(mapping, form, request, response);
            }
            //答卷ページ
            if ("getT12_publish_holdsheet".equalsIgnoreCase(myaction)){
                // getT12_publish_holdsheet shows the answer sheets of one stopped publication; its
                // key comes from a request parameter rather than from the form.
                myforward = performGetT12_publish_holdsheet(mapping, form, request, response);
            }
            // 記録取得ﾍﾟｰｼﾞ
            if ("getT12_answer_sheetList".equalsIgnoreCase(myaction)) {
                myforward = performGetT12_answer_sheetList(mapping, form, request, response);
            }

            //Page
            if ("getT12_answer_finishList".equalsIgnoreCase(myaction)) {
                // getT12_answer_finishList is tested first. The else block holding the add,
                // modify, hold, delete, display, publish, stop, list and count handlers runs only
                // when that name does not match.
                myforward = performGetT12_answer_finishList(mapping, form, request, response);
			}else{
                // 追加前画面ﾍﾟｰｼﾞ
                if ("addT12_publish_questionnaire".equalsIgnoreCase(myaction)) {
                    myforward = performAddT12_publish_questionnaire(mapping, form, request, response);

                    // 追加処理ﾍﾟｰｼﾞ
                } else if ("addT12_publish_questionnaireDo".equalsIgnoreCase(myaction)) {
                    myforward = performAddT12_publish_questionnaireDo(mapping, form, request, response);

                    // 更新前画面ﾍﾟｰｼﾞ
                } else if ("modifyT12_publish_questionnaire".equalsIgnoreCase(myaction)) {
                    myforward = performModifyT12_publish_questionnaire(mapping, form, request, response);

                    // 更新処理ﾍﾟｰｼﾞ
                } else if ("modifyT12_publish_questionnaireDo".equalsIgnoreCase(myaction)) {
                    myforward = performModifyT12_publish_questionnaireDo(mapping, form, request, response);

                    // 停止処理ﾍﾟｰｼﾞ
                } else if ("holdT12_publish_questionnaireDo".equalsIgnoreCase(myaction)) {
                    myforward = performHoldT12_publish_questionnaireDo(mapping, form, request, response);

                    // 論理削除処理ﾍﾟｰｼﾞ
                } else if ("deleteT12_publish_questionnaireDo".equalsIgnoreCase(myaction)) {
                    myforward = performDeleteT12_publish_questionnaireDo(mapping, form, request, response);

                    // 明細表示画面ﾍﾟｰｼﾞ
                } else if ("getT12_publish_questionnaireDisp".equalsIgnoreCase(myaction)) {
                    myforward = performGetT12_publish_questionnaireDisp(mapping, form, request, response);

                    // 発布処理ﾍﾟｰｼﾞ
                } else if ("t12_publish_questionnaire_publishDo".equalsIgnoreCase(myaction)) {
                    // Publishing updates the state of every checked key and writes one notice per
                    // publication to its answerers, all in one transaction.
                    myforward = performGetT12_publish_questionnaire_publishDo(mapping, form, request, response);

                    //停止答卷
                } else if ("stopT12_publish_questionnaireDo".equalsIgnoreCase(myaction)) {
                    myforward = performGetStopT12_publish_questionnaireDo(mapping, form, request, response);

                    // 記録取得ﾍﾟｰｼﾞ
                } else if ("getT12_publish_questionnaireList1".equalsIgnoreCase(myaction)) {
                    myforward = performGetT12_publish_questionnaireList1(mapping, form, request, response);
                    // 问卷结构对象取得ﾍﾟｰｼﾞ
                } else if ("getT12_questionAnswerNum".equalsIgnoreCase(myaction) ||
                        "getT12_questionAnswerNum2".equalsIgnoreCase(myaction)) {
                    // Both getT12_questionAnswerNum and getT12_questionAnswerNum2 go to the same
                    // handler, so both mappings get the subjective-subject count and the template
                    // total score.
                    myforward = performGetT12_questionAnswerNum(mapping, form, request, response);
                }
            }

            //完成答卷ﾍﾟｰｼﾞ
            if ("getT12_publish_finish_holdList".equalsIgnoreCase(myaction)){
                myforward = performGetT12_publish_finish_holdList(mapping, form, request, response);
            }
            //答卷ページ
            if ("getT12_finish_holdsheet".equalsIgnoreCase(myaction)){
                myforward = performGetT12_finish_holdsheet(mapping, form, request, response);
            }
            // The online survey statistics reuse the list query and the answer counts of the
            // publication list, and add a male and female split in place of grade bands.
            if ("getT12_publish_onlineSurvey".equalsIgnoreCase(myaction)) {
                myforward = performGetT12_publish_onlineSurvey(mapping, form, request, response);
            }
        }
        return myforward;
    }

    /**
     * 記録取得処理(一覧表示)
     * performGetT12_publish_questionnaireList
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_questionnaireList(ActionMapping actionMapping, ActionForm actionForm,
                                                                 HttpServletRequest request, HttpServletResponse response){
        // Lists one page of publications and, when a specific publishkey is selected, adds
        // statistics for that publication: expected and actual answerer counts, completion rate,
        // the score map, answer counts and shares per grade band, the pass rate and the
        // questionnaire instance. Results go into request attributes only when nothing fails.
        ActionMessages errors = new ActionMessages();
        List t12_publish_questionnaireList = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_gradeDAO t12_publish_gradeDAO = (T12_publish_gradeDAO)context.getBean("t12_publish_gradeDAO");
        T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
        T12_publish_grade t12_publish_grade = new T12_publish_grade();
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);

        int answer_sum = 0;
        int real_answer_sum = 0;
        // fPercent and passPercent keep the text "0.0%" when no publication is selected or a
        // denominator is zero. Computed values carry two decimals instead, for example "75.00%".
        String fPercent = "0.0%";
        String passPercent = "0.0%";
        Map tmpMap = new HashMap();
        List publishGradeList = null;
        Map tmpMap2 = new HashMap();
        // gradeMap is a cached dictionary passed to the page unchanged; it is not used in any
        // calculation here.
        Map gradeMap = cm.getMapFromCache("T11215");
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;

            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
            // An empty publishkey is replaced by "0" so the search criteria always hold a value.
            // The statistics block below only runs for a key that is not null, not empty and not
            // "0", so it is skipped in that case.
            if("".equals(form.getPublishkey())){
                form.setPublishkey("0");
            }
            // getSearchObject builds the criteria from the form, using the named count query and
            // this action's URL for paging. A newsearchflag of "1" marks new criteria, which are
            // then saved with saveSearchObject so that later page requests can reuse them.
            t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_publish_questionnaireListCount", url);
            
            if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                saveSearchObject(t12_publish_questionnaire,request);
            }
            // Only one page is fetched: getStartRec turns the page number into a start record and
            // getIntPageSize gives the page length.
            t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_publish_list(sqlMap, t12_publish_questionnaire
                    , getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize());

            //ここで回答人数を取得する
            if(t12_publish_questionnaire.getPublishkey() != null && !"".equals(t12_publish_questionnaire.getPublishkey()) && !"0".equals(t12_publish_questionnaire.getPublishkey())){
                // answer_sum is the number of users expected to answer the selected publication
                // and real_answer_sum the number who actually answered it; both feed every rate
                // below.
                answer_sum = t12_publish_questionnaireDAO.getAnswer_user(sqlMap, t12_publish_questionnaire);//取り当答题人数

                real_answer_sum = t12_publish_questionnaireDAO.getReal_Answer_user(sqlMap, t12_publish_questionnaire);//真实答题人数

                tmpMap = t12_publish_questionnaireDAO.getMaxScore_MinScore_AvgeScore(sqlMap, t12_publish_questionnaire);
                BigDecimal b_fPercent = null;
                if(answer_sum != 0){
                    BigDecimal b_real_answer_sum = new BigDecimal(real_answer_sum*100);
                    BigDecimal b_answer_sum = new BigDecimal(answer_sum);
                    
                    // The completion rate is actual*100/expected, rounded half-up to two decimals.
                    // For example, 45 actual of 60 expected gives 4500/60 = 75.00, shown as
                    // "75.00%". The answer_sum check above keeps the division from running on
                    // zero.
                    b_fPercent = b_real_answer_sum.divide(b_answer_sum,2,BigDecimal.ROUND_HALF_UP);
                    fPercent = b_fPercent.toString()+"%";
                }
                
                // The score map from the DAO may be null; replacing it with an empty map keeps the
                // mmaMap attribute non-null for the page.
                if(tmpMap == null){
                    tmpMap = new HashMap();
                }
                
                t12_publish_grade.setPublishkey(t12_publish_questionnaire.getPublishkey());
                // All grade rows for this publication are read as one page, starting at 0 with
                // Integer.MAX_VALUE as the page size.
                publishGradeList = t12_publish_gradeDAO.getT12_publish_gradeList(sqlMap, t12_publish_grade, 0, Integer.MAX_VALUE);

                // Band statistics need at least one grade row and a nonzero actual count, because
                // every share below divides by real_answer_sum.
                if(publishGradeList != null && publishGradeList.size()>0 && real_answer_sum != 0){
                    BigDecimal real_answer_num = new BigDecimal(real_answer_sum);
                    Map paramMap = new HashMap();
                    paramMap.put("publishkey", t12_publish_questionnaire.getPublishkey());
                    
                    // Index 0 is the top band: its gradescore is the lower bound and
                    // Integer.MAX_VALUE the upper bound, so every score at or above the first
                    // threshold counts as A.
                    t12_publish_grade = (T12_publish_grade)publishGradeList.get(0);
                    paramMap.put("downlimit", t12_publish_grade.getGradescore());
                    paramMap.put("toplimit", Integer.MAX_VALUE);
                    //A段人数
                    int a_answerNum = t12_publish_questionnaireDAO.getGradeLevelAnswerNum(sqlMap,paramMap);
                    //A段占比
                    BigDecimal ba_answerNum = new BigDecimal(a_answerNum*100);
                    // Each band share is count*100/actual, rounded half-up to two decimals. For
                    // example, 10 of 40 actual answerers gives 1000/40 = 25.00, shown as "25.00%".
                    String a_answerNumPercent = ba_answerNum.divide(real_answer_num,2,BigDecimal.ROUND_HALF_UP).toString() + "%";
                    
                    
                    t12_publish_grade = (T12_publish_grade)publishGradeList.get(1);
                    paramMap.put("downlimit", t12_publish_grade.getGradescore());
                    // Each lower band ends one point below the threshold of the band above it, so
                    // the bands never overlap. For example, thresholds 90, 75 and 60 give A as 90
                    // and up, B as 75 to 89, C as 60 to 74 and D as 0 to 59. Thresholds are stored
                    // as strings and parsed with Integer.parseInt.
                    paramMap.put("toplimit", Integer.parseInt(((T12_publish_grade)publishGradeList.get(0)).getGradescore())-1);
                    //B段人数
                    int b_answerNum = t12_publish_questionnaireDAO.getGradeLevelAnswerNum(sqlMap,paramMap);
                    //B段占比
                    BigDecimal bb_answerNum = new BigDecimal(b_answerNum*100);
                    String b_answerNumPercent = bb_answerNum.divide(real_answer_num,2,BigDecimal.ROUND_HALF_UP).toString() + "%";
                    
                    
                    t12_publish_grade = (T12_publish_grade)publishGradeList.get(2);
                    paramMap.put("downlimit", t12_publish_grade.getGradescore());
                    paramMap.put("toplimit", Integer.parseInt(((T12_publish_grade)publishGradeList.get(1)).getGradescore())-1);
                    //c段人数
                    int c_answerNum = t12_publish_questionnaireDAO.getGradeLevelAnswerNum(sqlMap,paramMap);
                    //c段占比
                    BigDecimal bc_answerNum = new BigDecimal(c_answerNum*100);
                    String c_answerNumPercent = bc_answerNum.divide(real_answer_num,2,BigDecimal.ROUND_HALF_UP).toString() + "%";
                    
                    //D段人数
                    paramMap.put("downlimit", 0);
                    // D has no stored row: it runs from 0 up to one below the third threshold, so
                    // it collects everyone under the C threshold.
                    paramMap.put("toplimit", Integer.parseInt(((T12_publish_grade)publishGradeList.get(2)).getGradescore())-1);
                    int d_answerNum = t12_publish_questionnaireDAO.getGradeLevelAnswerNum(sqlMap,paramMap);
                    //d段占比
                    BigDecimal bd_answerNum = new BigDecimal(d_answerNum*100);
                    String d_answerNumPercent = bd_answerNum.divide(real_answer_num,2,BigDecimal.ROUND_HALF_UP).toString() + "%";
                    //及格率：A、B、C段（不低于及格分）占实答人数的比
                    passPercent = new BigDecimal((a_answerNum+b_answerNum+c_answerNum)*100).divide(real_answer_num,2,BigDecimal.ROUND_HALF_UP).toString() + "%";
                    
                    // These band attributes are set only when the band block ran; otherwise the
                    // page receives no a_ to d_ attributes at all.
                    request.setAttribute("a_answerNum", a_answerNum);//A段人数
                    request.setAttribute("a_answerNumPercent", a_answerNumPercent);//A段占比
                    request.setAttribute("b_answerNum", b_answerNum);//B段人数
                    request.setAttribute("b_answerNumPercent", b_answerNumPercent);//B段占比
                    request.setAttribute("c_answerNum", c_answerNum);//c段人数
                    request.setAttribute("c_answerNumPercent", c_answerNumPercent);//c段占比
                    request.setAttribute("d_answerNum", d_answerNum);//D段人数
                    request.setAttribute("d_answerNumPercent", d_answerNumPercent);//d段占比
                }
                
                //-------------------取得答题问卷和题目信息---------------------
                t12_publish_questionnaire = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, t12_publish_questionnaire.getPublishkey());
                // The publication is reloaded by key to get its questioninskey, which points to
                // the copy of the questionnaire made when the publication was created, not to the
                // editable template.
                T12_questionnaire t12_question_ins = t12_questionnaireDAO.getT12_question_insDisp(sqlMap, t12_publish_questionnaire.getQuestioninskey());
                
                request.setAttribute("t12_question_ins", t12_question_ins);
                //-------------------END取得答题问卷和题目信息-------------------
            }
        }
        catch(Exception e) {
            // Any failure is reported through the "error.common" message with the exception text,
            // and none of the page attributes below are set.
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // The attributes are set after the try, so they appear only on success. With no
        // publication selected the counts are 0, the rates "0.0%", mmaMap empty and
        // publishGradeList null.
        request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
        request.setAttribute("user_id", auth.getT00_user().getUsername());
        
        request.setAttribute("answer_sum", answer_sum);
        request.setAttribute("real_answer_sum", real_answer_sum);
        request.setAttribute("fPercent", fPercent);
        request.setAttribute("passPercent", passPercent);
        request.setAttribute("mmaMap", tmpMap);
        
        request.setAttribute("publishGradeList", publishGradeList);
        request.setAttribute("gradeMap", gradeMap);
        return actionMapping.findForward("success");
    }

    /**
     * 停止答卷(一覧)
     * performGetT12_publish_holdList
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_holdList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Lists one page of stopped publications, using list mode "hold". Users who are not admins
        // only see publications they created, and the isAdmin flag goes to the page.
        ActionMessages errors = new ActionMessages();
        List t12_publish_questionnaireList = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);
        Map tmpMap = new HashMap();
        boolean isAdmin = false;

        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";

            // Only an isadmin value of "1" grants the admin view; any other value, including null,
            // leaves isAdmin false.
            if("1".equals(auth.getT00_user().getIsadmin())){
                isAdmin = true;
            }
            t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_publish_holdListCount", url);
            if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                saveSearchObject(t12_publish_questionnaire,request);
            }
            if(!isAdmin){
                // The creator filter is set after the criteria are loaded, on every request, so a
                // non-admin gets only rows whose creator is their own username, whatever page they
                // ask for.
                t12_publish_questionnaire.setCreator(auth.getT00_user().getUsername());
            }
            // The last argument "hold" selects which list the DAO returns;
            // performGetT12_publish_finish_holdList calls the same method with "finishHold".
            t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_publish_holdList(sqlMap, t12_publish_questionnaire
                    , getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize(),"hold");
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
        request.setAttribute("user_id", auth.getT00_user().getUsername());
        // mmaMap is always an empty map here; it is set so the page can read the same attribute as
        // the main list page.
        request.setAttribute("mmaMap", tmpMap);
        request.setAttribute("isAdmin", isAdmin);
        return actionMapping.findForward("success");
    }
    
    /**
     * 答卷(一覧)
     * performGetT12_answer_sheetList
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_answer_sheetList(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response){
            // Lists one page of questionnaires for the current user to answer. The username and
            // the current time are put on the form before the search object is built from it, and
            // the page gets only the list.
            ActionMessages errors = new ActionMessages();
            HttpSession session = request.getSession();
            List t12_publish_questionnaireList = null;
            T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
            T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
            Authorization auth = getAuthorization(request);
            
            int answer_sum = 0;
            int real_answer_sum = 0;
            float fPercent = 0;

            try {
                T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
                
                form.setUser_Id(auth.getT00_user().getUsername());
                // The current time is taken as a string from DateUtils at request time, so each
                // request compares against a fresh value.
                form.setCurrent_time(DateUtils.getCurrTime());
                
                String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
                
                t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_answer_listCount", url);
                if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                    saveSearchObject(t12_publish_questionnaire,request);
                }

                // The count query getT12_answer_listCount given to getSearchObject must match this
                // list query so paging totals agree with the rows shown.
                t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_answer_list(sqlMap, t12_publish_questionnaire, getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize());
            }
            catch(Exception e) {
                e.printStackTrace();
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }

            request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
            return actionMapping.findForward("success");
        }
    
    /**
     * 停止答卷(答卷情况)
     * performGetT12_publish_holdsheet
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_holdsheet(ActionMapping actionMapping, ActionForm actionForm,
        HttpServletRequest request, HttpServletResponse response){
        // Shows the answer sheets of one publication. The publication key comes from the
        // publishKey request parameter and is sent back to the page as publishkey, together with
        // yes/no style options from the cached T10002 dictionary.
        ActionMessages errors = new ActionMessages();
        HttpSession session = request.getSession();
        List answer_list = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);
        HashMap isMap = cm.getMapFromCache("T10002");
        String publishKey = "";
        try{
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            // A missing parameter becomes an empty string, and then no query runs and answer_list
            // stays null.
            publishKey = request.getParameter("publishKey")==null?"":request.getParameter("publishKey");
            
            if(!"".equals(publishKey)){
                answer_list = t12_answer_questionnaireDAO.getT12_answer_listByKey(sqlMap, publishKey);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("publishkey", publishKey);
        request.setAttribute("isMap", getOptionsListByMap(isMap, null,false));
        request.setAttribute("answer_list", answer_list);
        return actionMapping.findForward("success");
    }
    
    /**
     * 答卷(一覧)
     * performGetT12_answer_finishList
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_answer_finishList(ActionMapping actionMapping, ActionForm actionForm,
        HttpServletRequest request, HttpServletResponse response){
        // Lists one page of finished answer sheets for the current user, with the same setup as
        // performGetT12_answer_sheetList but its own count and list queries.
        ActionMessages errors = new ActionMessages();
        List t12_publish_questionnaireList = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);
        
        int answer_sum = 0;
        int real_answer_sum = 0;
        float fPercent = 0;

        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            
            form.setUser_Id(auth.getT00_user().getUsername());
            // The username and current time must be on the form before getSearchObject reads it,
            // so these two lines stay ahead of that call.
            form.setCurrent_time(DateUtils.getCurrTime());
            
            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
            
            t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_answer_finish_listCount", url);
            if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                saveSearchObject(t12_publish_questionnaire,request);
            }

            t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_answer_finish_list(sqlMap, t12_publish_questionnaire, getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize());
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
        return actionMapping.findForward("success");
    }
    
    /**
     * 追加前画面処理
     * performAddT12_publish_questionnaire
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performAddT12_publish_questionnaire(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Prepares the add screen. qmode and ispublic default to "0", and the cached dictionaries
        // become option lists for the selectors.
        ActionMessages errors = new ActionMessages();
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            form.setQmode("0");
            form.setIspublic("0");
            
            Map qmodeMap = cm.getMapFromCache("T11210");
            Map ispublicMap = cm.getMapFromCache("T10002");
            Map publishmodeMap = cm.getMapFromCache("T11214");
            Map noMap = new HashMap();
            String questiontype = form.getQuestiontype();
            // For questiontype "1" noMap gets publish-mode keys 3 and 4, and for "2" it gets keys
            // 1 and 2; any other type leaves noMap empty. noMap is passed to getOptionsListByMap
            // together with the publish-mode dictionary.
            if("1".equals(questiontype)){
                noMap.put("3","线上调查");
                noMap.put("4","线下调查");
            }else if("2".equals(questiontype)){
                noMap.put("1","线上考试");
                noMap.put("2","线下考试");
            }
            // The questionnaire title from the form is echoed back so the screen can show which
            // questionnaire is being published.
            request.setAttribute("questionnaireTitle", form.getQuestionnaireTitle());
            request.setAttribute("publishmodeMap", getOptionsListByMap(publishmodeMap, noMap,true));//主控字典表
            request.setAttribute("qmodeMap", getOptionsListByMap(qmodeMap, null,false));//主控字典表
            request.setAttribute("ispublicMap", getOptionsListByMap(ispublicMap, null,false));//主控字典表
            // The same T10002 dictionary feeds both the ispublic and the showsolution selectors.
            request.setAttribute("showsolutionMap", getOptionsListByMap(ispublicMap, null,false));//主控字典表
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * 追加処理画面処理
     * performAddT12_publish_questionnaireDo
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performAddT12_publish_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Creates a publication in one transaction. It copies the chosen questionnaire, its
        // subjects and their choices into instance rows under new sequence keys, then inserts the
        // publication pointing at that copy, the A, B and C thresholds when questiontype is "1",
        // and the answerer and judge rows.
        ActionMessages errors = new ActionMessages();
        T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
        
        T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
        T12_questions_choiceDAO t12_questions_choiceDAO = (T12_questions_choiceDAO)context.getBean("t12_questions_choiceDAO");
        
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_userDAO t12_publish_userDAO = (T12_publish_userDAO)context.getBean("t12_publish_userDAO");
        T12_publish_gradeDAO t12_publish_gradeDAO = (T12_publish_gradeDAO)context.getBean("t12_publish_gradeDAO");
        
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        T12_publish_user t12_publish_user = null;
        T12_publish_grade t12_publish_grade = null;
        
        List publishUserList = new ArrayList();
        
        T12_questionnaire t12_questionnaire = null;
        T12_questions_subject t12_questions_subject = null;
        T12_questions_choice t12_questions_choice = null;
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            // Form fields are copied first, so every value set on the publication afterwards
            // overrides what the form sent.
            PropertyUtils.copyProperties(t12_publish_questionnaire, form);
            
            // The publishkey is taken from the sequence before the user and grade objects are
            // built, because every one of them carries it.
            String publishkey = getSequenceNextVal("T12_PUBLISH_QUESTIONNAIRE__KEY");
            t12_publish_questionnaire.setPublishkey(publishkey);
            t12_publish_questionnaire.setPassscore("0");
            t12_publish_questionnaire.setCreatetime(DateUtils.getCurrDate());
            t12_publish_questionnaire.setCreator(getAuthorization(request).getT00_user().getUsername());
            t12_publish_questionnaire.setFlag("1");
            t12_publish_questionnaire.setArchived("0");
            
            // A 10-character date-only start time is widened to the first second of that day and
            // the end time to its last second, so the answer window covers whole days. Values of
            // any other length are kept as entered.
            if(t12_publish_questionnaire.getStarttime().length()==10)t12_publish_questionnaire.setStarttime(t12_publish_questionnaire.getStarttime()+" 00:00:00");
            if(t12_publish_questionnaire.getEndtime().length()==10)t12_publish_questionnaire.setEndtime(t12_publish_questionnaire.getEndtime()+" 23:59:59");
            
            //答题人员
            String answer_username = form.getAnswer_username();
            // Answerers come as a comma-separated list of usernames, and each becomes a row with
            // usertype "0"; judges below get usertype "1". split on an empty string returns one
            // empty element, so an empty list still queues one row with an empty username.
            String[] tmp = answer_username.split(",");
            for (int i=0;i<tmp.length;i++){
                t12_publish_user = new T12_publish_user();
                t12_publish_user.setPublishkey(publishkey);
                t12_publish_user.setUsername(tmp[i]);
                t12_publish_user.setUsertype("0");
                publishUserList.add(t12_publish_user);
            }            
            //阅卷人员
            String judge_username = form.getJudge_username();
            tmp = judge_username.split(",");
            for (int i=0;i<tmp.length;i++){
                t12_publish_user = new T12_publish_user();
                t12_publish_user.setPublishkey(publishkey);
                t12_publish_user.setUsername(tmp[i]);
                t12_publish_user.setUsertype("1");
                publishUserList.add(t12_publish_user);
            }
            
            // The template and its subjects with flag "1" are read before the transaction starts.
            // Each subject brings its choice list, which getChoiceList returns below.
            t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, form.getQuestionkey());
            
            t12_questions_subject = new T12_questions_subject();
            t12_questions_subject.setQuestionkey(form.getQuestionkey());
            t12_questions_subject.setFlag("1");
            
            List subjectList = t12_questions_subjectDAO.getT12_questions_subjectList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
            
            //开始批处理
            sqlMap.startTransaction();
            // ctl counts statements queued since the last flush. Whenever it reaches 1000 the
            // batch is executed and the counter reset, and any remainder is flushed just before
            // the commit.
            sqlMap.startBatch();
            
            int ctl = 0;
            // A new questioninskey is set on the template object, which is then inserted as the
            // instance row, so the template itself is not changed.
            String questioninskey = getSequenceNextVal("T12_QUESTION_INS__KEY");
            t12_questionnaire.setQuestioninskey(questioninskey);
            
            t12_questionnaireDAO.insertT12_questionnaireIns(sqlMap, t12_questionnaire);
            
            ctl++;
            if(subjectList != null && subjectList.size()>0){
                Iterator it = subjectList.iterator();
                while(it.hasNext()){
                    t12_questions_subject = (T12_questions_subject)it.next();
                    
                    // Each subject gets its own instance key, and its choices are linked to that
                    // key rather than to the template subject. The copy therefore has keys of its
                    // own that no template row shares.
                    String subjectinskey = getSequenceNextVal("T12_SUBJECT_INS__KEY");
                    t12_questions_subject.setSubjectinskey(subjectinskey);
                    t12_questions_subject.setQuestioninskey(questioninskey);
                    t12_questions_subjectDAO.insertT12_subject_ins(sqlMap, t12_questions_subject);
                    ctl++;

                    // The same 1000-statement flush check runs after each subject and each choice,
                    // because one subject can bring any number of choices.
                    if (ctl == 1000) {
                        sqlMap.executeBatch();
                        ctl = 0;
                    }
                    
                    List list = t12_questions_subject.getChoiceList();
                    if (list != null && list.size()>0){
                        Iterator cit = list.iterator();
                        while(cit.hasNext()){
                            t12_questions_choice = (T12_questions_choice)cit.next();
                            
                            String choiceinskey = getSequenceNextVal("T12_CHOICE_INS__KEY");
                            t12_questions_choice.setChoiceinskey(choiceinskey);
                            t12_questions_choice.setSubjectinskey(subjectinskey);
                            
                            t12_questions_choiceDAO.insertT12_choice_ins(sqlMap, t12_questions_choice);
                            ctl++;

                            if (ctl == 1000) {
                                sqlMap.executeBatch();
                                ctl = 0;
                            }
                        }
                    }
                }
            }
            
            // The publication row references questioninskey, so it is inserted only after the
            // instance copy has been queued in the same transaction.
            t12_publish_questionnaire.setQuestioninskey(questioninskey);
            t12_publish_questionnaireDAO.insertT12_publish_questionnaire(sqlMap, t12_publish_questionnaire);
            
            ctl++;
            
            //----------------B 段位阿拉 对应 分数值记录-------------------
            if("1".equals(form.getQuestiontype())){
                String grade_a = form.getGrade_a();
                String grade_b = form.getGrade_b();
                String grade_c = form.getGrade_c();
                
                t12_publish_grade = new T12_publish_grade();
                t12_publish_grade.setPublishkey(publishkey);
                t12_publish_grade.setGrade("A");
                t12_publish_grade.setGradescore(grade_a);
                
                t12_publish_gradeDAO.insertT12_publish_grade(sqlMap, t12_publish_grade);
                ctl++;
                
                t12_publish_grade = new T12_publish_grade();
                t12_publish_grade.setPublishkey(publishkey);
                t12_publish_grade.setGrade("B");
                t12_publish_grade.setGradescore(grade_b);
                
                t12_publish_gradeDAO.insertT12_publish_grade(sqlMap, t12_publish_grade);
                ctl++;
                
                t12_publish_grade = new T12_publish_grade();
                t12_publish_grade.setPublishkey(publishkey);
                t12_publish_grade.setGrade("C");
                t12_publish_grade.setGradescore(grade_c);
                
                t12_publish_gradeDAO.insertT12_publish_grade(sqlMap, t12_publish_grade);
                ctl++;
            }
            //----------------END 段位阿拉 对应 分数值记录-------------------
            for(int i = 0; i < publishUserList.size(); i++){
                t12_publish_user = (T12_publish_user)publishUserList.get(i);
                t12_publish_userDAO.insertT12_publish_user(sqlMap, t12_publish_user);
                ctl++;
    
                if (ctl == 1000) {
                    sqlMap.executeBatch();
                    ctl = 0;
                }
            }
    
            // Whatever is still queued is executed before the commit, so every insert in the batch
            // lands in the same transaction.
            if (ctl > 0)
                sqlMap.executeBatch();
    
            //コミット発行
            sqlMap.commitTransaction();
        }
        catch (SQLException e) {
            // For a batch failure the JDBC exception chain may hold the underlying cause; it is
            // printed in place of the outer exception when present, while the outer message is the
            // one shown to the user.
            SQLException next = e.getNextException();
            if (next != null) {
                next.printStackTrace();
            } else {
                e.printStackTrace();
            }
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            // endTransaction runs on both success and failure. When it is reached without a commit
            // the transaction ends without being committed, and a failure while ending is only
            // printed.
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * 更新前画面処理
     * performModifyT12_publish_questionnaire
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performModifyT12_publish_questionnaire(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Fills the edit form for an existing publication. It loads the publication and its
        // template, joins the answerer and judge lists into comma strings, counts subjects of type
        // "4", reads the three grade thresholds and builds the selector option lists.
        ActionMessages errors = new ActionMessages();
        
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
        T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
        T12_publish_gradeDAO t12_publish_gradeDAO = (T12_publish_gradeDAO)context.getBean("t12_publish_gradeDAO");
        T12_questions_subject t12_questions_subject = new T12_questions_subject();

        T12_questionnaire t12_questionnaire = null;
        T12_publish_questionnaire t12_publish_questionnaire = null;
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            
            String publishkey = form.getPublishkey();
            t12_publish_questionnaire = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, publishkey);
            // The template is found by the publication's questionkey, not by its instance key, so
            // the title and total score come from the current template.
            t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, t12_publish_questionnaire.getQuestionkey());

            // The template title is copied onto the publication before copyProperties, so the form
            // receives it along with every other field.
            t12_publish_questionnaire.setQuestionnaireTitle(t12_questionnaire.getTitle());
            PropertyUtils.copyProperties(form, t12_publish_questionnaire);

            // The total score is set after copyProperties so the template value replaces anything
            // the copy wrote into that field.
            form.setTotalscore(t12_questionnaire.getTotalscore());
            
            
            T12_publish_user t12_publish_user = null;
            String answer_username = "";
            String answer_username_disp = "";
            // Usernames and real names are joined in parallel with a trailing comma, which
            // substring then removes. For example, users u1 and u2 give "u1,u2" and the matching
            // names in the same order. With no users both strings stay empty and substring is
            // never called.
            if(t12_publish_questionnaire.getAnswer_usernameList() != null && t12_publish_questionnaire.getAnswer_usernameList().size()>0){//人员
                Iterator it = t12_publish_questionnaire.getAnswer_usernameList().iterator();
                while(it.hasNext()){
                    t12_publish_user = (T12_publish_user)it.next();
                    answer_username += t12_publish_user.getUsername()+",";
                    answer_username_disp += t12_publish_user.getRealname()+",";
                }
                answer_username=answer_username.substring(0, answer_username.length()-1);
                answer_username_disp=answer_username_disp.substring(0, answer_username_disp.length()-1);
            }
            String judge_username = "";
            String judge_username_disp = "";
            if(t12_publish_questionnaire.getJudge_usernameList() != null && t12_publish_questionnaire.getJudge_usernameList().size()>0){//人员
                Iterator it = t12_publish_questionnaire.getJudge_usernameList().iterator();
                while(it.hasNext()){
                    t12_publish_user = (T12_publish_user)it.next();
                    judge_username += t12_publish_user.getUsername()+",";
                    judge_username_disp += t12_publish_user.getRealname()+",";
                }
                judge_username=judge_username.substring(0, judge_username.length()-1);
                judge_username_disp=judge_username_disp.substring(0, judge_username_disp.length()-1);
            }
            // The raw usernames go back to the form for resubmission, and the _disp versions hold
            // the real names for display.
            form.setAnswer_username(answer_username);
            form.setAnswer_username_disp(answer_username_disp);
            form.setJudge_username(judge_username);
            form.setJudge_username_disp(judge_username_disp);
            
            //------------------统计主观题数量(一览权限用)---------------
            
            t12_questions_subject.setQuestionkey(form.getQuestionkey());
            t12_questions_subject.setSubjecttype("4");
            // Counts the template's subjects of type "4" and exposes the number as
            // questionAnswerNum, the same value performGetT12_questionAnswerNum computes.
            int i = t12_questions_subjectDAO.getT12_subjectTypeCount(sqlMap, t12_questions_subject);
            request.setAttribute("questionAnswerNum", i);
            //------------------END统计主观题数量(一览权限用)---------------
            
            //---------------------取A、B、C段位阿拉 对应 分数值-----------------
            T12_publish_grade t12_publish_grade = new T12_publish_grade();
            t12_publish_grade.setPublishkey(publishkey);
            
            List gradeList = t12_publish_gradeDAO.getT12_publish_gradeList(sqlMap,t12_publish_grade, 0, Integer.MAX_VALUE);
            
            // Rows are mapped by position: index 0 to grade_a, 1 to grade_b and 2 to grade_c,
            // matching the A, B, C order used on create and update.
            if(gradeList != null && gradeList.size()>0){
                t12_publish_grade = (T12_publish_grade)gradeList.get(0);
                form.setGrade_a(t12_publish_grade.getGradescore());
                
                t12_publish_grade = (T12_publish_grade)gradeList.get(1);
                form.setGrade_b(t12_publish_grade.getGradescore());
                
                t12_publish_grade = (T12_publish_grade)gradeList.get(2);
                form.setGrade_c(t12_publish_grade.getGradescore());
            }
            //---------------------END取A、B、C段位阿拉 对应 分数值---------------
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // The option lists are built after the try, so they are set only on success. questiontype
        // here comes from the request parameter, while the add screen reads it from the form.
        Map qmodeMap = cm.getMapFromCache("T11210");
        Map ispublicMap = cm.getMapFromCache("T10002");
        Map publishmodeMap = cm.getMapFromCache("T11214");
        Map noMap = new HashMap();
        String questiontype = request.getParameter("questiontype");
        if("1".equals(questiontype)){
            noMap.put("3","线上调查");
            noMap.put("4","线下调查");
        }else if("2".equals(questiontype)){
            noMap.put("1","线上考试");
            noMap.put("2","线下考试");
        }
        request.setAttribute("publishmodeMap", getOptionsListByMap(publishmodeMap, noMap,true));//主控字典表
        request.setAttribute("qmodeMap", getOptionsListByMap(qmodeMap, null,false));//主控字典表
        request.setAttribute("ispublicMap", getOptionsListByMap(ispublicMap, null,false));
        request.setAttribute("showsolutionMap", getOptionsListByMap(ispublicMap, null,false));
        // totalScore is also exposed as its own attribute, beside the form field set above.
        request.setAttribute("totalScore", t12_questionnaire.getTotalscore());
        return actionMapping.findForward("success");
    }
    
    /**
     * 停止处理画面处理
     * performHoldT12_publish_questionnaireDo
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performHoldT12_publish_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Archives a stopped publication in one transaction without batching. It copies the form,
        // sets archived to "1" and, for a public publication, adds viewer rows with usertype "2".
        ActionMessages errors = new ActionMessages();
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_userDAO t12_publish_userDAO = (T12_publish_userDAO)context.getBean("t12_publish_userDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        T12_publish_user t12_publish_user = null;
        List publishUserList = new ArrayList();
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            PropertyUtils.copyProperties(t12_publish_questionnaire, form);
            t12_publish_questionnaire.setArchived("1");
            
            // Any ispublic value other than "0" means the publication has viewers: user_Id holds
            // their comma-separated usernames, and each becomes a viewer row. When ispublic is "0"
            // no viewer rows are added and ispcsubject is forced to "0".
            if(!"0".equals(t12_publish_questionnaire.getIspublic())){//查看人员(2)
                String check_username = form.getUser_Id();

                String[] tmp = check_username.split(",");
                for (int i=0;i<tmp.length;i++){
                    t12_publish_user = new T12_publish_user();
                    t12_publish_user.setPublishkey(form.getPublishkey());
                    t12_publish_user.setUsername(tmp[i]);
                    t12_publish_user.setUsertype("2");
                    publishUserList.add(t12_publish_user);
                }
            }else{
                t12_publish_questionnaire.setIspcsubject("0");
            }
            
            //开始交易
            sqlMap.startTransaction();
            
            // The hold update runs before the viewer inserts, and both are committed together or
            // not at all.
            t12_publish_questionnaireDAO.holdT12_publish_questionnaire(sqlMap, t12_publish_questionnaire);
            // publishUserList is never null here; when ispublic is "0" it is simply empty and the
            // loop does nothing.
            if(publishUserList != null){
                for (int i =0;i<publishUserList.size();i++){
                    t12_publish_user = (T12_publish_user)publishUserList.get(i);
                    t12_publish_userDAO.insertT12_publish_user(sqlMap, t12_publish_user);
                }
            }
            
            //コミット発行
            sqlMap.commitTransaction();
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * 論理削除処理画面処理
     * performDeleteT12_publish_questionnaireDo
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performDeleteT12_publish_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Deletes each checked publication through deleteT12_publish_questionnaireLogic, one
        // queued statement per key, inside one transaction.
        ActionMessages errors = new ActionMessages();
        
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        
        try {
            //选中Checkbox主键
            String[] selectedPublishKey = request.getParameterValues("selectedPublishKey");

            //标示开始交易
            sqlMap.startTransaction();

            // The transaction starts even when nothing is checked; with no keys it commits with no
            // statements and the method still returns success.
            if ((selectedPublishKey != null) && (selectedPublishKey.length >0 )){//删除选中数据
                int ctl = 0;
                int execnum = 1000;
                sqlMap.startBatch();
                for (int i=0; i<selectedPublishKey.length; i++){
                    t12_publish_questionnaireDAO.deleteT12_publish_questionnaireLogic(sqlMap, selectedPublishKey[i]);
                    ctl ++;
                    // execnum fixes the flush size at 1000 queued deletes; the remainder is
                    // executed after the loop.
                    if (ctl == execnum){
                        sqlMap.executeBatch();
                        ctl = 0;
                    }
                }

                if (ctl > 0)
                    sqlMap.executeBatch();
            }
            sqlMap.commitTransaction();
        }
        catch(SQLException e) {
            // Both the outer exception and, for batch failures, its chained cause are printed
            // before the failure forward is returned.
            e.printStackTrace();
            if (e.getNextException() != null) {
                e.getNextException().printStackTrace();
            }
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * 明細情報取得処理画面処理
     * performGetT12_publish_questionnaireDisp
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_questionnaireDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Loads one publication by the form's publishkey and puts it on the request for the detail
        // page.
        ActionMessages errors = new ActionMessages();
        
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            String publishkey = form.getPublishkey();
            
            t12_publish_questionnaire = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, publishkey);
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t12_publish_questionnaire", t12_publish_questionnaire);
        return actionMapping.findForward("success");
    }
    
    /**
     * 発布処理処理(发布)
     * performGetT12_publish_questionnaire_publishDo
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_questionnaire_publishDo(ActionMapping actionMapping, ActionForm actionForm,
    HttpServletRequest request, HttpServletResponse response){

        // Publishes every checked publication in one transaction. For each key it queues the state
        // update and, when the publication has answerers, one notice: a header row plus one
        // recipient row per answerer, all sharing a new smskey.
        ActionMessages errors = new ActionMessages();
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_userDAO t12_publish_userDAO = (T12_publish_userDAO)context.getBean("t12_publish_userDAO");
        T01_smsDAO t01_smsDAO = (T01_smsDAO)context.getBean("t01_smsDAO");
        T12_publish_user t12_publish_user = null;
        T12_publish_questionnaire t12_publish_questionnaire = null;

        try {
            //获得选择的选项
            String[] selectedPublishKey = request.getParameterValues("selectedPublishKey");

            //用户ID与真实姓名的对应表
            Map t00_userMap = cm.getMapFromCache("t00_user");

            // ctl and execnum are shared by the state updates and every notice row, so the
            // 1000-statement flush counts them all together.
            int ctl = 0;
            int execnum = 1000;

            //开始交易
            sqlMap.startTransaction();

            if ((selectedPublishKey != null) && (selectedPublishKey.length > 0)){//发布
                sqlMap.startBatch();

                for (int i=0; i<selectedPublishKey.length; i++){ //更新状态为'发布状态'
                    // The state update is queued before the publication is read back, and the read
                    // supplies the times, type and title for the notice.
                    t12_publish_questionnaireDAO.t12_publish_questionnaire_publish(sqlMap, selectedPublishKey[i]);

                    ctl ++;

                    if (ctl == execnum){
                        sqlMap.executeBatch();
                        ctl = 0;
                    }

                    //-----------------------开始发送通知----------------------------

                    t12_publish_questionnaire = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, selectedPublishKey[i]);
                    //答题人员的情况
                    t12_publish_user = new T12_publish_user();
                    t12_publish_user.setPublishkey(selectedPublishKey[i]);
                    t12_publish_user.setUsertype("0");//答题人员的情况
                    // Answerers, usertype "0", are the recipients. A publication with no answerers
                    // still gets its state updated, but no notice is written.
                    List answerList = t12_publish_userDAO.getT12_publish_userList(sqlMap, t12_publish_user, 0, Integer.MAX_VALUE);

                    if(answerList != null && answerList.size()>0){
                        T01_sms t01_sms = new T01_sms();
                        // One smskey per publication links the header row to every recipient row.
                        String smskey = this.getSequenceNextVal("t00_sms__smskey");
                        // The content gives the answer window, with the start and end times joined
                        // by " - ".
                        StringBuffer content = new StringBuffer("答题时间："+t12_publish_questionnaire.getStarttime()+" - "+t12_publish_questionnaire.getEndtime());
                        String receiver = "";


                        t01_sms.setSender(this.getAuthorization(request).getT00_user().getUsername());//发布人
                        t01_sms.setSendtype("1");
                        t01_sms.setSmskey(smskey);
                        t01_sms.setFlag("1");
                        t01_sms.setStatus("1");
                        t01_sms.setIsread("0");
                        t01_sms.setSendtime(DateUtils.getCurrTime());//发布时间
                        String endtime = t12_publish_questionnaire.getEndtime();
                        // The effective date is the first 10 characters of the end time, which is
                        // the date part of the values padded on save; an empty end time is kept
                        // empty.
                        if(!"".equals(endtime)){
                            endtime = endtime.substring(0, 10);
                        }
                        t01_sms.setEffectivedate(endtime);//有效期
                        // The title joins the current date, the questionnaire type display text,
                        // ":" and the publication title, followed by a fixed suffix.
                        t01_sms.setSmstitle(DateUtils.getCurrDate()+t12_publish_questionnaire.getQuestiontype_disp()+":"+t12_publish_questionnaire.getTitle()+" 通知");
                        t01_sms.setSmscontent(content.toString());

                        // The header is counted here, but it is only inserted after the recipient
                        // loop has built the receiver names.
                        ctl ++;
                        if (ctl == execnum){
                            sqlMap.executeBatch();
                            ctl = 0;
                        }

                        for(int j = 0; j < answerList.size(); j++){
                            t12_publish_user = (T12_publish_user)answerList.get(j);

                            T01_sms t01_sms_person = new T01_sms();
                            t01_sms_person.setUsername(t12_publish_user.getUsername());//收件人员
                            // Display names come from the cached t00_user map, keyed by username,
                            // and are appended to receiver with a comma after each.
                            receiver += t00_userMap.get(t12_publish_user.getUsername())+",";

                            t01_sms_person.setSmskey(smskey);//短信主键
                            t01_sms_person.setIsread("0");//未读
                            t01_sms_person.setStatus("1");

                            t01_smsDAO.insertT01_sms_person(sqlMap, t01_sms_person);

                            ctl ++;
                            if (ctl == execnum){
                                sqlMap.executeBatch();
                                ctl = 0;
                            }
                        }

                        // At least one recipient exists on this path, so receiver ends with a
                        // comma, and the comma is removed. For example, two names give "A,B".
                        if(receiver.lastIndexOf(",")==receiver.length()-1){
                            receiver = receiver.substring(0, receiver.length()-1);
                        }
                        t01_sms.setReceiver_disp(receiver);
                        // The header is inserted after the loop so that receiver_disp holds every
                        // recipient name.
                        t01_smsDAO.insertT01_sms(sqlMap, t01_sms);

                        ctl ++;
                        if (ctl == execnum){
                            sqlMap.executeBatch();
                            ctl = 0;
                        }
                    }
                    //-------------------------END发送通知----------------------------
                }
                // The remainder of the queue is executed once after all keys have been processed,
                // before the commit.
                if (ctl > 0) sqlMap.executeBatch();
            }

            //コミット発行
            sqlMap.commitTransaction();
        }
        catch (SQLException e) {
            e.printStackTrace();
            if (e.getNextException() != null) {
                e.getNextException().printStackTrace();
            }
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return actionMapping.findForward("success");
    }
    
    /**
     * 終了処理(考试中)
     * performGetStopT12_publish_questionnaireDo
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetStopT12_publish_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response){

        // Ends answering on one publication at once by setting its end time to now. When the
        // update changes at least one row, the answerers get a stop notice in the same
        // transaction; when it changes none, an exception sends the request to the failure
        // forward.
        ActionMessages errors = new ActionMessages();
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_userDAO t12_publish_userDAO = (T12_publish_userDAO)context.getBean("t12_publish_userDAO");
        T01_smsDAO t01_smsDAO = (T01_smsDAO)context.getBean("t01_smsDAO");
        T12_publish_user t12_publish_user = null;
        try{
            T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
            T12_publish_questionnaire tmp = null;
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;

            t12_publish_questionnaire.setPublishkey(form.getPublishkey());//主键
            t12_publish_questionnaire.setEndtime(DateUtils.getCurrTime());//当前时间

            // The record and the answerer list are read before the transaction begins; the record
            // supplies the type and title for the notice.
            tmp = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, form.getPublishkey());
            t12_publish_user = new T12_publish_user();
            t12_publish_user.setPublishkey(form.getPublishkey());
            t12_publish_user.setUsertype("0");//答题人员
            List answerList = t12_publish_userDAO.getT12_publish_userList(sqlMap, t12_publish_user, 0, Integer.MAX_VALUE);

            //用户ID与真实姓名的对应表
            Map t00_userMap = cm.getMapFromCache("t00_user");

            // ctl counts every queued notice row against execnum, 1000, as in the publish handler.
            int ctl = 0;
            int execnum = 1000;

            //开始交易
            sqlMap.startTransaction();

            // rows is the update count returned by the stop statement; only a positive count goes
            // on to the notice and the commit.
            int rows = t12_publish_questionnaireDAO.stopT12_publish_questionnaire(sqlMap, t12_publish_questionnaire);

            if(rows>0){
                //-----------------------开始发送通知----------------------------
                if(answerList != null && answerList.size()>0){
                    // The batch is started only when there are recipients, and ctl only grows
                    // inside this block, so the later flush runs only on a batch that was started.
                    sqlMap.startBatch();
                    T01_sms t01_sms = new T01_sms();
                    String smskey = this.getSequenceNextVal("t00_sms__smskey");
                    StringBuffer content = new StringBuffer("停止答卷！");
                    String receiver = "";


                    t01_sms.setSender(this.getAuthorization(request).getT00_user().getUsername());//发布人
                    t01_sms.setSendtype("1");
                    t01_sms.setSmskey(smskey);
                    t01_sms.setFlag("1");
                    t01_sms.setStatus("1");
                    t01_sms.setIsread("0");
                    t01_sms.setSendtime(DateUtils.getCurrTime());//发布时间
                    DateUtils du = new DateUtils();
                    // The effective date is derived from the current date by getDateChangeALL with
                    // the arguments "1" and 1, not from the publication's times.
                    t01_sms.setEffectivedate(du.getDateChangeALL(DateUtils.getCurrDate(),"1",1));//有效期
                    t01_sms.setSmstitle(DateUtils.getCurrDate()+tmp.getQuestiontype_disp()+":"+tmp.getTitle()+" 停止答卷通知");
                    t01_sms.setSmscontent(content.toString());
                    ctl ++;
                    if (ctl == execnum){
                        sqlMap.executeBatch();
                        ctl = 0;
                    }

                    for(int j = 0; j < answerList.size(); j++){
                        t12_publish_user = (T12_publish_user)answerList.get(j);

                        T01_sms t01_sms_person = new T01_sms();
                        t01_sms_person.setUsername(t12_publish_user.getUsername());//收件人员
                        receiver += t00_userMap.get(t12_publish_user.getUsername())+",";

                        t01_sms_person.setSmskey(smskey);//短信主键
                        t01_sms_person.setIsread("0");//未读
                        t01_sms_person.setStatus("1");

                        t01_smsDAO.insertT01_sms_person(sqlMap, t01_sms_person);

                        ctl ++;
                        if (ctl == execnum){
                            sqlMap.executeBatch();
                            ctl = 0;
                        }

                    }
                    // receiver always ends with a comma here because the list is not empty; the
                    // last comma is dropped before it becomes receiver_disp.
                    if(receiver.lastIndexOf(",")==receiver.length()-1){
                        receiver = receiver.substring(0, receiver.length()-1);
                    }
                    t01_sms.setReceiver_disp(receiver);
                    t01_smsDAO.insertT01_sms(sqlMap, t01_sms);

                    ctl ++;
                    if (ctl == execnum){
                        sqlMap.executeBatch();
                        ctl = 0;
                    }
                }
                //-------------------------END发送通知----------------------------
                if (ctl > 0) sqlMap.executeBatch();
            }else{
                // When no row was updated, an Exception with an empty message is thrown. The catch
                // below turns it into the failure forward with empty text, and the transaction
                // ends without a commit.
                throw new Exception("");
            }

            //コミット発行
            sqlMap.commitTransaction();
            // The success text goes through the same message list and "error.common" key that
            // failures use, so the page shows it in the same place.
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", "停止答卷成功！"));
            saveMessages(request, errors);
        }
        catch (SQLException e) {
            e.printStackTrace();
            if (e.getNextException() != null) {
                e.getNextException().printStackTrace();
            }
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return actionMapping.findForward("success");
    }
    
    /**
     * 発布用記録取得ﾍﾟｰｼﾞ
     * performGetT12_publish_questionnaireList1
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_questionnaireList1(ActionMapping actionMapping, ActionForm actionForm,HttpServletRequest request, HttpServletResponse response){
        // Lists one page of active, unarchived publications for the publish screen, with a
        // restricted choice of sort columns and filters for state and question type.
        ActionMessages errors = new ActionMessages();
        List t12_publish_questionnaireList = new ArrayList();
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        String type = request.getParameter("type");
        //排序的可选字段
        Map sortMap = new HashMap();
        // sortMap keys are the column expressions the query may sort by, and its values are the
        // labels shown in the sort selector.
        sortMap.put("A.TITLE","发布名称");
        sortMap.put("QUESTIONNAIRETITLE","问卷名称");
        sortMap.put("A.CREATETIME","发布时间");
        sortMap.put("A.STATE","发布状态");
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            
            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
            // 排序只取 sortMap 中的字段及 asc/desc
            form.setSort(sortMap.containsKey(form.getSort()) ? form.getSort() : "");
            form.setSort_type("desc".equals(form.getSort_type()) ? "desc" : "asc");
            // flag "1" and archived "0" are forced onto the form before getSearchObject reads it,
            // so every list, paged or not, shows only those rows.
            form.setFlag("1");
            form.setArchived("0");
            // Unless the type parameter is "search", the state and questiontype filters are
            // cleared, so opening the page without a search shows every state and type.
            if(!"search".equals(type)){
                form.setState("");//默认显示'全部'
                form.setQuestiontype("");
            }
            
            t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_publish_questionnaireListCount1", url);
            if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                saveSearchObject(t12_publish_questionnaire,request);
            }

            t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_publish_questionnaireList(sqlMap, t12_publish_questionnaire, getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize());
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        // Option lists and the current user object are set after the try, so they reach the page
        // only when the query succeeded.
        request.setAttribute("sortMap", getOptionsListByMap(sortMap, null,false));
        
        //发布状态字典表
        Map stateMap = cm.getMapFromCache("T10046");
        
        request.setAttribute("stateMap",getOptionsListByMap(stateMap,null,true));
        
        //问题类型字典表
        Map quetionTypeMap = cm.getMapFromCache("T11208");
        
        request.setAttribute("quetionTypeMap",getOptionsListByMap(quetionTypeMap,null,true));
        
        request.setAttribute("t00_user", getAuthorization(request).getT00_user());
        request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
        return actionMapping.findForward("success");
    }
    
    /**
     * 记录取得处理(主观题总数)
     * performGetT12_questionAnswerNum
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_questionAnswerNum(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Looks up, for the form's questionkey, how many subjects have type "4" and the template's
        // total score, and puts both on the request.
        ActionMessages errors = new ActionMessages();
        
        T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
        T12_questionnaire t12_questionnaire = null;
        
        T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
        T12_questions_subject t12_questions_subject = new T12_questions_subject();
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            
            //------------------统计主观题数量(一览权限用)---------------
            
            t12_questions_subject.setQuestionkey(form.getQuestionkey());
            t12_questions_subject.setSubjecttype("4");
            // The count uses the same criteria as the edit screen, so both pages show the same
            // questionAnswerNum for a given questionnaire.
            int i = t12_questions_subjectDAO.getT12_subjectTypeCount(sqlMap, t12_questions_subject);
            request.setAttribute("questionAnswerNum", i);
            //------------------END统计主观题数量(一览权限用)---------------
            
            t12_questionnaire = t12_questionnaireDAO.getT12_questionnaireDisp(sqlMap, form.getQuestionkey());
            
            request.setAttribute("totalScore", t12_questionnaire.getTotalscore());
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * 更新処理画面処理
     *     
     * performModifyT12_publish_questionnaireDo
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performModifyT12_publish_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Saves an edited publication in one transaction by replacing its dependent rows. It
        // updates the publication, deletes and reinserts the A, B and C thresholds when
        // questiontype is "1", and deletes and reinserts the answerer and judge rows.
        ActionMessages errors = new ActionMessages();
        
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        
        T12_publish_userDAO t12_publish_userDAO = (T12_publish_userDAO)context.getBean("t12_publish_userDAO");
        T12_publish_gradeDAO t12_publish_gradeDAO = (T12_publish_gradeDAO)context.getBean("t12_publish_gradeDAO");
        
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        T12_publish_grade t12_publish_grade = null;
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            
            // The date-only padding is applied to the form before the copy, so updated windows are
            // widened to whole days exactly as on create.
            if(form.getStarttime().length()==10)form.setStarttime(form.getStarttime()+" 00:00:00");
            if(form.getEndtime().length()==10)form.setEndtime(form.getEndtime()+" 23:59:59");

            PropertyUtils.copyProperties(t12_publish_questionnaire, form);
            // passscore is reset to "0" on every update, as on create, and the modifier and modify
            // time are recorded.
            t12_publish_questionnaire.setPassscore("0");
            t12_publish_questionnaire.setModifier(getAuthorization(request).getT00_user().getUsername());
            t12_publish_questionnaire.setModifytime(DateUtils.getCurrDate());
            
            String publishkey = t12_publish_questionnaire.getPublishkey();
            
            T12_publish_user t12_publish_user = null;
            List publishUserList = new ArrayList();
            //答题人员
            String answer_username = form.getAnswer_username();
            // The user lists are split exactly as on create: answerers get usertype "0" and judges
            // usertype "1", all under the same publishkey.
            String[] tmp = answer_username.split(",");
            for (int i=0;i<tmp.length;i++){
                t12_publish_user = new T12_publish_user();
                t12_publish_user.setPublishkey(publishkey);
                t12_publish_user.setUsername(tmp[i]);
                t12_publish_user.setUsertype("0");
                publishUserList.add(t12_publish_user);
            }            
            //阅卷人员
            String judge_username = form.getJudge_username();
            tmp = judge_username.split(",");
            for (int i=0;i<tmp.length;i++){
                t12_publish_user = new T12_publish_user();
                t12_publish_user.setPublishkey(publishkey);
                t12_publish_user.setUsername(tmp[i]);
                t12_publish_user.setUsertype("1");
                publishUserList.add(t12_publish_user);
            }
            
            //开始批处理
            sqlMap.startTransaction();
            sqlMap.startBatch();

            int ctl = 0;
            
            // The publication update is the first queued statement and is counted in ctl like
            // every insert that follows.
            t12_publish_questionnaireDAO.modifyT12_publish_questionnaire(sqlMap, t12_publish_questionnaire);

            ctl++;
            
            //----------------B 段位阿拉 对应 分数值记录-------------------
            if("1".equals(form.getQuestiontype())){
                // The old grade rows are deleted before A, B and C are reinserted, so saving
                // replaces the thresholds instead of adding a second set.
                t12_publish_gradeDAO.deleteT12_publish_grade(sqlMap, publishkey);//先删除
                
                String grade_a = form.getGrade_a();
                String grade_b = form.getGrade_b();
                String grade_c = form.getGrade_c();
                
                t12_publish_grade = new T12_publish_grade();
                t12_publish_grade.setPublishkey(publishkey);
                t12_publish_grade.setGrade("A");
                t12_publish_grade.setGradescore(grade_a);
                
                t12_publish_gradeDAO.insertT12_publish_grade(sqlMap, t12_publish_grade);
                ctl++;
                
                t12_publish_grade = new T12_publish_grade();
                t12_publish_grade.setPublishkey(publishkey);
                t12_publish_grade.setGrade("B");
                t12_publish_grade.setGradescore(grade_b);
                
                t12_publish_gradeDAO.insertT12_publish_grade(sqlMap, t12_publish_grade);
                ctl++;
                
                t12_publish_grade = new T12_publish_grade();
                t12_publish_grade.setPublishkey(publishkey);
                t12_publish_grade.setGrade("C");
                t12_publish_grade.setGradescore(grade_c);
                
                t12_publish_gradeDAO.insertT12_publish_grade(sqlMap, t12_publish_grade);
                ctl++;
            }
            //----------------END 段位阿拉 对应 分数值记录-------------------
            
            t12_publish_userDAO.deleteT12_publish_userByPublishID(sqlMap, publishkey);

            for(int i = 0; i < publishUserList.size(); i++){
                t12_publish_user = (T12_publish_user)publishUserList.get(i);
                t12_publish_userDAO.insertT12_publish_user(sqlMap, t12_publish_user);
                ctl++;
    
                if (ctl == 1000) {
                    sqlMap.executeBatch();
                    ctl = 0;
                }
            }
    
            // Whatever is still queued is executed before the commit, which makes the delete and
            // reinsert of users take effect together.
            if (ctl > 0)
                sqlMap.executeBatch();
            
            sqlMap.commitTransaction();
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * 发布用记录取得处理(结题后停止答卷一览)
     * performGetT12_publish_finish_holdList
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_finish_holdList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Lists one page of publications in "finishHold" mode for the current user. The username
        // is put on the form before the search object is built, and the page gets the list, the
        // username and an empty mmaMap.
        ActionMessages errors = new ActionMessages();
        List t12_publish_questionnaireList = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);
        Map tmpMap = new HashMap();
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;

            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
            form.setUser_name(auth.getT00_user().getUsername());
            
            t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_publish_finish_holdListCount", url);
            if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                saveSearchObject(t12_publish_questionnaire,request);
            }
            
            
            // This is the same DAO method the hold list uses; only the mode argument differs.
            t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_publish_holdList(sqlMap, t12_publish_questionnaire
                    , getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize(),"finishHold");
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
 
        request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
        request.setAttribute("user_id", auth.getT00_user().getUsername());
        request.setAttribute("mmaMap", tmpMap);
        
        return actionMapping.findForward("success");
    }
    
    /**
     * 结题后考卷情况(只读)
     * performGetT12_finish_holdsheet
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_finish_holdsheet(ActionMapping actionMapping, ActionForm actionForm,
        HttpServletRequest request, HttpServletResponse response){
        // Read-only view of one finished publication. It loads the publication record and its
        // answer sheets for the publishKey request parameter and adds options from the T10002
        // dictionary.
        ActionMessages errors = new ActionMessages();
        HttpSession session = request.getSession();
        List answer_list = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_answer_questionnaireDAO t12_answer_questionnaireDAO = (T12_answer_questionnaireDAO)context.getBean("t12_answer_questionnaireDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);
        HashMap isMap = cm.getMapFromCache("T10002");
        String publishKey = "";
        try{
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            publishKey = request.getParameter("publishKey")==null?"":request.getParameter("publishKey");
        
            // With an empty publishKey both loads are skipped: the page gets a new, empty
            // publication object and a null answer_list.
            if(!"".equals(publishKey)){
                t12_publish_questionnaire = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, publishKey);
            }
            
            if(!"".equals(publishKey)){
                answer_list = t12_answer_questionnaireDAO.getT12_answer_listByKey(sqlMap, publishKey);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        
        request.setAttribute("t12_publish_questionnaire", t12_publish_questionnaire);
        request.setAttribute("isMap", getOptionsListByMap(isMap, null,false));
        request.setAttribute("answer_list", answer_list);
        return actionMapping.findForward("success");
    }
    
    /**
     * 在线调查统计
     * performGetT12_publish_onlineSurvey
     * @param actionMapping        ActionMapping
     * @param actionForm           ActionForm
     * @param request              HttpServletRequest
     * @param response             HttpServletResponse
     * @return forward             ActionForward
     */
    public ActionForward performGetT12_publish_onlineSurvey(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        // Online survey statistics for one selected publication. It reuses the list, answerer
        // counts, completion rate and score map of the main list, replaces grade bands with a male
        // and female split, and exposes the questionnaire instance.
        ActionMessages errors = new ActionMessages();
        List t12_publish_questionnaireList = null;
        T12_publish_questionnaireDAO t12_publish_questionnaireDAO = (T12_publish_questionnaireDAO)context.getBean("t12_publish_questionnaireDAO");
        T12_questionnaireDAO t12_questionnaireDAO = (T12_questionnaireDAO)context.getBean("t12_questionnaireDAO");
        T12_questions_subjectDAO t12_questions_subjectDAO = (T12_questions_subjectDAO)context.getBean("t12_questions_subjectDAO");
        T12_publish_questionnaire t12_publish_questionnaire = new T12_publish_questionnaire();
        Authorization auth = getAuthorization(request);
        int answer_sum = 0;
        int real_answer_sum = 0;
        String fPercent = "0.0%";
        String passPercent = "0.0%";
        Map tmpMap = new HashMap();
        
        try {
            T12_publish_questionnaireActionForm form = (T12_publish_questionnaireActionForm)actionForm;
            
            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
            
            // As in the main list, an empty key becomes "0" so the statistics block is skipped and
            // only the page of publications is shown.
            if("".equals(form.getPublishkey())){
                form.setPublishkey("0");
            }
            
            t12_publish_questionnaire = (T12_publish_questionnaire)getSearchObject(t12_publish_questionnaire, request, form, "getT12_publish_questionnaireListCount", url);
            if(t12_publish_questionnaire.getNewsearchflag().equals("1")){
                saveSearchObject(t12_publish_questionnaire,request);
            }
            
            t12_publish_questionnaireList = t12_publish_questionnaireDAO.getT12_publish_list(sqlMap, t12_publish_questionnaire
                    , getStartRec(t12_publish_questionnaire.getIntPage()), getIntPageSize());
            // Statistics run only for a key that is not null, not empty and not "0".
            if(t12_publish_questionnaire.getPublishkey() != null && !"".equals(t12_publish_questionnaire.getPublishkey()) && !"0".equals(t12_publish_questionnaire.getPublishkey())){
                answer_sum = t12_publish_questionnaireDAO.getAnswer_user(sqlMap, t12_publish_questionnaire);//应当答题人数
                real_answer_sum = t12_publish_questionnaireDAO.getReal_Answer_user(sqlMap, t12_publish_questionnaire);//真实答题人数

                tmpMap = t12_publish_questionnaireDAO.getMaxScore_MinScore_AvgeScore(sqlMap, t12_publish_questionnaire);//最大分数，最小分数，平均分数
                BigDecimal b_fPercent = null;
                if(answer_sum != 0){
                    BigDecimal b_real_answer_sum = new BigDecimal(real_answer_sum*100);//乘以100用于计算百分比
                    BigDecimal b_answer_sum = new BigDecimal(answer_sum);//总共答题人数
                    
                    // The completion rate is computed as in the main list; for example 30 actual
                    // of 40 expected gives 3000/40 = 75.00%.
                    b_fPercent = b_real_answer_sum.divide(b_answer_sum,2,BigDecimal.ROUND_HALF_UP);
                    fPercent = b_fPercent.toString()+"%";
                }
                
                // The split needs a nonzero actual count because both shares divide by it; with no
                // actual answerers no gender attributes are set.
                if(real_answer_sum != 0){
                    //性别比例
                    int answer_manNum = t12_publish_questionnaireDAO.getAnswerQuestionnaireManNum(sqlMap,t12_publish_questionnaire);
                    //计算百分比
                    BigDecimal b_answer_manNum = new BigDecimal(answer_manNum*100);//乘以100用于计算百分比
                    BigDecimal b_real_answer_sum = new BigDecimal(real_answer_sum);//真实答题人数
                    String answer_manNum_precent = b_answer_manNum.divide(b_real_answer_sum,2,BigDecimal.ROUND_HALF_UP).toEngineeringString() + "%";
                    // The female count is the actual count minus the male count, so the two shares
                    // add up to about 100%. For example, 15 men of 40 give 37.50% and 25 women
                    // give 62.50%.
                    BigDecimal b_answer_womanNum = new BigDecimal((real_answer_sum-answer_manNum)*100);//乘以100用于计算百分比
                    String answer_wommanNum_precent = b_answer_womanNum.divide(b_real_answer_sum,2,BigDecimal.ROUND_HALF_UP).toEngineeringString() + "%";

                    request.setAttribute("answer_manNum", answer_manNum);//男性个数
                    request.setAttribute("answer_manNum_precent", answer_manNum_precent);//男性百分比
                    request.setAttribute("b_answer_womanNum", real_answer_sum-answer_manNum);//女性个数
                    request.setAttribute("answer_wommanNum_precent", answer_wommanNum_precent);//女性百分比
                }
                
                t12_publish_questionnaire = t12_publish_questionnaireDAO.getT12_publish_questionnaireDisp(sqlMap, t12_publish_questionnaire.getPublishkey());
                
                // The instance is found through the publication's questioninskey, so the
                // statistics page shows the copy made at publication time.
                T12_questionnaire t12_question_ins = t12_questionnaireDAO.getT12_question_insDisp(sqlMap, t12_publish_questionnaire.getQuestioninskey());
                request.setAttribute("t12_question_ins", t12_question_ins);
                
                T12_questions_subject t12_questions_subject = new T12_questions_subject();
                
                t12_questions_subject.setQuestioninskey(t12_question_ins.getQuestioninskey());
                t12_questions_subject.setFlag("1");
                
                // The instance subjects with flag "1" are read in one page from 0 to
                // Integer.MAX_VALUE.
                List subjectList = t12_questions_subjectDAO.getT12_subject_insList(sqlMap, t12_questions_subject, 0, Integer.MAX_VALUE);
                
                if(subjectList != null){
                    int sublistsize = subjectList.size();
                }
                // A null score map is replaced with an empty one so mmaMap is never null on the
                // page.
                if(tmpMap == null){
                    tmpMap = new HashMap();
                }
                
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t12_publish_questionnaireList", t12_publish_questionnaireList);
        request.setAttribute("user_id", auth.getT00_user().getUsername());
        
        request.setAttribute("answer_sum", answer_sum);
        request.setAttribute("real_answer_sum", real_answer_sum);
        request.setAttribute("fPercent", fPercent);
        // passPercent is never assigned in this method, so the page always gets "0.0%" for it.
        request.setAttribute("passPercent", passPercent);
        request.setAttribute("mmaMap", tmpMap);
        
        return actionMapping.findForward("success");
    }
}
