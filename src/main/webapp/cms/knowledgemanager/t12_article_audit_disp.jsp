<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>审核文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<%@ include file="t12_article_view.jspf" %>
<form action="t12_article_audit_auditstat.do" method="post">
  <input type="hidden" name="articlekey" value="<c:out value="${t12_article.articlekey}"/>"/>
  <input type="hidden" name="programakey" value="<c:out value="${t12_article.programakey}"/>"/>
  <input type="hidden" name="auditstat" value="<c:out value="${t12_article.auditstat}"/>"/>
  <c:if test="${t12_article.auditstat != '3'}"><input type="submit" value="审核通过"/></c:if>
  <c:if test="${t12_article.auditstat == '1' || t12_article.auditstat == '3'}"><button type="submit" name="auditflag" value="1">不通过</button></c:if>
</form>
<p><a href="t12_article_audit_modify.do?articlekey=<c:out value="${t12_article.articlekey}"/>">修改</a>
  <a href="t12_article_audit_delete_do.do?articlekey=<c:out value="${t12_article.articlekey}"/>&programakey=<c:out value="${t12_article.programakey}"/>">删除</a>
  <a href="t12_article_audit_list.do?newsearchflag=1&programakey=<c:out value="${t12_article.programakey}"/>">审核列表</a></p>
</body></html>
