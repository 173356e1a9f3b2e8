<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>我的答卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>待答的问卷</h3>
<table border="1">
  <tr><th>发布名称</th><th>问卷名称</th><th>开始</th><th>结束</th><th>答题时长（分钟）</th><th>状态</th><th></th></tr>
  <c:forEach var="p" items="${t12_publish_questionnaireList}">
  <tr><td><c:out value="${p.title}"/></td><td><c:out value="${p.questionnaireTitle}"/></td><td><c:out value="${p.starttime}"/></td><td><c:out value="${p.endtime}"/></td>
    <td><c:out value="${p.answertime}"/></td><td><c:out value="${p.state_disp}"/></td>
    <td><a href="t12_answer_sheet.do?publishkey=<c:out value="${p.publishkey}"/>&questionkey=<c:out value="${p.questionkey}"/>&questioninskey=<c:out value="${p.questioninskey}"/>">答卷</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<p><a href="t12_answer_finish_list.do?newsearchflag=1">已完成的答卷</a></p>
</body></html>
