/*
 * Exercises the category-type pages under PATH and checks T12_CATEGORY together with the per-level
 * code rules kept in T12_ARTICLE_CODERULE. add posts a full form whose codecategorykey, digit and
 * separator fields repeat, so they arrive as parallel arrays with one triple per rule. rules reads
 * the stored rules back in level order, and the tests compare them with nested lists in which null
 * stands for an empty separator. The later tests cover refusals (a taken code or name, a bad
 * level, a type used by articles), the quote branch, and the category list on the channel power
 * page, which must reflect each add, modify and delete.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 类别: the menu, list with a search, add with code rules, view, modify, delete; a taken code or name,
 * a type still used by category articles, and the quote branch.
 */
public class CategoryTest extends WebTestSupport {

	private static final String PATH = "/cms/knowledgemanager/t12_category_";

	/** a category with own code rules: level 1 writes two rules (prefix A, 2 digits; separator -, prefix B, 3 digits) */
	private String add(String type, String name) throws Exception {
		return post(PATH + "add_do.do", "categorytype", type, "categorytypename", name, "level", "1", "isquote", "0",
				"quotetype", "t00_organ_tree", "flag", "1", "dispseq", "3", "desc", "说明",
				"codecategorykey", "1", "digit", "2", "separator", "1", "codecategorykey", "2", "digit", "3 ",
				"separator", "", "codecategorykey", "", "digit", "");
	}

	private List<List<String>> rules(String type) throws Exception {
		// Ordering by level makes index 0 the level-1 rule, which the positional equality checks
		// depend on.
		return rows("select level, codecategorykey, codedigit, separator from T12_ARTICLE_CODERULE where categorytype = ? order by level", type);
	}

	@Test
	public void listSearchesByName() throws Exception {
		add("L1", "法规类");
		add("L2", "案例类");
		String page = post(PATH + "list.do", "newsearchflag", "1", "type", "search", "categorytypename", "法规");
		assertTrue(page, page.contains(">法规类<"));
		assertFalse(page.contains("案例类"));
		page = get(PATH + "list.do?newsearchflag=1");
		// A plain list with only newsearchflag shows both types, each with the status label for
		// flag 1.
		assertTrue(page, page.contains(">法规类<") && page.contains(">案例类<") && page.contains(">正常<"));
	}

	@Test
	public void addPageOffersTheChoicesAndAddSavesTheCodeRules() throws Exception {
		String page = get(PATH + "add.do");
		// The add form is expected to offer the quote choice, rule inputs and the ZS option, with
		// no delete control.
		assertTrue(page, page.contains(">机构<") && page.contains("name='codecategorykey'") && page.contains(">ZS<"));
		assertFalse(page.contains(">删除<"));
		add("A1", "制度类");
		assertEquals(Arrays.asList("制度类", "1", "admin", null),
				rows("select categorytypename, level, creator, quotetype from T12_CATEGORY where categorytype = 'A1'").get(0));
		assertEquals(Arrays.asList(Arrays.asList("1", "1", "2", null), Arrays.asList("2", "2", "3", "1")), rules("A1"));
	}

	@Test
	public void addingATakenCodeOrNameFails() throws Exception {
		add("D1", "重复类");
		// Reusing the code D1 is refused. Reusing the name is refused next, and the form comes
		// back holding the entered code D2. The count of 1 shows that neither attempt saved a row.
		String page = add("D1", "别的名称");
		assertTrue(page, page.contains("相同的类别编码已经存在"));
		page = add("D2", "重复类");
		assertTrue(page, page.contains("相同的类别名称已经存在") && page.contains("value=\"D2\""));
		assertEquals("1", value("select count(*) from T12_CATEGORY where categorytype like 'D%'"));
	}

	@Test
	public void viewsACategoryWithItsRules() throws Exception {
		add("V1", "查看类");
		String page = get(PATH + "disp.do?categorytype=V1");
		// The description is shown, and isquote 0 is shown as the "no" label.
		assertTrue(page, page.contains("查看类") && page.contains("说明") && page.contains(">否<"));
		// The level-2 rule renders as level, separator, prefix and digits, with the stored keys
		// shown by their labels.
		assertTrue(page, page.contains("<td>2</td><td>-</td><td>B</td><td>3</td>"));
	}

	@Test
	public void modifiesACategoryAndReplacesItsRules() throws Exception {
		add("M1", "修改前");
		String page = get(PATH + "modify.do?selectCategoryKeys=M1");
		assertTrue(page, page.contains("value=\"修改前\"") && page.contains("name=\"old_typename\""));
		post(PATH + "modify_do.do", "old_type", "M1", "old_typename", "修改前", "categorytype", "M2",
				"categorytypename", "修改后", "level", "0", "isquote", "0", "flag", "1", "dispseq", "1",
				"codecategorykey", "3", "digit", "4");
		assertEquals(Arrays.asList("修改后", "0", "admin"),
				rows("select categorytypename, level, modifier from T12_CATEGORY where categorytype = 'M2'").get(0));
		assertEquals(Arrays.asList(Arrays.asList("1", "3", "4", null)), rules("M2"));
		assertNull(value("select categorytype from T12_CATEGORY where categorytype = 'M1'"));
	}

	@Test
	public void aCategoryWhoseRulesFailIsNeitherAddedNorChanged() throws Exception {
		// A non-numeric level saves nothing, not even the category row without its rules.
		post(PATH + "add_do.do", "categorytype", "F1", "categorytypename", "失败类", "level", "一", "isquote", "0");
		assertNull(value("select categorytype from T12_CATEGORY where categorytype = 'F1'"));
		add("F1", "失败类");
		assertEquals("失败类", value("select categorytypename from T12_CATEGORY where categorytype = 'F1'"));
		post(PATH + "modify_do.do", "old_type", "F1", "old_typename", "失败类", "categorytype", "F1",
				"categorytypename", "改名类", "level", "3", "isquote", "0", "codecategorykey", "1", "digit", "2");
		assertEquals("失败类", value("select categorytypename from T12_CATEGORY where categorytype = 'F1'"));
	}

	@Test
	public void modifyingToATakenCodeOrNameFails() throws Exception {
		add("T1", "占用一");
		add("T2", "占用二");
		String page = post(PATH + "modify_do.do", "old_type", "T2", "old_typename", "占用二", "categorytype", "T1",
				"categorytypename", "占用二", "level", "", "isquote", "0");
		assertTrue(page, page.contains("相同的类别编码已经存在"));
		// Keeping T2's own code while taking T1's name is refused by the name check.
		page = post(PATH + "modify_do.do", "old_type", "T2", "old_typename", "占用二", "categorytype", "T2",
				"categorytypename", "占用一", "level", "", "isquote", "0");
		assertTrue(page, page.contains("相同的类别名称已经存在"));
		assertEquals("占用二", value("select categorytypename from T12_CATEGORY where categorytype = 'T2'"));
	}

	@Test
	public void deletesTheCheckedCategoriesWithTheirRules() throws Exception {
		add("X1", "删除一");
		add("X2", "删除二");
		add("X3", "保留");
		post(PATH + "delete_do.do", "selectCategoryKeys", "X1", "selectCategoryKeys", "X2");
		// listagg joins the remaining X codes in order, so "X3" means exactly X1 and X2 were
		// removed. The next assertion shows their rules went with them.
		assertEquals("X3", value("select listagg(categorytype, ',') within group (order by categorytype) from T12_CATEGORY where categorytype like 'X%'"));
		assertEquals("0", value("select count(*) from T12_ARTICLE_CODERULE where categorytype in ('X1', 'X2')"));
	}

	@Test
	public void aTypeWithCategoryArticlesIsNotDeleted() throws Exception {
		add("U1", "已使用");
		add("U2", "未使用");
		// A T12_CA_ARTICLE row that references type U1 is what blocks its delete.
		exec("insert into T12_CA_ARTICLE (categorytype, categorykey, categoryname, upcategorykey, level) values ('U1', 'A01', '一级', 'U1', '1')");
		// U2 is listed first, yet both rows and U2's two rules survive. The whole batch is checked
		// before anything is deleted.
		String page = post(PATH + "delete_do.do", "selectCategoryKeys", "U2", "selectCategoryKeys", "U1");
		assertTrue(page, page.contains("类型U1已被类别引用"));
		assertEquals("2", value("select count(*) from T12_CATEGORY where categorytype in ('U1', 'U2')"));
		assertEquals("2", value("select count(*) from T12_ARTICLE_CODERULE where categorytype = 'U2'"));
	}

	@Test
	public void aQuotingCategoryKeepsItsQuoteTypeAndHasNoRules() throws Exception {
		// Rule fields are posted with isquote 1, but no rules are stored, while the quote type is
		// kept and shown by its label.
		post(PATH + "add_do.do", "categorytype", "Q1", "categorytypename", "引用机构", "level", "1", "isquote", "1",
				"quotetype", "t00_organ_tree", "flag", "1", "codecategorykey", "1", "digit", "2",
				"separator", "1", "codecategorykey", "2", "digit", "3");
		assertEquals("t00_organ_tree", value("select quotetype from T12_CATEGORY where categorytype = 'Q1'"));
		assertTrue(rules("Q1").isEmpty());
		String page = get(PATH + "disp.do?categorytype=Q1");
		assertTrue(page, page.contains("<td>机构</td>") && page.contains(">是<"));
	}

	@Test
	public void addAndModifyRefreshTheCategoryCache() throws Exception {
		String power = "/cms/programasetting/t12_programa_busi_power.do?programakey=none";
		get(power);
		add("C1", "缓存前");
		assertTrue(get(power).contains(">缓存前<"));
		post(PATH + "modify_do.do", "old_type", "C1", "old_typename", "缓存前", "categorytype", "C1",
				"categorytypename", "缓存后", "level", "", "isquote", "0");
		String page = get(power);
		// The old name must be absent, not just the new one present.
		assertTrue(page, page.contains(">缓存后<") && !page.contains("缓存前"));
	}

	@Test
	public void deleteRefreshesTheCategoryCache() throws Exception {
		String power = "/cms/programasetting/t12_programa_busi_power.do?programakey=none";
		add("C2", "删后不见");
		assertTrue(get(power).contains(">删后不见<"));
		post(PATH + "delete_do.do", "selectCategoryKeys", "C2");
		assertFalse(get(power).contains("删后不见"));
	}

	@Test
	public void modifyOffersTheRulesOfTheLevelsAdded() throws Exception {
		post(PATH + "add_do.do", "categorytype", "R1", "categorytypename", "加层", "level", "0", "isquote", "0", "flag", "1",
				"codecategorykey", "1", "digit", "2");
		String page = get(PATH + "modify.do?selectCategoryKeys=R1");
		// Splitting on the input name and subtracting one counts its occurrences. A category with
		// one stored rule is expected to offer three digit inputs.
		assertEquals(page, 3, page.split("name=\"digit\"").length - 1);
		post(PATH + "modify_do.do", "old_type", "R1", "old_typename", "加层", "categorytype", "R1", "categorytypename", "加层",
				"level", "1", "isquote", "0", "flag", "1", "codecategorykey", "1", "digit", "2",
				"separator", "1", "codecategorykey", "2", "digit", "3", "separator", "", "codecategorykey", "", "digit", "");
		assertEquals(Arrays.asList(Arrays.asList("1", "1", "2", null), Arrays.asList("2", "2", "3", "1")), rules("R1"));
	}
}
