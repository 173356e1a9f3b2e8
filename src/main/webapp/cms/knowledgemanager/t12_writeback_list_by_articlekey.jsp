<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章的回复</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="a" value="${t12_article}"/>
<h3>文章的回复：<c:out value="${a.articlename}"/></h3>
<table border="1">
  <tr><th>回复内容</th><th>回复人</th><th>回复时间</th><th></th></tr>
  <c:forEach var="row" items="${t12_writebackList}">
  <tr><td><c:out value="${row.replycontent}"/></td><td><c:out value="${row.realname}"/></td><td><c:out value="${row.createdate}"/></td>
    <td><a href="t12_writeback_disp.do?replykey=<c:out value="${row.replykey}"/>&amp;articlekey=<c:out value="${row.articlekey}"/>">查看</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<c:if test="${t12_programa_power.isreply == '1'}">
<form action="t12_writeback_add_do.do" method="post">
  <input type="hidden" name="articlekey" value="<c:out value="${a.articlekey}"/>"/>
  <input type="hidden" name="programakey" value="<c:out value="${a.programakey}"/>"/>
  回复 <textarea name="replycontent" rows="3" cols="60"></textarea>
  <input type="submit" value="发表回复"/>
</form>
</c:if>
<p><a href="t12_writeback_add.do?articlekey=<c:out value="${a.articlekey}"/>">回复</a> <a href="t12_writeback_tree.do">返回</a></p>
</body></html>
