<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>发布的问卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="q" value="${t12_question_ins}"/>
<h3><c:out value="${q.title}"/></h3>
<p>问卷类型 <c:out value="${q.questiontype_disp}"/> 总分 <c:out value="${q.totalscore}"/></p>
<ol>
<c:forEach var="s" items="${subjectList}">
  <li>[<c:out value="${subjectTypeMap[s.subjecttype]}"/>] <c:out value="${s.content}"/> (<c:out value="${s.score}"/>分)
    <ul><c:forEach var="c" items="${s.choiceList}"><li><c:out value="${c.content}"/></li></c:forEach></ul></li>
</c:forEach>
</ol>
<p><a href="t12_question_ins_export.do?questioninskey=<c:out value="${q.questioninskey}"/>">导出</a> <a href="t12_publish_questionnaire_list1.do">返回发布管理</a></p>
</body></html>
