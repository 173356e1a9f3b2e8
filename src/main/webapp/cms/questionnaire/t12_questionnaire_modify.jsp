<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改问卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_questionnaireActionForm}"/>
<h3>修改问卷</h3>
<form action="t12_questionnaire_modify_do.do" method="post">
  <input type="hidden" name="questionkey" value="<c:out value="${form.questionkey}"/>"/>
  问卷名称 <input type="text" name="title" value="<c:out value="${form.title}"/>"/><br/>
  问卷类型 <select name="questiontype"><c:forEach var="o" items="${quetionTypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.questiontype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  总分 <c:out value="${t12_questionnaire.totalscore}"/><br/>
  <input type="submit" value="保存"/> <a href="t12_questionnaire_list.do">返回</a>
</form>
<h4>试题</h4>
<table border="1">
  <tr><th>顺序</th><th>题型</th><th>题目</th><th>分值</th><th></th></tr>
  <c:forEach var="s" items="${subjectList}">
  <tr><td><c:out value="${s.sorder}"/></td><td><c:out value="${subjectTypeMap[s.subjecttype]}"/></td><td><c:out value="${s.content}"/></td><td><c:out value="${s.score}"/></td>
    <td><a href="t12_test_question_modify.do?subjectkey=<c:out value="${s.subjectkey}"/>&subjecttype=<c:out value="${s.subjecttype}"/>&fromOpt=modify">修改</a></td></tr>
  </c:forEach>
</table>
<p><a href="t12_test_question.do?questionkey=<c:out value="${questionkey}"/>">添加试题</a></p>
</body></html>
