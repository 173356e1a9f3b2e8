<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目业务设置</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>栏目业务设置</h3>
<ul>
  <li><a href="t12_ca_programa_list.do?newsearchflag=1">栏目类别</a></li>
  <li><a href="t12_programa_busi_list.do?newsearchflag=1">栏目业务设置（按类别）</a></li>
  <li><a href="t12_programa_busi_all_list.do?newsearchflag=1">全部栏目与索引设置</a></li>
  <li><a href="t12_programa_attachtype_menu.do">栏目附件类型</a></li>
</ul>
</body></html>
