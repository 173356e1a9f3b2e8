<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>回复</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_writebackActionForm}"/>
<h3>回复</h3>
<table border="1">
  <tr><th>回复编号</th><td><c:out value="${k.replykey}"/></td></tr>
  <tr><th>文章</th><td><c:out value="${t12_article.articlename}"/></td></tr>
  <tr><th>回复内容</th><td><c:out value="${k.replycontent}"/></td></tr>
  <tr><th>回复人</th><td><c:out value="${k.realname}"/></td></tr>
  <tr><th>回复时间</th><td><c:out value="${k.createdate}"/></td></tr>
  <tr><th>审核状态</th><td><c:out value="${k.auditstat}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<p><a href="t12_writeback_modify.do?replykey=<c:out value="${k.replykey}"/>&amp;articlekey=<c:out value="${k.articlekey}"/>">修改</a> <a href="t12_writeback_list.do">返回</a></p>
</body></html>
