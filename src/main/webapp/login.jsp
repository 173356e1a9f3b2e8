<%-- Sign-in stand-in: the platform's sign-in is not rebuilt. A user name of T00_USER is enough. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>登录</title></head><body>
<h3>登录</h3>
<% if (request.getParameter("error") != null) { %><p class="message">没有这个用户</p><% } %>
<form action="<%= request.getContextPath() %>/login" method="post">
  用户名 <input type="text" name="username"/> <input type="submit" value="登录"/>
</form>
</body></html>
