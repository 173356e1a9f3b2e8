<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<html><head><title>修改试题</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="s" value="${subject}"/>
<c:set var="t" value="${s.subjecttype}"/>
<c:set var="sol" value="|${s.solution}|"/>
<h3>修改试题</h3>
<form action="t12_test_question_modify_do.do" method="post">
  <input type="hidden" name="subjectkey" value="<c:out value="${s.subjectkey}"/>"/>
  <input type="hidden" name="subjecttype" value="<c:out value="${t}"/>"/>
  <input type="hidden" name="questionkey" value="<c:out value="${s.questionkey}"/>"/>
  <input type="hidden" name="fromOpt" value="<c:out value="${empty param.fromOpt ? 'test_question' : param.fromOpt}"/>"/>
  题目 <textarea name="content" rows="3" cols="60"><c:out value="${s.content}"/></textarea><br/>
  分值 <input type="text" name="score" value="<c:out value="${s.score}"/>"/> 顺序 <input type="text" name="sorder" value="<c:out value="${s.sorder}"/>"/>
  必答 <select name="mustanswer"><c:forEach var="o" items="${mustanswerMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == s.mustanswer}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  <c:if test="${t == '1' || t == '2'}">
  选项（勾选正确答案）<br/>
  <c:forEach var="c" items="${s.choiceList}">
    <c:set var="k" value="|${c.choicekey}|"/>
    <input type="hidden" name="add_choice_id_hidden" value="<c:out value="${c.choicekey}"/>"/>
    <input type="${t == '1' ? 'radio' : 'checkbox'}" name="add_choice_id" value="<c:out value="${c.choicekey}"/>" <c:if test="${fn:contains(sol, k)}">checked</c:if>/>
    <input type="text" name="choice_content" value="<c:out value="${c.content}"/>"/> (<c:out value="${c.choicekey}"/>)<br/>
  </c:forEach>
  删除选项（编号，逗号分隔） <input type="text" name="delChoiceKey"/><br/>
  </c:if>
  <c:if test="${t == '3' || t == '4'}">答案 <textarea name="solution" rows="2" cols="60"><c:out value="${s.solution}"/></textarea><br/></c:if>
  <input type="submit" value="保存"/> <a href="t12_test_question.do?questionkey=<c:out value="${s.questionkey}"/>">返回</a>
</form>
</body></html>
