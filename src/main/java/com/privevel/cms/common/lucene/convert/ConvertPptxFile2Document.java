/*
 * Extracts the slide text of a .pptx file with Apache POI's XSLF extractor into the inherited
 * content field.
 */
package com.privevel.cms.common.lucene.convert;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xslf.extractor.XSLFPowerPointExtractor;

/**
 * PPTX文件转换成document
 * 
 * 
 */
public class ConvertPptxFile2Document extends CovertFile2DocumentAbstract {

	public ConvertPptxFile2Document() {
	}

	/**
	 * Silences the deprecation warnings raised by the POI calls in this method.
	 */
	@SuppressWarnings("deprecation")
	protected void readFileContent() throws Exception {
		try {
			OPCPackage pkg = OPCPackage.open(this.cff.getFile_path());
			try {
				XSLFPowerPointExtractor extractor = new XSLFPowerPointExtractor(
						pkg);
				this.content = extractor.getText();
			} finally {
				// revert discards the package without saving and runs whether or not extraction
				// succeeded.
				pkg.revert();
			}
		} catch (Exception e) {
			throw e;
		}
	}
}
