/*
 * Chooses a converter from a file's extension and delegates to it, either to build a Lucene
 * Document or to return the extracted text. Each call creates a new converter, so no converter
 * state is shared between calls.
 */
package com.privevel.cms.common.lucene.convert;

import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;

import org.apache.lucene.document.Document;

public class ConvertFile2DocumentManager {

	public ConvertFile2DocumentManager() {

	}

	public static Document convert2Document(ConverFiletForm cff)
			throws Exception {
		Document doc = null;
		// A null path still yields the text converter, because the suffix lookup returns null and
		// falls through to the default.
		ConvertFile2Document cf2d = getConvertObject(cff.getFile_path());
		doc = cf2d.convert2Document(cff);
		return doc;
	}

	public static String convert2Text(ConverFiletForm cff) throws Exception {
		String text = null;
		ConvertFile2Document cf2d = getConvertObject(cff.getFile_path());
		text = cf2d.convert2Text(cff);
		return text;
	}

	/**
	 * Suffixes are compared ignoring case, so "Report.PDF" uses the PDF converter. An unknown,
	 * empty or null suffix falls back to the plain-text converter.
	 */
	private static ConvertFile2Document getConvertObject(String filePath) {
		ConvertFile2Document cf2d = null;
		String fileSuffix = getFileSuffix(filePath);
		if ("txt".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertTxtFile2Document();
		else if ("pdf".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertPdfFile2Document();
		else if ("xls".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertXlsFile2Document();
		else if ("xlsx".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertXlsxFile2Document();
		else if ("doc".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertDocFile2Document();
		else if ("docx".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertDocxFile2Document();
		else if ("ppt".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertPptFile2Document();
		else if ("pptx".equalsIgnoreCase(fileSuffix))
			cf2d = new ConvertPptxFile2Document();
		else
			cf2d = new ConvertTxtFile2Document();
		return cf2d;
	}

	/**
	 * Returns null for a null path, an empty string when there is no dot, and otherwise the
	 * trimmed text after the last dot: "a.tar.docx " gives "docx". A dot only in a directory, as
	 * in "dir.v1/file", yields "v1/file", which then falls back to text.
	 */
	private static String getFileSuffix(String filePath) {
		if (filePath == null)
			return null;
		if (filePath.indexOf(".") == -1)
			return "";
		else
			return filePath.substring(filePath.lastIndexOf(".") + 1).trim();
	}

}
