<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>生成索引</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>索引已生成</h3>
<p><a href="t12_programa_busi_all_list.do">全部栏目与索引设置</a></p>
</body></html>
