<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3>文章</h3>
<p>
  <a href="t12_article_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">文章列表</a>
  <a href="t12_article_norelease_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">草稿列表</a>
  <a href="t12_article_audit_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">审核列表</a>
  <a href="t12_article_add.do?programakey=<c:out value="${form.programakey}"/>">新增文章</a>
  <c:if test="${not empty form.articlekey}"><a href="t12_article_disp.do?articlekey=<c:out value="${form.articlekey}"/>">查看文章</a></c:if>
</p>
</body></html>
