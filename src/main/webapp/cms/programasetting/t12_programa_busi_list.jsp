<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目业务设置</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_busiActionForm}"/>
<h3>栏目业务设置 <c:out value="${categoryname}"/></h3>
<form action="t12_programa_busi_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  类别编码 <input type="text" name="categorykey" value="<c:out value="${form.categorykey}"/>"/>
  栏目名称 <input type="text" name="programaname" value="<c:out value="${form.programaname}"/>"/>
  发布方式 <select name="releasetype"><c:forEach var="o" items="${releasetypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.releasetype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" value="查询"/>
</form>
<table border="1">
  <tr><th>栏目编码</th><th>栏目名称</th><th>类别</th><th>发布方式</th><th>审核状态</th><th>操作</th></tr>
  <c:forEach var="row" items="${t12_programaList}">
  <tr><td><a href="t12_programa_busi_disp.do?programakey=<c:out value="${row.programakey}"/>"><c:out value="${row.programakey}"/></a></td>
    <td><c:out value="${row.programaname}"/></td><td><c:out value="${row.categorykey_disp}"/></td>
    <td><c:out value="${row.releasetype_disp}"/></td><td><c:out value="${row.auditstat}"/> <c:out value="${row.auditstat_disp}"/></td>
    <td><a href="t12_programa_busi_modify.do?selectprogramakey=<c:out value="${row.programakey}"/>">修改名称</a>
      <a href="t12_programa_busi_power.do?programakey=<c:out value="${row.programakey}"/>">权限配置</a>
      <a href="t12_programa_busi_role.do?programakey=<c:out value="${row.programakey}"/>">授权与审核</a>
      <a href="t12_programa_busi_auditstat.do?programakey=<c:out value="${row.programakey}"/>&amp;categorykey=<c:out value="${form.categorykey}"/>">切换审核状态</a>
      <a href="t12_programa_attachtype_list.do?programakey=<c:out value="${row.programakey}"/>">附件类型</a>
      <a href="t12_programa_cols_list.do?newsearchflag=1&amp;programakey=<c:out value="${row.programakey}"/>">字段</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<p><a href="t12_programa_busi_menu.do">栏目业务设置</a> <a href="t12_programa_busi_all_list.do?newsearchflag=1">全部栏目与索引设置</a></p>
</body></html>
