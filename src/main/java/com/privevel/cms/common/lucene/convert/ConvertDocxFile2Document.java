/*
 * Extracts the plain text of a .docx Word file with Apache POI into the inherited content field,
 * which the base class then returns or indexes.
 */
package com.privevel.cms.common.lucene.convert;

import org.apache.poi.POIXMLDocument;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;

public class ConvertDocxFile2Document extends CovertFile2DocumentAbstract {
    public ConvertDocxFile2Document() {
    }

    protected void readFileContent() throws Exception {
        try {
            OPCPackage pkg = POIXMLDocument.openPackage(this.cff.getFile_path());
            try {
                XWPFWordExtractor extractor = new XWPFWordExtractor(pkg);
                this.content = extractor.getText();
            } finally {
                // revert closes the package without writing changes back, and it runs even when
                // extraction throws.
                pkg.revert();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
