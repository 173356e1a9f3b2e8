<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识分类</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>知识分类（引用，共<c:out value="${collevel}"/>列）</h3>
<table border="1">${html}</table>
<p><a href="t12_category_list.do">类别</a></p>
</body></html>
