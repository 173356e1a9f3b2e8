package com.privevel.cms;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/**
 * Drives the started web application over HTTP as a browser would (session cookie, form posts),
 * signed in through the sign-in stand-in, and reads rows from its database.
 */
public abstract class WebTestSupport {

	protected static final String BASE = System.getProperty("base.url", "http://localhost:8080/awp");

	/** the status and body of the last response; redirects are followed */
	protected int status;

	@Before
	public void signIn() throws Exception {
		CookieHandler.setDefault(new CookieManager());
		post("/login", "username", "admin");
	}

	protected String get(String path) throws Exception {
		return send(path, null, null);
	}

	/** name, value, name, value ... ; a name may repeat */
	protected String post(String path, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		return send(path, body.toString(), "application/x-www-form-urlencoded");
	}

	/** a multipart post: files three by three (field, file name, content), then fields as for post */
	protected String postFiles(String path, String[] files, String... fields) throws Exception {
		String boundary = "b" + System.nanoTime();
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			body.append("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n");
		}
		for (int i = 0; i < files.length; i += 3) {
			body.append("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + files[i] + "\"; filename=\"" + files[i + 1]
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n" + files[i + 2] + "\r\n");
		}
		return send(path, body + "--" + boundary + "--\r\n", "multipart/form-data; boundary=" + boundary);
	}

	/**
	 * a channel added through the channel page and its content table made through the content-table
	 * page from the default columns and the given ones ("$$name$..." each); returns the channel's key
	 */
	protected String channelWithTable(String name, String columns) throws Exception {
		String cp = "/cms/programasetting/";
		post(cp + "t12_programa_add_do.do", "programaname", name, "categorykey", "C1", "applytype", "2", "releasetype", "2",
				"showtype", "1", "isshowmoudle", "1", "flag", "1", "dispseq", "100");
		String k = value("select programakey from T12_PROGRAMA where programaname = ?", name);
		String cols = get(cp + "t12_programa_table_add.do?programakey=" + k).replaceAll("(?s).*<textarea name=\"columnListStr\"[^>]*>(.*?)</textarea>.*", "$1");
		post(cp + "t12_programa_table_add_do.do", "programakey", k, "tablecode", "T12_A_" + k, "tablename", name + "表",
				"columnListStr", cols + columns.replace("#key#", k));
		return k;
	}

	/** opens a link of a page (an absolute URL, or a path from the server's root) */
	protected String follow(String href) throws Exception {
		return get(new URL(new URL(BASE), href.replace("&amp;", "&")).toString());
	}

	private String send(String path, String body, String type) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(path.startsWith("http") ? path : BASE + path).openConnection();
		if (body != null) {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", type);
			conn.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		status = conn.getResponseCode();
		InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		}
		return out.toString("UTF-8");
	}

	/** the rows of a query, each row its columns as strings */
	protected List<List<String>> rows(String sql, Object... args) throws Exception {
		Connection conn = DriverManager.getConnection(System.getProperty("jdbc.url"), "sa", "");
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ResultSet rs = ps.executeQuery();
			List<List<String>> rows = new ArrayList<List<String>>();
			while (rs.next()) {
				List<String> row = new ArrayList<String>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.add(rs.getString(i));
				}
				rows.add(row);
			}
			return rows;
		} finally {
			conn.close();
		}
	}

	/** runs one statement of the database (rows, tables) with its ? values */
	protected static void exec(String sql, Object... args) throws Exception {
		Connection conn = DriverManager.getConnection(System.getProperty("jdbc.url"), "sa", "");
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ps.executeUpdate();
		} finally {
			conn.close();
		}
	}

	/** the first column of the first row, or null */
	protected String value(String sql, Object... args) throws Exception {
		List<List<String>> rows = rows(sql, args);
		return rows.isEmpty() ? null : rows.get(0).get(0);
	}
}
