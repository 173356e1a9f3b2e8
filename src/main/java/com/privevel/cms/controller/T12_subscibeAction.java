/*
 * Serves a user's article subscriptions through a Struts action whose mapping parameter picks one
 * perform method, unless preExecute has set goWayFlag to "false". Each method that reads or writes
 * records sets subscibeps to the logged-in user's name from getAuthorization, so the owner never
 * comes from submitted input. The list path applies sort defaults and builds a search object,
 * saving it when it marks a new search, then fetches one page from the DAO. The other methods each
 * make one DAO call on sqlMap and map any exception to an error.common message and the failure
 * forward.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_subscibeDAO;
import com.privevel.cms.dto.T12_subscibe;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T12_subscibeAction extends BaseAction {
  
	/**
	 * 订阅Action <br>
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
	                             HttpServletRequest request,
	                             HttpServletResponse response) {
	    ActionForward myforward = null;
	    String myaction = mapping.getParameter();
	    myforward = preExecute(mapping, form, request, response);
	    if ("false".equals(request.getAttribute("goWayFlag"))){
	  	return myforward;
	    }
	    // Matching ignores case; an unmatched parameter returns whatever preExecute produced.
	    if ("getT12_subscibeList".equalsIgnoreCase(myaction)){
	  	myforward = performGetT12_subscibeList(mapping, form, request, response);
	    }else if ("addT12_subscibe".equalsIgnoreCase(myaction)){
	  	myforward = performAddT12_subscibe(mapping, form, request, response);
	    }else if ("addT12_subscibeDo".equalsIgnoreCase(myaction)){
	  	myforward = performAddT12_subscibeDo(mapping, form, request, response);
	    }else if ("modifyT12_subscibe".equalsIgnoreCase(myaction)){
	  	myforward = performModifyT12_subscibe(mapping, form, request, response);
	    }else if ("modifyT12_subscibeDo".equalsIgnoreCase(myaction)){
	  	myforward = performModifyT12_subscibeDo(mapping, form, request, response);
	    }else if ("deleteT12_subscibeDo".equalsIgnoreCase(myaction)){
	  	myforward = performDeleteT12_subscibeDo(mapping, form, request, response);
	    }else if ("getT12_subscibeDisp".equalsIgnoreCase(myaction)){
	  	myforward = performGetT12_subscibeDisp(mapping, form, request, response);
	    }
	    return myforward;
	}	
  
	/**
	 * <p>Title:get t12_subscibe list</p> 
	 */
	public ActionForward performGetT12_subscibeList(ActionMapping actionMapping,
		                                              ActionForm actionForm,
		                                              HttpServletRequest request,
		                                              HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		    // getSession() creates a session when the request has none; the returned session is
		    // not used here.
		    request.getSession();
		    ArrayList t12_subscibeList = new ArrayList();
		    LinkedHashMap sortMap = new LinkedHashMap();
		    String subscibeps = getAuthorization(request).getT00_user().getUsername();
		    
		    T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO) context.getBean("t12_subscibeDAO");
		    T12_subscibe t12_subscibe = new T12_subscibe();
		    try {
		        T12_subscibeActionForm form = (T12_subscibeActionForm) actionForm;
		        // The owner filter is forced to the logged-in user's name, overwriting any
		        // submitted value, before the search object is built from the form.
		        form.setSubscibeps(subscibeps);
		        
		        // With no sort_type, results are ordered by subscibedt descending; when a
		        // sort_type is submitted, the submitted sort is left as it is.
		        if (StringUtils.null2String(form.getSort_type()).equals("")) {
                    form.setSort_type("desc");
                    form.setSort("subscibedt");
                }
		        
		        String url = request.getContextPath() + "/" + "cms" + actionMapping.getPath() + ".do";
		        // getSearchObject fills the DTO from the request and the form, using the
		        // getT12_subscibeListCount statement and the url. A newsearchflag of "1" marks a
		        // new search, which is then saved with saveSearchObject.
		        t12_subscibe = (T12_subscibe)getSearchObject(t12_subscibe, request, form,
		            "getT12_subscibeListCount", url);
		        if (t12_subscibe.getNewsearchflag().equals("1")) {
		            saveSearchObject(t12_subscibe, request);
		        }
		        // Only one page is fetched: the start record is derived from intPage, and the page
		        // size comes from getIntPageSize.
		        t12_subscibeList = t12_subscibeDAO.getT12_subscibeList(sqlMap,t12_subscibe,getStartRec(t12_subscibe.getIntPage()),getIntPageSize());
		    } catch (Exception e) {
		        e.printStackTrace();
		        errors.add(ActionErrors.GLOBAL_MESSAGE,
		                                 new ActionMessage("error.common", e.getMessage()));
		        saveMessages(request, errors);
		        return actionMapping.findForward("failure");
		    }
		    // A LinkedHashMap keeps insertion order, so the sort options appear as articlename,
		    // subscibedt, createdate.
		    sortMap.put("articlename", "文章标题");
		    sortMap.put("subscibedt", "订阅时间");
		    sortMap.put("createdate", "文章发布时间");
		    // Subscription types come from the code cache under key T11203.
		    LinkedHashMap subscibetypeMap = cm.getMapFromCache("T11203");
		    request.setAttribute("subscibetypeMap", getOptionsListByMap(subscibetypeMap,null, true));
		    request.setAttribute("sortMap", getOptionsListByMap(sortMap,null, false));
		    request.setAttribute("resultList", t12_subscibeList);
		    return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:add t12_subscibe</p> 
	 */
	public ActionForward performAddT12_subscibe(ActionMapping actionMapping,
		                                            ActionForm actionForm,
		                                            HttpServletRequest request,
		                                            HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		// Forwards to success without reading or storing anything.
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:add t12_subscibe do</p> 
	 */
	public ActionForward performAddT12_subscibeDo(ActionMapping actionMapping,
		                                              ActionForm actionForm,
		                                              HttpServletRequest request,
		                                              HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO)context.getBean("t12_subscibeDAO");
		T12_subscibe t12_subscibe = new T12_subscibe();
		boolean isSucc = false;
		try{
			T12_subscibeActionForm form = (T12_subscibeActionForm) actionForm;
			PropertyUtils.copyProperties(t12_subscibe, form);
			// This is set after copyProperties so that the copied form value cannot replace the
			// logged-in user's name.
			t12_subscibe.setSubscibeps(getAuthorization(request).getT00_user().getUsername());
			int rows = t12_subscibeDAO.insertT12_subscibe(this.sqlMap, t12_subscibe);
			// Zero rows inserted is thrown as an exception with an empty message and ends on the
			// failure forward.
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
	 * <p>Title:modify t12_subscibe</p> 
	 */
	public ActionForward performModifyT12_subscibe(ActionMapping actionMapping,
		                                          ActionForm actionForm,
		                                          HttpServletRequest request,
		                                          HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO) context.getBean("t12_subscibeDAO");
		T12_subscibe t12_subscibe = new T12_subscibe();
		try{
			T12_subscibeActionForm form = (T12_subscibeActionForm) actionForm;
			t12_subscibe.setArticlekey(form.getArticlekey());
			// The logged-in user's record of the article is copied into the form to pre-fill the
			// edit page.
			t12_subscibe.setSubscibeps(getAuthorization(request).getT00_user().getUsername());
			t12_subscibe = t12_subscibeDAO.getT12_subscibeDisp(this.sqlMap,t12_subscibe);
			PropertyUtils.copyProperties(form ,t12_subscibe);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		// The t12_subscibename attribute holds the article key of the loaded record.
		request.setAttribute("t12_subscibename",t12_subscibe.getArticlekey());
		return actionMapping.findForward("success");
	}

	/**
	 * <p>Title:modify t12_subscibe do</p> 
	 */
	public ActionForward performModifyT12_subscibeDo(ActionMapping actionMapping,
		                                                 ActionForm actionForm,
		                                                 HttpServletRequest request,
		                                                 HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO)context.getBean("t12_subscibeDAO");
		T12_subscibe t12_subscibe = new T12_subscibe();
		try{
			T12_subscibeActionForm form = (T12_subscibeActionForm) actionForm;
			PropertyUtils.copyProperties(t12_subscibe, form);
			// As in the add path, the user name is set after the copy, so the update always
			// carries the logged-in user's name.
			t12_subscibe.setSubscibeps(getAuthorization(request).getT00_user().getUsername());
			t12_subscibeDAO.modifyT12_subscibe(this.sqlMap, t12_subscibe);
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
	 * <p>Title:delete t12_subscibe do</p> 
	 */
	public ActionForward performDeleteT12_subscibeDo(ActionMapping actionMapping,
		                                                 ActionForm actionForm,
		                                                 HttpServletRequest request,
		                                                 HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO)context.getBean("t12_subscibeDAO");
		try{
			T12_subscibeActionForm form = (T12_subscibeActionForm) actionForm;
			T12_subscibe t12_subscibe = new T12_subscibe();
			// The delete uses only articlekey and subscibetype from the form, plus the user name;
			// no other form fields are passed.
			t12_subscibe.setArticlekey(form.getArticlekey());
			t12_subscibe.setSubscibetype(form.getSubscibetype());
		    Authorization auth = getAuthorization(request);
            t12_subscibe.setSubscibeps(auth.getT00_user().getUsername());
			t12_subscibeDAO.deleteT12_subscibe(this.sqlMap,t12_subscibe);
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
	 * <p>Title:get t12_subscibe disp</p> 
	 */
	public ActionForward performGetT12_subscibeDisp(ActionMapping actionMapping,
		                                                ActionForm actionForm,
		                                                HttpServletRequest request,
		                                                HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO) context.getBean("t12_subscibeDAO");
		T12_subscibe t12_subscibe = new T12_subscibe();
		try{
			T12_subscibeActionForm form = (T12_subscibeActionForm) actionForm;
			t12_subscibe.setArticlekey(form.getArticlekey());
			// The record is the logged-in user's subscription of the article.
			t12_subscibe.setSubscibeps(getAuthorization(request).getT00_user().getUsername());
			t12_subscibe = t12_subscibeDAO.getT12_subscibeDisp(this.sqlMap,t12_subscibe);
		}catch (Exception e){
		    e.printStackTrace();
		    errors.add(ActionErrors.GLOBAL_MESSAGE,
		                             new ActionMessage("error.common", e.getMessage()));
		    saveMessages(request, errors);
		    return actionMapping.findForward("failure");
		}
		// Stored as t12_subscibe only after the lookup completes without an exception.
		request.setAttribute("t12_subscibe",t12_subscibe);
		return actionMapping.findForward("success");
	}

}
