<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文件索引路径</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_se_file_pathActionForm}"/>
<h3>文件索引路径</h3>
<form action="t12_se_file_path_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  路径 <input type="text" name="path" value="<c:out value="${form.path}"/>"/>
  描述 <input type="text" name="des" value="<c:out value="${form.des}"/>"/>
  <input type="submit" value="查询"/>
  <a href="t12_se_file_path_add.do">添加</a>
</form>
<form action="t12_se_file_path_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>编号</th><th>索引块</th><th>描述</th><th>路径</th><th>过滤</th><th>密级</th><th>状态</th><th>是否处理</th><th></th></tr>
  <c:forEach var="row" items="${t12_se_file_pathList}">
  <tr><td><input type="checkbox" name="selectedid" value="<c:out value="${row.id}"/>"/></td><td><c:out value="${row.id}"/></td><td><c:out value="${row.block_disp}"/></td><td><c:out value="${row.des}"/></td><td><c:out value="${row.path}"/></td><td><c:out value="${row.filter}"/></td><td><c:out value="${row.pathlevel_disp}"/></td><td><c:out value="${row.flag_disp}"/></td><td><c:out value="${row.isprocess_disp}"/></td>
    <td><a href="t12_se_file_path_disp.do?id=<c:out value="${row.id}"/>">查看</a> <a href="t12_se_file_path_modify.do?id=<c:out value="${row.id}"/>">修改</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选"/> <input type="submit" value="修改所选" formaction="t12_se_file_path_modify.do"/>
</form>
<p><a href="t12_search_list.do">全文检索</a></p>
</body></html>
