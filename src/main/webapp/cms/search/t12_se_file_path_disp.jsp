<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文件索引路径</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="p" value="${t12_se_file_path}"/>
<h3>文件索引路径</h3>
<table border="1">
  <tr><th>编号</th><td><c:out value="${p.id}"/></td></tr>
  <tr><th>索引块</th><td><c:out value="${p.block_disp}"/></td></tr>
  <tr><th>描述</th><td><c:out value="${p.des}"/></td></tr>
  <tr><th>路径</th><td><c:out value="${p.path}"/></td></tr>
  <tr><th>过滤</th><td><c:out value="${p.filter}"/></td></tr>
  <tr><th>密级</th><td><c:out value="${p.pathlevel}"/></td></tr>
  <tr><th>状态</th><td><c:out value="${p.flag_disp}"/></td></tr>
  <tr><th>是否处理</th><td><c:out value="${p.isprocess_disp}"/></td></tr>
  <tr><th>链接</th><td><c:out value="${p.url}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${p.creator}"/></td></tr>
  <tr><th>创建时间</th><td><c:out value="${p.createdate}"/></td></tr>
</table>
<p><a href="t12_se_file_path_modify.do?id=<c:out value="${p.id}"/>">修改</a> <a href="t12_se_file_path_list.do">返回</a></p>
</body></html>
