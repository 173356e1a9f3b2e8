<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<html><head><title>答卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="q" value="${t12_question_ins}"/>
<h3><c:out value="${q.title}"/></h3>
<p>答卷人 <c:out value="${username}"/> <c:out value="${userorg}"/> 答题时间 <c:out value="${answerTime}"/> 秒</p>
<form action="t12_answer_subject_add.do" method="post">
  <input type="hidden" name="answerkey" value="<c:out value="${answerkey}"/>"/>
  <input type="hidden" name="questioninskey" value="<c:out value="${q.questioninskey}"/>"/>
  <input type="hidden" name="questiontype" value="<c:out value="${q.questiontype}"/>"/>
  <input type="hidden" name="publishkey" value="<c:out value="${param.publishkey}"/>"/>
  <input type="hidden" name="seconds" value="<c:out value="${answerTime}"/>"/>
<ol>
<c:forEach var="s" items="${subjectList}">
  <c:set var="a" value="${empty s.answerSubjectList ? '' : s.answerSubjectList[0].content}"/>
  <li>[<c:out value="${subjectTypeMap[s.subjecttype]}"/>] <c:choose><c:when test="${s.subjecttype == '3'}">${s.content}</c:when><c:otherwise><c:out value="${s.content}"/></c:otherwise></c:choose> (<c:out value="${s.score}"/>分)<br/>
  <c:forEach var="c" items="${s.choiceList}">
    <c:set var="k" value="|${c.choicekey}|"/><c:set var="ak" value="|${a}|"/>
    <c:if test="${s.subjecttype == '1'}"><input type="radio" name="radio<c:out value="${s.subjectinskey}"/>" value="<c:out value="${c.choicekey}"/>" <c:if test="${a == c.choicekey}">checked</c:if>/></c:if>
    <c:if test="${s.subjecttype == '2'}"><input type="checkbox" name="checkbox<c:out value="${s.subjectinskey}"/>" value="<c:out value="${c.choicekey}"/>" <c:if test="${fn:contains(ak, k)}">checked</c:if>/></c:if>
    <c:out value="${c.content}"/><br/>
  </c:forEach>
  <c:if test="${s.subjecttype == '4'}"><textarea name="question<c:out value="${s.subjectinskey}"/>" rows="3" cols="60"><c:out value="${a}"/></textarea></c:if>
  </li>
</c:forEach>
</ol>
  <button type="submit" name="type" value="save">暂存</button> <button type="submit" name="type" value="finish">交卷</button>
</form>
<p><a href="t12_answer_sheet_list.do">返回</a></p>
</body></html>
