/*
 * Serves the Struts actions for judgment (grading) records of answer sheets: paged listing,
 * opening a grading sheet, saving manual scores, editing, deleting and display. Each handler gets
 * its DAOs from the Spring context and runs statements through the shared sqlMap client. The
 * t12_judgment_sheet action creates or reuses a record kept in state "1", puts its key in the
 * request attribute "judgmentkey" and runs automatic grading, which writes one judgment subject
 * row per auto-gradable question. The addT12_judgment_questionnaire action reads a key from the
 * "judgmentkey" parameter, inserts the submitted per-subject scores and moves that record to state
 * "2".
 */
package com.privevel.cms.controller;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dao.T12_answer_subjectDAO;
import com.privevel.cms.dao.T12_judgment_questionnaireDAO;
import com.privevel.cms.dao.T12_judgment_subjectDAO;
import com.privevel.cms.dto.T12_answer_subject;
import com.privevel.cms.dto.T12_judgment_questionnaire;
import com.privevel.cms.dto.T12_judgment_subject;
import com.privevel.cms.dto.T12_questions_subject;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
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
import org.springframework.context.ApplicationContext;

/**
 * T12_judgment_questionnaire Action
 */
public class T12_judgment_questionnaireAction extends BaseAction {
    /**
     * The mapping's parameter selects exactly one handler, compared ignoring case.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        ActionForward myforward = null;
        String myaction = mapping.getParameter();
        myforward = preExecute(mapping, form, request, response);
        // When preExecute marks the request with goWayFlag "false", its own forward is returned
        // and no handler runs.
        if ("false".equals(request.getAttribute("goWayFlag"))) { return myforward; }

        if ("getT12_judgment_questionnaireList".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_judgment_questionnaireList(mapping, form, request, response);
        } else if ("t12_judgment_sheet".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_judgment_sheet(mapping, form, request, response);
        } else if ("addT12_judgment_questionnaire".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_judgment_questionnaireDo(mapping, form, request, response);
        } else if ("modifyT12_judgment_questionnaire".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_judgment_questionnaire(mapping, form, request, response);
        } else if ("modifyT12_judgment_questionnaireDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_judgment_questionnaireDo(mapping, form, request, response);
        } else if ("deleteT12_judgment_questionnaireDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT12_judgment_questionnaireDo(mapping, form, request, response);
        } else if ("getT12_judgment_questionnaireDisp".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_judgment_questionnaireDisp(mapping, form, request, response);
        }

        // If the parameter matched no branch, this is still the forward that preExecute returned.
        return myforward;
    }

    //================================ T12_judgment_questionnaire ==========================================

/**
     * getT12_judgment_questionnaireList
     * ExecuteType:Normal
     */

    public ActionForward performGetT12_judgment_questionnaireList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        // Builds one page of judgment records. The search object is filled from the form and the
        // saved search state, and then paged with getStartRec and getIntPageSize.
        ActionMessages errors = new ActionMessages();
        request.getSession();

        List t12_judgment_questionnaireList = null;
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();

        Authorization auth = getAuthorization(request);
        try {
            //将Form中的值存入到t12_judgment_questionnaire 对象
            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;
            // The user name and the current time are put on the form before getSearchObject reads
            // it, so they are available along with the user's own filters.
            form.setUsername(auth.getT00_user().getUsername());
            form.setCurrent_time(DateUtils.getCurrTime());
            // For example, context "/app" and path "/judgment/list" give
            // "/app/cms/judgment/list.do". It is passed to getSearchObject together with the name
            // of the count query.
            String url = request.getContextPath() + "/cms" + actionMapping.getPath() + ".do";
            t12_judgment_questionnaire = (T12_judgment_questionnaire) getSearchObject(t12_judgment_questionnaire, request, form, "getT12_judgment_questionnaireListCount", url);
            // Only a newsearchflag of "1" stores the criteria through saveSearchObject; other
            // values leave any saved search as it is.
            if (t12_judgment_questionnaire.getNewsearchflag().equals("1")) {
                saveSearchObject(t12_judgment_questionnaire, request);
            }

            //取得本页要显示的数据
            t12_judgment_questionnaireList = t12_judgment_questionnaireDAO.getT12_judgment_questionnaireList(sqlMap, t12_judgment_questionnaire, getStartRec(t12_judgment_questionnaire.getIntPage()), getIntPageSize());
        } catch (Exception e) {
            // Any exception, including a failed form cast, becomes a global "error.common" message
            // with the exception text and leads to "failure"; the list attribute is then not set.
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // The JSP reads the page rows from this attribute.
        request.setAttribute("t12_judgment_questionnaireList", t12_judgment_questionnaireList);
        return actionMapping.findForward("success");
    }

    /**
     * Prepares a grading sheet for one answer sheet. It loads the subjects to show and finds or
     * creates the judgment record, leaving it in state "1". It optionally clears old judgment
     * subject rows and then runs automatic grading for the answer key.
     */
    public ActionForward performAddT12_judgment_sheet(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_judgment_subjectDAO t12_judgment_subjectDAO = (T12_judgment_subjectDAO) context.getBean("t12_judgment_subjectDAO");
        T12_judgment_subject judgment_subject = new T12_judgment_subject();
        T12_judgment_questionnaire judgment_questionnaire = new T12_judgment_questionnaire();
        Authorization auth = getAuthorization(request);
        List subjectList = new ArrayList();
        // A cached lookup map that is passed to the page as subjectTypeMap.
        Map subjectTypeMap = cm.getMapFromCache("T11207");
        String judgmentkey = "";
        try {
            //将Form中的值存入到t12_judgment_questionnaire 对象
            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;
            PropertyUtils.copyProperties(judgment_questionnaire, form);
            //得到传递过来的过滤条件
            String publishkey = (request.getParameter("publishkey") == null) ? "" : request.getParameter("publishkey");
            // A missing parameter becomes an empty string, so the later equals checks and DAO
            // filters get "" rather than null.
            String questioninskey = (request.getParameter("questioninskey") == null) ? "" : request.getParameter("questioninskey");
            String answerkey = (request.getParameter("answerkey") == null) ? "" : request.getParameter("answerkey");
            String type = (request.getParameter("type") == null) ? "" : request.getParameter("type");
            // 重组T12_judgment_questionnaire实体
            judgment_questionnaire.setUsername(auth.getT00_user().getUsername());
            // These request values override whatever copyProperties took from the form under the
            // same names.
            judgment_questionnaire.setAnswerkey(answerkey);
            judgment_questionnaire.setQuestioninskey(questioninskey);
            judgment_questionnaire.setPublishkey(publishkey);
            // 得到判卷列表
            subjectList = t12_judgment_questionnaireDAO.getT12_judgment_list(sqlMap, judgment_questionnaire);
            // 判断之前有没有判卷记录,所有状态=1
            T12_judgment_questionnaire temp = t12_judgment_questionnaireDAO.getT12_judgment_dispById(sqlMap, judgment_questionnaire);
            // 根据查询结果判断是否已经判过卷
            if (temp.getJudgmentkey() == null || "".equals(temp.getJudgmentkey())) {
                // A null or empty key on the lookup result means the sheet has no record yet. A
                // new one gets a key from the sequence "T12_JUDGMENT_QUESTIONAIRE__KEY", state
                // "1", today's date and the user. A row count of zero or less is turned into an
                // exception so the page goes to failure.
                judgmentkey = getSequenceNextVal("T12_JUDGMENT_QUESTIONAIRE__KEY");
                judgment_questionnaire.setJudgmentkey(judgmentkey);
                judgment_questionnaire.setState("1");
                judgment_questionnaire.setCreattime(DateUtils.getCurrDate());
                judgment_questionnaire.setUsername(auth.getT00_user().getUsername());
                int rows = t12_judgment_questionnaireDAO.insertT12_judgment_questionnaire(sqlMap, judgment_questionnaire);
                if (rows <= 0) {
                    throw new Exception("");
                }
                // The key is stored in the request in both branches, because the automatic grading
                // call below reads it back from there.
                request.setAttribute("judgmentkey", judgmentkey);
            } else {// 如果是state为1的状态，则现在进行判卷肯定还没保存，只是进行了自动判卷，所以状态还是为1
                // An existing record is always set back to state "1", so a record already at "2"
                // counts as in progress again once it is reopened; this update's row count is not
                // checked.
                temp.setState("1");
                t12_judgment_questionnaireDAO.modifyT12_judgment_questionnaire(sqlMap, temp);
                judgmentkey = temp.getJudgmentkey();
                request.setAttribute("judgmentkey", temp.getJudgmentkey());
            }
            /*------------判断是不是查看判卷的试卷,判卷状态=2判卷结束,提交的judgment_subject会产生评分-------------*/
            if ("2".equals(type)) {
                // 判断这份试卷有没有判卷流水,有的话全部删除
                t12_judgment_subjectDAO.deleteT12_judgment_subject(sqlMap, judgmentkey);
            }
            // 进行自动判卷
            boolean autoJudgement = autoJudgmentQuestionnaire(answerkey, (String) request.getAttribute("judgmentkey"), context, sqlMap);
            // The delete above runs only for type "2". It removes every judgment subject row of
            // this key first, so the rows graded now do not sit beside old ones; other types leave
            // existing rows in place. Automatic grading signals failure with false, which is
            // rethrown to reach the failure forward. Nothing here undoes the record insert or
            // update done earlier.
            if (!autoJudgement) {
                throw new SQLException("自动判卷失败");
            }
            // The sheet page gets the type map and the subject list only on success.
            request.setAttribute("subjectTypeMap", subjectTypeMap);
            request.setAttribute("subjectList", subjectList);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

/**
     * addT12_judgment_questionnaireDo
     * ExecuteType:Normal
     */
    public ActionForward performAddT12_judgment_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        // Saves the manually entered scores. Every subject of the answer sheet gets one inserted
        // judgment subject row, and the record named by the judgmentkey parameter moves to state
        // "2", all within one sqlMap transaction.
        ActionMessages errors = new ActionMessages();
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_judgment_subjectDAO subjectDAO = (T12_judgment_subjectDAO) context.getBean("t12_judgment_subjectDAO");
        T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();
        T12_judgment_questionnaire t12_judgment_questionnaireDisp = new T12_judgment_questionnaire();
        T12_judgment_subject judgment_subject = new T12_judgment_subject();
        boolean isSucc = false;
        List subjectList = new ArrayList();
        try {
            //将Form中的值存入到t12_judgment_questionnaire 对象
            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;
            //得到传递过来的过滤条件
            String questioninskey = (request.getParameter("questioninskey") == null) ? "" : request.getParameter("questioninskey");
            String answerkey = (request.getParameter("answerkey") == null) ? "" : request.getParameter("answerkey");
            String judgmentkey = (request.getParameter("judgmentkey") == null) ? "" : request.getParameter("judgmentkey");
            // 重组T12_judgment_subject实体
            PropertyUtils.copyProperties(t12_judgment_questionnaire, form);
            judgment_subject.setAnswerkey(answerkey);
            judgment_subject.setQuestioninskey(questioninskey);
            // The subjects are filtered by answerkey and questioninskey; each subject's
            // subjectinskey names the form field that carries its score.
            subjectList = subjectDAO.getT12_judgment_list2(sqlMap, judgment_subject);
            // 使用事务操作,将随页面提交的值放入到每一道判卷题中
            sqlMap.startTransaction();
            // All inserts and the state update share the transaction started above. If any step
            // throws, commitTransaction is skipped and the finally block ends the transaction
            // without committing, so none of this submit's rows are kept.
            for (int i = 0; i < subjectList.size(); i++) {
                // The score is read from parameter "score_" plus subjectinskey, for example
                // score_15 for subject 15, and only the first value is used. An empty field counts
                // as "0". A missing field makes getParameterValues return null, so indexing it
                // throws and the whole submit fails.
                T12_judgment_subject subject = (T12_judgment_subject) subjectList.get(i);
                // 从页面得到提交的值
                String score = request.getParameterValues("score_" + subject.getSubjectinskey())[0];
                if ("".equals(score)) {
                    score = "0";
                }
                // Each row takes the submitted judgment key, so all the scores hang under one
                // record.
                subject.setJudgmentkey(judgmentkey);
                subject.setScore(score);
                // 然后再装入到数据库中
                int rows = subjectDAO.insertT12_judgment_subject(sqlMap, subject);
                if (rows <= 0) {
                    throw new Exception("");
                }
            }
            // 当插入判卷流水成功，向判卷主表中更新judgmentkey
            if (!"".equals(judgmentkey)) {
                // The state change needs a non-empty key. With an empty key the subject rows are
                // still inserted and committed, but no record changes state.
                T12_judgment_questionnaire judgment = new T12_judgment_questionnaire();
                judgment.setJudgmentkey(judgmentkey);
                // State "2" marks the record as scored; the sheet action puts it back to "1" when
                // it is opened again.
                judgment.setState("2");
                int rows = t12_judgment_questionnaireDAO.modifyT12_judgment_questionnaire(sqlMap, judgment);
                if (rows <= 0) {
                    throw new Exception("");
                }
            }
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            try {
                // This runs on success and on failure alike. After a commit it only closes the
                // transaction; otherwise it ends it uncommitted. Its own SQLException is only
                // printed, so it never changes the forward returned.
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }

    /**
     * modifyT12_judgment_questionnaire
     * ExecuteType:Normal
     */
    public ActionForward performModifyT12_judgment_questionnaire(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        // Loads the record named by the form's judgmentkey and copies its properties back into the
        // form, so the edit page shows the stored values.
        ActionMessages errors = new ActionMessages();
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();

        try {
            //取得ActionForm中的值，并且调用显示方法
            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;
            String judgmentkey = form.getJudgmentkey();

            t12_judgment_questionnaire = t12_judgment_questionnaireDAO.getT12_judgment_questionnaireDisp(sqlMap, judgmentkey);

            //将T12_judgment_questionnaire 中的值设置进ActionForm
            PropertyUtils.copyProperties(form, t12_judgment_questionnaire);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // Despite its name, this attribute holds the record's judgmentkey.
        request.setAttribute("t12_judgment_questionnairename", t12_judgment_questionnaire.getJudgmentkey());
        return actionMapping.findForward("success");
    }

/**
     * modifyT12_judgment_questionnaireDo
     * ExecuteType:Normal
     */
    public ActionForward performModifyT12_judgment_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        // Copies every matching form property onto a fresh entity and updates the record with it.
        // The row count is ignored, so an update that matched no row still forwards to "success".
        ActionMessages errors = new ActionMessages();
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();

        try {
            //将Form中的值存入到t12_judgment_questionnaire 对象

            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;

            PropertyUtils.copyProperties(t12_judgment_questionnaire, form);
            t12_judgment_questionnaireDAO.modifyT12_judgment_questionnaire(sqlMap, t12_judgment_questionnaire);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

/**
     * deleteT12_judgment_questionnaireDo
     * ExecuteType:Normal
     */
    public ActionForward performDeleteT12_judgment_questionnaireDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");

        try {
            //将Form中的值存入到t12_judgment_questionnaire 对象
            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;
            // The delete uses only the form's judgmentkey, and its result is not checked.
            String judgmentkey = form.getJudgmentkey();

            t12_judgment_questionnaireDAO.deleteT12_judgment_questionnaire(sqlMap, judgmentkey);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

/**
     * getT12_judgment_questionnaireDisp
     * ExecuteType:Normal
     */
    public ActionForward performGetT12_judgment_questionnaireDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        // Loads one record by the form's judgmentkey for the display page.
        ActionMessages errors = new ActionMessages();
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();

        try {
            //取得ActionForm中的主键值，并且调用方法

            T12_judgment_questionnaireActionForm form = (T12_judgment_questionnaireActionForm) actionForm;
            String judgmentkey = form.getJudgmentkey();

            t12_judgment_questionnaire = t12_judgment_questionnaireDAO.getT12_judgment_questionnaireDisp(sqlMap, judgmentkey);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // On an exception this attribute is never set, because the catch block returns first.
        request.setAttribute("t12_judgment_questionnaire", t12_judgment_questionnaire);
        return actionMapping.findForward("success");
    }
    /**
     * 根据保存的试卷进行自动判卷流程
     * 说明：自动判卷都是计算试卷表里的SOLUTION和考生保存在ANSWER_SUBJECT 里的CONTENT作比对从而得到分数
     */
    public boolean autoJudgmentQuestionnaire(String answerkey, String judgmentkey, ApplicationContext context, SqlMapClient sqlMap) {
        // Grades one answer sheet automatically and returns true only after all its rows are
        // committed. Bean lookups and statements use the context and sqlMap passed in as
        // arguments. Each question is compared with the candidate's stored content, according to
        // the subject type.
        T12_judgment_questionnaireDAO t12_judgment_questionnaireDAO = (T12_judgment_questionnaireDAO) context.getBean("t12_judgment_questionnaireDAO");
        T12_answer_subjectDAO t12_answer_subjectDAO = (T12_answer_subjectDAO) context.getBean("t12_answer_subjectDAO");
        T12_judgment_subjectDAO t12_judgment_subjectDAO = (T12_judgment_subjectDAO) context.getBean("t12_judgment_subjectDAO");
        T12_judgment_questionnaire t12_judgment_questionnaire = new T12_judgment_questionnaire();
        T12_judgment_subject t12_judgment_subject = null;
        boolean ok = false;
        try {
            t12_judgment_questionnaire.setAnswerkey(answerkey);
            // 得到这份试卷
            List questions_subjectList = t12_judgment_questionnaireDAO.getT12_questions_subjectForJudgMentList(sqlMap, t12_judgment_questionnaire);
            // Each entry carries the question's subjectinskey, solution and maximum score.
            Iterator it = questions_subjectList.iterator();
            T12_questions_subject questions_subject = null;
            T12_answer_subject t12_answer_subject = null;
            // Every row insert of this run shares one transaction. The first exception skips the
            // commit, sets ok to false and drops the rows already inserted in this run.
            sqlMap.startTransaction();
            while (it.hasNext()) {
                questions_subject = (T12_questions_subject) it.next();
                t12_answer_subject = new T12_answer_subject();
                // The candidate's answer is looked up by answer sheet plus the question's
                // subjectinskey.
                t12_answer_subject.setAnswerkey(answerkey);
                t12_answer_subject.setSubjectinskey(questions_subject.getSubjectinskey());
                // 根据试卷题目ID得到用户答得内容
                t12_answer_subject = t12_answer_subjectDAO.getT12_answer_subjectForJudeMent(sqlMap, t12_answer_subject);
                // 如果是简答就不进行自动判卷了
                if ("".equals(t12_answer_subject.getSubjecttype()) || "4".equals(t12_answer_subject.getSubjecttype())) {
                    // Types "" and "4" get no automatic row here.
                    continue;
                }
                // 问答题
                if ("1".equals(t12_answer_subject.getSubjecttype())) {
                    // Type "1" is all or nothing, using exact, case-sensitive string equality of
                    // content and solution: "Paris" against "paris" gives "0". A null content
                    // throws and fails the whole run.
                    t12_judgment_subject = new T12_judgment_subject();
                    t12_judgment_subject.setJudgmentkey(judgmentkey);
                    t12_judgment_subject.setSubjectinskey(questions_subject.getSubjectinskey());
                    // 问答题的分数：（题目得分）
                    if (t12_answer_subject.getContent().equals(questions_subject.getSolution())) {
                        t12_judgment_subject.setScore(questions_subject.getScore());
                    } else {
                        t12_judgment_subject.setScore("0");
                    }
                } else if ("2".equals(t12_answer_subject.getSubjecttype())) {// 多选题
                    t12_judgment_subject = new T12_judgment_subject();
                    t12_judgment_subject.setJudgmentkey(judgmentkey);
                    t12_judgment_subject.setSubjectinskey(questions_subject.getSubjectinskey());
                    // Type "2" is scored order-free by parse2, with options separated by "|".
                    t12_judgment_subject.setScore(parse2(questions_subject.getSolution(), t12_answer_subject.getContent(), "|", questions_subject.getScore()));
                } else if ("3".equals(t12_answer_subject.getSubjecttype())) {// 填空题
                    t12_judgment_subject = new T12_judgment_subject();
                    t12_judgment_subject.setJudgmentkey(judgmentkey);
                    t12_judgment_subject.setSubjectinskey(questions_subject.getSubjectinskey());
                    // Type "3" is scored position by position by parse3, with blanks separated by
                    // "|".
                    t12_judgment_subject.setScore(parse3(questions_subject.getSolution(), t12_answer_subject.getContent(), "|", questions_subject.getScore()));
                } else {
                    // Any other type value, null included, is skipped without a row.
                    continue;
                }
                // The insert's row count is not checked; only exceptions stop the run.
                t12_judgment_subjectDAO.insertT12_judgment_subject(sqlMap, t12_judgment_subject);
            }
            sqlMap.commitTransaction();
            // ok becomes true only once the commit has succeeded.
            ok = true;
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        } finally {
            try {
                // This ends the transaction on every path; a failure here is printed and does not
                // change ok.
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return ok;
    }

    /*
    * 多选题的自动判卷算法. 前提是solution意为答案，answer_content意为考生的答案,分隔符是|
    *    1.在answer_content全部答对，即solution和answer_content顺序没有关系,求分用户的score属性才能被标记为满分
    *    2.只要有一项答错，表示用户没有现掌握,求分中用这个score的属性标记用户的分数，即0分
    */
    private String parse2(String solution, String answer_content, String split, String score) {
        // Multiple-choice scoring gives the full score string or "0" and nothing in between.
        String result = "0";
        // Splitting uses the project's StringUtils, and a null result from either side yields "0".
        String[] v_solution = StringUtils.split(solution, split);
        String[] v_answer_content = StringUtils.split(answer_content, split);

        if (v_solution == null || v_answer_content == null) {
            return result;
        }

        // Differing option counts give "0" before any comparison; for example, solution "A|C"
        // against answer "A|B|C" scores "0".
        if (v_solution.length != v_answer_content.length) {
            return result;
        }

        // Counts the solution options found anywhere in the answer, and the break lets each
        // solution option add at most one. "A|C" against "C|A" gives same = 2, so the full score.
        int same = 0;
        for (int i = 0; i < v_solution.length; i++) {
            for (int j = 0; j < v_answer_content.length; j++) {
                if (v_solution[i].equals(v_answer_content[j])) {
                    same++;
                    break;
                }
            }
        }
        // same > 0 keeps a solution that splits into no items from earning the score.
        if (same > 0 && same == v_solution.length) {
            result = score;
        } else {
            result = "0";
        }
        return result;
    }

    /**
     * 填空题的自动判卷算法.
     * 前提是solution是答案，answer_content是考生的答案,顺序不可以颠倒，分隔符是|
     * 自动判卷算法:
     * 1	    判卷 xxx|xx|xx|xxx
	 * xxx|xx|xx|xxx 当常考生填写的是多项的时候，而真实答案只有一项时,表示用户对此知识点不牢固，所以判分=0
     * 2	    判卷 xxx|xx|xx|xxx
	 * xxxx|xxx|xxx|xx 当常考生填写的是一项的时候,而真实答案是多项时，表示用户知识点不牢固，所以判分=0
     * 3	    判卷 xxx|xx|xx|xxx
	 * xxxx|xxx|xxx|xxx 则一一比对，判断对错,根据对的占题目的总分占比的多少。例如填三个空，总可分100分，对了2个，则得分是66.6，四舍五入=67，保留整数
     */
    private String parse3(String solution, String answer_content, String split, String score) {
        String result = "0";
        // The score is parsed before any other check. A non-numeric score throws
        // NumberFormatException even for an empty answer, which makes the whole automatic grading
        // run return false.
        int i_score = Integer.parseInt(score);

        // 考生回答的为空时
        if (answer_content == null || "".equals(answer_content)) {
            // A null or empty answer scores "0".
            return result;
        }

        // 全等,就直接等于原答案分值
        if (answer_content.equals(solution)) { return score; }

        // 比较相似度
        String[] v_solution = StringUtils.split(solution, split);
        // The score string is returned unchanged on an exact whole-string match above. Otherwise
        // both sides are split on the separator and compared blank by blank.
        String[] v_answer_content = StringUtils.split(answer_content, split);

        int same = 0;

        if (v_solution == null || v_answer_content == null) {
            return result;
        }
        // The comparison is by position over the shorter list. Extra answer blanks are ignored and
        // missing ones count as wrong: solution "a|b" against answer "a|x|y" gives same = 1, which
        // scores 50 out of 100.
        for (int i = 0; i < v_answer_content.length && i < v_solution.length; i++) {
            if (v_solution[i].equals(v_answer_content[i])) {
                same++;
            }
        }
        if (same > 0) {
            // The result is same × score divided by the number of solution blanks, rounded half up
            // to a whole number. Two of three correct with score 100 gives 200/3 = 66.67, so "67";
            // one of two with score 5 gives 2.5, so "3". same > 0 ensures the divisor is at least
            // 1.
            BigDecimal bd = new BigDecimal(same * i_score);
            // 四舍五入，保留整数
            BigDecimal tmp = bd.divide(new BigDecimal(v_solution.length), 0, BigDecimal.ROUND_HALF_UP);
            // The string form of the rounded value has no decimal places, because the division
            // used scale 0.
            result = tmp.toString();
        } else {
            result = "0";
        }

        return result;
    }

}
