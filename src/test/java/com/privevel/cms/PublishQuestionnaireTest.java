/*
 * Tests the publish jobs of the questionnaire module under Q, along with the lists seen by
 * answerers and judges. A publish copies a questionnaire into an instance and records its
 * answerers (usertype 0), judges (1), viewers (2) and grade thresholds. state() reads
 * state|flag|archived, and the tests trace how it moves: adding gives 0|1|0, publishing 1|1|0,
 * stopping 2|1|0, deleting sets flag 2, and closing the judging sets archived 1. Requests run as
 * admin unless signInAs switches the user. Every helper here that switches user switches back to
 * admin before it returns.
 */
package com.privevel.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 问卷发布 (T12_publish_questionnaireAction): publishing to answerers and judges with the notices, stopping,
 * the answerers' lists, closing the judging and the statistics.
 */
public class PublishQuestionnaireTest extends QuestionnaireSupport {

	/**
	 * The exam has two subjects: a single-choice subject worth 5 whose first choice is right, and
	 * an essay worth 5. That is why a copied instance is expected to hold 2 subjects and 2
	 * choices.
	 */
	private String exam(String title) throws Exception {
		String k = questionnaire(title, "1");
		choiceSubject(k, "1", title + "的单选", "5", "*对", "错");
		textSubject(k, "4", title + "的问答", "5", "");
		return k;
	}

	/** hands in the answer sheet as user1, with the essay answered and the choices left */
	private void answerAsUser1(String publishkey, String type) throws Exception {
		signInAs("user1");
		// The answer sheet has to be opened first because opening it is what creates the
		// T12_ANSWER_QUESTIONNAIRE row whose answerkey is read on the next line.
		answerSheet(publishkey);
		String answerkey = value("select answerkey from T12_ANSWER_QUESTIONNAIRE where publishkey = ? and username = 'user1'", publishkey);
		String essay = value("select subjectinskey from T12_SUBJECT_INS where questioninskey = ? and subjecttype = '4'", questioninskey(publishkey));
		// The essay text goes in the field "question" plus the essay's subject instance key, and
		// type=finish hands the sheet in. No choice field is sent, so the single-choice subject is
		// left unanswered.
		post(Q + "t12_answer_subject_add.do", "answerkey", answerkey, "questioninskey", questioninskey(publishkey),
				"publishkey", publishkey, "questiontype", type, "seconds", "100", "type", "finish", "question" + essay, "答案");
		signInAs("admin");
	}

	private String state(String publishkey) throws Exception {
		// Joins state, flag and archived into one string, so a single assertion checks all three
		// columns, for example "1|1|0" for a live publish.
		return value("select state || '|' || flag || '|' || archived from T12_PUBLISH_QUESTIONNAIRE where publishkey = ?", publishkey);
	}

	@Test
	public void theAddPageOffersTheModesOfTheQuestionnairesType() throws Exception {
		String page = get(Q + "t12_publish_questionnaire_add.do?questiontype=1&questionkey=1&questionnaireTitle=" + java.net.URLEncoder.encode("某考试", "UTF-8"));
		// For questiontype 1 the add page is expected to offer the online-exam mode and the grade
		// inputs, and not the survey mode.
		assertTrue(page, page.contains("发布问卷：某考试") && page.contains("线上考试") && page.contains("name=\"grade_a\""));
		assertFalse(page.contains("线上调查"));
	}

	@Test
	public void addingCopiesTheQuestionnaireAndKeepsItsUsersAndGrades() throws Exception {
		String k = exam("发布的考试");
		// The dates are posted as bare days. The next assertions show the start stored at 00:00:00
		// and the end at 23:59:59, the answerers stored as usertype 0 and the judge as 1, and the
		// grades as A9, B7 and C5.
		post(Q + "t12_publish_questionnaire_add_do.do", "questionkey", k, "questiontype", "1", "title", "新的发布", "publishmode", "1",
				"answertime", "20", "starttime", "2020-01-01", "endtime", "2099-12-31", "answer_username", "user1,admin",
				"judge_username", "admin", "grade_a", "9", "grade_b", "7", "grade_c", "5");
		String p = value("select publishkey from T12_PUBLISH_QUESTIONNAIRE where title = '新的发布'");
		// Adding alone leaves the publish unpublished (state 0), active (flag 1) and not archived.
		assertEquals("0|1|0", state(p));
		assertEquals("2020-01-01 00:00:00|2099-12-31 23:59:59|admin", value("select starttime || '|' || endtime || '|' || creator from T12_PUBLISH_QUESTIONNAIRE where publishkey = ?", p));
		String ins = questioninskey(p);
		// The instance takes the questionnaire's title, not the publish title.
		assertEquals("发布的考试", value("select title from T12_QUESTION_INS where questioninskey = ?", ins));
		assertEquals("2", value("select count(*) from T12_SUBJECT_INS where questioninskey = ?", ins));
		assertEquals("2", value("select count(*) from T12_CHOICE_INS c join T12_SUBJECT_INS s on s.subjectinskey = c.subjectinskey where s.questioninskey = ?", ins));
		assertEquals("0admin,0user1,1admin", value("select listagg(usertype || username, ',') within group (order by usertype || username) from T12_PUBLISH_USER where publishkey = ?", p));
		assertEquals("A9,B7,C5", value("select listagg(grade || gradescore, ',') within group (order by grade) from T12_PUBLISH_GRADE where publishkey = ?", p));
	}

	@Test
	public void listSearchesByTitleAndState() throws Exception {
		String k = exam("清单考试");
		publish(k, "1", "清单发布甲", "user1", "admin");
		// This second publish is added but never published, so it stays at state 0; the search for
		// state 0 below must find it and skip the published one.
		post(Q + "t12_publish_questionnaire_add_do.do", "questionkey", k, "questiontype", "1", "title", "清单发布乙",
				"starttime", "2020-01-01", "endtime", "2099-12-31", "answer_username", "user1", "judge_username", "admin");
		String page = post(Q + "t12_publish_questionnaire_list1.do", "newsearchflag", "1", "type", "search", "title", "清单发布", "state", "0");
		assertTrue(page, page.contains("清单发布乙") && page.contains("未发布") && page.contains("清单考试"));
		assertFalse(page.contains("清单发布甲"));
	}

	@Test
	public void modifiesAPublishWithItsUsersAndGrades() throws Exception {
		String p = publish(exam("改发布考试"), "1", "改前发布", "user1", "admin");
		String page = get(Q + "t12_publish_questionnaire_modify.do?questiontype=1&publishkey=" + p);
		// The modify page is expected to show the stored values: the grade 90 set by publish() and
		// an essay count of 1 taken from exam().
		assertTrue(page, page.contains("value=\"改前发布\"") && page.contains("value=\"user1\"") && page.contains("value=\"90\"") && page.contains("问答题 1 道"));
		post(Q + "t12_publish_questionnaire_modify_do.do", "publishkey", p, "questiontype", "1", "title", "改后发布", "answertime", "45",
				"starttime", "2021-01-01", "endtime", "2098-01-01", "answer_username", "admin", "judge_username", "user1",
				"grade_a", "8", "grade_b", "6", "grade_c", "4");
		// The end date 2098-01-01 is again stored with 23:59:59, and the modifier is the signed-in
		// admin.
		assertEquals("改后发布|45|2098-01-01 23:59:59|admin", value("select title || '|' || answertime || '|' || endtime || '|' || modifier from T12_PUBLISH_QUESTIONNAIRE where publishkey = ?", p));
		// The user lists are replaced rather than merged: only admin remains as answerer and user1
		// as judge.
		assertEquals("0admin,1user1", value("select listagg(usertype || username, ',') within group (order by usertype) from T12_PUBLISH_USER where publishkey = ?", p));
		assertEquals("8", value("select gradescore from T12_PUBLISH_GRADE where publishkey = ? and grade = 'A'", p));
	}

	@Test
	public void viewsAPublishWithItsUsers() throws Exception {
		String p = publish(exam("查看发布考试"), "1", "查看的发布", "user1", "admin");
		String page = get(Q + "t12_publish_questionnaire_disp.do?publishkey=" + p);
		assertTrue(page, page.contains("查看的发布") && page.contains("用户一(user1)") && page.contains("管理员(admin)") && page.contains("线上考试"));
	}

	@Test
	public void publishingSendsANoticeToTheAnswerers() throws Exception {
		String p = publish(exam("通知考试"), "1", "通知发布", "user1,admin", "admin");
		assertEquals("1|1|0", state(p));
		String sms = value("select smskey from T01_SMS where smstitle like '%考试:通知发布 通知'");
		// Receiver names appear as display names in sorted order, and the notice's effective date
		// is the publish end date.
		assertEquals("管理员,用户一|2099-12-31", value("select receiver_disp || '|' || effectivedate from T01_SMS where smskey = ?", sms));
		assertEquals("admin,user1", value("select listagg(username, ',') within group (order by username) from T01_SMS_PERSON where smskey = ?", sms));
	}

	@Test
	public void stoppingEndsTheAnsweringAndOnlyAPublishedOneCanBeStopped() throws Exception {
		String p = publish(exam("停止考试"), "1", "停止发布", "user1", "admin");
		post(Q + "t12_publish_questionnaire_stop_do.do", "publishkey", p);
		// Stopping moves state from 1 to 2 and sends a stop notice to the answerers, here only
		// user1.
		assertEquals("2|1|0", state(p));
		assertEquals("user1", value("select p.username from T01_SMS s join T01_SMS_PERSON p on p.smskey = s.smskey where s.smstitle like '%停止发布 停止答卷通知'"));
		// Stopping a publish that is already stopped is expected to answer with a 提示 message and
		// send no second notice, as the count of 1 checks.
		String page = post(Q + "t12_publish_questionnaire_stop_do.do", "publishkey", p);
		assertTrue(page, page.contains("提示"));
		assertEquals("1", value("select count(*) from T01_SMS where smstitle like '%停止发布 停止答卷通知'"));
	}

	@Test
	public void deletesTheCheckedPublishes() throws Exception {
		String k = exam("删除考试");
		String a = publish(k, "1", "删除发布甲", "user1", "admin");
		String b = publish(k, "1", "删除发布乙", "user1", "admin");
		post(Q + "t12_publish_questionnaire_delete_do.do", "selectedPublishKey", a);
		// Deleting is soft: flag becomes 2 while the state stays 1, only the checked publish
		// changes, and the list no longer shows it.
		assertEquals("1|2|0", state(a));
		assertEquals("1|1|0", state(b));
		assertFalse(post(Q + "t12_publish_questionnaire_list1.do", "newsearchflag", "1", "title", "删除发布").contains("删除发布甲"));
	}

	@Test
	public void anAnswererSeesHisOpenSheetsAndThenHisFinishedOnes() throws Exception {
		String k = exam("答卷人考试");
		String mine = publish(k, "1", "给用户一的", "user1", "admin");
		publish(k, "1", "给管理员的", "admin", "admin");
		signInAs("user1");
		String page = get(Q + "t12_answer_sheet_list.do?newsearchflag=1");
		// user1's open-sheet list holds only the publishes that name user1 as an answerer, each
		// linked to its answer sheet.
		assertTrue(page, page.contains("给用户一的") && page.contains("t12_answer_sheet.do?publishkey=" + mine));
		assertFalse(page.contains("给管理员的"));
		answerAsUser1(mine, "1");
		signInAs("user1");
		// Once handed in, the sheet leaves the open list and appears in the finished list marked
		// 已提交.
		assertFalse(get(Q + "t12_answer_sheet_list.do?newsearchflag=1").contains("给用户一的"));
		page = get(Q + "t12_answer_finish_list.do?newsearchflag=1");
		assertTrue(page, page.contains("给用户一的") && page.contains("已提交"));
	}

	@Test
	public void closingTheJudgingArchivesAPublishForItsViewers() throws Exception {
		String p = publish(exam("阅卷考试"), "1", "阅卷发布", "user1", "admin");
		answerAsUser1(p, "1");
		// The publish is stopped before the judging is closed; admin, as judge, then finds it in
		// the hold list.
		post(Q + "t12_publish_questionnaire_stop_do.do", "publishkey", p);
		String page = get(Q + "t12_publish_hold_list.do?newsearchflag=1");
		assertTrue(page, page.contains("阅卷发布"));
		page = get(Q + "t12_publish_holdsheet.do?publishKey=" + p);
		assertTrue(page, page.contains("用户一(user1)") && page.contains("已提交"));
		// ispublic=1 together with user_Id=user1 adds user1 as a viewer (usertype 2), and the
		// close sets archived to 1 while state stays 2.
		post(Q + "t12_publish_questionnaire_hold_do.do", "publishkey", p, "ispublic", "1", "ispcsubject", "1", "user_Id", "user1");
		assertEquals("2|1|1", state(p));
		assertEquals("user1", value("select username from T12_PUBLISH_USER where publishkey = ? and usertype = '2'", p));
		assertFalse(get(Q + "t12_publish_hold_list.do?newsearchflag=1").contains("阅卷发布"));
		signInAs("user1");
		// After the close, the publish leaves admin's hold list and appears in user1's list of
		// finished judgings.
		assertTrue(get(Q + "t12_publish_finish_hold_list.do?newsearchflag=1").contains("阅卷发布"));
		page = get(Q + "t12_finish_holdsheet.do?publishKey=" + p);
		assertTrue(page, page.contains("成绩：阅卷发布") && page.contains("用户一(user1)"));
	}

	@Test
	public void countsTheEssaySubjects() throws Exception {
		String k = exam("问答数考试");
		textSubject(k, "4", "再一道问答", "10", "");
		String page = get(Q + "t12_question_answer_num.do?questionkey=" + k);
		// The essay count is 2 (5 and 10 points). totalScore is 20, which is the 5-point choice
		// plus the two essays: 5 + 5 + 10.
		assertTrue(page, page.contains("<span id=\"questionAnswerNum\">2</span>") && page.contains("<span id=\"totalScore\">20</span>"));
		assertTrue(get(Q + "t12_question_answer_num2.do?questionkey=" + k).contains("<span id=\"questionAnswerNum\">2</span>"));
	}

	@Test
	public void theExamStatisticsCountTheAnswerersAndTheirGrades() throws Exception {
		// Worked example: two choices worth 40 each. user1 answers both right and scores 80, while
		// admin gets one wrong and scores 40. With publish()'s thresholds A 90, B 75, C 60, admin
		// falls below 60 and is the single 不及格 (50.00%), and the pass rate is 1 of 2.
		// Participation is 2 of 2 answerers, which is 100.00%.
		String k = questionnaire("统计考试", "1");
		choiceSubject(k, "1", "统计甲题", "40", "*甲对", "甲错");
		choiceSubject(k, "1", "统计乙题", "40", "*乙对", "乙错");
		String p = publish(k, "1", "统计发布", "user1,admin", "admin");
		handInChoices(p, "user1", "甲对", "乙对");
		handInChoices(p, "admin", "甲对", "乙错");
		String page = get(Q + "t12_publish_questionnaire_list.do?newsearchflag=1&questiontype=1&publishkey=" + p);
		assertTrue(page, page.contains("统计发布") && page.contains("应答人数 2 实答人数 2 参与率 100.00%"));
		assertTrue(page.contains("<td>不及格</td><td></td><td>1</td><td>50.00%</td>") && page.contains("<td>优秀</td><td>90</td>"));
		assertTrue(page.contains("参与率 100.00% 及格率 50.00%"));
	}

	/** hands in the answer sheet as the user with the given choices, one for each single choice subject; auto judged */
	private void handInChoices(String publishkey, String username, String... choices) throws Exception {
		signInAs(username);
		answerSheet(publishkey);
		String ins = questioninskey(publishkey);
		// The fields start with the sheet's answerkey and the finish data; one radio field is then
		// appended for each answered subject.
		java.util.List<String> f = new java.util.ArrayList<String>(java.util.Arrays.asList("answerkey",
				value("select answerkey from T12_ANSWER_QUESTIONNAIRE where publishkey = ? and username = ?", publishkey, username),
				"questioninskey", ins, "publishkey", publishkey, "questiontype", "1", "seconds", "10", "type", "finish"));
		for (String c : choices) {
			// Each choice content must name exactly one choice in this instance. The lookup yields
			// "subjectinskey|choicekey", which is split to build the pair
			// radio<subjectinskey>=choicekey.
			String[] key = value("select subjectinskey || '|' || choicekey from T12_CHOICE_INS where content = ? and subjectinskey in (select subjectinskey from T12_SUBJECT_INS where questioninskey = ?)", c, ins).split("\\|");
			f.addAll(java.util.Arrays.asList("radio" + key[0], key[1]));
		}
		post(Q + "t12_answer_subject_add.do", f.toArray(new String[0]));
		signInAs("admin");
	}

	@Test
	public void theSurveyStatisticsCountMenAndWomen() throws Exception {
		// Type 2 is a survey, so publish() uses publish mode 3; the choice subject scores 0.
		String k = questionnaire("统计调查", "2");
		choiceSubject(k, "1", "满意吗", "0", "满意", "不满意");
		String p = publish(k, "2", "调查发布", "user1", "admin");
		answerAsUser1(p, "2");
		String page = get(Q + "t12_publish_online_survey.do?newsearchflag=1&questiontype=2&publishkey=" + p);
		// The statistics are expected to count the single answerer user1 under 女, giving 男 0 and 女
		// 1 (100.00%).
		assertTrue(page, page.contains("调查发布") && page.contains("实答人数 1") && page.contains("男 0（0.00%） 女 1（100.00%）"));
		assertTrue(page.contains("<h4>统计调查</h4>"));
	}
}
