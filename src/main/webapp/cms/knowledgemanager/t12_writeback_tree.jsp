<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>回复审核</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>回复审核</h3>
<ul>
  <li><a href="t12_writeback_list.do?newsearchflag=1&amp;auditstat=1">待审核的回复</a></li>
  <li><a href="t12_writeback_list.do?newsearchflag=1&amp;auditstat=3">审核通过的回复</a></li>
  <li><a href="t12_writeback_list.do?newsearchflag=1&amp;auditstat=2">审核未通过的回复</a></li>
  <li><a href="t12_writeback_list.do?newsearchflag=1&amp;auditstat=0">无需审核的回复</a></li>
</ul>
<form action="t12_writeback_list_by_articlekey.do" method="get">
  <input type="hidden" name="newsearchflag" value="1"/>
  文章主键 <input type="text" name="articlekey"/>
  <input type="submit" value="查看文章的回复"/>
</form>
</body></html>
