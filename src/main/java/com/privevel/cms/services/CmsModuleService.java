/*
 * Registers a programa as a menu module in T00_MODULE, creating the module for its category first
 * when that one is missing. addT00_module takes the DAO beans from context and the creator from
 * the signed-in user of the request, builds each row with getModule and writes it through the
 * module DAO. The programa's own module is deleted and then inserted, so calling again for the
 * same programa refreshes its name, order and link.
 */
package com.privevel.cms.services;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.common.constant.CmsConstant;
import com.privevel.cms.dao.T12_ca_programaDAO;
import com.privevel.cms.dto.T12_ca_programa;
import com.privevel.cms.dto.T12_programa;
import com.privevel.common.util.DateUtils;
import com.privevel.platform.dao.T00_moduleDAO;

/**
 * 栏目模块服务（bean moduleService）：把栏目登记为菜单上的模块（T00_MODULE）。
 * 栏目的模块为 "A"+栏目key，在其栏目分类的模块 "A"+分类key 之下，分类的模块在CMS的模块（cms）之下。
 */
public class CmsModuleService extends BaseModuleService {

	/** 栏目的文章界面（getT12_articleIndex），参数为 programakey 与 menu_id */
	private static final String ARTICLE_INDEX_URL = "/cms/knowledgemanager/t12_article_index.do";

	/**
	 * 登记栏目的模块（已有时重新登记），其分类的模块没有时一并登记
	 */
	public void addT00_module(SqlMapClient sqlMap, T12_programa dto, HttpServletRequest request) throws Exception {
		T00_moduleDAO t00_moduleDAO = (T00_moduleDAO) context.getBean("t00_moduleDAO");
		String creator = getAuthorization(request).getT00_user().getUsername();
		String createdate = DateUtils.getCurrTime();
		String categoryModulekey = "A" + dto.getCategorykey();

		// The category module is inserted only when no row with its key exists; an existing one
		// keeps its old name and order.
		if (t00_moduleDAO.getT00_moduleCount(sqlMap, categoryModulekey) == 0) {
			T12_ca_programaDAO t12_ca_programaDAO = (T12_ca_programaDAO) context.getBean("t12_ca_programaDAO");
			T12_ca_programa category = t12_ca_programaDAO.getT12_ca_programaDisp(sqlMap, dto.getCategorykey());
			t00_moduleDAO.insertT00_module(sqlMap, getModule(categoryModulekey, category.getCategoryname(),
					CmsConstant.CMS_MODULE, "", category.getDispseq(), creator, createdate));
		}

		String modulekey = "A" + dto.getProgramakey();
		// For example programakey P01 gives ROOT_PATH +
		// "/cms/knowledgemanager/t12_article_index.do?programakey=P01&menu_id=" followed by
		// getMenu_id("P01").
		String url = evBean.getROOT_PATH() + ARTICLE_INDEX_URL + "?programakey=" + dto.getProgramakey()
				+ "&menu_id=" + getMenu_id(dto.getProgramakey());
		// Deleting first lets one call serve both first registration and later updates without a
		// duplicate key.
		t00_moduleDAO.deleteT00_module(sqlMap, modulekey);
		t00_moduleDAO.insertT00_module(sqlMap, getModule(modulekey, dto.getProgramaname(), categoryModulekey, url,
				dto.getDispseq(), creator, createdate));
	}

	/**
	 * 模块一行：CMS系统（CURRENT_SYSTEM_KEY）的有效模块，图标为 CMS_MODULE_IMG_URL
	 */
	private Map getModule(String modulekey, String modulename, String upmodulekey, String url, String dispseq,
			String creator, String createdate) {
		Map module = new HashMap();
		module.put("modulekey", modulekey);
		module.put("modulename", modulename);
		module.put("upmodulekey", upmodulekey);
		module.put("systemkey", CmsConstant.CURRENT_SYSTEM_KEY);
		module.put("url", url);
		module.put("imgurl", CmsConstant.CMS_MODULE_IMG_URL);
		module.put("dispseq", dispseq);
		module.put("flag", CmsConstant.FLAG_NORMAL);
		module.put("creator", creator);
		module.put("createdate", createdate);
		return module;
	}
}
