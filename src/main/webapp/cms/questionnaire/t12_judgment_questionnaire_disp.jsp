<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>判卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="j" value="${t12_judgment_questionnaire}"/>
<h3>判卷：<c:out value="${j.title}"/></h3>
<table border="1">
  <tr><th>问卷</th><td><c:out value="${j.question_name}"/></td></tr>
  <tr><th>阅卷人</th><td><c:out value="${j.username}"/></td></tr>
  <tr><th>判卷状态</th><td><c:out value="${j.state}"/></td></tr>
  <tr><th>判卷时间</th><td><c:out value="${j.creattime}"/></td></tr>
  <tr><th>得分</th><td><c:out value="${j.score}"/></td></tr>
</table>
<p><a href="t12_judgment_questionnaire_list.do">返回</a></p>
</body></html>
