<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>答案</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="a" value="${t12_answer_subject}"/>
<h3>答案</h3>
<table border="1">
  <tr><th>答卷</th><td><c:out value="${a.answerkey}"/></td></tr>
  <tr><th>题目</th><td><c:out value="${a.subjectinskey}"/></td></tr>
  <tr><th>题型</th><td><c:out value="${a.subjecttype}"/></td></tr>
  <tr><th>答案</th><td><c:out value="${a.content}"/></td></tr>
</table>
<p><a href="t12_answer_subject_list.do">返回</a></p>
</body></html>
