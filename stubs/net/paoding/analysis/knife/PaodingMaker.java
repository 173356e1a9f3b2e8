/*
 * A small stand-in for the Paoding Chinese analyzer, which Maven Central doesn't serve. It keeps
 * only what this project calls, and the tokenising is done by Lucene's own CJKAnalyzer.
 */
package net.paoding.analysis.knife;

/**
 * Builds the Paoding engine that the analyzers are made from.
 */
public class PaodingMaker {

	private PaodingMaker() {
	}

	/**
	 * Returns a new engine on each call; it needs no configuration file.
	 */
	public static Paoding make() {
		return new Paoding();
	}
}
