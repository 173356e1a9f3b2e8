<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目附件类型</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>栏目附件类型</h3>
<form action="t12_programa_attachtype_list.do" method="post">
  栏目编码 <input type="text" name="programakey"/>
  <input type="submit" value="附件类型"/>
</form>
<p><a href="t12_programa_busi_list.do?newsearchflag=1">栏目业务设置</a></p>
</body></html>
