<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>草稿列表</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>草稿列表：<c:out value="${t12_programa.programaname}"/></h3>
<form action="t12_article_norelease_list.do" method="post"><%@ include file="t12_article_search.jspf" %></form>
<p><a href="t12_article_add.do?programakey=<c:out value="${t12_programa.programakey}"/>">新增文章</a>
  <a href="t12_article_list.do?newsearchflag=1&programakey=<c:out value="${t12_programa.programakey}"/>">文章列表</a></p>
<c:set var="rowPath" value="t12_article_norelease_add.do"/><c:set var="rowText" value="编辑"/>
<form action="t12_article_norelease_delete_do.do" method="post">
<input type="hidden" name="programakey" value="<c:out value="${t12_programa.programakey}"/>"/>
<%@ include file="t12_article_rows.jspf" %>
<input type="submit" value="删除所选草稿"/>
</form>
</body></html>
