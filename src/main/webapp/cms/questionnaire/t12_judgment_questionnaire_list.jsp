<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>判卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>待判的答卷</h3>
<form action="t12_judgment_questionnaire_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  判卷状态 <select name="state"><option value=""></option><option value="0">未判</option><option value="1">判卷中</option><option value="2">已判卷</option></select>
  <input type="submit" value="查询"/>
</form>
<table border="1">
  <tr><th>发布名称</th><th>问卷</th><th>答卷人</th><th>判卷状态</th><th></th></tr>
  <c:forEach var="j" items="${t12_judgment_questionnaireList}">
  <tr><td><c:out value="${j.title}"/></td><td><c:out value="${j.question_name}"/></td><td><c:out value="${j.username}"/></td><td><c:out value="${j.state_disp}"/></td>
    <td><a href="t12_judgment_sheet.do?publishkey=<c:out value="${j.publishkey}"/>&questioninskey=<c:out value="${j.questioninskey}"/>&answerkey=<c:out value="${j.answerkey}"/>&type=<c:out value="${j.state}"/>">判卷</a>
      <c:if test="${not empty j.judgmentkey}"><a href="t12_judgment_questionnaire_disp.do?judgmentkey=<c:out value="${j.judgmentkey}"/>">查看</a>
      <a href="t12_judgment_questionnaire_modify.do?judgmentkey=<c:out value="${j.judgmentkey}"/>">修改</a>
      <a href="t12_judgment_questionnaire_delete_do.do?judgmentkey=<c:out value="${j.judgmentkey}"/>">删除</a></c:if></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
</body></html>
