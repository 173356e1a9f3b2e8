<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加栏目字段</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_colsActionForm}"/>
<h3>添加栏目字段</h3>
<form action="t12_programa_cols_add_do.do" method="post">
  栏目编码 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/><br/>
  表编码 <input type="text" name="tablecode" value="<c:out value="${form.tablecode}"/>"/><br/>
  字段 <input type="text" name="colkey" value="<c:out value="${form.colkey}"/>"/><br/>
<%@ include file="t12_programa_cols_fields.jsp" %>
  <input type="submit" value="保存"/> <a href="t12_programa_cols_list.do">返回</a>
</form>
</body></html>
