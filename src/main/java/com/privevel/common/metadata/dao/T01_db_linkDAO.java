package com.privevel.common.metadata.dao;

import com.privevel.common.base.BaseDAO;

/**
 * 数据库连接定义（T01_DB_LINK）DAO
 */
public class T01_db_linkDAO extends BaseDAO {
}
