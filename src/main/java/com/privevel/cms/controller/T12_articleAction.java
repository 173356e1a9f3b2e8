package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_attachtypeDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.common.db.common.EnvirVar;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * This is a Struts action that picks its handler by the mapping parameter. Each handler puts its
 * results in request attributes and forwards to "success" or "failure".
 */
public class T12_articleAction extends CmsBaseAction {
   EnvirVar evBean=null;
  
   
   public ActionForward execute(ActionMapping mapping, ActionForm form,
	           HttpServletRequest request, HttpServletResponse response) {
	      ActionForward myforward = null;
	      String myaction = mapping.getParameter();
	      myforward = preExecute(mapping, form, request, response);
	      // When preExecute sets the request attribute goWayFlag to "false", its forward is
	      // returned and no handler runs. If the action name matches no branch below, the
	      // preExecute forward is returned as well.
	      if ("false".equals(request.getAttribute("goWayFlag")))
	          return myforward;  
	     // Action names are matched ignoring case. The draft, audit and knowledge keys share save,
	     // modify and delete handlers with the plain article keys.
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
	    	 // The audit tree and the my-article tree both reuse the release menu handler.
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
				// A key starting with "P" is a programa key. It is moved to programakey and
				// categorykey is cleared. The substring call cannot fail here because the key was
				// checked to be non-empty.
				if(categorykey.substring(0,1).equalsIgnoreCase("P")){
					form.setProgramakey(categorykey);
					form.setCategorykey("");
				}
				// This holds the key as received, including a "P" key that was just moved to
				// programakey.
				request.setAttribute("categorykey", categorykey);
			}
				
			// With no sort type, the list is sorted by sum_wait in descending order. A sort type
			// chosen by the user is kept.
			if(StringUtils.null2String(form.getSort_type()).equals("")){//非点击查询状态  排序
				form.setSort_type("desc");
				form.setSort_column("sum_wait");
			}

			// The list URL is the context path, then "/cms", then the mapping path, then ".do". It
			// is passed to getSearchObject together with the count query id.
			String url = request.getContextPath() + "/cms"+ actionMapping.getPath()+ ".do";		
			t12_article =  (T12_article) getSearchObject(t12_article, request,
					form, "getT12_article_sum2writebackListCount", url);
			// Only a new search is stored. A null newsearchflag throws here and leads to the
			// failure forward.
			if(t12_article.getNewsearchflag().equals("1")){
				saveSearchObject(t12_article, request);
			}
			// The start row comes from the page number kept in the search object.
			t12_articleList=t12_articleDAO.getT12_article_sum2writebackList(sqlMap,t12_article,getStartRec(t12_article.getIntPage()),getIntPageSize());
				
		} catch (Exception e) {	
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}finally{

			// This runs on success and on failure. After an exception it holds the empty list
			// created at the start, unless the DAO call had already returned.
			request.setAttribute("t12_article_sum2writebackList", t12_articleList);
		}
        return actionMapping.findForward("success"); 
    }
   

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
				// Unlike the write-back list, a non-"P" key clears programakey here. When
				// categorykey is empty, programakey is left as submitted.
				if(categorykey.substring(0,1).equalsIgnoreCase("P")){
					form.setProgramakey(categorykey);
					form.setCategorykey("");
				}else{
					form.setProgramakey("");
				}
			}	
							
			// The quotes are part of the value. The draft list sets "0" without them.
			form.setFlag("'1'");//转发标志
	    	// programakey may be "" at this point. If the lookup gives null, the next line throws
	    	// and the request goes to the failure forward.
	    	programa=t12_programaDAO.getT12_programaDisp(sqlMap, form.getProgramakey());
		      
			form.setIscontent(programa.getIscontent());//内容是否作为检索内容T12_PROGRAMA iscontent
			
			String url = request.getContextPath() + "/cms"+ actionMapping.getPath()+ ".do";		
			t12_article =(T12_article) getSearchObject(t12_article, request,
					form, "getT12_articleListCount", url);
			if(t12_article.getNewsearchflag().equals("1")){
				saveSearchObject(t12_article, request);
			}
			t12_articleList=t12_articleDAO.getT12_articleList(sqlMap,t12_article,getStartRec(t12_article.getIntPage()),getIntPageSize());
					
			// The category-coding flag is read after the list query and passed to the page.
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
			// This is set even on the failure path, where it is an empty list unless the query had
			// already returned.
			request.setAttribute("t12_articleList", t12_articleList);
		}

        return actionMapping.findForward("success"); 
    }
   
   /**
    * This returns true only when programakey is not "" and a power record exists with
    * isartcategory "1". A null programakey still reaches the DAO. An SQLException is printed and
    * gives false.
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
			// A draft list shows flag "0" articles created by the current user, with the audit
			// state filter cleared. A missing user throws and leads to the failure forward.
			form.setFlag("0");		
			String username = getAuthorization(request).getT00_user().getUsername();
			form.setCreator(username);//只查本人的草稿
			form.setAuditstat("");//取消审核状态
			// The query itself is shared with the knowledge list, which applies the filters set
			// above.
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
			
			// Only columns marked both shown and applied are offered on the new-article form.
			t12_programa_cols.setProgramakey(form.getProgramakey());
			t12_programa_cols.setIsshow("1");
			t12_programa_cols.setIsapply("1");
			colList=t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);//字段信息数组
			t12_programa_power = getT12_programa_power(form.getProgramakey());
			// A null power record throws here and leads to the failure forward.
			request.setAttribute("SECLEVEL",t12_programa_power.getSecretlevel());//密级
			
			//获得附件
			getAttachmentList_n(request,form.getProgramakey(), "edit", "18", "18",
					form.getProgramakey());
		    // menu_id stays "" unless the column set uses category coding.
		    String menu_id ="";
			if(StringUtils.null2String(t12_programa_power.getIsartcategory()).equals("1")){//是否通过“申请目录”进行编码设置
				menu_id=	getMenu_id(form.getProgramakey());
			}
			
			request.setAttribute("isartcategory", StringUtils.null2String(t12_programa_power.getIsartcategory()));
			request.setAttribute("menu_id", menu_id);
					
			// Column info is built with an empty map, so no existing values are filled in.
			getColInfo(colList, request, new HashMap());
			
			
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",
                    e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}finally{

			// Every attribute is set even after a failure. attchtypeList is always the empty list
			// created above.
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
			
			// A null power record throws at the next step and leads to the failure forward.
			t12_programa_power=t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap, form.getProgramakey());//获得项目
		    // 档案编号生成逻辑
			String articleNum = StringUtils.null2String(request.getParameter("D_ARTICLENUM"));
			String isartcategory = StringUtils.null2String(t12_programa_power.getIsartcategory());
			// An archive code is checked only when the column set uses category coding, a category
			// is chosen and no D_ARTICLENUM was submitted. A null artcategorykey throws here and
			// leads to the failure forward.
			if(isartcategory.equals("1") && !form.getArtcategorykey().equals("") && articleNum.equals("")){//通过分类进行档号编码
				String codestr =getArtcode(t12_programa_power,false);
				// An empty code means the category code has more digits than the configured width,
				// so the save is refused before anything is written. Only this check uses the
				// returned code; the value itself is not kept.
				if("".equals(codestr)){
					errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.common","类别编码位数已超出所设置位数，请更改位数!"));
					saveMessages(request, errors);
			   	  	return actionMapping.findForward("failure");
				}	  
			} 

			// Saving or releasing is left to saveOrReleaseArticle, and the forward name it returns
			// is used at the end.
			forward=saveOrReleaseArticle(actionForm, request, response);
			
		} catch (Exception e) {		
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
	        saveMessages(request, errors);
            return actionMapping.findForward("failure");
		}

		// The forward name comes from saveOrReleaseArticle.
		return actionMapping.findForward(forward);
    }
}
