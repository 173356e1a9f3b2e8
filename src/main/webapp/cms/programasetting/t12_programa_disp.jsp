<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="p" value="${t12_programaActionForm}"/>
<h3>栏目</h3>
<table border="1">
  <tr><th>栏目主键</th><td><c:out value="${p.programakey}"/></td></tr>
  <tr><th>栏目名称</th><td><c:out value="${p.programaname}"/></td></tr>
  <tr><th>栏目类别</th><td><c:out value="${p.categorykey_disp}"/></td></tr>
  <tr><th>申请方式</th><td><c:out value="${p.applytype_disp}"/></td></tr>
  <tr><th>发布类型</th><td><c:out value="${p.releasetype_disp}"/></td></tr>
  <tr><th>展现方式</th><td><c:out value="${p.showtype_disp}"/></td></tr>
  <tr><th>审核状态</th><td><c:out value="${p.auditstat_disp}"/></td></tr>
  <tr><th>标志</th><td><c:out value="${p.flag_disp}"/></td></tr>
  <tr><th>生成静态页</th><td><c:out value="${p.isstructure_disp}"/></td></tr>
  <tr><th>内容管理</th><td><c:out value="${p.iscontent_disp}"/></td></tr>
  <tr><th>搜索</th><td><c:out value="${p.issearch_disp}"/></td></tr>
  <tr><th>内容表</th><td><c:out value="${p.tablecode}"/></td></tr>
  <tr><th>描述</th><td><c:out value="${p.des}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${p.creator}"/></td></tr>
  <tr><th>创建时间</th><td><c:out value="${p.createdate}"/></td></tr>
</table>
<h4>栏目字段</h4>
<table border="1">
  <tr><th>字段</th><th>名称</th><th>长度</th><th>条件</th><th>显示</th><th>默认字段</th></tr>
  <c:forEach var="c" items="${t12_programa_colsList}">
  <tr><td><c:out value="${c.colkey}"/></td><td><c:out value="${c.colname}"/></td><td><c:out value="${c.collength}"/></td>
    <td><c:out value="${c.iscond_disp}"/></td><td><c:out value="${c.isshow_disp}"/></td><td><c:out value="${c.isdefaultfield_disp}"/></td></tr>
  </c:forEach>
</table>
<p><a href="t12_programa_modify.do?selectprogramakey=<c:out value="${p.programakey}"/>">修改</a>
  <a href="t12_programa_table.do?programakey=<c:out value="${p.programakey}"/>">内容表</a>
  <a href="t12_programa_list.do">返回</a></p>
</body></html>
