<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>全部栏目与索引设置</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_busiActionForm}"/>
<h3>全部栏目与索引设置</h3>
<form action="t12_programa_busi_set_index.do" method="post">
  栏目索引（cms_index） <input type="text" name="paramvalue" value="<c:out value="${paramvalue}"/>"/>
  <input type="submit" value="设置"/>
</form>
<form action="t12_programa_busi_all_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  类别 <select name="categorykey"><c:forEach var="o" items="${t12_ca_programaMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.categorykey}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  栏目名称 <input type="text" name="programaname" value="<c:out value="${form.programaname}"/>"/>
  发布方式 <select name="releasetype"><c:forEach var="o" items="${releasetypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.releasetype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" value="查询"/>
</form>
<form action="t12_programa_busi_generate_index.do" method="post">
<input type="hidden" name="type" value="program"/>
<table border="1">
  <tr><th></th><th>栏目编码</th><th>栏目名称</th><th>类别</th><th>审核状态</th></tr>
  <c:forEach var="row" items="${t12_programaList}">
  <tr><td><input type="checkbox" name="selectprogramakey" value="<c:out value="${row.programakey}"/>"/></td>
    <td><a href="t12_programa_busi_disp.do?programakey=<c:out value="${row.programakey}"/>"><c:out value="${row.programakey}"/></a></td>
    <td><c:out value="${row.programaname}"/></td><td><c:out value="${row.categorykey_disp}"/></td><td><c:out value="${row.auditstat_disp}"/></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="重新生成索引"/>
</form>
<form action="t12_programa_busi_generate_index.do" method="post">
  索引块编号 <input type="text" name="selectedid"/>
  <select name="type"><option value="db">数据库索引块</option><option value="file">文件索引块</option></select>
  <input type="submit" value="生成索引"/>
</form>
<p><a href="t12_programa_busi_menu.do">栏目业务设置</a></p>
</body></html>
