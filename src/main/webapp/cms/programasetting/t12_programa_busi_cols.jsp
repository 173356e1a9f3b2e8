<%@ page pageEncoding="UTF-8" %>
<table border="1">
  <tr><th>字段</th><th>字段名</th><th>字段类型</th><th>长度</th><th>显示</th><th>条件</th><th>排序</th></tr>
  <c:forEach var="col" items="${t12_programa_colsList}">
  <tr><td><c:out value="${col.colkey}"/></td><td><c:out value="${col.colname}"/></td><td><c:out value="${col.fieldtype}"/></td>
    <td><c:out value="${col.collength}"/></td><td><c:out value="${col.isshow_disp}"/></td><td><c:out value="${col.iscond_disp}"/></td><td><c:out value="${col.issort_disp}"/></td></tr>
  </c:forEach>
</table>
