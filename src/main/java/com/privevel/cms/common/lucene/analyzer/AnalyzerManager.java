/*
 * Maps an analyzer type name to a Lucene Analyzer, matching the name without regard to letter
 * case.
 */
package com.privevel.cms.common.lucene.analyzer;

import net.paoding.analysis.analyzer.PaodingAnalyzer;
import net.paoding.analysis.knife.PaodingMaker;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.cjk.CJKAnalyzer;

public class AnalyzerManager {

	public static final String ANALYZER_TYPE_PAODING ="PAODING";
	public static final String ANALYZER_TYPE_CJK ="CJK";
	
	public AnalyzerManager() {
		super();
	}
	
	public static Analyzer getAnalyzer(String analyzer_type)
	throws Exception{
		Analyzer analyzer=null;
		Object obj=null;
		if(ANALYZER_TYPE_CJK.equalsIgnoreCase(analyzer_type)){
			obj=new CJKAnalyzer();
		}else if(ANALYZER_TYPE_PAODING.equalsIgnoreCase(analyzer_type)){
			obj=PaodingAnalyzer.writerMode(PaodingMaker.make());
		}else{
			// Any other name, including null, gets the same Paoding writer-mode analyzer as
			// PAODING, so this never returns null.
			obj=PaodingAnalyzer.writerMode(PaodingMaker.make());
		}
		analyzer=(Analyzer)obj;
		
		return analyzer;
	}
}
