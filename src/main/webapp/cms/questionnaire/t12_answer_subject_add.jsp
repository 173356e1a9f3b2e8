<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<html><head><title>交卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="aq" value="${t12_answer_questionnaire}"/>
<h3>交卷 <c:out value="${t12_question_ins.title}"/></h3>
<p>答卷编码 <c:out value="${aq.answerkey}"/> 答卷人 <c:out value="${aq.username}"/></p>
<form action="t12_answer_subject_add.do" method="post">
  <input type="hidden" name="answerkey" value="<c:out value="${aq.answerkey}"/>"/>
  <input type="hidden" name="publishkey" value="<c:out value="${aq.publishkey}"/>"/>
  <input type="hidden" name="questionkey" value="<c:out value="${aq.questionkey}"/>"/>
  <input type="hidden" name="questioninskey" value="<c:out value="${aq.questioninskey}"/>"/>
  <input type="hidden" name="questiontype" value="<c:out value="${t12_question_ins.questiontype}"/>"/>
  <input type="hidden" name="seconds" value="<c:out value="${aq.answertime}"/>"/>
  <input type="hidden" name="type" value="finish"/>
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
  <input type="submit" value="交卷"/>
</form>
<p><a href="t12_answer_subject_list.do?newsearchflag=1&answerkey=<c:out value="${aq.answerkey}"/>">各题答案</a></p>
</body></html>
