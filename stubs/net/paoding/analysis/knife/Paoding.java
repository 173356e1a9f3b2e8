/*
 * A small stand-in for the Paoding Chinese analyzer, which Maven Central doesn't serve. It keeps
 * only what this project calls, and the tokenising is done by Lucene's own CJKAnalyzer.
 */
package net.paoding.analysis.knife;

/**
 * The analysis engine handed to PaodingAnalyzer.writerMode. In this stand-in it carries no
 * dictionaries or settings, because the tokenising is left to Lucene's CJKAnalyzer.
 */
public class Paoding {

	Paoding() {
	}
}
