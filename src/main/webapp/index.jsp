<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>内容管理</title></head><body>
<h3>内容管理</h3>
<ul>
  <li><a href="cms/knowledgemanager/t12_keywords_library_list.do?newsearchflag=1">关键字库</a></li>
</ul>
<p><a href="login.jsp">登录</a></p>
</body></html>
