package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_collectDAO;
import com.privevel.cms.dao.T12_article_contentDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_subscibeDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_content;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.common.lucene.handle.imp.SectionIndexHandle;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Struts actions for editing, soft-deleting, showing, listing and auditing articles. Each program
 * stores its extra columns in its own table, T12_A_<programakey>.
 */
public class T12_articleAction extends CmsBaseAction {

    /**
     * 显示修改[T12_ARTICLE] Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performModifyT12_article(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context
                .getBean("t12_programa_colsDAO");
        T12_programaDAO t12_programaDAO = (T12_programaDAO) context
                .getBean("t12_programaDAO");
        T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO) context
                .getBean("t12_article_contentDAO");
        
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        T12_programa t12_programa = new T12_programa();
        T12_article t12_article = new T12_article();
        List t12_programa_colsList = null;
        Map resultMap = null;
        try {
            T12_articleActionForm oForm = (T12_articleActionForm) form;
            // When no single key is given, the first checked key from a list selection is used.
            // Any further selected keys are ignored.
            if ((StringUtils.null2String(oForm.getArticlekey()).equals(""))
                    && (oForm.getSelectedarticlekey() != null)
                    && (oForm.getSelectedarticlekey().length > 0)) {
                oForm.setArticlekey(oForm.getSelectedarticlekey()[0]);
            }
            t12_article = t12_articleDAO.getT12_articleDisp(sqlMap, oForm
                    .getArticlekey());
            T12_article_content t12_article_content = t12_article_contentDAO
                    .getT12_article_contentDisp(sqlMap, t12_article
                            .getArticlekey());
            oForm.setProgramakey(t12_article.getProgramakey());
            setArtcategorykeyDisp(oForm, t12_article.getArtcategorykey(),t12_article.getProgramakey());
            t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap,
                    t12_article.getProgramakey());
            t12_programa_cols.setProgramakey(t12_article.getProgramakey());
            t12_programa_cols.setIsapply("1");
            t12_programa_colsList = t12_programa_colsDAO
                    .getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
            String programakey = StringUtils.null2String(t12_article.getProgramakey());
            // The program key is concatenated straight into the table name T12_A_<key>, so it must
            // be word characters only. Anything else, including an empty key from a null, stops
            // here before any SQL is built.
            if (!programakey.matches("\\w+")) {
                throw new IllegalArgumentException("programakey:" + programakey);
            }
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT  *  FROM  T12_A_" + programakey
                    + " ");
            sql.append("WHERE 1 > 0 ");
            sql.append("AND ARTICLEKEY='"
                    + quoteLiteral(t12_article.getArticlekey()) + "' ");
            logger.debug("sql:" + sql.toString());
            resultMap = t12_articleDAO.getMapResult(sqlMap, sql.toString(),
                    false);
            // Fields are filled from the form first and then re-derived from the row itself. For
            // the same key, the later putAll wins. SECLEVEL and D_ARTICLECON are put last, so they
            // override both.
            resultMap.putAll(getMapbyList(t12_programa_colsList, oForm));
            resultMap.putAll(getMapbyList(t12_programa_colsList, resultMap));
            resultMap.put("SECLEVEL", t12_article.getSeclevel());
            resultMap.put("D_ARTICLECON",t12_article_content.getArticlecon());
            request.setAttribute("SECLEVEL", t12_article.getSeclevel());
            getAttachmentList_n(request, oForm.getArticlekey(), "edit", "18",
                    "18", oForm.getProgramakey());
            String menu_id = "";
            // menu_id stays empty unless the program uses article categories, that is,
            // isartcategory is "1".
            if (getIsartcategory(t12_programa.getProgramakey()).equals("1"))
                menu_id = getMenu_id(oForm.getProgramakey());
            request.setAttribute("menu_id", menu_id);
            request.setAttribute("isartcategory", getIsartcategory(t12_programa
                    .getProgramakey()));

            request.setAttribute("categorykey", request
                    .getParameter("categorykey"));
            oForm.setCategorykey((request.getParameter("categorykey")));

            getColInfo(t12_programa_colsList, request, resultMap);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            // The finally block runs on the failure path too. The page therefore still gets
            // whatever was loaded before the error, and any of these values may be null.
            request.setAttribute("t12_programa", t12_programa);
            request.setAttribute("t12_programa_colsList", t12_programa_colsList);
            request.setAttribute("t12_article", t12_article);
            request.setAttribute("resultMap", resultMap);
            setSecLevMap(request);
        }

        return mapping.findForward("success");
    }

    /**
     * 更新[T12_ARTICLE] Modify Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */

    public ActionForward performModifyT12_articleDo(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        T12_article t12_article = new T12_article();
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            PropertyUtils.copyProperties(t12_article, aForm);
            // The transaction starts only after the form copy. A copy error therefore never leaves
            // a transaction open, and endTransaction in finally closes it whether or not the
            // commit ran.
            sqlMap.startTransaction();
            // These admin fields are set after copyProperties, so values posted in the form cannot
            // override them.
            t12_article.setIsadminmodify("1");
            t12_article.setAdmintor(this.getAuthorization(request)
                    .getT00_user().getUsername());
            t12_article.setAdmindate(DateUtils.getCurrTime());
            modifyArticle(aForm, request,t12_article);
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {

            try {
                // The close is in its own try block, so a failure here is only logged and does not
                // replace the forward already chosen.
                sqlMap.endTransaction();
            } catch (Exception e) {
                logger.error("结束事务发生异常", e);
            }
        }
        // categorykey is passed on only when the update succeeds.
        request
                .setAttribute("categorykey", request.getParameter("categorykey"));
        return mapping.findForward("success");
    }

    /**
     * 删除[T12_ARTICLE] Delete Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performDeleteT12_articleDo(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context
                .getBean("t12_article_collectDAO");
        T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO) context
                .getBean("t12_subscibeDAO");
        // fromto is read before the try block so that both the success and failure paths can use
        // it. A value of "1" selects the success1 or failure1 forward.
        String fromto = request.getParameter("fromto");
        
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // A single articlekey with no selection is turned into a one-element selection, so the
            // loop below handles both cases. If both are empty, the method stops before touching
            // anything.
            if ((aForm.getSelectedarticlekey() == null)
                    || (aForm.getSelectedarticlekey().length < 1)) {
                if (StringUtils.null2String(aForm.getArticlekey()).equals("")) {
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                            "error.common", "请选择要删除的文章！"));
                    saveMessages(request, errors);
                    return mapping.findForward("failure");
                } else {
                    aForm.setSelectedarticlekey(new String[] { aForm
                            .getArticlekey() });
                }
            }
            String articlekey = "";
            T12_article t12_article = new T12_article();
            t12_article.setProgramakey(aForm.getProgramakey());
            // A delete is a soft delete: it sets flag "2" on each article. The display actions
            // treat flag "2" as deleted.
            t12_article.setFlag("2");
            for (int i = 0; i < aForm.getSelectedarticlekey().length; i++) {
                articlekey = aForm.getSelectedarticlekey()[i];
                t12_article.setArticlekey(articlekey);
                // Each article has its own try block. One failure adds a message and the loop
                // moves on to the next key. The method still ends on the success forward, with the
                // messages saved.
                try {
                    t12_articleDAO.modifyT12_article_flag(sqlMap, t12_article);
                    t12_article_collectDAO.deleteT12_article_collect(sqlMap,
                            articlekey);
                    t12_subscibeDAO.deleteT12_subscibe_relation(sqlMap,
                            articlekey);
                    // 删除Lucene索引
                    SectionIndexHandle indexHandle = (SectionIndexHandle) context.getBean("sectionIndexHandle");
                    indexHandle.removeIndexHandle(form);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                            "error.common", "删除编号为[" + articlekey
                                    + "]的文章发生异常," + e.getMessage()));
                    saveMessages(request, errors);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            if (org.apache.commons.lang.StringUtils.isNotEmpty(fromto) && fromto.equals("1")) {
                return mapping.findForward("failure1");

            } else {
                return mapping.findForward("failure");
            }
        }
        if (org.apache.commons.lang.StringUtils.isNotEmpty(fromto) && fromto.equals("1")) {
            return mapping.findForward("success1");

        } else {
            return mapping.findForward("success");
        }

    }

    /**
     * 显示[T12_ARTICLE] Information Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performGetT12_articleDisp(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        try {
            T12_articleActionForm oForm = (T12_articleActionForm) form;
            if (StringUtils.null2String(oForm.getArticlekey()).equals("")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "发现文章主键为空，请与管理员联系！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            T12_article t12_article = getOneT12_arcticle(oForm.getArticlekey());
            // Flag "2" marks a soft-deleted article, which is reported as deleted instead of being
            // shown.
            if (StringUtils.null2String(t12_article.getFlag()).equals("2")) {
                t12_article = new T12_article();
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "对不起,该文章已被删除！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            showArticle(oForm, request);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        }
        return mapping.findForward("success");
    }

    /**
     * 转向发布文章菜单页面
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward performRelease_articel_menu(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        return mapping.findForward("success");
    }

    

    /**
     * 列出[T12_ARTICLE] 审核汇总列表
     */
    public ActionForward performGetT12_article_audit_sumList(
            ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        ArrayList t12_articleList = new ArrayList();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_article t12_article = new T12_article();
        T12_article t12_article_total = new T12_article();
        String categorykey = "";
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // With no sort chosen, the list defaults to sum_wait in descending order.
            if (StringUtils.null2String(aForm.getSort_type()).equals(""))
           	{
            	aForm.setSort_type("desc");
           		aForm.setSort_column("sum_wait");
           	}
            // back=yes clears the program filter, so the summary covers all programs again.
            if (StringUtils.null2String(request.getParameter("back"))
                    .equalsIgnoreCase("yes")) {
                aForm.setProgramakey("");
            }
            String url = request.getContextPath() + "/cms"
                    + mapping.getPath() + ".do";
            t12_article = (T12_article) getSearchObject(t12_article, request,
                    aForm, "getT12_article_sumListCount", url);
            // The criteria are stored only for a new search (flag "1"). Paging reuses the stored
            // ones.
            if (t12_article.getNewsearchflag().equals("1"))
                saveSearchObject(t12_article, request);
            // The effective criteria are copied back to the form so the page shows what was
            // actually searched.
            PropertyUtils.copyProperties(aForm, t12_article);
            t12_articleList = t12_articleDAO.getT12_article_sumList(sqlMap,
                    t12_article);
            t12_article_total = t12_articleDAO.getT12_article_total(sqlMap,t12_article);
            categorykey = aForm.getCategorykey();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            request.setAttribute("categorykey", categorykey);
            request.setAttribute("t12_article_sumList", t12_articleList);
            request.setAttribute("t12_article_total", t12_article_total);
        }

        return mapping.findForward("success");
    }

    /**
     * 列出[T12_ARTICLE] 数据列表 Information Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performGetT12_article_auditList(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        ArrayList t12_articleList = new ArrayList();
        T12_programaDAO t12_programaDAO = (T12_programaDAO) context
                .getBean("t12_programaDAO");
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_programa t12_programa = new T12_programa();
        T12_article t12_article = new T12_article();
        String categorykey = "";
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // The empty check comes before substring(0, 1), which would throw on an empty string.
            // A category key starting with P (either case) is really a program key, so it is moved
            // to programakey and the category is cleared.
            if (!StringUtils.null2String(aForm.getCategorykey()).equals("")) {
                categorykey = aForm.getCategorykey();
                if (categorykey.substring(0, 1).equalsIgnoreCase("P")) {
                    aForm.setProgramakey(categorykey);
                    aForm.setCategorykey("");
                }
            }
            t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap,
                    aForm.getProgramakey());
            // The audit list defaults to status "1" when no status is chosen.
            if(StringUtils.null2String(aForm.getAuditstat()).equals(""))
                aForm.setAuditstat("1");
            // The quotes are part of the value passed as the flag criterion.
            aForm.setFlag("'1'");
            String url = request.getContextPath() + "/cms"
                    + mapping.getPath() + ".do";
            t12_article = (T12_article) getSearchObject(t12_article, request,
                    aForm, "getT12_articleListCount", url);
            if (t12_article.getNewsearchflag().equals("1"))
                saveSearchObject(t12_article, request);
            // The rows for the current page start at getStartRec(intPage) and span one page size.
            t12_articleList = t12_articleDAO.getT12_articleList(sqlMap,
                    t12_article, getStartRec(t12_article.getIntPage()),
                    getIntPageSize());
            categorykey = aForm.getCategorykey();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            request.setAttribute("categorykey", categorykey);
            request.setAttribute("programa", t12_programa);
            request.setAttribute("t12_articleList", t12_articleList);
        }

        return mapping.findForward("success");
    }

    /**
     * 显示[T12_ARTICLE] Information Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performGetT12_article_auditDisp(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        try {
            T12_articleActionForm oForm = (T12_articleActionForm) form;
            if (StringUtils.null2String(oForm.getArticlekey()).equals("")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "发现文章主键为空，请与管理员联系！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            T12_article t12_article = getOneT12_arcticle(oForm.getArticlekey());
            if (StringUtils.null2String(t12_article.getFlag()).equals("2")) {
                t12_article = new T12_article();
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "对不起,该文章已被删除！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            showArticle(oForm, request);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        }

        return mapping.findForward("success");
    }

    /**
     * 修改[T12_ARTICLE] 审核状态，并更新Lucene索引
     */
    public ActionForward performT12_article_audit_auditstat(
            ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_article t12_article = new T12_article();
        String auditflag = request.getParameter("auditflag");
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;

            // This is the audit transition. A current state of "3" becomes "2". A state of "1"
            // becomes "2" only when an auditflag parameter is present, which keeps it apart from
            // the plain approve case. Every other state, including empty, becomes "3".
            if (StringUtils.null2String(aForm.getAuditstat()).equals("3"))
                aForm.setAuditstat("2");
            else if (StringUtils.null2String(aForm.getAuditstat()).equals("1") && auditflag!=null)
            	aForm.setAuditstat("2");
            	//和第一种状态同意发表区分开
            else
                aForm.setAuditstat("3");
            // Checker and check date are set after the form copy, so they always come from the
            // logged-in user and the current time, never from the form.
            PropertyUtils.copyProperties(t12_article, aForm);
            sqlMap.startTransaction();
            t12_article.setChecker(this.getAuthorization(request)
                    .getT00_user().getUsername());
            t12_article.setCheckdate(DateUtils.getCurrTime());
            t12_articleDAO.modifyT12_article_auditstat(sqlMap, t12_article);
            sqlMap.commitTransaction();
            // The search index follows the new state. Only state "3" is indexed, and any other
            // state is removed from the index. This runs after the commit, so an index failure
            // forwards to failure while the status change stays saved.
            if(StringUtils.null2String(aForm.getAuditstat()).equals("3")){
                // 更新Lucene索引
                SectionIndexHandle indexHandle = (SectionIndexHandle) context.getBean("sectionIndexHandle");
                indexHandle.addIndexHandle(form);
            }
            else{
            	// 删除Lucene索引
            	 SectionIndexHandle indexHandle = (SectionIndexHandle) context.getBean("sectionIndexHandle");
                 indexHandle.removeIndexHandle(form);
            }
            
            
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return mapping.findForward("success");
    }

    /**
     * Doubles each single quote so the value stays one SQL string literal. For example, ab'c
     * becomes ab''c, and the statement reads ARTICLEKEY='ab''c'.
     */
    private static String quoteLiteral(String value) {
        return StringUtils.null2String(value).replace("'", "''");
    }

   
}
