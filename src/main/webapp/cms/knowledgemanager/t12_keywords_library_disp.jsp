<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>关键字</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_keywords_library}"/>
<h3>关键字</h3>
<table border="1">
  <tr><th>关键字主键</th><td><c:out value="${k.keywordkey}"/></td></tr>
  <tr><th>关键字名称</th><td><c:out value="${k.keywordname}"/></td></tr>
  <tr><th>关键字类型</th><td><c:out value="${k.keywordtype}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${k.creator}"/></td></tr>
  <tr><th>创建时间</th><td><c:out value="${k.createdate}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<p><a href="t12_keywords_library_modify.do?keywordkey=<c:out value="${k.keywordkey}"/>">修改</a> <a href="t12_keywords_library_list.do">返回</a></p>
</body></html>
