<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>判卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>判卷</h3>
<form action="t12_judgment_questionnaire_add.do" method="post">
  <input type="hidden" name="judgmentkey" value="<c:out value="${judgmentkey}"/>"/>
  <input type="hidden" name="answerkey" value="<c:out value="${param.answerkey}"/>"/>
  <input type="hidden" name="questioninskey" value="<c:out value="${param.questioninskey}"/>"/>
<ol>
<c:forEach var="s" items="${subjectList}">
  <li>[<c:out value="${subjectTypeMap[s.subjecttype]}"/>] <c:out value="${s.content}"/> (<c:out value="${s.score}"/>分)<br/>
    答案：<c:out value="${s.solution}"/><br/>所答：<c:out value="${s.answer}"/><br/>
    <c:choose><c:when test="${s.subjecttype == '4'}">得分 <input type="text" name="score_<c:out value="${s.subjectinskey}"/>" value="<c:out value="${s.judgescore}"/>"/></c:when>
    <c:otherwise>自动判卷</c:otherwise></c:choose></li>
</c:forEach>
</ol>
  <input type="submit" value="判卷完成"/> <a href="t12_judgment_questionnaire_list.do">返回</a>
</form>
</body></html>
