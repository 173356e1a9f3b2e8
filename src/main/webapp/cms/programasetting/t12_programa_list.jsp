<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programaActionForm}"/>
<h3>栏目 <c:out value="${categoryname}"/></h3>
<form action="t12_programa_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目名称 <input type="text" name="programaname" value="<c:out value="${form.programaname}"/>"/>
  栏目类别 <input type="text" name="categorykey" value="<c:out value="${form.categorykey}"/>"/>
  发布类型 <select name="releasetype"><c:forEach var="o" items="${releasetypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.releasetype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  审核状态 <select name="auditstat"><c:forEach var="o" items="${auditstatMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.auditstat}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  标志 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" value="查询"/>
  <a href="t12_programa_add.do?categorykey=<c:out value="${form.categorykey}"/>">添加</a>
  <a href="t12_programa_index.do">栏目管理</a>
</form>
<form action="t12_programa_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>栏目主键</th><th>栏目名称</th><th>栏目类别</th><th>申请方式</th><th>发布类型</th><th>审核状态</th><th>标志</th><th>内容表</th><th></th></tr>
  <c:forEach var="row" items="${t12_programaList}">
  <tr><td><input type="checkbox" name="selectprogramakey" value="<c:out value="${row.programakey}"/>"/></td>
    <td><c:out value="${row.programakey}"/></td><td><c:out value="${row.programaname}"/></td><td><c:out value="${row.categorykey_disp}"/></td>
    <td><c:out value="${row.applytype_disp}"/></td><td><c:out value="${row.releasetype_disp}"/></td><td><c:out value="${row.auditstat_disp}"/></td>
    <td><c:out value="${row.flag_disp}"/></td><td><c:out value="${row.tablecode}"/></td>
    <td><a href="t12_programa_disp.do?programakey=<c:out value="${row.programakey}"/>">查看</a>
      <a href="t12_programa_modify.do?selectprogramakey=<c:out value="${row.programakey}"/>">修改</a>
      <a href="t12_programa_table.do?programakey=<c:out value="${row.programakey}"/>">内容表</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="hidden" name="categorykey" value="<c:out value="${form.categorykey}"/>"/>
<input type="submit" value="删除所选栏目"/>
</form>
</body></html>
