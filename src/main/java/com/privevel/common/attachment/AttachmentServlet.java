/*
 * Reuses the sign-in check and streaming of DownloadServlet but finds the file by attachment key:
 * getFile loads the T01_ATTACHMENT row and returns the file at its stored path.
 */
package com.privevel.common.attachment;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.WebApplicationContext;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.DownloadServlet;
import com.privevel.common.attachment.dao.T01_attachmentDAO;
import com.privevel.common.attachment.dto.T01_attachment;

/**
 * /cmp/attachment/t01_attachment_disp.do?attachkey=: sends to a signed-in user the stored file of
 * an attachment (its path tpath).
 */
public class AttachmentServlet extends DownloadServlet {

	protected File getFile(HttpServletRequest request, WebApplicationContext context) throws IOException {
		T01_attachment t01_attachment;
		try {
			t01_attachment = ((T01_attachmentDAO) context.getBean("t01_attachmentDAO")).getT01_attachmentDisp(
					(SqlMapClient) context.getBean("sqlMap"), String.valueOf(request.getParameter("attachkey")));
		} catch (SQLException e) {
			throw new IOException(e);
		}
		// The DAO returns an empty attachment for an unknown key, so its "" tpath ends here as
		// null, which the parent turns into a 404.
		if (t01_attachment.getTpath() == null || t01_attachment.getTpath().length() == 0) {
			return null;
		}
		return new File(t01_attachment.getTpath());
	}
}
