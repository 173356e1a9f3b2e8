/*
 * Template shared by the file converters. Each public method stores the form and fills in a
 * default charset. It then has the subclass fill content through readFileContent, and either
 * returns that text or wraps it in a Lucene Document. The form, text and Document are instance
 * fields, and ConvertFile2DocumentManager creates a new converter per call.
 */
package com.privevel.cms.common.lucene.convert;

import com.privevel.cms.common.lucene.convert.dto.ConverFiletForm;
import com.privevel.common.LogUtils;
import com.privevel.common.util.StringUtils;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;

public abstract class CovertFile2DocumentAbstract implements ConvertFile2Document {
    protected static Logger logger = LogUtils.getLogger(CovertFile2DocumentAbstract.class.getName());
    protected ConverFiletForm cff = null;
    protected String content = null;
    protected Document doc = null;

    /**
     * A null or blank charset is replaced by GBK on the caller's form object itself, so the change
     * stays visible to the caller after the call.
     */
    protected void initParameter(ConverFiletForm cff) {
        this.cff = cff;
        if (cff.getCharset() == null || cff.getCharset().trim().equals("")) {
            this.cff.setCharset("GBK");
        }

    }

    public Document convert2Document(ConverFiletForm cff) throws Exception {
        this.initParameter(cff);
        this.readFileContent();
        this.setDocument();
        return this.doc;
    }

    public String convert2Text(ConverFiletForm cff) throws Exception {
        this.initParameter(cff);
        this.readFileContent();
        return this.content;
    }

    protected abstract void readFileContent() throws Exception;

    /**
     * title and path both hold the file path. title is stored but not indexed, while path, content
     * and uid are stored and tokenized. uid is the path passed through StringUtils.handleFilePath.
     */
    private void setDocument() {
        // Created only once per instance, so a second convert2Document call on the same object
        // appends fields to the same Document.
        if (this.doc == null) {
            this.doc = new Document();
        }

        logger.debug("title:" + this.cff.getFile_path() + ";path" + this.cff.getFile_path() + ";uid:" + StringUtils.handleFilePath(this.cff.getFile_path()));
        logger.debug("content:" + this.content);
        this.doc.add(new Field("title", this.cff.getFile_path(), Field.Store.YES, Field.Index.NO));
        this.doc.add(new Field("path", this.cff.getFile_path(), Field.Store.YES, Field.Index.TOKENIZED));
        this.doc.add(new Field("content", this.content, Field.Store.YES, Field.Index.TOKENIZED));
        this.doc.add(new Field("uid", StringUtils.handleFilePath(this.cff.getFile_path()), Field.Store.YES, Field.Index.TOKENIZED));
    }
}
