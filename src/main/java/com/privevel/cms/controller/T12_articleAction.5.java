package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_contentDAO;
import com.privevel.cms.dao.T12_article_relationDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_writebackDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_content;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_attachtype;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_writeback;
import com.privevel.common.Authorization;
import com.privevel.common.FileUpload;
import com.privevel.common.menu.Menu;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

@SuppressWarnings("unchecked")
public class T12_articleAction extends CmsBaseAction {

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
			Authorization auth = (Authorization) getAuthorization(request);

			// 当前sequence之值
			String articleSeq = getSequenceNextVal("t12_article__articlekey");
			// 新增文章key
			String articlekey = "A_" + articleSeq;
			form.setArticlekey(articlekey);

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
					t12_article.setArtcode(form.getArtcategorykey()
							+ this.getArtcode(t12_programa_power, true));
				}else{
					// 否则按照手动设置的编号存入
					t12_article.setArtcode(articleNum);
				}
				
			} else {// 当前没有定义分类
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

			StringBuffer sql = new StringBuffer();

			// 文章记入表
			sql.append("INSERT INTO T12_A_" + form.getProgramakey() + " ");
			// 增加D_ARTICLENUM 编号字段
			sql
					.append("( ARTICLEKEY,D_ARTICLENAM,D_CREATOR,D_CREATEDATE,D_MODIFIER,D_MODIFYDATE,D_ARTICLENUM");
			// 添加对隐藏列(disp_hidden)作的处理.
			if (!colName.startsWith("disp_") && colName.trim().length() > 0) {
				sql.append("," + colName);
			}
			sql.append(") ");
			sql.append("VALUES");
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

			t12_articleDAO.executeSql(sqlMap, sql.toString());

			// 文章内容记入表
			this.saveArticleContent(request, form);

			// 关联文章记入表
			this.addRelationArticle(request, form);

			// 重新设置文章分类
			request.setAttribute("categorykey", form.getArtcategorykey());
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

		try {
			// 用户登陆认证对象
			Authorization auth = (Authorization) getAuthorization(request);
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
			
			t12_article.setArtcode(articnum);
			
			// 修改文章记入表
			t12_articleDAO.modifyT12_article_name(sqlMap, t12_article);

			// 文章记入表,列和列值
			StringBuffer sqlStr = this.getColNameAndValueListForUpdate(request);

			if (sqlStr.length() > 0) {
				sqlStr.append(",");
			}
			// 设置列值
			sqlStr.append("ARTICLEKEY=" + "'" + t12_article.getArticlekey()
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

			StringBuffer sql = new StringBuffer();
			sql.append("UPDATE T12_A_" + t12_article.getProgramakey() + " ");
			sql.append("SET " + sqlStr + " ");
			sql.append("WHERE 1 > 0 ");
			sql.append("AND ARTICLEKEY = '" + t12_article.getArticlekey() + "'");

			logger.debug( "sql:" + sql.toString());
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
			sql.append("AND ARTICLEKEY='" + t12_article.getArticlekey() + "' ");

			logger.debug( "sql:" + sql.toString());
			// 返回文章
			resultMap = t12_articleDAO.getMapResult(sqlMap, sql.toString(), false);
				
			resultMap.putAll(getMapbyList(colList, form));
			resultMap.putAll(getMapbyList(colList, resultMap));

			// 文章内容定义
			resultMap.put("SECLEVEL", t12_article.getSeclevel());
			// 文章内容定义
			resultMap.put("D_ARTICLECON", t12_article_content.getArticlecon());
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
			form.setRelation_articlekey((String) relationArticleList.get(0));
			form.setRelation_articlename((String) relationArticleList.get(1));
			//get menu id 
			String menu_id = "";
			if (this.getIsartcategory(programa.getProgramakey()).equals("1")) {
				menu_id = this.getMenu_id(form.getProgramakey());
			} 
			request.setAttribute("menu_id",menu_id);
			// 获取列信息
			getColInfo(colList, request, resultMap);
		} catch (Exception ex) {
			throw ex;
		} finally {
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
			sql.append("SELECT  t2.realname as D_CREATOR,t1.*  FROM  T12_A_"
					+ t12_article.getProgramakey() + " t1, t00_user t2 ");
			sql.append("WHERE 1 > 0 ");
			sql.append("AND t1.ARTICLEKEY='" + t12_article.getArticlekey()
					+ "' ");
			sql.append("AND t1.d_creator = t2.username  ");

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

			t12_writeback.setAuditstats("'0','3'");

			// 获取回写列表
			t12_writebackList = t12_writebackDAO.getT12_writebackList(sqlMap,
					t12_writeback, 0, 10);

			// 相关文章列处理
			String spliter = "<br>";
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
							value = "<a href=\"javascript:pop_loader_cms('"
									+ theUrl
									+ "')\" " + "title=\"" + dto.getArtcode() +"\""+ ">";
							value += dto.getArticlename()
									+ "</a>" + ",";
							flag = false;
						} else {
							value += "<a href=\"javascript:pop_loader_cms('"
									+ theUrl
									+ "')\" " + "title=\"" + dto.getArtcode() +"\""+">";
							value += dto.getArticlename()
									+ "</a>" + ",";
						}

					}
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
			Map t00_user = cm.getMapFromCache("t00_user");
			resultMap.put("D_MODIFIER",StringUtils.null2String((String)t00_user.get(modifier)));
			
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
				
				menu_id= this.getMenu_id(t12_article.getProgramakey());
				ArrayList list = this.getCategoryListByMenuId(request, menu_id);
				categorystr = this.getParentStrById(list, t12_article.getArtcategorykey(), sb);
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
		try {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				Menu menu = (Menu) it.next();
				if (parentId.equals(menu.getId())) {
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


}
