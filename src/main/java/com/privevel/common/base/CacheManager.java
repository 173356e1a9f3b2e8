/*
 * Loads code-to-name tables and single looked-up objects from the database through iBATIS on first
 * use, and caches them under the instance lock. getMapFromCache fills caches per key and hands out
 * copies, and getObject fills objects per statement and id. syncCache drops one table and every
 * cached object, so the next read goes back to the database.
 */
package com.privevel.common.base;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.engine.impl.SqlMapClientImpl;

/**
 * 缓存对象（bean cm）：代码表与业务表的"代码-名称"对照，从数据库读取。
 * 键名有SQL语句 "cache_键名" 时按该语句读取（列 CODE、NAME），否则按代码表 T00_DICT 的类别读取。
 */
public class CacheManager {

	private SqlMapClient sqlMap;

	private String dbType;

	/**
	 * Maps a table key to its loaded LinkedHashMap of code to name.
	 */
	private final Map caches = new HashMap();

	/**
	 * Maps a statement id to a map of id to the object that statement returned.
	 */
	private final Map objects = new HashMap();

	public void setSqlMap(SqlMapClient sqlMap) {
		this.sqlMap = sqlMap;
	}

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		this.dbType = dbType;
	}

	/**
	 * 取得缓存的对照表；返回副本，调用者可以自由修改
	 */
	public synchronized LinkedHashMap getMapFromCache(String key) {
		LinkedHashMap map = (LinkedHashMap) caches.get(key);
		if (map == null) {
			// If load throws, nothing is cached and the next call tries again.
			map = load(key);
			caches.put(key, map);
		}
		// Returning a copy keeps callers from changing the cached table.
		return new LinkedHashMap(map);
	}

	/**
	 * 数据变更后重新读取
	 */
	public synchronized void syncCache(String key) {
		caches.remove(key);
		// Clears the objects of all statements, not only those related to key.
		objects.clear();
	}

	/**
	 * 菜单树（T00_TREE）的一个节点
	 */
	public Object getValueFromCatchForMenuTree(String id) {
		return getObject("cache_t00_tree_obj", id);
	}

	/**
	 * 定位信息（T00_JCS_LOCATION）的一条
	 */
	public Object getValueFromCatchForLocation(String id) {
		return getObject("cache_t00_jcs_location_obj", id);
	}

	private synchronized Object getObject(String statement, String id) {
		Map map = (Map) objects.get(statement);
		if (map == null) {
			map = new HashMap();
			objects.put(statement, map);
		}
		// Uses containsKey rather than a null check, so an id whose query returned null is cached
		// and never queried again.
		if (!map.containsKey(id)) {
			try {
				map.put(id, sqlMap.queryForObject(statement, id));
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
		return map.get(id);
	}

	private LinkedHashMap load(String key) {
		String statement = "cache_" + key;
		try {
			// The key itself is the parameter of "cache_dictionary"; a custom "cache_" statement
			// gets no parameter.
			List rows = hasStatement(statement) ? sqlMap.queryForList(statement, null)
					: sqlMap.queryForList("cache_dictionary", key);
			LinkedHashMap map = new LinkedHashMap();
			for (Iterator it = rows.iterator(); it.hasNext();) {
				Map row = (Map) it.next();
				// Column names are read as upper-case CODE and NAME, and rows keep the query's
				// order.
				Object code = row.get("CODE");
				Object name = row.get("NAME");
				map.put(code == null ? null : code.toString(), name == null ? null : name.toString());
			}
			return map;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private boolean hasStatement(String id) {
		try {
			((SqlMapClientImpl) sqlMap).getMappedStatement(id);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
