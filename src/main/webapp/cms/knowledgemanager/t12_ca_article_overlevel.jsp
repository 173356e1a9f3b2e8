<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识分类</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<p>已超过分类类型定义的层数，不能再分下级。</p>
<p><a href="t12_category_list.do">类别</a> <a href="javascript:history.back()">返回</a></p>
</body></html>
