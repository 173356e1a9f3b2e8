<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>已完成的答卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>已完成的答卷</h3>
<table border="1">
  <tr><th>发布名称</th><th>问卷名称</th><th>开始</th><th>结束</th><th>状态</th><th>总分</th><th>公开试题</th><th></th></tr>
  <c:forEach var="p" items="${t12_publish_questionnaireList}">
  <tr><td><c:out value="${p.title}"/></td><td><c:out value="${p.questionnaireTitle}"/></td><td><c:out value="${p.starttime}"/></td><td><c:out value="${p.endtime}"/></td>
    <td><c:out value="${p.state_disp}"/></td><td><c:out value="${p.totalscore}"/></td><td><c:out value="${p.ispcsubject_disp}"/></td>
    <td><a href="t12_answer_finish_sheet.do?publishkey=<c:out value="${p.publishkey}"/>&questioninskey=<c:out value="${p.questioninskey}"/>">查看</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<p><a href="t12_answer_sheet_list.do?newsearchflag=1">待答的问卷</a></p>
</body></html>
