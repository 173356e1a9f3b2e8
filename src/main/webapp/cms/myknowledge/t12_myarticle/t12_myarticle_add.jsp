<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>草稿</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3>草稿：<c:out value="${t12_programa.programaname}"/></h3>
<form action="t12_myarticle_add_do.do" method="post" enctype="multipart/form-data">
  <input type="hidden" name="articlekey" value="<c:out value="${t12_article.articlekey}"/>"/>
  <input type="hidden" name="programakey" value="<c:out value="${t12_article.programakey}"/>"/>
  编号 <input type="text" name="D_ARTICLENUM" value="<c:out value="${t12_article.artcode}"/>"/>
  <c:if test="${isartcategory == '1'}">分类 <input type="text" name="artcategorykey" value="<c:out value="${form.artcategorykey}"/>"/></c:if>
  <table border="1">${htmlStr0}<%@ include file="/cms/knowledgemanager/t12_article_attach.jspf" %>${htmlStr1}</table>
  <button type="submit" name="type" value="save">保存草稿</button>
  <button type="submit" name="type" value="release">发布</button>
  <a href="t12_myarticle_list.do?newsearchflag=1">返回</a>
</form>
</body></html>
