/*
 * Tests the questionnaire jobs under Q: list and search, add, modify, state changes, subjects and
 * their choices, transfer and copy, the published instance and its export, downloads and the
 * answer sheet. Questionnaires and subjects are built through the QuestionnaireSupport helpers,
 * which post to the same jobs. Checks read both the returned HTML and the T12_QUESTIONNAIRE,
 * T12_QUESTIONS_SUBJECT, T12_QUESTIONS_CHOICE and answer tables. A subject's solution column holds
 * the right choice keys joined by "|", or the blank answers.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 问卷 (T12_questionnaireAction): the questionnaires, their subjects and choices, the instance view and its
 * export, the answer sheet.
 */
public class QuestionnaireTest extends QuestionnaireSupport {

	@Test
	public void listSearchesByTitleAndType() throws Exception {
		questionnaire("清单甲考试", "1");
		questionnaire("清单乙调查", "2");
		// The title filter matches on a part of the title ("清单"), and questiontype 2 narrows the
		// list to surveys.
		String page = post(Q + "t12_questionnaire_list.do", "newsearchflag", "1", "title", "清单", "questiontype", "2");
		assertEquals(200, status);
		assertTrue(page, page.contains("清单乙调查"));
		assertTrue(page.contains("调查"));
		assertFalse(page.contains("清单甲考试"));
	}

	@Test
	public void theListsSortOnlyByAnOfferedColumnAndDirection() throws Exception {
		// The questionnaire is published with no subjects, and user1 opens the sheet once, so each
		// of the three lists has a row titled 排序问卷.
		String p = publish(questionnaire("排序问卷", "1"), "1", "排序问卷发布", "user1", "admin");
		signInAs("user1");
		answerSheet(p);
		signInAs("admin");
		// This sort expression would raise a division-by-zero error if it reached the SQL. Every
		// list must still render, which shows that only the columns and directions it offers are
		// applied.
		String bad = "(select count(*) from T00_USER)/0";
		// Each entry pairs a list job with a sort column that job offers. The second request
		// passes the allowed column but appends the expression to the direction.
		String[][] lists = { { "t12_questionnaire_list.do", "TITLE" }, { "t12_publish_questionnaire_list1.do", "A.TITLE" }, { "t12_answer_questionnaire_list.do", "B.TITLE" } };
		for (String[] l : lists) {
			// Both title and publishTitle are sent, so that each job finds the filter field it
			// reads.
			String page = post(Q + l[0], "newsearchflag", "1", "title", "排序问卷", "publishTitle", "排序问卷", "sort", bad, "sort_type", "asc");
			assertTrue(l[0] + page, page.contains(">排序问卷"));
			page = post(Q + l[0], "newsearchflag", "1", "title", "排序问卷", "publishTitle", "排序问卷", "sort", l[1], "sort_type", "desc, " + bad);
			assertTrue(l[0] + page, page.contains(">排序问卷"));
		}
	}

	@Test
	public void addPageOffersTheTypesAndTheDoGoesOnToTheSubjects() throws Exception {
		assertTrue(get(Q + "t12_questionnaire_add.do").contains(">考试<"));
		String page = post(Q + "t12_questionnaire_add_do.do", "title", "新增问卷", "questiontype", "1");
		// After adding, the job goes on to the subject page of the new questionnaire.
		assertTrue(page, page.contains("试题：新增问卷"));
		assertTrue(page.contains("单选题"));
		// A new questionnaire records the signed-in creator, flag 1 and a total score of 0.
		assertEquals("admin|1|0", value("select creator || '|' || flag || '|' || totalscore from T12_QUESTIONNAIRE where title = '新增问卷'"));
	}

	@Test
	public void modifiesAQuestionnaire() throws Exception {
		String k = questionnaire("修改前问卷", "1");
		textSubject(k, "4", "谈谈体会", "10", "");
		String page = get(Q + "t12_questionnaire_modify.do?questionkey=" + k);
		assertTrue(page, page.contains("value=\"修改前问卷\"") && page.contains("谈谈体会"));
		post(Q + "t12_questionnaire_modify_do.do", "questionkey", k, "title", "修改后问卷", "questiontype", "2");
		assertEquals("修改后问卷|2|admin", value("select title || '|' || questiontype || '|' || modifier from T12_QUESTIONNAIRE where questionkey = ?", k));
	}

	@Test
	public void changesTheStateOfTheCheckedOnes() throws Exception {
		String a = questionnaire("状态问卷甲", "1");
		String b = questionnaire("状态问卷乙", "1");
		// Only the checked questionnaire gets flag 2, and the list then leaves it out.
		post(Q + "t12_questionnaire_state_do.do", "selectedQuestionkey", a, "flag", "2");
		assertEquals("2", value("select flag from T12_QUESTIONNAIRE where questionkey = ?", a));
		assertEquals("1", value("select flag from T12_QUESTIONNAIRE where questionkey = ?", b));
		String page = post(Q + "t12_questionnaire_list.do", "newsearchflag", "1", "title", "状态问卷");
		assertFalse(page, page.contains("状态问卷甲"));
		assertTrue(page.contains("状态问卷乙"));
	}

	@Test
	public void viewsAQuestionnaireWithItsSubjects() throws Exception {
		String k = questionnaire("查看问卷", "1");
		choiceSubject(k, "1", "一加一", "5", "*二", "三");
		String page = get(Q + "t12_questionnaire_disp.do?questionkey=" + k);
		assertTrue(page, page.contains("查看问卷") && page.contains("一加一") && page.contains("单选题") && page.contains("三"));
	}

	@Test
	public void addsChoiceSubjectsWithTheirSolutionsAndTotals() throws Exception {
		String k = questionnaire("选择题问卷", "1");
		assertTrue(get(Q + "t12_test_question_add.do?subjecttype=2&questionkey=" + k).contains("name=\"choice_content\""));
		String single = choiceSubject(k, "1", "首都", "4", "上海", "*北京");
		String multi = choiceSubject(k, "2", "直辖市", "6", "*天津", "杭州", "*重庆");
		// A single-choice solution is the key of the right choice, here 北京.
		assertEquals(choicekey(single, "北京"), value("select solution from T12_QUESTIONS_SUBJECT where subjectkey = ?", single));
		// A multiple-choice solution joins the right keys with "|" in the order they were posted
		// (天津, then 重庆), and the total score is 4 + 6 = 10.
		assertEquals(choicekey(multi, "天津") + "|" + choicekey(multi, "重庆"),
				value("select solution from T12_QUESTIONS_SUBJECT where subjectkey = ?", multi));
		assertEquals("10", value("select totalscore from T12_QUESTIONNAIRE where questionkey = ?", k));
		String page = get(Q + "t12_test_question.do?questionkey=" + k);
		assertTrue(page, page.contains("首都") && page.contains("重庆") && page.contains("多选题"));
	}

	@Test
	public void aBlankSubjectGetsAZeroForEachBlankWithoutAnAnswer() throws Exception {
		String k = questionnaire("填空题问卷", "1");
		String s = textSubject(k, "3", "___省___市___区", "6", "江苏");
		// The content has three ___ blanks but only one answer, 江苏, was given, so the solution
		// stores "江苏|0|0": each blank without an answer gets 0.
		assertEquals("江苏|0|0", value("select solution from T12_QUESTIONS_SUBJECT where subjectkey = ?", s));
	}

	@Test
	public void modifiesASubjectAndItsChoices() throws Exception {
		String k = questionnaire("改题问卷", "1");
		String s = choiceSubject(k, "1", "最大的数", "5", "*一", "九", "七");
		String nine = choicekey(s, "九");
		String page = get(Q + "t12_test_question_modify.do?subjecttype=1&subjectkey=" + s);
		assertTrue(page, page.contains("最大的数") && page.contains("value=\"九\""));
		// delChoiceKey drops 七; 一 and 九 keep their existing keys through add_choice_id_hidden;
		// add_choice_id marks 九 as right. The solution becomes 九's key and the score rises from 5
		// to 8, and so does the total, because this is the only subject.
		post(Q + "t12_test_question_modify_do.do", "subjectkey", s, "subjecttype", "1", "questionkey", k, "content", "最大的数字",
				"score", "8", "sorder", "1", "mustanswer", "1", "fromOpt", "test_question", "delChoiceKey", choicekey(s, "七"),
				"add_choice_id_hidden", choicekey(s, "一"), "choice_content", "一",
				"add_choice_id_hidden", nine, "choice_content", "九", "add_choice_id", nine);
		assertEquals("最大的数字|8|" + nine, value("select content || '|' || score || '|' || solution from T12_QUESTIONS_SUBJECT where subjectkey = ?", s));
		assertNull(choicekey(s, "七"));
		assertEquals("8", value("select totalscore from T12_QUESTIONNAIRE where questionkey = ?", k));
	}

	@Test
	public void transfersAQuestionnaireToAnotherUser() throws Exception {
		String k = questionnaire("移交问卷", "2");
		assertTrue(get(Q + "t12_questionnarie_transfer.do?questionkey=" + k).contains("name=\"creator\""));
		// The transfer replaces the creator with the posted user.
		String page = post(Q + "t12_questionnarie_transfer_do.do", "questionkey", k, "creator", "user1");
		assertTrue(page, page.contains("移交成功"));
		assertEquals("user1", value("select creator from T12_QUESTIONNAIRE where questionkey = ?", k));
	}

	@Test
	public void copiesAQuestionnaireWithItsSubjectsAndChoices() throws Exception {
		String k = questionnaire("原问卷", "1");
		choiceSubject(k, "1", "复制的题", "5", "*甲", "乙");
		textSubject(k, "4", "复制的问答", "5", "");
		post(Q + "t12_questionnaire_copy.do", "selectedQuestionkey", k);
		// The copy is titled "复制 " followed by the original title. It gets its own subjects and
		// choices, and the original keeps its two subjects.
		String copy = value("select questionkey from T12_QUESTIONNAIRE where title = '复制 原问卷'");
		assertEquals("2", value("select count(*) from T12_QUESTIONS_SUBJECT where questionkey = ?", copy));
		assertEquals("2", value("select count(*) from T12_QUESTIONS_CHOICE where subjectkey = ?", subjectkey(copy, "复制的题")));
		assertEquals("2", value("select count(*) from T12_QUESTIONS_SUBJECT where questionkey = ?", k));
	}

	@Test
	public void viewsAndExportsThePublishedInstance() throws Exception {
		String k = questionnaire("导出问卷", "1");
		choiceSubject(k, "1", "导出的题", "5", "*对", "错");
		String ins = questioninskey(publish(k, "1", "导出发布", "user1", "admin"));
		String page = get(Q + "t12_question_ins_disp.do?questioninskey=" + ins);
		assertTrue(page, page.contains("导出问卷") && page.contains("导出的题") && page.contains("t12_question_ins_export.do"));
		String file = get(Q + "t12_question_ins_export.do?questioninskey=" + ins);
		assertEquals(200, status);
		// The export lists each subject with its type in brackets and letters the choices in
		// order, so the second choice appears as "B. 错".
		assertTrue(file, file.contains("<h2 align=\"center\">导出问卷</h2>") && file.contains("[单选题] 导出的题") && file.contains("B. 错"));
	}

	@Test
	public void downloadSendsOnlyMadeFilesToSignedInUsers() throws Exception {
		get("/download?tempname=..%2Fcms.mv.db");
		// A tempname that steps into the parent folder is expected to get a 404 rather than the
		// file.
		assertEquals(404, status);
		signInAs("nobody");
		// With the user name nobody, the download is expected to answer with the sign-in form, not
		// the file.
		assertTrue(get("/download?tempname=x.doc").contains("name=\"username\""));
	}

	@Test
	public void theAnswerSheetMakesOneAnswerPerUserAndPublish() throws Exception {
		String k = questionnaire("答题问卷", "1");
		choiceSubject(k, "1", "答题的题", "5", "*是", "否");
		textSubject(k, "3", "填___空", "5", "词");
		String p = publish(k, "1", "答题发布", "user1", "admin");
		signInAs("user1");
		String page = answerSheet(p);
		assertTrue(page, page.contains("答题的题") && page.contains("name=\"radio") && page.contains("_blank_0"));
		// The answer time of 30 minutes set in publish() appears on the sheet as 1800 seconds.
		assertTrue(page.contains("1800"));
		answerSheet(p);
		// Opening the sheet twice still leaves one answer row for user1, at state 0 and with an
		// answer time of 1800.
		assertEquals("1|0|1800", value("select count(*) || '|' || max(state) || '|' || max(answertime) from T12_ANSWER_QUESTIONNAIRE where publishkey = ? and username = 'user1'", p));
	}

	@Test
	public void theFinishedSheetShowsTheAnswersOfTheGivenUser() throws Exception {
		String k = questionnaire("完成问卷", "2");
		String s = choiceSubject(k, "1", "完成的题", "0", "好", "不好");
		String p = publish(k, "2", "完成发布", "user1", "admin");
		signInAs("user1");
		answerSheet(p);
		String answerkey = value("select answerkey from T12_ANSWER_QUESTIONNAIRE where publishkey = ?", p);
		String subjectins = value("select subjectinskey from T12_SUBJECT_INS where subjectkey = ?", s);
		// For a survey, the single choice is sent as radio plus the subject instance key, with the
		// chosen choice key as its value; type=finish hands the sheet in.
		post(Q + "t12_answer_subject_add.do", "answerkey", answerkey, "questioninskey", questioninskey(p), "publishkey", p,
				"questiontype", "2", "seconds", "60", "type", "finish", "radio" + subjectins, choicekey(s, "好"));
		signInAs("admin");
		String page = get(Q + "t12_answer_finish_sheet.do?publishkey=" + p + "&questioninskey=" + questioninskey(p) + "&answer_name=user1");
		// Signed in as admin, the finished sheet shows user1's answers, chosen by answer_name, and
		// prints the stored choice key after 所答：.
		assertTrue(page, page.contains("完成的题") && page.contains("所答：" + choicekey(s, "好")));
	}
}
