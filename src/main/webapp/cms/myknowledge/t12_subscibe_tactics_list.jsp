<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>订阅策略</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_subscibe_tacticsActionForm}"/>
<h3>订阅策略</h3>
<form action="t12_subscibe_tactics_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  订阅名称 <input type="text" name="subscibename" value="<c:out value="${form.subscibename}"/>"/>
  排序 <select name="sort"><c:forEach var="o" items="${sortMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sort}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <select name="sort_type"><option value="desc">降序</option><option value="asc" <c:if test="${form.sort_type == 'asc'}">selected</c:if>>升序</option></select>
  <input type="submit" value="查询"/>
  <a href="t12_subscibe_tactics_add.do">添加</a> <a href="t12_subscibe_list.do?newsearchflag=1">我的订阅</a>
</form>
<form action="t12_subscibe_tactics_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>订阅名称</th><th>订阅类型</th><th>订阅时间</th><th>描述</th><th></th></tr>
  <c:forEach var="row" items="${resultList}">
  <tr><td><input type="checkbox" name="subscibekey" value="<c:out value="${row.subscibekey}"/>"/></td>
    <td><c:out value="${row.subscibename}"/></td><td><c:out value="${row.subscibetype_disp}"/></td><td><c:out value="${row.subscibedt}"/></td><td><c:out value="${row.des}"/></td>
    <td><a href="t12_subscibe_tactics_disp.do?subscibekey=<c:out value="${row.subscibekey}"/>">查看</a>
      <a href="t12_subscibe_tactics_modify.do?subscibekey=<c:out value="${row.subscibekey}"/>">修改</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选"/>
</form>
</body></html>
