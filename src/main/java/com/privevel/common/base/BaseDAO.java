/*
 * Base class for DAOs that holds a shared code-name cache and runs raw SQL through an iBATIS
 * SqlMapClient. executeSql uses the current transaction's connection when there is one; otherwise
 * it opens a connection of its own and closes it afterwards. The two getMapResult overloads both
 * run a query through the mapped statement "getCommonListMap" and reshape the returned row maps
 * into an ordered map.
 */
package com.privevel.common.base;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.LogUtils;
import com.privevel.common.util.StringUtils;

/**
 * DAO基类：cm 为缓存对象
 */
public class BaseDAO {

	/**
	 * Named after the runtime subclass, so each DAO logs under its own class name.
	 */
	protected Logger logger = LogUtils.getLogger(this.getClass().getName());

	/** 所有DAO共用一个缓存对象，用 new 创建的DAO也能取到 */
	protected static CacheManager cm;

	/**
	 * Spring calls this on each injected DAO instance, but it writes the static field, so every
	 * DAO sees the last CacheManager injected.
	 */
	@Autowired
	public void setCm(CacheManager cacheManager) {
		cm = cacheManager;
	}

	/**
	 * Group 1 captures "ALTER TABLE name" with the whitespace around it, and group 2 captures the
	 * rest. DOTALL lets the clauses span several lines.
	 */
	private static final Pattern ALTER_TABLE = Pattern.compile("(\\s*ALTER\\s+TABLE\\s+\\S+\\s+)(.*)",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/**
	 * 执行一段SQL脚本（DDL等）；在当前事务的连接上执行，没有事务时单独取一个连接
	 */
	public void executeSql(SqlMapClient sqlMap, String sql) throws SQLException {
		Connection conn = sqlMap.getCurrentConnection();
		// The finally block closes only a connection opened here; the transaction's connection
		// stays with the SqlMapClient.
		boolean own = conn == null;
		if (own) {
			conn = sqlMap.getDataSource().getConnection();
		}
		Statement stmt = conn.createStatement();
		try {
			// H2 (standing in for Oracle) takes one clause per ALTER TABLE: a script such as
			// "ALTER TABLE T MODIFY A VARCHAR2(50) ADD B VARCHAR2(20)" runs clause by clause
			Matcher alter = ALTER_TABLE.matcher(sql);
			if (alter.matches()) {
				// Splits before each MODIFY, ADD, DROP or ALTER keyword that is followed by
				// whitespace, in any case. For example, "alter table T drop C add D int" becomes
				// "alter table T drop C" and then "alter table T add D int", run in that order.
				String[] clauses = alter.group(2).trim().split("\\s+(?=(?i:MODIFY|ADD|DROP|ALTER)\\s)");
				for (int i = 0; i < clauses.length; i++) {
					stmt.execute(alter.group(1) + clauses[i]);
				}
			} else {
				stmt.execute(sql);
			}
		} finally {
			stmt.close();
			if (own) {
				conn.close();
			}
		}
	}

	/**
	 * 执行两列的查询，第一列为键、第二列为值
	 */
	public Map getMapResult(SqlMapClient sqlMap, String sql) throws SQLException {
		Map map = new LinkedHashMap();
		List rows = sqlMap.queryForList("getCommonListMap", sql);
		for (Iterator it = rows.iterator(); it.hasNext();) {
			// The key and the value are the first two values in the row map's iteration order, not
			// looked up by column name.
			Iterator values = ((Map) it.next()).values().iterator();
			Object key = values.next();
			// A one-column row maps its key to null. A repeated key overwrites the value but keeps
			// the position of the first row.
			Object value = values.hasNext() ? values.next() : null;
			map.put(key == null ? null : key.toString(), value == null ? null : value.toString());
		}
		return map;
	}

	/**
	 * 执行查询，返回第一行的"列名-值"；isDisp 为真时值中的换行转为页面的换行
	 */
	public Map getMapResult(SqlMapClient sqlMap, String sql, boolean isDisp) throws SQLException {
		Map map = new LinkedHashMap();
		List rows = sqlMap.queryForList("getCommonListMap", sql);
		// A query with no rows gives an empty map rather than null.
		if (rows.isEmpty()) {
			return map;
		}
		Map row = (Map) rows.get(0);
		for (Iterator it = row.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Null column values become "", so every column of the first row appears in the
			// result.
			String value = entry.getValue() == null ? "" : entry.getValue().toString();
			map.put(entry.getKey(), isDisp ? StringUtils.encodeCRWithPram(value) : value);
		}
		return map;
	}
}
