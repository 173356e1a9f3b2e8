/*
 * Handles the back-office pages for programa records. execute first runs preExecute and then
 * routes by the action mapping's parameter to one perform method, which returns the view forward.
 * Each handler looks up its DAOs from the shared context by bean name and runs them on the
 * inherited sqlMap client; lookup maps come from the cm cache. Most handlers set their request
 * attributes in a finally block, so the view receives them on the failure forward too. The audit
 * and role handlers wrap the status change and the T00 module and role rows in one sqlMap
 * transaction; those rows are keyed "A" plus the programa or category key.
 */
package com.privevel.cms.controller;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_article_coderuleDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.services.IModule;
import com.privevel.common.Authorization;
import com.privevel.common.lucene.handle.imp.DbIndexHandle;
import com.privevel.common.lucene.handle.imp.FileIndexHandle;
import com.privevel.common.util.DateUtils;
import com.privevel.platform.dao.T00_moduleDAO;
import com.privevel.platform.dao.T00_role_authDAO;
import com.privevel.platform.dao.T00_system_paramDAO;
import com.privevel.platform.dto.T00_role_auth;
import com.privevel.platform.dto.T00_system_param;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * 
 *         <p>
 *         Struts ACTION类：t12_programa
 *         </p>
 */
public class T12_programa_busiAction extends CmsBaseAction
{

	/**
	 * 功能执行：主要实现用户页面的跳转。 根据参数myAction,分别转向相应的例行操作方法。
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionForward myforward = null;
		// The parameter comes from the mapping configuration, not from the request, so each
		// mapping always runs the same handler.
		String myaction = mapping.getParameter();// myaction 为常量

		// When preExecute sets goWayFlag to "false", its forward is returned at once and no
		// handler runs.
		myforward = preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}
		// Names are compared ignoring case; a name that matches none of the branches returns
		// whatever forward preExecute gave.
		if ("getT12_programa_busiList".equalsIgnoreCase(myaction)) {
			myforward = performGetT12_programa_busiList(mapping, form, request,
					response);
		}
		else if ("t12_programa_busi_power".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_busi_power(mapping, form, request,
					response);
		} else if ("t12_programa_busi_power_do".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_busi_power_do(mapping, form,
					request, response);
		} else if ("t12_programa_busi_auditstat".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_busi_auditstat(mapping, form,
					request, response);
		} else if ("modifyT12_programa".equalsIgnoreCase(myaction)) {
			myforward = performModifyT12_programa(mapping, form, request,
					response);
		} else if ("modifyT12_programaDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT12_programaDo(mapping, form, request,
					response);
		} else if ("getT12_programaDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT12_programaDisp(mapping, form, request,
					response);
		} else if ("t12_programa_busi_menu".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_busi_menu(mapping, form, request,
					response);
		} else if ("t12_programa_busi_role".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_busi_role(mapping, form, request,
					response);
		} else if ("t12_programa_busi_role_do".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_busi_role_do(mapping, form,
					request, response);
		} else if ("getT12_programaAllList".equalsIgnoreCase(myaction)) {
			myforward = performGetT12_programaAllList(mapping, form, request,
					response);
		} else if ("setT12_programaIndex".equalsIgnoreCase(myaction)) {
			myforward = performSetT12_programaIndex(mapping, form, request,
					response);
		} else if ("t12_programa_generate_index".equalsIgnoreCase(myaction)) {
			myforward = performAgainGenerateIndex(mapping, form, request,
					response);
		} 

		return myforward;
	}
	
	/**
	 * Shows the menu view without loading any data and always forwards to success.
	 */
	public ActionForward performT12_programa_busi_menu(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{
			ActionErrors errors = new ActionErrors();
			
		return actionMapping.findForward("success");
	}

	/**
	 * 功能：t12_programa的列表显示处理。
	 */
	public ActionForward performGetT12_programa_busiList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();
		ArrayList t12_programaList = new ArrayList();
		HashMap releasetypeMap = new HashMap();
		String categoryname = null;
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();
		try {

			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// The paging URL is built as context path + "/cms" + mapping path + ".do"; for example
			// "/app" and "/t12_programa_busi" give "/app/cms/t12_programa_busi.do".
			String url = request.getContextPath() + "/" + "cms"
					+ actionMapping.getPath() + ".do";
			// A categorykey already on the form wins; the request parameter is used only when the
			// form value is blank.
			if(StringUtils.isBlank(form.getCategorykey())){
				form.setCategorykey(request.getParameter("categorykey"));
			}
			
			t12_programa.setCategorykey(form.getCategorykey());
			// applytype "2" is put on the form before the search object is built and on the
			// returned object afterwards, so both the count and the list query are filtered with
			// "2".
			form.setApplytype("2");
			t12_programa = (T12_programa) this.getSearchObject(t12_programa,
					request, form, "getT12_programa_busiCount", url);

			// A flag of "1" marks a new search, whose criteria are then saved for later page
			// requests.
			if (t12_programa.getNewsearchflag().equals("1")) {
				saveSearchObject(t12_programa, request);
			}

			t12_programa.setApplytype("2");

			// The first record is derived from the requested page number, and at most
			// getIntPageSize rows are fetched.
			t12_programaList = t12_programaDAO.getT12_programa_busiList(
					sqlMap, t12_programa, this.getStartRec(t12_programa
					.getIntPage()), this.getIntPageSize());

			// The criteria and paging values are copied back so the page shows what was searched.
			PropertyUtils.copyProperties(form, t12_programa);

			releasetypeMap = cm.getMapFromCache("T11201");
			LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			// The display name is the cached map's entry for the categorykey, or null when the key
			// is absent.
			categoryname = (String) t12_ca_programaMap.get(form.getCategorykey());
			
		} catch (Exception e) {
			// On any error the message is shown and the failure view opens; the finally block
			// still sets the list (possibly empty) and the name (possibly null).
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{
			// 返回当前页面的所在栏目表数组值
			// 放入request，以便取得所有信息
			request.setAttribute("releasetypeMap", this.getOptionsListByMap(
					releasetypeMap, null, true));
			request.setAttribute("categoryname", categoryname);
			request.setAttribute("t12_programaList", t12_programaList);
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能：分类的栏目权限配置页面显示处理。
	 */
	public ActionForward performT12_programa_busi_power(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context
				.getBean("t12_programa_powerDAO");
		T12_programa_power t12_programa_power = new T12_programa_power();
		T12_programa t12_programa = new T12_programa();

		HashMap secLevMap = null;
		HashMap categoryMap = null;

		try {

			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// A key picked from a selection list replaces the form's programakey; only the first
			// selected key is used.
			if (form.getSelectprogramakey() != null
					&& form.getSelectprogramakey().length > 0) {
				form.setProgramakey(form.getSelectprogramakey()[0]);
			}

			t12_programa_power = t12_programa_powerDAO
					.getT12_programa_powerDisp(sqlMap, form.getProgramakey());

			// When no power row exists, or its key is blank, every flag defaults to "0" so the
			// page shows all options switched off.
			if (t12_programa_power == null
					|| StringUtils.trimToEmpty(
							t12_programa_power.getProgramakey()).equals("")) {
				if (t12_programa_power == null) {
					t12_programa_power = new T12_programa_power();
				}
				t12_programa_power.setIsaudit("0");
				t12_programa_power.setIsdownload("0");
				t12_programa_power.setIsrelation("0");
				t12_programa_power.setIsrepleyaudit("0");
				t12_programa_power.setIsreply("0");
				t12_programa_power.setIsshowhistory("0");
				t12_programa_power.setIsartcategory("0");
			}

			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form
					.getProgramakey());

			// Both cached maps are turned into option lists in the finally block, without an empty
			// first entry.
			secLevMap = cm.getMapFromCache("T10029");
			categoryMap = cm.getMapFromCache("t12_categoryMap");

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{

			request.setAttribute("t12_programa_power", t12_programa_power);
			request.setAttribute("t12_programa", t12_programa);
			request.setAttribute("secLevMap", this.getOptionsListByMap(secLevMap,
					null, false));
			request.setAttribute("categoryMap", this.getOptionsListByMap(
					categoryMap, null, false));
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能:修改审核状态
	 */
	public ActionForward performT12_programa_busi_auditstat(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		IModule moduleService = (IModule) context.getBean("moduleService");
		T12_programa t12_programa = new T12_programa();

		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form
					.getProgramakey());

			// The transaction starts after the read, so adding or deleting the module row and
			// updating the status commit together or not at all.
			sqlMap.startTransaction();

			// Toggles the status: "1" becomes "0" and the module rows are removed; any other
			// value, including null or blank, becomes "1" and a module row is added.
			if (StringUtils.trimToEmpty(t12_programa.getAuditstat()).equals(
					"1")) {
				form.setAuditstat("0");
				t12_programa.setAuditstat("0");
				deleteT00_module(sqlMap, t12_programa);
			} else {
				form.setAuditstat("1");
				t12_programa.setAuditstat("1");
				moduleService.addT00_module(sqlMap, t12_programa, request);
			}
			
			Authorization auth = this.getAuthorization(request);
			t12_programa.setModifier(auth.getT00_user().getUsername());
			t12_programa.setModifydate(DateUtils.getCurrTime());
			t12_programaDAO.modifyT12_programa_auditstat(sqlMap, t12_programa);

			// If the commit is not reached, endTransaction in the finally block ends the
			// transaction without committing it.
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{

			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能：栏目修改页面显示，并列出栏目的字段信息。
	 */
	public ActionForward performModifyT12_programa(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();
		List t12_programa_colsList = null;
		String categoryname = null;
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context
				.getBean("t12_programa_colsDAO");
		T12_programa t12_programa = new T12_programa();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			// With a selection, actionByRight is "true" and the first key is used; without one,
			// the categorykey field holds the programa key.
			if (form.getSelectprogramakey() != null
					&& form.getSelectprogramakey().length >= 1) {
				request.setAttribute("actionByRight", "true");
				form.setProgramakey(form.getSelectprogramakey()[0]);
			}
			else {
				form.setProgramakey(form.getCategorykey());
				form.setCategorykey("");
			}
			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form
					.getProgramakey());
			// Copying the loaded record overwrites the form, including the categorykey cleared
			// above, before the category name is looked up.
			PropertyUtils.copyProperties(form, t12_programa);
			LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			categoryname = (String) t12_ca_programaMap.get(form.getCategorykey());
			
			// The programa's field definitions are listed for the edit page.
			t12_programa_colsList = t12_programa_colsDAO
					.getT12_programa_colsListByPrograma(sqlMap, t12_programa);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{
			request.setAttribute("categoryname", categoryname);
			request.setAttribute("t12_programa_colsList", t12_programa_colsList);
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能：修改栏目名
	 */
	public ActionForward performModifyT12_programaDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// The form fields are copied into a new record; only the name update is then run,
			// outside a transaction.
			PropertyUtils.copyProperties(t12_programa, form);

			Authorization auth = this.getAuthorization(request);
			t12_programa.setModifier(auth.getT00_user().getUsername());
			t12_programa.setModifydate(DateUtils.getCurrTime());

			t12_programaDAO.modifyT12_programaname(sqlMap, t12_programa);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能：添加/修改表单权限信息。
	 */
	public ActionForward performT12_programa_busi_power_do(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();
		T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context
				.getBean("t12_programa_powerDAO");
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO) context
				.getBean("t12_article_coderuleDAO");
		T12_programa_power t12_programa_power = new T12_programa_power();

		try {

			// This action uses the power form type, not the programa form used by the other
			// handlers.
			T12_programa_powerActionForm form = (T12_programa_powerActionForm) actionForm;

			Authorization auth = this.getAuthorization(request);

			PropertyUtils.copyProperties(t12_programa_power, form);

			// Creator and modifier are both set to the current user and time; whether the row is
			// inserted or updated decides which of them are stored.
			t12_programa_power.setCreator(auth.getT00_user().getUsername());
			t12_programa_power.setCreatedate(DateUtils.getCurrTime());

			t12_programa_power.setModifier(auth.getT00_user().getUsername());
			t12_programa_power.setModifydate(DateUtils.getCurrTime());
			
			// When article categories are switched off ("0"), the category type is cleared so no
			// stale type stays saved.
			if("0".equals(t12_programa_power.getIsartcategory())){
				t12_programa_power.setArtcategorytype("");
			}

			// Upsert: a missing row or a blank stored key leads to an insert, and anything else to
			// an update.
			T12_programa_power temp = t12_programa_powerDAO
					.getT12_programa_powerDisp(sqlMap, form.getProgramakey());
			if (temp == null
					|| StringUtils.trimToEmpty(temp.getProgramakey()).equals(
							"")) {
				t12_programa_powerDAO.insertT12_programa_power(sqlMap,
						t12_programa_power);
			} else {
				t12_programa_powerDAO.modifyT12_programa_power(sqlMap,
						t12_programa_power);
			}

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能：该方法的功能是查询某个t12_programa的详细信息。表主键:programakey
	 */
	public ActionForward performGetT12_programaDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context
				.getBean("t12_programa_colsDAO");

		List t12_programa_colsList = null;
		T12_programa t12_programa = new T12_programa();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// A blank form key falls back to the categorykey request parameter; a key from the
			// form marks the request with actionByRight "yes".
			String programakey = form.getProgramakey();
			if(StringUtils.isBlank(programakey)){
				programakey = request.getParameter("categorykey");
			}else{
				request.setAttribute("actionByRight", "yes");
			}
			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, programakey
					);

			PropertyUtils.copyProperties(form, t12_programa);
			// The filled form is also stored under its attribute name so the view finds it by that
			// name.
			request.setAttribute("t12_programaActionForm", form);
			t12_programa_colsList = t12_programa_colsDAO
					.getT12_programa_colsListByPrograma(sqlMap, t12_programa);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{
			request.setAttribute("t12_programa_colsList", t12_programa_colsList);
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 分类/栏目的权限管理显示页 功能：检查栏目对应表是否存在。 功能：显示授权角色。
	 */
	public ActionForward performT12_programa_busi_role(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();
		T00_moduleDAO t00_moduleDAO = (T00_moduleDAO) context
				.getBean("t00_moduleDAO");
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();
		T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context
				.getBean("t12_programa_powerDAO");
		T12_programa_power t12_programa_power = new T12_programa_power();

		// Defaults to true so that only programas with isstructure "1" can report a missing table.
		boolean isExist = true;
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form
					.getProgramakey());
			PropertyUtils.copyProperties(form, t12_programa);
			if ("1".equalsIgnoreCase(t12_programa.getIsstructure())) {
				// The table name is the prefix from getDefTablePre followed by the programa key;
				// the error text spells the prefix as "T12_A_".
				isExist = isExistTable(getDefTablePre(t12_programa) + form.getProgramakey());
				if (!isExist){
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", "栏目[" + t12_programa.getProgramaname() + "]对应表[" + "T12_A_" + form.getProgramakey() + "]未创建,请先创建栏目对应表！"));
	
					saveMessages(request, errors);
				}

			}

			// Roles are looked up by the programa's module key, "A" + programakey.
			List list = t12_programaDAO.getT00_roleDispList(sqlMap, "A"
					+ form.getProgramakey());

			if (list != null) {
				String rolenames = "";
				String rolekeys = "";
				Iterator it = list.iterator();
				Map map = null;
				// Names and keys are joined with commas. For example, rows (editor, k1) and
				// (admin, k2) give "editor,admin," and "k1,k2,", and the trailing comma is cut
				// below.
				while (it.hasNext()) {
					map = (Map) it.next();
					rolenames += map.get("ROLENAMES") + ",";
					rolekeys += map.get("ROLEKEYS") + ",";
				}

				// The keys are non-empty only when at least one row was read, so the
				// trailing-comma cut never works on an empty string.
				if (rolekeys != null && !"".equals(rolekeys)) {
					rolenames = rolenames
							.substring(0, rolenames.length() - 1);
					rolekeys = rolekeys.substring(0, rolekeys.length() - 1);
					form.setRolenames(rolenames);
					form.setRolekeys(rolekeys);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{
			// Always set, including on failure, so the page can tell whether the table check
			// passed.
			request.setAttribute("isExist", isExist);

		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能：栏目对角色授权处理。
	 */
	public ActionForward performT12_programa_busi_role_do(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{

		ActionErrors errors = new ActionErrors();

		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// The transaction covers the role rewrite, the module change and the status update, so
			// they commit together.
			sqlMap.startTransaction();

			T12_programaDAO t12_programaDAO = (T12_programaDAO) context
					.getBean("t12_programaDAO");
			IModule moduleService = (IModule) context.getBean("moduleService");
			T12_programa t12_programa = new T12_programa();
			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form
					.getProgramakey());
			// The record's category key is put on the form because setRoles2programa also grants
			// each role on the category.
			form.setCategorykey(t12_programa.getCategorykey());
			String isartcategory = getIsartcategory(form.getProgramakey());
			request.setAttribute("isartcategory", isartcategory);
			
			// Roles and module rows change only for programas with issearch "1"; a current status
			// of "1" removes the module row, and any other status adds it.
			if ("1".equalsIgnoreCase(t12_programa.getIssearch())) {
				setRoles2programa(form);
				if ("1".equalsIgnoreCase(t12_programa.getAuditstat()))
					deleteT00_module(sqlMap, t12_programa);
				else
					moduleService.addT00_module(sqlMap, t12_programa, request);
			}

			// The status is then flipped, as in the audit handler: "1" becomes "0", and anything
			// else becomes "1".
			if (StringUtils.trimToEmpty(t12_programa.getAuditstat()).equals(
					"1")) {
				form.setAuditstat("0");
				t12_programa.setAuditstat("0");
			} else {
				form.setAuditstat("1");
				t12_programa.setAuditstat("1");
			}
			
			Authorization auth = this.getAuthorization(request);
			t12_programa.setModifier(auth.getT00_user().getUsername());
			t12_programa.setModifydate(DateUtils.getCurrTime());
			t12_programaDAO.modifyT12_programa_auditstat(sqlMap, t12_programa);

			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{

			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return actionMapping.findForward("success");
	}
	
	/**
	 * Returns the power row's isartcategory, or "0" when no row exists; a found row's value is
	 * returned as stored.
	 */
	private String getIsartcategory(String programakey) throws Exception {
		String isartcategory = "0";
		try {
			T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context
				.getBean("t12_programa_powerDAO");
			T12_programa_power t12_programa_power = new T12_programa_power();
			
			t12_programa_power = t12_programa_powerDAO
					.getT12_programa_powerDisp(sqlMap, programakey);
			// 栏目未配置权限时保持默认值
			if (t12_programa_power != null) {
				isartcategory = t12_programa_power.getIsartcategory();
			}
		} catch (Exception e) {
			// Any failure is passed to the caller unchanged, which rolls back the caller's
			// transaction.
			throw e;
		}
		
		return isartcategory;
	}

	/**
	 * Replaces the role grants for module "A" + programakey with the comma-separated keys on the
	 * form, and grants each role on the category as well.
	 */
	private void setRoles2programa(T12_programaActionForm form)
			throws Exception
	{
		// Nothing changes when no role keys are given, so an empty submission leaves the existing
		// grants in place.
		if (form.getRolekeys() == null || "".equals(form.getRolekeys())) {
			return;
		}
		String[] rolekeys = StringUtils.split(form.getRolekeys(), ",");
		// The split drops empty tokens, so a value such as "," gives an empty array and also
		// returns early.
		if (rolekeys == null || rolekeys.length <= 0) {
			return;
		}

		T00_role_authDAO t00_role_authDAO = (T00_role_authDAO) context
				.getBean("t00_role_authDAO");
		T00_role_auth t00_role_auth = new T00_role_auth();

		// 删除栏目对应的角色权限
		t00_role_auth.setModulekey("A" + form.getProgramakey());
		// All existing grants for the programa are deleted before the inserts, so the new list
		// replaces the old one; category grants are not deleted.
		t00_role_authDAO.deleteRole_auth(sqlMap, t00_role_auth);

		for (int i = 0; i < rolekeys.length; i++) {
			// 向T00_role_auth，写入栏目授权角色数据
			t00_role_auth = new T00_role_auth();
			t00_role_auth.setRolekey(rolekeys[i]);
			t00_role_auth.setModulekey("A" + form.getProgramakey());
			// A failed programa grant throws and ends the loop; the caller's transaction then
			// rolls back the delete as well.
			t00_role_authDAO.insertT00_role_auth(sqlMap, t00_role_auth);
			try {
				// 为分类授权，已存在时忽略异常
				t00_role_auth.setRolekey(rolekeys[i]);
				// The same object is reused with the category's module key.
				t00_role_auth.setModulekey("A" + form.getCategorykey());
				t00_role_authDAO.insertT00_role_auth(sqlMap, t00_role_auth);
			} catch (Exception e) {
				
			}
		}
	}

	/**
	 * Removes the programa's module row, and also the category's row when the category held no
	 * other child.
	 */
	private void deleteT00_module(SqlMapClient sqlMap, T12_programa t12_programa) throws Exception {
		T00_moduleDAO t00_moduleDAO = (T00_moduleDAO) context
				.getBean("t00_moduleDAO");
		// The child count is read before any delete, so it still includes this programa. For
		// example, a count of 1 removes both rows, while 3 removes only the programa's row.
		int cateNum = t00_moduleDAO.getChildCount(sqlMap, "A" + t12_programa.getCategorykey()); 
		try {
			//删除栏目模块信息，不删除分类
			t00_moduleDAO.deleteT00_module(sqlMap, "A"
					+ t12_programa.getProgramakey());
			
			//如果分类下面无栏目，则删除该分类
			if(cateNum <= 1){
				t00_moduleDAO.deleteT00_module(sqlMap, "A"
						+ t12_programa.getCategorykey());
			}
		} catch (Exception e) {
			// Delete errors are printed and swallowed, so the caller goes on to change and commit
			// the status anyway; an error from getChildCount is passed on.
			e.printStackTrace();
		}
	}

	/**
	 * 功能： 获取栏目列表（不分栏目）
	 * 
	 */

	public ActionForward performGetT12_programaAllList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{
		// Lists programas across all categories, with no applytype filter, and shows the current
		// cms_index setting.
		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T00_system_paramDAO t00_system_paramDAO = (T00_system_paramDAO) context
				.getBean("t00_system_paramDAO");
		T12_programa t12_programa = new T12_programa();
		T00_system_param param = new T00_system_param();
		// The category map is read before the try, so it is available to the finally block.
		LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");

		ArrayList t12_programaList = new ArrayList();
		HashMap releasetypeMap = new HashMap();
		try {

			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			String url = request.getContextPath() + "/" + "cms"
					+ actionMapping.getPath() + ".do";
			
			if(StringUtils.isBlank(form.getCategorykey())){
				form.setCategorykey(request.getParameter("categorykey"));
			}
			// Paging uses its own count query, getT12_programaAllListCount.
			t12_programa = (T12_programa) this.getSearchObject(t12_programa,
					request, form, "getT12_programaAllListCount", url);

			if (t12_programa.getNewsearchflag().equals("1")) {
				saveSearchObject(t12_programa, request);
			}

			t12_programaList = t12_programaDAO.getT12_programaAllList(sqlMap,
					t12_programa, this.getStartRec(t12_programa.getIntPage()),
					this.getIntPageSize());

			PropertyUtils.copyProperties(form, t12_programa);

			releasetypeMap = cm.getMapFromCache("T11201");
			// Reads the cms_index parameter of type cms; its value is shown as paramvalue.
			param.setParamkey("cms_index");
			param.setParamtype("cms");
			param = t00_system_paramDAO.getT00_system_paramDisp3(sqlMap, param);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally{

			// 返回当前页面的所在栏目表数组值
			// 放入request，以便取得所有信息
			request.setAttribute("paramvalue", param.getParamvalue());
			request.setAttribute("releasetypeMap", this.getOptionsListByMap(
					releasetypeMap, null, true));
			request.setAttribute("t12_ca_programaMap", this.getOptionsListByMap(
					t12_ca_programaMap, null, true));
			request.setAttribute("t12_programaList", t12_programaList);
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能： 设置系统参数cms_index
	 * 
	 */

	public ActionForward performSetT12_programaIndex(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T00_system_paramDAO t00_system_paramDAO = (T00_system_paramDAO) context
				.getBean("t00_system_paramDAO");

		T00_system_param param = new T00_system_param();
		// The new value comes straight from the paramvalue request parameter and is stored as
		// given.
		String paramvalue = request.getParameter("paramvalue");

		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			param.setParamkey("cms_index");
			param.setParamtype("cms");
			param.setParamvalue(paramvalue);

			t00_system_paramDAO.modifyT00_system_param4(sqlMap, param);
			// The system-parameter cache is synced after the update, so later cache reads return
			// the new value.
			cm.syncCache("t00_system_param");

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 功能： 重新生成索引
	 */
	public ActionForward performAgainGenerateIndex(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		DbIndexHandle dbIndexHandle = (DbIndexHandle) context.getBean("dbIndexHandle");
		FileIndexHandle fileIndexHandle = (FileIndexHandle) context.getBean("fileIndexHandle");
		// A missing type is treated as an empty string.
		String type = request.getParameter("type") == null ? "" : request.getParameter("type");
		String forward = "success";
		String[] keys = new String[] {};
		 
		
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// "program" rebuilds the index for each selected programa and forwards to success; any
			// other type uses the selectedid keys and forwards to fileSuccess for "file" and to
			// dbSuccess otherwise.
			if("program".equals(type)){
				keys = form.getSelectprogramakey();
			}else{
				keys = form.getSelectedid();
				forward =  "file".equals(type) ? "fileSuccess" : "dbSuccess";
			} 
			 
			// A blank type indexes nothing, yet the forward is still dbSuccess.
			if(!"".equals(type))
			for(int i=0; i<keys.length; i++){ 
				if("program".equals(type)){
					dbIndexHandle.rebuildIndex(keys[i]);
				}else{
					if("db".equals(type)){
						// "db" keys are added through the database handler; any other non-blank
						// type except "program" goes to the file handler.
						dbIndexHandle.addIndexHandle(keys[i]);
					}else{
						fileIndexHandle.addIndexHandle(keys[i]);
					}
					
				}
			} 
		} catch (Exception e) {
			// An error on one key stops the loop; keys indexed before it keep their index and the
			// failure view opens.
			e.printStackTrace();
			errors.add(
					org.apache.struts.action.ActionErrors.GLOBAL_MESSAGE,
					new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward(forward);
	}

}
