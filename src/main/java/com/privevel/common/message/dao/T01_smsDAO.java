/*
 * Inserts short messages and their recipients through the iBATIS statements named by the two
 * constants. Both methods take a T01_sms; a recipient row is written from the smskey and username
 * that object carries.
 */
package com.privevel.common.message.dao;

import java.sql.SQLException;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.message.dto.T01_sms;

/**
 * 站内短信（T01_SMS）及其收件人（T01_SMS_PERSON）DAO；可在批处理（startBatch）中调用
 */
public class T01_smsDAO extends BaseDAO {

	private static final String SQL_INSERT_T01_SMS = "insertT01_sms";
	private static final String SQL_INSERT_T01_SMS_PERSON = "insertT01_sms_person";

	/**
	 * 登录一条短信
	 */
	public void insertT01_sms(SqlMapClient sqlMap, T01_sms t01_sms) throws SQLException {
		sqlMap.insert(SQL_INSERT_T01_SMS, t01_sms);
	}

	/**
	 * 登录短信的一个收件人（smskey、username）
	 */
	public void insertT01_sms_person(SqlMapClient sqlMap, T01_sms t01_sms) throws SQLException {
		sqlMap.insert(SQL_INSERT_T01_SMS_PERSON, t01_sms);
	}
}
