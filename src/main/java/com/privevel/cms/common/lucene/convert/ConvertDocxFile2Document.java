package com.privevel.cms.common.lucene.convert;

import org.apache.poi.POIXMLDocument;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;

public class ConvertDocxFile2Document extends CovertFile2DocumentAbstract {
    public ConvertDocxFile2Document() {
    }

    protected void readFileContent() throws Exception {
        try {
            // Opens the file at cff's path as an OOXML package and takes all document text as
            // content.
            XWPFWordExtractor extractor = new XWPFWordExtractor(POIXMLDocument.openPackage(this.cff.getFile_path()));
            this.content = extractor.getText();
        } catch (Exception e) {
            throw e;
        }
    }
}
