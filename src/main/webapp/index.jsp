<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>内容管理</title></head><body>
<h3>内容管理</h3>
<ul>
  <li><a href="cms/knowledgemanager/t12_keywords_library_list.do?newsearchflag=1">关键字库</a></li>
  <%-- issue 7: categories --%>
  <li><a href="cms/knowledgemanager/t12_category_menu.do">类别</a></li>
  <%-- end of issue 7 --%>

  <%-- issue 8: channels --%>
  <%-- end of issue 8 --%>

  <%-- issue 9: channel settings --%>
  <%-- end of issue 9 --%>

  <%-- issue 10: articles --%>
  <%-- end of issue 10 --%>

  <%-- issue 11: knowledge --%>
  <%-- end of issue 11 --%>

  <%-- issue 12a: category articles --%>
  <%-- end of issue 12a --%>

  <%-- issue 12b: collects, write-backs --%>
  <%-- end of issue 12b --%>

  <%-- issue 13: search --%>
  <%-- end of issue 13 --%>

  <%-- issue 14: questionnaires --%>
  <%-- end of issue 14 --%>

  <%-- issue 15: answers and judgments --%>
  <%-- end of issue 15 --%>

  <%-- issue 16: subscriptions --%>
  <%-- end of issue 16 --%>
</ul>
<p><a href="login.jsp">登录</a></p>
</body></html>
