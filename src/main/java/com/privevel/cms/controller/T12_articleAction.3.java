package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_collectDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_programa_tableDAO;
import com.privevel.cms.dao.T12_writebackDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_collect;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_programa_table;
import com.privevel.cms.dto.T12_writeback;
import com.privevel.common.Authorization;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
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

public class T12_articleAction extends CmsBaseAction {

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
			String pagetype = "18" ;
			String attk = "18" ;
			getAttachmentList_n(request,t12_articleForm.getProgramakey(),"edit",pagetype,attk,t12_articleForm.getProgramakey());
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
	    try
	    {
	      performModifyT12_article(mapping, form, request, response);
	    }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    return mapping.findForward("success");
	  }

	  public ActionForward performModifyT12_knowledgeDo(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response)
	  {
	    ActionErrors errors = new ActionErrors();
	    T12_article t12_article = new T12_article();
	    try
	    {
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
	    	performDeleteT12_articleDo(mapping, form, request, response);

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
	    ActionErrors errors = new ActionErrors();
	    T12_article_collectDAO t12_article_collectDAO = (T12_article_collectDAO) context.getBean("t12_article_collectDAO");
	    T12_article_collect t12_article_collect = new T12_article_collect();
	    try {
	        T12_articleActionForm articleActionForm = (T12_articleActionForm) form;
	        t12_article_collect.setArticlekey(articleActionForm.getArticlekey());
	        Authorization authorization = getAuthorization(request);
	        t12_article_collect.setCollectps(authorization.getT00_user().getUsername());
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
	      if("1".equalsIgnoreCase(t12_programa_power.getIsrepleyaudit())){
	    	  t12_writeback.setAuditstat("1");
	    	  tempstr += ",等待系统管理员审核......";
	      }else {
	    	  t12_writeback.setAuditstat("0");
	      }
	      t12_programa_power.getIsrepleyaudit();
	      String ttt = "'"+T12_articleForm.getReplycontent()+"'";
	      t12_writeback.setReplycontent(ttt);
		  t12_writebackDAO.insertT12_writeback(sqlMap,t12_writeback);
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
	    ActionErrors errors = new ActionErrors();
	    List T12_articleList = new ArrayList();
	    T12_articleDAO T12_article = (T12_articleDAO)this.context.getBean("t12_articleDAO");
	    T12_article t12_article = new T12_article();
	    try {
	      T12_articleActionForm t12_articleForm = (T12_articleActionForm)form;
	      if(!StringUtils.null2String(t12_articleForm.getCategorykey()).equals("")){
	    	  String categorykey = t12_articleForm.getCategorykey();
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
	      String temp = t12_articleForm.getFlag();
	      
	      if(!StringUtils.null2String(t12_articleForm.getFlag()).equals("")){
	    	  t12_articleForm.setFlag(toFlagLiteral(t12_articleForm.getFlag()));
	      }
	     
	      String action = request.getContextPath() + "/cms" + mapping.getPath() + ".do";
	      t12_article = (T12_article) getSearchObject(t12_article, request, t12_articleForm,"getT12_articleListCount",action);
	      
	      t12_articleForm.setFlag(temp);
	      
	      if(!StringUtils.null2String(t12_article.getFlag()).equals("")){
		      t12_article.setFlag(toFlagLiteral(t12_article.getFlag()));
	      }
	      if (t12_article.getNewsearchflag().equals("1")) {
	        saveSearchObject(t12_article, request);
	      }
	      int start = getStartRec(t12_article.getIntPage());
	      int end = getIntPageSize();
	      T12_articleList = T12_article.getT12_articleList(sqlMap, t12_article,start,end);
	    }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	      errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.common", ex.getMessage()));
	      saveMessages(request, errors);
	      return mapping.findForward("failure");
	    }
	    finally {
	      request.setAttribute("t12_articleList", T12_articleList);
	    }
	    return mapping.findForward("success");
	  }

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
}
