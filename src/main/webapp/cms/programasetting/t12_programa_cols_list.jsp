<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目字段</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_colsActionForm}"/>
<h3>栏目字段</h3>
<form action="t12_programa_cols_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目编码 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  表编码 <input type="text" name="tablecode" value="<c:out value="${form.tablecode}"/>"/>
  字段名 <input type="text" name="colname" value="<c:out value="${form.colname}"/>"/>
  <input type="submit" value="查询"/>
  <a href="t12_programa_cols_add.do?programakey=<c:out value="${form.programakey}"/>&amp;tablecode=<c:out value="${form.tablecode}"/>">添加</a>
</form>
<table border="1">
  <tr><th>表编码</th><th>字段</th><th>字段名</th><th>字段类型</th><th>长度</th><th>排列顺序</th><th>标志</th><th>操作</th></tr>
  <c:forEach var="row" items="${t12_programa_colsList}">
  <tr><td><c:out value="${row.tablecode}"/></td>
    <td><a href="t12_programa_cols_disp.do?programakey=<c:out value="${row.tablecode}.${row.colkey}"/>"><c:out value="${row.colkey}"/></a></td>
    <td><c:out value="${row.colname}"/></td><td><c:out value="${row.fieldtype}"/></td><td><c:out value="${row.collength}"/></td>
    <td><c:out value="${row.dispseq}"/></td><td><c:out value="${row.flag_disp}"/></td>
    <td><a href="t12_programa_cols_modify.do?programakey=<c:out value="${row.tablecode}.${row.colkey}"/>">修改</a>
      <a href="t12_programa_cols_extend.do?tablecode=<c:out value="${row.tablecode}"/>&amp;colkey=<c:out value="${row.colkey}"/>">扩展属性</a>
      <a href="t12_programa_cols_delete_do.do?programakey=<c:out value="${row.tablecode}.${row.colkey}"/>">删除</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<p><a href="t12_programa_busi_list.do">栏目业务设置</a></p>
</body></html>
