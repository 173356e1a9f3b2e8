/*
 * Reads a whole text file into content, using the form's charset, which the base class sets to GBK
 * when none is given.
 */
package com.privevel.cms.common.lucene.convert;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * TXT文件转换成document
 * 
 * 
 */
public class ConvertTxtFile2Document extends CovertFile2DocumentAbstract {

	public ConvertTxtFile2Document() {
	}

	protected void readFileContent() throws Exception {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(this.cff.getFile_path()), this.cff
							.getCharset()));
			String line;
			String temp = new String();
			// Every line is followed by a carriage return whatever terminator the file used, so
			// "a\nb" becomes "a\rb\r"; an empty file gives an empty string.
			while ((line = reader.readLine()) != null) {
				temp += line;
				temp += "\r";
			}
			this.content = temp;
		} catch (Exception e) {
			throw e;
		} finally {
			// The reader is closed even when reading throws.
			if (reader != null)
				reader.close();
		}
	}
}
