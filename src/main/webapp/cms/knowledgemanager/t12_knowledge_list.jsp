<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识列表</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>知识列表：<c:out value="${t12_programa.programaname}"/></h3>
<form action="t12_knowledge_list.do" method="post"><%@ include file="t12_article_search.jspf" %></form>
<p><a href="t12_knowledge_add.do?programakey=<c:out value="${t12_programa.programakey}"/>">新增知识</a>
  <a href="t12_knowledge_norelease_list.do?newsearchflag=1&programakey=<c:out value="${t12_programa.programakey}"/>">草稿列表</a>
  <a href="../myknowledge/t12_myarticle/t12_myarticle_tree.do">我的文章</a></p>
<c:set var="rowPath" value="t12_knowledge_disp.do"/><c:set var="rowText" value="查看"/>
<c:set var="rowPath2" value="t12_knowledge_modify.do"/><c:set var="rowText2" value="修改"/>
<form action="t12_knowledge_delete_do.do" method="post">
<input type="hidden" name="programakey" value="<c:out value="${t12_programa.programakey}"/>"/>
<%@ include file="t12_article_rows.jspf" %>
<input type="submit" value="删除所选知识"/>
</form>
</body></html>
