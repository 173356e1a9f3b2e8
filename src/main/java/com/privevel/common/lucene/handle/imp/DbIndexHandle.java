package com.privevel.common.lucene.handle.imp;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.common.lucene.analyzer.AnalyzerManager;
import com.privevel.cms.common.lucene.block.common.BlockConstant;
import com.privevel.cms.common.lucene.block.dto.GetBlockForm;
import com.privevel.cms.common.lucene.block.get.GetBlockManager;
import com.privevel.cms.common.lucene.convert.ConvertFile2DocumentManager;
import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;
import com.privevel.cms.common.lucene.index.IndexManager;
import com.privevel.cms.common.lucene.index.dto.IndexForm;
import com.privevel.common.LogUtils;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.StringUtils;

import java.io.File;
import java.io.Reader;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.FSDirectory;

/**
 * 数据库索引块的索引处理（Spring bean "dbIndexHandle"）
 * 
 * 设计思想：
 *  1.索引块定义在 T12_SE_FILE_DB 中（编号、块、类型、取数SQL、链接）；
 *  2.执行块的取数SQL，每一行生成一个 Lucene Document，由 IndexManager 写入该块的索引目录
 *    （索引根目录/块/编号，与检索时 GetBlockManager 给出的目录相同）；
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
	/** 索引根目录的配置项 */
	private static final String INDEX_ROOT_PATH_KEY = "lucene.index_root_path";

	/**
	 * 索引字段定义（名称[,存储类型[,索引类型]]），名称即检索结果 dto 的属性名。
	 * uid、programakey、seclevel 不分词：删除按 uid 精确匹配，检索按 seclevel 范围过滤。
	 * title、content 分词，供检索；content 存储，供高亮。
	 */
	static final List FIELD_DEFINES = Collections.unmodifiableList(Arrays.asList(new String[] {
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
			"url,YES,NO" }));

	/** 能转换出文本的文件后缀（见 ConvertFile2DocumentManager），其它文件只按标题索引 */
	private static final List CONVERTIBLE_SUFFIXES = Arrays.asList(new String[] {
			"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx" });

	/**
	 * 所有索引处理共用：同一时刻只有一个处理在写（或删除）索引，
	 * 避免两个写者争用同一索引目录的写锁。
	 */
	static final Object INDEX_LOCK = new Object();

	protected SqlMapClient sqlMap = null;
	protected XMLProperties sysConfig = null;

	public DbIndexHandle() {
	}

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
		Map block = getBlock(id);
		if (block == null) {
			return false;
		}
		String storePath = getBlockPath(id);
		String url = (String) block.get("url");
		boolean isAttach = SETYPE_ATTACH.equals(block.get("setype"));

		List rows = queryRows(sqlMap, (String) block.get("sql"));
		List data = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			Map row = (Map) rows.get(i);
			if (isAttach) {
				// 附件块：CONTENT 为文件路径，正文取文件的文本
				String filePath = (String) row.remove("content");
				if (filePath != null) {
					row.put("filepath", filePath);
					String text = readFileText(new File(filePath));
					if (!StringUtils.isEmpty(text)) {
						row.put("content", text);
					}
				}
			} else if (row.get("content") != null) {
				row.put("content", stripHtml((String) row.get("content")));
			}
			if (!StringUtils.isEmpty(url)) {
				row.put("url", url);
			}
			data.add(row);
		}
		logger.debug("索引块[" + id + "]：" + data.size() + "条记录，目录" + storePath);
		writeIndex(storePath, data);
		return true;
	}

	/**
	 * 取得索引块的定义（键为小写列名：id、block、setype、sql、url...）
	 * @return 块不存在时返回 null
	 */
	protected Map getBlock(String id) throws Exception {
		if (StringUtils.isEmpty(id)) {
			return null;
		}
		List list = queryRows(sqlMap, "SELECT * FROM T12_SE_FILE_DB WHERE ID = '" + escapeLiteral(id) + "'");
		if (list.isEmpty()) {
			return null;
		}
		return (Map) list.get(0);
	}

	/**
	 * 索引块的索引目录，由 GetBlockManager 给出：索引根目录/块/编号，与检索时所用目录一致。
	 */
	protected String getBlockPath(String id) throws Exception {
		GetBlockForm gbf = new GetBlockForm();
		gbf.setCommon_block_type(BlockConstant.BLOCK_CMS);
		// 含"/"的编号表示子块，只取这一个块
		gbf.setCommon_block_id(BlockConstant.BLOCK_CMS + BlockConstant.BLOCK_IS_CHILD_FLAG + id);
		gbf.setCommon_block_root_path(getIndexRootPath(sysConfig));
		gbf.setCommon_sqlMapClient(sqlMap);
		String[] paths = GetBlockManager.getBlockArray(gbf);
		if (paths == null || paths.length < 1) {
			throw new Exception("未找到编号为[" + id + "]的索引块！");
		}
		return paths[0];
	}

	/**
	 * 索引根目录（系统配置 lucene.index_root_path）
	 */
	static String getIndexRootPath(XMLProperties sysConfig) throws Exception {
		String root = sysConfig == null ? null : sysConfig.getProperty(INDEX_ROOT_PATH_KEY);
		if (StringUtils.isEmpty(root)) {
			throw new Exception("系统未配置索引根目录（" + INDEX_ROOT_PATH_KEY + "）！");
		}
		return root.trim();
	}

	/**
	 * 执行一条查询，每行转成"小写列名-字符串值"的 Map；空值的列不放入。
	 */
	static List queryRows(SqlMapClient sqlMap, String sql) throws Exception {
		List result = new ArrayList();
		if (StringUtils.isEmpty(sql)) {
			return result;
		}
		List list = sqlMap.queryForList("getCommonListMap", sql);
		for (int i = 0; i < list.size(); i++) {
			Map row = (Map) list.get(i);
			if (row == null) {
				continue;
			}
			Map map = new HashMap();
			for (Iterator it = row.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String value = toText(entry.getValue());
				if (entry.getKey() != null && !StringUtils.isEmpty(value)) {
					map.put(entry.getKey().toString().toLowerCase(Locale.ENGLISH), value);
				}
			}
			result.add(map);
		}
		return result;
	}

	/**
	 * 写索引：以新建方式重写 storePath 下的索引；没有数据时删除该索引目录
	 * （检索只使用存在的索引目录）。
	 */
	static void writeIndex(String storePath, List data) throws Exception {
		synchronized (INDEX_LOCK) {
			File dir = new File(storePath);
			if (data == null || data.isEmpty()) {
				clearIndexDir(dir);
				return;
			}
			if (!dir.exists() && !dir.mkdirs()) {
				throw new Exception("无法创建索引目录[" + storePath + "]！");
			}
			// 持有 INDEX_LOCK 时不会有别的写者，残留的写锁来自异常中断的写入
			FSDirectory directory = FSDirectory.getDirectory(dir);
			try {
				if (IndexWriter.isLocked(directory)) {
					IndexWriter.unlock(directory);
				}
			} finally {
				directory.close();
			}
			IndexForm idf = new IndexForm();
			idf.setIndex_source_type("db_content");
			idf.setIndex_store_path(storePath);
			idf.setAnalyzer(AnalyzerManager.getAnalyzer(AnalyzerManager.ANALYZER_TYPE_PAODING));
			idf.setDb_index_name_list(FIELD_DEFINES);
			idf.setDb_data_list(data);
			IndexManager.createIndex(idf);
		}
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
		String suffix = name.indexOf(".") == -1 ? "" : name.substring(name.lastIndexOf(".") + 1);
		if (!CONVERTIBLE_SUFFIXES.contains(suffix.toLowerCase(Locale.ENGLISH))) {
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

	private static void clearIndexDir(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					files[i].delete();
				}
			}
		}
		dir.delete();
	}

	/**
	 * 去掉 HTML 标记，只索引正文文字
	 */
	private static String stripHtml(String html) {
		String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ");
		text = text.replaceAll("<[^>]*>", " ");
		text = text.replaceAll("&nbsp;", " ").replaceAll("&lt;", "<").replaceAll("&gt;", ">")
				.replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
		return text;
	}

	private static String toText(Object value) throws Exception {
		if (value == null) {
			return null;
		}
		if (value instanceof Clob) {
			Clob clob = (Clob) value;
			Reader reader = clob.getCharacterStream();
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
		return value.toString();
	}

	static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
