/*
 * Handles create, list, display, edit and delete requests for programa column records, plus an
 * editor for a column's extended input attributes. Struts calls execute, which first runs the
 * shared preExecute hook and then picks one handler from the mapping parameter. Each handler reads
 * the DAO bean from the application context, works through this.sqlMap, and puts its result on the
 * request. Any exception is turned into an error message and the "failure" forward. The
 * extended-attribute pair works as a round trip: the display handler spreads the stored key into
 * one form field per parameter type, and the save handler folds the field for the submitted type
 * back into a single key.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class T12_programa_colsAction extends BaseAction {

    /**
     * The mapping parameter, not the URL, selects the handler, and the comparison ignores case, so
     * "getT12_programa_colslist" also reaches the list handler.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward myforward = null;
        String myaction = mapping.getParameter();

        //调用业务处理允许的预处理方法
        myforward = preExecute(mapping, form, request, response);
        // preExecute can veto the request by setting goWayFlag to "false"; its forward is then
        // returned as is and no handler runs.
        if ("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward;
        }

        //主函数
        if ("getT12_programa_colsList".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_programa_colsList(mapping, form, request, response);
        } else if ("addT12_programa_cols".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_programa_cols(mapping, form, request, response);
        } else if ("addT12_programa_colsDo".equalsIgnoreCase(myaction)) {
            myforward = performAddT12_programa_colsDo(mapping, form, request, response);
        } else if ("modifyT12_programa_cols".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_programa_cols(mapping, form, request, response);
        } else if ("modifyT12_programa_colsDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT12_programa_colsDo(mapping, form, request, response);
        } else if ("deleteT12_programa_colsDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT12_programa_colsDo(mapping, form, request, response);
        } else if ("getT12_programa_colsDisp".equalsIgnoreCase(myaction)) {
            myforward = performGetT12_programa_colsDisp(mapping, form, request, response);
        } else if ("t12_programa_colsExtendAttriModi".equalsIgnoreCase(myaction)) {
            myforward = performT12_programa_colsExtendAttriModi(mapping, form, request, response);
        } else if ("t12_programa_colsExtendAttriModiDo".equalsIgnoreCase(myaction)) {
            myforward = performT12_programa_colsExtendAttriModiDo(mapping, form, request, response);
        }
        return myforward;
    }

    //显示模块内表格列表
    public ActionForward performGetT12_programa_colsList(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        request.getSession();
        ArrayList t12_programa_colsList = new ArrayList();
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();

        try {
            T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;

            // The paging URL is built as context path + "/cms" + mapping path + ".do"; for context
            // "/app" and path "/t12List" this gives "/app/cms/t12List.do".
            String url = request.getContextPath() + "/" + "cms" + actionMapping.getPath() + ".do";
            // getSearchObject fills the criteria from the request and form, and is given the name
            // of the count statement "getT12_programa_colsListCount" for paging.
            t12_programa_cols = (T12_programa_cols) getSearchObject(t12_programa_cols, request, form,
                    "getT12_programa_colsListCount", url);
            // Only a new search ("1") is stored through saveSearchObject; a null flag would throw
            // here and end in the failure forward.
            if (t12_programa_cols.getNewsearchflag().equals("1")) {
                saveSearchObject(t12_programa_cols, request);
            }
            // The DAO receives a start record derived from the page number and a fixed page size,
            // so only one page of rows is loaded.
            t12_programa_colsList = t12_programa_colsDAO.getT12_programa_colsList(this.sqlMap, t12_programa_cols,
                    getStartRec(t12_programa_cols.getIntPage()), getIntPageSize());

        } catch (Exception e) {
            e.printStackTrace();
            // Each handler reports errors the same way: the exception message goes into the
            // "error.common" global message, it is saved on the request, and "failure" is
            // returned.
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("t12_programa_colsList", t12_programa_colsList);
        return actionMapping.findForward("success");
    }

    //新增菜单
    public ActionForward performAddT12_programa_cols(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        // Only forwards to the entry page; the form is not read here.
        return actionMapping.findForward("success");
    }

    //新增菜单表单提交动作
    public ActionForward performAddT12_programa_colsDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        boolean isSucc = false;
        try {

            T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;

            // The form's properties are copied into a new DTO, so form field names have to match
            // the DTO's property names.
            PropertyUtils.copyProperties(t12_programa_cols, form);

            int rows = t12_programa_colsDAO.insertT12_programa_cols(this.sqlMap, t12_programa_cols);
            // A row count of zero or less is treated as a failed insert, so the exception thrown
            // here reaches the error path with an empty message.
            if (rows <= 0) {
                throw new Exception("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    //修改菜单
    public ActionForward performModifyT12_programa_cols(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();

        try {

            T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;

            String programakey = form.getProgramakey();
            // The record is looked up by programakey and its values are copied back into the form,
            // so the edit page opens filled with the stored data.
            t12_programa_cols = t12_programa_colsDAO.getT12_programa_colsDisp(this.sqlMap, programakey);
            PropertyUtils.copyProperties(form, t12_programa_cols);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        // The record's programakey, not a name field, is exposed under the attribute
        // "t12_programa_colsname".
        request.setAttribute("t12_programa_colsname", t12_programa_cols.getProgramakey());
        return actionMapping.findForward("success");
    }

    //修改菜单表单提交动作
    public ActionForward performModifyT12_programa_colsDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();

        try {
            T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;

            // Every form property is copied into the DTO before the update; only an exception
            // sends the flow to failure.
            PropertyUtils.copyProperties(t12_programa_cols, form);

            t12_programa_colsDAO.modifyT12_programa_cols(this.sqlMap, t12_programa_cols);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    //删除菜单表单提交动作
    public ActionForward performDeleteT12_programa_colsDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");

        try {
            T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;

            // The delete uses the key from the form; nothing else on the form is read.
            String programakey = form.getProgramakey();

            t12_programa_colsDAO.deleteT12_programa_cols(this.sqlMap, programakey);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        return actionMapping.findForward("success");
    }

    //显示Disp修改字段信息
    public ActionForward performGetT12_programa_colsDisp(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();

        try {
            T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;

            String programakey = form.getProgramakey();

            // The loaded record is put on the request for the display page; no form fields are
            // changed.
            t12_programa_cols = t12_programa_colsDAO.getT12_programa_colsDisp(this.sqlMap, programakey);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");
        }

        request.setAttribute("t12_programa_cols", t12_programa_cols);

        return actionMapping.findForward("success");
    }

    //更新扩展字段属性设计
    public ActionForward performT12_programa_colsExtendAttriModi(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = null;
        T12_programa_cols t12_programa_cols_temp = new T12_programa_cols();

        try {
            LinkedHashMap parmtypeMap = new LinkedHashMap();
            LinkedHashMap parmtypehashMap = new LinkedHashMap();
            LinkedHashMap sysinparmkeyMap = new LinkedHashMap();
            LinkedHashMap parmintypeMap = new LinkedHashMap();
            LinkedHashMap isnessMap = new LinkedHashMap();
            // The dictionary, tree and location caches are read once up front and used later both
            // for option lists and for turning stored codes into display names.
            LinkedHashMap dictMap = cm.getMapFromCache("v00_category");
            LinkedHashMap treeMap = cm.getMapFromCache("t00_tree");
            LinkedHashMap locationcacheMap = cm.getMapFromCache("t00_jcs_location");

            // A copy of the form serves as the lookup key for the getT12_programa_colsDisp
            // overload that takes a DTO.
            BeanUtils.copyProperties(t12_programa_cols_temp, form);
            t12_programa_cols = t12_programa_colsDAO.getT12_programa_colsDisp(this.sqlMap, t12_programa_cols_temp);

            //字段类型（T12004）
            parmtypeMap = cm.getMapFromCache("T12004");

            //系统字段类型
            if (cm.getDbType().equalsIgnoreCase("db2")) {
                sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_db2");
                parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_db2");
                parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_db2");
            } else if (cm.getDbType().equalsIgnoreCase("oracle")) {
                sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_oracle");
                parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_oracle");
                parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_oracle");
            }

            //map转换为optionlist列表
            isnessMap = cm.getMapFromCache("T10002");

            request.setAttribute("parmtypeMap", getOptionsListByMap(parmtypeMap, null, false));
            request.setAttribute("sysinparmkeyMap", getOptionsListByMap(sysinparmkeyMap, null, false));
            // Codes "225" and "250" are passed as the second argument when the user-defined
            // parameter map is turned into options.
            Map noparmintypeMap = new HashMap();
            noparmintypeMap.put("225", "定位单选后模糊匹配录入");
            noparmintypeMap.put("250", "树单选后模糊录入");
            request.setAttribute("parmintypeMap", getOptionsListByMap(parmintypeMap, noparmintypeMap, false));
            // Only the required-flag list is built with the third argument set to true.
            request.setAttribute("isnessMap", getOptionsListByMap(isnessMap, null, true));

            Map noparmtypehashMap = new HashMap();
            noparmtypehashMap.put("360", "码表定位单选后模糊");
            request.setAttribute("parmtypehashMap", getOptionsListByMap(parmtypehashMap, noparmtypehashMap, false));
            request.setAttribute("locationcacheMap", getOptionsListByMap(locationcacheMap, null, false));

            // Overwrites the form with the stored record, so the branches below work on saved
            // values and not on what was submitted.
            BeanUtils.copyProperties(form, t12_programa_cols);

            // The per-type fields are set only when isdefault is exactly "0"; a record with an
            // empty isdefault skips this block, because the default to "0" is applied afterward.
            if ("0".equals(form.getIsdefault())) {

                //处理系统
                String sysinparmkey = StringUtils.null2String(form.getSysinparmkey());
                // The single stored sysinparmkey is routed into the field for its parameter type:
                // "1" to the system field, "2" to the user field and "3" to the user_m field, so
                // the page can show a separate control per type.
                if ("1".equals(form.getParmtype())) {
                    form.setSysinparmkey_sys(form.getSysinparmkey());

                } else if ("2".equals(form.getParmtype())) {
                    form.setSysinparmkey_user(form.getSysinparmkey());
                    // Keys 230, 240 and 250 are tree-based, so the target code is copied to the
                    // tree fields; for example targetcde "A1" missing from treeMap is shown as
                    // "A1" itself.
                    if ("230".equals(sysinparmkey) || "240".equals(sysinparmkey) || "250".equals(sysinparmkey)) {
                        // 处理树定位
                        form.setTargetcde_tree(form.getTargetcde());
                        if (StringUtils.isEmpty((String) treeMap.get(form.getTargetcde_tree()))) {
                            form.setTargetcde_tree_disp(form.getTargetcde_tree());
                        } else {
                            form.setTargetcde_tree_disp((String) treeMap.get(form.getTargetcde_tree()));
                        }
                    } else {
                        // Other user keys take their display name from the location cache, which
                        // gives null when the code is not cached.
                        form.setTargetcde_disp((String) locationcacheMap.get(form.getTargetcde()));
                    }

                } else if ("3".equals(form.getParmtype())) {
                    form.setSysinparmkey_user_m(form.getSysinparmkey());
                    //码表处理

                    form.setTargetcdeh(StringUtils.null2String(form.getTargetcde()));

                    // A dictionary code without a cached name falls back to the raw code as its
                    // display text.
                    if (StringUtils.isEmpty((String) dictMap.get(form.getTargetcde()))) {
                        form.setTargetcdehname(form.getTargetcde());
                    } else {
                        form.setTargetcdehname((String) dictMap.get(form.getTargetcde()));
                    }
                } else { //码表处理

                    form.setTargetcdeh(StringUtils.null2String(form.getTargetcde()));

                    if (StringUtils.isEmpty((String) dictMap.get(form.getTargetcde()))) {
                        form.setTargetcdehname(form.getTargetcde());
                    } else {
                        form.setTargetcdehname((String) dictMap.get(form.getTargetcde()));
                    }

                }
                // Cleared because a column that is not on a default value uses parameters instead
                // of a default value.
                form.setDefaultvalue("");
            }

            // Empty isdefault and keyvisible default to "0" so the page's selectors always have a
            // value.
            if (StringUtils.isEmpty(form.getIsdefault())) {
                form.setIsdefault("0");

            }

            if (StringUtils.isEmpty(form.getKeyvisible())) {
                form.setKeyvisible("0");
            }
            request.setAttribute("t12_programa_cols", t12_programa_cols);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");

        }
        return actionMapping.findForward("success");
    }

    //更新扩展字段属性设计Do
    public ActionForward performT12_programa_colsExtendAttriModiDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        T12_programa_colsActionForm form = (T12_programa_colsActionForm) actionForm;
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) this.context
                .getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols_temp = new T12_programa_cols();

        try {

            // Starts a fresh DTO that carries only tablecode and colkey as the row identity plus
            // the fields chosen below, so unrelated stored columns are not set from the form.
            t12_programa_cols_temp.setTablecode(form.getTablecode());
            t12_programa_cols_temp.setColkey(form.getColkey());
            t12_programa_cols_temp.setIsdefault(form.getIsdefault());

            // A default value ("1") carries only defaultvalue; any other isdefault saves parameter
            // settings instead and leaves defaultvalue unset.
            if ("1".equals(form.getIsdefault())) {
                t12_programa_cols_temp.setDefaultvalue(form.getDefaultvalue());
            } else {
                t12_programa_cols_temp.setParmtype(form.getParmtype());
                //处理系统
                if ("1".equals(form.getParmtype())) {
                    // This undoes the spreading done by the display handler: the key is read back
                    // from the field that matches the submitted parameter type, with null turned
                    // into an empty string.
                    String sysinparmkey = StringUtils.null2String(form.getSysinparmkey_sys());
                    t12_programa_cols_temp.setSysinparmkey(sysinparmkey);

                } else if ("2".equals(form.getParmtype())) {
                    String sysinparmkey = StringUtils.null2String(form.getSysinparmkey_user());
                    t12_programa_cols_temp.setSysinparmkey(sysinparmkey);
                    // For user keys, 210 and 220 take the target from targetcde while 230, 240 and
                    // 250 take it from the tree field; any other key leaves targetcde and
                    // keyvisible unset.
                    if ("210".equals(sysinparmkey) || "220".equals(sysinparmkey)) {
                        t12_programa_cols_temp.setTargetcde(StringUtils.null2String(form.getTargetcde()));
                        t12_programa_cols_temp.setKeyvisible(StringUtils.null2String(form.getKeyvisible()));
                    }
                    if ("230".equals(sysinparmkey) || "240".equals(sysinparmkey) || "250".equals(sysinparmkey)) {
                        t12_programa_cols_temp.setTargetcde(StringUtils.null2String(form.getTargetcde_tree()));
                        t12_programa_cols_temp.setKeyvisible(StringUtils.null2String(form.getKeyvisible()));
                    }

                } else if ("3".equals(form.getParmtype())) {

                    String sysinparmkey = StringUtils.null2String(form.getSysinparmkey_user_m());
                    t12_programa_cols_temp.setSysinparmkey(sysinparmkey);
                    //码表处理
                    t12_programa_cols_temp.setTargetcde(StringUtils.null2String(form.getTargetcdeh()));
                    t12_programa_cols_temp.setKeyvisible(StringUtils.null2String(form.getKeyvisible()));
                } else if ("5".equals(form.getParmtype())) { //码表处理

                    t12_programa_cols_temp.setTargetcde(StringUtils.null2String(form.getTargetcdeh()));
                    t12_programa_cols_temp.setKeyvisible(StringUtils.null2String(form.getKeyvisible()));

                }

            }
            // Zero updated rows, for example when no row has this tablecode and colkey, are
            // treated as an error and end in the failure forward.
            int i = t12_programa_colsDAO.modifyT12_programa_cols_extendAttri(this.sqlMap, t12_programa_cols_temp);
            if (i <= 0) {
                throw new Exception("更新数据库出错！");
            }

            // The success message is saved on the request so the "success" page can show that the
            // update worked.
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("message.common", "操作成功！"));
            saveMessages(request, errors);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", e.getMessage()));
            saveMessages(request, errors);
            return actionMapping.findForward("failure");

        }

        return actionMapping.findForward("success");
    }

}
