<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改栏目字段</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_colsActionForm}"/>
<h3>修改栏目字段</h3>
<form action="t12_programa_cols_modify_do.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.tablecode}.${form.colkey}"/>"/>
  <input type="hidden" name="tablecode" value="<c:out value="${form.tablecode}"/>"/>
  <input type="hidden" name="colkey" value="<c:out value="${form.colkey}"/>"/>
  表编码 <c:out value="${form.tablecode}"/> 字段 <c:out value="${form.colkey}"/><br/>
<%@ include file="t12_programa_cols_fields.jsp" %>
  <input type="submit" value="保存"/> <a href="t12_programa_cols_list.do">返回</a>
</form>
</body></html>
