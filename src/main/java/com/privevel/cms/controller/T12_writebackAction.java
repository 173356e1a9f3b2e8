/*
 * Handles replies stored as writeback records under an article: listing them, adding them, editing
 * their content, deleting them and toggling their audit status. execute runs the inherited
 * preExecute first, stops if that flags goWayFlag as "false", then picks a handler from the
 * mapping's parameter. Each handler casts the form to T12_writebackActionForm, takes DAOs from the
 * inherited context and runs them against the inherited sqlMap. Any exception becomes a global
 * "error.common" message and the "failure" forward. Reads publish the article, the reply list or
 * the programa power as request attributes, and writes stamp the logged-in user's name and the
 * current time.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_writebackDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_writeback;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T12_writebackAction extends BaseAction{
	 public T12_writebackAction() {}
	 /**
	  * The forward from preExecute is the default result: when the mapping parameter matches no
	  * handler name, that forward is returned unchanged.
	  */
	 public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionForward myforward=null;
	  String myaction=mapping.getParameter();
	  
	  myforward=preExecute(mapping, form, request, response);

	  // preExecute signals a stop by setting the request attribute goWayFlag to the string
	  // "false"; any other value, or none, continues to dispatch.
	  if("false".equals(request.getAttribute("goWayFlag"))){
		  return myforward;
	  }
  
	  // Names match case-insensitively. This test stands apart from the else-if chain below, but
	  // no name in that chain equals this one, so a list request runs only this handler.
	  if("getT12_writebackList".equalsIgnoreCase(myaction)){
	   myforward=performGetT12_writebackList(mapping, form, request, response);
	  }
        if("getT12_writebackList_by_articlekey".equalsIgnoreCase(myaction)){
                myforward=performGetT12_writebackList_by_articlekey(
                        mapping, form, request, response);
            }else if("addT12_writeback".equalsIgnoreCase(myaction)){
	   myforward=performAddT12_writeback(mapping, form, request, response);
	  }else if("addT12_writebackDo".equalsIgnoreCase(myaction)){
	   myforward=performAddT12_writebackDo(mapping, form, request, response);
	  }else if("modifyT12_writeback".equalsIgnoreCase(myaction)){
	   myforward=performModifyT12_writeback(mapping, form, request, response);
	  }else if("modifyT12_writebackDo".equalsIgnoreCase(myaction)){
	   myforward=performModifyT12_writebackDo(mapping, form, request, response);
	  }else if("deleteT12_writebackDo".equalsIgnoreCase(myaction)){
	   myforward=performDeleteT12_writebackDo(mapping, form, request, response);
	  }else if("getT12_writebackDisp".equalsIgnoreCase(myaction)){
	   myforward=performGetT12_writebackDisp(mapping, form, request, response);
	  }else if("t12_writeback_auditstat".equalsIgnoreCase(myaction)){
	   myforward=performT12_writeback_auditstat(mapping, form, request, response);
	  }else if("getT12_writebackTree".equalsIgnoreCase(myaction)){
	   myforward=performGetT12_writebackTree(mapping, form, request, response);
	  }

	  return myforward;
	 }

	 /**
	  * Loads the article named by the form's articlekey and one page of its replies. An empty or
	  * null auditstat on the form is replaced with "1" first, so the search object is built with
	  * that status when the request gave none.
	  */
	 public ActionForward performGetT12_writebackList(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  ArrayList t12_writebackList=new ArrayList();
	  T12_articleDAO t12_articleDAO=(T12_articleDAO)context.getBean("t12_articleDAO");
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_article t12_article=new T12_article();
	  T12_writeback t12_writeback=new T12_writeback();
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   t12_article=t12_articleDAO.getT12_articleDisp(this.sqlMap,thisForm.getArticlekey());
	   if(StringUtils.null2String(thisForm.getAuditstat()).equals("")){
		   thisForm.setAuditstat("1");
	   }
	   // The URL is the context path, then "/cms", then the mapping path, then ".do": context
	   // "/app" and path "/t12_writebackList" give "/app/cms/t12_writebackList.do". It goes to
	   // getSearchObject together with the count statement name.
	   String url = request.getContextPath() + "/" + "cms" + mapping.getPath() + ".do";
	   t12_writeback=(T12_writeback)this.getSearchObject(t12_writeback,request,thisForm,"getT12_writebackListCount",url);
	   // The search object is saved through saveSearchObject only when its newsearchflag is "1". A
	   // null flag would throw here and end in the failure forward.
	   if(t12_writeback.getNewsearchflag().equals("1")){
	    this.saveSearchObject(t12_writeback,request);
	   }
	   // The first record comes from getStartRec for the requested page, and the page size from
	   // getIntPageSize; both are inherited.
	   t12_writebackList=t12_writebackDAO.getT12_writebackList(this.sqlMap,t12_writeback,this.getStartRec(t12_writeback.getIntPage()),this.getIntPageSize());   
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  finally{
		// The finally block runs on both paths, so even after a failure the request gets an
		// article and a list attribute. These are the objects created at the top whenever their
		// lookups did not complete.
		request.setAttribute("t12_article", t12_article); 
	   request.setAttribute("t12_writebackList",t12_writebackList);
	  }
	  return mapping.findForward("success");
	 }
        /**
         * Same listing as performGetT12_writebackList, but the form's auditstats is forced to
         * "'0','3'" before the search object is built, and the programa power for the form's
         * programakey is loaded as well.
         */
        public ActionForward performGetT12_writebackList_by_articlekey(
                ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  ArrayList t12_writebackList=new ArrayList();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_articleDAO t12_articleDAO=(T12_articleDAO)context.getBean("t12_articleDAO");
	  T12_article t12_article=new T12_article();
	  T12_writeback t12_writeback=new T12_writeback();
	  T12_programa_power t12_programa_power=new T12_programa_power();
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   t12_article=t12_articleDAO.getT12_articleDisp(this.sqlMap,thisForm.getArticlekey());
	   // The value already carries its SQL quotes, so both statuses are passed as one string
	   // rather than as separate values.
	   thisForm.setAuditstats("'0','3'");
	   String url = request.getContextPath() + "/" + "cms" + mapping.getPath() + ".do";
	   t12_writeback=(T12_writeback)this.getSearchObject(t12_writeback,request,thisForm,"getT12_writebackListCount",url);
	   if(t12_writeback.getNewsearchflag().equals("1")){
	    this.saveSearchObject(t12_writeback,request);
	   }
	   t12_writebackList=t12_writebackDAO.getT12_writebackList(this.sqlMap,t12_writeback,this.getStartRec(t12_writeback.getIntPage()),this.getIntPageSize()); 
	    t12_programa_power=this.getT12_programa_power(thisForm.getProgramakey());
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  finally{
	    // All three attributes are set in finally, so after a failure the view still gets at least
	    // the default-constructed objects.
	    request.setAttribute("t12_programa_power",t12_programa_power);
	   request.setAttribute("t12_writebackList",t12_writebackList);  
	   request.setAttribute("t12_article",t12_article);
	  }
	  return mapping.findForward("success");
	 }

	 /**
	  * Prepares the add page by loading only the article. Unlike the list handlers, t12_article
	  * starts as null here, so after a failed lookup the attribute set in finally is null.
	  */
	 public ActionForward performAddT12_writeback(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_articleDAO t12_articleDAO=(T12_articleDAO)context.getBean("t12_articleDAO");
	  T12_article t12_article=null;
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;   
	   t12_article=t12_articleDAO.getT12_articleDisp(this.sqlMap,thisForm.getArticlekey());
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  finally{
	    request.setAttribute("t12_article", t12_article); 
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Builds a new reply from the form, fills the key, author, date, flag and audit fields
	  * itself, and inserts the reply.
	  */
	 public ActionForward performAddT12_writebackDo(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_writeback t12_writeback=new T12_writeback();
	  T12_programa_power t12_programa_power=new T12_programa_power();
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   // Copying first lets the lines below overwrite any replykey, creator, dates, flag or
	   // auditstat that arrived in the request.
	   PropertyUtils.copyProperties(t12_writeback,thisForm);
	   // The key is the next value of the database sequence named t12_writeback__replykey, read
	   // through the inherited getSequenceNextVal.
	   t12_writeback.setReplykey(this.getSequenceNextVal("t12_writeback__replykey"));
	   // The username is read without null checks, so if no authorization or user is available an
	   // exception ends in the failure forward.
	   Authorization auth = this.getAuthorization(request);
	   t12_writeback.setCreator(auth.getT00_user().getUsername());
	   t12_writeback.setCreatedate(DateUtils.getCurrTime());
	   t12_writeback.setModifier(auth.getT00_user().getUsername());
	   t12_writeback.setModifydate(DateUtils.getCurrTime());
	   t12_writeback.setFlag("1");
	   t12_programa_power=this.getT12_programa_power(thisForm.getProgramakey());
	   // An isrepleyaudit of "1", in any letter case, gives auditstat "1"; anything else gives
	   // "0". With no programa power row, getT12_programa_power supplies isrepleyaudit "1", so the
	   // reply is stored with auditstat "1".
	   if("1".equalsIgnoreCase(t12_programa_power.getIsrepleyaudit())){
		   t12_writeback.setAuditstat("1");
	   }else{
		   t12_writeback.setAuditstat("0");
	   }
	   t12_programa_power.getIsrepleyaudit();
	   // The content is stored in quoted form with its outer quotes included, e.g. it's becomes
	   // 'it''s'.
	   t12_writeback.setReplycontent(toSqlLiteral(thisForm.getReplycontent()));
	   t12_writebackDAO.insertT12_writeback(this.sqlMap,t12_writeback);
	   // The success text goes out under the error.common key through saveMessages, the same
	   // channel the failure path uses.
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common","回复已发布成功！"));
	   this.saveMessages(request,errors);
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Loads an existing reply for editing. The form's fields are copied into a DTO so that its
	  * keys drive getT12_writebackDisp, and the loaded row is then copied back into the form for
	  * the page to show.
	  */
	 public ActionForward performModifyT12_writeback(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_articleDAO t12_articleDAO=(T12_articleDAO)context.getBean("t12_articleDAO");
	  T12_writeback t12_writeback=new T12_writeback();
	  T12_article t12_article=null;
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   PropertyUtils.copyProperties(t12_writeback,thisForm);  
	    t12_article=t12_articleDAO.getT12_articleDisp(this.sqlMap,thisForm.getArticlekey());
	   t12_writeback=t12_writebackDAO.getT12_writebackDisp(this.sqlMap,t12_writeback);
	   // If the lookup returns null, this copy throws an IllegalArgumentException and the handler
	   // forwards to failure.
	   PropertyUtils.copyProperties(thisForm,t12_writeback);
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }finally{
	    request.setAttribute("t12_article", t12_article); 
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Saves an edit through modifyT12_writeback_replycontent alone, so that statement decides
	  * which copied fields change. The content is quoted by toSqlLiteral the same way as on
	  * insert, and the modifier and modify time are restamped.
	  */
	 public ActionForward performModifyT12_writebackDo(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_writeback t12_writeback=new T12_writeback();
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   PropertyUtils.copyProperties(t12_writeback,thisForm);
	   t12_writeback.setModifydate(DateUtils.getCurrTime());
	   Authorization auth = this.getAuthorization(request);
	   t12_writeback.setModifier(auth.getT00_user().getUsername());
	   t12_writeback.setReplycontent(toSqlLiteral(thisForm.getReplycontent()));
	   t12_writebackDAO.modifyT12_writeback_replycontent(this.sqlMap,t12_writeback);
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Deletes the reply described by the copied form fields; deleteT12_writeback decides which of
	  * those fields select the row.
	  */
	 public ActionForward performDeleteT12_writebackDo(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_writeback t12_writeback=new T12_writeback();
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   logger.debug("delete getAuditstat:"+thisForm.getAuditstat());
	   PropertyUtils.copyProperties(t12_writeback,thisForm);
	   t12_writebackDAO.deleteT12_writeback(this.sqlMap,t12_writeback);   
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Runs the same load as performModifyT12_writeback: the article by articlekey, the reply by
	  * the copied form fields, then the reply back into the form.
	  */
	 public ActionForward performGetT12_writebackDisp(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_articleDAO t12_articleDAO=(T12_articleDAO)context.getBean("t12_articleDAO");
	  T12_writeback t12_writeback=new T12_writeback();
	  T12_article t12_article=null;
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   PropertyUtils.copyProperties(t12_writeback,thisForm);
	   t12_article=t12_articleDAO.getT12_articleDisp(this.sqlMap,thisForm.getArticlekey());
	   t12_writeback=t12_writebackDAO.getT12_writebackDisp(this.sqlMap,t12_writeback);
	   PropertyUtils.copyProperties(thisForm,t12_writeback);
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }finally{
	    request.setAttribute("t12_article", t12_article); 
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Flips the audit status the form sends before saving it. "3" becomes "2", and any other
	  * value, including empty or null, becomes "3", so sending "2" stores "3" and sending "3"
	  * stores "2".
	  */
	 public ActionForward performT12_writeback_auditstat(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  T12_writebackDAO t12_writebackDAO=(T12_writebackDAO)context.getBean("t12_writebackDAO");
	  T12_writeback t12_writeback=new T12_writeback();
	  try{
	   T12_writebackActionForm thisForm = (T12_writebackActionForm) form;
	   if(StringUtils.null2String(thisForm.getAuditstat()).equals("3")){ 
	    thisForm.setAuditstat("2");
	   }else{
	    thisForm.setAuditstat("3");
	   }
	   // The copy must follow the flip so the DTO carries the new status, not the submitted one.
	   PropertyUtils.copyProperties(t12_writeback,thisForm);
	   t12_writeback.setModifydate(DateUtils.getCurrTime());
	   Authorization auth = this.getAuthorization(request);
	   t12_writeback.setModifier(auth.getT00_user().getUsername());
	   t12_writebackDAO.modifyT12_writeback_auditstat(this.sqlMap,t12_writeback);
	  }catch(Exception e){
	   e.printStackTrace();
	   errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common",e.getMessage()));
	   this.saveMessages(request,errors);
	   return mapping.findForward("failure");
	  }
	  return mapping.findForward("success");  
	 }

	 /**
	  * Returns the success forward without reading the form or calling any DAO.
	  */
	 public ActionForward performGetT12_writebackTree(ActionMapping mapping, ActionForm form, HttpServletRequest request,  HttpServletResponse response) {
	  ActionErrors errors = new ActionErrors();
	  
	  
	  return mapping.findForward("success");  
	 }
 	 /**
 	  * Wraps a value as a SQL string literal by doubling each single quote and adding outer
 	  * quotes, so a'b becomes 'a''b'. String.valueOf turns null into the text null, so a null
 	  * value gives 'null'.
 	  */
 	 private static String toSqlLiteral(String value){
		 return "'" + String.valueOf(value).replace("'", "''") + "'";
	 }
 	 /**
 	  * Loads the programa power row for the key. When no row is found, or its programakey is
 	  * empty, it returns a fresh object with fixed defaults instead, so callers never receive
 	  * null.
 	  */
 	 private T12_programa_power getT12_programa_power(String programakey) throws Exception{
		 T12_programa_powerDAO t12_programa_powerDAO=(T12_programa_powerDAO)context.getBean("t12_programa_powerDAO");
		 T12_programa_power t12_programa_power=t12_programa_powerDAO.getT12_programa_powerDisp(this.sqlMap, programakey);
		 if(t12_programa_power==null||StringUtils.null2String(t12_programa_power.getProgramakey()).equals("")){
				t12_programa_power=new T12_programa_power();
				//未设置栏目权限时使用默认值
				t12_programa_power.setIsaudit("1");
				t12_programa_power.setIsreply("1");
				t12_programa_power.setIsrepleyaudit("1");
				t12_programa_power.setIsrelation("0");
				t12_programa_power.setIsdownload("0");
				t12_programa_power.setIsshowhistory("0");
			 }
		 return t12_programa_power;
	 }
	}
