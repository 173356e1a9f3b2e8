<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>分类文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<script type="text/javascript">function pop_loader_cms(url) { window.open(url); }</script>
<h3>分类文章（共<c:out value="${collevel}"/>列）</h3>
<table border="1">${html}</table>
</body></html>
