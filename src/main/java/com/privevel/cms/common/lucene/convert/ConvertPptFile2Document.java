/*
 * Fills the inherited content field with the text of a PowerPoint 97-2003 file that POI's
 * PowerPointExtractor opens straight from the path in cff.
 */
package com.privevel.cms.common.lucene.convert;

import org.apache.poi.hslf.extractor.PowerPointExtractor;

/**
 * PPT文件（PowerPoint 97-2003）转换成document
 * 
 * 
 */
public class ConvertPptFile2Document extends CovertFile2DocumentAbstract {

	public ConvertPptFile2Document() {
	}

	protected void readFileContent() throws Exception {
		PowerPointExtractor extractor = null;
		try {
			// All slide text becomes content.
			extractor = new PowerPointExtractor(this.cff.getFile_path());
			this.content = extractor.getText();
		} catch (Exception e) {
			throw e;
		} finally {
			// Closing in finally releases the file even when getText throws.
			if (extractor != null)
				extractor.close();
		}
	}
}
