/*
 * A small stand-in for the Paoding Chinese analyzer, which Maven Central doesn't serve. It keeps
 * only what this project calls, and the tokenising is done by Lucene's own CJKAnalyzer.
 */
package net.paoding.analysis.analyzer;

import net.paoding.analysis.knife.Paoding;

import org.apache.lucene.analysis.cjk.CJKAnalyzer;

/**
 * A Lucene analyzer for Chinese text. Tokens come from CJKAnalyzer: runs of CJK characters are
 * split into overlapping two-character tokens, runs of letters and digits become single
 * lower-cased tokens, and English stop words are dropped. The same analyzer serves indexing and
 * query parsing, so both sides split text the same way.
 */
public class PaodingAnalyzer extends CJKAnalyzer {

	private PaodingAnalyzer() {
		super();
	}

	/**
	 * The analyzer used when writing an index (and, in this project, when parsing queries).
	 */
	public static PaodingAnalyzer writerMode(Paoding paoding) {
		return new PaodingAnalyzer();
	}
}
