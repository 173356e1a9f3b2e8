<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_ca_programaActionForm}"/>
<h3>栏目类别</h3>
<form action="t12_ca_programa_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  类别名称 <input type="text" name="categoryname" value="<c:out value="${form.categoryname}"/>"/>
  标志 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" value="查询"/>
  <a href="t12_ca_programa_add.do">添加</a>
</form>
<form action="t12_ca_programa_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>类别编码</th><th>类别名称</th><th>排列顺序</th><th>标志</th><th>创建人</th><th>创建时间</th></tr>
  <c:forEach var="row" items="${t12_ca_programaList}">
  <tr><td><input type="checkbox" name="selectcategorykey" value="<c:out value="${row.categorykey}"/>"/></td>
    <td><a href="t12_ca_programa_disp.do?categorykey=<c:out value="${row.categorykey}"/>"><c:out value="${row.categorykey}"/></a></td>
    <td><c:out value="${row.categoryname}"/></td><td><c:out value="${row.dispseq}"/></td><td><c:out value="${row.flag_disp}"/></td>
    <td><c:out value="${row.creator}"/></td><td><c:out value="${row.createdate}"/></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除"/>
<input type="submit" value="修改" formaction="t12_ca_programa_modify.do"/>
</form>
<p><a href="t12_programa_busi_list.do?newsearchflag=1">栏目业务设置</a></p>
</body></html>
