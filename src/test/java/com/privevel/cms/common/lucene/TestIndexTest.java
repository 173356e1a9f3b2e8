/*
 * Runs TestIndex end to end in two child JVMs inside a temporary folder. CreateIndex builds an
 * index from a GBK text file, the test moves the index folder to the place TestIndex.main
 * searches, and the test then checks the hit that main prints.
 */
package com.privevel.cms.common.lucene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * TestIndex as the README runs it: in a working folder, createIndex indexes the folder named
 * c:\hbq\txt\db2batch.txt into c:\hbq\index\txt; moved to c:\hbq\cms\, main searches it and prints the hit.
 */
public class TestIndexTest {

	/**
	 * Gives createIndex its own main so that run can start it as a separate process.
	 */
	public static class CreateIndex {
		public static void main(String[] args) throws Exception {
			TestIndex.createIndex();
		}
	}

	private String run(File dir, Class main) throws Exception {
		// A child JVM is used because the relative folder names resolve against the working
		// directory, which only a new process can set; the UTF-8 flags make its output match the
		// decoding below.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dfile.encoding=UTF-8", "-Dsun.stdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
				main.getName()).directory(dir).redirectErrorStream(true).start();
		// Reading all output before waitFor keeps the child from blocking on a full pipe; a
		// nonzero exit fails the test with that output as the message.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	@Test
	public void mainPrintsTheHitOfTheIndexThatCreateIndexMade() throws Exception {
		File dir = Files.createTempDirectory("testindex").toFile();
		File data = new File(dir, "c:\\hbq\\txt\\db2batch.txt");
		data.mkdirs();
		Files.write(new File(data, "report.txt").toPath(), "张小明的年度报告".getBytes("GBK"));
		run(dir, CreateIndex.class);
		// The index folder must sit at the search location before main runs, so the rename has to
		// succeed.
		assertTrue(new File(dir, "c:\\hbq\\index\\txt").renameTo(new File(dir, "c:\\hbq\\cms\\")));
		String out = run(dir, TestIndex.class);
		assertTrue(out, out.contains("length:1"));
		assertTrue(out, out.contains("c:\\hbq\\txt\\db2batch.txt/report.txt;uid:"));
		assertTrue(out, out.contains("content:<font color='red'>张小明</font>的年度报告"));
	}
}
