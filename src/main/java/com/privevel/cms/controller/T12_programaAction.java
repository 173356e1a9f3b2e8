/*
 * Serves every request for programa records and their content tables, choosing a handler from the
 * mapping parameter in execute. The list, add, modify, delete and display handlers read and write
 * programa rows, their power row, their pp_programa settings and their module-tree entry. They use
 * DAOs looked up from the inherited context, plus the shared sqlMap and cache manager cm. The
 * table handlers store a content table's definition and column rows, and for "create" requests
 * they build and run a create or alter script through TableManager. Column definitions arrive as
 * one delimited string that getColumnList splits into edited and new columns. Every write follows
 * the same order: startTransaction, DAO calls, commitTransaction, then endTransaction in a finally
 * block.
 */
package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.common.constant.CmsConstant;
import com.privevel.cms.common.constant.DataType;
import com.privevel.cms.common.lucene.block.define.DefineBlockManager;
import com.privevel.cms.common.lucene.block.dto.DefineBlockForm;
import com.privevel.cms.common.table.TableManager;
import com.privevel.cms.common.table.dto.Column_info;
import com.privevel.cms.common.table.dto.Table_info;
import com.privevel.cms.dao.T12_ca_programaDAO;
import com.privevel.cms.dao.T12_pp_programaDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_defcolsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_programa_tableDAO;
import com.privevel.cms.dao.T12_programa_table_relDAO;
import com.privevel.cms.dto.T12_pp_programa;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_defcols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_programa_table;
import com.privevel.cms.dto.T12_programa_table_rel;
import com.privevel.common.Authorization;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.util.DateUtils;
import com.privevel.platform.dao.T00_moduleDAO;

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
 * Handlers report a caught exception by saving it as an "error.common" message and returning the
 * mapping's "failure" forward.
 */
public class T12_programaAction extends CmsBaseAction {

	public T12_programaAction() {
		super();
	}

	/**
	 * preExecute runs before any dispatch, and its forward is the starting value of myforward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		// The operation name comes from the mapping's parameter attribute, not from a request
		// parameter.
		String myaction = mapping.getParameter();
		// pre operation
		myforward = preExecute(mapping, form, request, response);
		// if the return flag is false then go back.
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			// When preExecute sets the request attribute goWayFlag to "false", the request ends
			// here with preExecute's forward and no handler runs.
			return myforward;
		}

		// Names are compared ignoring case; a parameter that matches no branch leaves myforward as
		// the forward preExecute returned.
		if ("getT12_programaList".equalsIgnoreCase(myaction)) {
			myforward = performGetT12_programaList(mapping, form, request, response);
		} else if ("addT12_programa".equalsIgnoreCase(myaction)) {
			myforward = performAddT12_programa(mapping, form, request, response);
		} else if ("addT12_programaDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT12_programaDo(mapping, form, request, response);
		} else if ("modifyT12_programa".equalsIgnoreCase(myaction)) {
			myforward = performModifyT12_programa(mapping, form, request, response);
		} else if ("modifyT12_programaDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT12_programaDo(mapping, form, request, response);
		} else if ("deleteT12_programaDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT12_programaDo(mapping, form, request, response);
		} else if ("getT12_programaDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT12_programaDisp(mapping, form, request, response);
		} else if ("t12_programa_table".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table(mapping, form, request, response);
		} else if ("t12_programa_table_modify_save".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_modify_save(mapping, form, request, response);
		} else if ("t12_programa_table_modify_do".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_modify_do(mapping, form, request, response);
		} else if ("t12_programa_table_add".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_add(mapping, form, request, response);
		} else if ("t12_programa_table_add_save".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_add_save(mapping, form, request, response);
		} else if ("t12_programa_table_add_do".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_add_do(mapping, form, request, response);
		} else if ("t12_programa_table_copy".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_copy(mapping, form, request, response);
		} else if ("t12_programa_table_copy_save".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_copy_save(mapping, form, request, response);
		} else if ("t12_programa_table_copy_do".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_table_copy_do(mapping, form, request, response);
		} else if ("indexT12_programa".equalsIgnoreCase(myaction)) {
			myforward = performT12_programa_index(mapping, form, request,
					response);
		}
		return myforward;

	}
	
	/**
	 * 栏目索引页面
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performT12_programa_index(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		
		// Loads no data; the page only needs the success forward.
		return actionMapping.findForward("success");
	}

	/**
	 * Description:查询‘栏目选择’列表
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT12_programaList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		request.getSession();

		List t12_programaList = new ArrayList();
		HashMap releasetypeMap = new HashMap();
		LinkedHashMap t12_ca_programaMap = null;

		T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context
				.getBean("t12_ca_programaDAO");
		/* 声明T12_programaDAO对象 */
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();

		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			// With context path "/app" and action path "/t12_programa/list", this gives
			// "/app/cms/t12_programa/list.do". The value is handed to getSearchObject together
			// with the name of the count statement.
			String url = request.getContextPath() + "/"
					+ "cms"
					+ actionMapping.getPath() + ".do";

			String categorykey = null;
			// The form's categorykey wins; the request parameter is read only when the form value
			// is blank, and the result is written back to the form and the search object.
			if (StringUtils.isBlank(form.getCategorykey())) {
				categorykey = request.getParameter("categorykey");
			} else {
				categorykey = form.getCategorykey();
			}
			form.setCategorykey(categorykey);
			t12_programa.setCategorykey(categorykey);

			// getSearchObject returns the object the query uses, which may not be the one passed
			// in. That is why t12_programa is reassigned before newsearchflag and the page number
			// are read from it.
			t12_programa = (T12_programa) getSearchObject(t12_programa,
					request, form, "getT12_programaListCount", url);

			// The search object is stored through saveSearchObject only when newsearchflag is "1".
			if (t12_programa.getNewsearchflag().equals("1")) {
				saveSearchObject(t12_programa, request);
			}

			// 调用“getT12_programaList”查询sql(引用sqlmap)
			t12_programaList = t12_programaDAO.getT12_programaList(sqlMap, t12_programa, getStartRec(t12_programa.getIntPage()), this.getIntPageSize());
			// 把t12_programa值传回“t12_programaActionForm”
			PropertyUtils.copyProperties(form, t12_programa);

			LinkedHashMap flagMap = cm.getMapFromCache("T10001");
			// The "2" entry is passed alongside flagMap; "2" is the same flag value that
			// performDeleteT12_programaDo writes when deleting.
			HashMap flag_noMap = new HashMap();
			flag_noMap.put("2", "删除");
			LinkedHashMap auditstatMap = cm.getMapFromCache("T11206");

			// 取定制展现流程配置
			releasetypeMap = cm.getMapFromCache("T11201");

			// This list page passes true as the third argument, while preSelectOptions passes
			// false for the same maps.
			request.setAttribute("releasetypeMap", this.getOptionsListByMap(releasetypeMap, null, true));
			request.setAttribute("auditstatMap", this.getOptionsListByMap(auditstatMap, null, true));
			request.setAttribute("flagMap", this.getOptionsListByMap(flagMap, flag_noMap, true));

			// 栏目树
			t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			// When categorykey is not in the cached category map, categoryname is null.
			String categoryname = (String) t12_ca_programaMap.get(categorykey);
			request.setAttribute("categoryname", categoryname);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// 把“t12_programaList”存放到request
		request.setAttribute("t12_programaList", t12_programaList);

		return actionMapping.findForward("success");
	}

	/**
	 * 添加方法 perform&Action中方法名+ Do.
	 */
	public ActionForward performAddT12_programa(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// The category's display name is looked up in the cached category map by the form's
			// categorykey, which should already hold the chosen category.
			String categorykey = form.getCategorykey();
			LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			form.setCategorykey_disp((String) t12_ca_programaMap.get(categorykey));
			
			this.preSelectOptions(request);
			// A new record starts with display sequence "100", and the form is republished so the
			// page reads these prefilled values.
			form.setDispseq("100");
			request.setAttribute("t12_programaActionForm", form);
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
	 * 添加方法 perform&Action中方法名+ Do.
	 */
	public ActionForward performAddT12_programaDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		/* 声明T12_programaDAO对象 */
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();
		boolean isSucc = false;
		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			// 把form值传回“t12_programa”
			PropertyUtils.copyProperties(t12_programa, form);
			// The key is "P" followed by the next value of the T12_programa__programakey sequence,
			// for example sequence value 57 gives "P57". It is fetched before startTransaction.
			t12_programa.setProgramakey("P"+ getSequenceNextVal("T12_programa__programakey"));
			t12_programa.setCreator(auth.getT00_user().getUsername());
			t12_programa.setCreatedate(DateUtils.getCurrTime());
			
			// New records start with audit state "0".
			t12_programa.setAuditstat("0");

			// Each new programa gets a power row with fixed initial switches. Its isaudit value
			// "1" is passed on to the search block definition further down.
			T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context.getBean("t12_programa_powerDAO");
			T12_programa_power t12_programa_power = new T12_programa_power();
			t12_programa_power.setProgramakey(t12_programa.getProgramakey());
			t12_programa_power.setIsaudit("1");
			t12_programa_power.setIsreply("1");
			t12_programa_power.setIsrepleyaudit("0");
			t12_programa_power.setIsrelation("1");
			t12_programa_power.setIsdownload("1");
			t12_programa_power.setIsshowhistory("1");
			t12_programa_power.setIsartcategory("0");
			t12_programa_power.setSecretlevel("1");
			t12_programa_power.setCreator(auth.getT00_user().getUsername());
			t12_programa_power.setCreatedate(DateUtils.getCurrTime());
			t12_programa_power.setModifier(auth.getT00_user().getUsername());
			t12_programa_power.setModifydate(DateUtils.getCurrTime());
			
			//开始事务
			this.sqlMap.startTransaction();
			// 调用insertT12_programa新增数据
			t12_programaDAO.insertT12_programa(sqlMap, t12_programa);
			t12_programa_powerDAO.insertT12_programa_power(sqlMap, t12_programa_power);
			
			// This DAO is created directly rather than taken from context.
			T12_pp_programaDAO t12_pp_programaDao = new T12_pp_programaDAO();

			// The settings row is read from the template for the form's applytype, then given the
			// new programakey so the insert creates a row for this programa. If the DAO returns
			// null, setProgramakey throws, the commit is skipped and the failure forward is
			// returned.
			T12_pp_programa t12_pp_programa = t12_pp_programaDao.getT12_ap_programaDisp(sqlMap, form.getApplytype());
			t12_pp_programa.setProgramakey(t12_programa.getProgramakey());
			
			//未配置是否生成静态页时：发布类型为3则不生成，否则生成
			if(StringUtils.isEmpty(t12_pp_programa.getIsstructure())){
				if("3".equals(form.getReleasetype())){
					t12_pp_programa.setIsstructure("0");
				}else {
					t12_pp_programa.setIsstructure("1");
				}
			}
			//未配置是否进行内容管理时，默认进行
			if(StringUtils.isEmpty(t12_pp_programa.getIscontent())){
				t12_pp_programa.setIscontent("1");
			}
			//未配置是否进行搜索时，默认进行
			if(StringUtils.isEmpty(t12_pp_programa.getIssearch())){
				t12_pp_programa.setIssearch("1");
			}
			// The description is cleared so that the template's description is not copied into the
			// programa's own settings row.
			t12_pp_programa.setDes("");
			t12_pp_programaDao.insertT12_pp_programa(sqlMap, t12_pp_programa);
			// The block definition carries the new key and name, the shared sqlMap, block type
			// "cms" and the power row's audit flag.
			DefineBlockForm dbf= new DefineBlockForm();
			dbf.setCms_programkey(t12_programa.getProgramakey());
			dbf.setCms_programname(t12_programa.getProgramaname());
			dbf.setCommon_sqlMapClient(sqlMap);
			dbf.setCommon_block_type("cms");
			dbf.setIsAudit(t12_programa_power.getIsaudit());
			// This if has no braces, so it guards only the DefineBlockManager.defineBlock call on
			// the next line. Blocks are defined only when issearch ends up "1", either from the
			// template or from the default above.
			if("1".equalsIgnoreCase(t12_pp_programa.getIssearch()))
			DefineBlockManager.defineBlock(dbf);
			//提交事务
			this.sqlMap.commitTransaction();
			
			// The dropdown options and category name are set only after the commit, for the page
			// shown next.
			this.preSelectOptions(request);
	        LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			String categoryname = (String) t12_ca_programaMap.get(form.getCategorykey());
			request.setAttribute("categoryname", categoryname);
			// The "t12_programa" cache is synced only after a successful commit, so cached data
			// does not include rows that failed to save.
			cm.syncCache("t12_programa");
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				// endTransaction runs on success and on failure. Its own exception is printed and
				// swallowed so that it cannot replace the forward already chosen.
				this.sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 修改方法 perform&Action中方法名+ Do.
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT12_programa(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		/* 声明T12_programaDAO对象 */
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();

		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			// Only the first selected key is edited, even when several were checked.
			String programakey = form.getSelectprogramakey()[0];
			String categorykey = form.getCategorykey();
			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, programakey);
			this.logger.debug("getApplytype:"+t12_programa.getApplytype());

			// The loaded record overwrites the form fields; categorykey is read before this so the
			// category name lookup below uses the value that came with the request.
			PropertyUtils.copyProperties(form, t12_programa);
			// 把t12_programa值传回“t12_programaActionForm”
			this.logger.debug("form.getApplytype():"+form.getApplytype());
			this.preSelectOptions(request);
			
	        LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			String categoryname = (String) t12_ca_programaMap.get(categorykey);
			request.setAttribute("categoryname", categoryname);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
        // The request attribute named t12_programaname holds the programakey.
        request.setAttribute("t12_programaname",t12_programa.getProgramakey());
		return actionMapping.findForward("success");

	}

	/**
	 * 修改方法 perform&Action中方法名+ Do.
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT12_programaDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		/* 声明T12_programaDAO对象 */
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();

		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// 把form值传回“t12_programa”
			PropertyUtils.copyProperties(t12_programa, form);
			Authorization auth = getAuthorization(request);
			t12_programa.setModifier(auth.getT00_user().getUsername());
			t12_programa.setModifydate(DateUtils.getCurrTime());
			// 开始事务
			this.sqlMap.startTransaction();
			// 调用modifyT12_programa修改数据
			t12_programaDAO.modifyT12_programa(sqlMap, t12_programa);
			
			//如果该栏目的"属性设置"中没有配置用户代码的数据,
			//则需要从模板配置中取"是否生成静态"字段的值设置该栏目的"属性设置"
			T12_pp_programaDAO t12_pp_programaDao = new T12_pp_programaDAO();
			// The settings row is rebuilt from the applytype template with the same defaults as in
			// performAddT12_programaDo.
			T12_pp_programa t12_pp_programa = t12_pp_programaDao.getT12_ap_programaDisp(sqlMap, form.getApplytype());
			t12_pp_programa.setProgramakey(t12_programa.getProgramakey());
			
			//未配置是否生成静态页时：发布类型为3则不生成，否则生成
			if(StringUtils.isEmpty(t12_pp_programa.getIsstructure())){
				if("3".equals(form.getReleasetype())){
					t12_pp_programa.setIsstructure("0");
				}else {
					t12_pp_programa.setIsstructure("1");
				}
			}
			//未配置是否进行内容管理时，默认进行
			if(StringUtils.isEmpty(t12_pp_programa.getIscontent())){
				t12_pp_programa.setIscontent("1");
			}
			//未配置是否进行搜索时，默认进行
			if(StringUtils.isEmpty(t12_pp_programa.getIssearch())){
				t12_pp_programa.setIssearch("1");
			}
			t12_pp_programa.setDes("");
			// The existing settings row decides between insert and update. When it is missing or
			// has an empty key a new row is inserted; otherwise it is overwritten with the values
			// rebuilt from the template.
			T12_pp_programa temp = t12_pp_programaDao.getT12_pp_programaDisp(sqlMap, t12_programa.getProgramakey());
			if(temp==null||StringUtils.isEmpty(temp.getProgramakey())){
				t12_pp_programaDao.insertT12_pp_programa(sqlMap, t12_pp_programa);
			}else{
				t12_pp_programaDao.modifyT12_pp_programa(sqlMap, t12_pp_programa);
			}
			
			// 提交事务
			this.sqlMap.commitTransaction();
			// Option lists and the category name are prepared after the commit, and the cache sync
			// follows.
			this.preSelectOptions(request);
	        LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			String categoryname = (String) t12_ca_programaMap.get(form.getCategorykey());
			request.setAttribute("categoryname", categoryname);
			cm.syncCache("t12_programa");
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				// 结束事务
				this.sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");

	}

	/**
	 * 删除方法 perform&Action中方法名+ Do.
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeleteT12_programaDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();

		/* 声明T12_programaDAO对象 */
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO) context.getBean("t12_programa_tableDAO");
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");

		T12_programa t12_programa = new T12_programa();

		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;

			// An empty selection is rejected before any transaction is started.
			if (form.getSelectprogramakey() == null|| form.getSelectprogramakey().length < 1) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
						"error.common", "请选择要删除的记录！"));
				saveMessages(request, errors);
				return actionMapping.findForward("failure");
			}
			Authorization auth = getAuthorization(request);
			// One DTO is reused for every key. Modifier, flag "2" and modifydate are set once, and
			// only programakey changes on each pass of the loop.
			t12_programa.setModifier(auth.getT00_user().getUsername());
			t12_programa.setFlag("2");
			t12_programa.setModifydate(DateUtils.getCurrTime());
			// 开始事务
			this.sqlMap.startTransaction();
			for (int i = 0; i < form.getSelectprogramakey().length; i++) {

				String programakey = form.getSelectprogramakey()[i];

				t12_programa.setProgramakey(programakey);
				
				// Columns and table rows are removed only when no other programa uses this
				// programa's table. With a count of 1 the shared table and its columns stay, and
				// only this programa's own rows are deleted.
				int otherUseCount = t12_programa_tableDAO.countT12_programa_table_useByOthers(sqlMap, t12_programa);
				if(otherUseCount<=0){
					t12_programa_colsDAO.deleteT12_programa_cols_by_programakey(sqlMap, t12_programa);
					t12_programa_tableDAO.deleteT12_programa_table_by_programakey(sqlMap, t12_programa);
				}
				
				// 调用deleteT12_programa删除数据
				t12_programaDAO.deleteT12_programa(sqlMap, t12_programa);
			
				// 删除树
				this.deleteT00_module("A" + programakey);
				
				//删除发布模板配置
				T12_pp_programaDAO t12_pp_programaDao = new T12_pp_programaDAO();
				// The settings row is deleted in the same transaction as the programa row.
				t12_pp_programaDao.deleteT12_pp_programa(sqlMap, programakey);
			}
			// 提交事务
			this.sqlMap.commitTransaction();
			// The category name is looked up again for the list page the forward leads to.
			this.preSelectOptions(request);
	        LinkedHashMap t12_ca_programaMap = cm.getMapFromCache("t12_ca_programaMap");
			String categoryname = (String) t12_ca_programaMap.get(form.getCategorykey());
			request.setAttribute("categoryname", categoryname);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				// 结束事务
				this.sqlMap.endTransaction();
			} catch (Exception e) {
			}
		}
		try {
			// 结束事务
			this.sqlMap.endTransaction();
		} catch (Exception e) {
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Description:查询 ‘查看栏目详细信息’
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT12_programaDisp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		/* 声明T12_programaDAO对象 */
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");

		T12_programa t12_programa = new T12_programa();
		try {
			// 生成 T12_programaActionForm
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			// 参数传入’编辑区’jsp
			String programakey = form.getProgramakey();
			// When the form has no programakey, the request parameter named categorykey is used as
			// the key to load. actionByRight is set to true only when the form supplied the key.
			if(StringUtils.isBlank(programakey)){
				programakey = request.getParameter("categorykey");
			}else{
				request.setAttribute("actionByRight", new Boolean(true));
			}
			// 调用sql，获取数据
			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap,programakey);
			// The loaded record is copied into the form, and the same record is then the filter
			// for the column query.
			PropertyUtils.copyProperties(form, t12_programa);

			request.setAttribute("t12_programaActionForm", form);
			// 栏目字段列表
			List t12_programa_colsList = t12_programa_colsDAO.getT12_programa_colsListByPrograma(sqlMap, t12_programa);
			request.setAttribute("t12_programa_colsList", t12_programa_colsList);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	
	public ActionForward performT12_programa_table(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO) context.getBean("t12_programa_tableDAO");
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		T01_db_linkDAO t01_db_linkDAO = new T01_db_linkDAO();
		T12_programa_cols t12_programa_cols = new T12_programa_cols();
		List t12_programa_colsList = null;
		Map defColsMap = null;
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			// A blank programakey is filled from the first selected key, but only when a selection
			// exists.
			if (StringUtils.trimToEmpty(form.getProgramakey()).equals("")&&form.getSelectprogramakey()!=null) {
				form.setProgramakey(form.getSelectprogramakey()[0]);
			}
			request.setAttribute("t12_programaActionForm", form);
			this.setYesNoMap(request);
			// The table row is found by programakey, and its tablecode names the table that the
			// column checks below query.
			T12_programa_table table = t12_programa_tableDAO.getT12_programa_tableByProgramakey(sqlMap, form.getProgramakey());
			request.setAttribute("t12_programa_table", table);
			
			t12_programa_cols.setProgramakey(form.getProgramakey());
			ArrayList colsList = t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
			HashMap colsMap = new HashMap();
			for(int i=0;i<colsList.size();i++){
				T12_programa_cols dto = (T12_programa_cols)colsList.get(i);
				// For column C_12 on table T_P57 this gives "select count(C_12) from T_P57". Only
				// columns for which checkSql returns true are added to colsMap.
				String sql = "select count("+dto.getColkey()+") from "+table.getTablecode();
				if(this.checkSql(sql)){
					colsMap.put(dto.getColkey(), dto.getColname());
				}
			}
			// colsMap, keyed by column key and holding column names, is passed to the iscreate
			// query along with the programakey filter.
			t12_programa_colsList = t12_programa_colsDAO.getT12_programa_colsListBycol_iscreate(sqlMap, t12_programa_cols, colsMap);
				// The same filter DTO is then reused with isdefaultfield cleared and isshow "1" to
				// build the key and name strings for the sort dropdown.
				t12_programa_cols.setIsdefaultfield("");
				t12_programa_cols.setIsshow("1");
				this.setSortColumn(request, t12_programa_cols);
			// The default column map is read last, so an exception earlier leaves it null.
			defColsMap = this.getT12_programa_defcolsMap();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			// The finally block publishes both attributes even on the failure path, where either
			// may still be null.
			request.setAttribute("t12_programa_colsList", t12_programa_colsList);
			request.setAttribute("defColsMap", defColsMap);
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performT12_programa_table_modify_save(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			String username = auth.getT00_user().getUsername();
			
			// "save" stores the definition and column rows only; no create or alter script runs.
			this.modifyT12_programaTable(form, username, "save");
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	public ActionForward performT12_programa_table_modify_do(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			String username = auth.getT00_user().getUsername();
			
			// "create" also runs the create or alter script. Unlike the save handler, this one
			// stores a "操作已成功！" message under the error.common key on success.
			this.modifyT12_programaTable(form, username, "create");
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "操作已成功！"));
			saveMessages(request, errors);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	/**
	 * 内容表管理
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performT12_programa_table_add(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		List t12_programa_colsList = null;
		List defaultColsList = null;
		Map defColsMap = null;
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			T12_programa t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form.getProgramakey());
			// The table code is the inherited getDefTablePre prefix for this programa followed by
			// its key. The name always comes from getDefTableName and replaces whatever the form
			// held.
			form.setTablecode(getDefTablePre(t12_programa)+form.getProgramakey());
			form.setTablename(getDefTableName(t12_programa));
			request.setAttribute("t12_programaActionForm", form);
			this.setYesNoMap(request);
			
			// The column list starts with the default columns for the programa's applytype and
			// creator.
			t12_programa_colsList = getDefaultColumnList(t12_programa);
			
			defColsMap = this.getT12_programa_defcolsMap();
			
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			request.setAttribute("t12_programa_colsList", t12_programa_colsList);
			request.setAttribute("defColsMap", defColsMap);
		}
		return actionMapping.findForward("success");
	}
	
	public ActionForward performT12_programa_table_add_save(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			String username = auth.getT00_user().getUsername();
			
			// Stores the new table, its link to the programa and its columns, with no script run.
			this.createT12_programaTable(form, username, "save");
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "操作已成功！"));
			saveMessages(request, errors);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	public ActionForward performT12_programa_table_add_do(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			String username = auth.getT00_user().getUsername();
			
			// Same as the save handler, but also creates the table in the database.
			this.createT12_programaTable(form, username, "create");
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "操作已成功！"));
			saveMessages(request, errors);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 内容表列表的本栏目各库间复制
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performT12_programa_table_copy(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		List t12_programa_colsList = new ArrayList();
		List defaultColsList = null;
		Map defColsMap = null;
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			T12_programa t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, form.getProgramakey());
			// The table code is derived as in performT12_programa_table_add, but the name is
			// replaced only when the form's name is blank.
			form.setTablecode(getDefTablePre(t12_programa)+form.getProgramakey());
			if(StringUtils.trimToEmpty(form.getTablename()).equals("")){
				form.setTablename(getDefTableName(t12_programa));
			}
			request.setAttribute("t12_programaActionForm", form);
			this.setYesNoMap(request);
			// When selected_tablecode is given, the non-default columns of that table are loaded
			// as the columns to copy.
			String selectedTableCode = request.getParameter("selected_tablecode");
			if(!StringUtils.trimToEmpty(selectedTableCode).equals("")){
				T12_programa_cols t12_programa_cols = new T12_programa_cols();
				t12_programa_cols.setTablecode(selectedTableCode);
				t12_programa_cols.setIsdefaultfield("0");//0--非默认栏目
				t12_programa_colsList = t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
			}
			
			// The copied columns are appended after the default columns, so
			// t12_programa_default_colsList holds both. t12_programa_colsList keeps only the
			// copied ones.
			defaultColsList = getDefaultColumnList(t12_programa);
			if(defaultColsList==null){
				defaultColsList = new ArrayList();
			}
			if(t12_programa_colsList!=null){
				defaultColsList.addAll(t12_programa_colsList);
			}
			
			defColsMap = this.getT12_programa_defcolsMap();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			request.setAttribute("t12_programa_colsList", t12_programa_colsList);
			request.setAttribute("t12_programa_default_colsList", defaultColsList);
			request.setAttribute("defColsMap", defColsMap);
		}
		return actionMapping.findForward("success");
	}
	
	public ActionForward performT12_programa_table_copy_save(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			String username = auth.getT00_user().getUsername();
			
			// Both copy handlers store through createT12_programaTable, the same path as the add
			// handlers; they differ only in the type argument.
			this.createT12_programaTable(form, username, "save");
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "操作已成功！"));
			saveMessages(request, errors);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	public ActionForward performT12_programa_table_copy_do(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		try {
			T12_programaActionForm form = (T12_programaActionForm) actionForm;
			Authorization auth = getAuthorization(request);
			String username = auth.getT00_user().getUsername();
			
			// "create" makes createT12_programaTable also build and run the table script.
			this.createT12_programaTable(form, username, "create");
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "操作已成功！"));
			saveMessages(request, errors);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * The table row, the table-to-programa link, the column rows and an optional script all run in
	 * one transaction. Only type "create" (case ignored) runs the script. Any exception is
	 * rethrown to the handler, and endTransaction always runs.
	 */
	private void createT12_programaTable(T12_programaActionForm form, String username, String type) throws Exception{
		try {
			sqlMap.startTransaction();
			//1.保存/修改表信息
			T12_programa_table table = new T12_programa_table ();
			table.setTablecode(form.getTablecode());
			table.setTablename(form.getTablename());
			this.insertTable(table, username);
			//2.保存表与栏目的关系表
			T12_programa_table_rel table_rel = new T12_programa_table_rel();
			table_rel.setProgramakey(form.getProgramakey());
			table_rel.setTablecode(form.getTablecode());
			this.insertT12_programa_table_rel(table_rel);
			//3.将formColumnLisStr转换为columnList
			List allColumnList = new ArrayList();
			// On this path both the edited list (index 0) and the new list (index 1) are inserted
			// as new column rows.
			List columnList = this.getColumnList(form.getColumnListStr(), form.getTablecode());
			allColumnList.addAll((List)columnList.get(0));
			allColumnList.addAll((List)columnList.get(1));
			//4.保存内容表的字段信息
			this.insertColumnList(allColumnList, form.getTablecode(), form.getProgramakey(), username);
			//5.如果需要创建物理表，则生成建表、修改表的sql做相应处理
			if(StringUtils.trimToEmpty(type).equalsIgnoreCase("create")){
				ArrayList createList = new ArrayList();
				T12_programa_cols col = null;
				Iterator allIter = allColumnList.iterator();
				
				while(allIter.hasNext()){
					col = (T12_programa_cols)allIter.next();
					// D_ARTICLECON still gets a column row but is left out of the script.
					// createOrModifyTable skips it again on its own.
					if(col.getColkey().trim().equalsIgnoreCase("D_ARTICLECON")){
						continue;
					}
					createList.add(col);
				}
				this.createOrModifyTable(createList, form);
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			// The exception is rethrown unchanged, so the calling handler turns its message into
			// the error shown on the failure page.
			throw e;
		}finally{
			try {
				// Only SQLException from endTransaction is caught here.
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Updates the table name, updates the edited columns, passes the edited keys to the logical
	 * delete and inserts the new columns. For type "create" it then runs the create or alter
	 * script, all in one transaction.
	 */
	private void modifyT12_programaTable(T12_programaActionForm form, String username, String type) throws Exception{
		try {
			sqlMap.startTransaction();
			//1.保存/修改表信息
			T12_programa_table table = new T12_programa_table ();
			table.setTablecode(form.getTablecode());
			table.setTablename(form.getTablename());
			// Only the table's name and modifier data are written; tablecode is the key used to
			// find the row.
			this.modifyTable(table, username);
			//2.将formColumnLisStr转换为columnList
			List columnList = this.getColumnList(form.getColumnListStr(), form.getTablecode());
			//alterList:编辑的字段
			//addList:新加的字段
			List alterList = (List)columnList.get(0);
			// Index 0 holds columns whose opetype is "alter", including every default column;
			// index 1 holds the rest.
			List addList = (List)columnList.get(1);
			//3.编辑栏目
			this.modifyColumnList(alterList, username);
			//4.删除栏目（原先是编辑字段，后不需要加入内容表列表，需删除掉）
			this.deleteColumn(alterList, form.getTablecode(), username);
			//5.保存新加栏目
			this.insertColumnList(addList, form.getTablecode(), form.getProgramakey(), username);
			//6.如果需要创建物理表，则生成建表、修改表的sql做相应处理
			if(StringUtils.trimToEmpty(type).equalsIgnoreCase("create")){
				//1)合并alterList和addList
				List resultColumnList = new ArrayList();
				// Edited columns come before new ones in the list passed to the script builder.
				resultColumnList.addAll(alterList);
				resultColumnList.addAll(addList);
				
				//2)判断是建表还是修改表
				if(!this.isExistTable(form.getTablecode())){

					// When the table does not exist yet, D_ARTICLECON is filtered out before
					// building the create script.
					ArrayList createList = new ArrayList();
					T12_programa_cols col = null;
					Iterator allIter = resultColumnList.iterator();
					
					while(allIter.hasNext()){
						col = (T12_programa_cols)allIter.next();
						if(col.getColkey().trim().equalsIgnoreCase("D_ARTICLECON")){
							continue;
						}
						createList.add(col);
					}
					//5.调用Table_Manager生成建表、修改表sql.
					this.createOrModifyTable(createList, form);
				}else{
					//5.调用Table_Manager生成建表、修改表sql.
					this.createOrModifyTable(resultColumnList, form);
				}
			}
			
			sqlMap.commitTransaction();
		} catch (Exception e) {
			throw e;
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * 内容表列表将字符串转换为列表（如果要添加新的字段，且同时是此栏目的关联字段，则增加一个新字段）
	 * @param columnListStr
	 * @param tablecode
	 * @return alterListAndAddList：该List由两个List组成alterlist,addList
	 * @throws Exception
	 */
	private List getColumnList(String columnListStr, String tablecode) throws Exception{
		// Records are separated by "$$" and fields by "$". Fields 0 to 6 are name, length,
		// sequence, isdefaultfield, iscond, isshow and issort; optional fields 7 to 10 are
		// opetype, key and relevance data. The result is a two-element list: the edited columns,
		// then the new ones.
		List columnList = new ArrayList();
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		// col1 is reused on every record as the lookup key for an existing column; only its colkey
		// and tablecode are set.
		T12_programa_cols col1=new T12_programa_cols();//得到其他栏目的信息。(当前栏目有新增的字段为别的栏目的关联字段时，取出其他栏目的一些参数信息，作此功能的，只需要设置新增的isrelevance的值为1)
		T12_programa_cols col2=new T12_programa_cols();//得到其他栏目的信息。(当前栏目有新增的字段为别的栏目的关联字段时，取出其他栏目的一些参数信息，作此功能的，只需要设置新增的isrelevance的值为1)
		List alterList = new ArrayList();
		List addList = new ArrayList();
		String[] columnsStr = StringUtils.splitByWholeSeparator(columnListStr, "$$");
		T12_programa_cols col;
		// Every record with a blank sequence gets this same constant, because dispseq is never
		// incremented.
		int dispseq=CmsConstant.AFTER_DEFAULT_COLUMN_DISP_SEQ;
		for(int i=0; i<columnsStr.length;i++){
			String isrelevance = null;//default 0--no
			// Commons-lang split treats runs of "$" as one separator and drops empty tokens, so an
			// empty field moves every later field one position left.
			String[] columnStr = org.apache.commons.lang.StringUtils.split(columnsStr[i], "$");
			// Records with fewer than seven fields are skipped without an error.
			if(columnStr==null||columnStr.length<7){
				continue;
			}
			String colKey = null;
			String colName = columnStr[0];
			String colLength = columnStr[1];
			String colSeq = columnStr[2];
			String colDefault = columnStr[3];
			String isCond = columnStr[4];
			String isShow = columnStr[5];
			String isSort = columnStr[6];
			String opetype = null;
			String relevancetype="";
			if(columnStr.length>7){
				opetype = columnStr[7];
			}
			// Default columns (isdefaultfield "1") are always treated as edits, whatever field 7
			// says.
			if("1".equals(colDefault)){
				opetype = "alter";
			}
			if(StringUtils.trimToEmpty(opetype).equalsIgnoreCase("alter")){//编辑字段
				col2 = new T12_programa_cols();
				// For an edited column, field 8 is the existing column key. If field 9 is "1",
				// field 10 is the relevance type and the length is forced to "12". Example:
				// "标题$100$5$0$1$1$0$alter$C_12" becomes an edit of C_12.
				colKey = columnStr[8];
				  if(columnStr.length>9){
					  isrelevance = columnStr[9];
					  if(("1").equals(isrelevance)){
						  relevancetype = columnStr[10];
						  colLength = "12";
					  }
				  }
			}else{
				// A new column gets "C_" plus the next sequence value, for example "C_88" for 88.
				// This value is taken even when a relevance key replaces it below.
				colKey = "C_"+getSequenceNextVal("t12_programa_cols__colkey");
				
				col2 =new T12_programa_cols();
			
				String oldcolkey = columnStr.length>8?columnStr[8]:"";
				// When field 8 holds an existing key starting with "C", that column's row in this
				// table is loaded into col2. Its default, parameter and target settings are then
				// copied onto the new column.
				if(oldcolkey.startsWith("C")){
				col1.setColkey(oldcolkey);
				col1.setTablecode(tablecode);
				col2=t12_programa_colsDAO.getT12_programa_colsDisp(sqlMap, col1);
				}
			
				if(columnStr.length>8){
					 if(columnStr[8].substring(0,1).equals("C")){
						 // The isrelevance flag is read from field 9 when field 8 starts with "C"
						 // or "d"; otherwise field 8 itself is the flag.
						 isrelevance = columnStr[8].substring(0,1).equals("C")?columnStr[9]:columnStr[8];
					 }else{
						 isrelevance =  columnStr[8].substring(0,1).equals("d")?columnStr[9]:columnStr[8];
					 }
					 if(("1").equals(isrelevance)){
						 // A relevance column replaces the "C_" key with "disp_" plus another
						 // sequence value, takes its relevance type from the field after the flag,
						 // and gets length "12".
						 colKey = "disp_"+getSequenceNextVal("t12_programa_cols__colkey");
						 
						 if(columnStr[8].substring(0,1).equals("C")){
						 relevancetype = columnStr[8].substring(0,1).equals("C")?columnStr[10]:columnStr[9];
						 }else{
						 relevancetype =  columnStr[8].substring(0,1).equals("d")?columnStr[10]:columnStr[9];
						 }
						 colLength = "12";
					  
					 }
				}
			}
			col = new T12_programa_cols();
			col.setColkey(colKey);
			col.setColname(colName);
			col.setCollength(colLength);
			col.setIsdefaultfield(colDefault);
			col.setIscond(isCond);
			col.setIsshow(isShow);
			col.setIssort(isSort);
			col.setExpression("");
			col.setTablecode(tablecode);
			if("1".equals(colDefault)){
				opetype = "alter";
			}
			col.setOpetype(opetype);
			//设置是否被关联、是否是关联字段以及关联类型
			col.setIsrelevance(isrelevance);
			col.setRelevancetype(relevancetype);
			
			if(colSeq.equals("")){
				colSeq=String.valueOf(dispseq);
			}
			col.setDispseq(colSeq);
			// col2 is a fresh empty DTO unless a "C" key was looked up above, so edited columns
			// carry only what an empty DTO holds in these fields.
			col.setIsdefault(col2.getIsdefault());
			col.setDefaultvalue(col2.getDefaultvalue());
			col.setParmtype(col2.getParmtype());
			col.setSysinparmkey(col2.getSysinparmkey());
			col.setParmintype(col2.getParmintype());
			col.setTargetcde(col2.getTargetcde());
			col.setKeyvisible(col2.getKeyvisible());
			// The list a column joins is chosen by the final opetype: "alter" (case ignored) goes
			// to the edited list, and anything else, including null, goes to the new list.
			if(StringUtils.trimToEmpty(opetype).equalsIgnoreCase("alter")){
				alterList.add(col);
			}else{
				addList.add(col);
			}
		}
		columnList.add(alterList);
		columnList.add(addList);//新增字段
		
		return columnList;
	}
	
	private List getDefaultColumnList(T12_programa t12_programa) throws Exception{
		List defaultColumnList = null;
		T12_programa_defcolsDAO t12_programa_defcolsDAO = (T12_programa_defcolsDAO) context.getBean("t12_programa_defcolsDAO");
		T12_programa_defcols t12_programa_defcols = new T12_programa_defcols();
		t12_programa_defcols.setApplytype(t12_programa.getApplytype());
		// Default columns are chosen by the programa's applytype and creator.
		defaultColumnList = t12_programa_defcolsDAO.getT12_programa_defcolsListByFlag(sqlMap, t12_programa_defcols, t12_programa.getCreator());
		
		return defaultColumnList;
	}
	
	/**
	 * 批量添加字段列表
	 * @param columnList
	 * @param tablecode
	 * @param programakey
	 * @param username
	 * @throws Exception
	 */
	private void insertColumnList(List columnList, String tablecode, String programakey, String username) throws Exception{
		// A null or empty list is a no-op, so callers can pass either list from getColumnList
		// without checking it.
		if(columnList==null||columnList.size()<1){
			return;
		}
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		T12_programa_cols col=null;
		for(int i=0;i<columnList.size();i++){
			col = (T12_programa_cols)columnList.get(i);
			// A column without its own tablecode is given the target table's code before it is
			// inserted.
			if(StringUtils.trimToEmpty(col.getTablecode()).equals("")){
				col.setTablecode(tablecode);
			}
			this.setColumnDefaultValue(col, username);
			logger.debug(col.getColname()+ ","+ col.getIsshow()); 
			t12_programa_colsDAO.insertT12_programa_cols(sqlMap, col);
		}
	}
	/**
	 *  批量修改字段列表
	 * @param modifyColumnList
	 * @param username
	 * @throws Exception
	 */
	private void modifyColumnList(List modifyColumnList, String username) throws Exception{
		// Edited columns get defaults and fresh audit fields before modifyT12_programa_cols_part
		// writes them.
		if(modifyColumnList==null||modifyColumnList.size()<1){
			return;
		}
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		T12_programa_cols col=null;
		for(int i=0;i<modifyColumnList.size();i++){
			col = (T12_programa_cols)modifyColumnList.get(i);
			this.setColumnDefaultValue(col, username);
			t12_programa_colsDAO.modifyT12_programa_cols_part(sqlMap, col);
		}
	}
	
	private void deleteColumn(List modifyColumnList, String tablecode, String username) throws Exception{
		if(modifyColumnList==null||modifyColumnList.size()<1){
			return;
		}
		// The keys are joined into a quoted, comma-separated string such as "'C_1','C_2'", which
		// travels to deleteT12_programa_cols_by_logic in the colkey field.
		StringBuffer colKey = new StringBuffer();
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		T12_programa_cols col=null;
		for(int i=0;i<modifyColumnList.size();i++){
			col = (T12_programa_cols)modifyColumnList.get(i);
			// Each key must pass checkIdentifier before it is placed inside quotes. One bad key
			// throws, and the whole transaction is not committed.
			this.checkIdentifier(col.getColkey());
			colKey.append("'"+col.getColkey()+"',");
		}
		// The trailing comma is removed. Because an empty list returns early, the string always
		// holds at least one key.
		if(colKey.toString().endsWith(",")){
			colKey.deleteCharAt(colKey.length()-1);
		}
		col = new T12_programa_cols();
		col.setTablecode(tablecode);
		col.setColkey(colKey.toString());
		this.setColumnDefaultValue(col, username);
		t12_programa_colsDAO.deleteT12_programa_cols_by_logic(sqlMap, col);
	}
	
	/**
	 * Blank fields are filled with defaults: isapply "1", isdefaultfield "0", iscond "1", isshow
	 * "0", issort "0", flag "1", isrelevance "0", and a varchar type for the current database. A
	 * default field always gets isrelevance "0". The creator and modifier fields are overwritten
	 * on every call, including updates.
	 */
	private void setColumnDefaultValue(T12_programa_cols col, String username){
		if(StringUtils.trimToEmpty(col.getIsapply()).equals("")){
			col.setIsapply("1");
		}
		if(StringUtils.trimToEmpty(col.getIsdefaultfield()).equals("")){
			col.setIsdefaultfield("0");
		}
		if(StringUtils.trimToEmpty(col.getIscond()).equals("")){
			col.setIscond("1");
		}
		if(StringUtils.trimToEmpty(col.getIsshow()).equals("")){
			col.setIsshow("0");
		}
		if(StringUtils.trimToEmpty(col.getIssort()).equals("")){
			col.setIssort("0");
		}
		if(StringUtils.trimToEmpty(col.getFieldtype()).equals("")){
			col.setFieldtype(DataType.getVarcharDataType(cm.getDbType()));
		}
		if(StringUtils.trimToEmpty(col.getFlag()).equals("")){
			col.setFlag("1");
		}
		if(StringUtils.trimToEmpty(col.getIsrelevance()).equals("")){
			col.setIsrelevance("0");
		}
		if("1".equals(StringUtils.trimToEmpty(col.getIsdefaultfield()))){
			col.setIsrelevance("0");
		}
		col.setCreator(username);
		col.setCreatedate(DateUtils.getCurrTime());
		col.setModifier(username);
		col.setModifydate(DateUtils.getCurrTime());
		
	}
	
	private void insertTable(T12_programa_table table, String username) throws Exception{
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO) context.getBean("t12_programa_tableDAO");
		
		// New table rows always start with flag "1".
		table.setFlag("1");
		table.setCreator(username);
		table.setCreatedate(DateUtils.getCurrTime());
		table.setModifier(username);
		table.setModifydate(DateUtils.getCurrTime());
		
		t12_programa_tableDAO.insertT12_programa_table(sqlMap, table);
	}
	
	private void modifyTable(T12_programa_table table, String username) throws Exception{
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO) context.getBean("t12_programa_tableDAO");
		table.setModifier(username);
		table.setModifydate(DateUtils.getCurrTime());
		// Only the table name and the modifier fields are written through this statement.
		t12_programa_tableDAO.modifyT12_programa_table_name(sqlMap, table);
	}
	
	private void insertT12_programa_table_rel(T12_programa_table_rel table_rel) throws Exception{
		T12_programa_table_relDAO t12_programa_table_relDAO = (T12_programa_table_relDAO) context.getBean("t12_programa_table_relDAO");
		t12_programa_table_relDAO.insertT12_programa_table_rel(sqlMap, table_rel);
	}
	
	private void createOrModifyTable(List columnList, T12_programaActionForm form) throws Exception{
		String tablecode = form.getTablecode();
		// A blank table code or an empty column list returns without running anything.
		if(tablecode==null||tablecode.trim().equals("")){
			return;
		}
		if(columnList==null||columnList.size()<1){
			return;
		}
		// The table code and each column key must match checkIdentifier before they become part of
		// the script.
		this.checkIdentifier(tablecode);
		//生成Table_info
		Table_info table_info = new Table_info();
		table_info.setTable_code(tablecode);
		table_info.setDb_type(cm.getDbType());
		List columnInfoList = new ArrayList();
		T12_programa_cols col;
		for(int i=0; i<columnList.size(); i++){
			col = (T12_programa_cols)columnList.get(i);
			// D_ARTICLECON and any column whose isrelevance is "1" are left out of the script.
			// isrelevance must be non-null here, which setColumnDefaultValue ensures for columns
			// that went through the insert and modify steps first.
			if(col==null||col.getColkey().trim().equalsIgnoreCase("D_ARTICLECON")||col.getIsrelevance().equalsIgnoreCase("1")){
				//过滤"内容"字段（因为框架自动默认添加）及关联字段
				continue;
			}
			this.checkIdentifier(col.getColkey());
			Column_info column_info = new Column_info();
			column_info.setColumn_code(col.getColkey());
			// collength must be a whole number; text such as "abc" throws NumberFormatException,
			// which ends the caller's transaction without a commit.
			column_info.setColumn_length(Integer.parseInt(col.getCollength()));
			column_info.setColumn_type(col.getFieldtype());
			column_info.setColumn_operate_type(col.getOpetype());
			
			columnInfoList.add(column_info);
		}
		table_info.setColumnList(columnInfoList);
		String script = null;
		// The database decides which script is built: an alter script for an existing table,
		// otherwise a create script.
		if(this.isExistTable(tablecode)){
			script = TableManager.getModifyTableScript(table_info);
		}else{
			script = TableManager.getCreateTableScript(table_info);
		}
		//过滤换行符。
		script = script.replaceAll("\n", " ");
		//execute sql.
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO) context.getBean("t12_programa_tableDAO");
		t12_programa_tableDAO.executeSql(sqlMap, script);
		
	}
	
	/**
	 * 生成{查询字段}下拉框的选值。
	 */
	private void setSortColumn(HttpServletRequest request, T12_programa_cols t12_programa_cols) throws Exception{
		// Builds two parallel strings. Columns C_1 (标题) and C_2 (作者) give keys "C_1,C_2" and names
		// "标题~`作者".
		String keys = "";
		String names = "";
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		List t12_programa_colsList = t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
		// With no matching columns, neither keys nor names is set on the request.
		if(t12_programa_colsList==null||t12_programa_colsList.size()<1){
			return;
		}
		T12_programa_cols col= null;
		for(int i=0; i<t12_programa_colsList.size();i++){
			col = (T12_programa_cols)t12_programa_colsList.get(i);
			keys = keys+","+col.getColkey();
			// Line breaks are removed from names so that the "~`"-joined string stays on one line.
			names = names + "~`"+col.getColname().replaceAll("\r\n", "").replaceAll("\n", "");
		}
		// The leading "," and the leading "~`" added by the first loop pass are cut off here.
		keys = keys.substring(1);
		names = names.substring(2);
		request.setAttribute("keys", keys);
		request.setAttribute("names", names);
	}
	
	/**
	 * 设置yes-no的下拉选参数
	 * @param request
	 */
	private void setYesNoMap(HttpServletRequest request){
		HashMap yesNoMap = cm.getMapFromCache("T10002");
		// Only the yes/no option list is published, built with false as the third argument like
		// preSelectOptions.
		request.setAttribute("yesNoMap", this.getOptionsListByMap(yesNoMap, null, false));
	}
	/**
	 * 查询下拉框预处理
	 */
	private void preSelectOptions(HttpServletRequest request){
		// Publishes the option lists used by the add, modify and delete pages. appTypeMap is the
		// only one built with the extra "value" argument.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
        HashMap flag_noMap = new HashMap();
        flag_noMap.put("2", "删除");
    	LinkedHashMap releasetypeMap = cm.getMapFromCache("T11201");
    	LinkedHashMap auditstatMap = cm.getMapFromCache("T11206");
    	LinkedHashMap showtypeMap = cm.getMapFromCache("T11218");
    	LinkedHashMap yesNoMap = cm.getMapFromCache("T10002");
    	LinkedHashMap appTypeMap = cm.getMapFromCache("T11219");
    	request.setAttribute("releasetypeMap", this.getOptionsListByMap(releasetypeMap, null, false));
	 	request.setAttribute("auditstatMap", this.getOptionsListByMap(auditstatMap, null, false));
	 	request.setAttribute("flagMap", this.getOptionsListByMap(flagMap, flag_noMap, false));
	 	request.setAttribute("showtypeMap", this.getOptionsListByMap(showtypeMap, null, false));
	 	request.setAttribute("yesNoMap", this.getOptionsListByMap(yesNoMap, null, false));
	 	request.setAttribute("appTypeMap", this.getOptionsListByMap(appTypeMap, null, false, "value"));
	}

	private void checkIdentifier(String name) throws Exception{
		// The trimmed name must be one or more word characters, ".", "$" or "#". "C_12" passes;
		// "C_12 x" and null throw.
		if(name==null||!name.trim().matches("[\\w.$#]+")){
			throw new Exception("invalid identifier: "+name);
		}
	}

	private void deleteT00_module(String programakey) throws Exception{
		T00_moduleDAO t00_moduleDAO = (T00_moduleDAO) context.getBean("t00_moduleDAO");
		// The caller passes the module key already prefixed, such as "AP57".
		t00_moduleDAO.deleteT00_module(sqlMap, programakey);
	}
	
	private Map getT12_programa_defcolsMap() throws Exception{
		Map map = new HashMap();
		T12_programa_defcolsDAO t12_programa_defcolsDAO = (T12_programa_defcolsDAO) context.getBean("t12_programa_defcolsDAO");
		T12_programa_defcols t12_programa_defcols = new T12_programa_defcols();
		
		// An empty filter DTO is used, and each row's KEY and VALUE entries become one map entry.
		// When two rows share a key, the later row's value is kept.
		List list = t12_programa_defcolsDAO.getT12_programa_defcolsListOfMap(sqlMap, t12_programa_defcols);
		Map temp = null;
		for(int i=0;i<list.size();i++){
			temp = (Map)list.get(i);
			map.put((String)temp.get("KEY"), (String)temp.get("VALUE"));
		}
		return map;
	}
	


}
