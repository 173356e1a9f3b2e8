/*
 * Struts action for articles kept in configurable columns (programa). It lists, drafts, releases,
 * edits, soft-deletes, audits, collects and replies to articles, and it serves two portal pages.
 * execute picks a perform* handler from the mapping parameter. Each handler reads
 * T12_articleActionForm, calls DAOs taken from the inherited context with the shared sqlMap, and
 * leaves its results as request attributes for the page named by the returned forward. Each column
 * keeps its custom fields in its own table T12_A_<programakey>, so saves build INSERT and UPDATE
 * text from C_ request parameters; common data goes to T12_ARTICLE, chunked content rows and
 * relation rows. In the save and audit paths, writes run between sqlMap.startTransaction,
 * commitTransaction and endTransaction, and the SectionIndexHandle search index changes only after
 * commit.
 */
package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.common.constant.CmsConstant;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_collectDAO;
import com.privevel.cms.dao.T12_article_contentDAO;
import com.privevel.cms.dao.T12_article_historyDAO;
import com.privevel.cms.dao.T12_article_relationDAO;
import com.privevel.cms.dao.T12_categoryDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_attachtypeDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_programa_tableDAO;
import com.privevel.cms.dao.T12_subscibeDAO;
import com.privevel.cms.dao.T12_writebackDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_collect;
import com.privevel.cms.dto.T12_article_content;
import com.privevel.cms.dto.T12_article_history;
import com.privevel.cms.dto.T12_article_relation;
import com.privevel.cms.dto.T12_category;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_attachtype;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_programa_table;
import com.privevel.cms.dto.T12_sequence;
import com.privevel.cms.dto.T12_subscibe;
import com.privevel.cms.dto.T12_writeback;
import com.privevel.common.Authorization;
import com.privevel.common.FileUpload;
import com.privevel.common.attachment.dao.T01_attachmentDAO;
import com.privevel.common.attachment.dto.T01_attachment;
import com.privevel.common.db.common.EnvirVar;
import com.privevel.common.lucene.handle.imp.SectionIndexHandle;
import com.privevel.common.menu.Menu;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.InterceptString;
import com.privevel.common.util.StringUtils;
import com.privevel.impfile.bmp.platform.dto.T00_jcs_location;
import com.privevel.impfile.bmp.platform.dto.T00_tree;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * The only instance field is evBean. The context, sqlMap, cm and logger are inherited through
 * CmsBaseAction, and so are helpers such as getSearchObject, getSearchObjectForDSQL, getStartRec,
 * getIntPageSize, getAuthorization, getAttachmentList_n, saveAttachment, getSequenceNextVal,
 * getNextCode, isExistTable, getDefTablePre and getOptionsListByMap. Most handlers set their
 * request attributes in a finally block, so a page reached through the failure forward still finds
 * them, often as empty lists. Success notices and errors alike go through ActionErrors and
 * saveMessages, mostly under the error.common key.
 */
public class T12_articleAction extends CmsBaseAction {
  
   
   /**
    * Every request passes through preExecute first. When preExecute leaves the attribute goWayFlag
    * set to "false", its forward is returned and no handler runs. Otherwise the mapping parameter
    * selects a handler. If the parameter matches none of the names, myforward still holds the
    * preExecute result, and the caller gets that.
    */
   public ActionForward execute(ActionMapping mapping, ActionForm form,
	           HttpServletRequest request, HttpServletResponse response) {
	      ActionForward myforward = null;
	      String myaction = mapping.getParameter();
	      // preExecute runs even for names that do nothing else, and its forward is the fallback
	      // result.
	      myforward = preExecute(mapping, form, request, response);
	      if ("false".equals(request.getAttribute("goWayFlag")))
	          return myforward;  
	     // Comparison ignores case, so getT12_ARTICLELIST reaches the same handler as
	     // getT12_articleList. Several names share a handler. The three delete names (draft,
	     // article, audit) all call performDeleteT12_articleDo. Both modify pages call
	     // performModifyT12_article. The draft and normal article saves both call
	     // performAddT12_articleDo, and saveOrReleaseArticle then chooses between saving and
	     // releasing from the request's type parameter.
	     if ("getT12_article2writebackList".equalsIgnoreCase(myaction)) {
	         // 逐级回退列表
	         myforward = performGetT12_article2writebackList(mapping, form, request,
	                 response);
	     } else if ("getT12_articleList".equalsIgnoreCase(myaction)) {
	         // 文章信息列表
	         myforward = performGetT12_articleList(mapping, form, request,
	                 response);
	     }else if ("getT12_article_norelease_List".equalsIgnoreCase(myaction)) {
	         //草稿列表
	    	 myforward = performGetT12_article_noreleaseList(mapping, form, request,
	                 response);
	     }else if ("addT12_article_norelease".equalsIgnoreCase(myaction)) {
	         // 草稿新增页面
	    	 myforward = performAddT12_article_norelease(mapping, form, request,
	                 response);
	     }else if ("addT12_article_norelease_do".equalsIgnoreCase(myaction)) {
	         // 草稿新增保存
	    	 myforward = performAddT12_articleDo(mapping, form, request,
	                 response);
	     }else if ("deleteT12_article_norelease_do".equalsIgnoreCase(myaction)) {
	         // 草稿删除
	    	 myforward = performDeleteT12_articleDo(mapping, form, request,
	                 response);
	     }else if ("addT12_article".equalsIgnoreCase(myaction)) {
	         // 文章信息新增
	         myforward = performAddT12_article(mapping, form, request,
	                 response);
	     } else if ("addT12_articleDo".equalsIgnoreCase(myaction)) {
	         // 文章信息保存
	         myforward = performAddT12_articleDo(mapping, form, request,
	                 response);
	     } else if ("modifyT12_article".equalsIgnoreCase(myaction)) {
	         // 文章信息修改
	         myforward = performModifyT12_article(mapping, form, request,
	                 response);
	     } else if ("modifyT12_articleDo".equalsIgnoreCase(myaction)) {
	         // 文章信息保存修改
	         myforward = performModifyT12_articleDo(mapping, form, request,
	                 response);
	     } else if ("deleteT12_articleDo".equalsIgnoreCase(myaction)) {
	         // 文章信息删除
	         myforward = performDeleteT12_articleDo(mapping, form, request,
	                 response);
	     } else if ("getT12_articleDisp".equalsIgnoreCase(myaction)) {
	         // 文章信息详细
	         myforward = performGetT12_articleDisp(mapping, form, request,
	                 response);
	     }else if ("release_articel_menu".equalsIgnoreCase(myaction)) {
	         // 文章发布与审核树
	         myforward = performRelease_articel_menu(mapping, form, request,
	                 response);
	     }//文章稿件自定义审批树形菜单 begin
	     else if ("getT12_article_audit_tree".equalsIgnoreCase(myaction)) {	   
	    	 // The audit tree and the plain release menu share one handler that only returns
	    	 // success, so the page shown depends on the success forward configured for each
	    	 // mapping.
	    	 myforward = performRelease_articel_menu(mapping, form, request,
		                 response);	     
	     }
	     else if ("getT12_article_audit_sumList".equalsIgnoreCase(myaction)) {
	         // 文章自定义审核状态列表
	         myforward = performGetT12_article_audit_sumList(mapping, form, request,
	                 response);
	     }
	     else if ("getT12_article_auditList".equalsIgnoreCase(myaction)) {
	         //文章自定义待审核列表
	    	 myforward = performGetT12_article_auditList(mapping, form, request,
	                 response);
	     }else if ("deleteT12_article_auditDo".equalsIgnoreCase(myaction)) {
	         // 文章信息删除
	         myforward = performDeleteT12_articleDo(mapping, form, request,
	                 response);
	     }	     
	     else if ("modifyT12_article_audit".equalsIgnoreCase(myaction)) {
	         // 文章信息修改
	         myforward = performModifyT12_article(mapping, form, request,
	                 response);
	     }	     
	     else if ("modifyT12_article_auditDo".equalsIgnoreCase(myaction)) {
	         // 文章信息修改保存
	         myforward = performModifyT12_articleDo(mapping, form, request,
	                 response);
	     	}	     
	     else if ("getT12_article_auditDisp".equalsIgnoreCase(myaction)) {
	         // 文章详细显示
	         myforward = performGetT12_article_auditDisp(mapping, form, request,
	                 response);
	     	}	     
	     else if ("t12_article_audit_auditstat".equalsIgnoreCase(myaction)) {
	         // 文章自定义审批保存
	         myforward = performT12_article_audit_auditstat(mapping, form, request,
	                 response);
	     }//文章稿件自定义审批树形菜单 end
	     //文章知识管理 树形菜单 begin
	     else if ("getT12_knowledgeList".equalsIgnoreCase(myaction)) {
	         // 文章知识管理 列表
	         myforward = performGetT12_knowledgeList(mapping, form, request,
	                 response);
	     }else if ("getT12_knowledge_norelease_List".equalsIgnoreCase(myaction)) {
	         //文章知识管理草稿列表
	    	 myforward = performGetT12_knowledge_noreleaseList(mapping, form, request,
	                 response);
	     }else if ("addT12_knowledge_norelease".equalsIgnoreCase(myaction)) {
	         // 文章知识管理新增
	    	 myforward = performAddT12_knowledge_norelease(mapping, form, request,
	                 response);
	     }else if ("addT12_knowledge_norelease_do".equalsIgnoreCase(myaction)) {
	         // 文章知识管理草稿保存
	    	 myforward = performAddT12_knowledgeDo(mapping, form, request,
	                 response);
	     }else if ("addT12_knowledge".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理新增
	         myforward = performAddT12_knowledge(mapping, form, request,
	                 response);
	     } else if ("addT12_knowledgeDo".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理保存
	         myforward = performAddT12_knowledgeDo(mapping, form, request,
	                 response);
	     } else if ("modifyT12_knowledge".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理修改
	         myforward = performModifyT12_knowledge(mapping, form, request,
	                 response);
	     } else if ("modifyT12_knowledgeDo".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理保存修改
	         myforward = performModifyT12_knowledgeDo(mapping, form, request,
	                 response);
	     } else if ("deleteT12_knowledgeDo".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理删除
	         myforward = performDeleteT12_knowledgeDo(mapping, form, request,
	                 response);
	     } else if ("getT12_knowledgeDisp".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理详细
	         myforward = performGetT12_knowledgeDisp(mapping, form, request,
	                 response);
	     }else if ("collectT12_knowledge".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理收集
	         myforward = performCollectT12_knowledge(mapping, form, request,
	                 response);
	     }
	     //文章知识管理 树形菜单 end
	     //文章回收站树形菜单 begin
	     else if ("release_writeback".equalsIgnoreCase(myaction)) {
	         // 文章回收站树形菜单 列表
	         myforward = performRelease_writeback(mapping, form, request,
	                 response);

	     }
	     //文章回收站树形菜单 end
	 	 //自定义我的审批列表 begin
	     else if ("getT12_myarticle_tree".equalsIgnoreCase(myaction)) {	   
	    	 // The my-article tree uses the same handler, and its own mapping decides which tree
	    	 // page the success forward names. The my-article add and save names below reuse the
	    	 // knowledge handlers unchanged.
	    	 myforward = performRelease_articel_menu(mapping, form, request,
		                 response);	     
	     }else if ("getT12_myarticleList".equalsIgnoreCase(myaction)) {
	         // 文章自定义我的列表
	         myforward = performGetT12_myarticleList(mapping, form, request,
	                 response);
	     }else if ("addt12_myarticle_norelease".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理新增
	    	 myforward = performAddT12_knowledge_norelease(mapping, form, request,
	                 response);
	     } else if ("addT12_myarticle_noreleaseDo".equalsIgnoreCase(myaction)) {
	         // 文章信息知识管理保存
	         myforward = performAddT12_knowledgeDo(mapping, form, request,
	                 response);
	     } else if ("getT12_myarticleDisp".equalsIgnoreCase(myaction)) {
	         // 我的文章详细
	         myforward = performGetT12_myarticleDisp(mapping, form, request,
	                 response); 
	     }
	     //自定义我的审批列表 end
	     //开放式的 门户  begin	     
	     else if ("getT12_articleIndex".equalsIgnoreCase(myaction)) {
	         // 门户首页
	         myforward = performGetT12_articleIndex(mapping, form, request,
	                 response); 
	     } 
	     else if ("getT12_articleMain".equalsIgnoreCase(myaction)) {
	         // 门户主页
	         myforward = performGetT12_articleMain(mapping, form, request,
	                 response); 
	     }
	     //开放式的 门户  end
	      return myforward;
	  }
   

   /**
    * Produces one page of per-column summary rows from getT12_article_sum2writebackList. The steps
    * run in order: the form's category key is normalised, a default sort is applied, and
    * getSearchObject builds the search object from the form using the count statement
    * getT12_article_sum2writebackListCount and this action's URL. A search object whose
    * newsearchflag is "1" is stored with saveSearchObject before the page query runs.
    */
   public ActionForward performGetT12_article2writebackList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,  
           HttpServletResponse response) {  
    	ActionErrors errors = new ActionErrors();
    	ArrayList t12_articleList=new ArrayList();
    	T12_articleDAO t12_articleDAO= (T12_articleDAO) context.getBean("t12_articleDAO");
    	T12_article t12_article =new T12_article(); 
		try {
			T12_articleActionForm form =(T12_articleActionForm)actionForm;
			if(!StringUtils.null2String(form.getCategorykey()).equals("")){
				String categorykey=form.getCategorykey();
				if (StringUtils.isEmpty(categorykey)) {
					categorykey = request.getParameter("categorykey"); 
				}
				// A tree key starting with P (either case) names a column, not a category. P001
				// becomes programakey and categorykey is emptied, so the summary is filtered by
				// column. Any other non-empty key, such as K01, stays a category key. The
				// substring call cannot fail because the key is already known to be non-empty.
				if(categorykey.substring(0,1).equalsIgnoreCase("P")){
					form.setProgramakey(categorykey);
					form.setCategorykey("");
				}
				// The original key, P-prefixed or not, is echoed to the page as categorykey even
				// after the form field was cleared.
				request.setAttribute("categorykey", categorykey);
			}
				
			// sort_type is empty only when the page sent no sort choice; the list then defaults to
			// descending sum_wait. Once the user picks a sort, both sort fields arrive filled and
			// are left as they are.
			if(StringUtils.null2String(form.getSort_type()).equals("")){//非点击查询状态  排序
				form.setSort_type("desc");
				form.setSort_column("sum_wait");
			}

			// The URL is the context path, then /cms, then the mapping path, then .do. With
			// context /app and path /audit/list it is /app/cms/audit/list.do. getSearchObject
			// receives it together with the count statement name.
			String url = request.getContextPath() + "/cms"+ actionMapping.getPath()+ ".do";		
			t12_article =  (T12_article) getSearchObject(t12_article, request,
					form, "getT12_article_sum2writebackListCount", url);
			if(t12_article.getNewsearchflag().equals("1")){
				saveSearchObject(t12_article, request);
			}
			// getStartRec converts the page number held by the search object into a first-row
			// offset, and getIntPageSize supplies the row count, so only one page is read.
			t12_articleList=t12_articleDAO.getT12_article_sum2writebackList(sqlMap,t12_article,getStartRec(t12_article.getIntPage()),getIntPageSize());
				
		} catch (Exception e) {	
			// Any exception becomes an error.common message carrying the exception text and leads
			// to the failure forward; the finally block below still publishes the list.
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}finally{

			// finally also runs before the failure return, so t12_article_sum2writebackList is
			// always set, holding an empty list when the query did not complete.
			request.setAttribute("t12_article_sum2writebackList", t12_articleList);
		}
        return actionMapping.findForward("success"); 
    }
   

   /**
    * Lists released articles of one column, one page at a time. The steps run in order: the
    * category key is normalised, the flag is fixed, the column's iscontent setting is copied into
    * the form, and getSearchObject builds the search object with getT12_articleListCount; that
    * object's page is then read from getT12_articleList. After the query, isArtCategory tells the
    * page whether the column numbers articles by category, and the criteria held by the search
    * object are copied back into the form.
    */
   public ActionForward performGetT12_articleList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,  
           HttpServletResponse response) {  
    	ActionErrors errors = new ActionErrors();
    	ArrayList t12_articleList=new ArrayList();
    	T12_articleDAO t12_articleDAO= (T12_articleDAO) context.getBean("t12_articleDAO");
    	T12_programaDAO t12_programaDAO= (T12_programaDAO) context.getBean("t12_programaDAO");
    	T12_article t12_article =new T12_article(); 
    	T12_programa programa= new T12_programa();
		try {
			T12_articleActionForm form =(T12_articleActionForm)actionForm;
			if(!StringUtils.null2String(form.getCategorykey()).equals("")){
				String categorykey=form.getCategorykey();
				// A P-prefixed key is a column key. Any other category key clears programakey, so
				// a category search is not also restricted by a column key.
				if(categorykey.substring(0,1).equalsIgnoreCase("P")){
					form.setProgramakey(categorykey);
					form.setCategorykey("");
				}else{
					form.setProgramakey("");
				}
			}	
							
			// The quotes are part of the value here. The knowledge list instead stores a bare 1
			// and adds the quotes itself while building its SQL.
			form.setFlag("'1'");//转发标志
	    	// The column is looked up with whatever programakey the form now holds, which is an
	    	// empty string after a category selection; only its iscontent setting is used.
	    	programa=t12_programaDAO.getT12_programaDisp(sqlMap, form.getProgramakey());
		      
			form.setIscontent(programa.getIscontent());//内容是否作为检索内容T12_PROGRAMA iscontent
			
			String url = request.getContextPath() + "/cms"+ actionMapping.getPath()+ ".do";		
			t12_article =(T12_article) getSearchObject(t12_article, request,
					form, "getT12_articleListCount", url);
			if(t12_article.getNewsearchflag().equals("1")){
				saveSearchObject(t12_article, request);
			}
			t12_articleList=t12_articleDAO.getT12_articleList(sqlMap,t12_article,getStartRec(t12_article.getIntPage()),getIntPageSize());
					
			// Runs after the query. Its result only drives the page, where isArtCategory true
			// means the column's power row has isartcategory "1".
			boolean isArtCategory =isArtCategory(form,request);   
			
			request.setAttribute("isArtCategory", isArtCategory);	
			//显示查询条件
		     form.setArticlename(t12_article.getArticlename());
		     form.setProgramaname(t12_article.getProgramaname());
		     form.setRealname(t12_article.getRealname());
		     form.setCreatedate_min(t12_article.getCreatedate_min());//文章发布开始日期	
		     form.setCreatedate_max(t12_article.getCreatedate_max());//文章发布到期日期	
		         
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",
                    e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}finally{
			// Published in finally, so a failed search still leaves an empty t12_articleList for
			// the page.
			request.setAttribute("t12_articleList", t12_articleList);
		}

        return actionMapping.findForward("success"); 
    }
   
   /**
    * Answers whether the form's column has isartcategory "1" in its power settings. The lookup is
    * skipped only when programakey is exactly the empty string; a null key is still passed to
    * getT12_programa_powerDisp. A missing power row or any value other than "1" gives false. A
    * SQLException is printed and also gives false, so callers never see an exception from here.
    */
   private boolean isArtCategory(T12_articleActionForm form,HttpServletRequest request){
	  
	   T12_programa_powerDAO t12_programa_power_Dao= (T12_programa_powerDAO) context.getBean("t12_programa_powerDAO");
	   T12_programa_power t12_programa_power=new T12_programa_power();
	   boolean isArtCategory=false;
	   try {
		   if(!"".equals(form.getProgramakey())){//非知识管理
			   t12_programa_power = t12_programa_power_Dao.getT12_programa_powerDisp(sqlMap,form.getProgramakey());
				if(t12_programa_power!=null && StringUtils.null2String(t12_programa_power.getIsartcategory()).equals("1")){
					isArtCategory=true;
				} 
		   } 
	   } catch (SQLException e) {		
		   e.printStackTrace();
		}
	   
	   return isArtCategory;
   }
   /** 
    * 草稿列表
    */
   public ActionForward performGetT12_article_noreleaseList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,  HttpServletResponse response) {  
    	ActionErrors errors = new ActionErrors();
    	 
		try {
			T12_articleActionForm form =(T12_articleActionForm)actionForm;
			form.setFlag("0");		
			String username = getAuthorization(request).getT00_user().getUsername();
			form.setCreator(username);//只查本人的草稿
			form.setAuditstat("");//取消审核状态
			getT12_knowledgeList(actionMapping,form,request);			
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",
                    e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}

        return actionMapping.findForward("success"); 
    }
   /**
    * 草稿新增页面
    */
   public ActionForward performAddT12_article_norelease(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,  HttpServletResponse response) {  
    	ActionErrors errors = new ActionErrors();
    	 
		try {
			T12_articleActionForm form =(T12_articleActionForm)actionForm;
			getArticleDisp(form,request);
			
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",
                    e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}

        return actionMapping.findForward("success"); 
    }

   /** 
    * 文章信息新增 
    */
   public ActionForward performAddT12_article(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,  HttpServletResponse response) {  
    	ActionErrors errors = new ActionErrors();
    	T12_programa_colsDAO t12_programa_colsDAO=(T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
    	T12_programaDAO t12_programaDAO =(T12_programaDAO) context.getBean("t12_programaDAO");
		T12_programa_attachtypeDAO t12_programa_attachtypeDAO=(T12_programa_attachtypeDAO) context.getBean("t12_programa_attachtypeDAO");
    	T12_programa_cols t12_programa_cols= new T12_programa_cols();
		T12_programa_power t12_programa_power= new T12_programa_power();
		T12_programa programa= new T12_programa();
		List colList =null;
		List attchtypeList=new ArrayList();
		try {
			T12_articleActionForm form =(T12_articleActionForm)actionForm;
		
			programa = t12_programaDAO.getT12_programaDisp(sqlMap,form.getProgramakey());//取得项目对象	
			
			// For a new article, both isshow and isapply are set to "1". The modify page filters
			// on isapply only, so it can render columns that are hidden on creation.
			t12_programa_cols.setProgramakey(form.getProgramakey());
			t12_programa_cols.setIsshow("1");
			t12_programa_cols.setIsapply("1");
			colList=t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);//字段信息数组
			// The power row's secretlevel becomes the SECLEVEL attribute. getColInfo reads it as
			// the preselected security level because the value map it gets is empty.
			t12_programa_power = getT12_programa_power(form.getProgramakey());
			request.setAttribute("SECLEVEL",t12_programa_power.getSecretlevel());//密级
			
			//获得附件
			getAttachmentList_n(request,form.getProgramakey(), "edit", "18", "18",
					form.getProgramakey());
		    // With no article yet, attachments are listed under the column key; the modify page
		    // passes the article key instead. menu_id stays empty unless the column numbers
		    // articles by category, in which case getMenu_id supplies the category tree id, by
		    // default t12_artcategory_tree.
		    String menu_id ="";
			if(StringUtils.null2String(t12_programa_power.getIsartcategory()).equals("1")){//是否通过“申请目录”进行编码设置
				menu_id=	getMenu_id(form.getProgramakey());
			}
			
			request.setAttribute("isartcategory", StringUtils.null2String(t12_programa_power.getIsartcategory()));
			request.setAttribute("menu_id", menu_id);
					
			// An empty map means every field is rendered blank, and columns with isdefault "1"
			// fall back to their defaultvalue.
			getColInfo(colList, request, new HashMap());
			
			
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",
                    e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}finally{

			// The finally block publishes the column list, the column record, attchtypeList and
			// secLevMap, so the page has them after a failure as well.
			request.setAttribute("t12_programa_colsList", colList);	
			request.setAttribute("t12_programa", programa);
			request.setAttribute("attchtypeList", attchtypeList);
			setSecLevMap(request);
		}

        return actionMapping.findForward("success"); 
    }
   /**
    * 文章信息新增保存
    */
   public ActionForward performAddT12_articleDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,  HttpServletResponse response) {  
    	ActionErrors errors = new ActionErrors();
    	T12_programa_powerDAO t12_programa_powerDAO= (T12_programa_powerDAO) context.getBean("t12_programa_powerDAO");
		 String forward = null;
		 T12_programa_power t12_programa_power= new T12_programa_power();
		try {
			T12_articleActionForm form =(T12_articleActionForm)actionForm;
			
			t12_programa_power=t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap, form.getProgramakey());//获得项目
		    // 档案编号生成逻辑
			String articleNum = StringUtils.null2String(request.getParameter("D_ARTICLENUM"));
			String isartcategory = StringUtils.null2String(t12_programa_power.getIsartcategory());
			// Example: isartcategory "1", artcategorykey K01 and an empty D_ARTICLENUM run the
			// check. A typed number such as AB-17 skips it because the number is stored as
			// entered. artcategorykey is dereferenced directly here, so a null key throws and ends
			// in the failure forward.
			if(isartcategory.equals("1") && !form.getArtcategorykey().equals("") && articleNum.equals("")){//通过分类进行档号编码
				String codestr =getArtcode(t12_programa_power,false);
				if("".equals(codestr)){
					errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.common","类别编码位数已超出所设置位数，请更改位数!"));
					saveMessages(request, errors);
			   	  	return actionMapping.findForward("failure");
				}	  
			} 

			// saveOrReleaseArticle manages its own transaction; its exceptions reach the catch
			// below and become the failure forward.
			forward=saveOrReleaseArticle(actionForm, request, response);
			
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}

		return actionMapping.findForward(forward);
    }


    /**
     * 显示修改[T12_ARTICLE] Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performModifyT12_article(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context
                .getBean("t12_programa_colsDAO");
        T12_programaDAO t12_programaDAO = (T12_programaDAO) context
                .getBean("t12_programaDAO");
        T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO) context
                .getBean("t12_article_contentDAO");
        
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        T12_programa t12_programa = new T12_programa();
        T12_article t12_article = new T12_article();
        List t12_programa_colsList = null;
        Map resultMap = null;
        try {
            T12_articleActionForm oForm = (T12_articleActionForm) form;
            // When no single key came in but list checkboxes did, the first selected key is edited
            // and any further selections are ignored. Example: selectedarticlekey {A_7, A_9} edits
            // A_7.
            if ((StringUtils.null2String(oForm.getArticlekey()).equals(""))
                    && (oForm.getSelectedarticlekey() != null)
                    && (oForm.getSelectedarticlekey().length > 0)) {
                oForm.setArticlekey(oForm.getSelectedarticlekey()[0]);
            }
            // The stored article row supplies the column key that every later lookup uses; the
            // form's programakey is overwritten with it.
            t12_article = t12_articleDAO.getT12_articleDisp(sqlMap, oForm
                    .getArticlekey());
            T12_article_content t12_article_content = t12_article_contentDAO
                    .getT12_article_contentDisp(sqlMap, t12_article
                            .getArticlekey());
            oForm.setProgramakey(t12_article.getProgramakey());
            // setArtcategorykeyDisp copies the article's category key into the form and reads its
            // display name from the column's category cache.
            setArtcategorykeyDisp(oForm, t12_article.getArtcategorykey(),t12_article.getProgramakey());
            t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap,
                    t12_article.getProgramakey());
            // Only isapply is set, so every applied column gets a field on this page, whether or
            // not it is shown on creation.
            t12_programa_cols.setProgramakey(t12_article.getProgramakey());
            t12_programa_cols.setIsapply("1");
            t12_programa_colsList = t12_programa_colsDAO
                    .getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
            String programakey = StringUtils.null2String(t12_article.getProgramakey());
            // The column key becomes part of the table name T12_A_<key>, so it is checked before
            // any SQL text exists, and the article key is quoted with quoteLiteral. For article
            // A_12 in column P001 this gives SELECT * FROM T12_A_P001 WHERE 1 > 0 AND
            // ARTICLEKEY='A_12'. The always-true 1 > 0 lets each further condition start with AND.
            checkProgramakey(programakey);
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT  *  FROM  T12_A_" + programakey
                    + " ");
            sql.append("WHERE 1 > 0 ");
            sql.append("AND ARTICLEKEY='"
                    + quoteLiteral(t12_article.getArticlekey()) + "' ");
            logger.debug("sql:" + sql.toString());
            resultMap = t12_articleDAO.getMapResult(sqlMap, sql.toString(),
                    false);
            // The first putAll adds, for each relation column, the related article keys under the
            // column key and their names under disp_<col>, replacing the raw row value. The second
            // reads the merged map and adds locate_<col> display names for parameter columns. It
            // skips relation columns, so the order of the two calls does not change its output.
            resultMap.putAll(getMapbyList(t12_programa_colsList, oForm));
            resultMap.putAll(getMapbyList(t12_programa_colsList, resultMap));
            resultMap.put("SECLEVEL", t12_article.getSeclevel());
            // The security level and the body come from T12_ARTICLE and the content table, not
            // from the column-table row.
            resultMap.put("D_ARTICLECON",t12_article_content.getArticlecon());
            request.setAttribute("SECLEVEL", t12_article.getSeclevel());
            getAttachmentList_n(request, oForm.getArticlekey(), "edit", "18",
                    "18", oForm.getProgramakey());
            String menu_id = "";
            // getIsartcategory runs a query on each call, so the power row is read twice in this
            // block. The menu id is looked up only for category-numbered columns.
            if (getIsartcategory(t12_programa.getProgramakey()).equals("1"))
                menu_id = getMenu_id(oForm.getProgramakey());
            request.setAttribute("menu_id", menu_id);
            request.setAttribute("isartcategory", getIsartcategory(t12_programa
                    .getProgramakey()));

            // The request's categorykey, possibly null, is both echoed as an attribute and written
            // into the form.
            request.setAttribute("categorykey", request
                    .getParameter("categorykey"));
            oForm.setCategorykey((request.getParameter("categorykey")));

            // getColInfo renders one HTML row per column from the resultMap values and stores the
            // output as htmlStr0 and htmlStr1.
            getColInfo(t12_programa_colsList, request, resultMap);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            // Published in finally, so the failure page also receives the column record, the
            // column list and the article, plus a resultMap that is null if loading stopped before
            // the row was read.
            request.setAttribute("t12_programa", t12_programa);
            request.setAttribute("t12_programa_colsList", t12_programa_colsList);
            request.setAttribute("t12_article", t12_article);
            request.setAttribute("resultMap", resultMap);
            setSecLevMap(request);
        }

        return mapping.findForward("success");
    }

    /**
     * 更新[T12_ARTICLE] Modify Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */

    public ActionForward performModifyT12_articleDo(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        T12_article t12_article = new T12_article();
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // copyProperties copies same-named form properties onto the DTO. The admin fields set
            // next override whatever the form held for them.
            PropertyUtils.copyProperties(t12_article, aForm);
            // Everything from here to commitTransaction runs in one transaction: the T12_ARTICLE
            // update, the column-table update, the content rewrite and the relation rows written
            // by modifyArticle.
            sqlMap.startTransaction();
            // Marks the change as an administrator edit with the current user and time. The
            // knowledge save path calls modifyArticle without these fields.
            t12_article.setIsadminmodify("1");
            t12_article.setAdmintor(this.getAuthorization(request)
                    .getT00_user().getUsername());
            t12_article.setAdmindate(DateUtils.getCurrTime());
            modifyArticle(aForm, request,t12_article);
            sqlMap.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {

            try {
                // endTransaction runs whether or not commit was reached. An exception from it is
                // only logged, so it cannot replace the forward already chosen.
                sqlMap.endTransaction();
            } catch (Exception e) {
                logger.error("结束事务发生异常", e);
            }
        }
        // categorykey is echoed only on the success path, because a failure returns before this
        // line.
        request
                .setAttribute("categorykey", request.getParameter("categorykey"));
        return mapping.findForward("success");
    }

    /**
     * 删除[T12_ARTICLE] Delete Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performDeleteT12_articleDo(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context
                .getBean("t12_article_collectDAO");
        T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO) context
                .getBean("t12_subscibeDAO");
        // fromto "1" switches the outcome to the success1 and failure1 forwards; any other value,
        // or none, uses success and failure.
        String fromto = request.getParameter("fromto");
        
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // With no checkbox selection, the single articlekey is wrapped in a one-element array,
            // so A_7 becomes {A_7}. With neither a selection nor a key, the handler stops with
            // 请选择要删除的文章 and the failure forward.
            if ((aForm.getSelectedarticlekey() == null)
                    || (aForm.getSelectedarticlekey().length < 1)) {
                if (StringUtils.null2String(aForm.getArticlekey()).equals("")) {
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                            "error.common", "请选择要删除的文章！"));
                    saveMessages(request, errors);
                    return mapping.findForward("failure");
                } else {
                    aForm.setSelectedarticlekey(new String[] { aForm
                            .getArticlekey() });
                }
            }
            String articlekey = "";
            T12_article t12_article = new T12_article();
            t12_article.setProgramakey(aForm.getProgramakey());
            // Deletion is logical: flag "2" is written through modifyT12_article_flag and the row
            // stays. The display handlers reject flag "2" with 该文章已被删除. One DTO is reused, and
            // only its articlekey changes on each pass.
            t12_article.setFlag("2");
            for (int i = 0; i < aForm.getSelectedarticlekey().length; i++) {
                articlekey = aForm.getSelectedarticlekey()[i];
                t12_article.setArticlekey(articlekey);
                // Each key has its own try, so one failing key does not stop the others.
                try {
                    t12_articleDAO.modifyT12_article_flag(sqlMap, t12_article);
                    // Collect entries and subscription links of the article are deleted, unlike
                    // the article row itself.
                    t12_article_collectDAO.deleteT12_article_collect(sqlMap,
                            articlekey);
                    t12_subscibeDAO.deleteT12_subscibe_relation(sqlMap,
                            articlekey);
                    // 删除Lucene索引
                    SectionIndexHandle indexHandle = (SectionIndexHandle) context.getBean("sectionIndexHandle");
                    // removeIndexHandle receives the whole form, the same object on every pass,
                    // rather than the current key.
                    indexHandle.removeIndexHandle(form);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    // The message names the failing key, e.g. 删除编号为[A_7]的文章发生异常 followed by the
                    // exception text. The loop continues, and the handler still ends with a
                    // success forward.
                    errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                            "error.common", "删除编号为[" + articlekey
                                    + "]的文章发生异常," + e.getMessage()));
                    saveMessages(request, errors);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            if (org.apache.commons.lang.StringUtils.isNotEmpty(fromto) && fromto.equals("1")) {
                return mapping.findForward("failure1");

            } else {
                return mapping.findForward("failure");
            }
        }
        if (org.apache.commons.lang.StringUtils.isNotEmpty(fromto) && fromto.equals("1")) {
            return mapping.findForward("success1");

        } else {
            return mapping.findForward("success");
        }

    }

    /**
     * 显示[T12_ARTICLE] Information Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performGetT12_articleDisp(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        try {
            T12_articleActionForm oForm = (T12_articleActionForm) form;
            // An empty article key stops before any query, with 发现文章主键为空 and the failure forward.
            if (StringUtils.null2String(oForm.getArticlekey()).equals("")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "发现文章主键为空，请与管理员联系！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            T12_article t12_article = getOneT12_arcticle(oForm.getArticlekey());
            // getOneT12_arcticle reads the row only to test the flag. "2", the value the delete
            // handlers write, ends with 该文章已被删除. showArticle then reads the row again and sets
            // every display attribute.
            if (StringUtils.null2String(t12_article.getFlag()).equals("2")) {
                t12_article = new T12_article();
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "对不起,该文章已被删除！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            showArticle(oForm, request);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        }
        return mapping.findForward("success");
    }

    /**
     * 转向发布文章菜单页面
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward performRelease_articel_menu(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        // Does nothing except choose success. Three tree names route here, and each mapping's
        // success forward picks its page.
        return mapping.findForward("success");
    }

    

    /**
     * 列出[T12_ARTICLE] 审核汇总列表
     */
    public ActionForward performGetT12_article_audit_sumList(
            ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        ArrayList t12_articleList = new ArrayList();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_article t12_article = new T12_article();
        T12_article t12_article_total = new T12_article();
        String categorykey = "";
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // The default sort is descending sum_wait unless the page sent a sort type.
            if (StringUtils.null2String(aForm.getSort_type()).equals(""))
           	{
            	aForm.setSort_type("desc");
           		aForm.setSort_column("sum_wait");
           	}
            // back=yes, compared ignoring case, clears the column key so the summary is not
            // limited to one column.
            if (StringUtils.null2String(request.getParameter("back"))
                    .equalsIgnoreCase("yes")) {
                aForm.setProgramakey("");
            }
            String url = request.getContextPath() + "/cms"
                    + mapping.getPath() + ".do";
            t12_article = (T12_article) getSearchObject(t12_article, request,
                    aForm, "getT12_article_sumListCount", url);
            if (t12_article.getNewsearchflag().equals("1"))
                saveSearchObject(t12_article, request);
            // Copies the search object back onto the form so the page's fields show the criteria
            // that were applied.
            PropertyUtils.copyProperties(aForm, t12_article);
            // The summary list is read without page limits, and getT12_article_total gives the
            // totals row for the same criteria.
            t12_articleList = t12_articleDAO.getT12_article_sumList(sqlMap,
                    t12_article);
            t12_article_total = t12_articleDAO.getT12_article_total(sqlMap,t12_article);
            // Set only after every query succeeded; on failure the categorykey attribute stays
            // empty.
            categorykey = aForm.getCategorykey();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            request.setAttribute("categorykey", categorykey);
            request.setAttribute("t12_article_sumList", t12_articleList);
            request.setAttribute("t12_article_total", t12_article_total);
        }

        return mapping.findForward("success");
    }

    /**
     * 列出[T12_ARTICLE] 数据列表 Information Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performGetT12_article_auditList(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        ArrayList t12_articleList = new ArrayList();
        T12_programaDAO t12_programaDAO = (T12_programaDAO) context
                .getBean("t12_programaDAO");
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_programa t12_programa = new T12_programa();
        T12_article t12_article = new T12_article();
        String categorykey = "";
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;
            // Uses the same P-prefix rule as the other lists. A column key moves to programakey
            // and the category field is emptied.
            if (!StringUtils.null2String(aForm.getCategorykey()).equals("")) {
                categorykey = aForm.getCategorykey();
                if (categorykey.substring(0, 1).equalsIgnoreCase("P")) {
                    aForm.setProgramakey(categorykey);
                    aForm.setCategorykey("");
                }
            }
            t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap,
                    aForm.getProgramakey());
            // When no audit state is chosen, the list opens on auditstat "1"; a state sent by the
            // page is used as is.
            if(StringUtils.null2String(aForm.getAuditstat()).equals(""))
                aForm.setAuditstat("1");
            // The flag is quoted, as in performGetT12_articleList, for the same getT12_articleList
            // query.
            aForm.setFlag("'1'");
            String url = request.getContextPath() + "/cms"
                    + mapping.getPath() + ".do";
            t12_article = (T12_article) getSearchObject(t12_article, request,
                    aForm, "getT12_articleListCount", url);
            if (t12_article.getNewsearchflag().equals("1"))
                saveSearchObject(t12_article, request);
            t12_articleList = t12_articleDAO.getT12_articleList(sqlMap,
                    t12_article, getStartRec(t12_article.getIntPage()),
                    getIntPageSize());
            categorykey = aForm.getCategorykey();
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            request.setAttribute("categorykey", categorykey);
            // The column record is published as programa here, not as t12_programa as in the other
            // pages.
            request.setAttribute("programa", t12_programa);
            request.setAttribute("t12_articleList", t12_articleList);
        }

        return mapping.findForward("success");
    }

    /**
     * 显示[T12_ARTICLE] Information Display Case <br>
     * 
     * @param mapping.
     *            The ActionMapping used to select this instance
     * @param form.
     *            The Form object
     * @param request.
     *            The request we are processing
     * @param response.
     *            The response we are creating
     * @return an <code>ActionForward</code> describing where and how control
     *         should be forwarded
     */
    public ActionForward performGetT12_article_auditDisp(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        try {
            T12_articleActionForm oForm = (T12_articleActionForm) form;
            if (StringUtils.null2String(oForm.getArticlekey()).equals("")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "发现文章主键为空，请与管理员联系！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            // Same guard as performGetT12_articleDisp: the row is read once to reject flag "2" and
            // then shown by showArticle.
            T12_article t12_article = getOneT12_arcticle(oForm.getArticlekey());
            if (StringUtils.null2String(t12_article.getFlag()).equals("2")) {
                t12_article = new T12_article();
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "error.common", "对不起,该文章已被删除！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            showArticle(oForm, request);

        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        }

        return mapping.findForward("success");
    }

    /**
     * 修改[T12_ARTICLE] 审核状态，并更新Lucene索引
     */
    public ActionForward performT12_article_audit_auditstat(
            ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        /**
         * 声明错误容器 Define a new ActionErrors object
         */
        ActionErrors errors = new ActionErrors();
        T12_articleDAO t12_articleDAO = (T12_articleDAO) context
                .getBean("t12_articleDAO");
        T12_article t12_article = new T12_article();
        // auditflag is tested only for presence, so any value, even an empty one, counts.
        String auditflag = request.getParameter("auditflag");
        try {
            T12_articleActionForm aForm = (T12_articleActionForm) form;

            // Maps the submitted state to the stored one. "3" becomes "2". "1" becomes "2" when an
            // auditflag parameter is present. Every other value, including "1" without auditflag,
            // becomes "3". Example: auditstat "1" without auditflag is stored as "3" and added to
            // the index; with auditflag it is stored as "2" and removed from the index.
            if (StringUtils.null2String(aForm.getAuditstat()).equals("3"))
                aForm.setAuditstat("2");
            else if (StringUtils.null2String(aForm.getAuditstat()).equals("1") && auditflag!=null)
            	aForm.setAuditstat("2");
            	//和第一种状态同意发表区分开
            else
                aForm.setAuditstat("3");
            // copyProperties runs after the state is rewritten, so the DTO carries the mapped
            // value. checker and checkdate are then stamped with the current user and time.
            PropertyUtils.copyProperties(t12_article, aForm);
            sqlMap.startTransaction();
            t12_article.setChecker(this.getAuthorization(request)
                    .getT00_user().getUsername());
            t12_article.setCheckdate(DateUtils.getCurrTime());
            t12_articleDAO.modifyT12_article_auditstat(sqlMap, t12_article);
            sqlMap.commitTransaction();
            // The index changes only after commit. State "3" adds the article through
            // addIndexHandle, and any other state removes it. An exception from the index step
            // leads to the failure forward, with the state change already committed.
            if(StringUtils.null2String(aForm.getAuditstat()).equals("3")){
                // 更新Lucene索引
                SectionIndexHandle indexHandle = (SectionIndexHandle) context.getBean("sectionIndexHandle");
                indexHandle.addIndexHandle(form);
            }
            else{
            	// 删除Lucene索引
            	 SectionIndexHandle indexHandle = (SectionIndexHandle) context.getBean("sectionIndexHandle");
                 indexHandle.removeIndexHandle(form);
            }
            
            
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                    "error.common", e.getMessage()));
            saveMessages(request, errors);
            return mapping.findForward("failure");
        } finally {
            try {
                // Runs after success and after failure alike; a SQLException here is only printed.
                sqlMap.endTransaction();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return mapping.findForward("success");
    }

    /**
     * Doubles single quotes for use inside a quoted SQL literal and turns null into an empty
     * string. O'Neil becomes O''Neil, so ARTICLEKEY='O''Neil' compares against the original text.
     */
    private static String quoteLiteral(String value) {
        return StringUtils.null2String(value).replace("'", "''");
    }

    /**
     * The program key is concatenated straight into the table name T12_A_<key>, so it must be word
     * characters only. Anything else, including an empty key from a null, stops before any SQL is
     * built.
     */
    private static void checkProgramakey(String programakey) {
        // matches tests the whole string, so P001 and p_01 pass while P001 X or P-1 throw
        // IllegalArgumentException, which the callers' catch blocks report as failure.
        if (!StringUtils.null2String(programakey).matches("\\w+")) {
            throw new IllegalArgumentException("programakey:" + programakey);
        }
    }


	/**
	 * Opens a column's knowledge list after three gates. The column flag must be "1", its
	 * auditstat must be "1", and its table T12_A_<key> must exist. Each failed gate adds a message
	 * naming the column and returns the error forward rather than failure. When all three pass,
	 * released articles with audit state 3 or 0 are listed through getT12_knowledgeList, which
	 * builds and pages the query and publishes the attributes.
	 */
	public ActionForward performGetT12_knowledgeList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T12_programaDAO t12_programaTable = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa t12_programa = new T12_programa();
		try {

			T12_articleActionForm t12_articleForm = (T12_articleActionForm) form;
			t12_programa = t12_programaTable.getT12_programaDisp(sqlMap,
					t12_articleForm.getProgramakey());
			// flag is compared ignoring case after null2String, so a null flag counts as disabled.
			if (!"1".equalsIgnoreCase(StringUtils.null2String(t12_programa
					.getFlag()))) {
				errors
						.add(
								ActionErrors.GLOBAL_MESSAGE,
								new ActionMessage("error.common",
										"栏目["
												+ t12_programa.getProgramaname()
												+ "]已被禁用或删除,请与系统管理员联系！"));
				saveMessages(request, errors);
				return mapping.findForward("error");
			} else {
				if (!"1".equalsIgnoreCase(StringUtils.null2String(t12_programa
						.getAuditstat()))) {
					errors
							.add(
									ActionErrors.GLOBAL_MESSAGE,
									new ActionMessage("error.common",
											"栏目["
													+ t12_programa
															.getProgramaname()
													+ "]未审核通过,请与系统管理员联系！"));
					saveMessages(request, errors);
					return mapping.findForward("error");
				} else {
					// 业务逻辑开始
					if (!isExistTable("T12_A_"
							+ t12_articleForm.getProgramakey())) {
						errors
								.add(
										ActionErrors.GLOBAL_MESSAGE,
										new ActionMessage("error.common",
												"栏目["
														+ t12_programa
																.getProgramaname()
														+ "]对应表["
														+ "T12_A_"
														+ t12_articleForm
																.getProgramakey()
														+ "]未创建,请先创建栏目对应表！"));
						saveMessages(request, errors);
						return mapping.findForward("error");
					}
					// The flag is bare here because getT12_knowledgeList quotes it itself. The
					// audit states are given as a quoted list, which toSqlInList normalises to
					// '3','0'.
					t12_articleForm.setFlag("1");
					t12_articleForm.setAuditstat("'3','0'");
					// 是否建立关联属性及是否建立全文搜索标志保存到ActionForm中
					t12_articleForm.setIscontent(t12_programa.getIscontent());
					t12_articleForm.setIssearch(t12_programa.getIssearch());
					this.getT12_knowledgeList(mapping, t12_articleForm, request);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", ex.getMessage()));
			saveMessages(request, errors);
			return (mapping.findForward("failure"));
		}
		return (mapping.findForward("success"));

	}
	
	
	/**
	 * Applies the same draft filter as performGetT12_article_noreleaseList: flag "0", creator set
	 * to the current user and no audit filter. Unlike performGetT12_knowledgeList, it checks
	 * neither the column state nor its table.
	 */
	public ActionForward performGetT12_knowledge_noreleaseList(
			ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		try {
			T12_articleActionForm t12_articleForm = (T12_articleActionForm) form;
			t12_articleForm.setFlag("0");
			String creator = this.getAuthorization(request).getT00_user().getUsername();
			t12_articleForm.setCreator(creator);
			t12_articleForm.setAuditstat("");
			this.getT12_knowledgeList(mapping, t12_articleForm, request);
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", ex.getMessage()));
			saveMessages(request, errors);
			return (mapping.findForward("failure"));
		}
		return (mapping.findForward("success"));

	}

	
	
	/**
	 * Same as the article draft page: getArticleDisp loads the entry named by form.articlekey and
	 * sets every edit attribute.
	 */
	public ActionForward performAddT12_knowledge_norelease(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		try {
			T12_articleActionForm t12_articleForm = (T12_articleActionForm) form;
			getArticleDisp(t12_articleForm,request);

		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", ex.getMessage()));
			saveMessages(request, errors);
			return (mapping.findForward("failure"));
		}
		return (mapping.findForward("success"));

	}

	/**
	 * Prepares a blank knowledge entry form. It differs from performAddT12_article in four ways:
	 * it reads columns through getT12_programa_colsListBycol1, it also publishes the column's
	 * table record, it fills the category key and name from the request's categorykey via
	 * setArtcategorykeyDisp, and it sets no menu_id.
	 */
	public ActionForward performAddT12_knowledge(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T12_programa_colsDAO t12_programa_colsTable = (T12_programa_colsDAO) context
				.getBean("t12_programa_colsDAO");
		T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context.getBean("t12_programa_powerDAO");
		T12_programaDAO t12_programaInfo = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO) context
				.getBean("t12_programa_tableDAO");

		T12_programa_cols t12_programa_cols = new T12_programa_cols();
		T12_programa_power t12_programa_power = new T12_programa_power();
		T12_programa t12_programa = new T12_programa();

		List t12_programa_colsList = null;
		T12_programa_table t12_programa_table = null;
		try {
			T12_articleActionForm t12_articleForm = (T12_articleActionForm) form;
			// 得到栏目信息
			t12_programa = t12_programaInfo.getT12_programaDisp(sqlMap,
					t12_articleForm.getProgramakey());
			// The column's table record is published as t12_programa_table in finally.
			t12_programa_table = t12_programa_tableDAO.getT12_programa_tableByProgramakey(sqlMap, t12_articleForm.getProgramakey());
			t12_programa_cols.setProgramakey(t12_articleForm.getProgramakey());
			t12_programa_cols.setIsshow("1");
			t12_programa_cols.setIsapply("1");
			// 得到属性列表
			t12_programa_colsList = t12_programa_colsTable
					.getT12_programa_colsListBycol1(sqlMap,
							t12_programa_cols);
			t12_programa_power = t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap, t12_articleForm.getProgramakey());
			request.setAttribute("SECLEVEL",t12_programa_power.getSecretlevel());
			// pagetype and attachment key are both 18, the same constants every attachment call in
			// this class passes. The owner is the column key because no article exists yet.
			String pagetype = "18" ;
			String attk = "18" ;
			getAttachmentList_n(request,t12_articleForm.getProgramakey(),"edit",pagetype,attk,t12_articleForm.getProgramakey());
			// The request's categorykey preselects the category, so the new entry's form starts
			// with that key and its cached display name.
			setArtcategorykeyDisp(t12_articleForm,t12_articleForm.getCategorykey(),t12_articleForm.getProgramakey());
			request.setAttribute("categorykey",StringUtils.null2String(t12_articleForm.getCategorykey()));
            request.setAttribute("isartcategory", StringUtils.null2String(t12_programa_power.getIsartcategory()));
			//extendBean属性读出
			Map extendBeanMap = new HashMap();
			getColInfo(t12_programa_colsList,request,extendBeanMap);
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", ex.getMessage()));
			saveMessages(request, errors);
			return (mapping.findForward("failure"));
		} finally {
			request.setAttribute("t12_programa_colsList",
					t12_programa_colsList);
			request.setAttribute("t12_programa", t12_programa);
			request.setAttribute("t12_programa_table", t12_programa_table);
			setSecLevMap(request);
		}
		return (mapping.findForward("success"));
	}

	/**
	 * Saves or releases a knowledge entry through saveOrReleaseArticle. Unlike
	 * performAddT12_articleDo, it does not pre-check category numbering, so an empty generated
	 * code is not rejected here.
	 */
	public ActionForward performAddT12_knowledgeDo(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		String forward = null;
		try {
			forward = saveOrReleaseArticle(form,request,response);
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", ex.getMessage()));
			saveMessages(request, errors);
			return (mapping.findForward("failure"));
		}
		return (mapping.findForward(forward));
	}

	  public ActionForward performModifyT12_knowledge(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response)
	  {
	    ActionErrors errors = new ActionErrors();
	    ActionForward forward = null;
	    try
	    {
	      // Returns whatever forward performModifyT12_article chose; that method handles its own
	      // exceptions and returns failure itself.
	      forward = performModifyT12_article(mapping, form, request, response);
	    }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    return forward;
	  }

	  public ActionForward performModifyT12_knowledgeDo(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response)
	  {
	    ActionErrors errors = new ActionErrors();
	    T12_article t12_article = new T12_article();
	    try
	    {
	      // Saves an edited knowledge entry like performModifyT12_articleDo but without the
	      // administrator fields. It copies the form onto the DTO, runs modifyArticle inside one
	      // transaction, commits, and always ends the transaction. A failure does not echo
	      // categorykey.
	      T12_articleActionForm t12_articleForm = (T12_articleActionForm)form;

	      PropertyUtils.copyProperties(t12_article, t12_articleForm);
	      sqlMap.startTransaction();
	      modifyArticle(t12_articleForm,request,t12_article);
	      sqlMap.commitTransaction();
	    }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    finally
	    {
	      try
	      {
	        this.sqlMap.endTransaction();
	      } catch (Exception ex) {
	        ex.printStackTrace();
	      }
	    }

	    return mapping.findForward("success");
	  }

	  public ActionForward performDeleteT12_knowledgeDo(ActionMapping mapping, ActionForm form,
	                                       HttpServletRequest request, HttpServletResponse response) {

	    ActionErrors errors = new ActionErrors();
	    try {
	    	// Delegates to performDeleteT12_articleDo. Any forward whose name starts with failure,
	    	// failure1 included, is passed through. Every other outcome, success1 included, is
	    	// replaced by this mapping's success forward.
	    	ActionForward forward = performDeleteT12_articleDo(mapping, form, request, response);
	    	if (forward.getName().startsWith("failure")) {
	    		return forward;
	    	}

	    } catch (Exception ex) {
	      ex.printStackTrace();
	      errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    return (mapping.findForward("success"));
	  }

	  public ActionForward performGetT12_knowledgeDisp(ActionMapping mapping, ActionForm form,
	                                      HttpServletRequest request, HttpServletResponse response) {

	    ActionErrors errors = new ActionErrors();
	    try {
	      T12_articleActionForm T12_articleForm = (T12_articleActionForm) form;
	      if(StringUtils.null2String(T12_articleForm.getArticlekey()).equals("")){
		    	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common","发现文章主键为空，请与管理员联系！"));
		        saveMessages(request, errors);
		        return mapping.findForward("failure");
		    }

	      T12_article t12_article = getOneT12_arcticle(T12_articleForm.getArticlekey());
	      if(StringUtils.null2String(t12_article.getFlag()).equals("2")){
	    	t12_article = new T12_article();
	  		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common","对不起,该文章已被删除！"));
	        saveMessages(request, errors);
	        return mapping.findForward("failure");
	      }
	      //校验文章审核状态
	      String verifyAuditState = request.getParameter("verifyAuditStats");
	      if(StringUtils.null2String(verifyAuditState).equalsIgnoreCase("yes") &&
	    		  !"0".equalsIgnoreCase(t12_article.getAuditstat())
	    		  &&!"3".equalsIgnoreCase(t12_article.getAuditstat())
	    		  ){
	    	t12_article = new T12_article();
	  		errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common","对不起,该文章正在等待系统管理员审核......"));
	        saveMessages(request, errors);
	        return mapping.findForward("failure");
	      }
	     showArticle(T12_articleForm,request);

	    } catch (Exception ex) {
	      ex.printStackTrace();
	      errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }

	    return (mapping.findForward("success"));
	  }
	  
	  //收藏文章
	  public ActionForward performCollectT12_knowledge(ActionMapping mapping, ActionForm form,
              HttpServletRequest request, HttpServletResponse response) {
	    // Records that the current user collected an article, once per user and article.
	    // getT12_article_collectDisp looks up an existing pair. When one exists, nothing is
	    // inserted and the failure forward is returned, carrying the same 文章收藏成功 text as a new
	    // insert. Otherwise the pair is inserted with today's date and success is returned.
	    ActionErrors errors = new ActionErrors();
	    T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
	    T12_article_collect t12_article_collect = new T12_article_collect();
	    try {
	        T12_articleActionForm articleActionForm = (T12_articleActionForm) form;
	        t12_article_collect.setArticlekey(articleActionForm.getArticlekey());
	        Authorization authorization = getAuthorization(request);
	        t12_article_collect.setCollectps(authorization.getT00_user().getUsername());
	        // The lookup result replaces the DTO, which is why key and user are set again before
	        // the insert.
	        t12_article_collect = t12_article_collectDAO.getT12_article_collectDisp(sqlMap,t12_article_collect);
	        if(!StringUtils.null2String(t12_article_collect.getArticlekey()).equals("")){
	        	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ("文章收藏成功！")));
	            saveMessages(request, errors);
	            return mapping.findForward("failure");
	        }else{
	        	t12_article_collect.setArticlekey(articleActionForm.getArticlekey());
	        	t12_article_collect.setCollectps(authorization.getT00_user().getUsername());
	        	t12_article_collect.setCollectdt(DateUtils.getCurrDate());
	        	t12_article_collectDAO.insertT12_article_collect(sqlMap,t12_article_collect);
	        	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ("文章收藏成功！")));
	            saveMessages(request, errors);
	        }
	    }catch(Exception ex){
	      ex.printStackTrace();
	      errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    return (mapping.findForward("success"));
	  }


	  
	  
	  
	  //记录回复框的信息
	  public ActionForward performRelease_writeback(ActionMapping mapping,ActionForm form,
              HttpServletRequest request, HttpServletResponse response) {
	    // Stores a reply to an article. An empty replycontent stops with 回复内容不能为空. Form properties
	    // are copied onto the reply, which then gets a key from the t12_writeback__replykey
	    // sequence, creator and modifier stamps with the current time, flag "1", and an audit
	    // state from the column's isrepleyaudit setting.
	    ActionErrors errors = new ActionErrors();
	    T12_writebackDAO t12_writebackDAO = (T12_writebackDAO) context.getBean("t12_writebackDAO");
	    T12_writeback t12_writeback = new T12_writeback();
	    T12_programa_power t12_programa_power = new T12_programa_power();
	    String tempstr = "回复已发表成功";
	    try {

	      T12_articleActionForm T12_articleForm = (T12_articleActionForm) form;
			if(StringUtils.null2String(T12_articleForm.getReplycontent()).equals("")){
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ("回复内容不能为空！")));
		        saveMessages(request, errors);
		        return mapping.findForward("failure");
			}
	      PropertyUtils.copyProperties(t12_writeback, T12_articleForm);
	      t12_writeback.setReplykey(getSequenceNextVal("t12_writeback__replykey"));

	      Authorization authorization = this.getAuthorization(request);
	      t12_writeback.setCreator(authorization.getT00_user().getUsername());

	      t12_writeback.setCreatedate(DateUtils.getCurrTime());
	      t12_writeback.setModifier(authorization.getT00_user().getUsername());
	      t12_writeback.setModifydate(DateUtils.getCurrTime());
	      t12_writeback.setFlag("1");

	      t12_programa_power = this.getT12_programa_power(T12_articleForm.getProgramakey());
	      // isrepleyaudit "1", in any case, stores auditstat "1" and extends the notice with
	      // 等待系统管理员审核; otherwise "0" is stored. showArticle asks only for replies with auditstats
	      // '0','3'.
	      if("1".equalsIgnoreCase(t12_programa_power.getIsrepleyaudit())){
	    	  t12_writeback.setAuditstat("1");
	    	  tempstr += ",等待系统管理员审核......";
	      }else {
	    	  t12_writeback.setAuditstat("0");
	      }
	      t12_programa_power.getIsrepleyaudit();
	      // The stored text is wrapped in single quotes with inner quotes doubled: It's ok becomes
	      // 'It''s ok', quotes included.
	      String ttt = "'"+T12_articleForm.getReplycontent().replace("'", "''")+"'";
	      t12_writeback.setReplycontent(ttt);
		  t12_writebackDAO.insertT12_writeback(sqlMap,t12_writeback);
		  // The form's reply text is cleared after the insert so the page rendered next shows an
		  // empty reply box.
		  T12_articleForm.setReplycontent("");

		  errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", (tempstr)));
	      saveMessages(request, errors);
	    } catch (Exception ex) {
	      ex.printStackTrace();
	      errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    return (mapping.findForward("success"));
	  }

	  
	  
	  public ActionForward performGetT12_myarticleList(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response)
	  {
	    // Lists the current user's own articles, with owner set to the login name, paged through
	    // getT12_articleList. With neither flag nor auditstat chosen, the list defaults to drafts,
	    // flag "0". The flag is quoted for getSearchObject, restored unquoted on the form for the
	    // page, and quoted again on the search object. toFlagLiteral tolerates the second pass
	    // because quoting an already quoted value changes nothing.
	    ActionErrors errors = new ActionErrors();
	    List t12_articleList = new ArrayList();
	    T12_articleDAO t12_articleDAO = (T12_articleDAO)this.context.getBean("t12_articleDAO");
	    T12_article t12_article = new T12_article();
	    try {
	      T12_articleActionForm t12_articleForm = (T12_articleActionForm)form;
	      if(!StringUtils.null2String(t12_articleForm.getCategorykey()).equals("")){
	    	  String categorykey = t12_articleForm.getCategorykey();
	    	  // Same P-prefix rule as the other lists: a column key moves to programakey.
	    	  if(categorykey.substring(0,1).equalsIgnoreCase("P")){
	    		  t12_articleForm.setProgramakey(categorykey);
	    		  t12_articleForm.setCategorykey("");
	    	  }
	      }
//	    	        访问者只能看到他自己的文章
		      String owner = this.getAuthorization(request).getT00_user().getUsername();
		      t12_articleForm.setOwner(owner);
	      if (StringUtils.null2String(t12_articleForm.getFlag()).equals("") &&
	    		  StringUtils.null2String(t12_articleForm.getAuditstat()).equals(""))
	      {
	    	  t12_articleForm.setFlag("0");
	      }
	      // temp keeps the flag as the user sent it, e.g. 0, so the page's field does not show '0'
	      // after the search.
	      String temp = t12_articleForm.getFlag();
	      
	      if(!StringUtils.null2String(t12_articleForm.getFlag()).equals("")){
	    	  t12_articleForm.setFlag(toFlagLiteral(t12_articleForm.getFlag()));
	      }
	     
	      String action = request.getContextPath() + "/cms" + mapping.getPath() + ".do";
	      t12_article = (T12_article) getSearchObject(t12_article, request, t12_articleForm,"getT12_articleListCount",action);
	      
	      t12_articleForm.setFlag(temp);
	      
	      // Whatever flag getSearchObject left on the search object is quoted again before the
	      // query; an already quoted '0' stays '0'.
	      if(!StringUtils.null2String(t12_article.getFlag()).equals("")){
		      t12_article.setFlag(toFlagLiteral(t12_article.getFlag()));
	      }
	      if (t12_article.getNewsearchflag().equals("1")) {
	        saveSearchObject(t12_article, request);
	      }
	      // end holds the page size from getIntPageSize, passed as the second paging argument as
	      // in the other lists.
	      int start = getStartRec(t12_article.getIntPage());
	      int end = getIntPageSize();
	      t12_articleList = t12_articleDAO.getT12_articleList(sqlMap, t12_article,start,end);
	    }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    finally {
	      request.setAttribute("t12_articleList", t12_articleList);
	    }
	    return mapping.findForward("success");
	  }

	  /**
	   * Turns a flag value into quoted SQL text. A value without any quote is wrapped whole: 0
	   * becomes '0', and 0,1 becomes '0,1' as one item. A value containing a quote is split on
	   * commas, and each item is trimmed, stripped of one surrounding pair of quotes, given
	   * doubled inner quotes and requoted, so '0', '1' becomes '0','1'. Applying it twice
	   * therefore gives the same result as once. A null flag throws, so callers check for empty
	   * first.
	   */
	  private static String toFlagLiteral(String flag) {
	    if (flag.indexOf("'") == -1) {
	      return "'" + flag + "'";
	    }
	    String[] items = flag.split(",");
	    StringBuffer sb = new StringBuffer();
	    for (int i = 0; i < items.length; i++) {
	      String item = items[i].trim();
	      if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
	        item = item.substring(1, item.length() - 1);
	      }
	      if (sb.length() > 0) {
	        sb.append(",");
	      }
	      sb.append("'").append(item.replaceAll("'", "''")).append("'");
	    }
	    return sb.toString();
	  }

	
	/**
	 * 我的文章主界面
	 */
	public ActionForward performGetT12_myarticleDisp(ActionMapping mapping, ActionForm form, javax.servlet.http.HttpServletRequest request, HttpServletResponse response){
        // Same empty-key and deleted-flag guards as the article display, then showArticle. Unlike
        // the knowledge display, it has no audit-state check.
        ActionErrors errors = new ActionErrors();
		ActionForward forward = null;
		try{
            T12_articleActionForm myForm = (T12_articleActionForm)form;
            if (StringUtils.null2String(myForm.getArticlekey()).equals("")){
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", "发现文章主键为空，请与管理员联系！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            T12_article t12_article = getOneT12_arcticle(myForm.getArticlekey());
            if (StringUtils.null2String(t12_article.getFlag()).equals("2")){
                t12_article = new T12_article();
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", "对不起,该文章已被删除！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            
            showArticle(myForm, request);
			forward = mapping.findForward("success");
		}catch(Exception e){
			e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            forward = mapping.findForward("failure");
		}
		return forward;
	}	
	
	/**
	 * 文章界面
	 */	
	public ActionForward performGetT12_articleIndex(ActionMapping mapping, ActionForm form, javax.servlet.http.HttpServletRequest request, HttpServletResponse response){
		// Only passes programakey and the menu_id request parameter through to the portal page;
		// nothing is read from the database.
		ActionErrors errors = new ActionErrors();
		ActionForward forward = null;
		try{
			T12_articleActionForm articleactionForm = (T12_articleActionForm)form;
			String menu_id    = request.getParameter("menu_id");
			request.setAttribute("programakey",articleactionForm.getProgramakey());
			request.setAttribute("menu_id",menu_id);

            forward = mapping.findForward("success");			
		}catch(Exception e){
			e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            forward = mapping.findForward("failure");
		}
		return forward;
	}	
	
    /**
     * 文章中部界面
     */	
    public ActionForward performGetT12_articleMain(ActionMapping mapping, ActionForm form, javax.servlet.http.HttpServletRequest request, HttpServletResponse response){
        // Looks up the column for form.programakey and exposes only its name, as programaname.
        ActionErrors errors = new ActionErrors();
        ActionForward forward = null;
        T12_programa vProgrma = new T12_programa();
    	T12_programaDAO t12_programaDAO = (T12_programaDAO)context.getBean("t12_programaDAO");
        try{
            T12_articleActionForm articleactionForm = (T12_articleActionForm)form;
            vProgrma = t12_programaDAO.getT12_programaDisp(sqlMap,articleactionForm.getProgramakey());
            request.setAttribute("programaname",vProgrma.getProgramaname());
            forward = mapping.findForward("success");           
        }catch(Exception e){
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            forward = mapping.findForward("failure");
        }
        return forward;
    }
    
    
    /**
     * 保存或者发布文章
     */
    private String saveOrReleaseArticle(ActionForm form, javax.servlet.http.HttpServletRequest request,
            HttpServletResponse response) throws Exception{
        // Saves or releases inside one transaction and returns a forward name. type=release, in
        // any case, calls releaseArticle and returns success_release; any other type, or none,
        // calls saveArticle and returns success_save. The outcome text is queued as a message.
        // Exceptions are rethrown to the calling handler, while the finally block always ends the
        // transaction.
        ActionErrors errors = new ActionErrors();
        String result = "";
        String forward = "success";
        try {
            T12_articleActionForm articleactionForm = (T12_articleActionForm) form;
            sqlMap.startTransaction();
            String type = StringUtils.null2String(request.getParameter("type"));
            if (type.equalsIgnoreCase("release")) {
                forward = "success_release";
                result = "文章发布成功";
                
                //检查是否需要审核
                String audit = getProgramaIsAudit(articleactionForm.getProgramakey());
                if ("1".equalsIgnoreCase(audit)) {
                    result += ",需要通过管理员审核,请稍候......";
                }
                
                releaseArticle(articleactionForm, request);
            } else {
                forward = "success_save";
                result = "文章保存成功！";
                saveArticle(articleactionForm, request);
            }
            // Commit precedes indexing, so an exception during the saves reaches the catch before
            // anything is indexed.
            sqlMap.commitTransaction();
            
        
            if (type.equalsIgnoreCase("release")) {
                SectionIndexHandle indexHandle = (SectionIndexHandle)context.getBean("sectionIndexHandle");
                // When isAudit answers true, nothing is indexed here;
                // performT12_article_audit_auditstat adds the article to the index when it stores
                // state "3". A plain save never touches the index.
                if (!indexHandle.isAudit(form)) {
                    indexHandle.addIndexHandle(form);
                }
            }            
            
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", result));
            saveMessages(request, errors);
        } catch (Exception e) {
            // Rethrown unchanged, so the caller's catch builds the failure message from the
            // original exception.
            throw e;
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return forward;
    }

    /**
     * 保存文章
     */
    private void saveArticle(T12_articleActionForm form, HttpServletRequest request) throws Exception {
        T12_article t12_article = new T12_article();
        try {
            t12_article.setArticlekey(form.getArticlekey());
            t12_article.setProgramakey(form.getProgramakey());
            t12_article.setArtcategorykey(form.getArtcategorykey());
            // An existing key means the draft is edited in place with modifyArticle, which sets no
            // flag or audit state on the DTO. A new draft gets flag "0" and auditstat "9". Because
            // auditstat is then non-empty, addArticle keeps 9 instead of deriving a state from the
            // column's isaudit setting.
            if (!StringUtils.null2String(form.getArticlekey()).equals("")) {
                modifyArticle(form, request, t12_article);
            } else {
                t12_article.setFlag("0");   //草稿状态
                t12_article.setAuditstat("9");
                addArticle(form, request, t12_article);
            }            
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 发布文章
     */
    private void releaseArticle(T12_articleActionForm form, HttpServletRequest request) throws Exception{
    	T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO)context.getBean("t12_subscibeDAO");
        T12_article t12_article = new T12_article();
        T12_subscibe t12_subscibe = new T12_subscibe();
        try {
            Authorization auth = getAuthorization(request);  
            // Release sets flag "1" and the audit state from getProgramaIsAudit, "1" or "0", for
            // both new and existing articles before they are written.
            t12_article.setFlag("1");
            String audit = getProgramaIsAudit(form.getProgramakey());
            t12_article.setAuditstat(audit);
            t12_article.setArticlekey(form.getArticlekey());
            t12_article.setProgramakey(form.getProgramakey());
            if (!StringUtils.null2String(form.getArticlekey()).equals("")) {
                modifyArticle(form, request, t12_article);
            } else {
                addArticle(form, request, t12_article);
            }
            
            //将该文章自动订阅到该频道
            t12_subscibe.setArticlekey(form.getArticlekey());
            t12_subscibe.setProgramakey(form.getProgramakey());
            t12_subscibe.setSubscibedt(DateUtils.getCurrDate());
            t12_subscibe.setSubscibeps(auth.getT00_user().getUsername());
            t12_subscibe.setBegindate(DateUtils.getCurrDate());
            
            t12_subscibeDAO.insertT12_subscibeByTactics(sqlMap, t12_subscibe);
            
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * 根据文章主键取得文章信息
     */
    private T12_article getOneT12_arcticle(String articleKey) throws Exception{
    	T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
        T12_article t12_article = t12_articleDAO.getT12_articleDisp(sqlMap,articleKey);
        return t12_article;
    }
    

    /**
     * 根据栏目主键，判断该栏目是否需要审核
     */
    private String getProgramaIsAudit(String programakey) throws Exception{
        // Normalises the column's isaudit to "1" or "0": "1" in any case stays "1", and null, "0"
        // or any other value gives "0".
        String audit = null;
        audit = getT12_programa_power(programakey).getIsaudit();
        if ("1".equalsIgnoreCase(audit)) {
            audit = "1";
        } else {
            audit = "0";
        }
        
        return audit;
    }
    
    
    /**
     * 判断参数名是否为合法的字段名
     */
    private static boolean isColumnName(String name) {
        // Accepts ASCII names that start with a letter or underscore and continue with letters,
        // digits or underscores. C_TITLE and D_CREATEDATE_min pass; C_A-B, C_A;X, names with
        // spaces and null do not. The C_ and D_ builders below call it before a parameter name is
        // written into SQL text.
        return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*");
    }
    
    /**
     * 取得两个前台输入的whereconditon 区间
     */
    private String getWhereCondition(HttpServletRequest request){
        // Builds the extra AND clauses of the knowledge list from request parameters and caches
        // them in the session per column. Without newsearchflag, the cached string for this
        // programakey is returned, or an empty string when none was cached. With it, every C_ or
        // D_ parameter with a valid column name and a non-empty value adds one clause, in the
        // order getParameterNames yields them, and the new string replaces the cached one.
        String newsearchflag = request.getParameter("newsearchflag");
        // The session key includes the programakey request parameter, e.g.
        // sessionid_whereConditionString_P001, so each column keeps its own conditions.
        String sessionId = "sessionid_whereConditionString_" + StringUtils.null2String(request.getParameter("programakey"));
        if (StringUtils.null2String(newsearchflag).equals("")) {
            //非新查询时从session中取 whereCondition
            String cond = StringUtils.null2String((String)request.getSession().getAttribute(sessionId));
            return cond;
        } else {        
        
            StringBuffer cond = new StringBuffer();
            Enumeration enu = request.getParameterNames();
            while (enu.hasMoreElements()) {
                String name = (String) enu.nextElement();
                if (name == null || (!name.startsWith("C_") && !name.startsWith("D_")) || !isColumnName(name)) {
                    continue;
                }

                String value = "";
                String[] values = request.getParameterValues(name);
                // Several values for one name are joined with commas: C_TYPE=a and C_TYPE=b give
                // a,b, which becomes the single pattern %a,b%.
                if (values.length > 1) {
                    int len = values.length;
                    for (int i = 0; i < len; i++) {
                        if (i == len - 1) {
                            value += values[i];
                        } else {
                            value += values[i] + ",";
                        }
                    }
                } else if (values.length == 1) {
                    value = values[0];
                }
                if (StringUtils.null2String(value).equals("")) {
                    continue;
                }
                // Quotes are doubled after joining, so O'Neil is searched as O''Neil inside the
                // literal.
                value = value.replace("'", "''");

                // D_CREATOR filters on the creator's real name from the t3 user join, not on the
                // login name: D_CREATOR=li gives AND realname like '%li%'.
                if (name.equalsIgnoreCase("D_CREATOR")){ 
                	cond.append("AND realname like '%" + value + "%' ");
                }else if(name.toLowerCase().indexOf("_min") != -1){                    
                    name = name.substring(0,name.toLowerCase().indexOf("_min"));
                    value += " 00:00:00";
                    cond.append("AND " + name + " >= '" + value + "' ");                    
                }else if(name.toLowerCase().indexOf("_max") != -1){
                    name = name.substring(0,name.toLowerCase().indexOf("_max"));
                    value += " 23:59:59";
                    cond.append("AND " + name + " <= '" + value + "' ");                    
                }else{
                    // All other names become a substring match: C_TITLE=news gives AND C_TITLE
                    // like '%news%'.
                    cond.append("AND " + name + " like '%" + value + "%' ");                    
                }
            }
        
            request.getSession().setAttribute(sessionId,cond.toString());
            return cond.toString();
        }
    }
    
    
    /**
     * 取得两个前台输入的whereconditon 区间  返回Map
     */
    private Map getWhereConditionMap(HttpServletRequest request){
        // Collects the same search inputs as getWhereCondition, plus the locate_ and disp_ display
        // fields, into a map that getT12_knowledgeList publishes as condValueMap; the map is
        // cached in the session per column. Names are not checked with isColumnName and values are
        // not escaped, because this class never writes the map into SQL. Without newsearchflag the
        // cached map is returned, which is null when nothing was cached for the column.
        String newsearchflag = request.getParameter("newsearchflag");
        String sessionId = "sessionid_whereConditionMap_" + StringUtils.null2String(request.getParameter("programakey"));
        if (StringUtils.null2String(newsearchflag).equals("")) {
            //非新查询时从session中取 whereCondition
            Map map = (Map)request.getSession().getAttribute(sessionId);
            return map;
        } else {        
        
            Map map = new HashMap();
            Enumeration enu = request.getParameterNames();
            while (enu.hasMoreElements()) {
                String name = (String) enu.nextElement();
                if (name == null || (!name.startsWith("C_") && !name.startsWith("D_")
                        && !name.startsWith("locate_")
                        && !name.startsWith("disp_"))) {
                    continue;
                }

                String value = "";
                String[] values = request.getParameterValues(name);
                if (values.length > 1) {
                    int len = values.length;
                    for (int i = 0; i < len; i++) {
                        if (i == len - 1) {
                            value += values[i];
                        } else {
                            value += values[i] + ",";
                        }
                    }
                } else if (values.length == 1) {
                    value = values[0];
                }
                if (StringUtils.null2String(value).equals("")) {
                    continue;
                }
                
                map.put(name,value);
            }
        
            request.getSession().setAttribute(sessionId,map);
            return map;
        }
    }
    
    
    /**
     * 根据programakey,取得所有显示栏
     */
    private List getShowColumnList(T12_articleActionForm form) throws Exception{
    	// Returns the columns flagged both shown and applied for form.programakey;
    	// getT12_knowledgeList uses them for its select list and publishes them as showColList.
    	T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO)context.getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        t12_programa_cols.setProgramakey(form.getProgramakey());
        t12_programa_cols.setIsshow("1");
        t12_programa_cols.setIsapply("1");
        return t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap,t12_programa_cols);
    }
    
    /**
     * Turns the shown columns into the select list that follows KEY and keydisp in the knowledge
     * query. The body column D_ARTICLECON is left out, as is D_ARTICLENUM, which is already
     * selected as keydisp, and so are columns without a key. Each remaining column is emitted in
     * one of four forms, joined by commas without a trailing comma.
     */
    private String getShowColumnKeys(List showColumList) throws Exception{
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        
        StringBuffer columnName = new StringBuffer();
        for (int i = 0; i < showColumList.size(); i++) {
            t12_programa_cols = (T12_programa_cols)showColumList.get(i);
            if (StringUtils.null2String(t12_programa_cols.getColkey()).equals("")
                    || StringUtils.null2String(t12_programa_cols.getColkey()).equals("D_ARTICLECON")   //去除主体  
                    || StringUtils.null2String(t12_programa_cols.getColkey()).equals("D_ARTICLENUM")){ //去除评论
                continue;
            }
            // D_CREATOR is replaced by the creator's real name from the t3 user join but keeps the
            // alias D_CREATOR.
            if (StringUtils.null2String(t12_programa_cols.getColkey()).equals("D_CREATOR")) {
                //创建者显示为真实姓名
                columnName.append("t3.realname as D_CREATOR,");
            } else if (StringUtils.null2String(t12_programa_cols.getIsrelevance()).equals("1")){
                // Relation columns select the constant text 'disp_<col>', e.g. 'disp_C_REL', so no
                // value of that column is read here.
                columnName.append("'disp_" + t12_programa_cols.getColkey() + "',");
            } else if ("2".equals(t12_programa_cols.getParmtype()) || "3".equals(t12_programa_cols.getParmtype())
                    || "5".equals(t12_programa_cols.getParmtype())){
                // Parameter columns of type 2, 3 or 5 select one tagged string built in SQL. For
                // C_AREA of type 3 with sysinparmkey 330 and targetcde D01, the expression is
                // 'locate_@'||C_AREA||'@3@330@D01', so a row value x reads locate_@x@3@330@D01.
                // The @ separators keep value, type and lookup keys apart in one column.
                columnName.append("'locate_@'||" + t12_programa_cols.getColkey()
                        + "||'@" + t12_programa_cols.getParmtype() + "@"
                        + t12_programa_cols.getSysinparmkey() + "@"
                        + t12_programa_cols.getTargetcde() + "',");                
            } else {
                // Every other column is selected plainly from the column table T1.
                columnName.append("T1." + t12_programa_cols.getColkey() + ",");
            }
        }
        if (columnName.toString().endsWith(",")) {
            columnName.deleteCharAt(columnName.length() - 1);
        }

        return columnName.toString();
    }
    
    
    
    /**
     * 从前台取出字段名和字段值以供插入数据库用
     */        
    private List getColNameAndValueListForInsert(HttpServletRequest request) {
        // Collects the C_ parameters into two parallel comma-separated strings, column names and
        // quoted values, for the INSERT into the column table. Names must pass isColumnName, and a
        // name with a matching disp_<name> parameter is left out. Unlike the search, empty values
        // are kept and inserted as ''. Example: C_A=x plus C_B sent with values 1 and 2 give
        // C_A,C_B and 'x','1,2'.
        List list = new ArrayList();
        StringBuffer colName = new StringBuffer();
        StringBuffer colValue = new StringBuffer();
        
        Enumeration enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String name = (String) enu.nextElement();
            if (!name.startsWith("C_") || !isColumnName(name)) {
                continue;
            }
            //关联字段不用再一次更新
            String disp = "disp_" + name;
            if (request.getParameter(disp) != null) {
                continue;
            }
            String value = "";
            String[] values = request.getParameterValues(name);
            if (values.length > 1) {
                int len = values.length;
                for (int i = 0; i < len; i++) {
                    if (i == len - 1) {
                        value += values[i];
                    } else {
                        value += values[i] + ",";
                    }
                }
            } else if (values.length == 1) {
                value = values[0];
            }

            colName.append(name + ",");
            colValue.append("'" + value.replace("'", "''") + "',");
        }

        // Trailing commas are removed. With no C_ parameters both strings are empty, and the
        // caller then adds no extra columns.
        if (colName.lastIndexOf(",") > -1) {
            colName.deleteCharAt(colName.length() - 1);
        }
        if (colValue.lastIndexOf(",") > -1) {
            colValue.deleteCharAt(colValue.length() - 1);
        }
        
        list.add(colName.toString());
        list.add(colValue.toString());
        return list;
    }
    

    
    /**
     * 从前台取出字段名和字段值以供修改字段值:
     */
    private StringBuffer getColNameAndValueListForUpdate(HttpServletRequest request) {

        // Builds the SET list for the column-table UPDATE from the same C_ parameters as the
        // insert, with the same name check, disp_ exclusion and quote doubling. The counter i
        // places commas between pairs: C_A=x and C_B=y give C_A='x',C_B='y'. With no such
        // parameters the buffer is empty, which modifyArticle checks before adding its fixed
        // columns.
        StringBuffer sqlStr = new StringBuffer();
        StringBuffer colName = new StringBuffer();
        StringBuffer colValue = new StringBuffer();        
        
        int i = 0;
        Enumeration enu = request.getParameterNames();        
        while (enu.hasMoreElements()) {
            String name = (String) enu.nextElement();
            if (!name.startsWith("C_") || !isColumnName(name)) {
                continue;
            }
            //关联字段不用再一次更新
            String disp = "disp_" + name;
            if (request.getParameter(disp) != null) {
                continue;
            }
            
            String value = "";
            String[] values = request.getParameterValues(name);
            if (values.length > 1) {
                int len = values.length;
                for (int n = 0; n < len; n++) {
                    if (n == len - 1) {
                        value += values[n];
                    } else {
                        value += values[n] + ",";
                    }
                }
            } else if (values.length == 1) {
                value = values[0];
            }


            if (i > 0) {
                sqlStr.append(",");
            }
            sqlStr.append(name + "='" + value.replace("'", "''") + "'");
            i++;
        }
        return sqlStr;
    }
    
    private String getArticleContent(String articlekey) throws Exception{
        // Rebuilds an article body by appending its content rows in the order the DAO returns
        // them, skipping null entries. saveArticleContent writes the body as chunks numbered by
        // seq.
        StringBuffer content = new StringBuffer();
        T12_article_content t12_article_content =  new T12_article_content();
        t12_article_content.setArticlekey(articlekey);

        T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO)context.getBean("t12_article_contentDAO");
        List list = t12_article_contentDAO.getT12_article_contentListByArticlekey(sqlMap,t12_article_content);

        for(int i=0; i< list.size(); i++){
            T12_article_content temp = (T12_article_content)list.get(i);
            if (temp != null) {
                content.append(temp.getArticlecon());
            }
        }        
        return content.toString();    	
    }
    
    /**
     * 保存文章内容
     * @param request
     * @param form
     * @throws Exception
     */
    private void saveArticleContent(HttpServletRequest request, T12_articleActionForm form) throws Exception{
        //保存上载文件
        saveAttachment(sqlMap, request, form.getArticlekey());
        
        // Attachments are saved first under form.articlekey, so callers must have set the key;
        // addArticle does so before calling. The body is rewritten, not merged: every content row
        // of the article is deleted, then D_ARTICLECON is cut into pieces by
        // InterceptString.interceptString using CmsConstant.ARTICLE_CONTENT_SIZE.
        T12_article_content t12_article_content = new T12_article_content();
        T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO)context.getBean("t12_article_contentDAO");
        t12_article_content.setArticlekey(form.getArticlekey());
        t12_article_contentDAO.deleteT12_article_content(sqlMap,form.getArticlekey());
        
        String content = StringUtils.null2String(request.getParameter("D_ARTICLECON"));
        List resultList = InterceptString.interceptString(content, CmsConstant.ARTICLE_CONTENT_SIZE);

        for (int i = 0; i < resultList.size(); i++) {
            // One DTO is reused for every insert, with only seq and the chunk changing; three
            // chunks get seq 1, 2 and 3.
            t12_article_content.setSeq(String.valueOf(i + 1));
            t12_article_content.setArticlecon((String) resultList.get(i));
            t12_article_contentDAO.insertT12_article_content(sqlMap,t12_article_content);            
        }                
    }
    
    /**
     * 取得栏目权限设置
     */
    private T12_programa_power getT12_programa_power(String programakey) throws Exception{
    	T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO)context.getBean("t12_programa_powerDAO");
        T12_programa_power t12_programa_power = t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap,programakey);
        return t12_programa_power;
    }
    
    /**
     * 取得历史文章列表（当前返回空列表）
     * @param t12_article
     * @throws Exception
     */
    private List getHisArticleList(T12_article t12_article) throws Exception{
    	T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
        // Returns a new empty list whatever the article; showArticle publishes it as
        // t12_hisArticleList.
        List list = new ArrayList();
        return list;
    }
    
    /**
     * 取得相关文章列表
     * @param t12_article
     * @throws Exception
     */
    private List getRelationArticleList(T12_article t12_article) throws Exception{
    	T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
        // getArticleDisp turns the returned articles into key and name strings for the edit form,
        // while showArticle publishes them as they are.
        List list = t12_articleDAO.getT12_relationArticleList(sqlMap,t12_article);
        return list;
    }
    
    private void addHisArticle(T12_articleActionForm form) throws Exception{
        // Replaces the history links of an article with the comma-separated keys in
        // his_articlekey. An empty or missing list returns before anything is deleted, so existing
        // rows stay. Otherwise all rows for the column and article are deleted, and each non-empty
        // key is inserted as a replykey, with one DTO reused across inserts.
        String[] his = StringUtils.split(form.getHis_articlekey(),",");
        if (his == null || his.length < 1) {
            return;
        }
        T12_article_historyDAO t12_article_historyDAO = (T12_article_historyDAO)context.getBean("t12_article_historyDAO");
        T12_article_history t12_article_history = new T12_article_history();
        t12_article_history.setProgramakey(form.getProgramakey());
        t12_article_history.setArticlekey(form.getArticlekey());
        t12_article_historyDAO.deleteT12_article_history(sqlMap,t12_article_history);
        for(int i=0;i<his.length;i++){
            String replyKey = his[i];
            if (!StringUtils.null2String(replyKey).equals("")){
                t12_article_history.setReplykey(replyKey);
                t12_article_historyDAO.insertT12_article_history(sqlMap,t12_article_history);
            }
        }
    }


	/**
	 * 添加文章
	 * 
	 * @param form
	 *            T12_articleActionForm
	 * @param request
	 *            HttpServletRequest
	 * @param t12_article
	 *            T12_article
	 * @throws Exception
	 */
	private void addArticle(T12_articleActionForm form,
			HttpServletRequest request, T12_article t12_article)
			throws Exception {
		// Creates a new article in four places: the T12_ARTICLE row via insertT12_article, the
		// column-table row via a built INSERT, the content chunks via saveArticleContent, and the
		// relation rows via addRelationArticle. It runs inside the caller's transaction and
		// rethrows any failure. The DTO arrives with flag and, for drafts, auditstat already set
		// by saveArticle or releaseArticle.
		T12_articleDAO t12_articleDAO = (T12_articleDAO) context
				.getBean("t12_articleDAO");
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context
				.getBean("t12_programa_powerDAO");

		T12_programa_power t12_programa_power = new T12_programa_power();

		T12_programa programa = new T12_programa();

		try {

			// 获取当前栏目信息
			programa = t12_programaDAO.getT12_programaDisp(sqlMap, form
					.getProgramakey());

			// 获取当前栏目的权限信息
			t12_programa_power = t12_programa_powerDAO
					.getT12_programa_powerDisp(sqlMap, programa.getProgramakey());

			// 用户登陆认证对象
			Authorization auth = getAuthorization(request);

			// 当前sequence之值
			String articleSeq = getSequenceNextVal("t12_article__articlekey");
			// 新增文章key
			String articlekey = "A_" + articleSeq;
			// The new key is A_ plus the next value of t12_article__articlekey, e.g. A_105 for
			// 105. It is written back into the form at once because saveArticleContent,
			// addRelationArticle and releaseArticle's subscription all read form.articlekey
			// afterwards.
			form.setArticlekey(articlekey);

			// An empty auditstat is derived from the column's isaudit as "1" or "0"; a value
			// already set, such as the "9" of a new draft, is kept. The chosen value is also
			// copied onto the column DTO, which this method does not write back.
			String isaudit ="";
			// 审核状态(页面上未得到审核状态,如果审核状态为空,则根据栏目权限给与定值)
			if (StringUtils.null2String(t12_article.getAuditstat()).equals("")) {
				// 获取栏目权限
				 
				isaudit = getT12_programa_power(programa.getProgramakey())
						.getIsaudit();
				if("1".equalsIgnoreCase(isaudit)){
					isaudit="1";
				}else{
					isaudit="0";
				}
				// 设置栏目审核状态
				programa.setAuditstat(isaudit);
				// 设置文章审核状态
				t12_article.setAuditstat(isaudit);
			} else {
				// 设置栏目审核状态
				programa.setAuditstat(t12_article.getAuditstat());
			}
			// Title, security level and typed number come straight from the request parameters
			// D_ARTICLENAM, SECLEVEL and D_ARTICLENUM; only the number is turned from null into an
			// empty string.
			String articleName =  request.getParameter("D_ARTICLENAM");
			String seclevel = request.getParameter("SECLEVEL");
			String articleNum = StringUtils.null2String(request
					.getParameter("D_ARTICLENUM"));

			// 栏目是否设置按分类定义编号
			String isartcategory =  StringUtils.null2String(t12_programa_power
					.getIsartcategory());

			// 当前该栏目定义了分类
			if (isartcategory.equals("1")) {
				//传入了分类key而且编号为空,则按照分类进行编号
				if(!form.getArtcategorykey().equals("") && articleNum.equals("")){
					// Category numbering: with a category chosen and no typed number, artcode is
					// the category key followed by getArtcode called with true. Example: category
					// K01 and a getNextCode answer of K,0007 give artcode K01K0007. A typed
					// number, or a missing category, is stored as typed.
					t12_article.setArtcode(form.getArtcategorykey()
							+ this.getArtcode(t12_programa_power, true));
				}else{
					// 否则按照手动设置的编号存入
					t12_article.setArtcode(articleNum);
				}
				
			} else {// 当前没有定义分类
				// Columns without category numbering use the article key itself, e.g. A_105, as
				// the number.
				t12_article.setArtcode(articlekey);
			}

			// 文章KEY
			t12_article.setArticlekey(articlekey);
			// 栏目KEY
			t12_article.setProgramakey(form.getProgramakey());
			//是否删除标志
			logger.debug( "getFlag:" + t12_article.getFlag());
			// sequence之值
			t12_article.setSeq(articleSeq);
			// 文章标题
			if (org.apache.commons.lang.StringUtils.isNotEmpty(articleName)) {
				// A missing or empty title is stored as an empty string, so the later replace call
				// on the title never meets null.
				t12_article.setArticlename(articleName);
			} else {
				t12_article.setArticlename("");
			}
			// 文章秘密级别
			t12_article.setSeclevel(seclevel);
			// 文章创建者
			t12_article.setCreator(auth.getT00_user().getUsername());

			// 文章创建时间
			t12_article.setCreatedate(DateUtils.getCurrTime());
			//分类ID
			t12_article.setArtcategorykey(form.getArtcategorykey());
			// 插入文章记入表
			t12_articleDAO.insertT12_article(sqlMap, t12_article);

			// 获取列定义名称及相应类型
			List list = this.getColNameAndValueListForInsert(request);

			// 列名
			String colName = (String) list.get(0);
			// 列值
			String colValue = (String) list.get(1);

			// checkProgramakey runs before the statement is built because the key becomes part of
			// the table name.
			checkProgramakey(form.getProgramakey());
			StringBuffer sql = new StringBuffer();

			// 文章记入表
			sql.append("INSERT INTO T12_A_" + form.getProgramakey() + " ");
			// 增加D_ARTICLENUM 编号字段
			sql
					.append("( ARTICLEKEY,D_ARTICLENAM,D_CREATOR,D_CREATEDATE,D_MODIFIER,D_MODIFYDATE,D_ARTICLENUM");
			// 添加对隐藏列(disp_hidden)作的处理.
			if (!colName.startsWith("disp_") && colName.trim().length() > 0) {
				// The fixed columns come first, then the C_ columns from
				// getColNameAndValueListForInsert. An empty list adds nothing, so the statement
				// still has seven columns and seven values.
				sql.append("," + colName);
			}
			sql.append(") ");
			sql.append("VALUES");
			// Values follow the order of the column list: key, title, creator, creation time,
			// modifier, modification time, number. Only title and number are user text and get
			// their quotes doubled. Modifier and modification time are whatever the DTO holds,
			// since this method sets neither.
			sql.append("( ");
			// 标题和编号来自页面输入,单引号需转义
			sql.append("'" + t12_article.getArticlekey() + "','"
					+ t12_article.getArticlename().replace("'", "''") + "','"
					+ t12_article.getCreator() + "','"
					+ t12_article.getCreatedate() + "','"
					+ t12_article.getModifier() + "','"
					+ t12_article.getModifydate() + "','"
					+ t12_article.getArtcode().replace("'", "''") + "'");
			// 添加对隐藏列(disp_hidden)作的处理.
			if (!colName.startsWith("disp_") && colValue.trim().length() > 0) {
				sql.append("," + colValue);
			}
			sql.append(") ");
			logger.debug( "sql:" + sql.toString());

			// executeSql runs the built text through the same sqlMap the caller's transaction
			// uses.
			t12_articleDAO.executeSql(sqlMap, sql.toString());

			// 文章内容记入表
			this.saveArticleContent(request, form);

			// 关联文章记入表
			this.addRelationArticle(request, form);

			// 重新设置文章分类
			request.setAttribute("categorykey", form.getArtcategorykey());
			// categorykey and isartcategory are published for the page rendered after saving.
			request.setAttribute("isartcategory", isartcategory);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 修改文章
	 * 
	 * @param form
	 *            T12_articleActionForm
	 * @param request
	 *            HttpServletRequest
	 * @param t12_article
	 *            T12_article
	 * @throws Exception
	 */
	private void modifyArticle(T12_articleActionForm form,
			HttpServletRequest request, T12_article t12_article)
			throws Exception {
		// t12_article Dao
		T12_articleDAO t12_articleDAO = (T12_articleDAO) context
				.getBean("t12_articleDAO");

		// Updates an existing article in the same four places as addArticle, inside the caller's
		// transaction. Title, security level, category key and number are read from request
		// parameters and overwrite what the caller put on the DTO; modifier and modification time
		// are stamped here. articlekey and programakey must already be on the DTO, because the
		// UPDATE targets them.
		try {
			// 用户登陆认证对象
			Authorization auth = getAuthorization(request);
			// 文章标题
			String articleName =  request.getParameter("D_ARTICLENAM");
			// 内容秘密级别
			String seclevel =  request.getParameter("SECLEVEL");
			//artcategorykey
			String artcategorykey =  request.getParameter("artcategorykey");	
			//获取文章编号
			String articnum =  request.getParameter("D_ARTICLENUM");
						
			t12_article.setArticlename(articleName);
			// 文章秘密级别
			t12_article.setSeclevel(seclevel);
			// 文章修改者
			 
			t12_article.setModifier(auth.getT00_user().getUsername());

			// 文章修改时间
			t12_article.setModifydate(DateUtils.getCurrTime());
			
			//文章分类id
			t12_article.setArtcategorykey(artcategorykey);
			
			// The number is taken as sent in D_ARTICLENUM, so an edit never regenerates a category
			// code.
			t12_article.setArtcode(articnum);
			
			// 修改文章记入表
			t12_articleDAO.modifyT12_article_name(sqlMap, t12_article);

			// 文章记入表,列和列值
			StringBuffer sqlStr = this.getColNameAndValueListForUpdate(request);

			// A comma separates the C_ pairs from the fixed pairs only when C_ pairs exist; with
			// none, the SET list starts directly with ARTICLEKEY.
			if (sqlStr.length() > 0) {
				sqlStr.append(",");
			}
			// 设置列值
			sqlStr.append("ARTICLEKEY=" + "'" + quoteLiteral(t12_article.getArticlekey())
					+ "'" + ",");
			// 标题来自页面输入,单引号需转义
			sqlStr.append("D_ARTICLENAM" + "=" + "'"
					+ (t12_article.getArticlename() == null ? null
							: t12_article.getArticlename().replace("'", "''"))
					+ "'");

			// 追加 文章修改者,文章修改日期	
			sqlStr.append(",D_MODIFIER" + "=" + "'"
					+ t12_article.getModifier() + "'" + ","
					+ "D_MODIFYDATE" + "=" + "'"
					+ t12_article.getModifydate() + "'");

			// The column key comes from the DTO, filled by the caller from the form, and is
			// checked before it names the table; the WHERE key is quoted with quoteLiteral. For
			// A_12 in P001 the statement reads UPDATE T12_A_P001 SET ... WHERE 1 > 0 AND
			// ARTICLEKEY = 'A_12'.
			checkProgramakey(t12_article.getProgramakey());
			StringBuffer sql = new StringBuffer();
			sql.append("UPDATE T12_A_" + t12_article.getProgramakey() + " ");
			sql.append("SET " + sqlStr + " ");
			sql.append("WHERE 1 > 0 ");
			sql.append("AND ARTICLEKEY = '" + quoteLiteral(t12_article.getArticlekey()) + "'");

			logger.debug( "sql:" + sql.toString());
			// After the column-table update, the body is rewritten and the relation rows
			// refreshed, as on insert.
			t12_articleDAO.executeSql(sqlMap, sql.toString());

			// 文章内容修改表
			this.saveArticleContent(request, form);

			// 关联文章记入表
			this.addRelationArticle(request, form);

		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 画面显示文章
	 * 
	 * @param form
	 *            T12_articleActionForm
	 * @param request
	 *            HttpServletRequest
	 * @throws Exception
	 */
	private void getArticleDisp(T12_articleActionForm form,
			HttpServletRequest request) throws Exception {
		// 文章记入表Dao
		T12_articleDAO t12_articleDAO = (T12_articleDAO) context
				.getBean("t12_articleDAO");
		// T12_programa_cols Dao
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context
				.getBean("t12_programa_colsDAO");
		// T12_programa Dao
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		// 文章内容记入表
		T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO) context
				.getBean("t12_article_contentDAO");
		// 栏目权限表DAO
		T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context
				.getBean("t12_programa_powerDAO");

		// 栏目定制列表
		T12_programa_cols t12_programa_cols = new T12_programa_cols();

		// 栏目记入表
		T12_programa programa = new T12_programa();

		// 文章记入表
		T12_article t12_article = new T12_article();

		// 权限表
		T12_programa_power t12_programa_power = new T12_programa_power();

		// 栏目定制列表
		List colList = null;
		// 栏目编辑可多项展现
		Map resultMap = null;

		// Loads an article for its edit page in a fixed order: article row, body, column key into
		// the form, category display, column record, applied columns, column-table row, then
		// relation and parameter display values, attachments, relation summary and menu id. Every
		// attribute is published in finally, so a failing step still leaves the page with what was
		// loaded so far and nulls for the rest.
		try {
			// 获取文章
			t12_article = t12_articleDAO.getT12_articleDisp(sqlMap, form
					.getArticlekey());

			// 获取文章内容
			T12_article_content t12_article_content = t12_article_contentDAO
					.getT12_article_contentDisp(sqlMap, t12_article
							.getArticlekey());
			// 栏目KEY
			form.setProgramakey(t12_article.getProgramakey());

			// 参数： 文章分类， 栏目key， form
			//获取文章顶层父类id
			this.setArtcategorykeyDisp( form, t12_article.getArtcategorykey(), t12_article.getProgramakey());

			// 获取栏目
			programa = t12_programaDAO.getT12_programaDisp(sqlMap, t12_article
					.getProgramakey());

			// 栏目
			t12_programa_cols.setProgramakey(t12_article.getProgramakey());
			// 文章应用
			t12_programa_cols.setIsapply("1");
			// 获取栏目定制列表
			colList = t12_programa_colsDAO.getT12_programa_colsListBycol(
					sqlMap, t12_programa_cols);
			StringBuffer sql = new StringBuffer();
			// 文章记入表
			sql
					.append("SELECT  *  FROM  T12_A_"
							+ t12_article.getProgramakey() + " ");
			sql.append("WHERE 1 > 0 ");
			// The article key here comes from the stored row, and the statement has the same shape
			// as the SELECT in performModifyT12_article.
			sql.append("AND ARTICLEKEY='" + t12_article.getArticlekey() + "' ");

			logger.debug( "sql:" + sql.toString());
			// 返回文章
			resultMap = t12_articleDAO.getMapResult(sqlMap, sql.toString(), false);
				
			// Relation keys and disp_ names go in first; locate_ display names are then computed
			// from the merged map.
			resultMap.putAll(getMapbyList(colList, form));
			resultMap.putAll(getMapbyList(colList, resultMap));

			// 文章内容定义
			resultMap.put("SECLEVEL", t12_article.getSeclevel());
			// 文章内容定义
			resultMap.put("D_ARTICLECON", t12_article_content.getArticlecon());
			// The number shown comes from T12_ARTICLE.artcode and overrides D_ARTICLENUM from the
			// column-table row.
			resultMap.put("D_ARTICLENUM", t12_article.getArtcode());
			// 秘密级别key值
			request.setAttribute("SECLEVEL", t12_article.getSeclevel());

			// 获取附件列表
			getAttachmentList_n(request, form.getArticlekey(), "edit", "18",
					"18", form.getProgramakey());

			// 获取关联文章列表
			List relationArticleList = this.getRelationArticleList(t12_article);
			// 获取关联文章ID和名称
			relationArticleList = this.getArticleKeyAndName(relationArticleList);
			// getArticleKeyAndName always returns two strings, so both reads find an entry even
			// with no relations, leaving empty strings in the form. Example: related A_3 First and
			// A_8 Second give A_3,A_8 and First,Second.
			form.setRelation_articlekey((String) relationArticleList.get(0));
			form.setRelation_articlename((String) relationArticleList.get(1));
			//get menu id 
			String menu_id = "";
			// The category tree id is looked up only for category-numbered columns; otherwise
			// menu_id is published empty.
			if (this.getIsartcategory(programa.getProgramakey()).equals("1")) {
				menu_id = this.getMenu_id(form.getProgramakey());
			} 
			request.setAttribute("menu_id",menu_id);
			// 获取列信息
			getColInfo(colList, request, resultMap);
		} catch (Exception ex) {
			throw ex;
		} finally {
			// getIsartcategory is queried again in finally with programa's key. If loading failed
			// before the column was read, the key of the empty DTO is used.
			request.setAttribute("t12_programa", programa);
			request.setAttribute("t12_programa_colsList", colList);
			request.setAttribute("t12_article", t12_article);
			request.setAttribute("resultMap", resultMap);
			// 是否定义了分类
			request.setAttribute("isartcategory", this
					.getIsartcategory(programa.getProgramakey()));
			// 分类
			request.setAttribute("categorykey", StringUtils.null2String(form
					.getCategorykey()));
			// SecLevMap生成
			setSecLevMap(request);
		}
	}

	/**
	 * 获取文章及列表(文章展示)
	 * 
	 * @param form
	 * @param request
	 * @throws Exception
	 */
	private void showArticle(T12_articleActionForm form,
			HttpServletRequest request) throws Exception {
		// 文章记入表Dao
		T12_articleDAO t12_articleDAO = (T12_articleDAO) context
				.getBean("t12_articleDAO");
		// T12_programa_cols Dao
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context
				.getBean("t12_programa_colsDAO");
		// T12_programa Dao
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context
				.getBean("t12_programaDAO");
		// 文章内容记入表
		T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO) context
				.getBean("t12_article_contentDAO");
		// 文章回写定义表DAO
		T12_writebackDAO t12_writebackDAO = (T12_writebackDAO) context
				.getBean("t12_writebackDAO");
		// 相关文章表DAO
		T12_article_relationDAO t12_article_relationDAO = (T12_article_relationDAO) context
				.getBean("t12_article_relationDAO");

		// Builds the read-only view of form.articlekey. It reloads the article and its body, the
		// column, its power settings and applied columns, and reads the column-table row joined to
		// t00_user for the creator's real name. It then prepares body HTML with image placeholders
		// replaced, turns relation columns into links, converts the modifier and parameter values
		// into display names, and adds replies, relations, attachments, the category path and
		// related documents. Results are published in finally.
		T12_programa_attachtype t12_programa_attachtype = new T12_programa_attachtype();

		// 文章回写定义表DTO
		T12_writeback t12_writeback = new T12_writeback();

		// 栏目定制列表
		T12_programa_cols t12_programa_cols = new T12_programa_cols();

		// 栏目记入表
		T12_programa t12_programa = new T12_programa();
		// 文章记入表
		T12_article t12_article = new T12_article();
		// 文章内容记入表
		T12_article_content t12_article_content = new T12_article_content();
		// 栏目权限表
		T12_programa_power t12_programa_power = new T12_programa_power();

		// 加入附件处理
		FileUpload fileUpload = (FileUpload) context.getBean("fileUpload");

		// 栏目定制列表
		List colList = null;
		// 栏目编辑可多项展现
		Map resultMap = null;
		// 回写定义查询结果
		List t12_writebackList = null;
		// 历史文章列表
		List t12_hisArticleList = null;
		// 关联文章列表
		List t12_relationArticleList = null;
		// 相关文档列表
		ArrayList rellist = new ArrayList();
		// categorystr stays empty unless the column's showtype is "2", in which case it holds a
		// category path such as A->B->C.
		String categorystr = "";
		try {
			// 获取文章
			t12_article = t12_articleDAO.getT12_articleDisp(sqlMap, form
					.getArticlekey());

			// 获取文章内容
			t12_article_content = t12_article_contentDAO
					.getT12_article_contentDisp(sqlMap, t12_article
							.getArticlekey());
			// 栏目KEY
			form.setProgramakey(t12_article.getProgramakey());
			request.setAttribute("programakey", t12_article.getProgramakey());
			// 获取权限
			t12_programa_power = getT12_programa_power(t12_article
					.getProgramakey());
			// 获取栏目
			t12_programa = t12_programaDAO.getT12_programaDisp(sqlMap, t12_article
					.getProgramakey());

			// 栏目
			t12_programa_cols.setProgramakey(t12_article.getProgramakey());
			// 附件类型设置
			t12_programa_attachtype.setProgramakey(form.getProgramakey());
			// 文章应用
			t12_programa_cols.setIsapply("1");

			// 获取栏目定制列表
			colList = t12_programa_colsDAO.getT12_programa_colsListBycol(
					sqlMap, t12_programa_cols);

			// 文章记入表
			StringBuffer sql = new StringBuffer();
			// The join to t00_user on d_creator supplies the creator's real name under the alias
			// D_CREATOR.
			sql.append("SELECT  t2.realname as D_CREATOR,t1.*  FROM  T12_A_"
					+ t12_article.getProgramakey() + " t1, t00_user t2 ");
			sql.append("WHERE 1 > 0 ");
			sql.append("AND t1.ARTICLEKEY='" + t12_article.getArticlekey()
					+ "' ");
			sql.append("AND t1.d_creator = t2.username  ");

			// The body stored in resultMap first passes through StringUtils.encodeCRWithPram, then
			// through replaceUpdateDync, which swaps each bracketed image placeholder for an image
			// block from the attachment store.
			logger.debug( "sql:" + sql.toString());
			// 	返回文章
			resultMap = t12_articleDAO.getMapResult(sqlMap, sql.toString(),true);
			// 文章内容定义

			resultMap.put("SECLEVEL", t12_article.getSeclevel());
			// 文章内容定义
			//对文档附件的路径带参数进行处理
			resultMap.put("D_ARTICLECON", replaceUpdateDync(StringUtils.encodeCRWithPram(t12_article_content
					.getArticlecon()), request));

			// 秘密级别key值
			request.setAttribute("SECLEVEL", t12_article.getSeclevel());

			// 查询列表参数设置
			t12_writeback.setArticlekey(form.getArticlekey());

			// Only replies whose audit state is '0' or '3' are requested, and only the first ten:
			// offset 0, count 10.
			t12_writeback.setAuditstats("'0','3'");

			// 获取回写列表
			t12_writebackList = t12_writebackDAO.getT12_writebackList(sqlMap,
					t12_writeback, 0, 10);

			// 相关文章列处理
			String spliter = "<br>";
			// For each relation column, the raw value in resultMap is replaced by link HTML, one
			// anchor per related article, joined with commas. Number and name are escaped with
			// escapeHtml; keys go into the URL as stored.
			Iterator it = colList.iterator();
			while (it.hasNext()) {

				T12_programa_cols tempDto = (T12_programa_cols) it
						.next();

				T12_article t12_article_temp = new T12_article();

				String value = "";
				boolean flag = true;

				if (StringUtils.null2String(tempDto.getIsrelevance())
						.equals("1")) {

					t12_article_temp
							.setArticlekey(form.getArticlekey());
					t12_article_temp.setColkey(tempDto.getColkey());
					List listTemp = t12_articleDAO
							.getT12_relationArticleList(sqlMap,
									t12_article_temp);
					Iterator its = listTemp.iterator();
					while (its.hasNext()) {
						T12_article dto = (T12_article) its.next();
						String theUrl = request.getContextPath()
								+ "/cms/myknowledge/t12_myarticle/t12_myarticle_disp.do?articlekey="
								+ dto.getArticlekey()
								+ "&programakey="
								+ dto.getProgramakey()
								+ "&newsearchflag=1";
						// 把编号作为标题
						if (flag) {
							// Example: related A_3 with number N-1 and name First gives an anchor
							// calling pop_loader_cms with
							// .../t12_myarticle_disp.do?articlekey=A_3&programakey=<its
							// column>&newsearchflag=1, with title N-1 and text First; a second
							// related article adds a comma and its own anchor.
							value = "<a href=\"javascript:pop_loader_cms('"
									+ theUrl
									+ "')\" " + "title=\"" + escapeHtml(StringUtils.null2String(dto.getArtcode())) +"\""+ ">";
							value += escapeHtml(StringUtils.null2String(dto.getArticlename()))
									+ "</a>" + ",";
							flag = false;
						} else {
							value += "<a href=\"javascript:pop_loader_cms('"
									+ theUrl
									+ "')\" " + "title=\"" + escapeHtml(StringUtils.null2String(dto.getArtcode())) +"\""+">";
							value += escapeHtml(StringUtils.null2String(dto.getArticlename()))
									+ "</a>" + ",";
						}

					}
					// An empty result leaves an empty string; otherwise only the last comma is
					// cut.
					if (listTemp.isEmpty() || listTemp.size() == 0)
						value = "";
					else
						value = value.substring(0, value.length()
								- ",".length());

					resultMap.put(tempDto.getColkey(), value);
				}
			}

			// 修改者登录名替换为用户名
			String modifier = StringUtils.null2String((String)resultMap.get("D_MODIFIER"));
			// D_MODIFIER holds a login name. It is replaced by the entry for that name in the
			// cached t00_user map, or by an empty string when the name is missing.
			Map t00_user = cm.getMapFromCache("t00_user");
			resultMap.put("D_MODIFIER",StringUtils.null2String((String)t00_user.get(modifier)));
			
			// Adds locate_ display names for parameter columns. Relation columns, already turned
			// into links above, are skipped by getMapbyList.
			resultMap.putAll(getMapbyList(colList, resultMap));
			// 历史文章列表
			t12_hisArticleList = this.getHisArticleList(t12_article);

			// 关联文章列表
			t12_relationArticleList = this.getRelationArticleList(t12_article);

			// 获取附件列表
			getAttachmentList_n(request, form.getArticlekey(), "view", "18",
					"18", form.getProgramakey());
			// 相关文档
			if("2".equals(t12_programa.getShowtype())){
				StringBuffer sb= new StringBuffer();
				//get menu id 
				String menu_id ="";
				
				// For showtype "2", the column's category tree is loaded through getMenu_id and
				// getCategoryListByMenuId, and getParentStrById walks from the article's category
				// up to the root.
				menu_id= this.getMenu_id(t12_article.getProgramakey());
				ArrayList list = this.getCategoryListByMenuId(request, menu_id);
				categorystr = this.getParentStrById(list, t12_article.getArtcategorykey(), sb);
				// getParentStrById leaves a trailing ->, which the last two characters removed:
				// A->B->C-> becomes A->B->C.
				if(!"".equals(categorystr)){
					//除去字符串尾部的"->"字符
					 categorystr = categorystr.substring(0, categorystr.length()-2);
				}
			}
			
			//    CAP关联表
			 rellist = t12_article_relationDAO.getT12_article_relationListByKey(sqlMap,t12_article.getArticlekey());
		} catch (Exception ex) {
			throw ex;
		} finally {
			// Null lists become empty lists before publishing, so the page can iterate them after
			// an early failure; resultMap may still be null.
			if(t12_relationArticleList == null)
			{
				t12_relationArticleList = new ArrayList();
			}
			if(t12_hisArticleList == null)
			{
				t12_hisArticleList = new ArrayList();
			}
			if(t12_writebackList == null)
			{
				t12_writebackList = new ArrayList();
			}
			if(colList == null)
			{
				colList = new ArrayList();
			}
			request.setAttribute("t12_relationArticleList",
					t12_relationArticleList);
			request.setAttribute("t12_hisArticleList", t12_hisArticleList);
			request.setAttribute("t12_writebackList", t12_writebackList);
			request.setAttribute("t12_programa_power", t12_programa_power);
			request.setAttribute("t12_programa_colsList", colList);
			request.setAttribute("t12_programa", t12_programa);
			request.setAttribute("t12_article", t12_article);
			request.setAttribute("resultMap", resultMap);
			request.setAttribute("categorystr", categorystr);
			
			//    CAP关联表
			request.setAttribute("rellist", rellist);
		}
	}

	// 传入菜单节点列表、id给出中文路径

	public String getParentStrById(ArrayList list, String parentId, StringBuffer sb) {
		// Builds the path of menu names ending at parentId by recursion. Each menu whose id equals
		// parentId has its name and -> put in front of sb, then its parent_id is searched the same
		// way. Example: menus 3 (C, parent 2), 2 (B, parent 1) and 1 (A, parent 0) with start 3
		// give C->, then B->C->, then A->B->C->, and the walk stops when no id matches. A null
		// parentId throws inside the try; the trace is printed and sb is returned as it stands.
		try {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				Menu menu = (Menu) it.next();
				if (parentId.equals(menu.getId())) {
					// The current path is saved, sb cleared, and the name put before the saved
					// path, because the walk goes from child to parent.
					String tempstr = sb.toString();
					sb.delete(0, sb.length());
					sb.append(menu.getName()).append("->").append(tempstr);
					this.getParentStrById(list, menu.getParent_id(), sb);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	/*
	 * 解析跟表达式匹配的字符串并替换新字符串
	 */
	private String replaceUpdateDync(String str, HttpServletRequest request) throws Exception{
        // Replaces each image placeholder in full-width brackets, such as 【K12:map.jpg】, with the
        // HTML from getPicSrc, passing the text between the brackets. The pattern matches lazily
        // from 【 to the first listed image suffix followed by 】. Text between matches is copied
        // unchanged, and appendTail adds the rest. appendReplacement gives $ and backslash a
        // special meaning in the replacement text.
        StringBuffer sb = new StringBuffer(str.length());
        //整个表达式支持 【】中的内容,内容为任一字符串以及图片后缀
        String reg = "【.*?(.jpg|.JPG|.gif|.GIF|.bmp|BMP|.rle|.RLE|.pib|.PIB|.jpeg|.JPEG|.jpe|.JPE|.png|.PNG|.tif|.TIF|.tiff|.TIFF)+】";
        Pattern p = Pattern.compile(reg);
        //匹配所有的找到的内容
        Matcher m = p.matcher(str);
        while(m.find())
        {
            String parmObj = null;
            String findStr = m.group();
         
                m.appendReplacement(sb,getPicSrc(findStr.substring(1,findStr.length()-1),request));
         
        }
        //将最后一次匹配之后的其余字符串追加
        m.appendTail(sb);
        return sb.toString();
     }

	
	/**
	 * 获取图片url
	 * */
  private String getPicSrc(String attachkey, HttpServletRequest request) throws Exception{
    // Returns the HTML that replaces one placeholder. Only the text before the first colon is used
    // as the attachment key, so K12:map.jpg gives K12. When the attachment has a non-empty tpath,
    // the result is a centered image block pointing at
    // /cmp/attachment/t01_attachment_disp.do?attachkey=K12 under the context path; otherwise the
    // placeholder becomes the text of fileUpload.getRootPath().
    attachkey = attachkey.split(":")[0];
    T01_attachment t01_attachment = new T01_attachment();
    FileUpload fileUpload = (FileUpload)context.getBean("fileUpload");
    T01_attachmentDAO t01_attachmentDAO=(T01_attachmentDAO)context.getBean("t01_attachmentDAO");
    {
      String result = "";
      try{
        t01_attachment = t01_attachmentDAO.getT01_attachmentDisp
          (sqlMap, attachkey);
        result = fileUpload.getRootPath();
        if (!org.apache.commons.lang.StringUtils.isEmpty(t01_attachment.getTpath())){
           result = new StringBuilder("<div align=\"center\"><image src=\"")
           .append(request.getContextPath())
           .append("/cmp/attachment/t01_attachment_disp.do?attachkey=").append(attachkey)
           .append("\"/></div>").toString();
        }
      }catch(Exception e){
    	  throw e;
      }
      return result;
    }
  }
  
	/**
	 * 获取要查看的栏目的内容列表数据
	 * */
	private void getT12_knowledgeList(ActionMapping actionMapping, T12_articleActionForm form, 
		HttpServletRequest request) throws Exception {
		//##需要引入的DAO
		T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO) context.getBean("t12_programa_colsDAO");
		// Builds and runs the paged knowledge list for form.programakey. It prepares the condition
		// columns plus an ORDER_BY entry, the sortable columns as options and the shown columns,
		// then assembles a SELECT and a COUNT over the column table joined to T12_ARTICLE and
		// t00_user. These are filtered by the form's flag, audit states, creator and category,
		// plus getWhereCondition's clauses. getSearchObjectForDSQL handles paging with the count
		// SQL, and getT12_knowledge_List reads the page.
		T12_programaDAO t12_programaDAO = (T12_programaDAO) context.getBean("t12_programaDAO");
		//需要引入的dto
		T12_programa_cols t12_programa_cols = new T12_programa_cols();
		T12_programa programa=new T12_programa();
		T12_articleDAO t12_articleDAO=(T12_articleDAO) context.getBean("t12_articleDAO");
		T12_article t12_article=new T12_article();
		//定义输出

		List condList = null;
		List resultList = null;
		List showColList = null;
		List orderList=null;//排序字段列表(html印射)
		List t12_relationArticleList = null;//关联内容Key列表
		Map condValueMap = null;//条件字段(html印射)
		Map sortColumnMap = new HashMap();//排序字段Map(jsp印射)
		String categorykey = "";
		
		try {
			programa = t12_programaDAO.getT12_programaDisp(sqlMap, form.getProgramakey());
			
				//默认排序增加,用户没指定的时候，以新增时为主
				if (StringUtils.null2String(form.getSort_type()).equals("")) {
					// The default order is newest first by D_CREATEDATE, used when the page sent
					// no sort type.
					form.setSort_type("desc");
					form.setSort_column("D_CREATEDATE");
				}
			//系统条件增加
			condValueMap=getWhereConditionMap(request);
			//内容定义
			t12_programa_cols.setProgramakey(programa.getProgramakey());
			// Condition columns are those with iscond "1". The same DTO is reused for the
			// sort-column query below.
			t12_programa_cols.setIscond("1");
			condList = t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
			if (condList == null)
				condList = new ArrayList();
				// A pseudo column ORDER_BY labelled 排序 is always appended last, so condList is
				// never empty.
				T12_programa_cols order=new T12_programa_cols();
				order.setColkey("ORDER_BY");
				order.setColname("排序");
			condList.add(order);

			//排序字段的列表获取
			t12_programa_cols.setProgramakey(programa.getProgramakey());
			t12_programa_cols.setIssort("1");
			orderList =t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
			if(orderList==null)
				orderList=new ArrayList();
			//排序字段放入Map
			for(int i=0;i<orderList.size();i++) {
				// Sort columns become a colkey-to-colname map, skipping null entries, and
				// getOptionsListByMap turns that map into the options list published as
				// sortColumnList.
				T12_programa_cols temp=(T12_programa_cols)orderList.get(i);
				if(temp!=null)
					sortColumnMap.put(temp.getColkey(),temp.getColname());
			}
			//转换为排序选项列表
			orderList = getOptionsListByMap(sortColumnMap,null,true);
			
			//显示字段列表
			showColList=getShowColumnList(form);

			//获得查询字段列表
			String showColumnKeys=null;
			// With no shown columns, the query still needs a select list, so it selects a message
			// such as 栏目[P001]没有发现可显示的列 as a constant column named col.
			if(showColList==null||showColList.size()<1){
				showColumnKeys=new StringBuilder(" '栏目[").append(programa.getProgramakey())
				.append("]没有发现可显示的列' as col ").toString();
			}else{
				showColumnKeys=getShowColumnKeys(showColList);
			}

			//####查询拦截####
			//用户固定条件赋值
			String cond=getWhereCondition(request);//现用来填充查询条件部分
			//内容SQL
			StringBuffer sql_where = new StringBuffer();//条件
			StringBuffer sql = new StringBuffer();//内容
			StringBuffer sql_count = new StringBuffer();//总数
			// Example head for shown columns C_TITLE and C_AREA of type 3: SELECT T1.ARTICLEKEY AS
			// KEY,T1.D_ARTICLENUM as keydisp,T1.C_TITLE,'locate_@'||C_AREA||..., followed by the
			// shared FROM and WHERE text.
			sql.append(new StringBuilder
				("SELECT T1.ARTICLEKEY AS KEY,T1.D_ARTICLENUM as keydisp,").append(showColumnKeys)
				.append("  ").toString());
			sql_count.append("SELECT COUNT(*) ");
			
			//条件SQL(必须项)
			sql_where.append(new StringBuilder
				("FROM ").append(getDefTablePre(programa)).append(programa.getProgramakey())
				.append(" T1,T12_ARTICLE T2,t00_user t3 ").toString());
			// The FROM and WHERE text is built once and appended to both the row query and the
			// count, so both always see the same filters; getDefTablePre supplies the table-name
			// prefix for the column.
			sql_where.append("WHERE T1.ARTICLEKEY=T2.ARTICLEKEY ");
      sql_where.append("  and T2.creator=t3.username ");
			// The flag is quoted here with its quotes doubled, so callers pass a bare value such
			// as 0 or 1; String.valueOf turns a null flag into the text null.
			sql_where.append(new StringBuilder("AND T2.FLAG = '").append(String.valueOf(form.getFlag()).replace("'", "''")).append("' ").toString());
			//根据审核状态过滤数据
			if (!StringUtils.null2String(form.getAuditstat()).equals("")) {
				// Audit states are optional. The handlers' quoted list '3','0' becomes AND
				// T2.AUDITSTAT IN ('3','0') through toSqlInList.
				sql_where.append(new StringBuilder("AND T2.AUDITSTAT IN (").append(toSqlInList(form.getAuditstat()))
					.append(") ").toString());
			}
			//根据录入员筛选数据
			if (!StringUtils.null2String(form.getCreator()).equals("")) {
				// The draft lists set creator, which restricts rows to that login name with its
				// quotes doubled.
				sql_where.append(new StringBuilder("AND T2.CREATOR = '").append(String.valueOf(form.getCreator()).replace("'", "''")).append("' ")
					.toString());
			}
			//根据文章栏目筛选数据
			if (!StringUtils.null2String(form.getCategorykey()).equals("")) {
				// A category key from the tree restricts rows to T2.ARTCATEGORYKEY; P-prefixed
				// column keys were moved out of this field by the handlers.
				sql_where.append(new StringBuilder("AND T2.ARTCATEGORYKEY = '").append(String.valueOf(form.getCategorykey()).replace("'", "''"))
					.append("' ").toString());
			}
			//条件SQL(用户填充、拼装)
			sql_where.append(cond);
			sql.append(sql_where.toString());
			sql_count.append(sql_where.toString());
			//排序条件在此添加
			String order_by = "";
			// ORDER BY is added only when both sort fields are set and the column passes
			// isSortColumnName. The direction is asc only for asc in any case, and desc for
			// anything else. Example: sort_column D_CREATEDATE with sort_type ASC gives order by
			// D_CREATEDATE asc, while sort_type down gives desc. The count query gets no ORDER BY.
			if (!StringUtils.null2String(form.getSort_type()).equals("")&&!StringUtils.null2String(form.getSort_column()).equals("")
					&& isSortColumnName(form.getSort_column().trim())) {
				String sort_type = "asc".equalsIgnoreCase(form.getSort_type().trim()) ? "asc" : "desc";
				order_by = new StringBuilder(" order by ").append(form.getSort_column().trim()+" ").append(sort_type).toString();
			}
			sql.append(order_by);
			logger.debug(new StringBuilder("sql").append(sql.toString()).toString());
			//url目前为path指定
			String url=new StringBuilder(String.valueOf(request.getContextPath())).append("/cms").append(actionMapping.getPath())
			.append(".do").toString();

			//####分页处理####
			//包含Intpage的重新设定，用于页面提交
			t12_programa_cols = (T12_programa_cols) getSearchObjectForDSQL(t12_programa_cols, 
				request, form, sql_count.toString(), url);
			// getSearchObjectForDSQL receives the count SQL and returns the object holding the
			// page number; the page is then read from offset getStartRec(page) with getIntPageSize
			// rows.
			resultList = t12_programa_colsDAO.getT12_knowledge_List(sqlMap, sql.toString(),
					t12_articleDAO,this.getStartRec(t12_programa_cols.getIntPage()),
					this.getIntPageSize(),request);
			// categorykey is published only after the query succeeded; on failure the attribute is
			// an empty string.
			categorykey = form.getCategorykey();
			
		} catch (Exception e) {
			throw e;
		} finally {
			//必须也要处理空栏目返回的情况
			if (showColList == null)
				showColList = new ArrayList();
			// Null lists become empty so the page can render an empty table; condValueMap can
			// still be null when no search was cached.
			if(resultList==null)
				resultList = new ArrayList();
			request.setAttribute("sortColumnList", orderList);//排序字段列表
			request.setAttribute("showColList", showColList);//列表显示字段
			request.setAttribute("condList", condList);
			request.setAttribute("resultList", resultList);
			request.setAttribute("condValueMap", condValueMap);// 条件值Map
			request.setAttribute("t12_programa", programa);
			request.setAttribute("categorykey", categorykey);
			request.setAttribute("t12_relationArticleList", t12_relationArticleList);
		}
	}
	
	private String toSqlInList(String values) {
		// Normalises a comma list into quoted SQL literals. Items are trimmed, stripped of one
		// pair of surrounding quotes, dropped when empty, given doubled inner quotes and quoted
		// again. Examples: '3','0' gives '3','0'; 3, 0 gives '3','0'; O'Neil gives 'O''Neil'. If
		// nothing is left, as for ", ,", the result is '', which keeps the IN list well formed.
		StringBuilder result = new StringBuilder();
		String[] items = values.split(",");
		for (int i = 0; i < items.length; i++) {
			String item = items[i].trim();
			if (item.length() > 1 && item.startsWith("'") && item.endsWith("'")) {
				item = item.substring(1, item.length() - 1);
			}
			if (item.length() == 0) {
				continue;
			}
			if (result.length() > 0) {
				result.append(",");
			}
			result.append("'").append(item.replace("'", "''")).append("'");
		}
		if (result.length() == 0) {
			result.append("''");
		}
		return result.toString();
	}

	private boolean isSortColumnName(String name) {
		// Accepts non-empty names made of letters, digits, underscores and dots, so D_CREATEDATE
		// and T1.C_TITLE pass, while D_CREATEDATE desc (with a space) and C_A;X do not.
		// Character.isLetterOrDigit also accepts letters outside ASCII.
		if (name == null || name.length() == 0) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '.') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Writes relation rows from the disp_ parameters. getColNameAndValueList joins their names and
	 * values with #, and these are split back into parallel arrays; each value is a comma list of
	 * related article keys. For every non-empty key, the existing row for article, column and key
	 * is deleted and a new one inserted, so resubmitting a key does not duplicate it. Keys no
	 * longer submitted are not removed here. The column key stored is the parameter name as sent,
	 * disp_ prefix included.
	 */
	private void addRelationArticle(HttpServletRequest request,T12_articleActionForm form) throws Exception{
		//定义分隔符
		String spliter="#";
		//获取栏目的key的属性和值拼串的String
		List list = getColNameAndValueList(request, "disp_", spliter);
		//拆分List中的列名字符串
		String[] name = StringUtils.split((String)list.get(0),spliter);
		//拆分List中的值的字符串
		String[] value = StringUtils.split((String)list.get(1),spliter);
		// With no disp_ parameters, either array is null or empty and nothing is written.
		if(name==null||name.length<1)
			return;
		if(value==null||value.length<1)
			return;

		    //引入关联内容的DAO和DTO
		    T12_article_relationDAO t12_article_relationDAO = (T12_article_relationDAO) context.getBean("t12_article_relationDAO");
		    T12_article_relation t12_article_relation = new T12_article_relation();
		    t12_article_relation.setProgramakey(form.getProgramakey());
			t12_article_relation.setArticlekey(form.getArticlekey());
			for(int i=0;i<name.length;i++){
				// Example: disp_C_REL=A_3,A_8 writes two rows for column disp_C_REL, one per key;
				// an empty item, such as the one in A_3,,A_8, is skipped.
				String[] relationArticleKeys = value[i].split(",");
				for(int k=0;k<relationArticleKeys.length;k++){
					T12_article_relation tempDto = new T12_article_relation();
					String relationArticleKey = relationArticleKeys[k];
					if(StringUtils.null2String(relationArticleKey).equals("")){
						continue;
					}
					tempDto.setProgramakey(form.getProgramakey());
					tempDto.setArticlekey(form.getArticlekey());
					tempDto.setColkey(name[i]);
					tempDto.setRelationkey(relationArticleKey);
					//先删除再插入关联
					t12_article_relationDAO.deleteT12_article_relation(sqlMap, tempDto);
					t12_article_relationDAO.insertT12_article_relation(sqlMap, tempDto);
				}
			}
	}
	 //批量获取传过来的列名和这列对应的文章key
	 //List中存的是String,第一个String是列名拼串用分隔符分隔
	 //第二个String是这个列中对应的文章key拼串用分隔符分隔
	 private List getColNameAndValueList(HttpServletRequest request,String prefix,String spliter){
	  // Gathers every parameter starting with prefix into two strings joined by spliter: names,
	  // and the first value of each. Example with prefix disp_ and #: disp_C_A=k1,k2 and
	  // disp_C_B=k3 give disp_C_A#disp_C_B and k1,k2#k3. The trailing separator is removed with
	  // deleteCharAt, which assumes a one-character separator such as the # addRelationArticle
	  // passes.
	  List list = new ArrayList();
	  StringBuffer colName = new StringBuffer();
	  StringBuffer colValue  = new StringBuffer();
	  
	  Enumeration enu = request.getParameterNames();
	  while(enu.hasMoreElements()){
	   String name = (String)enu.nextElement();
	   if(name.startsWith(prefix)){
	    // indexOf finds the prefix at position 0, so the name stays unchanged.
	    name = name.substring(name.indexOf(prefix));
	    String value = request.getParameter(name);
	    colName.append(name + spliter);
	    colValue.append(value + spliter);
	   }
	  }
	  
	  if(colName.lastIndexOf(spliter) > -1){
	   colName.deleteCharAt(colName.length() - 1);
	  }
	  if(colValue.lastIndexOf(spliter) > -1){
	   colValue.deleteCharAt(colValue.length() - 1);
	  }
	  
	  list.add(colName.toString());
	  list.add(colValue.toString());
	  return list;
	 }
	 
	 //传递过来一个文章List，将该List中所有的文章的key和文章名称拼串，返回这两个串
	 private List getArticleKeyAndName(List articleList){
	  // Joins the keys and names of an article list with commas into a two-element list, keys
	  // first. Null entries are skipped. An empty or null list gives two empty strings, so callers
	  // can always read both entries. Example: A_3 First and A_8 Second give A_3,A_8 and
	  // First,Second.
	  List keyAndNameList = new ArrayList();
	  StringBuffer his_articlekey = new StringBuffer("");
	  StringBuffer his_articlename = new StringBuffer("");
	  if(articleList != null && articleList.size() > 0){
	   for(int i=0;i<articleList.size();i++){
	    T12_article temp = (T12_article) articleList.get(i);
	    if(temp != null){
	     his_articlekey.append(temp.getArticlekey() + ",");
	     his_articlename.append(temp.getArticlename() + ",");
	    }
	   }
	   if(his_articlekey.toString().endsWith(",")){
	    his_articlekey.deleteCharAt(his_articlekey.length()-1);
	    his_articlename.deleteCharAt(his_articlename.length()-1);
	   }
	  }
	  keyAndNameList.add(his_articlekey.toString());
	  keyAndNameList.add(his_articlename.toString());
	  return keyAndNameList;
	 }
	 
	 // 设置密级
	 private void setSecLevMap(HttpServletRequest request){
		 // Publishes the security levels from cache entry T10029 as the option list secLevMap;
		 // getColInfo reads the same cache entry to build its SECLEVEL select.
		 HashMap secLevMap = (HashMap)cm.getMapFromCache("T10029");
		 request.setAttribute("secLevMap",getOptionsListByMap(secLevMap,null,false));
	 }
	 
	 /**
	  * 发现当前锚文章是否有关联栏目内容， 如果有，则将key，name装载到MAP里
	  * @param colList - 当前栏目的关联栏目List
	  * @param form - 当前栏目的锚文章
	  * @return Map articleMap - 当前栏目关联栏目Map
	  * */
		
	 public Map getMapbyList(List colList,T12_articleActionForm form)throws Exception{
	     // For each relation column, loads the articles related to form.articlekey in that column
	     // and adds two entries: the column key mapped to their keys and disp_<col> mapped to
	     // their names, both comma-joined. Example: related A_3 First and A_8 Second for C_REL
	     // give C_REL=A_3,A_8 and disp_C_REL=First,Second. With no related articles, both are
	     // empty strings. Other columns add nothing.
	     Map articleMap = new HashMap();
	     T12_articleDAO t12_articleDAO = (T12_articleDAO) context.getBean("t12_articleDAO");
	     try{
			Iterator it = colList.iterator();
	       	while(it.hasNext()){
	       		T12_programa_cols tempDto = (T12_programa_cols)it.next();
	       		T12_article t12_articleDto = new T12_article() ;
	       		String key = "";
	       		String name = "";
	       		if(StringUtils.null2String(tempDto.getIsrelevance()).equals("1")){
	       			t12_articleDto.setArticlekey(form.getArticlekey());
	       			t12_articleDto.setColkey(tempDto.getColkey());
		       		List listTemp = t12_articleDAO.getT12_relationArticleList(sqlMap,t12_articleDto) ;
			       	//遍历关联文章
		       		boolean flag = true;//辅助循环赋值
			       	for(Iterator its = listTemp.iterator();its.hasNext();){
			       		T12_article dto = (T12_article)its.next();
			       		//拼串
						if(flag){	
							// The first article starts both strings, each later one is appended,
							// and the trailing comma is cut after the loop.
							key = dto.getArticlekey() + ",";
							name = dto.getArticlename() + ",";
							flag = false;
							continue;
						}else{
							key = key + dto.getArticlekey()+ ",";
							name = name + dto.getArticlename() + ",";
						}
			       	}
			       	//去掉后面的逗号
			       	if(listTemp.isEmpty()||listTemp.size() == 0){
			       		
			       	}else{
			       		key = key.substring(0,(key.length()-1));
				       	name = name.substring(0,(name.length()-1));
			       	}
			       	
			       	//放入map
			       	articleMap.put(tempDto.getColkey(),key);
			       	//前面拼"disp_"，供JS使用
			       	articleMap.put(new StringBuilder("disp_").append(tempDto.getColkey()).toString(),name);
       			}
	       	}
	       	return articleMap;
	     }catch(Exception e){
	       throw e;
	     }
	    }
	 
	 
	 
	 /**
	  * Returns the generated part of a category-based article number, or an empty string. Only
	  * when the power row has isartcategory "1" is the category read and a T12_sequence prepared
	  * with its type and a level one deeper than the category's: level 2 gives 3, an empty level
	  * gives -1. getNextCode answers prefix,number. An empty answer or false as the second part
	  * gives an empty result; otherwise the parts are joined, so AB,0005 gives AB0005.
	  */
	 private String getArtcode(T12_programa_power t12_programa_power, boolean isModifySequence) throws Exception{
		 String[] artcode=null;
		 String codestr="";
		 T12_categoryDAO t12_categoryDAO=(T12_categoryDAO)context.getBean("t12_categoryDAO");
		 T12_category t12_category=new T12_category();
		 T12_sequence t12_sequence=new T12_sequence();
		 try {
			 if(t12_programa_power!=null&&StringUtils.null2String(t12_programa_power.getIsartcategory()).equals("1")){
				 t12_category = t12_categoryDAO.getT12_categoryDisp(sqlMap, t12_programa_power.getArtcategorytype());
				 //生成sequence  必须带dto到getNextCode参数
				 t12_sequence.setCategorytype(t12_category.getCategorytype());
				 if(org.apache.commons.lang.StringUtils.isNotEmpty(t12_category.getLevel())){
		              t12_sequence.setLevel(String.valueOf(Integer.parseInt(t12_category.getLevel())+1));
		         }else{
		        	  t12_sequence.setLevel("-1");
		         }
				 //生成文章编号
				 codestr=getNextCode(t12_sequence,isModifySequence);
				 if(!"".equals(codestr)){
					 artcode=codestr.split(",");
					 // The second comma-separated part equal to false means getNextCode could not
					 // follow its rule, and the caller receives an empty string.
					 if("false".equals(artcode[1])){//若不能按照规则生成编号
						   codestr="";
					 }else{
						 codestr=new StringBuilder(artcode[0]).append(artcode[1]).toString();
					 }
				 }
			 }
			 return codestr;
		 }catch (Exception e) {
			 throw e;
		 }
	 }
	 
	 /**
	  * @param programakey  总控表编号
	  * @return 是否启用文章分类管理 （1启用）
	  */
	 private String getIsartcategory(String programakey)throws Exception{
		 // Returns the column's isartcategory exactly as stored, possibly null, with one query per
		 // call; callers compare it with "1".
		 String isartcategory = "";
		 T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO) context.getBean("t12_programa_powerDAO");
		 T12_programa_power t12_programa_power = new T12_programa_power();
		 try {
			 t12_programa_power = t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap, programakey);
			 isartcategory = t12_programa_power.getIsartcategory();
			 return isartcategory;
		 }catch(Exception e) {
			 throw e;
		 }
	 }
	 
	 /**
	  * 该方法用于设置“文章分类”数据转换的缓存key和缓存Map
	  * @param reqForm
	  * @param categorykey 
	  * @param programakey 总控表数据编号
	  * @throws Exception 
	  */
	  private void setArtcategorykeyDisp(T12_articleActionForm reqForm,String categorykey,String programakey)throws Exception{
		  // Fills the form's category key and display name. The cache entry defaults to
		  // t12_ca_article unless the column's category record names another cachekey, and the
		  // cache map is read even when no category key was given. With a non-empty key, the key
		  // is stored and its display name looked up, e.g. K01 mapped to its cached name; a key
		  // absent from the map leaves the display name null. An empty key leaves the form
		  // unchanged.
		  T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context.getBean("t12_categoryDAO");
		  T12_category t12_category = new T12_category();
		  String catchtype = "t12_ca_article";//默认值为"t12_ca_article"
		  try {
			  t12_category = t12_categoryDAO.getT12_category_cachekey(sqlMap, programakey);
			  if(!StringUtils.null2String(t12_category.getCachekey()).equals("")){
				  catchtype = t12_category.getCachekey();
			  }
			  LinkedHashMap artcategorymap = cm.getMapFromCache(catchtype);
			  if(!StringUtils.null2String(categorykey).equals("")){
				  reqForm.setArtcategorykey(categorykey);
				  reqForm.setArtcategorykey_disp((String)artcategorymap.get(categorykey));
			  }
		  }catch(Exception e){
			  throw e;
		 }
	  }
	  
	  /**
	   * 获取栏目使用树结构的要引用的menuid
	   * */
	  private String getMenu_id(String programakey)throws Exception{
		  // Returns the tree id used for category selection: t12_artcategory_tree by default, or
		  // the category record's quotetype when its isquote is "1".
		  String menu_id = "t12_artcategory_tree";//引用树结构sqlmid使用的参数，默认值为t12_artcategory_tree
		  try{
			  T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context.getBean("t12_categoryDAO");
			  T12_category t12_category = new T12_category();
			  t12_category = t12_categoryDAO.getT12_category_menuid(sqlMap, programakey);
			  if(t12_category.getIsquote().equals("1")){
				  menu_id = t12_category.getQuotetype();
			  }
			  return menu_id;
		  }catch(Exception e){
			  throw e;
		  }
		  
	  }  
	  
	  /**
	   * 获取一个list对象，该对象的数据为从页面传递过来的参数值，
	   * 然后去查询树结构，返回符合条件的数据
	   * @param request
	   * @param menu_id - 根据menu_id这个参数去查询T00_tree实体类，得到这个类中的sqlmid参数
	   * 				 然后再根据这个sqlmid去映射文件中查询符合条件的数据
	   * @return 获取到的数据
	   * */
	  private ArrayList getCategoryListByMenuId(HttpServletRequest request,String menu_id)throws Exception{
		  // Loads tree nodes by looking up menu_id in the cached tree definitions and running its
		  // sqlmid. Without sqlmidparam, the statement gets an empty string. With several
		  // comma-separated names, such as "a, b", each trimmed name is mapped to its request
		  // parameter and the map becomes the argument. With a single name, that request
		  // parameter's value is passed on its own. showArticle hands the result to
		  // getParentStrById, which casts each element to Menu.
		  T00_tree menutree = new T00_tree();
		  menutree=(T00_tree)cm.getValueFromCatchForMenuTree(menu_id);
		  ArrayList subList = null;
		  if(menutree.getSqlmidparam()==null || menutree.getSqlmidparam().equals("")){
			  subList = (ArrayList)sqlMap.queryForList(menutree.getSqlmid(), "");
		  }else{
			  String []paramstr=menutree.getSqlmidparam().split(",");
			  HashMap valuemap = new HashMap();
			  if(paramstr.length>1){
				  for(int i=0;i<paramstr.length;i++){
					  String param=paramstr[i].trim();
					  valuemap.put(param, request.getParameter(param));
				  }
				  subList = (ArrayList)sqlMap.queryForList(menutree.getSqlmid(), valuemap);
				  return subList;
			  }			  
			  String value=request.getParameter(menutree.getSqlmidparam().trim());
			  subList = (ArrayList)sqlMap.queryForList(menutree.getSqlmid(), value);			  
		  }
		  return subList;
	  }
	  
	  /**
	     * 将当前记录中参数类型字段的值转换为显示名称，装载到MAP里
	     * @param colList - 当前栏目的字段List
	     * @param resultMap - 当前记录数据
	     * @throws Exception
	     * @return Map articleMap - 以"locate_"+字段名为key的显示名称Map
	     * */
	  public Map getMapbyList(List colList,Map resultMap) throws Exception{
		  	// Turns the stored codes of parameter columns into display names under locate_<col>.
		  	// Relation columns and type 1 columns are skipped. The code string is read from
		  	// resultMap under the upper-cased column key and split on commas. Type 2 builds its
		  	// lookup map from a cached location SQL (sysinparmkey 210 or 220) or from a cached
		  	// tree statement's Menu rows (230, 240 or 250); types 3 and 5 use the cached map named
		  	// by targetcde.
		  	Map articleMap = new HashMap();
		  	T12_articleDAO t12_articleDAO = (T12_articleDAO) context.getBean("t12_articleDAO");
		  	try{
		  		Iterator it = colList.iterator();
		  		while(it.hasNext()){
		  			T12_programa_cols tempDto = (T12_programa_cols)it.next();
		  			String key = "";
		  			String name = "";
		  			if(StringUtils.null2String(tempDto.getIsrelevance()).equals("1") || "1".equals(tempDto.getParmtype())) continue;
		  			// 字段的值可能有多个，各个值之间用,分隔
		  			String value = StringUtils.null2String((String)resultMap.get(tempDto.getColkey().toUpperCase()));
		  			String[] values = StringUtils.split(value,",");
		  			Map tmpMap = null;
		  			if("2".equals(tempDto.getParmtype())) {
		  				if("210".equals(tempDto.getSysinparmkey()) || "220".equals(tempDto.getSysinparmkey())) {
		  					// 按缓存中的坐落定义的sql取值
		  					T00_jcs_location t00_jcs_location = (T00_jcs_location) cm.getValueFromCatchForLocation(tempDto.getTargetcde());
		  					tmpMap = t12_articleDAO.getMapResult(sqlMap, t00_jcs_location.getJsql()); 
		  				} else if("230".equals(tempDto.getSysinparmkey()) || "240".equals(tempDto.getSysinparmkey()) || "250".equals(tempDto.getSysinparmkey())) {
		  					// 按树结构的sqlmid取值
		  					T00_tree t00_tree = (T00_tree) cm.getValueFromCatchForMenuTree(tempDto.getTargetcde());
		  					List list = sqlMap.queryForList(t00_tree.getSqlmid());
		  					Iterator ite = list.iterator();
		  					tmpMap = new HashMap();
		  					while(ite.hasNext()){
		  						Menu menu = (Menu)ite.next();
		  						tmpMap.put(menu.getId(),menu.getName());
		  					}
		  				} 
		  			} else if ("3".equals(tempDto.getParmtype()) || "5".equals(tempDto.getParmtype())) {		
		  				// 从缓存map中取得map
		       			tmpMap = (Map)cm.getMapFromCache(tempDto.getTargetcde());
		  			}
		  			
		  			// Example: codes 01,03 with names North and South give
		  			// locate_C_AREA=North,South, and the unknown code 09 in 01,09 gives North,
		  			// with an empty second part. No entry is made when no lookup map was found, as
		  			// for a type 2 column with another sysinparmkey, or when there are no codes.
		  			if(tmpMap != null && values.length > 0) {
		  				for(int i = 0;i < values.length; i++) {
		       					name = name + StringUtils.null2String((String)tmpMap.get(values[i])) + ",";
		       			}       			
		     			name = name.substring(0,(name.length()-1));
		       			// 前面拼"locate_"，供jsp使用
		  				articleMap.put(new StringBuilder("locate_").append(tempDto.getColkey()).toString(),name);
		  			}		     
		  		}
	          return articleMap;
	        }catch(Exception e){
	        	throw e;
	    }
	  }

    /**
     * Environment bean read from the context at the start of each getColInfo call. Only its
     * ROOT_PATH is used, as the prefix for the calendar image and the popup window calls in the
     * generated HTML.
     */
    EnvirVar evBean = null;

    /**
     * Replaces the five characters that can end an HTML text node or a quoted attribute with
     * entities. It works in one pass, so an ampersand produced by a replacement is never escaped
     * again in the same call. Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null
     * argument throws.
     */
    private static String escapeHtml(String s)
    {
        StringBuffer out = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Builds the HTML form fields for the article columns and stores the result
     * in the request, split at the attachment placeholder into htmlStr0 and htmlStr1.
     */
    private void getColInfo(List colList, HttpServletRequest request, Map map)
    {
        // evBean is fetched again on every call, before any HTML uses ROOT_PATH.
        evBean = (EnvirVar) context.getBean("evBean");
        String locationName = "";
        String condition = "";
        String colkey = "";
        String value = "";
        String value_disp = "";
        String locate_disp = "";

        // A non-null list is rendered even when empty; an empty list yields empty strings for
        // htmlStr0 and htmlStr1.
        if (colList != null || colList.size() > 0)
        {
            StringBuffer sb = new StringBuffer(128);
            for (int i = 0; i < colList.size(); i++)
            {
                T12_programa_cols col = (T12_programa_cols) colList.get(i);
                colkey = col.getColkey();

                // Each map lookup goes through null2String before escapeHtml, because escapeHtml
                // reads the length of its argument and cannot take null. The value is escaped
                // exactly once here. Escaping it again later would turn "&lt;" into "&amp;lt;".
                value = escapeHtml(StringUtils.null2String((String) map.get(colkey)));

                // The disp_ and locate_ entries hold display text filled by the page loaders'
                // getMapbyList calls and are escaped the same way.
                value_disp = escapeHtml(StringUtils.null2String((String) map.get("disp_" + colkey)));
                locate_disp = escapeHtml(StringUtils.null2String((String) map.get("locate_" + colkey)));

                // Rows are chosen by column key first. D_ARTICLENUM and the four creation and
                // modification columns get no row, D_ARTICLECON gets the body block, and every
                // other column is laid out by its length.
                if ("D_ARTICLENUM".equals(col.getColkey()))
                {
                    // no input row for the article number
                }
                else if ("D_ARTICLECON".equals(col.getColkey()))
                {
                    // The body textarea calls savePos on every key, mouse and focus event, and the
                    // picture select below calls copychar with the chosen option and this column's
                    // id.
                    sb.append("<tr id=\"contents\">");
                    sb.append("<td>" + col.getColname() + "：<br/></td>");
                    sb.append("<td><textarea onkeydown=\"savePos(this)\" onkeyup=\"savePos(this)\" onmousedown=\"savePos(this)\"" + " onmouseup=\"savePos(this)\" onfocus=\"savePos(this)\" rows=\"22\" title=" + col.getColname()  
                            + "   id=\"" + col.getColkey() + "\" name=\"" + col.getColkey() + "\" style=\"width:500px\">" + value + "</textarea>");
                    sb.append("</td></tr>");
                    sb.append("<tr><td>图片：</td>");
                    sb.append("<td><select name=\"picName\"  id=\"picName\" onchange=\"copychar(this.options[this.options.selectedIndex].value,'" + col.getColkey() + "')\"" + " style=\"{width:210px}\" >");
                    sb.append("<option value=\"\">请选择</option></select></td></tr>");
                    sb.append("<tr><td>附件：</td><td>");
                    // INCLUDEFLAG sits inside the 附件 cell. The output is split there at the end,
                    // so whatever the page renders between htmlStr0 and htmlStr1 lands in that
                    // cell.
                    sb.append("INCLUDEFLAG");
                    sb.append("</td></tr><tr><td>全文检索密级：</td>"); String savetype = "1";
                    // The preselected level is the request's SECLEVEL attribute, overridden by
                    // SECLEVEL in the value map, and 1 when both are missing. Example: attribute 2
                    // with no map entry preselects the option whose key is 2.
                    String seclevel = (String) request.getAttribute("SECLEVEL");
                    if (map.containsKey("SAVETYPE"))
                    {
                        savetype = (String) map.get("SAVETYPE");
                    }
                    if (map.containsKey("SECLEVEL"))
                    {
                        seclevel = (String) map.get("SECLEVEL");
                    }
                    if (seclevel == null)
                    {
                        seclevel = "1";
                    }
                    // Options come from cache entry T10029 in its iteration order; the one whose
                    // key equals the chosen level is marked selected.
                    HashMap secLevMap = cm.getMapFromCache("T10029");
                    sb.append("<td><select name=\"SECLEVEL\" >");
                    Iterator it = secLevMap.entrySet().iterator();
                    while (it.hasNext())
                    {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        String keyvalue = (String) entry.getValue();
                        if (seclevel.equals(key))
                        {
                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                        }
                        else
                        {
                            sb.append("<option value=\"" + key + "\">" + keyvalue + "</option>");
                        }
                    }
                    sb.append("</select></td></tr>");
                }
                else if ("D_CREATOR".equals(col.getColkey()) || "D_CREATEDATE".equals(col.getColkey()) || "D_MODIFIER".equals(col.getColkey()) || "D_MODIFYDATE".equals(col.getColkey()))
                {
                    // no input row for the creation and modification columns
                }
                else
                {
                    // Other columns get a label with their length limit, then an input chosen
                    // first by collength: over 512 a 10-row textarea, 257 to 512 a 5-row one, 65
                    // to 256 a 2-row one, and 64 or less a single-line input. A non-numeric
                    // collength makes parseInt throw, and the exception reaches the calling
                    // handler's catch.
                    sb.append("<tr><td>");
                    sb.append(col.getColname());
                    sb.append("：<br><font color=\"red\">(不能超过" + col.getCollength() + "个字符)</font></td>");
                    sb.append("<td>");
                    if (Integer.parseInt(col.getCollength()) > 512)
                    {
                        // Inside each length bucket, isdefault decides. Empty shows the value. "1"
                        // shows the value or, when that is empty, defaultvalue. "0" renders by
                        // parmtype. Any other isdefault leaves the input cell empty.
                        if (StringUtils.isEmpty(col.getIsdefault()))
                        {
                            sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                        }
                        else if ("1".equals(col.getIsdefault()))
                        {
                            if (!StringUtils.isEmpty(value))
                            {
                                sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                            }
                            else
                            {
                                sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + col.getDefaultvalue() + "</textarea>");
                            }
                        }
                        else if ("0".equals(col.getIsdefault()))
                        {
                            if ("1".equals(col.getParmtype()))
                            {
                                // Type 1 with sysinparmkey 140 shows value_disp with a calendar
                                // button bound to this field; other type 1 columns show the plain
                                // value.
                                if ("140".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value_disp + "</textarea>");
                                    sb.append("<img src=\"" + evBean.getROOT_PATH() + "/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                }
                                else
                                {
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                                }
                            }
                            else if ("2".equals(col.getParmtype()))
                            {
                               
                                // Type 2 keeps the code in a hidden field named after the column
                                // and shows the display text read-only in locate_<col>. The button
                                // depends on sysinparmkey: 210 and 220 call locate_pop_window on
                                // targetcde with radio or checkbox, and 230 and 240 call
                                // locate_tree_window the same way. Other values get no button.
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\" >");
                                if ("210".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                }
                                else if ("220".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "',''" + ");\"/>");
                                }
                                else if ("230".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                }
                                else if ("240".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                }
                            }
                            else if ("3".equals(col.getParmtype()))
                            {
                                // Type 3 picks the popup source by targetcde. A key starting with
                                // T or B uses t00_dictLocation with disctype=\'<key>\'; any other
                                // uses t00_categoryLocation with categorytype=\'<key>\'. The
                                // backslashes keep the quotes inside the JavaScript string of
                                // onclick. These two variables keep their last values across
                                // columns.
                                if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                {
                                    locationName = "t00_categoryLocation";
                                    condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                }
                                else
                                {
                                    locationName = "t00_dictLocation";
                                    condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                }
                                if ("310".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        // 310 renders one radio per entry of the column's dictMap,
                                        // checking the one whose key equals the stored value.
                                        if (key.equals(value))
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("320".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    // 320 renders checkboxes. The stored value is split on commas,
                                    // so a,c checks entries a and c of the dictMap.
                                    String[] values = value.split(",");
                                    Map rMap = new HashMap();
                                    for (int n = 0; n < values.length; n++)
                                    {
                                        rMap.put(values[n], values[n]);
                                    }
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (rMap.containsKey(key))
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("330".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    // 330 renders a select with the stored key preselected; an
                                    // unknown key leaves the browser's first option shown.
                                    sb.append("<select name=\"" + col.getColkey() + "\">");
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (value.equals(key))
                                        {
                                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                        }
                                        else
                                        {
                                            sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                        }
                                    }
                                    sb.append("</select>");
                                }
                                else if ("340".equals(col.getSysinparmkey()))
                                {
                                    // 340 and 350 keep the code hidden, show the names in a
                                    // locate_ textarea, and open locate_pop_window on the source
                                    // chosen above, with radio or checkbox and condition as the
                                    // filter.
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                                else if ("350".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                            }
                            else if ("5".equals(col.getParmtype()))
                            {
                                // Type 5 renders an autocomplete over the column's dictMap. Each
                                // entry becomes {"key":k,"value":"k-name"}, so key 01 with name
                                // North gives {"key":"01","value":"01-North"}. The last comma is
                                // cut and the list wrapped in brackets.
                                Map dictMap = col.getDictMap();
                                if (dictMap == null)
                                {
                                    dictMap = new HashMap();
                                }

                                StringBuffer str = new StringBuffer();
                                Iterator it = dictMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry en = (Map.Entry) it.next();
                                    String dictkey = (String) en.getKey();
                                    String dictvalue = (String) en.getValue();
                                    str.append("{\"key\":\"");
                                    str.append(dictkey);
                                    str.append("\",\"value\":\"");
                                    str.append(dictkey);
                                    str.append("-");
                                    str.append(dictvalue);
                                    str.append("\"},");
                                }
                                String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                String b = "[" + a + "]";
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                if (StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                }
                                else
                                {
                                    // A stored value is shown as value-locate_disp, e.g. 01-North,
                                    // matching the value format of the suggestions.
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                }
                                // The script calls jQuery.noConflict and the autocomplete widget.
                                // focus and select copy the item's value into the visible field,
                                // select also puts its key into the hidden field, and _renderItem
                                // shows each suggestion as a link.
                                sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                sb.append("var p = " + b + ";");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                sb.append("minLength:0,source:p,focus:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("return false;},");
                                sb.append("select:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                sb.append("return false;}});");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                sb.append("});</script>");
                            }
                        }
                    }
                    else if (Integer.parseInt(col.getCollength()) <= 512 && Integer.parseInt(col.getCollength()) > 256)
                    {
                        // The 257 to 512 bucket repeats the branches of the longer bucket with
                        // 5-row textareas.
                        if (StringUtils.isEmpty(col.getIsdefault()))
                        {
                            sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                        }
                        else if ("1".equals(col.getIsdefault()))
                        {
                            if (!StringUtils.isEmpty(value))
                            {
                                sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                            }
                            else
                            {
                                sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + col.getDefaultvalue() + "</textarea>");
                            }
                        }
                        else if ("0".equals(col.getIsdefault()))
                        {
                            if ("1".equals(col.getParmtype()))
                            {
                                if ("140".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value_disp + "</textarea>");
                                    sb.append("<img src=\"" + evBean.getROOT_PATH() + "/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                }
                                else
                                {
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                                }
                            }
                            else if ("2".equals(col.getParmtype()))
                            {
                                
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\" >");
                                if ("210".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                }
                                else if ("220".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "',''" + ");\"/>");
                                }
                                else if ("230".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                }
                                else if ("240".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                }
                            }
                            else if ("3".equals(col.getParmtype()))
                            {
                                if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                {
                                    locationName = "t00_categoryLocation";
                                    condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                }
                                else
                                {
                                    locationName = "t00_dictLocation";
                                    condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                }
                                if ("310".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (key.equals(value))
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("320".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    String[] values = value.split(",");
                                    Map rMap = new HashMap();
                                    for (int n = 0; n < values.length; n++)
                                    {
                                        rMap.put(values[n], values[n]);
                                    }
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (rMap.containsKey(key))
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("330".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    sb.append("<select name=\"" + col.getColkey() + "\">");
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (value.equals(key))
                                        {
                                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                        }
                                        else
                                        {
                                            sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                        }
                                    }
                                    sb.append("</select>");
                                }
                                else if ("340".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                                else if ("350".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                            }
                            else if ("5".equals(col.getParmtype()))
                            {
                                Map dictMap = col.getDictMap();
                                if (dictMap == null)
                                {
                                    dictMap = new HashMap();
                                }

                                StringBuffer str = new StringBuffer();
                                Iterator it = dictMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry en = (Map.Entry) it.next();
                                    String dictkey = (String) en.getKey();
                                    String dictvalue = (String) en.getValue();
                                    str.append("{\"key\":\"");
                                    str.append(dictkey);
                                    str.append("\",\"value\":\"");
                                    str.append(dictkey);
                                    str.append("-");
                                    str.append(dictvalue);
                                    str.append("\"},");
                                }
                                String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                String b = "[" + a + "]";
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                if (StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                }
                                else
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                }
                                sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                sb.append("var p = " + b + ";");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                sb.append("minLength:0,source:p,focus:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("return false;},");
                                sb.append("select:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                sb.append("return false;}});");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                sb.append("});</script>");
                            }
                        }
                    }
                    else if (Integer.parseInt(col.getCollength()) <= 256 && Integer.parseInt(col.getCollength()) > 64)
                    {
                        // The 65 to 256 bucket repeats them again with 2-row textareas; the type 2
                        // display field is the same read-only input.
                        if (StringUtils.isEmpty(col.getIsdefault()))
                        {
                            sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                        }
                        else if ("1".equals(col.getIsdefault()))
                        {
                            if (!StringUtils.isEmpty(value))
                            {
                                sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                            }
                            else
                            {
                                sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + col.getDefaultvalue() + "</textarea>");
                            }
                        }
                        else if ("0".equals(col.getIsdefault()))
                        {
                            if ("1".equals(col.getParmtype()))
                            {
                                if ("140".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value_disp + "</textarea>");
                                    sb.append("<img src=\"" + evBean.getROOT_PATH() + "/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                }
                                else
                                {
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                                }
                            }
                            else if ("2".equals(col.getParmtype()))
                            {
                                
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                if ("210".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                }
                                else if ("220".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "',''" + ");\"/>");
                                }
                                else if ("230".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                }
                                else if ("240".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                }
                            }
                            else if ("3".equals(col.getParmtype()))
                            {
                                if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                {
                                    locationName = "t00_categoryLocation";
                                    condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                }
                                else
                                {
                                    locationName = "t00_dictLocation";
                                    condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                }
                                if ("310".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (key.equals(value))
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("320".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    String[] values = value.split(",");
                                    Map rMap = new HashMap();
                                    for (int n = 0; n < values.length; n++)
                                    {
                                        rMap.put(values[n], values[n]);
                                    }
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (rMap.containsKey(key))
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("330".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    sb.append("<select name=\"" + col.getColkey() + "\">");
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (value.equals(key))
                                        {
                                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                        }
                                        else
                                        {
                                            sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                        }
                                    }
                                    sb.append("</select>");
                                }
                                else if ("340".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                                else if ("350".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                            }
                            else if ("5".equals(col.getParmtype()))
                            {
                                Map dictMap = col.getDictMap();
                                if (dictMap == null)
                                {
                                    dictMap = new HashMap();
                                }

                                StringBuffer str = new StringBuffer();
                                Iterator it = dictMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry en = (Map.Entry) it.next();
                                    String dictkey = (String) en.getKey();
                                    String dictvalue = (String) en.getValue();
                                    str.append("{\"key\":\"");
                                    str.append(dictkey);
                                    str.append("\",\"value\":\"");
                                    str.append(dictkey);
                                    str.append("-");
                                    str.append(dictvalue);
                                    str.append("\"},");
                                }
                                String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                String b = "[" + a + "]";
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                if (StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                }
                                else
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                }
                                sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                sb.append("var p = " + b + ";");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                sb.append("minLength:0,source:p,focus:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("return false;},");
                                sb.append("select:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                sb.append("return false;}});");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                sb.append("});</script>");
                            }
                        }
                    }
                    else if (Integer.parseInt(col.getCollength()) <= 64)
                    {
                        // Short columns check isrelevance first. A relation column gets a hidden
                        // key field, a read-only locate_ field with the related names from
                        // value_disp, and a multi-select popup on t12_article limited to flag 1,
                        // audit state 0 or 3, and PROGRAMAKEY equal to the column's relevancetype.
                        if ("1".equals(col.getIsrelevance()))
                        {
                            sb.append("<input type=\"hidden\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                            sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" readonly=\"true\"  value=\"" + value_disp + "\" size=\"30\" >");
                            sb.append("<input type=\"button\" name=\"locate\" value=\"多 选\" class=\"input\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','t12_article','checkbox','forms[0]','"
                                    + col.getColkey() + "," + "locate_" + col.getColkey() + "','flag = \\'1\\' and auditstat in (\\'0\\',\\'3\\') and PROGRAMAKEY =\\'" + col.getRelevancetype() + "\\' ');\" />");
                        }
                        else if (!"D_ARTICLENUM".equals(col.getColkey()))
                        {
                            // Non-relation short columns use single-line inputs with the same
                            // isdefault and parmtype rules as the textareas; type 3 with 340 or
                            // 350 shows the names in a read-only input instead of a textarea.
                            if (StringUtils.isEmpty(col.getIsdefault()))
                            {
                                sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                            }
                            else if ("1".equals(col.getIsdefault()))
                            {
                                if (!StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                }
                                else
                                {
                                    sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + col.getDefaultvalue() + "\" />");
                                }
                            }
                            else if ("0".equals(col.getIsdefault()))
                            {
                                if ("1".equals(col.getParmtype()))
                                {
                                    if ("140".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value_disp + "\" />");
                                        sb.append("<img src=\"" + evBean.getROOT_PATH() + "/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                    }
                                    else
                                    {
                                        sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    }
                                }
                                else if ("2".equals(col.getParmtype()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                    if ("210".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                    }
                                    else if ("220".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                    }
                                    else if ("230".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                    }
                                    else if ("240".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                    }
                                }
                                else if ("3".equals(col.getParmtype()))
                                {
                                    if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                    {
                                        locationName = "t00_categoryLocation";
                                        condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                    }
                                    else
                                    {
                                        locationName = "t00_dictLocation";
                                        condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                    }
                                    if ("310".equals(col.getSysinparmkey()))
                                    {
                                        Map dictMap = col.getDictMap();
                                        if (dictMap == null)
                                        {
                                            dictMap = new HashMap();
                                        }

                                        Iterator it = dictMap.entrySet().iterator();
                                        while (it.hasNext())
                                        {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String keyvalue = (String) entry.getValue();
                                            if (key.equals(value))
                                            {
                                                sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                            }
                                            else
                                            {
                                                sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                            }

                                        }
                                    }
                                    else if ("320".equals(col.getSysinparmkey()))
                                    {
                                        Map dictMap = col.getDictMap();
                                        if (dictMap == null)
                                        {
                                            dictMap = new HashMap();
                                        }
                                        String[] values = value.split(",");
                                        Map rMap = new HashMap();
                                        for (int n = 0; n < values.length; n++)
                                        {
                                            rMap.put(values[n], values[n]);
                                        }
                                        Iterator it = dictMap.entrySet().iterator();
                                        while (it.hasNext())
                                        {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String keyvalue = (String) entry.getValue();
                                            if (rMap.containsKey(key))
                                            {
                                                sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                            }
                                            else
                                            {
                                                sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                            }

                                        }
                                    }
                                    else if ("330".equals(col.getSysinparmkey()))
                                    {
                                        Map dictMap = col.getDictMap();
                                        if (dictMap == null)
                                        {
                                            dictMap = new HashMap();
                                        }
                                        sb.append("<select name=\"" + col.getColkey() + "\">");
                                        Iterator it = dictMap.entrySet().iterator();
                                        while (it.hasNext())
                                        {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String keyvalue = (String) entry.getValue();
                                            if (value.equals(key))
                                            {
                                                sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                            }
                                            else
                                            {
                                                sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                            }
                                        }
                                        sb.append("</select>");
                                    }
                                    else if ("340".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                        sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                    }
                                    else if ("350".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                        sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                    }
                                }
                                else if ("5".equals(col.getParmtype()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    StringBuffer str = new StringBuffer();
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry en = (Map.Entry) it.next();
                                        String dictkey = (String) en.getKey();
                                        String dictvalue = (String) en.getValue();
                                        str.append("{\"key\":\"");
                                        str.append(dictkey);
                                        str.append("\",\"value\":\"");
                                        str.append(dictkey);
                                        str.append("-");
                                        str.append(dictvalue);
                                        str.append("\"},");
                                    }
                                    String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                    String b = "[" + a + "]";
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    if (StringUtils.isEmpty(value))
                                    {
                                        sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                    }
                                    else
                                    {
                                        sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                    }
                                    sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                    sb.append("var p = " + b + ";");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                    sb.append("minLength:0,source:p,focus:function(event, ui){");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                    sb.append("return false;},");
                                    sb.append("select:function(event, ui){");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                    sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                    sb.append("return false;}});");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                    sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                    sb.append("});</script>");
                                }
                            }
                        }
                    }
                }
            }
            // Splitting at INCLUDEFLAG publishes the HTML before the attachment cell as htmlStr0
            // and the rest as htmlStr1. Without a body column there is no marker, so everything
            // lands in htmlStr0 and htmlStr1 is empty. Text after a second marker is not
            // published.
            String[] sbs = sb.toString().split("INCLUDEFLAG");
            request.setAttribute("htmlStr0", sbs[0]);
            if (sbs.length > 1)
            {
                request.setAttribute("htmlStr1", sbs[1]);
            }
            else
            {
                request.setAttribute("htmlStr1", "");
            }
        }
    }
}
