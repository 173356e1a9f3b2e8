/*
 * Rebuilds the Lucene index of a file search block defined in T12_SE_FILE_PATH. addIndexHandle
 * loads the block and takes either the file at its path or the regular files directly inside its
 * directory, keeping those whose suffix passes the block's filter. It builds one field map per
 * file, with text from DbIndexHandle.readFileText, and passes the list to
 * DbIndexHandle.writeIndex, using the same directory scheme as database blocks.
 */
package com.privevel.common.lucene.handle.imp;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dao.T12_se_file_pathDAO;
import com.privevel.cms.dto.T12_se_file_path;
import com.privevel.common.LogUtils;
import com.privevel.common.properties.XMLProperties;
import com.privevel.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 文件路径索引块的索引处理（Spring bean "fileIndexHandle"）
 * 
 * 设计思想：
 *  1.文件索引块定义在 T12_SE_FILE_PATH 中，经 T12_se_file_pathDAO 读取（编号、块、路径、过滤、密级、链接）；
 *  2.路径为文件时索引该文件，为目录时索引目录下的文件（不含子目录，同 IndexFile）；
 *  3.每个文件一个 Document：title 为文件名，uid、filepath 和 path（链接模板的 #path#）为文件路径，content 为文件的文本，
 *    seclevel 为路径的密级，url 为块的链接，写入索引根目录/块/编号（与数据库块的目录格式相同）。
 * 
 * Spring 需注入 sqlMap（iBATIS SqlMapClient）和 sysConfig（取 lucene.index_root_path）。
 */
public class FileIndexHandle {

	protected static Logger logger = LogUtils.getLogger(FileIndexHandle.class.getName());

	private SqlMapClient sqlMap = null;
	private XMLProperties sysConfig = null;

	private T12_se_file_pathDAO t12_se_file_pathDAO = new T12_se_file_pathDAO();

	public void setSqlMap(SqlMapClient sqlMap) {
		this.sqlMap = sqlMap;
	}

	public void setSysConfig(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	/**
	 * 按文件索引块编号（T12_SE_FILE_PATH.ID）重建该块的索引。
	 */
	public void addIndexHandle(String id) throws Exception {
		// An empty id skips the query and leads to the not-found error below.
		T12_se_file_path block = StringUtils.isEmpty(id) ? new T12_se_file_path()
				: t12_se_file_pathDAO.getT12_se_file_pathDisp(sqlMap, id);
		// DAO 查不到时返回空 dto
		if (StringUtils.isEmpty(block.getId())) {
			throw new Exception("未找到编号为[" + id + "]的文件索引块！");
		}
		String path = block.getPath();
		if (StringUtils.isEmpty(path)) {
			throw new Exception("文件索引块[" + id + "]未设置文件路径！");
		}
		File source = new File(path);
		if (!source.exists()) {
			throw new Exception("文件索引块[" + id + "]的路径[" + path + "]不存在！");
		}
		String storePath = DbIndexHandle.getBlockPath(sysConfig, block.getBlock(), id);
		List suffixes = getFilterSuffixes(block.getFilter());

		// Not recursive: the isFile check skips subdirectories. If listFiles returns null or no
		// file passes the filter, data is empty and writeIndex deletes the block's index.
		File[] files = source.isDirectory() ? source.listFiles() : new File[] { source };
		List data = new ArrayList();
		for (int i = 0; files != null && i < files.length; i++) {
			File file = files[i];
			if (!file.isFile() || !accept(file, suffixes)) {
				continue;
			}
			// The canonical path resolves "." and ".." and symbolic links, so the stored paths are
			// the same however the block path is written.
			String filePath = file.getCanonicalPath();
			Map row = new HashMap();
			row.put("title", file.getName());
			row.put("uid", StringUtils.handleFilePath(filePath));
			row.put("filepath", filePath);
			row.put("path", filePath);
			// The length in bytes, kept as a string.
			row.put("filesize", String.valueOf(file.length()));
			String text = DbIndexHandle.readFileText(file);
			if (!StringUtils.isEmpty(text)) {
				row.put("content", text);
			}
			if (!StringUtils.isEmpty(block.getPathlevel())) {
				row.put("seclevel", block.getPathlevel());
			}
			if (!StringUtils.isEmpty(block.getUrl())) {
				row.put("url", block.getUrl());
			}
			data.add(row);
		}
		logger.debug("文件索引块[" + id + "]：" + data.size() + "个文件，目录" + storePath);
		DbIndexHandle.writeIndex(storePath, data);
	}

	/**
	 * 过滤设置为允许的文件后缀列表，以逗号、分号、竖线或空白分隔，如 "doc,pdf" 或 "*.doc;*.txt"；
	 * 未设置时不过滤（返回 null）。
	 */
	private List getFilterSuffixes(String filter) {
		if (StringUtils.isEmpty(filter) || filter.trim().length() == 0) {
			return null;
		}
		List suffixes = new ArrayList(Arrays.asList(filter.trim().split("[,;|\\s]+")));
		for (int i = 0; i < suffixes.size(); i++) {
			String suffix = (String) suffixes.get(i);
			// Keeps the text after the last dot and then drops a leading "*", so "*.doc", "doc"
			// and "*doc" all become "doc". For example, " *.DOC; pdf|txt " gives ["doc", "pdf",
			// "txt"].
			suffix = suffix.substring(suffix.lastIndexOf(".") + 1);
			if (suffix.startsWith("*")) {
				suffix = suffix.substring(1);
			}
			suffixes.set(i, suffix.toLowerCase(Locale.ENGLISH));
		}
		return suffixes;
	}

	private boolean accept(File file, List suffixes) {
		if (suffixes == null) {
			return true;
		}
		String name = file.getName();
		// A name without a dot has the suffix "". Case is ignored because both sides are
		// lower-cased.
		String suffix = name.indexOf(".") == -1 ? "" : name.substring(name.lastIndexOf(".") + 1);
		return suffixes.contains(suffix.toLowerCase(Locale.ENGLISH));
	}
}
