package com.privevel.cms;

/**
 * Makes questionnaires, their subjects and their publishes through the jobs, for the questionnaire tests.
 */
public abstract class QuestionnaireSupport extends WebTestSupport {

	protected static final String Q = "/cms/questionnaire/";

	protected void signInAs(String username) throws Exception {
		java.net.CookieHandler.setDefault(new java.net.CookieManager());
		post("/login", "username", username);
	}

	/** adds a questionnaire (type 1 考试, 2 调查) and returns its key */
	protected String questionnaire(String title, String type) throws Exception {
		post(Q + "t12_questionnaire_add_do.do", "title", title, "questiontype", type);
		return value("select questionkey from T12_QUESTIONNAIRE where title = ?", title);
	}

	/** adds a single (1) or multiple (2) choice subject; the choices marked with * are the right ones */
	protected String choiceSubject(String questionkey, String type, String content, String score, String... choices)
			throws Exception {
		java.util.List<String> f = new java.util.ArrayList<String>(java.util.Arrays.asList("questionkey", questionkey,
				"subjecttype", type, "content", content, "score", score, "sorder", "", "mustanswer", "1", "fromOpt", "test_question"));
		for (int i = 0; i < choices.length; i++) {
			f.addAll(java.util.Arrays.asList("add_choice_id_hidden", "_" + i, "choice_content", choices[i].replace("*", "")));
			if (choices[i].startsWith("*")) {
				f.addAll(java.util.Arrays.asList("add_choice_id", "_" + i));
			}
		}
		post(Q + "t12_test_question_add_do.do", f.toArray(new String[0]));
		return subjectkey(questionkey, content);
	}

	/** adds a blank (3) or essay (4) subject */
	protected String textSubject(String questionkey, String type, String content, String score, String solution)
			throws Exception {
		post(Q + "t12_test_question_add_do.do", "questionkey", questionkey, "subjecttype", type, "content", content,
				"score", score, "sorder", "", "mustanswer", "1", "solution", solution, "fromOpt", "test_question");
		return subjectkey(questionkey, content);
	}

	protected String subjectkey(String questionkey, String content) throws Exception {
		return value("select subjectkey from T12_QUESTIONS_SUBJECT where questionkey = ? and content = ?", questionkey, content);
	}

	protected String choicekey(String subjectkey, String content) throws Exception {
		return value("select choicekey from T12_QUESTIONS_CHOICE where subjectkey = ? and content = ?", subjectkey, content);
	}

	/** publishes a questionnaire (added, then published) to the answerers, judged by the judges; returns the publish key */
	protected String publish(String questionkey, String type, String title, String answerers, String judges) throws Exception {
		post(Q + "t12_publish_questionnaire_add_do.do", "questionkey", questionkey, "questiontype", type, "title", title,
				"publishmode", "1".equals(type) ? "1" : "3", "qmode", "0", "ispublic", "0", "showsolution", "0",
				"answertime", "30", "starttime", "2020-01-01", "endtime", "2099-12-31", "answer_username", answerers,
				"judge_username", judges, "grade_a", "90", "grade_b", "75", "grade_c", "60");
		String key = value("select publishkey from T12_PUBLISH_QUESTIONNAIRE where title = ?", title);
		post(Q + "t12_publish_questionnaire_publish_do.do", "selectedPublishKey", key);
		return key;
	}

	protected String questioninskey(String publishkey) throws Exception {
		return value("select questioninskey from T12_PUBLISH_QUESTIONNAIRE where publishkey = ?", publishkey);
	}

	/** posts the form of a page as a browser does: its inputs (radios and check boxes when checked) and text areas; the given fields replace those of the same name */
	protected String submit(String page, String... fields) throws Exception {
		java.util.List<String> f = new java.util.ArrayList<String>(java.util.Arrays.asList(fields));
		java.util.Set<String> given = new java.util.HashSet<String>();
		for (int i = 0; i < fields.length; i += 2) {
			given.add(fields[i]);
		}
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<input([^>]*)>|<textarea name=\"([^\"]*)\"[^>]*>([^<]*)</textarea>").matcher(page);
		while (m.find()) {
			String tag = m.group(1), name = tag == null ? m.group(2) : attr(tag, "name"), type = tag == null ? "" : attr(tag, "type");
			if (!name.isEmpty() && !given.contains(name) && !type.equals("submit") && (!type.matches("radio|checkbox") || tag.contains("checked"))) {
				f.addAll(java.util.Arrays.asList(name, tag == null ? m.group(3) : attr(tag, "value")));
			}
		}
		return post(Q + page.replaceAll("(?s).*<form action=\"([^\"]*)\".*", "$1"), f.toArray(new String[0]));
	}

	private static String attr(String tag, String name) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile(" " + name + "=[\"']([^\"']*)").matcher(tag);
		return m.find() ? m.group(1) : "";
	}

	/** opens the answer sheet of a publish as the signed-in user; returns the page */
	protected String answerSheet(String publishkey) throws Exception {
		return get(Q + "t12_answer_sheet.do?publishkey=" + publishkey + "&questioninskey=" + questioninskey(publishkey)
				+ "&questionkey=" + value("select questionkey from T12_PUBLISH_QUESTIONNAIRE where publishkey = ?", publishkey));
	}
}
