/*
 * Checks the block define and get managers against the application database. Defining a cms block
 * for a channel writes rows to T12_SE_FILE_DB, and the get manager turns those rows into index
 * paths under a temporary root. The channel key contains an apostrophe, which the stored SQL is
 * expected to carry doubled.
 */
package com.privevel.cms.common.lucene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.orm.ibatis.SqlMapClientFactoryBean;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.common.lucene.block.dto.DefineBlockForm;
import com.privevel.cms.common.lucene.block.dto.GetBlockForm;
import com.privevel.cms.common.lucene.block.define.DefineBlockManager;
import com.privevel.cms.common.lucene.block.get.GetBlockManager;

/**
 * Index blocks over the application's database: a channel's default blocks defined, then found as
 * index paths under a root (only the blocks whose folder exists), all of a block type or one child.
 */
public class BlockTest {

	/**
	 * Builds an SqlMapClient by hand from an H2 data source at the jdbc.url system property.
	 * afterPropertiesSet must run before getObject, because no Spring context calls it here.
	 */
	private SqlMapClient sqlMap() throws Exception {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL(System.getProperty("jdbc.url"));
		ds.setUser("sa");
		SqlMapClientFactoryBean factory = new SqlMapClientFactoryBean();
		factory.setConfigLocation(new ClassPathResource("sqlmap/SqlMapConfig.xml"));
		factory.setDataSource(ds);
		factory.afterPropertiesSet();
		return (SqlMapClient) factory.getObject();
	}

	@Test
	public void definesTheChannelBlocksAndFindsThoseWithAnIndex() throws Exception {
		SqlMapClient sqlMap = sqlMap();
		DefineBlockForm dbf = new DefineBlockForm();
		dbf.setCommon_block_type("cms");
		dbf.setCommon_sqlMapClient(sqlMap);
		dbf.setCms_programkey("blk'p");
		dbf.setCms_programname("库栏目");
		dbf.setIsAudit("1");
		DefineBlockManager.defineBlock(dbf);
		// The query text doubles the apostrophe itself, since the article block's id is blk'p_art.
		Map art = (Map) sqlMap.queryForList("getCommonListMap", "select * from T12_SE_FILE_DB where id = 'blk''p_art'").get(0);
		assertEquals("栏目【库栏目】文章索引块", art.get("DES"));
		assertTrue(String.valueOf(art.get("SQL")).contains("T1.PROGRAMAKEY = 'blk''p' AND T1.ARTICLEKEY = T2.ARTICLEKEY AND T1.FLAG = '1' AND T1.AUDITSTAT = '3'"));

		// Only the article block's folder is created, so getBlockList returns just that path, even
		// though the attachment block is also defined, as getBlockMap shows.
		File root = Files.createTempDirectory("blocks").toFile();
		new File(root, "cms/blk'p_art").mkdirs();
		GetBlockForm gbf = new GetBlockForm();
		gbf.setCommon_block_type("cms");
		gbf.setCommon_block_id("cms");
		gbf.setCommon_block_root_path(root.getPath());
		gbf.setCommon_sqlMapClient(sqlMap);
		assertEquals(Arrays.asList(root.getPath() + "/cms/blk'p_art"), GetBlockManager.getBlockList(gbf));
		assertEquals("栏目【库栏目】附件索引块", GetBlockManager.getBlockMap(gbf).get("cms/blk'p_att"));
		// Asking for one child by its id gives that child's path even though its folder was never
		// created.
		gbf.setCommon_block_id("cms/blk'p_att");
		List paths = Arrays.asList(GetBlockManager.getBlockArray(gbf));
		assertEquals(Arrays.asList(root.getPath() + "/cms/blk'p_att"), paths);
		// An unknown block id gives null rather than an empty list.
		gbf.setCommon_block_id("other");
		assertNull(GetBlockManager.getBlockList(gbf));
	}
}
