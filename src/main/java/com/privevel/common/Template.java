/*
 * Fills a FreeMarker template from the classpath folder templatePath with a name-to-object map and
 * writes the result, UTF-8 encoded, as a new uniquely named file in tempPath, returning only that
 * file name. Both paths come in through setters and need to be set before makeFileByTemplate runs.
 */
package com.privevel.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

import freemarker.template.Configuration;

/**
 * 模板（bean template）：用对象填写类路径上模板目录 templatePath（如 /templates）下的 FreeMarker 模板（UTF-8），
 * 生成的文件放在临时目录 tempPath 下，供 /download?tempname= 下载。
 */
public class Template {

	private static final String ENCODING = "UTF-8";

	/** 模板文件所在的类路径目录 */
	private String templatePath = "";

	/** 生成的文件所在的临时目录 */
	private String tempPath = "";

	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}

	public String getTempPath() {
		return tempPath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	/**
	 * 用 beans（名称-对象）填写模板 templateFileName，写成临时目录下的新文件，返回其文件名：
	 * targetFileName 的主名加唯一的编号，扩展名不变，如 reportExport.doc 生成 reportExport_123.doc
	 */
	public String makeFileByTemplate(String templateFileName, Map beans, String targetFileName) throws Exception {
		Configuration cfg = new Configuration(Configuration.VERSION_2_3_28);
		cfg.setClassForTemplateLoading(Template.class, templatePath);
		cfg.setDefaultEncoding(ENCODING);
		File dir = new File(tempPath);
		dir.mkdirs();
		int dot = targetFileName.lastIndexOf('.');
		String prefix = (dot < 0 ? targetFileName : targetFileName.substring(0, dot)) + "_";
		// File.createTempFile rejects prefixes shorter than three characters, so "a.doc" gives
		// prefix "a_", padded to "a__", and ".doc" gives "___".
		while (prefix.length() < 3) {
			prefix += "_";
		}
		File target = File.createTempFile(prefix, dot < 0 ? "" : targetFileName.substring(dot), dir);
		Writer out = new OutputStreamWriter(new FileOutputStream(target), ENCODING);
		try {
			// The writer is closed even when processing fails, but the partly written file stays
			// in tempPath.
			cfg.getTemplate(templateFileName).process(beans, out);
		} finally {
			out.close();
		}
		return target.getName();
	}
}
