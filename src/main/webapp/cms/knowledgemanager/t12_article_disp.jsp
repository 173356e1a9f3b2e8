<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>查看文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<%@ include file="t12_article_view.jspf" %>
<p><a href="t12_article_modify.do?articlekey=<c:out value="${t12_article.articlekey}"/>">修改</a>
  <a href="t12_article_delete_do.do?articlekey=<c:out value="${t12_article.articlekey}"/>&programakey=<c:out value="${t12_article.programakey}"/>">删除</a>
  <a href="t12_article_list.do?newsearchflag=1&programakey=<c:out value="${t12_article.programakey}"/>">文章列表</a></p>
</body></html>
