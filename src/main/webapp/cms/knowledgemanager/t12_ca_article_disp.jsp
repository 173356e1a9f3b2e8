<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识分类</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_ca_article}"/>
<h3>知识分类</h3>
<table border="1">
  <tr><th>类别</th><td><c:out value="${k.categorytype}"/></td></tr>
  <tr><th>分类编码</th><td><c:out value="${k.categorykey}"/></td></tr>
  <tr><th>分类名称</th><td><c:out value="${k.categoryname}"/></td></tr>
  <tr><th>上级分类</th><td><c:out value="${k.upcategorykey}"/></td></tr>
  <tr><th>级</th><td><c:out value="${k.level}"/></td></tr>
  <tr><th>显示顺序</th><td><c:out value="${k.dispseq}"/></td></tr>
  <tr><th>描述</th><td><c:out value="${k.desc}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${k.creator}"/></td></tr>
  <tr><th>创建时间</th><td><c:out value="${k.createdate}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<p><a href="t12_ca_article_list.do?newsearchflag=1&amp;treekey=<c:out value="${k.categorykey}"/>&amp;parentid=<c:out value="${k.upcategorykey}"/>">下级分类</a> <a href="t12_category_list.do">类别</a></p>
</body></html>
