<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加栏目</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programaActionForm}"/>
<h3>添加栏目</h3>
<form action="t12_programa_add_do.do" method="post">
<%@ include file="t12_programa_fields.jspf" %>
  <input type="submit" value="保存"/> <a href="t12_programa_list.do">返回</a>
</form>
</body></html>
