<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>提示</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<p><a href="javascript:history.back()">返回</a></p>
</body></html>
