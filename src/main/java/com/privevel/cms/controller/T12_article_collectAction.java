/*
 * Manages the logged-in user's collection of saved articles: listing with paging and sorting,
 * adding, editing, deleting in one batch, and showing one entry. execute first runs the inherited
 * preExecute, stops if it set goWayFlag to "false", and otherwise dispatches on the mapping
 * parameter to one handler. Each handler takes the DAO bean from the inherited context, copies
 * values between the form and a T12_article_collect DTO, and calls the DAO with the inherited
 * sqlMap. It then forwards to "success", or on any exception to "failure" with an error.common
 * message. Every handler that reads or writes data sets collectps to the current username, so
 * records are scoped to that user.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_article_collectDAO;
import com.privevel.cms.dto.T12_article_collect;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T12_article_collectAction extends BaseAction {

    /**
     * The action name is matched without regard to case. If no name matches, the forward returned
     * by preExecute is passed back unchanged.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionForward myforward = null;
        String myaction = mapping.getParameter();
        myforward = preExecute(mapping, form, request, response);
        // Only the exact string "false" stops dispatch; any other value, or no attribute at all,
        // lets it continue.
        if ("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward;
        }
        if ("getT12_article_collectList".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_article_collectList(mapping, form, request, response);
        } else if ("addT12_article_collect".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_article_collect(mapping, form, request, response);
        } else if ("addT12_article_collectDo".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_article_collectDo(mapping, form, request, response);
        } else if ("modifyT12_article_collect".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_article_collect(mapping, form, request, response);
        } else if ("modifyT12_article_collectDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_article_collectDo(mapping, form, request, response);
        } else if ("deleteT12_article_collectDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT12_article_collectDo(mapping, form, request, response);
        } else if ("getT12_article_collectDisp".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_article_collectDisp(mapping, form, request, response);
        }
        return myforward;
    }

    public ActionForward performGetT12_article_collectList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        // getSession creates a session if none exists, and its return value is not used here.
        request.getSession();
        List t12_article_collectList = new ArrayList();
        LinkedHashMap sortMap = new LinkedHashMap();
        String collector = this.getAuthorization(request).getT00_user().getUsername();
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
        T12_article_collect t12_article_collect = new T12_article_collect();
        try {
            T12_article_collectActionForm form = (T12_article_collectActionForm) actionForm;
            // Writing the username into collectps limits the search to this user's entries and
            // overrides any collectps value that was submitted.
            form.setCollectps(collector);
            // When no direction is given, the list defaults to newest first, descending on
            // collectdt; null2String makes a null direction count as empty. If a sort column was
            // chosen without a direction, that column is replaced by collectdt too.
            if (StringUtils.null2String(form.getSort_type()).equals("")) {
            	form.setSort_type("desc");
            	form.setSort("collectdt");
            }            	
            // For example, a context path "/app" and a mapping path "/t12_article_collect_list"
            // give "/app/cms/t12_article_collect_list.do". getSearchObject receives this URL
            // together with the name of the count statement.
            String url = request.getContextPath() + "/" + "cms" + actionMapping.getPath() + ".do";
            t12_article_collect = (T12_article_collect) this.getSearchObject(t12_article_collect, request, form, "getT12_article_collectListCount", url);
            // A newsearchflag of "1" marks a fresh search, and only then are its criteria stored
            // through saveSearchObject.
            if (t12_article_collect.getNewsearchflag().equals("1")) {
                this.saveSearchObject(t12_article_collect, request);
            }
            // getStartRec turns the page number held in the search object into a starting row, and
            // getIntPageSize gives the number of rows per page.
            t12_article_collectList = t12_article_collectDAO.getT12_article_collectList(sqlMap, t12_article_collect, getStartRec(t12_article_collect.getIntPage()), getIntPageSize());
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // The keys are the sortable columns and the values are their display labels. LinkedHashMap
        // keeps this insertion order for the option list built from it.
        sortMap.put("articlename", "文章标题");
        sortMap.put("collectdt", "收藏时间");
        sortMap.put("createdate", "文章发表时间");
        request.setAttribute("sortMap", getOptionsListByMap(sortMap, null, false));
        request.setAttribute("resultList", t12_article_collectList);
        return actionMapping.findForward("success");
    }

    /**
     * Does no data access and always forwards to "success".
     */
    public ActionForward performAddT12_article_collect(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        return actionMapping.findForward("success");
    }

    public ActionForward performAddT12_article_collectDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
        T12_article_collect t12_article_collect = new T12_article_collect();
        boolean isSucc = false;
        try {
            T12_article_collectActionForm form = (T12_article_collectActionForm) actionForm;
            // Copies the properties with matching names from the form into the DTO. collectps is
            // overwritten afterwards, so the new entry always belongs to the logged-in user
            // whatever was submitted.
            PropertyUtils.copyProperties(t12_article_collect, form);
            t12_article_collect.setCollectps(this.getAuthorization(request).getT00_user().getUsername());
            int rows = t12_article_collectDAO.insertT12_article_collect(sqlMap, t12_article_collect);
            // A row count of zero or less counts as failure: the exception thrown here, with an
            // empty message, is caught below and leads to the "failure" forward.
            if (rows <= 0) {
                throw new Exception("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    public ActionForward performModifyT12_article_collect(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
        T12_article_collect t12_article_collect = new T12_article_collect();
        try {
            T12_article_collectActionForm form = (T12_article_collectActionForm) actionForm;
            String articlekey = form.getArticlekey();
            t12_article_collect.setArticlekey(articlekey);
            t12_article_collect.setCollectps(this.getAuthorization(request).getT00_user().getUsername());
            // The lookup key is the articlekey plus the current user's collectps, so only this
            // user's own entry is found. Its values are then copied back into the form to prefill
            // it.
            t12_article_collect = t12_article_collectDAO.getT12_article_collectDisp(sqlMap, t12_article_collect);
            PropertyUtils.copyProperties(form, t12_article_collect);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // Despite its name, this attribute carries the article key of the loaded entry.
        request.setAttribute("t12_article_collectname", t12_article_collect.getArticlekey());
        return actionMapping.findForward("success");
    }

    public ActionForward performModifyT12_article_collectDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
        T12_article_collect t12_article_collect = new T12_article_collect();
        try {
            T12_article_collectActionForm form = (T12_article_collectActionForm) actionForm;
            // Uses the same copy-then-override as the add handler. The DAO result is not checked,
            // so the forward to "success" does not depend on how many rows changed.
            PropertyUtils.copyProperties(t12_article_collect, form);
            t12_article_collect.setCollectps(this.getAuthorization(request).getT00_user().getUsername());
            t12_article_collectDAO.modifyT12_article_collect(sqlMap, t12_article_collect);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    public ActionForward performDeleteT12_article_collectDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
        try {
            T12_article_collectActionForm form = (T12_article_collectActionForm) actionForm;
            String[] articlekey_selected = form.getArticlekey_selected();
            // A null or empty selection produces an error message and the "failure" forward
            // without touching the database.
            if (articlekey_selected == null || articlekey_selected.length < 1) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "请选择要删除的记录！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }
            // Inside one transaction, each delete is queued in a batch, sent together by
            // executeBatch and committed once. If anything throws before commitTransaction, the
            // endTransaction call in finally ends the transaction without a commit.
            sqlMap.startTransaction();
            sqlMap.startBatch();
            T12_article_collect t12_article_collect = new T12_article_collect();
            // One DTO is reused for every key; only articlekey changes in each pass, and collectps
            // stays the current user for every delete.
            t12_article_collect.setCollectps(this.getAuthorization(request).getT00_user().getUsername());
            for (int i = 0; i < articlekey_selected.length; i++) {
                t12_article_collect.setArticlekey(articlekey_selected[i]);
                t12_article_collectDAO.deleteT12_article_collect(sqlMap, t12_article_collect);
            }
            sqlMap.executeBatch();
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            // This runs on every path, including the early return for an empty selection and after
            // a commit. Its own SQLException is only printed.
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return actionMapping.findForward("success");
    }

    public ActionForward performGetT12_article_collectDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
        T12_article_collect t12_article_collect = new T12_article_collect();
        try {
            T12_article_collectActionForm form = (T12_article_collectActionForm) actionForm;
            String articlekey = form.getArticlekey();
            t12_article_collect.setArticlekey(articlekey);
            t12_article_collect.setCollectps(this.getAuthorization(request).getT00_user().getUsername());
            // This is the same user-scoped lookup as the modify handler, and the loaded DTO is
            // passed to the view as a request attribute.
            t12_article_collect = t12_article_collectDAO.getT12_article_collectDisp(sqlMap, t12_article_collect);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t12_article_collect", t12_article_collect);
        return actionMapping.findForward("success");
    }
}
