/*
 * Gives CMS actions shared helpers: a table-existence probe, default table prefixes and display
 * names chosen by a column's apply type, and default column labels. It also builds the next
 * article code from a stored sequence row and a code rule, and loads a record's attachments and
 * page settings into the request. Beans are fetched by name from the inherited context, and every
 * query goes through the inherited sqlMap. getNextCode reads the sequence row, may advance it,
 * then formats the number with the code rule and two cached dictionary maps.
 */
package com.privevel.cms.base;

import com.privevel.cms.common.constant.CmsConstant;
import com.privevel.cms.dao.T12_article_coderuleDAO;
import com.privevel.cms.dao.T12_programa_attachtypeDAO;
import com.privevel.cms.dao.T12_programa_tableDAO;
import com.privevel.cms.dao.T12_sequenceDAO;
import com.privevel.cms.dto.T12_article_coderule;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_attachtype;
import com.privevel.cms.dto.T12_sequence;
import com.privevel.common.Authorization;
import com.privevel.common.attachment.dao.T01_attachmentDAO;
import com.privevel.common.attachment.dto.T01_attachment;
import com.privevel.common.base.BaseAction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

public class CmsBaseAction extends BaseAction {
	
	/**
	 * The name is checked before it is put into the SQL text. For example, "T12_A_X" runs "select
	 * 1 from T12_A_X", while "a b" returns false without running any query.
	 */
	protected boolean isExistTable(String tablecode) {
		if (!isTableIdentifier(tablecode)) {
			return false;
		}
		String tempSql = "select 1 from " + tablecode;
		return checkSql(tempSql);
	}
	
	/**
	 * Null or empty names fail. Character.isLetterOrDigit also accepts non-ASCII letters and
	 * digits, so those pass too.
	 */
	private static boolean isTableIdentifier(String name) {
		if (name == null || name.length() == 0) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#' && c != '.') {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Any exception from executeSql, whatever its cause, gives false. A missing table and a
	 * failing statement therefore give the same answer.
	 */
	protected boolean checkSql(String sql) {
		T12_programa_tableDAO t12_programa_tableDAO = (T12_programa_tableDAO)context.getBean("t12_programa_tableDAO");
		boolean existTable = true;
		try {
			t12_programa_tableDAO.executeSql(sqlMap, sql);
		} catch (Exception e) {
			existTable = false;
		}
		return existTable;
	}
	
	/**
	 * Apply type "1" gives T12_L_. Type "2", any other value and a null applytype all give T12_A_,
	 * because equalsIgnoreCase returns false for null.
	 */
	protected String getDefTablePre(T12_programa t12_programa) {
		String tablePre = "";
		if(CmsConstant.APPLY_TYPE_LIST.equalsIgnoreCase(t12_programa.getApplytype())) {
			tablePre = CmsConstant.LIST_TABLE_PRE;
		} else if(CmsConstant.APPLY_TYPE_KNOWLEDGE.equalsIgnoreCase(t12_programa.getApplytype())) {
			tablePre = CmsConstant.TABLE_PRE;
		} else {
			tablePre = CmsConstant.TABLE_PRE;
		}
		return tablePre;
	}
	
	/**
	 * Uses the same apply-type split as getDefTablePre, returning the list or knowledge default
	 * display name.
	 */
	protected String getDefTableName(T12_programa t12_programa) {
		String tableName = "";
		if(CmsConstant.APPLY_TYPE_LIST.equalsIgnoreCase(t12_programa.getApplytype())) {
			tableName = CmsConstant.LIST_TABLE_DEFAULT_NAME;
		} else if(CmsConstant.APPLY_TYPE_KNOWLEDGE.equalsIgnoreCase(t12_programa.getApplytype())) {
			tableName = CmsConstant.TABLE_DEFAULT_NAME;
		} else {
			tableName = CmsConstant.TABLE_DEFAULT_NAME;
		}
		return tableName;
	}
	
	/**
	 * Builds a new map on each call, from column name to Chinese label; some keys are literals and
	 * some come from CmsConstant.
	 */
	protected Map getDefaultColMap() {
		Map colMap = new HashMap();
		colMap.put("ARTICLEKEY", "文章主键");
		colMap.put(CmsConstant.DEFAULT_COL_D_ARTICLENAM, "文章标题");
		colMap.put(CmsConstant.DEFAULT_COL_ARTICLECON, "文章内容");
		colMap.put("D_CREATOR", "作者");
		colMap.put("D_CREATEDATE", "发表时间");
		colMap.put("D_MODIFIER", "修改人");
		colMap.put("D_MODIFYDATE", "修改时间");
		colMap.put(CmsConstant.DEFAULT_COL_D_ARTICLENUM, "文章编码");
		// cms 清单类型增加四个默认字段 start
		colMap.put("D_L_SEQ", "清单序号");
		colMap.put("D_L_USERNAME", "清单主查人");
		colMap.put("D_L_FLAG", "清单标识");
		colMap.put("D_L_TARGET", "清单审计发现主键");
		// cms 清单类型增加四个默认字段 end
		return colMap;
	}
	
	/**
	 * 获取下一个编码，返回 "前缀,序号,位数"
	 */
	public String getNextCode(T12_sequence t12_sequence , boolean isModifySequence) {
		// If any step throws, the catch only prints the trace and the method returns "".
		T12_sequenceDAO t12_sequenceDAO = (T12_sequenceDAO) context.getBean("t12_sequenceDAO");
		T12_article_coderuleDAO t12_article_coderuleDAO = (T12_article_coderuleDAO)context.getBean("t12_article_coderuleDAO");
		HashMap preMap = cm.getMapFromCache(CmsConstant.DISC_TYPE_ARTICLE_PRE);
		HashMap splitMap = cm.getMapFromCache(CmsConstant.DISC_TYPE_ARTICLE_SPLIT);
		
		String SeqString = "0";
		int nextSeq = 0;
		String thistSeq = "";
		String returnStr = "";
		String prestr = "",splitstr = "";
		int digit = 0;
		try {
			T12_sequence tempObj = t12_sequenceDAO.getT12_sequenceDisp(sqlMap,t12_sequence);
			// An empty seqvalue is taken to mean no code has been issued yet for this sequence.
			if(tempObj.getSeqvalue().equals("")){
				//没有当前编码，说明是第一次编码；
				// A preview (false) stores 0, so the first real call still issues 1.
				t12_sequence.setSeqvalue(isModifySequence ? "1" : "0");
				// The number handed out is 1 whichever value is stored.
				nextSeq = 1;
				t12_sequenceDAO.insertT12_sequence(sqlMap,t12_sequence);
			}else {
				// Copies the stored row onto the caller's object, so the caller sees the stored
				// fields and, when modifying, the new value.
				PropertyUtils.copyProperties(t12_sequence,tempObj);
				SeqString = t12_sequence.getSeqvalue();
				// For example, a stored "7" gives 8. It is saved only when isModifySequence is
				// true, so repeated previews show the same number.
				nextSeq = Integer.parseInt(SeqString) + 1;
				if (isModifySequence) {
					t12_sequence.setSeqvalue(nextSeq+"");
					t12_sequenceDAO.modifyT12_sequence(sqlMap,t12_sequence);
				}
			}
			SeqString = String.valueOf(nextSeq);
			
			T12_article_coderule coderule = new T12_article_coderule();
			coderule.setLevel(t12_sequence.getLevel());
			coderule.setCategorytype(t12_sequence.getCategorytype());
			// The code rule is looked up by the level and category type taken from the sequence.
			coderule = t12_article_coderuleDAO.getT12_article_coderuleDispByObj(sqlMap, coderule);
			
			// A missing or blank codedigit leaves digit at 0, which means no padding and no length
			// limit.
			if(coderule.getCodedigit()!=null && !"".equals(coderule.getCodedigit())){
				digit = Integer.parseInt(coderule.getCodedigit().trim());
			}
			
			// With digit 4 and sequence 8 the result is "0008". With digit 0 it is "8". With digit
			// 2 and sequence 123 it is the literal "false", which marks an overflow.
			if (digit== 0 ||  SeqString.length()<=digit){
				if ( SeqString.length() < digit) {
					int diff = digit - SeqString.length();
					for (int m=0 ; m<diff ;m++){
						thistSeq = thistSeq+"0";
					}
				}
				thistSeq =thistSeq + SeqString ;
			}else{
				thistSeq ="false";
				//编码超过数字位数
			}
			
			
			if(StringUtils.isNotBlank(coderule.getCodecategorykey())){
				// The prefix text comes from the cached T11217 dictionary, keyed by the rule's
				// code category key.
				prestr = (String)preMap.get(coderule.getCodecategorykey());
			}
			//1级编码无分割符
			if(!"1".equals(coderule.getLevel())){
				// The separator code is mapped through the cached T11216 dictionary, and the
				// result is placed in front of the prefix.
				if(StringUtils.isNotBlank(coderule.getSeparator())){
					splitstr = (String)splitMap.get(coderule.getSeparator());
					prestr = splitstr + prestr;
				}
			}
			// For example, prefix "AB", separator "-", level 2 and digit 4 give "-AB,0008,4"; a
			// level-1 rule gives "AB,0008,4".
			returnStr = prestr + "," + thistSeq + "," + digit; 
		}catch(Exception e){
			e.printStackTrace();
		}
		return returnStr;
	}
	
	// 获取 01、02 类型的附件列表并放入 request
	public ArrayList getAttachmentList_n(HttpServletRequest request , String businesskey , String mode ,String attachtype , String systemkey , String programakey) throws Exception {
		// Passes empty title and template values, so those request attributes become "".
		return getAttachmentList_n(request, businesskey, mode, attachtype, systemkey, "", "",programakey);
	}

	public ArrayList getAttachmentList_n(HttpServletRequest request ,
			 String businesskey , String mode ,String attachtype , String systemkey  ,
			 String title , String template , String programakey) throws SQLException {
		ArrayList t01_attachmentList = new ArrayList();
		ArrayList t01_attachment_docList = new ArrayList();
		List t12_programa_attachtypeList = new ArrayList();
		T12_programa_attachtypeDAO t12_programa_attachtypeDAO = (T12_programa_attachtypeDAO) context.getBean("t12_programa_attachtypeDAO");
		T12_programa_attachtype t12_programa_attachtype = new T12_programa_attachtype();
		t12_programa_attachtype.setProgramakey(programakey);
		// MIN_VALUE and MAX_VALUE are passed as the paging bounds to fetch every attach type of
		// the programa.
		t12_programa_attachtypeList =t12_programa_attachtypeDAO.getT12_programa_attachtypeList(sqlMap, t12_programa_attachtype, Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		String keyStr = "";
		String docKeyStr = "";
		// A null or empty businesskey skips both attachment queries; the lists stay empty and both
		// key strings stay "".
		if(businesskey == null) businesskey = "";

		// Needs a logged-in user: the user's name and real name are read from the authorization.
		Authorization auth = this.getAuthorization(request);
		String currUserName = auth.getT00_user().getUsername();
		
		if (!businesskey.equals("")) {
			T01_attachmentDAO t01_attachmentDAO=(T01_attachmentDAO)context.getBean("t01_attachmentDAO");
			T01_attachment t01_attachment = new T01_attachment();
			t01_attachment.setBusinesskey(businesskey);
			t01_attachment.setProgramakey(programakey);
			t01_attachment.setAttachtype("01");
			// Type "01" attachments are listed first. Their keys are joined with commas and the
			// trailing comma is dropped, so keys 5 and 9 give "5,9".
			t01_attachment_docList = t01_attachmentDAO.getT01_attachmentList_n(sqlMap,t01_attachment);
			if( t01_attachment_docList .size() > 0 ){
				for ( int i = 0 ; i < t01_attachment_docList.size() ; i ++ ){
					docKeyStr = docKeyStr + ((T01_attachment)t01_attachment_docList.get(i)).getAttachkey() + "," ;
				}
				docKeyStr = docKeyStr.substring(0,docKeyStr.lastIndexOf(","));
			}
			
			// The same query object is reused with only the type changed to "02".
			t01_attachment.setAttachtype("02");
			t01_attachmentList = t01_attachmentDAO.getT01_attachmentList_n(sqlMap,t01_attachment);
			if( t01_attachmentList.size() > 0 ){
				for ( int i = 0 ; i < t01_attachmentList.size() ; i ++ ){
					keyStr = keyStr + ((T01_attachment)t01_attachmentList.get(i)).getAttachkey() + "," ;
				}
				keyStr = keyStr.substring(0,keyStr.lastIndexOf(","));
			}
		}
		
		request.setAttribute("t01_attachment_docList", t01_attachment_docList);
		request.setAttribute("t01_attachmentList", t01_attachmentList);
		request.setAttribute("docKeyString", docKeyStr);
		request.setAttribute("attachkeyString", keyStr);
		request.setAttribute("currentUser", currUserName);
		request.setAttribute("realUser", auth.getT00_user().getRealname());
		request.setAttribute("t12_programa_attachtypeList", t12_programa_attachtypeList);
		
		// Any mode other than "new" or "edit", in any letter case, shows the page in view mode.
		if(mode.equalsIgnoreCase("new")) {
			request.setAttribute("showMode", "new");
		}else if(mode.equalsIgnoreCase("edit")) {
			request.setAttribute("showMode", "edit");
		}else {
			request.setAttribute("showMode", "view");
		}
		request.setAttribute("systemkey", systemkey);
		request.setAttribute("title", title);
		request.setAttribute("template", template);
		// Only the "02" list is returned; the "01" list reaches the caller only through the
		// request.
		return t01_attachmentList;		
	}
}
