<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_ca_programa}"/>
<h3>栏目类别</h3>
<table border="1">
  <tr><th>类别编码</th><td><c:out value="${k.categorykey}"/></td></tr>
  <tr><th>类别名称</th><td><c:out value="${k.categoryname}"/></td></tr>
  <tr><th>排列顺序</th><td><c:out value="${k.dispseq}"/></td></tr>
  <tr><th>标志</th><td><c:out value="${k.flag}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${k.creator}"/></td></tr>
  <tr><th>创建时间</th><td><c:out value="${k.createdate}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<p><a href="t12_ca_programa_modify.do?selectcategorykey=<c:out value="${k.categorykey}"/>">修改</a>
  <a href="t12_programa_busi_list.do?newsearchflag=1&amp;categorykey=<c:out value="${k.categorykey}"/>">栏目业务设置</a>
  <a href="t12_ca_programa_list.do">返回</a></p>
</body></html>
