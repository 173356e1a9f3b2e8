/*
 * Keeps a column's search blocks in step with article publishing and deletion. isAudit reads the
 * column's audit setting, and addIndexHandle rebuilds the column's article and attachment blocks
 * through the inherited indexBlock. removeIndexHandle groups the chosen articles by column and
 * deletes, by uid, their documents and those of their attachments. The column comes from the form
 * when it is set, and otherwise from the article record.
 */
package com.privevel.common.lucene.handle.imp;

import com.privevel.cms.common.lucene.delete.DeleteIndexManager;
import com.privevel.cms.common.lucene.delete.common.DeleteIndexConstant;
import com.privevel.cms.common.lucene.delete.dto.DeleteIndexForm;
import com.privevel.cms.controller.T12_articleActionForm;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dto.T12_se_file_db;
import com.privevel.common.attachment.dao.T01_attach_mapDAO;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.lucene.index.IndexReader;
import org.apache.struts.action.ActionForm;

/**
 * 栏目文章的索引处理（Spring bean "sectionIndexHandle"）
 * 
 * 设计思想：
 *  1.文章发布（或审核通过）后，重建文章所属栏目的文章块（栏目key_art）和附件块（栏目key_att）索引；
 *  2.文章删除（或审核不通过）时，从这两个块的索引中删除该文章及其附件的文档（按 uid）；
 *  3.栏目没有定义索引块（不参与检索）时什么也不做。
 * 
 * Spring 需注入 sqlMap 和 sysConfig（同 DbIndexHandle）。
 */
public class SectionIndexHandle extends DbIndexHandle {

	/**
	 * The delete requests match on this field, so an article's document is removed only if its uid
	 * holds the article key, and an attachment's only if its uid holds the attachment key.
	 */
	private static final String UID_FIELD = "uid";

	private T12_articleDAO t12_articleDAO = new T12_articleDAO();
	private T12_programa_powerDAO t12_programa_powerDAO = new T12_programa_powerDAO();
	private T01_attach_mapDAO t01_attach_mapDAO = new T01_attach_mapDAO();

	/**
	 * 文章所属栏目是否需要审核（需要审核的文章在审核通过时才进索引）
	 * @param form T12_articleActionForm
	 */
	public boolean isAudit(ActionForm form) throws Exception {
		T12_articleActionForm aForm = (T12_articleActionForm) form;
		String programakey = getProgramakey(aForm, aForm.getArticlekey());
		if (StringUtils.isEmpty(programakey)) {
			return false;
		}
		// Any value other than "1" (in any case), including empty, means no audit.
		String audit = t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap, programakey).getIsaudit();
		return "1".equalsIgnoreCase(audit);
	}

	/**
	 * 重建文章所属栏目的文章块和附件块索引
	 * @param form T12_articleActionForm
	 */
	public void addIndexHandle(ActionForm form) throws Exception {
		T12_articleActionForm aForm = (T12_articleActionForm) form;
		String programakey = getProgramakey(aForm, aForm.getArticlekey());
		if (StringUtils.isEmpty(programakey)) {
			throw new Exception("无法确定文章[" + StringUtils.null2String(aForm.getArticlekey()) + "]所属的栏目，未能更新索引！");
		}
		// Unlike rebuildIndex, a missing block is ignored here without an error.
		indexBlock(programakey + ARTICLE_BLOCK_SUFFIX);
		indexBlock(programakey + ATTACH_BLOCK_SUFFIX);
	}

	/**
	 * 从索引中删除文章：选中的文章（selectedarticlekey），没有选中时为当前文章（articlekey）。
	 * 文章的文档从栏目文章块删除，附件的文档从栏目附件块删除。
	 * @param form T12_articleActionForm
	 */
	public void removeIndexHandle(ActionForm form) throws Exception {
		T12_articleActionForm aForm = (T12_articleActionForm) form;
		List articlekeys = new ArrayList();
		String[] selected = aForm.getSelectedarticlekey();
		// Selected keys take precedence and empty entries among them are skipped; the single
		// articlekey is used only when nothing is selected.
		if (selected != null && selected.length > 0) {
			for (int i = 0; i < selected.length; i++) {
				if (!StringUtils.isEmpty(selected[i])) {
					articlekeys.add(selected[i]);
				}
			}
		} else if (!StringUtils.isEmpty(aForm.getArticlekey())) {
			articlekeys.add(aForm.getArticlekey());
		}

		// 按栏目分组
		Map programaArticles = new LinkedHashMap();
		// The LinkedHashMap keeps columns in the order first seen. For example, a1 and a2 in
		// column P and a3 in column Q give P -> [a1, a2] and Q -> [a3].
		for (int i = 0; i < articlekeys.size(); i++) {
			String articlekey = (String) articlekeys.get(i);
			// When the form names a column, every selected article is grouped under it without
			// looking up the article.
			String programakey = getProgramakey(aForm, articlekey);
			if (StringUtils.isEmpty(programakey)) {
				// Articles whose column cannot be found are left in the index.
				continue;
			}
			List keys = (List) programaArticles.get(programakey);
			if (keys == null) {
				keys = new ArrayList();
				programaArticles.put(programakey, keys);
			}
			keys.add(articlekey);
		}

		for (Iterator it = programaArticles.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String programakey = (String) entry.getKey();
			List keys = (List) entry.getValue();
			deleteFromBlock(programakey + ARTICLE_BLOCK_SUFFIX, keys);
			// For P above, P_art loses uids a1 and a2, and P_att loses every attachment key mapped
			// to a1 or a2.
			deleteFromBlock(programakey + ATTACH_BLOCK_SUFFIX, getAttachkeys(keys));
		}
	}

	/**
	 * 表单中的栏目；表单没有栏目时按文章主键查文章所属栏目
	 */
	private String getProgramakey(T12_articleActionForm aForm, String articlekey) throws Exception {
		if (!StringUtils.isEmpty(aForm.getProgramakey())) {
			return aForm.getProgramakey();
		}
		if (StringUtils.isEmpty(articlekey)) {
			return null;
		}
		return t12_articleDAO.getT12_articleDisp(sqlMap, articlekey).getProgramakey();
	}

	/**
	 * 文章的附件主键
	 */
	private List getAttachkeys(List articlekeys) throws Exception {
		List attachkeys = new ArrayList();
		for (int i = 0; i < articlekeys.size(); i++) {
			attachkeys.addAll(t01_attach_mapDAO.getAttachkeysByBusinesskey(sqlMap, (String) articlekeys.get(i)));
		}
		return attachkeys;
	}

	/**
	 * 从一个索引块中删除 uid 为给定值的文档；块或其索引不存在时什么也不做。
	 */
	private void deleteFromBlock(String blockId, List uids) throws Exception {
		// An empty uid list skips even the block lookup.
		T12_se_file_db block = uids.isEmpty() ? null : getBlock(blockId);
		if (block == null) {
			return;
		}
		String storePath = getBlockPath(sysConfig, block.getBlock(), blockId);
		// Returns quietly when the block's directory holds no index, for example after writeIndex
		// removed it because there were zero rows.
		if (!IndexReader.indexExists(storePath)) {
			return;
		}
		List deleteList = new ArrayList();
		for (int i = 0; i < uids.size(); i++) {
			Map row = new HashMap();
			row.put(UID_FIELD, uids.get(i));
			deleteList.add(row);
		}
		DeleteIndexForm dif = new DeleteIndexForm();
		dif.setDelete_type(DeleteIndexConstant.DELETE_TYPE_DB_SINGLE_BLOCK);
		dif.setIndex_store_path(storePath);
		dif.setDelete_index_fields(new String[] { UID_FIELD });
		dif.setDelete_data_list(deleteList);
		DeleteIndexManager.deleteIndex(dif);
	}
}
