/*
 * Drives the exam answer and judgment pages over HTTP as user1 and admin, then checks the rows
 * those pages leave in the answer, judgment and score tables. Most tests build a fresh exam with
 * exam(), answer it with answer(), and read results back by publish key. Helpers look instance
 * keys up by SQL, because the pages generate those keys. Each test uses its own title so its
 * lookups do not match rows from other tests. Signing in switches the session user, so the order
 * of signInAs calls decides whose sheet a post acts on.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 答卷与判卷 (T12_answer_questionnaireAction, T12_answer_subjectAction, T12_judgment_questionnaireAction):
 * user1 answers a published exam, admin judges it.
 */
public class AnswerJudgmentTest extends QuestionnaireSupport {

	/** an exam with one subject of each type, published to user1 and judged by admin; returns the publish key */
	private String exam(String title) throws Exception {
		// Subject types 1 to 4 are used once each so that ins() can find a subject by type alone.
		String k = questionnaire(title, "1");
		// A leading * marks a correct choice, as the judgment test's expected scores show: the
		// single choice has one right option and the multiple choice has two.
		choiceSubject(k, "1", title + "单选", "10", "*甲", "乙");
		choiceSubject(k, "2", title + "多选", "10", "*丙", "丁", "*戊");
		// The answer text holds one expected value per blank, separated by |, so this subject has
		// two blanks.
		textSubject(k, "3", title + "填___和___", "10", "一|二");
		// With no expected answer the essay gets no automatic score and is left to be scored by
		// hand.
		textSubject(k, "4", title + "问答", "20", "");
		// user1 answers and admin judges; the returned publish key is the starting point for every
		// other helper.
		return publish(k, "1", title + "发布", "user1", "admin");
	}

	private String ins(String publishkey, String type) throws Exception {
		// Relies on the instance having exactly one subject of the requested type.
		return value("select subjectinskey from T12_SUBJECT_INS where questioninskey = ? and subjecttype = ?", questioninskey(publishkey), type);
	}

	private String choice(String publishkey, String content) throws Exception {
		// Choices are matched by text within this instance only, so identical texts in other
		// tests' exams do not collide.
		return value("select c.choicekey from T12_CHOICE_INS c join T12_SUBJECT_INS s on s.subjectinskey = c.subjectinskey where s.questioninskey = ? and c.content = ?",
				questioninskey(publishkey), content);
	}

	private String answerkey(String publishkey) throws Exception {
		// One answer sheet per publish key is expected here; it is created when user1 first opens
		// the sheet.
		return value("select answerkey from T12_ANSWER_QUESTIONNAIRE where publishkey = ?", publishkey);
	}

	/** user1 answers: the single choice right, one of the two multiple choices, one blank right, the essay; then admin again */
	private String answer(String publishkey, String type) throws Exception {
		// The sheet must be opened as user1 first, because that visit creates the answer row whose
		// key is read next.
		signInAs("user1");
		answerSheet(publishkey);
		String a = answerkey(publishkey);
		// Field names are a prefix plus the subject instance key: radio for the single choice,
		// checkbox for the multiple choice, blankNum and <key>_blank_<n> for the blanks, and
		// question for the essay. seconds becomes the stored answer time, and type is finish or
		// save.
		post(Q + "t12_answer_subject_add.do", "answerkey", a, "questioninskey", questioninskey(publishkey), "publishkey", publishkey,
				"questiontype", "1", "seconds", "1500", "type", type, "radio" + ins(publishkey, "1"), choice(publishkey, "甲"),
				"checkbox" + ins(publishkey, "2"), choice(publishkey, "丙"), "blankNum" + ins(publishkey, "3"), "2",
				ins(publishkey, "3") + "_blank_0", "一", ins(publishkey, "3") + "_blank_1", "三", "question" + ins(publishkey, "4"), "我的体会");
		// Switches back so the caller continues as admin, who judges and manages the sheets.
		signInAs("admin");
		return a;
	}

	private String answerContent(String answerkey, String publishkey, String type) throws Exception {
		// Gives null when the subject has no answer row; the delete tests rely on this.
		return value("select content from T12_ANSWER_SUBJECT where answerkey = ? and subjectinskey = ?", answerkey, ins(publishkey, type));
	}

	@Test
	public void handingInStoresEachAnswer() throws Exception {
		String p = exam("交卷");
		String a = answer(p, "finish");
		// Handing in sets state 1 and stores the posted 1500 seconds as answertime.
		assertEquals("1|1500", value("select state || '|' || answertime from T12_ANSWER_QUESTIONNAIRE where answerkey = ?", a));
		assertEquals(choice(p, "甲"), answerContent(a, p, "1"));
		// Only the one option that was checked is stored for the multiple choice.
		assertEquals(choice(p, "丙"), answerContent(a, p, "2"));
		// The two blank answers are joined with | in blank order.
		assertEquals("一|三", answerContent(a, p, "3"));
		assertEquals("我的体会", answerContent(a, p, "4"));
	}

	@Test
	public void savingKeepsTheSheetOpenWithTheAnswers() throws Exception {
		String p = exam("暂存");
		String a = answer(p, "save");
		// Saving leaves state 0, unlike finish.
		assertEquals("0", value("select state from T12_ANSWER_QUESTIONNAIRE where answerkey = ?", a));
		signInAs("user1");
		// Reopening the sheet as user1 must refill the saved blank and essay text.
		String page = answerSheet(p);
		assertTrue(page, page.contains("value='三'") && page.contains("我的体会</textarea>"));
	}

	@Test
	public void anotherUsersSheetIsNotHandedIn() throws Exception {
		// A merge with a key clause updates an existing user2 row instead of failing on a
		// duplicate.
		exec("merge into T00_USER (username, realname, groupkey, isadmin, secretlevel) key (username) values ('user2', '用户二', 'G01', '0', '1')");
		String p = exam("他人答卷");
		signInAs("user1");
		answerSheet(p);
		String a = answerkey(p);
		// user2 posts finish against the answer key of user1's sheet.
		signInAs("user2");
		post(Q + "t12_answer_subject_add.do", "answerkey", a, "questioninskey", questioninskey(p), "publishkey", p,
				"questiontype", "1", "seconds", "10", "type", "finish", "blankNum" + ins(p, "3"), "0", "question" + ins(p, "4"), "别人的体会");
		// The sheet stays at state 0 with no answer rows, so a post from a user who does not own
		// the sheet changes nothing.
		assertEquals("0|0", value("select q.state || '|' || (select count(*) from T12_ANSWER_SUBJECT s where s.answerkey = q.answerkey) from T12_ANSWER_QUESTIONNAIRE q where q.answerkey = ?", a));
	}

	@Test
	public void anExamWithoutEssaysIsJudgedWhenHandedIn() throws Exception {
		String k = questionnaire("自动判卷", "1");
		choiceSubject(k, "1", "自动单选", "10", "*甲", "乙");
		textSubject(k, "3", "自动填___和___", "10", "一|二");
		String p = publish(k, "1", "自动判卷发布", "user1", "admin");
		signInAs("user1");
		answerSheet(p);
		post(Q + "t12_answer_subject_add.do", "answerkey", answerkey(p), "questioninskey", questioninskey(p), "publishkey", p,
				"questiontype", "1", "seconds", "10", "type", "finish", "radio" + ins(p, "1"), choice(p, "甲"),
				"blankNum" + ins(p, "3"), "2", ins(p, "3") + "_blank_0", "一", ins(p, "3") + "_blank_1", "");
		// With no essay the sheet is scored at hand-in: 10 for the right single choice plus 5 for
		// one of two right blanks, since the second blank is empty, giving 15.
		assertEquals("15", value("select totalscore from V12_ANSWER_SCORE where answerkey = ?", answerkey(p)));
	}

	@Test
	public void aBlankAnsweredWithTheSeparatorIsStillJudged() throws Exception {
		String k = questionnaire("分隔判卷", "1");
		textSubject(k, "3", "分隔填___和___", "10", "一|二");
		String p = publish(k, "1", "分隔判卷发布", "user1", "admin");
		signInAs("user1");
		answerSheet(p);
		post(Q + "t12_answer_subject_add.do", "answerkey", answerkey(p), "questioninskey", questioninskey(p), "publishkey", p,
				"questiontype", "1", "seconds", "10", "type", "finish", "blankNum" + ins(p, "3"), "2", ins(p, "3") + "_blank_0", "一",
				ins(p, "3") + "_blank_1", "二|三");
		// The sheet is still handed in and scores the full 10, so both blanks count as right.
		assertEquals("1|10", value("select q.state || '|' || v.totalscore from T12_ANSWER_QUESTIONNAIRE q join V12_ANSWER_SCORE v on v.answerkey = q.answerkey where q.answerkey = ?", answerkey(p)));
	}

	@Test
	public void theJudgeScoresTheAnswersAutomaticallyAndTheEssayByHand() throws Exception {
		String p = exam("判卷");
		String a = answer(p, "finish");
		// admin's judgment list shows the exam's publish title and its answerer.
		String page = get(Q + "t12_judgment_questionnaire_list.do?newsearchflag=1");
		assertTrue(page, page.contains("判卷发布") && page.contains("user1"));
		// Opening the judgment sheet creates admin's judgment row and the automatic per-subject
		// scores read next. The essay shows the answer and an input for its score.
		page = get(Q + "t12_judgment_sheet.do?publishkey=" + p + "&questioninskey=" + questioninskey(p) + "&answerkey=" + a);
		assertTrue(page, page.contains("所答：我的体会") && page.contains("name=\"score_" + ins(p, "4") + "\""));
		String j = value("select judgmentkey from T12_JUDGMENT_QUESTIONNAIRE where answerkey = ? and username = 'admin'", a);
		// The expected order assumes the subject keys sort in the order the subjects were added:
		// single choice 10, multiple choice 0 because only one of the two right options was
		// checked, blank 5. The essay has no score row yet.
		assertEquals("10|0|5", value("select listagg(score, '|') within group (order by subjectinskey) from T12_JUDGMENT_SUBJECT where judgmentkey = ?", j));
		// Only the essay's score is posted; the automatic scores stay as they were.
		post(Q + "t12_judgment_questionnaire_add.do", "judgmentkey", j, "answerkey", a, "questioninskey", questioninskey(p),
				"score_" + ins(p, "4"), "18");
		// Judging sets state 2, and the total is 10 + 0 + 5 + 18 = 33.
		assertEquals("2|33", value("select j.state || '|' || v.totalscore from T12_JUDGMENT_QUESTIONNAIRE j join V12_ANSWER_SCORE v on v.answerkey = j.answerkey where j.judgmentkey = ?", j));
		// Filtering the list by state 2 shows the exam with its judged label.
		page = get(Q + "t12_judgment_questionnaire_list.do?newsearchflag=1&state=2");
		assertTrue(page, page.contains("判卷发布") && page.contains("已判卷"));
		get(Q + "t12_judgment_sheet.do?publishkey=" + p + "&questioninskey=" + questioninskey(p) + "&answerkey=" + a + "&type=2");
		// After the sheet is opened with type=2 the total is back to 15, the automatic scores
		// without the essay's 18.
		assertEquals("15", value("select totalscore from V12_ANSWER_SCORE where answerkey = ?", a));
	}

	@Test
	public void aJudgmentCanBeViewedChangedAndDeleted() throws Exception {
		String p = exam("改判卷");
		String a = answer(p, "finish");
		get(Q + "t12_judgment_sheet.do?publishkey=" + p + "&questioninskey=" + questioninskey(p) + "&answerkey=" + a);
		String j = value("select judgmentkey from T12_JUDGMENT_QUESTIONNAIRE where answerkey = ?", a);
		String page = get(Q + "t12_judgment_questionnaire_disp.do?judgmentkey=" + j);
		// The view shows the automatic total of 15.
		assertTrue(page, page.contains("改判卷发布") && page.contains("<td>15</td>"));
		// The modify page preselects the judgment's current state, 1.
		assertTrue(get(Q + "t12_judgment_questionnaire_modify.do?judgmentkey=" + j).contains("<option value=\"1\" selected>"));
		post(Q + "t12_judgment_questionnaire_modify_do.do", "judgmentkey", j, "state", "2");
		assertEquals("2", value("select state from T12_JUDGMENT_QUESTIONNAIRE where judgmentkey = ?", j));
		post(Q + "t12_judgment_questionnaire_delete_do.do", "judgmentkey", j);
		// Once the judgment is deleted, the lookup returns null.
		assertNull(value("select state from T12_JUDGMENT_QUESTIONNAIRE where judgmentkey = ?", j));
	}

	@Test
	public void theAnswerListSearchesByAnswererAndState() throws Exception {
		String p = exam("答卷清单");
		answer(p, "finish");
		String q = exam("答卷清单乙");
		answer(q, "save");
		// username takes a comma-separated list, and the unknown name does not stop user1's sheet
		// from matching. State 1 excludes the second exam, which was only saved even though its
		// title also contains the fragment.
		String page = post(Q + "t12_answer_questionnaire_list.do", "newsearchflag", "1", "username", "user1,nobody", "state", "1", "publishTitle", "答卷清单");
		// The answerer is shown as real name followed by the username in brackets.
		assertTrue(page, page.contains("答卷清单发布") && page.contains("已提交") && page.contains("用户一(user1)"));
		assertFalse(page.contains("答卷清单乙发布"));
	}

	@Test
	public void addsAndModifiesAnAnswerSheet() throws Exception {
		assertTrue(get(Q + "t12_answer_questionnaire_add.do").contains("name=\"answerkey\""));
		// Sheet rows can be written directly with chosen keys; P900 refers to no publish created
		// in this test.
		post(Q + "t12_answer_questionnaire_add_do.do", "answerkey", "A900", "publishkey", "P900", "username", "user1", "state", "0",
				"starttime", "2024-01-01 08:00:00", "answertime", "600");
		assertEquals("user1|0|600", value("select username || '|' || state || '|' || answertime from T12_ANSWER_QUESTIONNAIRE where answerkey = 'A900'"));
		assertTrue(get(Q + "t12_answer_questionnaire_modify.do?answerkey=A900").contains("value=\"600\""));
		post(Q + "t12_answer_questionnaire_modify_do.do", "answerkey", "A900", "state", "1", "answertime", "300");
		// Modify changes the posted state and answer time.
		assertEquals("1|300", value("select state || '|' || answertime from T12_ANSWER_QUESTIONNAIRE where answerkey = 'A900'"));
		post(Q + "t12_answer_questionnaire_delete_do.do", "answerkey", "A900");
		assertNull(value("select state from T12_ANSWER_QUESTIONNAIRE where answerkey = 'A900'"));
	}

	@Test
	public void viewsAnAnswerSheetWithItsAnswers() throws Exception {
		String p = exam("查看答卷");
		String a = answer(p, "finish");
		// disp2 takes both the answer key and the instance key, and shows each subject's text with
		// its answer.
		String page = get(Q + "t12_answer_questionnaire_disp2.do?answerkey=" + a + "&questioninskey=" + questioninskey(p));
		assertTrue(page, page.contains("查看答卷问答") && page.contains("所答：我的体会") && page.contains("所答：一|三"));
	}

	@Test
	public void answeringAgainClearsTheAnswersAndReopensTheSheet() throws Exception {
		String p = exam("重答");
		String a = answer(p, "finish");
		post(Q + "t12_answer_questionnaire_reanswer.do", "answerkey", a);
		// Re-answering sets state 2 and removes all answer rows of the sheet.
		assertEquals("2|0", value("select state || '|' || (select count(*) from T12_ANSWER_SUBJECT s where s.answerkey = a.answerkey) from T12_ANSWER_QUESTIONNAIRE a where answerkey = ?", a));
		signInAs("user1");
		// The reopened exam appears again in user1's list of sheets to answer.
		assertTrue(get(Q + "t12_answer_sheet_list.do?newsearchflag=1").contains("重答发布"));
	}

	@Test
	public void theAnswersOfOneSheetAreListedViewedChangedAndDeleted() throws Exception {
		String p = exam("各题答案");
		String a = answer(p, "finish");
		// An answer row's id is the answer key and the subject instance key joined by an
		// underscore.
		String id = a + "_" + ins(p, "4");
		String page = get(Q + "t12_answer_subject_list.do?newsearchflag=1&answerkey=" + a);
		assertTrue(page, page.contains("我的体会") && page.contains("一|三") && page.contains("subject_id=" + id));
		assertTrue(get(Q + "t12_answer_subject_disp.do?subject_id=" + id).contains("<td>我的体会</td>"));
		assertTrue(get(Q + "t12_answer_subject_modify.do?subject_id=" + id).contains("我的体会</textarea>"));
		// Modify identifies the row by the two key fields rather than by subject_id.
		post(Q + "t12_answer_subject_modify_do.do", "answerkey", a, "subjectinskey", ins(p, "4"), "content", "新的体会");
		assertEquals("新的体会", answerContent(a, p, "4"));
		post(Q + "t12_answer_subject_delete_do.do", "subject_id", id);
		assertNull(answerContent(a, p, "4"));
		// Deleting one answer leaves the other subjects' answers in place.
		assertEquals("一|三", answerContent(a, p, "3"));
		assertTrue(get(Q + "t12_answer_subject_new.do?answerkey=" + a).contains("value=\"" + a + "\""));
	}

	@Test
	public void handingInFromTheAnswerListKeepsTheAnswers() throws Exception {
		String p = exam("列表交卷");
		String a = answer(p, "save");
		String page = get(Q + "t12_answer_subject_list.do?newsearchflag=1&answerkey=" + a);
		// The regex pulls the relative href of the hand-in link out of the list page, and the page
		// fetched from it is passed to submit().
		submit(get(Q + page.replaceAll("(?s).*<a href=\"(t12_answer_subject_new[^\"]*)\">交卷</a>.*", "$1")));
		assertEquals("1", value("select state from T12_ANSWER_QUESTIONNAIRE where answerkey = ?", a));
		// Handing in this way keeps every saved answer unchanged.
		assertEquals(choice(p, "甲") + "," + choice(p, "丙") + ",一|三,我的体会", answerContent(a, p, "1") + "," + answerContent(a, p, "2")
				+ "," + answerContent(a, p, "3") + "," + answerContent(a, p, "4"));
	}

	@Test
	public void modifyingAnAnswerSheetSavesItsStartTime() throws Exception {
		post(Q + "t12_answer_questionnaire_add_do.do", "answerkey", "A901", "publishkey", "P901", "username", "user1", "state", "0",
				"starttime", "2024-01-01 08:00:00", "answertime", "600");
		String page = get(Q + "t12_answer_questionnaire_modify.do?answerkey=A901");
		// The modify page shows the answerer as text and has no username input, so submitting it
		// cannot change the sheet's owner.
		assertTrue(page, page.contains("答卷人 user1") && !page.contains("name=\"username\""));
		submit(page, "starttime", "2024-02-03 09:00:00");
		// Only the start time changes; username and answer time keep their stored values.
		assertEquals("2024-02-03 09:00:00|user1|600", value("select starttime || '|' || username || '|' || answertime from T12_ANSWER_QUESTIONNAIRE where answerkey = 'A901'"));
	}

	@Test
	public void theAnswerListPagesInItsOwnModule() throws Exception {
		// Writes 23 answer rows, S10 to S32, for one sheet: more than one page of the list.
		for (int i = 10; i < 33; i++) {
			exec("insert into T12_ANSWER_SUBJECT (answerkey, subjectinskey, subjecttype, content) values ('AP19', ?, '4', ?)", "S" + i, "第" + i + "答");
		}
		String page = get(Q + "t12_answer_subject_list.do?newsearchflag=1&answerkey=AP19");
		// Follows the next-page link taken from the first page.
		page = follow(page.replaceAll("(?s).*<a href=\"([^\"]*)\">下一页</a>.*", "$1"));
		// A 200 status and a page with the last row but not the first show that the second page
		// came from this list.
		assertTrue(page, status == 200 && page.contains("第32答") && !page.contains("第10答"));
	}

	@Test
	public void aBlankSubjectWithoutAnAnswerShowsEmptyBoxes() throws Exception {
		String k = questionnaire("两道填空", "1");
		textSubject(k, "3", "第一填___", "5", "重庆");
		textSubject(k, "3", "第二填___", "5", "成都");
		String p = publish(k, "1", "两道填空发布", "user1", "admin");
		// Looked up by content because both subjects are type 3, which ins() cannot tell apart.
		String first = value("select subjectinskey from T12_SUBJECT_INS where questioninskey = ? and content = '第一填___'", questioninskey(p));
		String second = value("select subjectinskey from T12_SUBJECT_INS where questioninskey = ? and content = '第二填___'", questioninskey(p));
		signInAs("user1");
		answerSheet(p);
		String a = answerkey(p);
		post(Q + "t12_answer_subject_add.do", "answerkey", a, "questioninskey", questioninskey(p), "publishkey", p, "questiontype", "1",
				"seconds", "10", "type", "save", "blankNum" + first, "1", first + "_blank_0", "重庆", "blankNum" + second, "1", second + "_blank_0", "成都");
		// Deleting the second blank's answer leaves one subject with no answer row.
		post(Q + "t12_answer_subject_delete_do.do", "subject_id", a + "_" + second);
		String page = answerSheet(p);
		// The answer sheet must keep the saved blank and render an empty input for the blank that
		// has no answer.
		assertTrue(page, page.contains("name='" + first + "_blank_0' value='重庆'") && page.contains("name='" + second + "_blank_0' value=''"));
		page = get(Q + "t12_answer_finish_sheet.do?publishkey=" + p + "&questioninskey=" + questioninskey(p));
		// The finish page must render both blanks the same way.
		assertTrue(page, page.contains("name='" + first + "_blank_0' value='重庆'") && page.contains("name='" + second + "_blank_0' value=''"));
	}
}
