<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>栏目文章 <c:out value="${programakey}"/> <c:out value="${menu_id}"/></h3>
<p><a href="t12_article_main.do?programakey=<c:out value="${programakey}"/>">栏目主页</a>
  <a href="t12_article_list.do?newsearchflag=1&programakey=<c:out value="${programakey}"/>">文章列表</a>
  <a href="t12_article_add.do?programakey=<c:out value="${programakey}"/>">新增文章</a></p>
</body></html>
