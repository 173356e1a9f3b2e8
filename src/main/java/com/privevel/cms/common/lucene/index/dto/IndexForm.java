/*
 * Mutable holder for the settings used when building a Lucene index: where the index is stored,
 * which analyzer to use, and the source data, either as a path to documents or as database rows
 * with their column names. Every field starts as null. Each setter stores the given reference
 * without checking or copying it, and each getter returns that same reference.
 */
package com.privevel.cms.common.lucene.index.dto;

import java.util.List;

import org.apache.lucene.analysis.Analyzer;

public class IndexForm {
	/**索引存放的路径以及类型**/
	private String[][] index_path = null;
	private String index_store_path = null;
	/**需要建立索引的文档的路径**/
	private String index_data_path = null;
	/**分析器**/
	private Analyzer analyzer = null;
	/**数据库的表的数据的集合**/
	private List db_data_list = null;
	/**数据库表的字段的集合**/
	private List db_index_name_list = null;
	/**索引源类型**/
	private String index_source_type = null;
	private List modify_index_file_list = null;
	
	public String getIndex_store_path() {
		return index_store_path;
	}
	/**
	 * The parameter is named indexPath, but it sets the single index_store_path string, not the
	 * two-dimensional index_path array.
	 */
	public void setIndex_store_path(String indexPath) {
		this.index_store_path = indexPath;
	}
	public Analyzer getAnalyzer() {
		return analyzer;
	}
	public void setAnalyzer(Analyzer analyzer) {
		this.analyzer = analyzer;
	}
	public String getIndex_data_path() {
		return index_data_path;
	}
	public void setIndex_data_path(String indexDataPath) {
		this.index_data_path = indexDataPath;
	}
	public String[][] getIndex_path() {
		return index_path;
	}
	public void setIndex_path(String[][] indexPath) {
		this.index_path = indexPath;
	}
	public List getDb_data_list() {
		return db_data_list;
	}
	public void setDb_data_list(List dbDataList) {
		this.db_data_list = dbDataList;
	}
	public List getDb_index_name_list() {
		return db_index_name_list;
	}
	public void setDb_index_name_list(List dbIndexNameList) {
		this.db_index_name_list = dbIndexNameList;
	}
	public String getIndex_source_type() {
		return index_source_type;
	}
	public void setIndex_source_type(String index_source_type) {
		this.index_source_type = index_source_type;
	}
	public List getModify_index_file_list() {
		return modify_index_file_list;
	}
	public void setModify_index_file_list(List modifyIndexFileList) {
		this.modify_index_file_list = modifyIndexFileList;
	}
	
	
}
