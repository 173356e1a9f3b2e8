<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改检索权限用户</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_power_userActionForm}"/>
<h3>修改检索权限用户</h3>
<form action="t12_power_user_modify_do.do" method="post">
  栏目编码 <c:out value="${t12_power_username}"/><input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/><br/>
  用户名 <input type="text" name="username" value="<c:out value="${form.username}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_power_user_add.do">返回</a>
</form>
</body></html>
