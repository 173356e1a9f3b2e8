<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>我的文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>我的文章</h3>
<form action="t12_myarticle_list.do" method="get">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目 <input type="text" name="categorykey"/>
  <select name="flag"><option value="0">草稿</option><option value="1">已发布</option></select>
  <input type="submit" value="我的文章"/>
</form>
<p><a href="t12_myarticle_list.do?newsearchflag=1">我的草稿</a> <a href="t12_myarticle_list.do?newsearchflag=1&flag=1">我发布的文章</a></p>
</body></html>
