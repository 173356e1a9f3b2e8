<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>问卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="q" value="${t12_questionnaire}"/>
<h3><c:out value="${q.title}"/></h3>
<p>问卷类型 <c:out value="${q.questiontype_disp}"/> 总分 <c:out value="${q.totalscore}"/> 创建人 <c:out value="${q.creator}"/> 创建时间 <c:out value="${q.createtime}"/> 修改人 <c:out value="${q.modifier}"/></p>
<ol>
<c:forEach var="s" items="${subjectList}">
  <li>[<c:out value="${subjectTypeMap[s.subjecttype]}"/>] <c:out value="${s.content}"/> (<c:out value="${s.score}"/>分) 答案：<c:out value="${s.solution}"/>
    <ul><c:forEach var="c" items="${s.choiceList}"><li><c:out value="${c.choicekey}"/>. <c:out value="${c.content}"/></li></c:forEach></ul></li>
</c:forEach>
</ol>
<p><a href="t12_questionnaire_modify.do?questionkey=<c:out value="${q.questionkey}"/>">修改</a> <a href="t12_questionnaire_list.do">返回</a></p>
</body></html>
