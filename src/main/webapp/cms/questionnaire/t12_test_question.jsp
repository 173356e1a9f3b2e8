<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>试题</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="q" value="${t12_questionnaire}"/>
<h3>试题：<c:out value="${q.title}"/>（总分 <c:out value="${q.totalscore}"/>）</h3>
<p>添加：<c:forEach var="t" items="${subjectTypeMap}"><a href="t12_test_question_add.do?subjecttype=<c:out value="${t.key}"/>&questionkey=<c:out value="${q.questionkey}"/>"><c:out value="${t.value}"/></a> </c:forEach></p>
<ol>
<c:forEach var="s" items="${subjectList}">
  <li>[<c:out value="${subjectTypeMap[s.subjecttype]}"/>] <c:out value="${s.content}"/> (<c:out value="${s.score}"/>分) 答案：<c:out value="${s.solution}"/>
    <a href="t12_test_question_modify.do?subjectkey=<c:out value="${s.subjectkey}"/>&subjecttype=<c:out value="${s.subjecttype}"/>">修改</a>
    <ul><c:forEach var="c" items="${s.choiceList}"><li><c:out value="${c.choicekey}"/>. <c:out value="${c.content}"/></li></c:forEach></ul></li>
</c:forEach>
</ol>
<p><a href="t12_questionnaire_list.do">返回问卷管理</a></p>
</body></html>
