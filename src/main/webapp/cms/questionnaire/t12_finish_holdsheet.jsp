<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>成绩</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="p" value="${t12_publish_questionnaire}"/>
<h3>成绩：<c:out value="${p.title}"/></h3>
<table border="1">
  <tr><th>答卷人</th><th>状态</th><th>总分</th><th></th></tr>
  <c:forEach var="a" items="${answer_list}">
  <tr><td><c:out value="${a.username_disp}"/>(<c:out value="${a.username}"/>)</td><td><c:out value="${a.state_disp}"/></td><td><c:out value="${a.totalscore}"/></td>
    <td><a href="t12_answer_finish_sheet.do?publishkey=<c:out value="${p.publishkey}"/>&questioninskey=<c:out value="${a.questioninskey}"/>&answer_name=<c:out value="${a.username}"/>">查看</a></td></tr>
  </c:forEach>
</table>
<p><a href="t12_publish_finish_hold_list.do">返回</a></p>
</body></html>
