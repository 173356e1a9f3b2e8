<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>答卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="q" value="${t12_question_ins}"/>
<h3><c:out value="${q.title}"/></h3>
<p>问卷类型 <c:out value="${q.questiontype_disp}"/> 总分 <c:out value="${q.totalscore}"/></p>
<ol>
<c:forEach var="s" items="${subjectList}">
  <c:set var="a" value="${empty s.answerSubjectList ? '' : s.answerSubjectList[0].content}"/>
  <li>[<c:out value="${subjectTypeMap[s.subjecttype]}"/>] <c:out value="${s.content}"/> (<c:out value="${s.score}"/>分)<br/>
  <c:forEach var="c" items="${s.choiceList}"><c:out value="${c.choicekey}"/>. <c:out value="${c.content}"/><br/></c:forEach>
  所答：<c:out value="${a}"/>
  </li>
</c:forEach>
</ol>
<p><a href="t12_answer_questionnaire_list.do">返回</a></p>
</body></html>
