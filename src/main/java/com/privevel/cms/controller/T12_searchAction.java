/*
 * Handles a Struts action whose mapping parameter selects either a full-text search page or one of
 * several record operations on T12_power_user. execute runs preExecute first and stops with its
 * forward when the request attribute goWayFlag is "false". The search path builds the page URL and
 * a list of index blocks, then searchResult reads that URL back from the request. searchResult
 * queries the Lucene indexes through SearchManager and stores the hits and the pager markup as
 * request attributes. The record methods each fetch the DAO bean from context, make one DAO call
 * against sqlMap, and turn any exception into an error.common message and the failure forward.
 */
package com.privevel.cms.controller;

import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.block.dto.GetBlockForm;
import com.privevel.cms.common.lucene.block.get.GetBlockManager;
import com.privevel.cms.common.lucene.search.SearchManager;
import com.privevel.cms.common.lucene.search.dto.SearchForm;
import com.privevel.cms.dao.T12_power_userDAO;
import com.privevel.cms.dto.T12_power_user;
import com.privevel.cms.dto.T12_search;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.StringUtils;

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

public class T12_searchAction extends BaseAction {

	/**
	 * Dispatches to the perform method named by the mapping parameter.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
	            HttpServletRequest request, HttpServletResponse response) {
	    ActionForward myforward = null;
	    String myaction = mapping.getParameter();
	    myforward = preExecute(mapping, form, request, response);
	    if ("false".equals(request.getAttribute("goWayFlag"))){
		  	return myforward;
	    }
	    // Names are matched ignoring case; when none matches, the forward already returned by
	    // preExecute is what comes back.
	    if ("getT12_searchList".equalsIgnoreCase(myaction)){
		  	myforward = performGetT12_searchList(mapping, form, request, response);
	    }else if ("addT12_power_user".equalsIgnoreCase(myaction)){
		  	myforward = performAddT12_power_user(mapping, form, request, response);
	    }else if ("addT12_power_userDo".equalsIgnoreCase(myaction)){
		  	myforward = performAddT12_power_userDo(mapping, form, request, response);
	    }else if ("modifyT12_power_user".equalsIgnoreCase(myaction)){
		  	myforward = performModifyT12_power_user(mapping, form, request, response);
	    }else if ("modifyT12_power_userDo".equalsIgnoreCase(myaction)){
		  	myforward = performModifyT12_power_userDo(mapping, form, request, response);
	    }else if ("deleteT12_power_userDo".equalsIgnoreCase(myaction)){
		  	myforward = performDeleteT12_power_userDo(mapping, form, request, response);
	    }else if ("getT12_power_userDisp".equalsIgnoreCase(myaction)){
		  	myforward = performGetT12_power_userDisp(mapping, form, request, response);
	    }
	    return myforward;
	}

	/**
	 * <p>Title:get t12_search list</p> 
	 */
	public ActionForward performGetT12_searchList(ActionMapping actionMapping,
		                                              ActionForm actionForm,
		                                              HttpServletRequest request,
		                                              HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		List blockList = null;
		String content = "";
		try{
			// The URL is the context path, then "/cms", then the mapping path with ".do"; context
			// "/app" and path "/search" give "/app/cms/search.do". searchResult reads this
			// attribute back for the pager links, so it must be set before searchResult is called.
			String url = request.getContextPath() + "/" + "cms" + actionMapping.getPath() + ".do";
			request.setAttribute("url",url);
			content = request.getParameter("content");
			GetBlockForm gbf = new GetBlockForm();
			// Block type and block id "cms" select the block set whose map becomes the block
			// options list on the page.
			gbf.setCommon_block_type("cms");
			gbf.setCommon_block_id("cms");
			gbf.setCommon_sqlMapClient(this.sqlMap);
			Map blockMap = GetBlockManager.getBlockMap(gbf);
			blockList = getOptionsListByMap(blockMap,null, false);
			// searchResult sets searchList and pageInfo itself and rethrows its own failures,
			// which then land in the catch below.
			searchResult(request);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}finally{
		    // The finally block also runs on the failure path, so blockMap and content are set on
		    // every outcome. blockMap is an empty list when loading failed, and content is null
		    // when the parameter is absent.
		    if(blockList == null){
		    	blockList = new ArrayList();
		    }
		    request.setAttribute("blockMap", blockList);
		    request.setAttribute("content", content);
		}	
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:add t12_power_user</p> 
	 */
	public ActionForward performAddT12_power_user(ActionMapping actionMapping,
		                                            ActionForm actionForm,
		                                            HttpServletRequest request,
		                                            HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		// Only forwards to success; nothing is read or stored.
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:add t12_power_user do</p> 
	 */
	public ActionForward performAddT12_power_userDo(ActionMapping actionMapping,
		                                              ActionForm actionForm,
		                                              HttpServletRequest request,
		                                              HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_power_userDAO t12_power_userDAO = (T12_power_userDAO)context.getBean("t12_power_userDAO");
		T12_power_user t12_power_user = new T12_power_user();
		boolean isSucc = false;
		try{
			T12_power_userActionForm form = (T12_power_userActionForm) actionForm;
			// Same-named properties are copied from the form into a new DTO, which is then
			// inserted whole.
			PropertyUtils.copyProperties(t12_power_user, form);
			int rows = t12_power_userDAO.insertT12_power_user(this.sqlMap, t12_power_user);
			// A row count of zero or less becomes an exception with an empty message, so it ends
			// on the same failure forward as a database error.
			if (rows > 0 ){	
			}else{
				throw new Exception("");
			}
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:modify t12_power_user</p> 
	 */
	public ActionForward performModifyT12_power_user(ActionMapping actionMapping,
		                                          ActionForm actionForm,
		                                          HttpServletRequest request,
		                                          HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_power_userDAO t12_power_userDAO = (T12_power_userDAO) context.getBean("t12_power_userDAO");
		T12_power_user t12_power_user = new T12_power_user();
		try{
			T12_power_userActionForm form = (T12_power_userActionForm) actionForm;
			String programakey = form.getProgramakey();
			// The record is looked up by the programakey submitted in the form.
			t12_power_user = t12_power_userDAO.getT12_power_userDisp(this.sqlMap,programakey);
			// Copying from the DTO into the form pre-fills the edit page with the stored values.
			PropertyUtils.copyProperties(form ,t12_power_user);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		// The t12_power_username attribute holds the programakey of the loaded record.
		request.setAttribute("t12_power_username",t12_power_user.getProgramakey());
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:modify t12_power_user do</p> 
	 */
	public ActionForward performModifyT12_power_userDo(ActionMapping actionMapping,
		                                                 ActionForm actionForm,
		                                                 HttpServletRequest request,
		                                                 HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_power_userDAO t12_power_userDAO = (T12_power_userDAO)context.getBean("t12_power_userDAO");
		T12_power_user t12_power_user = new T12_power_user();
		try{
			T12_power_userActionForm form = (T12_power_userActionForm) actionForm;
			// Every form property, the key included, is copied, so the update receives exactly
			// what was submitted.
			PropertyUtils.copyProperties(t12_power_user, form);
			t12_power_userDAO.modifyT12_power_user(this.sqlMap, t12_power_user);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:delete t12_power_user do</p> 
	 */
	public ActionForward performDeleteT12_power_userDo(ActionMapping actionMapping,
		                                                 ActionForm actionForm,
		                                                 HttpServletRequest request,
		                                                 HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_power_userDAO t12_power_userDAO = (T12_power_userDAO)context.getBean("t12_power_userDAO");
		try{
			T12_power_userActionForm form = (T12_power_userActionForm) actionForm;
			String programakey = form.getProgramakey();
			// Only programakey from the form is used for the delete.
			t12_power_userDAO.deleteT12_power_user(this.sqlMap, programakey);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:get t12_power_user disp</p> 
	 */
	public ActionForward performGetT12_power_userDisp(ActionMapping actionMapping,
		                                                ActionForm actionForm,
		                                                HttpServletRequest request,
		                                                HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_power_userDAO t12_power_userDAO = (T12_power_userDAO) context.getBean("t12_power_userDAO");
		T12_power_user t12_power_user = new T12_power_user();
		try{
			T12_power_userActionForm form = (T12_power_userActionForm) actionForm;
			String programakey = form.getProgramakey();
			t12_power_user = t12_power_userDAO.getT12_power_userDisp(this.sqlMap,programakey);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		// The loaded DTO is exposed as t12_power_user for the display page; this line is reached
		// only when the lookup threw nothing.
		request.setAttribute("t12_power_user",t12_power_user);
		return actionMapping.findForward("success");
	}
	
	/**
	 * Runs the full-text search for the current request. The page of hits is stored as searchList
	 * and the pager markup as pageInfo. Both attributes are set in finally, so they exist even
	 * after an early return or an error, as an empty list and an empty string when those steps
	 * were not reached.
	 */
	private void searchResult(HttpServletRequest request) throws Exception{
		List list = null;
		String pageInfo = "";
		try{
			SearchForm sf = new SearchForm();
			// The secret level comes from the logged-in user and defaults to "1" when empty. It is
			// handed to SearchManager along with the query.
			sf.setSecretlevel(this.getAuthorization(request).getT00_user().getSecretlevel());
			if(StringUtils.isEmpty(sf.getSecretlevel()))sf.setSecretlevel("1");
			
			String currentPage = request.getParameter("intPage");
			int currPage = 0;
			// A missing or non-numeric intPage falls back to page 1; a parsed zero or negative
			// number is kept as it is.
			try {
			    currPage = Integer.parseInt(currentPage);
			} catch (Exception e) {
			    currPage = 1;
			}
			// The window follows the page number: with intPageSize 10, page 3 gives start_record
			// 20 and end_record 30.
			sf.setStart_record((currPage - 1) * intPageSize);
			sf.setEnd_record(currPage * intPageSize);
			
			sf.setSearch_index_name("content");
			String content = request.getParameter("content");
			// No content (the page as first opened): no search, an empty list.
			if(StringUtils.null2String(content).equals("")){
				return;
			}
			sf.setSearch_content(content);
			// The index root path is the lucene.index_root_path entry of the sysConfig bean.
			XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
			String index_root_path = sysConfig.getProperty("lucene.index_root_path");
			GetBlockForm gbf = new GetBlockForm();
			gbf.setCommon_block_type("cms");
			// The block parameter picks one block; when it is absent or empty, the id falls back
			// to "cms", the same id used for the options list.
			gbf.setCommon_block_id(request.getParameter("block"));
			if(StringUtils.null2String(gbf.getCommon_block_id()).equals("")){
				gbf.setCommon_block_id("cms");
			}
			gbf.setCommon_block_root_path(index_root_path);
			gbf.setCommon_sqlMapClient(this.sqlMap);
			sf.setIndex_store_path_list(GetBlockManager.getBlockList(gbf));
			// A null or empty list of index paths raises an exception whose message reaches the
			// page through the catch in performGetT12_searchList.
			if(sf.getIndex_store_path_list() == null || sf.getIndex_store_path_list().size() < 1){
				throw new Exception("系统未发现任何可用的索引块,请联系管理员在后台创建所需的索引块！");
			}
			// The analyzer is looked up by name. The query is set to type multi_field_filter over
			// multiple indexes, with document processing set to "dto" and a new T12_search given
			// as the DTO.
			sf.setAnalyzer(AnalyzerManager.getAnalyzer("PAODING"));
			sf.setQuery_type("multi_field_filter");
			sf.setProcess_document_type("dto");
			sf.setProcessDocument2Dto(new T12_search());
			sf.setSearcher_type("multi_index");
			
			
			String pre_url = "http://" + request.getServerName() + ":" + request.getServerPort() + "/";
			sf.setPre_url(pre_url);
			
			list = SearchManager.getSearchResult(sf);
			String url = (String)request.getAttribute("url");
			// Pager links reuse the stored url with content and block URL-encoded as UTF-8. A
			// missing block is encoded as an empty value, and the query string ends with "&".
			pageInfo = getPageInfoStr(sf.getSearch_result_count(), currPage,
				                      url, "content=" + java.net.URLEncoder.encode(content, "UTF-8") + "&block="
				                      + java.net.URLEncoder.encode(StringUtils.null2String(request.getParameter("block")), "UTF-8") + "&");
		}catch(Exception ex){
			// The exception is printed and rethrown; the finally block still stores both
			// attributes before it propagates.
			ex.printStackTrace();
			throw ex;
		}finally{
			if(list == null){
				list = new ArrayList();
			}
			request.setAttribute("searchList",list);
			request.setAttribute("pageInfo",pageInfo);
		}
	}

}
