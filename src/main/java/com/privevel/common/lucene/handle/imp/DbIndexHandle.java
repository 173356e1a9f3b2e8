/*
 * Rebuilds the Lucene index of a search block defined in T12_SE_FILE_DB. indexBlock loads the
 * block definition, runs its SQL and turns each row into a field map: HTML is stripped from
 * article text, and attachment blocks get the text of the file instead. writeIndex then recreates
 * the block's index directory from those maps. rebuildIndex and addIndexHandle are entry points
 * over indexBlock, while getBlockPath, writeIndex and readFileText are also used by
 * FileIndexHandle and SectionIndexHandle. sqlMap and sysConfig must both be injected before any
 * call.
 */
package com.privevel.common.lucene.handle.imp;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.convert.ConvertFile2DocumentManager;
import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;
import com.privevel.cms.common.lucene.index.IndexManager;
import com.privevel.cms.common.lucene.index.dto.IndexForm;
import com.privevel.cms.dao.T12_se_file_dbDAO;
import com.privevel.cms.dto.T12_se_file_db;
import com.privevel.common.LogUtils;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.StringUtils;

import java.io.File;
import java.io.Reader;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 数据库索引块的索引处理（Spring bean "dbIndexHandle"）
 * 
 * 设计思想：
 *  1.索引块定义在 T12_SE_FILE_DB 中，经 T12_se_file_dbDAO 读取（编号、块、类型、取数SQL、链接）；
 *  2.执行块的取数SQL，每一行生成一个 Lucene Document，由 IndexManager 写入该块的索引目录
 *    索引根目录/块/编号（与检索时 GetBlockAbstract 给出的目录相同）；
 *  3.每次都重建整个块的索引（IndexManager 以新建方式打开索引）。
 * 
 * Spring 需注入 sqlMap（iBATIS SqlMapClient）和 sysConfig（取 lucene.index_root_path）。
 */
public class DbIndexHandle {

	protected static Logger logger = LogUtils.getLogger(DbIndexHandle.class.getName());

	/** 栏目文章块编号后缀（见 DefineCmsBlock） */
	protected static final String ARTICLE_BLOCK_SUFFIX = "_art";
	/** 栏目附件块编号后缀（见 DefineCmsBlock） */
	protected static final String ATTACH_BLOCK_SUFFIX = "_att";
	/** 附件块的类型：其 CONTENT 列是附件文件的路径，不是正文 */
	private static final String SETYPE_ATTACH = "0";

	/**
	 * 索引字段定义（名称[,存储类型[,索引类型]]），名称即检索结果 dto 的属性名。
	 * uid、programakey、seclevel 不分词：删除按 uid 精确匹配，检索按 seclevel 范围过滤。
	 */
	private static final List FIELD_DEFINES = Arrays.asList(new String[] {
			"title",
			"uid,YES,UN_TOKENIZED",
			"programakey,YES,UN_TOKENIZED",
			"programaname,YES,NO",
			"seq,YES,NO",
			"seclevel,YES,UN_TOKENIZED",
			"content",
			"creator,YES,NO",
			"createdate,YES,UN_TOKENIZED",
			"filesize,YES,NO",
			"filepath,YES,NO",
			"path,YES,NO",
			"url,YES,NO" });

	/** 能转换出文本的文件后缀，其它文件（图片、压缩包等）只按标题索引 */
	private static final List CONVERTIBLE_SUFFIXES = Arrays.asList(new String[] {
			"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx" });

	/**
	 * Set by Spring; subclasses use it for their own DAO calls.
	 */
	protected SqlMapClient sqlMap = null;
	protected XMLProperties sysConfig = null;

	private T12_se_file_dbDAO t12_se_file_dbDAO = new T12_se_file_dbDAO();

	public void setSqlMap(SqlMapClient sqlMap) {
		this.sqlMap = sqlMap;
	}

	public void setSysConfig(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	/**
	 * 重新生成一个栏目的索引：栏目文章块（栏目key_art）和附件块（栏目key_att）。
	 * 栏目没有任何索引块时抛出异常。
	 */
	public void rebuildIndex(String programakey) throws Exception {
		// Both blocks are tried even when the first is missing, and the exception is thrown only
		// when neither exists. If the article block throws, the attachment block is not rebuilt.
		boolean article = indexBlock(programakey + ARTICLE_BLOCK_SUFFIX);
		boolean attach = indexBlock(programakey + ATTACH_BLOCK_SUFFIX);
		if (!article && !attach) {
			throw new Exception("栏目[" + programakey + "]未定义索引块，无法生成索引！");
		}
	}

	/**
	 * 按索引块编号（T12_SE_FILE_DB.ID）生成该块的索引。
	 */
	public void addIndexHandle(String id) throws Exception {
		if (!indexBlock(id)) {
			throw new Exception("未找到编号为[" + id + "]的索引块！");
		}
	}

	/**
	 * 重建一个索引块的索引。
	 * @return 块不存在时返回 false，什么也不做
	 */
	protected boolean indexBlock(String id) throws Exception {
		T12_se_file_db block = getBlock(id);
		if (block == null) {
			return false;
		}
		// The comparison is made on the constant with equals, so a null setype counts as a
		// non-attachment block.
		boolean isAttach = SETYPE_ATTACH.equals(block.getSetype());
		List rows = queryRows(block.getSql());
		for (int i = 0; i < rows.size(); i++) {
			Map row = (Map) rows.get(i);
			// The content is put back only when the conversion leaves text, so a row whose file or
			// HTML yields nothing is indexed without content.
			String content = (String) row.remove("content");
			if (content != null) {
				if (isAttach) {
					// 附件块：CONTENT 为文件路径，正文取文件的文本
					row.put("filepath", content);
					content = readFileText(new File(content));
				} else {
					content = stripHtml(content);
				}
				if (!StringUtils.isEmpty(content)) {
					row.put("content", content);
				}
			}
			// The block's url replaces any url column from the SQL, on every row.
			if (!StringUtils.isEmpty(block.getUrl())) {
				row.put("url", block.getUrl());
			}
		}
		String storePath = getBlockPath(sysConfig, block.getBlock(), id);
		logger.debug("索引块[" + id + "]：" + rows.size() + "条记录，目录" + storePath);
		// Zero rows still reach writeIndex, which then deletes the block's old index.
		writeIndex(storePath, rows);
		return true;
	}

	/**
	 * 取得索引块的定义
	 * @return 块不存在时返回 null
	 */
	protected T12_se_file_db getBlock(String id) throws Exception {
		// An empty id returns null without running a query.
		if (StringUtils.isEmpty(id)) {
			return null;
		}
		T12_se_file_db block = t12_se_file_dbDAO.getT12_se_file_dbDisp(sqlMap, id);
		// DAO 查不到时返回空 dto
		return StringUtils.isEmpty(block.getId()) ? null : block;
	}

	/**
	 * 索引块的索引目录：索引根目录/块/编号，与检索时所用目录一致。
	 */
	static String getBlockPath(XMLProperties sysConfig, String block, String id) throws Exception {
		String root = sysConfig == null ? null : sysConfig.getProperty("lucene.index_root_path");
		if (StringUtils.isEmpty(root)) {
			throw new Exception("系统未配置索引根目录（lucene.index_root_path）！");
		}
		// The root is trimmed but block and id are used as they are: root " /data/idx " with block
		// "news" and id "p1_art" gives "/data/idx/news/p1_art".
		return root.trim() + "/" + block + "/" + id;
	}

	/**
	 * 执行块的取数SQL（T12_SE_FILE_DB.sql），每行转成"小写列名-字符串值"的 Map；空值的列不放入。
	 */
	private List queryRows(String sql) throws Exception {
		List result = new ArrayList();
		if (StringUtils.isEmpty(sql)) {
			return result;
		}
		List list = sqlMap.queryForList("getCommonListMap", sql);
		for (int i = 0; i < list.size(); i++) {
			Map row = (Map) list.get(i);
			Map map = new HashMap();
			for (Iterator it = row.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String value = toText(entry.getValue());
				if (!StringUtils.isEmpty(value)) {
					// Keys are lower-cased, so the SQL's CONTENT column arrives as "content", the
					// key indexBlock looks for. Null and empty values are dropped, so those
					// columns become absent fields.
					map.put(entry.getKey().toString().toLowerCase(Locale.ENGLISH), value);
				}
			}
			result.add(map);
		}
		return result;
	}

	/**
	 * 写索引：以新建方式重写 storePath 下的索引。
	 * 没有数据时删除该索引目录：检索只用存在的目录。
	 */
	static void writeIndex(String storePath, List data) throws Exception {
		File dir = new File(storePath);
		if (data.isEmpty()) {
			// Only the files directly inside the directory are deleted; dir.delete then removes
			// the directory if it is empty.
			File[] files = dir.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				files[i].delete();
			}
			dir.delete();
			return;
		}
		// An existing directory is reused.
		if (!dir.exists() && !dir.mkdirs()) {
			throw new Exception("无法创建索引目录[" + storePath + "]！");
		}
		IndexForm idf = new IndexForm();
		idf.setIndex_source_type("db_content");
		idf.setIndex_store_path(storePath);
		// Every block is analyzed with the PAODING analyzer and uses the field list FIELD_DEFINES.
		idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
		idf.setDb_index_name_list(FIELD_DEFINES);
		idf.setDb_data_list(data);
		IndexManager.createIndex(idf);
	}

	/**
	 * 取文件的文本；文件不存在、类型不能转换或转换出错时返回 null。
	 */
	static String readFileText(File file) {
		if (!file.isFile()) {
			logger.warn("索引文件不存在：" + file.getPath());
			return null;
		}
		String name = file.getName();
		// For a name without a dot, lastIndexOf gives -1, so the suffix is the whole name; the
		// indexOf check below rejects that case. "Report.PDF" gives "pdf".
		String suffix = name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ENGLISH);
		if (name.indexOf(".") == -1 || !CONVERTIBLE_SUFFIXES.contains(suffix)) {
			return null;
		}
		try {
			ConverFiletForm cff = new ConverFiletForm();
			cff.setFile_path(file.getCanonicalPath());
			return ConvertFile2DocumentManager.convert2Text(cff);
		} catch (Exception e) {
			logger.warn("读取文件内容出错：" + file.getPath(), e);
			return null;
		}
	}

	/**
	 * 去掉 HTML 标记，只索引正文文字
	 */
	private static String stripHtml(String html) {
		// Removes script and style elements together with their contents first. \1 makes the
		// closing tag match the opening one, and (?is) ignores case and lets an element span
		// lines.
		String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ");
		text = text.replaceAll("<[^>]*>", " ");
		// &amp; is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<".
		return text.replaceAll("&nbsp;", " ").replaceAll("&lt;", "<").replaceAll("&gt;", ">")
				.replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	/**
	 * 列值转文本（正文列可能是 CLOB）
	 */
	private static String toText(Object value) throws Exception {
		if (!(value instanceof Clob)) {
			return value == null ? null : value.toString();
		}
		// A CLOB column is read in full in 4096-character chunks, and the reader is closed even if
		// reading fails.
		Reader reader = ((Clob) value).getCharacterStream();
		try {
			StringBuffer sb = new StringBuffer();
			char[] buf = new char[4096];
			int n;
			while ((n = reader.read(buf)) != -1) {
				sb.append(buf, 0, n);
			}
			return sb.toString();
		} finally {
			reader.close();
		}
	}
}
