<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识草稿</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>知识草稿：<c:out value="${t12_programa.programaname}"/></h3>
<form action="t12_knowledge_norelease_list.do" method="post"><%@ include file="t12_article_search.jspf" %></form>
<p><a href="t12_knowledge_add.do?programakey=<c:out value="${t12_programa.programakey}"/>">新增知识</a>
  <a href="t12_knowledge_list.do?newsearchflag=1&programakey=<c:out value="${t12_programa.programakey}"/>">知识列表</a></p>
<c:set var="rowPath" value="t12_knowledge_norelease_add.do"/><c:set var="rowText" value="编辑"/>
<form action="t12_knowledge_delete_do.do" method="post">
<input type="hidden" name="programakey" value="<c:out value="${t12_programa.programakey}"/>"/>
<%@ include file="t12_article_rows.jspf" %>
<input type="submit" value="删除所选草稿"/>
</form>
</body></html>
