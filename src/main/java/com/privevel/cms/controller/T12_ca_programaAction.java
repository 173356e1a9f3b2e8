/*
 * Handles list, add, modify, delete and detail requests for programa categories as one Struts
 * action, choosing the handler from the mapping parameter after the base class's permission check.
 * Each handler takes its DAO from the shared Spring context, copies between the form and a
 * T12_ca_programa object with PropertyUtils, and calls the DAO with the shared sqlMap. Any
 * exception becomes an "error.common" message and a "failure" forward. Add, modify and delete
 * refresh the "t12_ca_programaMap" cache after writing. Pages that show the edit form also receive
 * a "flagMap" option list built from the cached "T10001" map.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_ca_programaDAO;
import com.privevel.cms.dto.T12_ca_programa;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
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

//
//  T12_ca_programa的Action对象，实现用户从页面实现增删改查功能的逻辑
//

public class T12_ca_programaAction extends BaseAction {

    /**
     * 请求动作执行的过程，根据mapping的参数调用对应的处理方法
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) {

        // Starts null but is overwritten by preExecute before any handler runs.
        ActionForward myforward = null;
        // The mapping parameter names the operation; it is matched case-insensitively against the
        // seven handler names below.
        String myaction = mapping.getParameter();

        // 调用父类的方法，进行权限检查
        myforward = preExecute(mapping, form, request, response);
        //判断是否进入下次处理
        Object goWayFlag = request.getAttribute("goWayFlag");
        // The request attribute is checked rather than the returned forward, so preExecute signals
        // denial by storing the string "false" there.
        if ("false".equals(goWayFlag)) {
            //没有权限，直接返回到前台
            return myforward;
        }

        // 决定功能调用
        if ("getT12_ca_programaList".equalsIgnoreCase(myaction)) {

            // If the parameter matches none of the seven names, no handler runs and the forward
            // from preExecute is returned unchanged.
            myforward = performGetT12_ca_programaList(mapping, form, request,
                    response);
        } else if ("addT12_ca_programa".equalsIgnoreCase(myaction)) {

            myforward = performAddT12_ca_programa(mapping, form, request,
                    response);
        } else if ("addT12_ca_programaDo".equalsIgnoreCase(myaction)) {

            myforward = performAddT12_ca_programaDo(mapping, form, request,
                    response);
        } else if ("modifyT12_ca_programa".equalsIgnoreCase(myaction)) {

            myforward = performModifyT12_ca_programa(mapping, form, request,
                    response);
        } else if ("modifyT12_ca_programaDo".equalsIgnoreCase(myaction)) {

            myforward = performModifyT12_ca_programaDo(mapping, form, request,
                    response);
        } else if ("deleteT12_ca_programaDo".equalsIgnoreCase(myaction)) {

            myforward = performDeleteT12_ca_programaDo(mapping, form, request,
                    response);
        } else if ("getT12_ca_programaDisp".equalsIgnoreCase(myaction)) {

            myforward = performGetT12_ca_programaDisp(mapping, form, request,
                    response);
        }

        // Returns the chosen handler's forward, or preExecute's forward when nothing matched.
        return myforward;
    }


    /**
     * 取得满足条件的列表
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performGetT12_ca_programaList(ActionMapping actionMapping,
                                                       ActionForm actionForm,
                                                       HttpServletRequest request,
                                                       HttpServletResponse response) {

        // Collects the error shown when the query throws.
        ActionErrors errors = new ActionErrors();

        request.getSession();

        // Stays empty when the query fails, although the failure path returns before it would be
        // set on the request.
        ArrayList t12_ca_programaList = new ArrayList();

        //从Spring容器中取得DAO
        T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context
                .getBean("t12_ca_programaDAO");

        //存储查询条件
        T12_ca_programa t12_ca_programa = new T12_ca_programa();

        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;

            //保存查询条件
            String url = request.getContextPath() + "/" + "cms"
                    + actionMapping.getPath() + ".do";
            // getSearchObject gets the blank condition object, the form, the count query id and
            // this action's ".do" URL built above, and returns the condition object used for
            // paging and filtering.
            t12_ca_programa = (T12_ca_programa) getSearchObject(t12_ca_programa,
                    request, form, "getT12_ca_programaListCount", url);
            //更新查询条件
            if (t12_ca_programa.getNewsearchflag().equals("1")) {
                // Saved only when the new-search flag is "1", so paging through an existing search
                // keeps the stored conditions.
                saveSearchObject(t12_ca_programa, request);
            }

            //调用dao的查询功能
            t12_ca_programaList = t12_ca_programaDAO.getT12_ca_programaList(sqlMap,
                    t12_ca_programa, getStartRec(t12_ca_programa.getIntPage()),
                    getIntPageSize());

            //重新设置form属性
            PropertyUtils.copyProperties(form, t12_ca_programa);

            //重新设置下拉菜单的内容
            LinkedHashMap flagMap = cm.getMapFromCache("T10001");
            // Holds the status code "2", which performDeleteT12_ca_programaDo writes as the
            // deleted state, for getOptionsListByMap together with the T10001 map.
            HashMap flag_noMap = new HashMap();
            flag_noMap.put("2", "删除");
            // The list page passes true here, where preSelectOptions passes false for the edit
            // pages.
            request.setAttribute("flagMap", getOptionsListByMap(flagMap,
                    flag_noMap,
                    true));

        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // The message is saved so the failure page can show it.
            saveMessages(request, errors);

            // On failure the list attribute is never set.
            return actionMapping.findForward("failure");
        }

        // Set only after a successful query, for the success page to render.
        request.setAttribute("t12_ca_programaList", t12_ca_programaList);

        // The form now mirrors the stored conditions, so the search fields show what was actually
        // searched.
        return actionMapping.findForward("success");
    }


    /**
     * 新建页面
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performAddT12_ca_programa(ActionMapping actionMapping,
                                                   ActionForm actionForm,
                                                   HttpServletRequest request,
                                                   HttpServletResponse response) {

        // Holds an error only if preparing the blank form throws.
        ActionErrors errors = new ActionErrors();

        // Only preparing the empty form happens here; nothing is written to the database.
        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;

            //重新设置下拉菜单的内容
            preSelectOptions(request);
            // Clears any name left in the form so the add page starts blank.
            form.setCategoryname("");
            // Default display order "100", the same value performModifyT12_ca_programaDo
            // substitutes for a non-numeric order.
            form.setDispseq("100");

        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // Kept for the failure page to display.
            saveMessages(request, errors);

            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }


    /**
     * 新建保存操作
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performAddT12_ca_programaDo(ActionMapping actionMapping,
                                                     ActionForm actionForm,
                                                     HttpServletRequest request,
                                                     HttpServletResponse response) {

        // Collects the error from any failed step, including a zero-row insert.
        ActionErrors errors = new ActionErrors();

        //从Spring容器中取得DAO
        T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context
                .getBean("t12_ca_programaDAO");

        //存储新建的数据
        T12_ca_programa t12_ca_programa = new T12_ca_programa();

        // Any exception below, including a missing user in the authorization, ends on the failure
        // forward.
        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;
            // The logged-in user's name becomes the creator of the new row.
            Authorization auth = this.getAuthorization(request);

            //重新设置form属性
            PropertyUtils.copyProperties(t12_ca_programa, form);
            // The key is "C" followed by the next value of the named sequence, so a sequence value
            // of 57 gives "C57"; it overwrites any key copied from the form.
            t12_ca_programa.setCategorykey("C"+getSequenceNextVal("T12_ca_programa__categorykey"));
            // The generated key is copied back so the page after the insert can refer to the new
            // row.
            form.setCategorykey(t12_ca_programa.getCategorykey());
            t12_ca_programa.setCreator(auth.getT00_user().getUsername());
            // The creation time comes from the server clock, not from the form.
            t12_ca_programa.setCreatedate(DateUtils.getCurrTime());

            //调用dao的新建功能
            int rows = t12_ca_programaDAO.insertT12_ca_programa(sqlMap, t12_ca_programa);
            // An insert that reports zero rows is treated as a failure and reaches the catch block
            // with this message.
            if (rows <= 0) {
                throw new Exception("新建栏目类别失败！");
            }

            // Runs only after a successful insert, so cached category maps include the new row.
            cm.syncCache("t12_ca_programaMap");

        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // The error is saved before the options so the failure page can show both.
            saveMessages(request, errors);

            //重新设置下拉菜单的内容
            preSelectOptions(request);

            // The form keeps the user's input and the key set at 942, and the options are rebuilt
            // so the add page can be shown again.
            return actionMapping.findForward("failure");
        }

        // Reached only when the insert affected at least one row.
        return actionMapping.findForward("success");
    }


    /**
     * 修改页面
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performModifyT12_ca_programa(ActionMapping actionMapping,
                                                      ActionForm actionForm,
                                                      HttpServletRequest request,
                                                      HttpServletResponse response) {

        // Holds the blocking message or any exception text.
        ActionErrors errors = new ActionErrors();

        //从Spring容器中取得DAO
        T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context
                .getBean("t12_ca_programaDAO");

        // Replaced by the DAO result before being copied to the form.
        T12_ca_programa t12_ca_programa = new T12_ca_programa();

        // Any exception, including one from an empty or null selection, ends on the failure
        // forward.
        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;

            // Only the first selected key is used for editing, even if several were checked.
            String[] categorykeys = form.getSelectcategorykey();
            // Counts approved programas under this category; with one or more, editing is refused.
            int count = t12_ca_programaDAO.getT12_programaByCategorykey(sqlMap,
                    categorykeys[0]); //根据栏目类别查询当前类别下是否存在审核通过的栏目
            // Returns failure here without loading the row or setting the option list.
            if (count > 0) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common",
                        "该栏目类别下已存在审核通过的栏目，不能进行修改操作！"));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }

            //根据key获取数据，然后重新设置form属性
            t12_ca_programa = t12_ca_programaDAO.getT12_ca_programaDisp(sqlMap,
                    categorykeys[0]);
            // The form is overwritten with the stored row so the edit page shows current values.
            PropertyUtils.copyProperties(form, t12_ca_programa);

            //重新设置下拉菜单的内容
            preSelectOptions(request);

        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // Stored for the failure page.
            saveMessages(request, errors);

            return actionMapping.findForward("failure");
        }

        // Success forward after the form and options are ready.
        return actionMapping.findForward("success");
    }


    /**
     * 修改保存操作
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performModifyT12_ca_programaDo(ActionMapping actionMapping,
                                                        ActionForm actionForm,
                                                        HttpServletRequest request,
                                                        HttpServletResponse response) {

        // Holds the error from any failed step of the update.
        ActionErrors errors = new ActionErrors();

        //从Spring容器中取得DAO
        T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context
                .getBean("t12_ca_programaDAO");

        //存储修改的数据
        T12_ca_programa t12_ca_programa = new T12_ca_programa();

        // Any failure below, including a missing user in the authorization, reaches the catch
        // block.
        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;
            // Supplies the user recorded as modifier.
            Authorization auth = this.getAuthorization(request);

            //重新设置form属性
            PropertyUtils.copyProperties(t12_ca_programa, form);
            // The modifier and modification time come from the session and the server clock, so
            // submitted values for them are ignored.
            t12_ca_programa.setModifier(auth.getT00_user().getUsername());
            t12_ca_programa.setModifydate(DateUtils.getCurrTime());
            //排列顺序不是数字时使用默认值
            try {
                // The parsed value is discarded; the call only tests that the string is an
                // integer.
                Integer.parseInt(t12_ca_programa.getDispseq());
            } catch (Exception e) {
                // Non-numeric input such as "abc", an empty string, or null (for which parseInt
                // also throws) is stored as "100".
                t12_ca_programa.setDispseq("100");
            }

            //调用dao的修改功能
            t12_ca_programaDAO.modifyT12_ca_programa(sqlMap, t12_ca_programa);

            // Refreshes the cached category map after the update.
            cm.syncCache("t12_ca_programaMap");
        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // Saved before the options are rebuilt for the edit page.
            saveMessages(request, errors);

            //重新设置下拉菜单的内容
            preSelectOptions(request);

            // The form keeps the submitted values, so the edit page can be shown again.
            return actionMapping.findForward("failure");
        }

        // Success forward after the update and cache refresh.
        return actionMapping.findForward("success");
    }

    /**
     * 删除操作
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performDeleteT12_ca_programaDo(ActionMapping actionMapping,
                                                        ActionForm actionForm,
                                                        HttpServletRequest request,
                                                        HttpServletResponse response) {

        // Collects blocking messages or exception text for the failure page.
        ActionErrors errors = new ActionErrors();

        //从Spring容器中取得DAO
        T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context.getBean("t12_ca_programaDAO");
        // Collects the names of categories that still have programas.
        StringBuffer categornameshaschildren = new StringBuffer();
        // Both checks below must pass before anything is marked deleted.
        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;
            // Supplies the user recorded as modifier of the deleted rows.
            Authorization auth = this.getAuthorization(request);

            // All checked keys are handled together.
            String[] selectcategorykey = form.getSelectcategorykey();
            // Each key has its single quotes doubled before formatStr builds the key string passed
            // to both DAO queries.
            String categorykeyString = formatStr(escapeQuotes(selectcategorykey), ",", "'");
            //根据栏目类别查询当前类别下是否存在审核通过的栏目
            ArrayList list = t12_ca_programaDAO.getAuditCategorykey(sqlMap, categorykeyString);
            // Any approved programa under any selected category rejects the whole request, not
            // only that category.
            if (list != null && list.size() > 0) {
                // Builds one message listing every blocking category.
                StringBuffer sbf = new StringBuffer();
                sbf.append("类别");
                for (int i = 0; i < list.size(); i++) {
                    T12_ca_programa category = (T12_ca_programa) list.get(i);
                    // The full-width comma goes before every name except the first, so two
                    // categories "A" and "B" read 类别“A”，“B”下存在….
                    if (i > 0) sbf.append("，");
                    sbf.append("“").append(category.getCategoryname()).append("”");
                }
                // The message ends with text saying the categories cannot be deleted.
                sbf.append("下存在已审核通过的栏目，不能对栏目类别进行删除操作。");
                // The message is queued and the request ends without any deletion.
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common",
                        sbf.toString()));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }

            //根据栏目类别查询当前的类别下是否有栏目
            List categoryhaschildrenList = t12_ca_programaDAO.getCategoryHasChildren(sqlMap, categorykeyString);
            // Maps the key to the name for each category that has child programas.
            HashMap cannotDelMap = new HashMap();
            // Any category with programas stops the whole request here, after its key is recorded
            // in cannotDelMap.
            if (categoryhaschildrenList != null && categoryhaschildrenList.isEmpty() == false) {
                categornameshaschildren.append("类别");
                for (int i = 0; i < categoryhaschildrenList.size(); i++) {
                    T12_ca_programa category = (T12_ca_programa) categoryhaschildrenList.get(i);
                    cannotDelMap.put(category.getCategorykey(), category.getCategoryname());
                    if (i > 0) categornameshaschildren.append("，");
                    categornameshaschildren.append("“").append(category.getCategoryname()).append("”");
                }
                categornameshaschildren.append("下存在栏目，请先删除相关栏目，再删除类别。");
                // Uses the "error.pagertitle.common" key and passes the StringBuffer itself as the
                // argument.
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.pagertitle.common",
                        categornameshaschildren));
                saveMessages(request, errors);
                return actionMapping.findForward("failure");
            }

            //拼装删除的key数组
            String del_categorykeyString = "";
            // Only keys absent from cannotDelMap are kept.
            for (int i = 0; i < selectcategorykey.length; i++) {
                String key = selectcategorykey[i];
                if (!cannotDelMap.containsKey(key)) {
                    // Each kept key is quoted with its quotes doubled, so keys C1 and O'B build
                    // ",'C1','O''B'".
                    del_categorykeyString += (",'" + escapeQuote(key) + "'");
                }
            }
            //如果有可以进行删除的数据，才执行删除统一操作
            if (del_categorykeyString.length() > 1) {
                // Drops the leading comma, turning ",'C1','O''B'" into "'C1','O''B'".
                del_categorykeyString = del_categorykeyString.substring(1);
                //调用dao的删除功能
                T12_ca_programa condition = new T12_ca_programa();
                // The quoted, comma-separated keys are passed to the delete call as one string.
                condition.setCategorykeyString(del_categorykeyString);
                condition.setModifier(auth.getT00_user().getUsername());
                condition.setModifydate(DateUtils.getCurrTime());
                // The rows are given status "2" together with the modifier and time set above.
                condition.setFlag("2"); //2表示为删除

                // One DAO call handles all kept keys.
                t12_ca_programaDAO.deleteT12_ca_programa(sqlMap, condition);
                // Runs only when a delete call was made.
                cm.syncCache("t12_ca_programaMap");
            }
        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // Stored for the failure page.
            saveMessages(request, errors);

            // Any exception ends here.
            return actionMapping.findForward("failure");
        }

        // Also reached when no key qualified for deletion.
        return actionMapping.findForward("success");
    }


    /**
     * 取得详细内容
     *
     * @param actionMapping
     * @param actionForm
     * @param request
     * @param response
     * @return
     */
    public ActionForward performGetT12_ca_programaDisp(ActionMapping actionMapping,
                                                       ActionForm actionForm,
                                                       HttpServletRequest request,
                                                       HttpServletResponse response) {

        // Holds the exception text if the lookup throws.
        ActionErrors errors = new ActionErrors();

        //从Spring容器中取得DAO
        T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context
                .getBean("t12_ca_programaDAO");

        // Replaced by the row the DAO returns.
        T12_ca_programa t12_ca_programa = new T12_ca_programa();

        // Any exception from the cast or the DAO ends on the failure forward.
        try {
            //获取Form中的参数
            T12_ca_programaActionForm form = (T12_ca_programaActionForm) actionForm;

            // The detail view uses the single categorykey field, not the checkbox selection the
            // modify and delete handlers read.
            String categorykey = form.getCategorykey();

            //调用dao的查看详细功能
            t12_ca_programa = t12_ca_programaDAO.getT12_ca_programaDisp(sqlMap,
                    categorykey);

        } catch (Exception e) {

            //打印异常信息
            e.printStackTrace();

            //设置错误信息
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common",
                    e.getMessage()));

            // Stored for the failure page.
            saveMessages(request, errors);

            // The detail attribute is not set on failure.
            return actionMapping.findForward("failure");
        }

        // Exposes the loaded row to the detail page.
        request.setAttribute("t12_ca_programa", t12_ca_programa);

        // Success forward after the row is set.
        return actionMapping.findForward("success");
    }


    /**
     * 将字符串中的单引号转义为两个单引号
     *
     * @param value
     * @return
     */
    private static String escapeQuote(String value) {
        // Null passes through unchanged; otherwise each ' becomes '', so "O'B" becomes "O''B".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 将数组中各字符串的单引号转义为两个单引号
     *
     * @param values
     * @return
     */
    private static String[] escapeQuotes(String[] values) {
        // A null array gives null rather than an empty array.
        if (values == null) {
            return null;
        }
        // A new array is filled, so the caller's array is not modified.
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Null elements stay null because escapeQuote passes them through.
            result[i] = escapeQuote(values[i]);
        }
        // Same length and order as the input.
        return result;
    }


    /**
     * 设置列表中的下拉菜单的内容
     *
     * @param request
     */
    private void preSelectOptions(HttpServletRequest request) {

        //重新设置下拉菜单的内容
        LinkedHashMap flagMap = cm.getMapFromCache("T10001");
        // Holds the same status "2" entry as the list page.
        HashMap flag_noMap = new HashMap();
        // The label shown for code "2" is the deleted state.
        flag_noMap.put("2", "删除");
        // Called before add and modify pages are shown and on their save failures, so those pages
        // always receive the flagMap attribute.
        request.setAttribute("flagMap", getOptionsListByMap(flagMap,
                flag_noMap,
                false));
    }

}
