/*
 * Abstract base for module services that implements IModule but leaves addT00_module to
 * subclasses. Spring supplies the application context through setApplicationContext and autowires
 * the SQL map client and the environment bean. getMenu_id needs the context to be set before it is
 * called.
 */
package com.privevel.cms.services;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dao.T12_categoryDAO;
import com.privevel.cms.dto.T12_category;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.db.common.EnvirVar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 基类
 */
public abstract class BaseModuleService  implements ApplicationContextAware,IModule {

	protected Logger logger = LogUtils.getLogger(this.getClass().getName());

	protected ApplicationContext context;
	
	@Autowired
	protected SqlMapClient sqlMap;
	
	@Autowired
	protected EnvirVar evBean;
	
	/**
	 * 实现Spring接口，用于获得Context
	 */
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		context = applicationContext;
	}

	/**
	 * 获取引用菜单id
	 */
	public String getMenu_id(String programakey) throws Exception {

		// Default used when the category does not quote another type. For example, isquote "0"
		// returns this value, while isquote "1" with quotetype "x" returns "x".
		String menu_id="t12_artcategory_tree";

		try{

		// Fetched from the context on each call, so this fails if setApplicationContext has not
		// run yet.
		T12_categoryDAO t12_categoryDAO=(T12_categoryDAO)context.getBean("t12_categoryDAO");

		T12_category t12_category=t12_categoryDAO.getT12_category_menuid(this.sqlMap,programakey);

		// A null category or null isquote throws NullPointerException, which the catch below
		// rethrows unchanged.
		if(t12_category.getIsquote().equals("1"))
		{
			menu_id=t12_category.getQuotetype();
		}

		return menu_id;

		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 取得用户的授权信息
	 */
	public Authorization getAuthorization(HttpServletRequest request) {
		// getSession() creates a session if none exists. A missing "authBean" attribute makes the
		// next line throw NullPointerException.
		HttpSession session = request.getSession();
		AuthBean authBean = (AuthBean) session.getAttribute("authBean");
		return authBean.getAuthToken();
	}
	
}
