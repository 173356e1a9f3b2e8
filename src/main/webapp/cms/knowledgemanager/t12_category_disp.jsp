<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_category}"/>
<h3>类别</h3>
<table border="1">
  <tr><th>类别编码</th><td><c:out value="${k.categorytype}"/></td></tr>
  <tr><th>类别名称</th><td><c:out value="${k.categorytypename}"/></td></tr>
  <tr><th>层数</th><td><c:out value="${k.level}"/></td></tr>
  <tr><th>是否引用</th><td><c:out value="${k.isquote_disp}"/></td></tr>
  <tr><th>引用类型</th><td><c:out value="${k.quotename}"/></td></tr>
  <tr><th>标志</th><td><c:out value="${k.flag_disp}"/></td></tr>
  <tr><th>显示顺序</th><td><c:out value="${k.dispseq}"/></td></tr>
  <tr><th>描述</th><td><c:out value="${k.desc}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${k.creator}"/></td></tr>
  <tr><th>创建时间</th><td><c:out value="${k.createdate}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<h4>编码规则</h4>
<table border="1">
  <tr><th>级</th><th>分隔符</th><th>前置码</th><th>序号位数</th></tr>
  <c:forEach var="r" items="${list}">
  <tr><td><c:out value="${r.level}"/></td><td><c:out value="${r.separator_disp}"/></td><td><c:out value="${r.pre_disp}"/></td><td><c:out value="${r.codedigit}"/></td></tr>
  </c:forEach>
</table>
<p><a href="t12_category_modify.do?selectCategoryKeys=<c:out value="${k.categorytype}"/>">修改</a> <a href="t12_category_list.do">返回</a></p>
</body></html>
