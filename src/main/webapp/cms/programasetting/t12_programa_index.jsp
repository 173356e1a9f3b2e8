<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目管理</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>栏目管理</h3>
<ul>
  <li><a href="t12_programa_list.do?newsearchflag=1">栏目列表</a>（查询、修改、删除、查看、内容表）</li>
  <li><a href="t12_programa_add.do">添加栏目</a></li>
</ul>
<form action="t12_programa_list.do" method="get">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目类别 <input type="text" name="categorykey"/> <input type="submit" value="查看该类别的栏目"/>
</form>
</body></html>
