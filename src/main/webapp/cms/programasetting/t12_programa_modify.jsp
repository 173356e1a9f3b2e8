<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改栏目</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programaActionForm}"/>
<h3>修改栏目</h3>
<form action="t12_programa_modify_do.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  栏目主键 <c:out value="${form.programakey}"/><br/>
<%@ include file="t12_programa_fields.jspf" %>
  <input type="submit" value="保存"/> <a href="t12_programa_list.do">返回</a>
</form>
</body></html>
