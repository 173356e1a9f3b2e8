<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章审核</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>文章审核</h3>
<form action="t12_article_audit_list.do" method="get">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目 <input type="text" name="programakey"/> <input type="submit" value="审核列表"/>
</form>
<p><a href="t12_article_audit_sumlist.do?newsearchflag=1">审核汇总</a></p>
</body></html>
