/*
 * Struts action that lists, adds, edits, deletes and shows hierarchical category records, and
 * builds HTML table rows for two tree views. execute runs preExecute and then picks one handler
 * from the mapping parameter. Every handler uses the inherited context, sqlMap and cm: it gets
 * DAOs from context, runs queries through sqlMap, and after a successful write calls
 * cm.syncCache("t12_ca_article"). A category key is a prefix plus a serial. The add and modify
 * screens split the key into those two parts, and the matching Do handlers join them again and
 * check that the result is not a duplicate before they write. The tree helpers work on flat lists
 * of Menu nodes linked by id and parent_id. getchid and getArticleListByCategory walk those lists
 * depth first and write one table row per leaf, with each row padded to a fixed number of columns.
 */
package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_coderuleDAO;
import com.privevel.cms.dao.T12_ca_articleDAO;
import com.privevel.cms.dao.T12_categoryDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_sequenceDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_coderule;
import com.privevel.cms.dto.T12_ca_article;
import com.privevel.cms.dto.T12_category;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_sequence;
import com.privevel.common.menu.Menu;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;
import com.privevel.impfile.bmp.platform.dto.T00_tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
*<P>Title: 知识分类表Action实现类</P>
*/
public class T12_ca_articleAction extends CmsBaseAction {
	/**
	 * 根据action参数分发处理
	*/
	public ActionForward execute(ActionMapping mapping, 
	                             ActionForm form, 
	                             HttpServletRequest request,
	                             HttpServletResponse response){
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		myforward = preExecute(mapping,form, request,response);
		// preExecute can stop the request by setting the goWayFlag attribute to "false". Its
		// forward is then returned and no handler runs.
		if ("false".equals(request.getAttribute("goWayFlag"))){
			return myforward;
		}
		 
		// The action name comes from the mapping parameter and is compared without regard to case.
		// If no name matches, the forward from preExecute is returned.
		if ("getT12_ca_articleList".equalsIgnoreCase(myaction)) {
			 myforward = performGetT12_ca_articleList(mapping, form, request, response);
		}else if ("addT12_ca_article".equalsIgnoreCase(myaction)) {
			 myforward = performAddT12_ca_article(mapping, form, request, response);
		}else if ("addT12_ca_articleDo".equalsIgnoreCase(myaction)) {
			 myforward = performAddT12_ca_articleDo(mapping, form, request, response);
		}else if ("modifyT12_ca_article".equalsIgnoreCase(myaction)) {
			 myforward = performModifyT12_ca_article(mapping, form, request, response);
		}else if ("modifyT12_ca_articleDo".equalsIgnoreCase(myaction)) {
			 myforward = performModifyT12_ca_articleDo(mapping, form, request, response);
		}else if ("deleteT12_ca_articleDo".equalsIgnoreCase(myaction)) {
			 myforward = performDeleteT12_ca_articleDo(mapping, form, request, response);
		}else if ("getT12_ca_articleDisp".equalsIgnoreCase(myaction)) {
			 myforward = performGetT12_ca_articleDisp(mapping, form, request, response);
		}
		
		// This check sits outside the else-if chain, but the names are all different, so at most
		// one handler runs per request.
		if ("getT12_article_list_bytype".equalsIgnoreCase(myaction)) {
			 myforward = performGetT12_article_list_bytype(mapping, form, request, response);
		}
		
		return myforward;
	}
	/**
	 * 获取知识分类List
	*/
	public ActionForward performGetT12_ca_articleList(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		ArrayList t12_ca_articleList = new ArrayList();
		T12_ca_articleDAO t12_ca_articleDAO = (T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		T12_categoryDAO t12_categoryDAO = (T12_categoryDAO)context.getBean("t12_categoryDAO");
		
		T12_ca_article t12_ca_article = new T12_ca_article();
		T12_category t12_category = new T12_category();
		// level and keystr keep their empty defaults when there is no parentid. In that case a
		// non-quoted category type reaches the level parse below with an empty string, which
		// throws and leads to the failure forward.
		String level = "";
		String keystr = "";
		String forward = "success"; 
		try {
			 /*****将ActionForm对象cast成目标类型*****/
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 String type = StringUtils.null2String(request.getParameter("type"));
			 // The list URL has a fixed form: context path + "/cms" + mapping path + ".do". For
			 // example, "/app" and "/list" give "/app/cms/list.do".
			 String url = request.getContextPath() + "/cms"+actionMapping.getPath() + ".do";//url强成固定格式
			 String treekey = StringUtils.null2String(request.getParameter("treekey"));//树节点ID
			 String parentid = StringUtils.null2String(request.getParameter("parentid"));//父节点ID
			 
			 // A tree id may carry a prefix before "@". Only the part after the first "@" is kept,
			 // so "x@A01" becomes "A01". An id that starts with "@" is left unchanged, because
			 // indexOf must be greater than 0.
			 if (!"".equals(treekey)){
				 if (treekey.indexOf("@")>0){
					 String[] treestr = treekey.split("@");
					 treekey = treestr[1];
				 }
			 }
			 if (!"".equals(parentid)){
				 if (parentid.indexOf("@")>0){
					 String[] parentidstr = parentid.split("@");
					 parentid = parentidstr[1];
				 }
			 }
			 /*------获取树树点，设置类型字段，类别key,上级类别key-----*/
			 if (!"search".equals(type)){
				 // The key and name filters are cleared unless the request is a search, so values
				 // from an earlier search do not narrow a list opened from the tree.
				 form.setCategorykey("");
				 form.setCategoryname("");
			 }
				 // When parentid is "0", the clicked node is a category type itself. It becomes
				 // the type and the parent key, and the level is 1. For any other parentid, the
				 // clicked record is loaded and its own key becomes the parent key for the
				 // listing.
				 if (!"".equals(parentid)) {//非树根节点
					    if ("0".equals(parentid)) {//一级类别
					   		 level = "1";
					   		 keystr = treekey;
					   		 form.setLevel(level);
					   		 form.setCategorytype(treekey);
					   		 form.setUpcategorykey(treekey);
					   }else{//根据节点ID获取上级类别 
					   		 T12_ca_article tempobj = new T12_ca_article();
					   		 tempobj.setCategorykey(treekey);
					   		 tempobj.setUpcategorykey(parentid);
					   		 T12_ca_article article = t12_ca_articleDAO.getT12_ca_articleDispByObj(sqlMap, tempobj);
					   		 form.setUpcategorykey(article.getCategorykey());
					   		 form.setCategorytype(article.getCategorytype());
					   		 // A child list sits one level below the clicked record. A stored
					   		 // level of "2", for example, lists level "3".
					   		 level = String.valueOf(Integer.parseInt(article.getLevel())+1);
					   		 form.setLevel(level);
					   		 keystr = article.getCategorykey();
					   }
				 }
				 // The type definition decides the view. If isquote is "0", this type's own
				 // records are listed page by page. Any other value renders the whole organisation
				 // tree as a table instead.
				 t12_category = t12_categoryDAO.getT12_categoryDisp(sqlMap, form.getCategorytype());//根据分类类型获取T12_category对象
				 if ("0".equals(t12_category.getIsquote())){//非引用
					 // If the requested level is deeper than the level allowed by the type
					 // definition, the request goes to success1 and nothing is listed. For
					 // example, level 4 against a definition of 3 goes there.
					 if (Integer.parseInt(level)> Integer.parseInt(t12_category.getLevel())){
						 forward = "success1";//超过分类类型定义的层数
					 }else{
					     // getSearchObject fills the criteria object, using the count statement
					     // name and list URL it is given. When the object comes back with
					     // newsearchflag "1", the criteria are stored with saveSearchObject.
					     t12_ca_article = (T12_ca_article)getSearchObject(t12_ca_article,request,form,"getT12_ca_articleListCount",url);
					     if(t12_ca_article.getNewsearchflag().equals("1")){
					 		saveSearchObject(t12_ca_article,request);
					     }
					     // The row offset comes from getStartRec on the current page number, and
					     // the page size comes from getIntPageSize.
					     t12_ca_articleList = t12_ca_articleDAO.getT12_ca_articleList(sqlMap,t12_ca_article
								                                          ,getStartRec(t12_ca_article.getIntPage())
								                                          ,getIntPageSize() );
					     request.setAttribute("level",form.getLevel());
					     request.setAttribute("parentid",parentid);//父节点ID
					     // The treekey attribute holds keystr, which is the key of the category
					     // whose children are listed. This is not always the raw treekey
					     // parameter.
					     request.setAttribute("treekey",keystr);//树节点ID
					     request.setAttribute("categorytype",form.getCategorytype());//类别类型
					     request.setAttribute("t12_ca_articleList",t12_ca_articleList);
					 }
				 }else{
					 forward = "success2";//引用,树形结构显示该级别所有类别，包括名称
					 HashMap map = new HashMap();
					 ArrayList resultList = new ArrayList();
					 StringBuffer sb = new StringBuffer(128);
					 int maxlevel = 0;
				 	 String rootid = "";
				 	 
				 	 //获取机构树列表
					  ArrayList list = (ArrayList)sqlMap.queryForList("getT00_organTreeListByType");
					  // The tree is built only when the organisation query returns rows. Otherwise
					  // html stays an empty buffer and collevel stays 0.
					  if(list.size()>0){
					    rootid = getTreeRootId(list);
					    // The root found by getTreeRootId is replaced with "-1" right away. As a
					    // result, first-level nodes are those whose parent_id equals "-1".
					    rootid = "-1";
					    resultList = getChidListById(list,rootid);//获取1级目录
					    // Called with an empty key, getTreeLevel returns the largest level in the
					    // list, and the table gets one more column than that. For example, a
					    // deepest level of 3 gives 4 columns.
					    maxlevel = getTreeLevel(list,"");//获取树状目录最大层数
					    maxlevel = maxlevel+1;
					    if (resultList.size()>0){
					    	sb = getchid(resultList,1,map,maxlevel,list);
					    }
					 }
					 request.setAttribute("html",sb);
					 request.setAttribute("collevel",maxlevel);
				 }
		} catch (Exception ex) {
			// Any exception is logged and reported as error.common with the exception's message,
			// and the request goes to the failure forward.
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
			           new ActionMessage("error.common",ex.getMessage()));
			saveMessages(request,errors);
			return (actionMapping.findForward("failure"));
		}
		 
		return (actionMapping.findForward(forward));
	}

	 /**
	  * ACTION：增加知识分类
	  */
	public ActionForward performAddT12_ca_article(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		 ActionErrors errors = new ActionErrors();
		 // The flag options come from cache entry T10001. flag_notInMap, which holds key "2", is
		 // passed with them to getOptionsListByMap.
		 LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		 T12_sequence t12_sequence  = new T12_sequence();          
		 HashMap flag_notInMap = new HashMap();
		 String[] codeArray = null;  //原样输出编码
		 String prestr = "";
		 String digitflag = "0";
		 try {
		 
			 /*****将ActionForm对象cast成目标类型*****/
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 String categorytype = StringUtils.null2String(request.getParameter("categorytype"));//知识分类类型，表示一级类别
			 String treekey = StringUtils.null2String(request.getParameter("treekey"));//树节点ID
			 String level = StringUtils.null2String(request.getParameter("level"));//知识点所构成的编码级
			 String parentid = StringUtils.null2String(request.getParameter("parentid"));//父节点ID 
			 flag_notInMap.put("2","删除");	
			 t12_sequence.setCategorytype(categorytype);
			 t12_sequence.setLevel(level);
			 // getNextCode returns a comma-separated string. Part [0] is used as the code prefix,
			 // part [1] as the proposed serial (or "false"), and part [2] as the digit count. For
			 // example, "K,7,2" at level 1 gives prestr "K", code "7" and digit "2".
			 String codestr = getNextCode(t12_sequence,false);//取code 
			 if (!"".equals(codestr)){
				  codeArray = codestr.split(",");
				  // A level-1 key starts only with the rule prefix. A deeper key also starts with
				  // the parent key (treekey), so every child key extends its parent's key.
				  if ("1".equals(level)){
				  	prestr = codeArray[0];
				  }else {
				  	prestr = treekey+codeArray[0];
				  }
				  // When part [1] is "false", no serial is proposed: the code is blanked and
				  // digitflag "1" tells the page.
				  if ("false".equals(codeArray[1])) { //序号非数字
					  codeArray[1] = "";
					  digitflag = "1";
				  }				 
			 }					
			 request.setAttribute("digitflag",digitflag);	 
			 request.setAttribute("prestr",prestr);
			 // If getNextCode returned an empty string, codeArray is still null here, so code and
			 // digit are left unset.
			 if (codeArray != null) {
				 request.setAttribute("code",codeArray[1]);
				 request.setAttribute("digit",codeArray[2]);
			 }
			 request.setAttribute("level",level);
			 request.setAttribute("parentid",parentid);//父节点ID
			 request.setAttribute("treekey",treekey);//树节点ID
			 request.setAttribute("categorytype",categorytype);//类别类型		 
		} catch (Exception ex) {	 	
			ex.printStackTrace();
		}
		// flagMap is set after the try block, so the page gets its options even when building the
		// code failed. Exceptions in this method are only logged, and success is always returned.
		request.setAttribute("flagMap",getOptionsListByMap(flagMap,flag_notInMap,false));
		return (actionMapping.findForward("success"));
	}

	 /**
	  * ACTION：增加知识分类Do
	  */
	public ActionForward performAddT12_ca_articleDo(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		 ActionErrors errors = new ActionErrors();
		 T12_ca_articleDAO t12_ca_articleDAO
		         =(T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		 T12_sequenceDAO t12_sequenceDAO
		         =(T12_sequenceDAO)context.getBean("t12_sequenceDAO");
		 T12_ca_article t12_ca_article = new T12_ca_article();
		 T12_ca_article tempobj = new T12_ca_article();
		 T12_sequence t12_sequence = new T12_sequence();
		 int nextSeq = 0;
		 boolean digitflag = false;
		 try {
			 /*****将ActionForm对象cast成目标类型*****/
			 String prestr = StringUtils.null2String(request.getParameter("prestr"));
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 // All form fields are copied onto the entity first. The key, level, parent key,
			 // creator and creation date are then overwritten below.
			 PropertyUtils.copyProperties(t12_ca_article,form);

			 // The full key is the prefix from the page plus the entered serial. For example,
			 // "K01" + "05" gives "K0105".
			 String keystr = prestr+form.getDigit_value();//完整key
			 /************序号类型redoSeq*********************/
			 if (StringUtils.isNumType(form.getDigit_value())){
				  // Only a numeric serial uses the sequence row. Its value is kept in nextSeq, and
				  // the sequence row for the same category type and level is loaded.
				  digitflag = true;
				  nextSeq = Integer.parseInt(form.getDigit_value());				 
	             t12_sequence.setCategorytype(form.getCategorytype());//知识分类类型
				 t12_sequence.setLevel(form.getLevel());//知识点所构成的编码级
				 t12_sequence = t12_sequenceDAO.getT12_sequenceDisp(sqlMap, t12_sequence);//根据主键(PK)查询一个对象,返回DISP
			 }
			 tempobj.setCategorykey(keystr);
			 tempobj.setCategorytype(form.getCategorytype());
			 // A record with this key and type is looked up. A non-empty categoryname on the
			 // result is taken to mean the key is already in use.
			 tempobj = t12_ca_articleDAO.getT12_ca_articleDispByObj(sqlMap, tempobj);
			 if (!"".equals(tempobj.getCategoryname())) {//记录存在,序号手动输入
			 	 // When the key is a duplicate and the serial is numeric, the sequence value is
			 	 // still set to the entered number before the failure forward is returned.
			 	 if (digitflag) {//直接输入序号,记录存在reload序号
			 	 	 t12_sequence.setSeqvalue(String.valueOf(nextSeq));
			 	 	 t12_sequenceDAO.modifyT12_sequence(sqlMap, t12_sequence);//根据主键(PK)修改一个对象
			 	 }
			 	 errors.add(ActionErrors.GLOBAL_MESSAGE,
					            new ActionMessage("error.pagertitle.common","相同的类别编码已经存在，请更改!"));
			 	 saveMessages(request,errors);
			 	 return (actionMapping.findForward("failure"));
			 }
			 // The stored sequence moves forward only when the entered serial is exactly one more
			 // than it. With stored 7, entering 8 saves 8, while entering 10 leaves it at 7. A
			 // non-numeric stored value throws, which leads to failure.
			 if (digitflag){
			 	 int seqval = Integer.parseInt(t12_sequence.getSeqvalue()); 
			 	 if (nextSeq == (seqval+1)) {
			 	 	 t12_sequence.setSeqvalue(String.valueOf(nextSeq));
			 	 	 t12_sequenceDAO.modifyT12_sequence(sqlMap, t12_sequence);//根据主键(PK)修改一个对象
			 	 }
			 }	
			 // Adding 0 leaves the value unchanged. The parse turns "02" into "2" and throws on a
			 // non-numeric level.
			 int level = Integer.parseInt(form.getLevel())+0;
			 t12_ca_article.setLevel(String.valueOf(level));
			 t12_ca_article.setCategorykey(keystr);
			 t12_ca_article.setUpcategorykey(form.getTreekey());
			 t12_ca_article.setCreatedate(DateUtils.getCurrDate());
			 t12_ca_article.setCreator(getAuthorization(request).getT00_user().getUsername());
			 // An insert that affects no rows throws an exception with an empty message, so the
			 // failure forward is used. The cache is synced only after a row is written.
			 int rows = t12_ca_articleDAO.insertT12_ca_article(sqlMap,t12_ca_article);
			 if (rows > 0) {
			 	cm.syncCache("t12_ca_article");
			 }else {
			 	throw new Exception("");
			 }
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
			           new ActionMessage("error.common",ex.getMessage()));
			saveMessages(request,errors);
			return (actionMapping.findForward("failure"));
		}
		// The reload attribute set to "1" is passed to the success page. The failure paths above
		// return before this line.
		request.setAttribute("reload","1");
		return (actionMapping.findForward("success"));
	}

	 /**
	  * ACTION：修改知识分类
	  */
	public ActionForward performModifyT12_ca_article(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		 ActionErrors errors = new ActionErrors();
		 T12_article_coderuleDAO t12_article_coderuleDAO
		       =(T12_article_coderuleDAO)context.getBean("t12_article_coderuleDAO");
		 T12_ca_articleDAO t12_ca_articleDAO
		       =(T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		 T12_ca_article t12_ca_article = new T12_ca_article();	
		 T12_ca_article temp = new T12_ca_article();	
		 T12_article_coderule coderule = new T12_article_coderule();
		 LinkedHashMap flagMap = cm.getMapFromCache("T10001");
		 HashMap splitMap = cm.getMapFromCache("T11216");//符号
		 HashMap preMap = cm.getMapFromCache("T11217");//前置码
		 HashMap flag_notInMap = new HashMap();
		 
		 String prestr = "";
		 String codestr = "";
		 try {
		 
			 String parentid = StringUtils.null2String(request.getParameter("parentid"));
			 /*****将ActionForm对象cast成目标类型*****/
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 String categorykey = "";
			 // The record to edit is the first checked key. Any further checked keys are ignored.
			 // When nothing is checked, old_key is used, which is the key the edit page sends
			 // back.
			 if (form.getSelectCategoryKeys().length == 0){
			 	 categorykey = form.getOld_key();
			 }else {
			 	 categorykey = form.getSelectCategoryKeys()[0];
			 }			 
			 temp.setCategorykey(categorykey);
			 temp.setCategorytype(form.getCategorytype());
			 t12_ca_article = t12_ca_articleDAO.getT12_ca_articleDispByObj(sqlMap, temp);
			 // The stored record is copied onto the form, replacing what the request posted, so
			 // the page shows the saved values.
			 PropertyUtils.copyProperties(form,t12_ca_article);
			 coderule.setCategorytype(form.getCategorytype());
			 coderule.setLevel(form.getLevel());
			 // The code rule for this category type and level supplies codedigit, codecategorykey
			 // and separator. These decide how the key is split into a prefix and a code below.
			 coderule = t12_article_coderuleDAO.getT12_article_coderuleDispByObj(sqlMap, coderule);			 
			 int digit = 0;
			 // A blank or whitespace-only codedigit counts as 0, which means the split depends on
			 // the key's prefix instead of a fixed length.
			 if (org.apache.commons.lang.StringUtils.isNotEmpty(coderule.getCodedigit().trim())) {
			 	digit = Integer.parseInt(coderule.getCodedigit().trim());
			 }
			 if (digit == 0) {
			 	// A record whose parent key equals its category type is top level. Its prefix is
			 	// the cached front code for codecategorykey plus the cached separator. For
			 	// example, if those give "K" and "-", the key "K-12" yields the code "12".
			 	if (form.getCategorytype().equals(form.getUpcategorykey())){ // 是否顶级
				     if (!"".equals(coderule.getCodecategorykey())){
				     	prestr = (String)preMap.get(coderule.getCodecategorykey());
				     }
				     if (!"".equals(coderule.getSeparator())){
				     	prestr = prestr+(String)splitMap.get(coderule.getSeparator());
				     }
				     if (!"".equals(prestr)){
				     	int prelen = prestr.length();
				     	codestr = form.getCategorykey().substring(prelen,form.getCategorykey().length());
				     }else {
				     	codestr = form.getCategorykey();
				     }
				     
			     }else{
				 	// Below the top level, the prefix is the parent key and the code is whatever
				 	// follows it. For example, parent "K01" and key "K0105" give the code "05".
				 	prestr = form.getUpcategorykey();
				 	int prelen = prestr.length();
				 	codestr = form.getCategorykey().substring(prelen,form.getCategorykey().length());
			     }
			 }else {
			 	// With a fixed digit count, the last digit characters form the code. For example,
			 	// digit 2 and key "K0105" give prestr "K01" and code "05". A key shorter than
			 	// digit makes substring throw, which leads to failure.
			 	prestr = form.getCategorykey().substring(0,form.getCategorykey().length()-digit);
			 	codestr = form.getCategorykey().substring(form.getCategorykey().length()-digit);
			 }
			 flag_notInMap.put("2","删除");
			 request.setAttribute("digit",digit);
			 request.setAttribute("prestr",prestr);
			 request.setAttribute("code",codestr);
			 request.setAttribute("level",form.getLevel());
			 request.setAttribute("parentid",parentid);//父节点ID
			 request.setAttribute("treekey",form.getTreekey());//树节点ID
			 request.setAttribute("categorytype",form.getCategorytype());//类别类型
			 // old_key carries the current key to the save step, which uses it to tell whether the
			 // key was changed.
			 request.setAttribute("old_key",form.getCategorykey());
			 request.setAttribute("flagMap",getOptionsListByMap(flagMap,flag_notInMap,false));
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
			           new ActionMessage("error.common",ex.getMessage()));
			saveMessages(request,errors);
			return (actionMapping.findForward("failure"));
		}
		return (actionMapping.findForward("success"));
	}

	 /**
	  * ACTION：修改知识分类Do
	  */
	public ActionForward performModifyT12_ca_articleDo(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		 ActionErrors errors = new ActionErrors();
		 T12_ca_articleDAO t12_ca_articleDAO
		       =(T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		 T12_ca_article t12_ca_article = new T12_ca_article();
		 T12_ca_article tempobj = new T12_ca_article();
		 try {		 		 		 
			 String prestr = StringUtils.null2String(request.getParameter("prestr"));
			 /*****将ActionForm对象cast成目标类型*****/
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 PropertyUtils.copyProperties(t12_ca_article,form);
			 // The edited key is rebuilt from the posted prefix and serial, in the same way as
			 // when adding a record.
			 String categorykey = prestr+form.getDigit_value();//完整key
			 // The duplicate lookup runs only when the key has changed. An unchanged key skips it,
			 // so a record can be saved without matching itself.
			 if (!form.getOld_key().equals(categorykey)) {//key值改变判断
			 	 tempobj.setCategorykey(categorykey);
			 	 tempobj.setCategorytype(form.getCategorytype());
			 	 tempobj = t12_ca_articleDAO.getT12_ca_articleDispByObj(sqlMap, tempobj);
			 	 if (!"".equals(tempobj.getCategoryname())) {//记录存在,序号手动输入
			 	 	 errors.add(ActionErrors.GLOBAL_MESSAGE,
			           	 	   new ActionMessage("error.pagertitle.common","相同的类别编码已经存在，请更改!"));
			 	 	 saveMessages(request,errors);
			 	 	 return (actionMapping.findForward("failure"));
			 	 }
			 }
			 t12_ca_article.setCategorykey(categorykey);
			 t12_ca_article.setModifydate(DateUtils.getCurrDate());
			 t12_ca_article.setModifier(getAuthorization(request).getT00_user().getUsername());
			 t12_ca_articleDAO.modifyT12_ca_article(sqlMap,t12_ca_article);
			 cm.syncCache("t12_ca_article");
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
			           new ActionMessage("error.common",ex.getMessage()));
			saveMessages(request,errors);
			return (actionMapping.findForward("failure"));
		}
		request.setAttribute("reload","1");
		return (actionMapping.findForward("success"));
	}

	 /**
	  * ACTION：删除知识分类Do
	  */
	public ActionForward performDeleteT12_ca_articleDo(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		 ActionErrors errors = new ActionErrors();
		 T12_ca_articleDAO t12_ca_articleDAO
		       =(T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		 T12_ca_article t12_ca_article = new T12_ca_article();
		 try {
		 
			 /*****将ActionForm对象cast成目标类型*****/
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 String[] categorykeys = form.getSelectCategoryKeys();
			
			 // All deletions in the batch run inside one transaction and are committed together by
			 // commitTransaction after the loop.
			 sqlMap.startTransaction();
			 for (int i = 0; i < categorykeys.length; i++){
			 	 // One entity object is reused on every pass. Only the key changes, and the
			 	 // category type comes from the form.
			 	 t12_ca_article.setCategorytype(form.getCategorytype());
			 	 t12_ca_article.setCategorykey(categorykeys[i]);//设置数据实体
			 	 // A key with any record below it stops the whole batch. The return inside the try
			 	 // means endTransaction in finally runs without commitTransaction, so deletions
			 	 // done earlier in the loop are not committed.
			 	 int count = t12_ca_articleDAO.getT12_ca_articleCountByUpkey(sqlMap, t12_ca_article);
			 	 if (count > 0) {
			 	 	errors.add(ActionErrors.GLOBAL_MESSAGE,
			 	 	        new ActionMessage("error.pagertitle.common","类别"+categorykeys[i]+"包含子类别，请先删除子类别!"));
			     	saveMessages(request,errors);
			     	return (actionMapping.findForward("failure"));
			 	 }
			 	 t12_ca_articleDAO.deleteT12_ca_articleByObj(sqlMap, t12_ca_article);//根据条件删除
			 }	 
			 sqlMap.commitTransaction();
			 cm.syncCache("t12_ca_article");
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
			           new ActionMessage("error.common",ex.getMessage()));
			saveMessages(request,errors);
			return (actionMapping.findForward("failure"));
		} finally {
		    try {
		     // endTransaction always runs, both after a commit and after an early return or
		     // exception. Any error it raises is only printed.
		     sqlMap.endTransaction();
		    }catch (Exception ex2){
		     ex2.printStackTrace();
		    }
		}
		request.setAttribute("reload","1");
		return (actionMapping.findForward("success"));
	}

	 /**
	  * ACTION：知识分类Details
	  */
	public ActionForward performGetT12_ca_articleDisp(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		 ActionErrors errors = new ActionErrors();
		 T12_ca_articleDAO t12_ca_articleDAO
		       =(T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		 T12_ca_article t12_ca_article = new T12_ca_article();
		 try {
		 
			 /*****将ActionForm对象cast成目标类型*****/
			 T12_ca_articleActionForm form = (T12_ca_articleActionForm)actionForm;
			 // The record is looked up by category type and key from the form and is put on the
			 // request for the detail page.
			 t12_ca_article.setCategorytype(form.getCategorytype());
			 t12_ca_article.setCategorykey(form.getCategorykey());
			 t12_ca_article = t12_ca_articleDAO.getT12_ca_articleDispByObj(sqlMap, t12_ca_article);
		} catch (Exception ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,
			           new ActionMessage("error.common",ex.getMessage()));
			saveMessages(request,errors);
			return (actionMapping.findForward("failure"));
		}
		request.setAttribute("t12_ca_article",t12_ca_article);
		return (actionMapping.findForward("success"));
	}
	
	/**
     * 根据节点ID获取子节点列表
    */
	public ArrayList getChidListById(ArrayList list,String Id){
		// Direct children are found by a linear scan that keeps the list order. A node is a child
		// when its parent_id equals Id.
		ArrayList childList = new ArrayList();
		try {
			 Iterator it = list.iterator();
			 while(it.hasNext()){
			 	Menu menu = (Menu)it.next();
			 	if (Id.equals(menu.getParent_id())){
			 		childList.add(menu);
			 	}
			 }
			 return childList;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return childList;
	}
	/**
     * 递归获取节点的所有子孙节点
    */
	private ArrayList getChildListByPid(ArrayList list,String key,ArrayList resutlList){
		// Depth first, in pre-order: each child is appended, and then its own descendants are
		// appended before its next sibling. The list passed in is filled and returned. Parent
		// links must not form a cycle, because nothing records which ids have been visited.
		ArrayList templist = getChidListById(list,key);
		for(int i=0;i<templist.size();i++){
		    Menu obj = (Menu)templist.get(i);
		    resutlList.add(obj);
		    getChildListByPid(list,obj.getId(),resutlList);
		}
		return resutlList;
	}
	/**
     * 获取根节点ID
    */
	public String getTreeRootId(ArrayList list){
		// The root is a parent_id that is no node's id. For example, nodes A (parent "-1") and B
		// (parent A) give "-1". If several ids qualify, HashMap order decides which one is
		// returned. If none qualifies, the result is "".
		HashMap pkeyHash = new HashMap();
		HashMap keyHash = new HashMap();
		String rootId ="";
		try {
			 Iterator it = list.iterator();
			 while (it.hasNext()){
				     Menu menu = (Menu) it.next();
				     pkeyHash.put(menu.getParent_id(), null);
				     keyHash.put(menu.getId(), null);	
			 }
			 
			 Iterator keyit = pkeyHash.keySet().iterator();
			 while(keyit.hasNext()){
			 		String key = keyit.next().toString();
			 		if (!keyHash.containsKey(key)){
			 			rootId = key;
			 			break;
			 		}
			 }
			 return rootId;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return rootId;
	}
	/**
     * 获取节点树根的层数,全部
    */
	public int getTreeLevel(ArrayList list,String treekey){
		// The result is the deepest level in the list minus the level of the node whose id is
		// treekey. That node's level counts as 0 when treekey is empty or not found. For example,
		// levels 2, 3 and 4 with treekey at level 2 give 2.
		int maxlevel = 0;
		int level = 0;
		try {
			 Iterator it = list.iterator();
			 while (it.hasNext()){
				     Menu menu = (Menu) it.next();
				     if (!"".equals(treekey)){//所选类别层数
				     	if (treekey.equals(menu.getId()))//所选类别层数
				     		level = Integer.parseInt(menu.getLevel());
				     }
					 if (Integer.parseInt(menu.getLevel()) > maxlevel ){
						 maxlevel = Integer.parseInt(menu.getLevel());
				     }
			 }
			 // If a level is not numeric, the parse throws, and the catch returns the maximum
			 // found so far without this subtraction.
			 maxlevel = maxlevel - level;
			 return maxlevel;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return maxlevel;
	}
	
	/**
     * 根据节点ID获取各层数的数据
    */
	public StringBuffer getchid(ArrayList list,int level,HashMap namemap,int maxlevel,ArrayList totalList){
		// namemap maps depth to the node name on the current path, and one table row is written
		// for each leaf. Every row has maxlevel cells: the path names first, then blank cells.
		Menu menu = new Menu();
		StringBuffer sb = new StringBuffer(128);
		try {
			 for(int i=0; i<list.size(); i++){
			 	menu = (Menu)list.get(i);
			 	// At depth 1 each new top-level node starts a fresh path.
			 	if (level == 1){
			 		namemap.clear();
				}
				 // Each sibling overwrites the name at its own depth. Deeper names are removed
				 // after a parent's subtree, so later siblings do not inherit them.
				 namemap.put(level,menu.getName());
				 ArrayList childList = getChidListById(totalList, menu.getId());
				 if(childList.size()>0){//节点父类
				   sb = sb.append(getchid(childList,level+1,namemap,maxlevel,totalList));
				   Iterator it = namemap.entrySet().iterator();
				   while(it.hasNext()){
					   Map.Entry entry = (Map.Entry)it.next();
					   if(((Integer)entry.getKey()).intValue()>level){
					   		it.remove();
					   }
				   }
				}else{//节点子类
		           // Cells are read from depth 1 up to namemap.size(), which relies on depths 1..n
		           // being present with no gaps. For example, with maxlevel 4, a leaf at path A>B
		           // writes two name cells and two blank cells.
		           sb.append("<tr height=\"22\">");
		           for(int k=1;k<=namemap.size();k++){
					 String name = StringEscapeUtils.escapeHtml(namemap.get(k).toString());
					 sb.append("<td>");
					 sb.append(name);
					 sb.append("</td>");
				   }
				   int count = maxlevel - namemap.size();
				   for (int p=0;p<count;p++){
				   	 sb.append("<td>");
					 sb.append("  ");
					 sb.append("</td>");
				   }
				   sb.append("</tr>");
				   
				}
			 }
			 return sb;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return sb;
	}
	
	/**
	 * 获取知识分类和文章列表，用于树形显示
	*/
	public ActionForward performGetT12_article_list_bytype(ActionMapping actionMapping
	                                   , ActionForm actionForm
	                                   , HttpServletRequest request
	                                   , HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T12_ca_articleDAO t12_ca_articleDAO 
                = (T12_ca_articleDAO)context.getBean("t12_ca_articleDAO");
		T12_programa_powerDAO t12_programa_powerDAO 
								= (T12_programa_powerDAO)context.getBean("t12_programa_powerDAO");
		T12_categoryDAO t12_categoryDAO 
		                = (T12_categoryDAO)context.getBean("t12_categoryDAO");
		T12_category t12_category = new T12_category();
		T12_programa_power power = new T12_programa_power();
		T12_ca_article t12_ca_article = new T12_ca_article();
		HashMap categroyMap = new HashMap();
		
		try {
			// menu_id picks the cached menu tree whose query gives the category nodes, categorykey
			// is the subtree root, and programakey selects both the power row and the articles.
			String menuid = StringUtils.null2String(request.getParameter("menu_id"));
			String categorykey = StringUtils.null2String(request.getParameter("categorykey"));
			String programakey = StringUtils.null2String(request.getParameter("programakey"));
			
			/*---------知识分类--------*/ 
			ArrayList resultList = new ArrayList();
			StringBuffer sb = new StringBuffer(128);
			HashMap map = new HashMap();
			int articleLevel = 1;//文章级别
			String typename = "";
			int maxlevel = 0;
			int level = 0;
			
			// The category map is used only to test whether categorykey is itself a category type.
			// In that case the type name fills the first column.
			categroyMap = t12_categoryDAO.getT12_categoryMap(sqlMap);
	 		power = t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap, programakey);
	 		t12_category = t12_categoryDAO.getT12_categoryDisp(sqlMap, power.getArtcategorytype()); 
	 		// For a quoted type, the first-column name is read from the cache entry named by the
	 		// quoted type's cachekey, using categorykey as the key. Otherwise it comes from the
	 		// type or the category record itself.
	 		if ("1".equals(t12_category.getIsquote())) {
	 			T12_category temp = t12_categoryDAO.getT12_category_quoteDisp(sqlMap, t12_category.getQuotetype());
	 			typename = (String)cm.getMapFromCache(temp.getCachekey()).get(categorykey);
	 		}else {
	 			if (categroyMap.containsKey(categorykey)){
	 				typename = t12_category.getCategorytypename();
	 			}else {
	 				t12_ca_article.setCategorykey(categorykey);
				 	t12_ca_article.setCategorytype(power.getArtcategorytype());
				 	t12_ca_article = t12_ca_articleDAO.getT12_ca_articleDispByObj(sqlMap, t12_ca_article);
				 	level = Integer.parseInt(t12_ca_article.getLevel());
			 		typename = t12_ca_article.getCategoryname(); 	
	 			}
	 		}
			
			ArrayList childlist = new ArrayList();
			ArrayList list = getCategoryListByMenuId(request,menuid);//知识点分类列表
			if (list.size()>0){
				// childlist starts with the node whose id is categorykey, if one is present. All
				// its descendants are then appended, so the level calculation below covers the
				// whole subtree.
				for(int i=0;i<list.size();i++) {
					Menu menu = (Menu)list.get(i);
					if(categorykey.equals(menu.getId())) {
						childlist.add(menu);
						break;
					}
				}
				childlist = getChildListByPid(list,categorykey,childlist);//按类别key值获取该类别子类别包括本身
			    resultList = getChidListById(list,categorykey);
			    // The depth of the subtree below categorykey is counted, then one column is added
			    // for the type name and one for the article. For example, a root at level 2 with
			    // descendants down to level 4 gives 4 columns.
			    maxlevel = getTreeLevel(childlist,categorykey);//获取树状目录最大层数
			    maxlevel = maxlevel + articleLevel + 1;
			    
			    if (resultList.size()>0){
			    	sb = getArticleListByCategory(resultList,1,map,maxlevel,childlist,programakey,typename);
			    }
			}
			request.setAttribute("html",sb);
			request.setAttribute("collevel",maxlevel);
		} catch (Exception ex) {
			 ex.printStackTrace();
			 errors.add(ActionErrors.GLOBAL_MESSAGE,
			          new ActionMessage("error.common",ex.getMessage()));
			 saveMessages(request,errors);
			 return (actionMapping.findForward("failure"));
		}
		return (actionMapping.findForward("success"));
	}
	/**
	 * 获取当前菜单列表数据
	 * @param request
	 * @param menu_id
	 * @return
	 * @throws Exception
	 */
	private ArrayList getCategoryListByMenuId(HttpServletRequest request,String menu_id)  throws Exception
	{
		// The menu tree configuration, taken from the cache by menu id, names the statement in
		// sqlmid and its parameter names in sqlmidparam.
		T00_tree menutree  = new T00_tree();
		menutree = (T00_tree)cm.getValueFromCatchForMenuTree(menu_id);
	
		ArrayList subList =null;  
		// Two or more parameter names are sent as a map from each trimmed name to its request
		// value. For example, "a, b" gives {a, b}, and an absent parameter maps to null. A single
		// name passes its value directly, and no names passes "".
		if(menutree.getSqlmidparam()!=null && !menutree.getSqlmidparam().equals("")){
			String[] paramstr = menutree.getSqlmidparam().split(",");
			HashMap valuemap = new HashMap();
			if (paramstr.length>1){
				for (int i=0; i<paramstr.length; i++){
					String param = paramstr[i].trim();
					valuemap.put(param,request.getParameter(param));					
				}
				subList = (ArrayList)sqlMap.queryForList(menutree.getSqlmid(), valuemap);
				return subList;
			}
			String value = request.getParameter(menutree.getSqlmidparam().trim());
		    subList = (ArrayList)sqlMap.queryForList(menutree.getSqlmid(), value);
		}else {
			subList = (ArrayList)sqlMap.queryForList(menutree.getSqlmid(), "");
		}
		return subList;
	}
	
	/**
     * 根据节点ID获取各层知识点的数据
    */
	public StringBuffer getArticleListByCategory(ArrayList list,int level,HashMap namemap
			,int maxlevel,ArrayList totalList,String programkey,String typename)
	{
		
		T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
		StringBuffer sb = new StringBuffer(128);
		Menu menu = new Menu();
		try {
			 for(int i=0; i<list.size(); i++){
			 	menu = (Menu)list.get(i);
			 	// At depth 1 the path is reset, and the first-column name is placed at key 0.
			 	// Cells are therefore read from 0 to size-1.
			 	if (level == 1){
			 		namemap.clear();
			 		namemap.put(0, typename);
				}
				 namemap.put(level,menu.getName());
				 ArrayList childList = getChidListById(totalList, menu.getId());
				 if(childList.size()>0){//节点父类
				   sb = sb.append(getArticleListByCategory(childList,level+1,namemap,maxlevel,totalList,programkey,typename));
				   Iterator it = namemap.entrySet().iterator();
				   while(it.hasNext()){
					   Map.Entry entry = (Map.Entry)it.next();
					   if(((Integer)entry.getKey()).intValue()>level){
					   		it.remove();
					   }
				   }
				}else{//节点子类
					// At a leaf, the articles filed under that category for this program are
					// listed, and one row is written per article.
					T12_article t12_article = new T12_article();
					t12_article.setProgramakey(programkey);
					t12_article.setArtcategorykey(menu.getId());
					ArrayList articleList = t12_articleDAO.getArticleListByCategorykey(sqlMap, t12_article);
					if (articleList.size()>0){
						int indicCount = 0;
						for (int h=0;h<articleList.size();h++){
							sb.append("<tr height=\"22\">");
							T12_article article = (T12_article)articleList.get(h);
							for(int k=0;k<namemap.size();k++){
								String name = StringEscapeUtils.escapeHtml(namemap.get(k).toString());
								sb.append("<td>");
								sb.append(name);
								sb.append("</td>");
							}
							// The padding leaves one cell for the article. Names + padding + 1 =
							// maxlevel. For example, maxlevel 4 with 2 names gives 1 blank cell.
							indicCount = maxlevel - namemap.size() - 1;//题目占一列
							if (indicCount > 0){
								for (int j=0;j<indicCount;j++){
									sb.append("<td>");
									sb.append("&nbsp;");
									sb.append("</td>");
								}
							}
							sb.append("<td height=\"22\">");
							sb.append(StringEscapeUtils.escapeHtml(article.getArtcode()));
							sb.append("     ");
							sb.append("<a href=\"javascript:pop_loader_cms('/awp/cms/knowledgemanager/t12_knowledge_disp.do?articlekey=");
							// The key is escaped for JavaScript and then for HTML, because it sits
							// inside a script string that is itself inside an HTML attribute.
							sb.append(StringEscapeUtils.escapeHtml(StringEscapeUtils.escapeJavaScript(article.getArticlekey())));	
							sb.append("&programakey=");
							sb.append(StringEscapeUtils.escapeHtml(StringEscapeUtils.escapeJavaScript(programkey)));	
							sb.append("');\">");
							sb.append(StringEscapeUtils.escapeHtml(article.getArticlename()));	
							sb.append("</a>");
							sb.append("</td>");
							
							sb.append("</tr>");
						}
					}else{
				   		sb.append("<tr height=\"22\">");
				   		for(int k=0;k<namemap.size();k++){
				     		String name = StringEscapeUtils.escapeHtml(namemap.get(k).toString());
				     		sb.append("<td>");
				     		sb.append(name);
				     		sb.append("</td>");
				   		}
				   		// A leaf with no articles still gets a row. It is padded to the full
				   		// maxlevel with no article cell, so it is as wide as the article rows.
				   		int count = maxlevel - namemap.size();
				   	for (int p=0;p<count;p++){
				   		sb.append("<td>");
				   		sb.append("&nbsp;");
				   		sb.append("</td>");
				  }
				   sb.append("</tr>");
					}
				}
			 }
			 return sb;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return sb;
	}
	
}
