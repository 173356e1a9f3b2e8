/*
 * Base for the Struts actions: setServlet pulls the Spring context, the sqlMap client and the
 * cache manager cm, which subclass methods then use. preExecute checks the session for "authBean"
 * and records the outcome in the goWayFlag request attribute. getSearchObject and
 * getSearchObjectForDSQL keep search conditions in the session per servlet path, count matching
 * rows and put a paging line into "pageInfo". saveAttachment binds posted attachment keys to a
 * business key and stores new uploads with their T01_ATTACHMENT and T01_ATTACH_MAP rows.
 */
package com.privevel.common.base;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.upload.FormFile;
import org.apache.struts.upload.MultipartRequestHandler;
import org.apache.struts.util.LabelValueBean;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.FileUpload;
import com.privevel.common.LogUtils;
import com.privevel.common.attachment.dao.T01_attach_mapDAO;
import com.privevel.common.attachment.dao.T01_attachmentDAO;
import com.privevel.common.attachment.dto.T01_attachment;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

/**
 * Action基类：Spring的context、iBATIS的sqlMap、缓存对象cm，以及登录检查、检索/分页等公共处理
 */
public class BaseAction extends Action {

	protected Logger logger = LogUtils.getLogger(this.getClass().getName());

	protected ApplicationContext context;

	protected SqlMapClient sqlMap;

	protected CacheManager cm;

	/** 每页条数 */
	protected int intPageSize = 20;

	/**
	 * Struts创建Action时调用，从ServletContext取得Spring的context
	 */
	public void setServlet(ActionServlet servlet) {
		super.setServlet(servlet);
		// A null servlet leaves context, sqlMap and cm as they were, since there is no
		// ServletContext to look them up from.
		if (servlet != null) {
			context = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext());
			sqlMap = (SqlMapClient) context.getBean("sqlMap");
			cm = (CacheManager) context.getBean("cm");
		}
	}

	/**
	 * 前处理：未登录时转到登录页面，并把 goWayFlag 设为 "false"
	 */
	public ActionForward preExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		if (session.getAttribute("authBean") == null) {
			request.setAttribute("goWayFlag", "false");
			try {
				response.sendRedirect(request.getContextPath() + "/login.jsp");
			} catch (IOException e) {
				logger.error("redirect to login failed", e);
			}
			// Both paths return null, so the caller reads goWayFlag to learn whether to go on.
			return null;
		}
		request.setAttribute("goWayFlag", "true");
		return null;
	}

	/**
	 * 取得用户的授权信息
	 */
	public Authorization getAuthorization(HttpServletRequest request) {
		AuthBean authBean = (AuthBean) request.getSession().getAttribute("authBean");
		// Throws NullPointerException when the session holds no authBean, so it belongs after
		// preExecute has set goWayFlag to "true".
		return authBean.getAuthToken();
	}

	public int getIntPageSize() {
		return intPageSize;
	}

	/**
	 * 当前页（从1开始）的第一条记录的位置
	 */
	public int getStartRec(String intPage) {
		// For example intPage "3" with 20 per page gives (3 - 1) * 20 = 40; a blank or non-numeric
		// value counts as page 1 and gives 0.
		return (toPage(intPage) - 1) * intPageSize;
	}

	/**
	 * 取得检索条件：新检索（newsearchflag为"1"）或会话中没有保存时取Form中的值，否则沿用保存的条件；
	 * 当前页取请求参数 intPage。用 countSql 语句计数，分页信息放入 request 的 "pageInfo"。
	 */
	public BaseDTO getSearchObject(BaseDTO dto, HttpServletRequest request, ActionForm form,
			String countSql, String url) throws Exception {
		dto = prepareSearchObject(dto, request, form, url);
		// The returned object may be the session copy rather than the dto passed in, and
		// setPageInfo may lower its page to the last one, so the list query afterwards reads
		// intPage from the returned DTO.
		setPageInfo(dto, request, (Integer) sqlMap.queryForObject(countSql, dto), url);
		return dto;
	}

	/**
	 * 同 getSearchObject，计数用的是拼好的SQL文本
	 */
	public BaseDTO getSearchObjectForDSQL(BaseDTO dto, HttpServletRequest request, ActionForm form,
			String countSqlText, String url) throws Exception {
		dto = prepareSearchObject(dto, request, form, url);
		setPageInfo(dto, request, (Integer) sqlMap.queryForObject("getCommonCount", countSqlText), url);
		return dto;
	}

	/**
	 * 保存检索条件，翻页时沿用
	 */
	public void saveSearchObject(BaseDTO dto, HttpServletRequest request) {
		// The key includes the servlet path, so each action keeps its own saved conditions; saving
		// them is what lets later page changes without newsearchflag reuse them.
		request.getSession().setAttribute(searchKey(request), dto);
	}

	private BaseDTO prepareSearchObject(BaseDTO dto, HttpServletRequest request, ActionForm form, String url)
			throws Exception {
		BaseDTO saved = (BaseDTO) request.getSession().getAttribute(searchKey(request));
		// The class check means a saved object of another DTO type is never handed back in place
		// of the caller's.
		if ("1".equals(request.getParameter("newsearchflag")) || saved == null
				|| !saved.getClass().equals(dto.getClass())) {
			copySameProperties(dto, form);
			dto.setNewsearchflag("1");
		} else {
			dto = saved;
			dto.setNewsearchflag("0");
		}
		String intPage = request.getParameter("intPage");
		dto.setIntPage(String.valueOf(toPage(intPage)));
		return dto;
	}

	private void setPageInfo(BaseDTO dto, HttpServletRequest request, Integer total, String url) {
		int count = total == null ? 0 : total.intValue();
		int page = toPage(dto.getIntPage());
		int pages = getPageCount(count);
		// Clamps the page to the last one: page 7 with 45 rows gives 3 pages, so intPage becomes
		// "3".
		if (page > pages) {
			page = pages;
			dto.setIntPage(String.valueOf(page));
		}
		request.setAttribute("pageInfo", getPageInfoStr(count, page, url, ""));
	}

	private String searchKey(HttpServletRequest request) {
		return "searchObject:" + request.getServletPath();
	}

	private int getPageCount(int count) {
		// Ceiling division with a floor of one page: 0 rows give 1, 20 give 1, 21 give 2.
		return Math.max(1, (count + intPageSize - 1) / intPageSize);
	}

	private int toPage(String intPage) {
		try {
			return Math.max(1, Integer.parseInt(intPage.trim()));
		} catch (Exception e) {
			return 1;
		}
	}

	/**
	 * 把Form中与DTO同名同类型的属性复制到DTO
	 */
	private void copySameProperties(Object dto, Object form) throws Exception {
		PropertyDescriptor[] pds = PropertyUtils.getPropertyDescriptors(dto);
		for (int i = 0; i < pds.length; i++) {
			String name = pds[i].getName();
			if (pds[i].getWriteMethod() == null || !PropertyUtils.isReadable(form, name)) {
				continue;
			}
			Object value = PropertyUtils.getProperty(form, name);
			// Copies only when the form value is null or an instance of the DTO's property type; a
			// value of another type, such as a String for an int property, is left unset.
			if (value == null || pds[i].getPropertyType().isInstance(value)) {
				PropertyUtils.setProperty(dto, name, value);
			}
		}
	}

	/**
	 * 分页链接：共几条、第几页，以及首页/上一页/下一页/末页（url 后加 intPage）
	 */
	public String getPageInfoStr(int count, int currPage, String url, String param) {
		int pages = getPageCount(count);
		// For example url "list.do?a=1" with param "" gives "list.do?a=1&intPage=", and each link
		// appends its page number; a non-empty param needs its own trailing "&".
		String base = url + (url.indexOf('?') >= 0 ? "&" : "?") + (param == null ? "" : param) + "intPage=";
		StringBuffer sb = new StringBuffer();
		sb.append("共").append(count).append("条 第").append(currPage).append("/").append(pages).append("页 ");
		// First and previous links appear only after page 1, next and last only before the final
		// page, so a single page shows just the count text.
		if (currPage > 1) {
			sb.append("<a href=\"").append(base).append(1).append("\">首页</a> ");
			sb.append("<a href=\"").append(base).append(currPage - 1).append("\">上一页</a> ");
		}
		if (currPage < pages) {
			sb.append("<a href=\"").append(base).append(currPage + 1).append("\">下一页</a> ");
			sb.append("<a href=\"").append(base).append(pages).append("\">末页</a>");
		}
		return sb.toString();
	}

	/**
	 * 由Map生成下拉框的选项列表（LabelValueBean），notInMap 中的键不列出，isNull 为真时先加一个空选项
	 */
	public ArrayList getOptionsListByMap(Map map, Map notInMap, boolean isNull) {
		return getOptionsListByMap(map, notInMap, isNull, "name");
	}

	/**
	 * showType 为 "value" 时选项的文字显示代码值，否则显示名称
	 */
	public ArrayList getOptionsListByMap(Map map, Map notInMap, boolean isNull, String showType) {
		ArrayList list = new ArrayList();
		if (isNull) {
			list.add(new LabelValueBean("", ""));
		}
		if (map == null) {
			return list;
		}
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (notInMap != null && notInMap.containsKey(entry.getKey())) {
				continue;
			}
			String value = String.valueOf(entry.getKey());
			String label = "value".equals(showType) ? value : String.valueOf(entry.getValue());
			list.add(new LabelValueBean(label, value));
		}
		return list;
	}

	/**
	 * 把数组连成字符串，每项用 quote 括起、用 separator 分隔，例如 'a','b'
	 */
	public String formatStr(String[] values, String separator, String quote) {
		if (values == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(quote).append(values[i]).append(quote);
		}
		return sb.toString();
	}

	/**
	 * 取得序列的下一个值
	 */
	public String getSequenceNextVal(String sequenceName) throws Exception {
		return String.valueOf(sqlMap.queryForObject("getSequenceNextVal", sequenceName));
	}

	/**
	 * 保存附件：页面提交的附件主键（docKeyString、attachkeyString，逗号分隔）对应的附件关联到业务主键 businesskey；
	 * 上载的文件（文件域 attachfile(附件类型)）存放在 fileUpload 的根目录下（附件主键/文件名），记入 T01_ATTACHMENT 与 T01_ATTACH_MAP
	 */
	public void saveAttachment(SqlMapClient sqlMap, HttpServletRequest request, String businesskey) throws Exception {
		T01_attachmentDAO t01_attachmentDAO = (T01_attachmentDAO) context.getBean("t01_attachmentDAO");
		// Both parameters are joined with a comma so either may be missing; any empty item that
		// results is skipped below.
		String[] attachkeys = StringUtils.split(StringUtils.null2String(request.getParameter("docKeyString")) + ","
				+ StringUtils.null2String(request.getParameter("attachkeyString")), ",");
		for (int i = 0; i < attachkeys.length; i++) {
			if (attachkeys[i].trim().length() == 0) {
				continue;
			}
			T01_attachment t01_attachment = new T01_attachment();
			t01_attachment.setAttachkey(attachkeys[i].trim());
			t01_attachment.setBusinesskey(businesskey);
			t01_attachmentDAO.modifyT01_attachment_businesskey(sqlMap, t01_attachment);
		}
		ActionMapping mapping = (ActionMapping) request.getAttribute(Globals.MAPPING_KEY);
		// The form is looked up in the request under the current mapping's attribute name, so this
		// expects a request-scoped form.
		MultipartRequestHandler multipart = ((ActionForm) request.getAttribute(mapping.getAttribute())).getMultipartRequestHandler();
		if (multipart == null) {
			return;
		}
		FileUpload fileUpload = (FileUpload) context.getBean("fileUpload");
		T01_attach_mapDAO t01_attach_mapDAO = (T01_attach_mapDAO) context.getBean("t01_attach_mapDAO");
		for (Iterator it = multipart.getFileElements().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String field = (String) entry.getKey();
			FormFile file = (FormFile) entry.getValue();
			// Backslashes become slashes so getName keeps only the last part of a client path,
			// e.g. "C:\docs\a.txt" becomes "a.txt".
			String name = new File(file.getFileName().replace('\\', '/')).getName();
			// Only fields named like "attachfile(02)" are stored, the type being the text inside
			// the parentheses; empty file inputs are skipped.
			if (!field.startsWith("attachfile(") || name.length() == 0) {
				continue;
			}
			T01_attachment t01_attachment = new T01_attachment();
			t01_attachment.setAttachkey("AT_" + getSequenceNextVal("T01_ATTACHMENT__ATTACHKEY"));
			t01_attachment.setBusinesskey(businesskey);
			t01_attachment.setProgramakey(StringUtils.null2String(request.getParameter("programakey")));
			t01_attachment.setAttachtype(field.substring("attachfile(".length(), field.length() - 1));
			t01_attachment.setFilename(name);
			t01_attachment.setFilesize(String.valueOf(file.getFileSize()));
			t01_attachment.setCreator(getAuthorization(request).getT00_user().getUsername());
			t01_attachment.setCreatedate(DateUtils.getCurrTime());
			// Each file goes into a folder named after its new sequence-based key, so two uploads
			// with the same name do not overwrite each other.
			File stored = new File(fileUpload.getRootPath(), t01_attachment.getAttachkey() + "/" + name).getAbsoluteFile();
			t01_attachment.setTpath(stored.getPath());
			stored.getParentFile().mkdirs();
			InputStream in = file.getInputStream();
			try {
				Files.copy(in, stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				in.close();
			}
			t01_attachmentDAO.insertT01_attachment(sqlMap, t01_attachment);
			t01_attach_mapDAO.insertT01_attach_map(sqlMap, t01_attachment);
		}
	}
}
