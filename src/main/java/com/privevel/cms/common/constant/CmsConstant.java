/*
 * Holds the CMS module's shared constants: default column names, audit, status and flag codes,
 * apply types with their table prefixes and default names, sequence names, and dictionary type
 * codes for cached value sets. It also holds image, download and index settings. Most fields are
 * final. AUTH_ORG_MAINID, CLASSNAME_NUM and CLASSNAME_DATE are plain static fields, so any code
 * can reassign them at runtime.
 */
package com.privevel.cms.common.constant;

public class CmsConstant {
	
	/* 默认字段 */
	public static final String DEFAULT_COL_PGKEY = "D_PGKEY";
	public static final String DEFAULT_COL_PGNAME = "D_PGNAME";
	public static final String DEFAULT_COL_ATKEY = "D_ATKEY";
	public static final String DEFAULT_COL_ATNAME = "D_ATNAME";
	public static final String DEFAULT_COL_ATCONT = "D_ATCONT";
	public static final String DEFAULT_COL_SAVET = "D_SAVET";
	public static final String DEFAULT_COL_ATSTA = "D_ATSTA";
	public static final String DEFAULT_COL_AUSTA = "D_AUSTA";
	public static final String DEFAULT_COL_SECLEV = "SECLEVEL";
	public static final String DEFAULT_COL_SPARE1 = "D_SPARE1";
	public static final String DEFAULT_COL_SPARE2 = "D_SPARE2";
	public static final String DEFAULT_COL_SPARE3 = "D_SPARE3";
	public static final String DEFAULT_COL_CREATOR = "D_CREAT";
	public static final String DEFAULT_COL_CREATEDATE = "D_CREDATE";
	public static final String DEFAULT_COL_MODIFIER = "D_MODIFI";
	public static final String DEFAULT_COL_MODIFYDATE = "D_MODDATE";
	/**
	 * getDefaultColMap uses this and DEFAULT_COL_D_ARTICLENUM as keys for the title and code
	 * labels.
	 */
	public static final String DEFAULT_COL_D_ARTICLENAM = "D_ARTICLENAM";
	public static final String DEFAULT_COL_D_ARTICLENUM = "D_ARTICLENUM";
	
	public static final int ARTICLE_CONTENT_SIZE = 1980;

	/* 审核状态 */
	public static final String AUDITSTAT_NO_NEED = "0";				// 无需审核
	public static final String AUDITSTAT_WAIT = "1";				// 待审核
	public static final String AUDITSTAT_NO_PASS = "2";				// 审核不通过
	public static final String AUDITSTAT_PASS = "3";				// 审核通过
	
	/* 标识 */
	public static final String STAUTS_NO = "0";						// 无效
	public static final String STAUTS_YES = "1";					// 有效
	/* 通用的 标识 */
	public static final String FLAG_DISABLE = "0";					// 禁用
	public static final String FLAG_NORMAL = "1";					// 正常
	public static final String FLAG_DELETE = "2";					// 删除
	
	/* 存储方式 */
	public static final String SAVE_TYPE_CONTENT = "1";				// 内容
	public static final String SAVE_TYPE_FILE = "0";				// 附件
	
	/* 应用类型 */
	public static final String APPLY_TYPE_LIST = "1";
	public static final String APPLY_TYPE_KNOWLEDGE = "2";
	
	/**
	 * getDefTablePre returns this for apply type "2" and for any unmatched type.
	 */
	public static final String TABLE_PRE = "T12_A_";
	/**
	 * getDefTablePre returns this only for apply type "1".
	 */
	public static final String LIST_TABLE_PRE = "T12_L_";
	/**
	 * getDefTableName returns these Chinese default display names, and they follow the same split
	 * as the prefixes.
	 */
	public static final String TABLE_DEFAULT_NAME = "知识库表中文名称";
	public static final String LIST_TABLE_DEFAULT_NAME = "清单表中文名称";
	public static final String ARTICLE_KEY_PRE = "A_";
	public static final String COLUMN_PRE = "C_";
	public static final String DEFAULT_COLUMN_PRE = "D_";
	public static final String COLUMN_DIVISION_OUT = "$$";
	public static final String COLUMN_DIVISION_IN = "$";
	public static final int AFTER_DEFAULT_COLUMN_DISP_SEQ = 10001;
	public static final String DATA_TYPE_VARCHAR = "VARCHAR";

	/* 操作类型 */
	public static final String OPERATE_TYPE_ALTER = "alter";
	public static final String OPERATE_TYPE_ADD = "add";
	public static final String OPERATE_TYPE_DELETE = "delete";
	public static final String OPERATE_TYPE_CREATE = "create";
	public static final String OPERATE_TYPE_SAVE = "save";
	
	/* sequence name */
	public static final String SEQUENCE_NAME_t12_programa_cols__colkey = "t12_programa_cols__colkey";
	public static final String SEQUENCE_NAME_t12_article__articlekey = "t12_article__articlekey";
	public static final String SEQUENCE_NAME_t12_writeback__replykey = "t12_writeback__replykey";
	public static final String SEQUENCE_NAME_t12_set_file_db__id = "t12_set_file_db__id";
	public static final String SEQUENCE_NAME_t12_set_file_path__id = "t12_set_file_path__id";
	

	public static final String CURRENT_SYSTEM_KEY = "18";
	public static final String CMS_MODULE = "cms";
	public static final String CMS_MODULE_IMG_URL = "to_icon06.png";
	/* disctype 值集 */
	public static final String DISC_TYPE_PROGRAMA_APP_TYPE = "T11219";
	public static final String DISC_TYPE_PROGRAMA_SHOW_TYPE = "T11218";
	public static final String DISC_TYPE_SEC_LEV= "T10029";
	public static final String DISC_TYPE_RELEASE_TYPE= "T11201";
	public static final String DISC_TYPE_YES_NO= "T10002";
	public static final String DISC_TYPE_FLAG= "T10001";
	public static final String DISC_TYPE_AUDIT_STATUS= "T11202";
	public static final String DISC_TYPE_SEARCH_TYPE = "T11204";
	public static final String DISC_TYPE_INDEX_BLOCK = "T11205";
	public static final String DISC_TYPE_PROGRAMA_STATUS = "T11206";
	
	
	/**
	 * getDefaultColMap uses this as the key for the article content label.
	 */
	public static final String DEFAULT_COL_ARTICLECON = "D_ARTICLECON";
	/**
	 * getNextCode loads these two cached maps: this one maps a code category key to the prefix
	 * text, and the next maps a separator code to the separator text.
	 */
	public static final String DISC_TYPE_ARTICLE_PRE = "T11217";
	public static final String DISC_TYPE_ARTICLE_SPLIT = "T11216";
	
	public static final String IS_NOT_QUOTE = "0";					// 非引用
	public static final String IS_QUOTE = "1";						// 引用
	
	/**
	 * Placeholder text meaning "please select".
	 */
	public static final String OPTION = "--请选择--";
	public static final String TREE_SPLIT = "@";
	
	public static final String ARTICLE_ITEM = "2";
	/**
	 * These full-width brackets are used as an opening and closing pair.
	 */
	public static final String SPLITER_BEGIN = "【";
	public static final String SPLITER_END = "】";
	
	/* 图片类型 */
	public static final String FILE_TYPE="bmp,rle,pib,gif,jpg,jpeg,jpe,png,tif,tiff";
	/**
	 * A download URL template whose tempname parameter holds the #path# token.
	 */
	public static final String DEFAULT_FILE_URL = "/download?tempname=#path#";
	
	/* index */
	public static final String CMS_INDEX_TYPE = "cms";
	public static final String CMS_INDEX_KEY = "cms_index";
	/* search program config key */
	public static final String CMS_INDEX_FILE = "file";
	public static final String CMS_INDEX_DB = "db";
	public static final String CMS_INDEX_PROGRAM = "program";
	
	
	public static final String LOCATE_DISP_VALUE_PRE = "locate_";
	public static final String DISP_QUOTE_PRE = "disp_";
	
	/**
	 * These are not final, unlike most constants here, so assigning to them changes them for all
	 * callers.
	 */
	public static String AUTH_ORG_MAINID = "t00_organLocation";
	public static String CLASSNAME_NUM = "awp_number";
	public static String CLASSNAME_DATE = "awp_date";

}
