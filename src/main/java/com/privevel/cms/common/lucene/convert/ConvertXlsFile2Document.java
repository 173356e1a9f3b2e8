package com.privevel.cms.common.lucene.convert;

import java.io.FileInputStream;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * XLS文件（Excel 97-2003）转换成document
 * 
 * 
 */
public class ConvertXlsFile2Document extends CovertFile2DocumentAbstract {

	public ConvertXlsFile2Document() {
	}

	protected void readFileContent() throws Exception {
		FileInputStream in = null;
		ExcelExtractor extractor = null;
		try {
			in = new FileInputStream(this.cff.getFile_path());
			extractor = new ExcelExtractor(new POIFSFileSystem(in));
			// As for xlsx: formula cells give the formula text instead of its result, and sheet
			// names are left out of the content.
			extractor.setFormulasNotResults(true);
			extractor.setIncludeSheetNames(false);
			this.content = extractor.getText();
		} catch (Exception e) {
			throw e;
		} finally {
			if (extractor != null)
				extractor.close();
			if (in != null)
				in.close();
		}
	}
}
