/*
 * Reads and writes default column definitions through named iBATIS statements. Its main job is
 * getT12_programa_defcolsListByFlag, which copies each default row into a new T12_programa_cols,
 * fills the *_disp texts from the map under key T10002, and stamps the creator, modifier and
 * times. The readers return empty objects or lists instead of null where the code checks for it.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_defcols;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_programa_defcolsDAO extends BaseDAO { 

	/**
	 * Returns the paged rows exactly as the statement maps them, with no display text added.
	 */
	public ArrayList getT12_programa_defcolsList(SqlMapClient sqlMap, T12_programa_defcols t12_programa_defcols, int iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_defcolsList", t12_programa_defcols, iStartRec, iPageSize);
		ArrayList t12_programa_defcolsList = new ArrayList();
		
		return list;
    }
  //取出默认字段并转换为栏目字段
	public ArrayList getT12_programa_defcolsListByFlag(SqlMapClient sqlMap, T12_programa_defcols t12_programa_defcols,String username) throws SQLException {
		// Fields not copied below stay as a fresh T12_programa_cols leaves them, so the caller
		// must set anything else before inserting.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT12_programa_defcolsListByFlag", t12_programa_defcols);
		ArrayList t12_programa_colsList = new ArrayList();
		LinkedHashMap flagMap = cm.getMapFromCache("T10002");
		
		for (Iterator it = list.iterator(); it.hasNext();) {
			T12_programa_defcols temp=(T12_programa_defcols)it.next();
			// A null entry in the result is skipped instead of failing the copy.
			if(temp==null)
				continue;
			T12_programa_cols col=new T12_programa_cols();
			col.setColkey(temp.getColkey());
			col.setColname(temp.getColname());
			col.setCollength(temp.getCollength());
			col.setFieldtype(temp.getFieldtype());
			col.setIsapply(temp.getIsapply());
			// Every *_disp value here comes from the T10002 map; an unmapped code gives a null
			// display text.
			col.setIsapply_disp((String) flagMap.get(temp.getIsapply()));
			col.setIscond(temp.getIscond());
			col.setIscond_disp((String) flagMap.get(temp.getIscond()));
			col.setIsdefaultfield(temp.getIsdefaultfield());
			col.setIsdefaultfield_disp((String) flagMap.get(temp.getIsdefaultfield()));
			col.setIsshow(temp.getIsshow());
			col.setIsshow_disp((String) flagMap.get(temp.getIsshow()));
			col.setIssort(temp.getIssort());
			col.setIssort_disp((String) flagMap.get(temp.getIssort()));
			col.setFlag(temp.getFlag());
			// getCurrTime is called twice, so the two stamps can differ if the clock moves between
			// the calls; creator and modifier are both the given username.
			col.setCreatedate(DateUtils.getCurrTime());
			col.setModifydate(DateUtils.getCurrTime());
			col.setCreator(username);
			col.setModifier(username);
			col.setDispseq(temp.getDispseq());
			
			t12_programa_colsList.add(col);
		}
		return t12_programa_colsList;
	}
	
	/**
	 * A missing colkey returns an empty DTO rather than null.
	 */
	public T12_programa_defcols getT12_programa_defcolsDisp(SqlMapClient sqlMap, String colkey) throws SQLException {
		T12_programa_defcols t12_programa_defcols = null;
		t12_programa_defcols = (T12_programa_defcols) sqlMap.queryForObject("getT12_programa_defcolsDisp", colkey);
		if (t12_programa_defcols == null) {
			t12_programa_defcols = new T12_programa_defcols();
		}
		return t12_programa_defcols;
	}
	public int insertT12_programa_defcols(SqlMapClient sqlMap, T12_programa_defcols t12_programa_defcols) throws SQLException {
		int i = sqlMap.update("insertT12_programa_defcols", t12_programa_defcols);
		return i;
	}
	public int modifyT12_programa_defcols(SqlMapClient sqlMap, T12_programa_defcols t12_programa_defcols) throws SQLException {
		int i = sqlMap.update("modifyT12_programa_defcols", t12_programa_defcols);
		return i;
	}
	public int deleteT12_programa_defcols(SqlMapClient sqlMap, String colkey) throws SQLException {
		int i = sqlMap.update("deleteT12_programa_defcols", colkey);
		return i;
	}
	/**
	 * Rows come from the getT12_programa_defcolsMap statement; a null result becomes an empty
	 * list.
	 */
	public ArrayList getT12_programa_defcolsListOfMap(SqlMapClient sqlMap,T12_programa_defcols t12_programa_defcols) throws SQLException {
		ArrayList list = (ArrayList)sqlMap.queryForList("getT12_programa_defcolsMap",t12_programa_defcols);
		if(list == null)
			list = new ArrayList();
		return list;
	}
	
}
