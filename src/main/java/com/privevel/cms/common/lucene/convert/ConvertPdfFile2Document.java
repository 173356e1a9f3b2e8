/*
 * Fills the inherited content field with the text of a PDF that PDFBox loads from the file path in
 * the inherited cff.
 */
package com.privevel.cms.common.lucene.convert;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * PDF文件转换成document
 * 
 * 
 */
public class ConvertPdfFile2Document extends CovertFile2DocumentAbstract {

	public ConvertPdfFile2Document() {
	}

	protected void readFileContent() throws Exception {
		PDDocument document = null;
		try {
			// All pages' text, in page order, becomes content.
			document = PDDocument.load(new File(this.cff.getFile_path()));
			PDFTextStripper stripper = new PDFTextStripper();
			this.content = stripper.getText(document);
		} catch (Exception e) {
			throw e;
		} finally {
			// The loaded document is closed even when text extraction throws, and the failure
			// still reaches the caller.
			if (document != null)
				document.close();
		}
	}
}
