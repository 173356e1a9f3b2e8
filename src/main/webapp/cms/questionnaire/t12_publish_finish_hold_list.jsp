<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>已结束阅卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>已结束阅卷的发布</h3>
<table border="1">
  <tr><th>发布名称</th><th>问卷类型</th><th>结束</th><th>应答人数</th><th>实答人数</th><th></th></tr>
  <c:forEach var="p" items="${t12_publish_questionnaireList}">
  <tr><td><c:out value="${p.title}"/></td><td><c:out value="${p.questiontype_disp}"/></td><td><c:out value="${p.endtime}"/></td>
    <td><c:out value="${p.answer_num}"/></td><td><c:out value="${p.real_answer_num}"/></td>
    <td><a href="t12_finish_holdsheet.do?publishKey=<c:out value="${p.publishkey}"/>">成绩</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
</body></html>
