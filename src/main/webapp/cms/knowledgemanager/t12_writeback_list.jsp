<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>回复审核</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_writebackActionForm}"/>
<h3>回复审核</h3>
<form action="t12_writeback_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  文章主键 <input type="text" name="articlekey" value="<c:out value="${form.articlekey}"/>"/>
  审核状态 <select name="auditstat"><option value="1">待审核</option><option value="3" <c:if test="${form.auditstat == '3'}">selected</c:if>>审核通过</option><option value="2" <c:if test="${form.auditstat == '2'}">selected</c:if>>审核未通过</option><option value="0" <c:if test="${form.auditstat == '0'}">selected</c:if>>无需审核</option></select>
  <input type="submit" value="查询"/> <a href="t12_writeback_tree.do">返回</a>
</form>
<c:if test="${not empty t12_article.articlekey}"><p>文章：<c:out value="${t12_article.articlename}"/></p></c:if>
<table border="1">
  <tr><th>回复编号</th><th>文章</th><th>回复内容</th><th>回复人</th><th>回复时间</th><th>审核状态</th><th></th></tr>
  <c:forEach var="row" items="${t12_writebackList}">
  <tr><td><c:out value="${row.replykey}"/></td><td><c:out value="${row.articlekey}"/></td><td><c:out value="${row.replycontent}"/></td>
    <td><c:out value="${row.realname}"/></td><td><c:out value="${row.createdate}"/></td><td><c:out value="${row.auditstat}"/></td>
    <td><a href="t12_writeback_disp.do?replykey=<c:out value="${row.replykey}"/>&amp;articlekey=<c:out value="${row.articlekey}"/>">查看</a>
      <a href="t12_writeback_modify.do?replykey=<c:out value="${row.replykey}"/>&amp;articlekey=<c:out value="${row.articlekey}"/>">修改</a>
      <form action="t12_writeback_auditstat.do" method="post"><input type="hidden" name="replykey" value="<c:out value="${row.replykey}"/>"/><input type="hidden" name="auditstat" value="<c:out value="${row.auditstat}"/>"/><input type="submit" value="<c:choose><c:when test="${row.auditstat == '3'}">不通过</c:when><c:otherwise>通过</c:otherwise></c:choose>"/></form>
      <form action="t12_writeback_delete_do.do" method="post"><input type="hidden" name="replykey" value="<c:out value="${row.replykey}"/>"/><input type="hidden" name="auditstat" value="<c:out value="${row.auditstat}"/>"/><input type="submit" value="删除"/></form></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
</body></html>
