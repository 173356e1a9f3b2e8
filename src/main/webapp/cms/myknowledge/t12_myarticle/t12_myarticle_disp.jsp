<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>我的文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<%@ include file="/cms/knowledgemanager/t12_article_view.jspf" %>
<p><c:if test="${t12_article.flag == '0'}"><a href="t12_myarticle_add.do?articlekey=<c:out value="${t12_article.articlekey}"/>">编辑</a></c:if>
  <a href="t12_myarticle_list.do?newsearchflag=1">我的文章</a></p>
</body></html>
