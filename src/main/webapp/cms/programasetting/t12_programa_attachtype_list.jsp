<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目附件类型</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_attachtypeActionForm}"/>
<h3>栏目附件类型</h3>
<form action="t12_programa_attachtype_list.do" method="post">
  栏目编码 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  <input type="submit" value="查询"/>
  <a href="t12_programa_attachtype_add.do?programakey=<c:out value="${form.programakey}"/>">添加</a>
</form>
<form action="t12_programa_attachtype_delete_do.do" method="post">
<input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
<table border="1">
  <tr><th></th><th>栏目编码</th><th>附件类型码值</th><th>附件类型名称</th><th>创建人</th><th>创建时间</th></tr>
  <c:forEach var="row" items="${t12_programa_attachtypeList}">
  <tr><td><input type="checkbox" name="selectT12_programa_attachypekey" value="<c:out value="${row.programakey},${row.attachkey},${row.attachname}"/>"/></td>
    <td><c:out value="${row.programakey}"/></td><td><c:out value="${row.attachkey}"/></td><td><c:out value="${row.attachname}"/></td>
    <td><c:out value="${row.creator_disp}"/></td><td><c:out value="${row.createdate}"/></td></tr>
  </c:forEach>
</table>
<input type="submit" value="删除"/>
</form>
<p><a href="t12_programa_attachtype_menu.do">栏目附件类型</a></p>
</body></html>
