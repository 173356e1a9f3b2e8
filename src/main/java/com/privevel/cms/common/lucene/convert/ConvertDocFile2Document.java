/*
 * Fills the inherited content field with all text of a Word 97-2003 file, which POI's
 * WordExtractor reads from the path in the inherited cff.
 */
package com.privevel.cms.common.lucene.convert;

import java.io.FileInputStream;

import org.apache.poi.hwpf.extractor.WordExtractor;

/**
 * DOC文件（Word 97-2003）转换成document
 * 
 * 
 */
public class ConvertDocFile2Document extends CovertFile2DocumentAbstract {

	public ConvertDocFile2Document() {
	}

	protected void readFileContent() throws Exception {
		FileInputStream in = null;
		WordExtractor extractor = null;
		try {
			// All document text becomes content.
			in = new FileInputStream(this.cff.getFile_path());
			extractor = new WordExtractor(in);
			this.content = extractor.getText();
		} catch (Exception e) {
			throw e;
		} finally {
			// The extractor closes before the stream it reads, and both close even when reading
			// fails.
			if (extractor != null)
				extractor.close();
			if (in != null)
				in.close();
		}
	}
}
