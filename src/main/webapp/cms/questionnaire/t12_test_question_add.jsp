<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加试题</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="t" value="${param.subjecttype}"/>
<h3>添加<c:out value="${subjectTypeMap[t]}"/></h3>
<form action="t12_test_question_add_do.do" method="post">
  <input type="hidden" name="subjecttype" value="<c:out value="${t}"/>"/>
  <input type="hidden" name="questionkey" value="<c:out value="${param.questionkey}"/>"/>
  题目<c:if test="${t == '3'}">（用 ___ 表示空格）</c:if> <textarea name="content" rows="3" cols="60"></textarea><br/>
  分值 <input type="text" name="score"/> 顺序 <input type="text" name="sorder"/>
  必答 <select name="mustanswer"><c:forEach var="o" items="${mustanswerMap}"><option value="<c:out value="${o.value}"/>"><c:out value="${o.label}"/></option></c:forEach></select><br/>
  <c:if test="${t == '1' || t == '2'}">
  选项（勾选正确答案）<br/>
  <c:forEach var="i" begin="1" end="4">
    <input type="hidden" name="add_choice_id_hidden" value="_${i}"/>
    <input type="${t == '1' ? 'radio' : 'checkbox'}" name="add_choice_id" value="_${i}"/> <input type="text" name="choice_content"/><br/>
  </c:forEach>
  </c:if>
  <c:if test="${t == '3' || t == '4'}">答案<c:if test="${t == '3'}">（各空的答案用 | 分隔）</c:if> <textarea name="solution" rows="2" cols="60"></textarea><br/></c:if>
  保存后 <select name="fromOpt"><option value="test_question">返回试题</option><option value="add">继续添加</option></select>
  <input type="submit" value="保存"/> <a href="t12_test_question.do?questionkey=<c:out value="${param.questionkey}"/>">返回</a>
</form>
</body></html>
