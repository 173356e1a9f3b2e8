<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目主页</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3><c:out value="${programaname}"/></h3>
<p><a href="t12_article_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">文章列表</a>
  <a href="t12_article_add.do?programakey=<c:out value="${form.programakey}"/>">新增文章</a>
  <a href="t12_article_norelease_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">草稿列表</a></p>
</body></html>
