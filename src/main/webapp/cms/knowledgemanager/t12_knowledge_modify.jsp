<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改知识</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3>修改知识：<c:out value="${t12_programa.programaname}"/></h3>
<form action="t12_knowledge_modify_do.do" method="post" enctype="multipart/form-data">
  <input type="hidden" name="articlekey" value="<c:out value="${t12_article.articlekey}"/>"/>
  <input type="hidden" name="programakey" value="<c:out value="${t12_article.programakey}"/>"/>
  编号 <input type="text" name="D_ARTICLENUM" value="<c:out value="${t12_article.artcode}"/>"/>
  <c:if test="${isartcategory == '1'}">分类 <input type="text" name="artcategorykey" value="<c:out value="${t12_article.artcategorykey}"/>"/></c:if>
  <table border="1">${htmlStr0}<%@ include file="t12_article_attach.jspf" %>${htmlStr1}</table>
  <input type="submit" value="保存"/>
  <a href="t12_knowledge_disp.do?articlekey=<c:out value="${t12_article.articlekey}"/>">查看</a>
</form>
</body></html>
