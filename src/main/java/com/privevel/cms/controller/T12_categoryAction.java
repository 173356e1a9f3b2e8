/*
 * Struts action for administering category types. execute runs preExecute and then dispatches on
 * the mapping's parameter to the list, add-form, add-submit, modify-form, modify-submit, delete,
 * display and menu handlers. Each handler looks up its DAOs by bean name from the inherited
 * context and works through the inherited sqlMap. The write handlers change category rows and
 * their per-level article code rules inside one transaction and sync the "t12_categoryMap" cache
 * after the commit. The add and modify form pages call createHtml, whose select markup names the
 * codecategorykey and separator parameters; the submit handlers read these back as parallel
 * arrays, together with digit.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_article_coderuleDAO;
import com.privevel.cms.dao.T12_ca_articleDAO;
import com.privevel.cms.dao.T12_categoryDAO;
import com.privevel.cms.dto.T12_article_coderule;
import com.privevel.cms.dto.T12_ca_article;
import com.privevel.cms.dto.T12_category;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class T12_categoryAction extends BaseAction {

	/**
	 * execute
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Action Return Value.
		ActionForward myforward = null;
		// Action Job
		String myaction = mapping.getParameter();
		// Pre Job
		myforward = preExecute(mapping, form, request, response);
		// preExecute stops the request by setting the request attribute goWayFlag to "false". Its
		// forward is then returned without dispatching.
		if ("false".equals(request.getAttribute("goWayFlag")))
			return myforward;

		// Matching ignores case. A parameter that matches no branch keeps the forward from
		// preExecute.
		if ("getT12_categoryList".equalsIgnoreCase(myaction))
			myforward = performGetT12_categoryList(mapping, form, request,
					response);
		else if ("addT12_category".equalsIgnoreCase(myaction))
			myforward = performAddT12_category(mapping, form, request, response);
		else if ("addT12_categoryDo".equalsIgnoreCase(myaction))
			myforward = performAddT12_categoryDo(mapping, form, request,
					response);
		else if ("modifyT12_category".equalsIgnoreCase(myaction))
			myforward = performModifyT12_category(mapping, form, request,
					response);
		else if ("modifyT12_categoryDo".equalsIgnoreCase(myaction))
			myforward = performModifyT12_categoryDo(mapping, form, request,
					response);
		else if ("deleteT12_categoryDo".equalsIgnoreCase(myaction))
			myforward = performDeleteT12_categoryDo(mapping, form, request,
					response);
		else if ("getT12_categoryDisp".equalsIgnoreCase(myaction))
			myforward = performGetT12_categoryDisp(mapping, form, request,
					response);
		else if ("t12_category_menu".equalsIgnoreCase(myaction))
			myforward = performT12_category_menu(mapping, form, request,
					response);

		return myforward;
	}

	/**
	 * performGetT12_categoryList
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performGetT12_categoryList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		// The return value is discarded; under the servlet API this call creates a session if the
		// request has none.
		request.getSession();
		ArrayList t12_categoryList = new ArrayList();
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");
		T12_category t12_category = new T12_category();
		String type = StringUtils.null2String(request.getParameter("type"));
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			String url = request.getContextPath() + "/cms"
					+ actionMapping.getPath() + ".do";
			// Unless type is "search", the category type and name filters are blanked. This keeps
			// filter values left in the form by an earlier search from being applied again on a
			// plain visit.
			if (!"search".equals(type)) {
				form.setCategorytype("");
				form.setCategorytypename("");
			}
			// getSearchObject receives the criteria object, the form, the count statement id and
			// this action's own .do URL. The object it returns supplies the page number and the
			// newsearchflag used below.
			t12_category = (T12_category) getSearchObject(t12_category,
					request, form, "getT12_categoryListCount", url);
			// Criteria are stored with saveSearchObject only when newsearchflag is "1"; other
			// values leave the saved criteria untouched.
			if (t12_category.getNewsearchflag().equals("1")) {
				saveSearchObject(t12_category, request);
			}
			// The row window is the start record from getStartRec for the current page, and
			// getIntPageSize rows.
			t12_categoryList = t12_categoryDAO.getT12_categoryList(sqlMap,
					t12_category, getStartRec(t12_category.getIntPage()),
					getIntPageSize());
		} catch (Exception e) {
			// Any failure is reported as error.common with the exception text and sent to the
			// failure forward. The list attribute is then not set.
			e.printStackTrace();
			errors
					.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t12_categoryList", t12_categoryList);
		return actionMapping.findForward("success");
	}

	/**
	 * performAddT12_category
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performAddT12_category(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");

		// The select options come from cached maps. The flag options are built with a second map
		// holding key "2"; the other two option lists pass null there.
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap isMap = cm.getMapFromCache("T10002");
		HashMap categorytypeMap = null;
		HashMap flag_notInMap = new HashMap();
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			createHtml(request);
			flag_notInMap.put("2", "删除");
			categorytypeMap = t12_categoryDAO.getT12_category_quotetype(sqlMap);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			request.setAttribute("flagMap", getOptionsListByMap(flagMap,
					flag_notInMap, false));
			request.setAttribute("categorytypeMap", getOptionsListByMap(
					categorytypeMap, null, false));
			request.setAttribute("isMap", getOptionsListByMap(isMap, null,
					false));
		}
		return actionMapping.findForward("success");
	}

	/**
	 * performAddT12_categoryDo
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performAddT12_categoryDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO) context
				.getBean("t12_article_coderuleDAO");
		T12_category t12_category = new T12_category();
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			// Form values are copied onto the category DTO by matching property names. The code
			// rules are not copied; they are built below from the parallel request arrays, indexed
			// by level.
			PropertyUtils.copyProperties(t12_category, form);
			String[] split = request.getParameterValues("separator");
			String[] pre = request.getParameterValues("codecategorykey");
			String[] digit = request.getParameterValues("digit");
			// 判断该类别编码是否存在
			T12_category temp = t12_categoryDAO.getT12_categoryDispByT12_category(sqlMap, t12_category);
			// When a row comes back, the code and the name are compared separately, so the user
			// sees which of the two already exists, or both. The insert is skipped whenever a row
			// is returned.
			if (temp != null) {
				if (t12_category.getCategorytype().equals(temp.getCategorytype())) {
					errors
							.add(ActionErrors.GLOBAL_MESSAGE,
									new ActionMessage("error.pagertitle.common",
											"相同的类别编码已经存在，请更改!"));
				}
				if (t12_category.getCategorytypename().equals(temp.getCategorytypename())) {
					errors
							.add(ActionErrors.GLOBAL_MESSAGE,
									new ActionMessage("error.pagertitle.common",
											"相同的类别名称已经存在，请更改!"));
				}
				saveMessages(request, errors);
				return actionMapping.findForward("failure");
			} else {

				// The creator is the logged-in user's username from getAuthorization, and the
				// create date is set from the current date.
				t12_category.setCreator(getAuthorization(request).getT00_user()
						.getUsername());
				t12_category.setCreatedate(DateUtils.getCurrDate()); // 获得当前日期

				// When isquote is "0" the quote type is cleared, and only in that case are code
				// rules inserted below. A category therefore either keeps a quote type or owns its
				// own rules, never both.
				if ("0".equals(form.getIsquote())) {
					t12_category.setQuotetype("");
				}

				// The category insert, the old-rule delete and the rule inserts share one
				// transaction. endTransaction in finally closes it on every path, including the
				// failure returns.
				sqlMap.startTransaction();
				int rows = t12_categoryDAO.insertT12_category(sqlMap,
						t12_category);
				// If zero rows are inserted, an exception with an empty message is thrown, so
				// control goes to the shared failure path before anything is committed.
				if (rows > 0) {
					// Rules for this category type are deleted before inserting, so existing rules
					// for the type are replaced rather than added to.
					t12_article_coderuleDAO.deleteT12_article_coderule(sqlMap,
							form.getCategorytype());
					if (!"".equals(form.getLevel())
							&& "0".equals(form.getIsquote())) {
						// level holds the highest zero-based level, so level+1 rules are written.
						// For example, level "2" gives three rows with levels 1, 2 and 3. The
						// request must carry at least that many codecategorykey and digit entries
						// and one fewer separator. Fewer entries, or a non-numeric level, throws
						// an exception into the failure path.
						int level = Integer.parseInt(form.getLevel()) + 1;
						for (int j = 0; j < level; j++) {
							T12_article_coderule tempobj = new T12_article_coderule();
							tempobj.setCategorytype(form.getCategorytype());
							tempobj.setLevel(String.valueOf(j + 1));
							tempobj.setCodecategorykey(pre[j]);
							tempobj.setCodedigit(digit[j].trim());
							// The first segment has no separator. Rule j takes separator j-1, so
							// the separators sit between consecutive segments; for example, the
							// third rule (j=2) uses split[1].
							if (j == 0)
								tempobj.setSeparator("");
							else
								tempobj.setSeparator(split[j - 1]);
							t12_article_coderuleDAO
									.insertT12_article_coderule(sqlMap, tempobj);
						}
					}
					// The cached category map is synced only after a successful commit.
					sqlMap.commitTransaction();
					cm.syncCache("t12_categoryMap");
				} else {
					throw new Exception("");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors
					.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// reload is set only on the success path.
		request.setAttribute("reload", "1");
		return actionMapping.findForward("success");
	}

	/**
	 * performModifyT12_category
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performModifyT12_category(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO) context
				.getBean("t12_article_coderuleDAO");
		T12_category t12_category = new T12_category();
		ArrayList list = null;
		LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		LinkedHashMap isMap = cm.getMapFromCache("T10002");
		HashMap categorytypeMap = null;
		HashMap flag_notInMap = new HashMap();
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			String categorytype = "";
			// Only the first selected key is edited. With no key selected, the form's old_type is
			// used instead.
			if (form.getSelectCategoryKeys().length == 0)
				categorytype = form.getOld_type();
			else {
				categorytype = form.getSelectCategoryKeys()[0];
			}
			// The stored category is copied back onto the form so the edit page starts from the
			// saved values. list holds the type's existing code rules for the per-level rows.
			t12_category = t12_categoryDAO.getT12_categoryDisp(sqlMap, categorytype);
			list = t12_article_coderuleDAO.getT12_article_coderuleList(sqlMap,
					categorytype);
			PropertyUtils.copyProperties(form, t12_category);
			categorytypeMap = t12_categoryDAO.getT12_category_quotetype(sqlMap);
			flag_notInMap.put("2", "删除");
			createHtml(request);
		} catch (Exception e) {
			e.printStackTrace();
			errors
					.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", e.getMessage()));
			saveMessages(request, errors);
			// On failure, none of the option or list attributes are set, unlike the add page,
			// which sets its options in finally.
			return actionMapping.findForward("failure");
		}
		request.setAttribute("list", list);
		request.setAttribute("t12_category", t12_category);
		request.setAttribute("flagMap", getOptionsListByMap(flagMap,
				flag_notInMap, false));
		request.setAttribute("categorytypeMap", getOptionsListByMap(
				categorytypeMap, null, false));
		request.setAttribute("isMap", getOptionsListByMap(isMap, null, false));
		return actionMapping.findForward("success");
	}

	/**
	 * performModifyT12_categoryDo
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performModifyT12_categoryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO) context
				.getBean("t12_article_coderuleDAO");
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");
		T12_category t12_category = new T12_category();
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			PropertyUtils.copyProperties(t12_category, form);
			String[] split = request.getParameterValues("separator");
			String[] pre = request.getParameterValues("codecategorykey");
			String[] digit = request.getParameterValues("digit");
			// Uniqueness is checked only for a value that changed. A hit is detected by a
			// non-empty categorytype on the looked-up object rather than by a null result.
			if (!form.getOld_type().equals(form.getCategorytype())) {
				T12_category temp = t12_categoryDAO.getT12_categoryDisp(sqlMap, form.getCategorytype());
				if (!"".equals(temp.getCategorytype())) {
					errors
							.add(ActionErrors.GLOBAL_MESSAGE,
									new ActionMessage("error.pagertitle.common",
											"相同的类别编码已经存在，请更改!"));
					saveMessages(request, errors);
					return actionMapping.findForward("failure");
				}
			}
			// old_typename is read straight from the request, not from the form. Name uniqueness
			// uses the separate lookup by name.
			String old_typename = request.getParameter("old_typename");
			if (!old_typename.equals(form.getCategorytypename())) {
				T12_category temp = t12_categoryDAO.getT12_categoryDispByName(sqlMap, form.getCategorytypename());
				if (!"".equals(temp.getCategorytypename())) {
					errors
							.add(ActionErrors.GLOBAL_MESSAGE,
									new ActionMessage("error.pagertitle.common",
											"相同的类别名称已经存在，请更改!"));
					saveMessages(request, errors);
					return actionMapping.findForward("failure");
				}
			}
			t12_category.setModifier(getAuthorization(request).getT00_user()
					.getUsername());
			t12_category.setModifydate(DateUtils.getCurrDate());
			// The same isquote rule as in the add handler applies: "0" clears the quote type and
			// lets code rules be written below.
			if ("0".equals(form.getIsquote())) {
				t12_category.setQuotetype("");
			}
			sqlMap.startTransaction();
			t12_categoryDAO.modifyT12_category(sqlMap, t12_category);
			// Rules are deleted and re-inserted under the submitted category type. The loop below
			// is the same level-indexed build as in the add handler.
			t12_article_coderuleDAO.deleteT12_article_coderule(sqlMap, form
					.getCategorytype());
			if (!"".equals(form.getLevel())
					&& "0".equals(form.getIsquote())) {
				int level = Integer.parseInt(form.getLevel()) + 1;
				for (int j = 0; j < level; j++) {
					T12_article_coderule tempobj = new T12_article_coderule();
					tempobj.setCategorytype(form.getCategorytype());
					tempobj.setLevel(String.valueOf(j + 1));
					tempobj.setCodecategorykey(pre[j]);
					tempobj.setCodedigit(digit[j].trim());
					if (j == 0)
						tempobj.setSeparator("");
					else
						tempobj.setSeparator(split[j - 1]);
					t12_article_coderuleDAO.insertT12_article_coderule(sqlMap,
							tempobj);
				}
			}
			sqlMap.commitTransaction();
			cm.syncCache("t12_categoryMap");
		} catch (Exception e) {
			e.printStackTrace();
			errors
					.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		request.setAttribute("reload", "1");
		return actionMapping.findForward("success");
	}

	/**
	 * performDeleteT12_categoryDo
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performDeleteT12_categoryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");
		T12_ca_articleDAO t12_ca_articleDAO = (T12_ca_articleDAO) context
				.getBean("t12_ca_articleDAO");
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO) context
		.getBean("t12_article_coderuleDAO");
		T12_ca_article t12_ca_article = new T12_ca_article();
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			// All selected keys are handled in one transaction. The first key that is still
			// referenced returns failure before the commit, so deletions of earlier keys in the
			// same request are not committed. An empty selection commits nothing and still reports
			// success.
			String[] keys = form.getSelectCategoryKeys();			
			sqlMap.startTransaction();
			for (int i = 0; i < keys.length; i++) {				
				// The same key fills both categorykey and categorytype of the probe passed to
				// getT12_ca_articleCountByUpkey. A count above zero blocks deletion of that type.
				t12_ca_article.setCategorykey(keys[i]);
				t12_ca_article.setCategorytype(keys[i]);
				int count = t12_ca_articleDAO.getT12_ca_articleCountByUpkey(
						sqlMap, t12_ca_article);
				if (count > 0) {
					errors
							.add(ActionErrors.GLOBAL_MESSAGE,
									new ActionMessage("error.pagertitle.common",
											new StringBuilder("类型").append(keys[i])
													.append("已被类别引用，请先删除类别!")
													.toString()));
					saveMessages(request, errors);
					return actionMapping.findForward("failure");
				} else {
					// The category row and its code rules are removed together inside the open
					// transaction.
					t12_categoryDAO.deleteT12_category(sqlMap, keys[i]);
					t12_article_coderuleDAO.deleteT12_article_coderule(sqlMap, keys[i]);
				}
			}
			sqlMap.commitTransaction();
			cm.syncCache("t12_categoryMap");
		} catch (Exception e) {
			e.printStackTrace();
			errors
					.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		request.setAttribute("reload", "1");
		return actionMapping.findForward("success");
	}

	/**
	 * performGetT12_categoryDisp
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performGetT12_categoryDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO) context
				.getBean("t12_article_coderuleDAO");
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context
				.getBean("t12_categoryDAO");
		T12_category t12_category = new T12_category();
		ArrayList list = new ArrayList();
		try {
			T12_categoryActionForm form = (T12_categoryActionForm) actionForm;
			String categorytype = form.getCategorytype();
			t12_category = t12_categoryDAO.getT12_categoryDisp(sqlMap, categorytype);
			// A type with isquote "0" shows its own code rules. Any other value looks up the quote
			// name of the referenced quote type and leaves the rule list empty.
			if ("0".equals(t12_category.getIsquote()))
				list = t12_article_coderuleDAO.getT12_article_coderuleList(
						sqlMap, categorytype);
			else {
				T12_category temp = t12_categoryDAO
						.getT12_category_quoteDisp(sqlMap, t12_category.getQuotetype());
				t12_category.setQuotename(temp.getQuotename());
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors
					.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t12_category", t12_category);
		request.setAttribute("list", list);
		return actionMapping.findForward("success");
	}

	/**
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performT12_category_menu(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// Forwards straight to success without loading any data.
		ActionErrors errors = new ActionErrors();
		return actionMapping.findForward("success");
	}

	/**
	 * Builds two select elements as raw HTML strings for the per-level code-rule rows:
	 * codecategorykey options from the T11217 cache map and separator options from the T11216
	 * cache map. Each select starts with an empty-valued placeholder option. Their names match the
	 * parameters the submit handlers read. The same maps are also exposed as option lists.
	 * Exceptions are printed and swallowed, so a failure can leave some or all four attributes
	 * unset.
	 */
	public void createHtml(HttpServletRequest request) {
		try {
			StringBuffer bf = new StringBuffer();
			StringBuffer sf = new StringBuffer();
			HashMap preMap = cm.getMapFromCache("T11217");
			HashMap splitMap = cm.getMapFromCache("T11216");
			Iterator it = preMap.entrySet().iterator();
			bf.append("<select name='codecategorykey'>");
			bf.append("<option value='").append("'>")
					.append("--请选择--").append("</option>");
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				// Each option's value is the map key and its label is the map value, in the map's
				// iteration order.
				bf.append("<option value='").append(entry.getKey() + "'>")
						.append(entry.getValue()).append("</option>");
			}
			bf.append("</select>");

			sf.append("<select name='separator'>");
			sf.append("<option value='").append("'>")
					.append("--请选择--").append("</option>");
			it = splitMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				sf.append("<option value='").append(entry.getKey() + "'>")
						.append(entry.getValue()).append("</option>");
			}
			sf.append("</select>");

			request.setAttribute("prestr", bf.toString());
			request.setAttribute("splitstr", sf.toString());
			request.setAttribute("preMap", getOptionsListByMap(preMap, null,
					true));
			request.setAttribute("splitMap", getOptionsListByMap(splitMap, null,
					true));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
