package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_relationDAO;
import com.privevel.cms.dao.T12_categoryDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_relation;
import com.privevel.cms.dto.T12_category;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_sequence;
import com.privevel.common.FileUpload;
import com.privevel.common.attachment.dao.T01_attachmentDAO;
import com.privevel.common.attachment.dto.T01_attachment;
import com.privevel.common.menu.Menu;
import com.privevel.common.util.StringUtils;
import com.privevel.impfile.bmp.platform.dto.T00_jcs_location;
import com.privevel.impfile.bmp.platform.dto.T00_tree;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;

public class T12_articleAction extends CmsBaseAction {
	
	/**
	 * 获取图片url
	 * */
  private String getPicSrc(String attachkey, HttpServletRequest request) throws Exception{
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
					form.setSort_type("desc");
					form.setSort_column("D_CREATEDATE");
				}
			//系统条件增加
			condValueMap=getWhereConditionMap(request);
			//内容定义
			t12_programa_cols.setProgramakey(programa.getProgramakey());
			t12_programa_cols.setIscond("1");
			condList = t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap, t12_programa_cols);
			if (condList == null)
				condList = new ArrayList();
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
			sql.append(new StringBuilder
				("SELECT T1.ARTICLEKEY AS KEY,T1.D_ARTICLENUM as keydisp,").append(showColumnKeys)
				.append("  ").toString());
			sql_count.append("SELECT COUNT(*) ");
			
			//条件SQL(必须项)
			sql_where.append(new StringBuilder
				("FROM ").append(getDefTablePre(programa)).append(programa.getProgramakey())
				.append(" T1,T12_ARTICLE T2,t00_user t3 ").toString());
			sql_where.append("WHERE T1.ARTICLEKEY=T2.ARTICLEKEY ");
      sql_where.append("  and T2.creator=t3.username ");
			sql_where.append(new StringBuilder("AND T2.FLAG = '").append(String.valueOf(form.getFlag()).replace("'", "''")).append("' ").toString());
			//根据审核状态过滤数据
			if (!StringUtils.null2String(form.getAuditstat()).equals("")) {
				sql_where.append(new StringBuilder("AND T2.AUDITSTAT IN (").append(toSqlInList(form.getAuditstat()))
					.append(") ").toString());
			}
			//根据录入员筛选数据
			if (!StringUtils.null2String(form.getCreator()).equals("")) {
				sql_where.append(new StringBuilder("AND T2.CREATOR = '").append(String.valueOf(form.getCreator()).replace("'", "''")).append("' ")
					.toString());
			}
			//根据文章栏目筛选数据
			if (!StringUtils.null2String(form.getCategorykey()).equals("")) {
				sql_where.append(new StringBuilder("AND T2.ARTCATEGORYKEY = '").append(String.valueOf(form.getCategorykey()).replace("'", "''"))
					.append("' ").toString());
			}
			//条件SQL(用户填充、拼装)
			sql_where.append(cond);
			sql.append(sql_where.toString());
			sql_count.append(sql_where.toString());
			//排序条件在此添加
			String order_by = "";
			if (!StringUtils.null2String(form.getSort_type()).equals("")&&!StringUtils.null2String(form.getSort_column()).equals("")
					&& isColumnName(form.getSort_column().trim())) {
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
			resultList = t12_programa_colsDAO.getT12_knowledge_List(sqlMap, sql.toString(),
					t12_articleDAO,this.getStartRec(t12_programa_cols.getIntPage()),
					this.getIntPageSize(),request);
			categorykey = form.getCategorykey();
			
		} catch (Exception e) {
			throw e;
		} finally {
			//必须也要处理空栏目返回的情况
			if (showColList == null)
				showColList = new ArrayList();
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

	private boolean isColumnName(String name) {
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

	private void addRelationArticle(HttpServletRequest request,T12_articleActionForm form) throws Exception{
		//定义分隔符
		String spliter="#";
		//获取栏目的key的属性和值拼串的String
		List list = getColNameAndValueList(request, "disp_", spliter);
		//拆分List中的列名字符串
		String[] name = StringUtils.split((String)list.get(0),spliter);
		//拆分List中的值的字符串
		String[] value = StringUtils.split((String)list.get(1),spliter);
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
	  List list = new ArrayList();
	  StringBuffer colName = new StringBuffer();
	  StringBuffer colValue  = new StringBuffer();
	  
	  Enumeration enu = request.getParameterNames();
	  while(enu.hasMoreElements()){
	   String name = (String)enu.nextElement();
	   if(name.startsWith(prefix)){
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
		              t12_sequence.setLevel(String.valueOf(Integer.valueOf(t12_category.getLevel())+1));
		         }else{
		        	  t12_sequence.setLevel("-1");
		         }
				 //生成文章编号
				 codestr=getNextCode(t12_sequence,isModifySequence);
				 if(!"".equals(codestr)){
					 artcode=codestr.split(",");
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
		  T12_categoryDAO t12_categoryDAO = (T12_categoryDAO) context.getBean("t12_categoryDAO");
		  T12_category t12_category = new T12_category();
		  String catchtype = "t12_ca_article";//默认值为"t12_ca_article"
		  try {
			  t12_category = t12_categoryDAO.getT12_category_cachekey(sqlMap, programakey);
			  if(!StringUtils.null2String(t12_category.getCachekey()).equals("")){
				  catchtype = t12_category.getCachekey();
			  }
			  LinkedHashMap artcategorymap = (LinkedHashMap)cm.getMapFromCache(catchtype);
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
}
