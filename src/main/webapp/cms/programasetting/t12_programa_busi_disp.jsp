<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_programaActionForm}"/>
<h3>栏目</h3>
<table border="1">
  <tr><th>栏目编码</th><td><c:out value="${k.programakey}"/></td></tr>
  <tr><th>栏目名称</th><td><c:out value="${k.programaname}"/></td></tr>
  <tr><th>类别</th><td><c:out value="${k.categorykey}"/> <c:out value="${k.categorykey_disp}"/></td></tr>
  <tr><th>发布方式</th><td><c:out value="${k.releasetype_disp}"/></td></tr>
  <tr><th>审核状态</th><td><c:out value="${k.auditstat}"/> <c:out value="${k.auditstat_disp}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<%@ include file="t12_programa_busi_cols.jsp" %>
<p><a href="t12_programa_busi_modify.do?selectprogramakey=<c:out value="${k.programakey}"/>">修改名称</a>
  <a href="t12_programa_busi_list.do?categorykey=<c:out value="${k.categorykey}"/>">返回</a></p>
</body></html>
