/*
 * Handles the keyword library screens through one Struts action whose mapping parameter picks one
 * of seven handlers: list, add page, insert, edit page, update, delete and display. Each handler
 * gets the DAO bean from the shared context, runs it against the inherited sqlMap and sets request
 * attributes for the page. It then returns the "success" forward, or "failure" with a global error
 * message when a duplicate check fails or an exception is thrown. The list and add screens share a
 * fixed map of four keyword-type codes to labels. Insert and delete run inside a transaction and
 * batch that the finally block ends.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_keywords_libraryDAO;
import com.privevel.cms.dto.T12_keywords_library;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * 关键字库Action文件
 */
public class T12_keywords_libraryAction extends BaseAction {

	/**
	 * Dispatches on the mapping parameter, compared case-insensitively; a name matching none of
	 * the seven handlers returns whatever preExecute produced.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();

		//前处理
		myforward = preExecute(mapping, form, request, response);
		// preExecute signals that processing must stop by setting goWayFlag to "false"; its
		// forward is then returned without running any handler.
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}

		if ("getT12_keywords_libraryList".equalsIgnoreCase(myaction)) {
			//进入"主页面"
			myforward = performGetT12_keywords_libraryList(mapping, form,
					request, response);

		} else if ("addT12_keywords_library".equalsIgnoreCase(myaction)) {
			//进入"添加"页面
			myforward = performAddT12_keywords_library(mapping, form, request,
					response);

		} else if ("addT12_keywords_libraryDo".equalsIgnoreCase(myaction)) {
			//添加信息
			myforward = performAddT12_keywords_libraryDo(mapping, form,
					request, response);

		} else if ("modifyT12_keywords_library".equalsIgnoreCase(myaction)) {
			//进入"修改"页面
			myforward = performModifyT12_keywords_library(mapping, form,
					request, response);

		} else if ("modifyT12_keywords_libraryDo".equalsIgnoreCase(myaction)) {
			//修改信息
			myforward = performModifyT12_keywords_libraryDo(mapping, form,
					request, response);

		} else if ("deleteT12_keywords_libraryDo".equalsIgnoreCase(myaction)) {
			//删除信息
			myforward = performDeleteT12_keywords_libraryDo(mapping, form,
					request, response);

		} else if ("getT12_keywords_libraryDisp".equalsIgnoreCase(myaction)) {
			//进入"显示"页面
			myforward = performGetT12_keywords_libraryDisp(mapping, form,
					request, response);

		}

		return myforward;
	}

	/**
	 * 主页面 检索关键字库信息一览
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performGetT12_keywords_libraryList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		//得到session
		request.getSession();

		// LinkedHashMap keeps insertion order, so the type codes come back in the order they are
		// put below.
		LinkedHashMap keywordtypeMap = new LinkedHashMap();

		ArrayList t12_keywords_libraryList = new ArrayList();
		ArrayList resultList = new ArrayList();

		keywordtypeMap.put("commkey", "常用关键字");
		keywordtypeMap.put("highfreqkey", "高频关键字");
		keywordtypeMap.put("proper_noun", "专有名词");
		keywordtypeMap.put("common_noun", "普通名词");

		request.setAttribute("keywordtypeMap", this.getOptionsListByMap(
				keywordtypeMap, null, true));

		T12_keywords_libraryDAO t12_keywords_libraryDAO = (T12_keywords_libraryDAO) context
				.getBean("t12_keywords_libraryDAO");

		// 用于查询的DTO
		T12_keywords_library t12_keywords_library = new T12_keywords_library();

		try {
			//实例化ActionForm
			T12_keywords_libraryActionForm form = (T12_keywords_libraryActionForm) actionForm;
				// The typed search text is saved here and put back at the end, so the page shows
				// what the user entered instead of the escaped form used for the query.
				String keywordname = form.getKeywordname();

			if(form.getKeywordname() != null && ! form.getKeywordname().equals(""))
			{
				// Splits on both the ASCII comma and the full-width comma; quotes inside each term
				// are doubled by quoteLiterals before formatStr builds the value the search uses.
				String[] keyname = form.getKeywordname().split(",|，");
				form.setKeywordname(formatStr(quoteLiterals(keyname),",","'"));
			}
				String url = request.getContextPath() + "/" + "cms"
						+ actionMapping.getPath() + ".do";

				//获取检索/分页数据
				t12_keywords_library = (T12_keywords_library) this
						.getSearchObject(t12_keywords_library, request, form,
								"getT12_keywords_libraryListCount", url);

				//新检索时保存检索/分页数据
				if (t12_keywords_library.getNewsearchflag().equals("1")) {
					// Stored only when getSearchObject flags a new search with "1"; other requests
					// leave the saved search object as it is.
					this.saveSearchObject(t12_keywords_library, request);
				}

				// First fetches the keyword-type codes for the search; the full keyword list is
				// queried only when at least one type comes back.
				ArrayList types = t12_keywords_libraryDAO.getT12Keywords_library_keywordtypeList(sqlMap,t12_keywords_library);
				if (types.size() > 0) {
					t12_keywords_libraryList = t12_keywords_libraryDAO
					.getT12_keywords_libraryList(sqlMap,
							t12_keywords_library);
					ArrayList keyword_library = null;
					// Builds one row per type as [code, label, names]; a code that is not one of
					// the four map keys gets a null label.
					for (int i = 0; i < types.size(); i++) {
						keyword_library = new ArrayList();
						String keytype = types.get(i).toString();
						String keyvalue = "";
						keyword_library.add(keytype);
						keyword_library.add(keywordtypeMap.get(keytype));
						T12_keywords_library keywords_library = null;
						for (int j = 0; j < t12_keywords_libraryList.size(); j++) {
							keywords_library = (T12_keywords_library) t12_keywords_libraryList
									.get(j);
							if (keywords_library.getKeywordtype().equals(
									keytype)) {
								// Each matching name is appended with a leading comma. For
								// example, names a and b under commkey give ",a,b", and the
								// substring(1) below turns that into "a,b".
								keyvalue += "," + keywords_library.getKeywordname();
								System.out.println(keyvalue);
							}
						}
						keyword_library.add(keyvalue.substring(1).trim());
						System.out.println(keyvalue.substring(1).trim());
						resultList.add(keyword_library);
					}
				}
				else{
					// Reached only when no type came back, so this attribute holds the still-empty
					// list and resultList stays empty too.
					request.setAttribute("keywordtypes",t12_keywords_libraryList);
				}

			// Skipped when an exception is thrown, so the failure page sees the escaped search
			// text.
			form.setKeywordname(keywordname);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}
		request.setAttribute("resultList",resultList);
		return actionMapping.findForward("success");
	}

	/**
	 * 添加页面
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performAddT12_keywords_library(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		// Same four type codes and labels as the list page, rebuilt here for the add form's type
		// options.
		LinkedHashMap keywordtypeMap = new LinkedHashMap();
		keywordtypeMap.put("commkey", "常用关键字");
		keywordtypeMap.put("highfreqkey", "高频关键字");
		keywordtypeMap.put("proper_noun", "专有名词");
		keywordtypeMap.put("common_noun", "普通名词");

		request.setAttribute("keywordtypeMap", this.getOptionsListByMap(
				keywordtypeMap, null, true));

		return actionMapping.findForward("success");
	}

	/**
	 * 添加处理
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performAddT12_keywords_libraryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		T12_keywords_libraryDAO t12_keywords_libraryDAO = (T12_keywords_libraryDAO) context
				.getBean("t12_keywords_libraryDAO");

		T12_keywords_library t12_keywords_library = new T12_keywords_library();

		boolean isSucc = false;

		//获取登录用户
		String creator = this.getAuthorization(request).getT00_user()
				.getUsername();

		// Creator and creation date are taken once, so every keyword inserted by this request
		// shares them.
		Date date = new Date();
		String createdate = DateUtils.dateToString(date);

		try {
			//实例化ActionForm
			T12_keywords_libraryActionForm form = (T12_keywords_libraryActionForm) actionForm;

			String keyname_in_form = form.getKeywordname();

			// Splits on ASCII or full-width commas without trimming, so "a, b" yields " b" with
			// its leading space, and empty input yields one empty name.
			String[] keywordnames = form.getKeywordname().split(",|，");

			//开启事务
			sqlMap.startTransaction();
			// Inserts are queued in a batch inside one transaction; they are executed and
			// committed only after every name passes the duplicate check.
			sqlMap.startBatch();

			// Tracks names inserted earlier in this request. Queued inserts are not yet executed,
			// so the database lookup alone would miss a name repeated in the same input.
			HashSet addedNames = new HashSet();
			for (int i = 0; i < keywordnames.length; i++) {

				//检索同类型下同名关键字是否已存在
				t12_keywords_library.setKeywordtype(form.getKeywordtype());
				t12_keywords_library.setKeywordname(keywordnames[i]);
				// The DTO is replaced by the lookup result, so each pass sets type and name again
				// before querying; an empty key on the result means no keyword of that type and
				// name is stored.
				t12_keywords_library = t12_keywords_libraryDAO.getT12_keywords_libraryDisp2(sqlMap,t12_keywords_library);

				// For example, input "a,b，a" with none stored inserts a and b, then the second "a"
				// is found in addedNames and takes the duplicate branch.
				if ((t12_keywords_library.getKeywordkey() == null || t12_keywords_library.getKeywordkey().equals("")) && !addedNames.contains(keywordnames[i])) {

				// The new key comes from the T12_KEYWORDS_LIBRARY__KEY sequence, and flag is set
				// to "1" on every inserted row.
				String keywordkey = getSequenceNextVal("T12_KEYWORDS_LIBRARY__KEY");

				t12_keywords_library.setKeywordkey(keywordkey);
				t12_keywords_library.setFlag("1");
				t12_keywords_library.setCreator(creator);
				t12_keywords_library.setCreatedate(createdate);
				t12_keywords_library.setKeywordname(keywordnames[i]);
				t12_keywords_library.setKeywordtype(form.getKeywordtype());

				//插入记录
				int rows = t12_keywords_libraryDAO
						.insertT12_keywords_library(sqlMap,
								t12_keywords_library);
				addedNames.add(keywordnames[i]);

				// Any non-negative count is accepted; only a negative count aborts through the
				// exception handler with an empty message.
				if (rows >= 0) {

				}
				else {
					throw new Exception("");
				}
				}
				else{
					// Returns before executeBatch and commit, so the finally block ends the
					// transaction uncommitted and none of this request's names are saved. The form
					// gets back the typed names and the type so the page can be shown again.
					errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common",
					"此关键字类型下的关键字名称\""+keywordnames[i]+"\"已存在，请重新输入！"));
					this.saveMessages(request, errors);

					LinkedHashMap keywordtypeMap = new LinkedHashMap();
					keywordtypeMap.put("commkey", "常用关键字");
					keywordtypeMap.put("highfreqkey", "高频关键字");
					keywordtypeMap.put("proper_noun", "专有名词");
					keywordtypeMap.put("common_noun", "普通名词");

					request.setAttribute("keywordtypeMap", this.getOptionsListByMap(keywordtypeMap,null,true));
					form.setKeywordtype(t12_keywords_library.getKeywordtype());
					form.setKeywordname(keyname_in_form);

					return actionMapping.findForward("failure");
				}
			}


			sqlMap.executeBatch();

			sqlMap.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);

			return actionMapping.findForward("failure");
		} finally {
			try {
				// Runs on every exit path, including the duplicate return and exceptions; when no
				// commit happened, ending the transaction discards the queued inserts.
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 修改页面
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performModifyT12_keywords_library(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		T12_keywords_libraryDAO t12_keywords_libraryDAO = (T12_keywords_libraryDAO) context
				.getBean("t12_keywords_libraryDAO");

		T12_keywords_library t12_keywords_library = new T12_keywords_library();

		try {
			//实例化ActionForm
			T12_keywords_libraryActionForm form = (T12_keywords_libraryActionForm) actionForm;
			String keywordkey = form.getKeywordkey();

			t12_keywords_library = t12_keywords_libraryDAO
					.getT12_keywords_libraryDisp(sqlMap, keywordkey);

			//将OBJECT CLASS复制到ActionForm
			PropertyUtils.copyProperties(form, t12_keywords_library);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}

		request.setAttribute("t12_keywords_library", t12_keywords_library);

		return actionMapping.findForward("success");
	}

	/**
	 * 修改处理
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performModifyT12_keywords_libraryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		T12_keywords_libraryDAO t12_keywords_libraryDAO = (T12_keywords_libraryDAO) context
				.getBean("t12_keywords_libraryDAO");

		//获取登录用户
		String modifier = this.getAuthorization(request).getT00_user()
				.getUsername();

		// The modification date is the current time formatted by DateUtils, and the modifier comes
		// from the logged-in user, not from the form.
		Date date = new Date();
		String modifydate = DateUtils.dateToString(date);

		// 更新用的DTO
		T12_keywords_library t12_keywords_library = new T12_keywords_library();
		try {
			//实例化ActionForm
			T12_keywords_libraryActionForm form = (T12_keywords_libraryActionForm) actionForm;

			//将ActionForm复制到DTO
			PropertyUtils.copyProperties(t12_keywords_library, form);

				//检索同类型下同名关键字是否已存在
				t12_keywords_library = t12_keywords_libraryDAO.getT12_keywords_libraryDisp2(sqlMap,t12_keywords_library);

				// The lookup result replaces the copied DTO, and an empty key means no keyword
				// with this type and name exists. Only then are the key, modifier, date, name and
				// type set from the form and session for the update.
				if (t12_keywords_library.getKeywordkey() == null || t12_keywords_library.getKeywordkey().equals("")) {
                  t12_keywords_library.setKeywordkey(form.getKeywordkey());
			      t12_keywords_library.setModifier(modifier);
			      t12_keywords_library.setModifydate(modifydate);
			      t12_keywords_library.setKeywordname(form.getKeywordname());
			      t12_keywords_library.setKeywordtype(form.getKeywordtype());

				//更新记录
				int i = t12_keywords_libraryDAO.modifyT12_keywords_library(sqlMap,t12_keywords_library);

				// At least one row must change; a zero count throws and is reported as a failure
				// with an empty message.
				if (i > 0) {
				} else {
					throw new Exception("");
				}
				}else{
				// An existing keyword with the same type and name blocks the update, and nothing
				// is written.
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common",
				"此关键字类型下的关键字名称已存在，请重新输入！"));
				this.saveMessages(request, errors);

				return actionMapping.findForward("failure");
				}



		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 删除处理
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performDeleteT12_keywords_libraryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		T12_keywords_library keywords_library = new T12_keywords_library();
		T12_keywords_libraryDAO t12_keywords_libraryDAO = (T12_keywords_libraryDAO) context
				.getBean("t12_keywords_libraryDAO");

		try {

			//实例化ActionForm
			T12_keywords_libraryActionForm form = (T12_keywords_libraryActionForm) actionForm;

			// Reads every value of the keywordtype request parameter, so several types can be
			// deleted in one request; the DAO receives them as one string built by formatStr after
			// quote escaping.
			String[] keywordtype = request.getParameterValues("keywordtype");

			String value = formatStr(quoteLiterals(keywordtype),",","'");

			// The delete runs inside a transaction and batch; the finally block ends the
			// transaction on every path.
			sqlMap.startTransaction();
			sqlMap.startBatch();

				//删除记录
				t12_keywords_libraryDAO.deleteT12_keywords_library(sqlMap,value);

			sqlMap.executeBatch();

			sqlMap.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);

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
	 * 显示页面
	 *
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performGetT12_keywords_libraryDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		T12_keywords_libraryDAO t12_keywords_libraryDAO = (T12_keywords_libraryDAO) context
				.getBean("t12_keywords_libraryDAO");

		T12_keywords_library t12_keywords_library = new T12_keywords_library();

		try {
			//实例化ActionForm
			T12_keywords_libraryActionForm form = (T12_keywords_libraryActionForm) actionForm;

			// Loads the row by the form's key and exposes it as the t12_keywords_library request
			// attribute for the display page.
			String keywordkey = form.getKeywordkey();

			t12_keywords_library = t12_keywords_libraryDAO
					.getT12_keywords_libraryDisp(sqlMap, keywordkey);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			this.saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}

		request.setAttribute("t12_keywords_library", t12_keywords_library);

		return actionMapping.findForward("success");
	}

	/**
	 * 将值中的单引号转义为SQL字符串字面量形式
	 */
	private static String[] quoteLiterals(String[] values) {
		// A null array gives null; otherwise a new array is returned and the input array is left
		// unchanged.
		if (values == null) {
			return null;
		}
		String[] result = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			// Doubles every single quote, for example O'Neil becomes O''Neil; null entries stay
			// null.
			result[i] = values[i] == null ? null : values[i].replaceAll("'", "''");
		}
		return result;
	}
}
