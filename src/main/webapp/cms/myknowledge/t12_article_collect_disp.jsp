<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>收藏</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_article_collect}"/>
<h3>收藏</h3>
<table border="1">
  <tr><th>文章主键</th><td><c:out value="${k.articlekey}"/></td></tr>
  <tr><th>文章标题</th><td><c:out value="${k.articlename}"/></td></tr>
  <tr><th>栏目</th><td><c:out value="${k.programaname}"/></td></tr>
  <tr><th>作者</th><td><c:out value="${k.realname}"/></td></tr>
  <tr><th>文章发表时间</th><td><c:out value="${k.createdate}"/></td></tr>
  <tr><th>收藏人</th><td><c:out value="${k.collectps}"/></td></tr>
  <tr><th>收藏时间</th><td><c:out value="${k.collectdt}"/></td></tr>
</table>
<p><a href="t12_article_collect_modify.do?articlekey=<c:out value="${k.articlekey}"/>">修改</a> <a href="t12_article_collect_list.do">返回</a></p>
</body></html>
