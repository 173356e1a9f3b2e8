/*
 * Spring bean that checks the database metadata for the marker table once its properties are set,
 * and runs the configured SQL scripts only when that table is missing. The check uses its own
 * connection, which is closed before the scripts run.
 */
package com.privevel.common.db.common;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.sql.DataSource;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.io.Resource;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * 启动时，数据库为空（没有 markerTable 表）则执行建表和初始数据的脚本
 */
public class SchemaInitializer implements InitializingBean {

	private DataSource dataSource;

	private String markerTable;

	private Resource[] scripts;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setMarkerTable(String markerTable) {
		this.markerTable = markerTable;
	}

	public void setScripts(Resource[] scripts) {
		this.scripts = scripts;
	}

	public void afterPropertiesSet() throws Exception {
		Connection conn = dataSource.getConnection();
		boolean empty;
		try {
			// markerTable is passed as a JDBC name pattern, so it must match the case in which the
			// database stores names, and any "_" or "%" in it acts as a wildcard.
			ResultSet rs = conn.getMetaData().getTables(null, null, markerTable, null);
			empty = !rs.next();
			rs.close();
		} finally {
			conn.close();
		}
		if (empty) {
			ResourceDatabasePopulator populator = new ResourceDatabasePopulator();
			populator.setScripts(scripts);
			populator.setSqlScriptEncoding("UTF-8");
			// The scripts run in array order, each read as UTF-8.
			DatabasePopulatorUtils.execute(populator, dataSource);
		}
	}
}
