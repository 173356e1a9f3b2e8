package com.privevel.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_se_file_path;

/**
 * /download?tempname=: sends to a signed-in user a file that the template bean made
 * (Template.makeFileByTemplate) from its temporary folder (the name is taken without any folder
 * part), or a file under the path of an in-use file index path (a file hit's link).
 */
public class DownloadServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		if (request.getSession().getAttribute("authBean") == null) {
			response.sendRedirect(request.getContextPath() + "/login.jsp");
			return;
		}
		File file = getFile(request, WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext()));
		if (file == null || !file.isFile()) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		String name = file.getName();
		String type = getServletContext().getMimeType(name);
		response.setContentType(type == null ? "application/octet-stream" : type);
		response.setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"; filename*=UTF-8''"
				+ URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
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

	/** the file to send, or null */
	protected File getFile(HttpServletRequest request, WebApplicationContext context) throws IOException {
		Template template = (Template) context.getBean("template");
		String tempname = String.valueOf(request.getParameter("tempname"));
		File file = new File(template.getTempPath(), new File(tempname).getName());
		if (!file.isFile() && inFilePath(context, new File(tempname).getCanonicalFile())) {
			file = new File(tempname).getCanonicalFile();
		}
		return file;
	}

	/** whether the file lies under the path of an in-use (flag 1) file index path of T12_SE_FILE_PATH */
	private boolean inFilePath(WebApplicationContext context, File file) throws IOException {
		T12_se_file_path inUse = new T12_se_file_path();
		inUse.setFlag("1");
		List paths;
		try {
			paths = ((SqlMapClient) context.getBean("sqlMap")).queryForList("getT12_se_file_pathList", inUse);
		} catch (SQLException e) {
			throw new IOException(e);
		}
		for (int i = 0; i < paths.size(); i++) {
			String path = ((T12_se_file_path) paths.get(i)).getPath();
			if (path != null && path.trim().length() > 0) {
				String root = new File(path).getCanonicalPath();
				String filePath = file.getPath();
				if (filePath.equals(root) || filePath.startsWith(root.endsWith(File.separator) ? root : root + File.separator)) {
					return true;
				}
			}
		}
		return false;
	}
}
