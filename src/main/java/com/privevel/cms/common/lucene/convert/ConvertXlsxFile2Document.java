/*
 * Extracts the cell text of an .xlsx workbook with Apache POI into the inherited content field.
 */
package com.privevel.cms.common.lucene.convert;

import org.apache.poi.POIXMLDocument;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xssf.extractor.XSSFExcelExtractor;

public class ConvertXlsxFile2Document extends CovertFile2DocumentAbstract {
    public ConvertXlsxFile2Document() {
    }

    protected void readFileContent() throws Exception {
        OPCPackage pkg = null;
        try {
            pkg = POIXMLDocument.openPackage(this.cff.getFile_path());
            XSSFExcelExtractor extractor = new XSSFExcelExtractor(pkg);
            // Formula cells give their formula text rather than computed values, and sheet names
            // are left out of the text.
            extractor.setFormulasNotResults(true);
            extractor.setIncludeSheetNames(false);
            this.content = extractor.getText();
        } catch (Exception e) {
            throw e;
        } finally {
            // pkg stays null if opening fails, so revert runs only on an opened package and
            // discards it without saving.
            if (pkg != null) {
                pkg.revert();
            }
        }
    }
}
