<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>类别</h3>
<ul>
  <li><a href="t12_category_list.do?newsearchflag=1">类别列表</a></li>
  <li><a href="t12_category_add.do">添加类别</a></li>
</ul>
</body></html>
