package com.privevel.common;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.platform.dto.T00_user;

/**
 * Sign-in stand-in: the platform's sign-in is not rebuilt. It takes a user name, finds the user in
 * T00_USER and puts "authBean" into the session; no password is checked.
 */
public class LoginServlet extends HttpServlet {

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		SqlMapClient sqlMap = (SqlMapClient) WebApplicationContextUtils
				.getRequiredWebApplicationContext(getServletContext()).getBean("sqlMap");
		T00_user user;
		try {
			user = (T00_user) sqlMap.queryForObject("getT00_userDisp", request.getParameter("username"));
		} catch (SQLException e) {
			throw new ServletException(e);
		}
		if (user == null) {
			response.sendRedirect(request.getContextPath() + "/login.jsp?error=1");
			return;
		}
		Authorization authorization = new Authorization();
		authorization.setT00_user(user);
		AuthBean authBean = new AuthBean();
		authBean.setAuthToken(authorization);
		request.getSession().setAttribute("authBean", authBean);
		response.sendRedirect(request.getContextPath() + "/index.jsp");
	}
}
