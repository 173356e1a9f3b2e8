<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>检索权限用户</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="u" value="${t12_power_user}"/>
<h3>检索权限用户</h3>
<table border="1">
  <tr><th>栏目编码</th><td><c:out value="${u.programakey}"/></td></tr>
  <tr><th>用户名</th><td><c:out value="${u.username}"/></td></tr>
</table>
<form action="t12_power_user_delete_do.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${u.programakey}"/>"/>
  <a href="t12_power_user_modify.do?programakey=<c:out value="${u.programakey}"/>">修改</a>
  <input type="submit" value="删除"/> <a href="t12_power_user_add.do">返回</a>
</form>
</body></html>
