/*
 * Serves a Struts screen that lists, adds, edits, views and deletes file-path records. execute
 * runs the base class pre-check, then picks one perform method by the mapping's parameter string,
 * matched without regard to case. Each perform method fetches the DAO bean from the shared context
 * and moves data between the T12_se_file_pathActionForm and a T12_se_file_path object with
 * PropertyUtils. It then calls the DAO with the inherited sqlMap and returns the "success" or
 * "failure" forward. Exceptions are printed, saved as an "error.common" message, and sent to
 * "failure". The add and modify screens pass through setMap to put option lists on the request,
 * and their Do counterparts save the submitted form.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_se_file_pathDAO;
import com.privevel.cms.dto.T12_se_file_path;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.db.common.EnvirVar;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T12_se_file_pathAction extends BaseAction {


public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward myforward = null;
        // The mapping parameter names the operation; a value that matches no branch leaves
        // myforward as the forward returned by preExecute.
        String myaction = mapping.getParameter();        
        myforward = preExecute(mapping, form, request, response);

        //前处理失败，立即返回
        if ("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward;
        }
        if ("getT12_se_file_pathList".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_se_file_pathList(mapping, form, request,
                    response);
        } else if ("addT12_se_file_path".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_se_file_path(mapping, form, request,
                    response);
        } else if ("addT12_se_file_pathDo".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_se_file_pathDo(mapping, form, request,
                    response);
        } else if ("modifyT12_se_file_path".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_se_file_path(mapping, form, request,
                    response);
        } else if ("modifyT12_se_file_pathDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_se_file_pathDo(mapping, form, request,
                    response);
        } else if ("deleteT12_se_file_pathDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT12_se_file_pathDo(mapping, form, request,
                    response);
        } else if ("getT12_se_file_pathDisp".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_se_file_pathDisp(mapping, form, request,
                    response);
        }
        return myforward;
    }

    /**
     * Lists one page of records: builds the search criteria, then asks the DAO for
     * getIntPageSize() rows starting at the offset getStartRec computes for the requested page.
     */
    public ActionForward performGetT12_se_file_pathList(
            ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        request.getSession();
        ArrayList t12_se_file_pathList = new ArrayList();
        T12_se_file_pathDAO t12_se_file_pathDAO = (T12_se_file_pathDAO) context
                .getBean("t12_se_file_pathDAO");
        T12_se_file_path t12_se_file_path = new T12_se_file_path();

        try {

            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            // URL of this action: context path, then "/cms", then the mapping path, then ".do";
            // e.g. context "/app" and path "/t12list" give "/app/cms/t12list.do", which is passed
            // to getSearchObject along with the count query name.
            String url = request.getContextPath() + "/"
                    + "cms"
                    + actionMapping.getPath() + ".do";
                  
                     // getSearchObject fills the criteria from the request and form and returns
                     // them; the criteria are stored through saveSearchObject only when their
                     // newsearchflag is "1".
                     t12_se_file_path = (T12_se_file_path) getSearchObject(t12_se_file_path, request, f, "getT12_se_file_pathListCount", url);
                     if (t12_se_file_path.getNewsearchflag().equals("1")) {
                         saveSearchObject(t12_se_file_path, request);
                     }
            t12_se_file_pathList = t12_se_file_pathDAO.getT12_se_file_pathList(
                    sqlMap, t12_se_file_path,
                    getStartRec(t12_se_file_path.getIntPage()),
                    getIntPageSize());
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            // Set in finally so the page gets a list attribute on both outcomes; after an
            // exception it is still the empty list created at the start.
            request.setAttribute("t12_se_file_pathList", t12_se_file_pathList);
        }

        return actionMapping.findForward("success");
    }

    /**
     * Prepares the blank add form: presets url to the root path followed by
     * "/download?tempname=#path#" and loads the option lists, without touching the database.
     */
    public ActionForward performAddT12_se_file_path(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        EnvirVar evBean = (com.privevel.common.db.common.EnvirVar) context.getBean("evBean");

        try {
            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            f.setUrl(evBean.getROOT_PATH()+"/download?tempname=#path#");
            setMap(request);

        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Copies the submitted form onto a new record, fills in id, creator and creation time, and
     * inserts it.
     */
    public ActionForward performAddT12_se_file_pathDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T12_se_file_pathDAO t12_se_file_pathDAO = (T12_se_file_pathDAO) context
                .getBean("t12_se_file_pathDAO");
        T12_se_file_path t12_se_file_path = new T12_se_file_path();

        try {
            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            PropertyUtils.copyProperties(t12_se_file_path, f);
            // The id comes from the sequence named "t12_set_file_db__id", so any id copied from
            // the form is overwritten here.
            t12_se_file_path.setId(getSequenceNextVal("t12_set_file_db__id"));
            Authorization auth = getAuthorization(request);
            // Creator is the username from the request's Authorization and createdate is the
            // current time, replacing whatever the form sent for both.
            t12_se_file_path.setCreator(auth.getT00_user().getUsername());
            t12_se_file_path.setCreatedate(DateUtils.getCurrTime());
            t12_se_file_pathDAO.insertT12_se_file_path(sqlMap, t12_se_file_path);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Loads one stored record into the form so the edit page shows its values.
     */
    public ActionForward performModifyT12_se_file_path(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T12_se_file_pathDAO t12_se_file_pathDAO = (T12_se_file_pathDAO) context
                .getBean("t12_se_file_pathDAO");
        T12_se_file_path t12_se_file_path = new T12_se_file_path();
        EnvirVar evBean = (com.privevel.common.db.common.EnvirVar) context.getBean("evBean");

        try {
            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            // When the list page sent checked ids, the first one wins over the id field; e.g.
            // selectedid {"7","9"} edits record "7".
            if (f.getSelectedid() != null && f.getSelectedid().length > 0) {
                f.setId(f.getSelectedid()[0]);
            }

            t12_se_file_path = t12_se_file_pathDAO.getT12_se_file_pathDisp(
                    sqlMap, f.getId());
            // A stored record with an empty url is shown with the same default url the add screen
            // uses.
            if (StringUtils.isEmpty(t12_se_file_path.getUrl())) {
            	t12_se_file_path.setUrl(evBean.getROOT_PATH()+"/download?tempname=#path#");
            }
            // The copy runs from record to form, the reverse of the Do methods, so the page
            // displays the loaded values.
            PropertyUtils.copyProperties(f, t12_se_file_path);
            setMap(request);

        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        // Only reached on success; the record id goes to the page under the attribute
        // t12_se_file_pathname.
        request.setAttribute("t12_se_file_pathname", t12_se_file_path.getId());
        return actionMapping.findForward("success");
    }

    /**
     * Saves the edited form: each form property whose name matches a record property is copied,
     * then the record is passed to modifyT12_se_file_path.
     */
    public ActionForward performModifyT12_se_file_pathDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T12_se_file_pathDAO t12_se_file_pathDAO = (T12_se_file_pathDAO) context
                .getBean("t12_se_file_pathDAO");
        T12_se_file_path t12_se_file_path = new T12_se_file_path();

        try {
            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            PropertyUtils.copyProperties(t12_se_file_path, f);
            t12_se_file_pathDAO.modifyT12_se_file_path(sqlMap, t12_se_file_path);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    /**
     * Deletes each checked id, all inside one transaction.
     */
    public ActionForward performDeleteT12_se_file_pathDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T12_se_file_pathDAO t12_se_file_pathDAO = (T12_se_file_pathDAO) context
                .getBean("t12_se_file_pathDAO");

        try {
            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            // With no checked ids it returns failure with a message before any delete runs.
            if (f.getSelectedid() == null || f.getSelectedid().length < 1) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "请选择要删除的记录！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }
            // If any delete throws, commitTransaction is skipped and the finally block ends the
            // transaction without a commit.
            sqlMap.startTransaction();
            for (int i = 0; i < f.getSelectedid().length; i++) {
                String id = f.getSelectedid()[i];
                t12_se_file_pathDAO.deleteT12_se_file_path(sqlMap, id);
            }
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        } finally {
            // Exceptions from ending the transaction are only printed, so they do not replace the
            // forward already chosen.
            try {
                sqlMap.endTransaction();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return actionMapping.findForward("success");
    }

    /**
     * Read-only view: loads the record by the form's id and exposes it as the request attribute
     * t12_se_file_path.
     */
    public ActionForward performGetT12_se_file_pathDisp(
            ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T12_se_file_pathDAO t12_se_file_pathDAO = (T12_se_file_pathDAO) context
                .getBean("t12_se_file_pathDAO");
        T12_se_file_path t12_se_file_path = new T12_se_file_path();

        try {
            T12_se_file_pathActionForm f = (T12_se_file_pathActionForm) actionForm;
            String id = f.getId();

            t12_se_file_path = t12_se_file_pathDAO.getT12_se_file_pathDisp(
                    sqlMap, id);
        } catch (Exception e) {
            e.printStackTrace();
            errors
                    .add(
                            ActionErrors.GLOBAL_MESSAGE,
                            new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t12_se_file_path", t12_se_file_path);
        return actionMapping.findForward("success");
    }


/**
 * Puts four option lists on the request, each built by getOptionsListByMap from a code map that
 * cm.getMapFromCache returns for the key shown.
 */
private void setMap(HttpServletRequest request){

      //指示字段map
    HashMap yesNoMap = cm.getMapFromCache("T10002");
 	request.setAttribute("yesNoMap", getOptionsListByMap(yesNoMap, null, false));
    
    //状态字段map
    HashMap flagMap = cm.getMapFromCache("T10001");
    // flagMap is the only list given a second map, holding key "2" with its label, passed as the
    // second argument of getOptionsListByMap.
    HashMap tempMap= new HashMap();
    tempMap.put("2","删除");
    request.setAttribute("flagMap", getOptionsListByMap(flagMap,tempMap, false));
    
      //密级map
    HashMap secLevMap = cm.getMapFromCache("T10029");
 	request.setAttribute("secLevMap", getOptionsListByMap(secLevMap, null, false));
 	
 	//分块索引map
    HashMap indexBlockMap = cm.getMapFromCache("T11205");
 	request.setAttribute("indexBlockMap", getOptionsListByMap(indexBlockMap,null, false));
    
}


}
