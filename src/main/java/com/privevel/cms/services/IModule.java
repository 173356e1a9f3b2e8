/*
 * Contract for adding a module from a program DTO within an HTTP request.
 */
package com.privevel.cms.services;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_programa;

import javax.servlet.http.HttpServletRequest;

public interface IModule {

	/**
	* 添加功能
	*/ 
	public void addT00_module(SqlMapClient sqlMap,T12_programa dto, HttpServletRequest request) throws Exception;
	
}
