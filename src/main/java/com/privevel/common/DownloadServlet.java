package com.privevel.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * /download?tempname=: sends a file that the template bean made (Template.makeFileByTemplate) from
 * its temporary folder, to a signed-in user; the name is taken without any folder part.
 */
public class DownloadServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		if (request.getSession().getAttribute("authBean") == null) {
			response.sendRedirect(request.getContextPath() + "/login.jsp");
			return;
		}
		Template template = (Template) WebApplicationContextUtils
				.getRequiredWebApplicationContext(getServletContext()).getBean("template");
		String name = new File(String.valueOf(request.getParameter("tempname"))).getName();
		File file = new File(template.getTempPath(), name);
		if (!file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		String type = getServletContext().getMimeType(name);
		response.setContentType(type == null ? "application/octet-stream" : type);
		response.setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
		response.setContentLength((int) file.length());
		InputStream in = new FileInputStream(file);
		try {
			OutputStream out = response.getOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
	}
}
