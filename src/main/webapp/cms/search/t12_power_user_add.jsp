<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>检索权限用户</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_power_userActionForm}"/>
<h3>添加检索权限用户</h3>
<form action="t12_power_user_add_do.do" method="post">
  栏目编码 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/><br/>
  用户名 <input type="text" name="username" value="<c:out value="${form.username}"/>"/><br/>
  <input type="submit" value="保存"/>
</form>
<h3>查找</h3>
<form action="t12_power_user_disp.do" method="get">
  栏目编码 <input type="text" name="programakey"/>
  <input type="submit" value="查看"/>
  <input type="submit" value="修改" formaction="t12_power_user_modify.do"/>
</form>
<p><a href="t12_search_list.do">全文检索</a></p>
</body></html>
