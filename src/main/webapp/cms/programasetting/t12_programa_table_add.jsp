<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>定义内容表</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programaActionForm}"/>
<h3>栏目 <c:out value="${form.programakey}"/> 的内容表</h3>
<form action="t12_programa_table_add_save.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  表编码 <input type="text" name="tablecode" value="<c:out value="${form.tablecode}"/>"/><br/>
  表名 <input type="text" name="tablename" value="<c:out value="${form.tablename}"/>"/><br/>
  <c:set var="strCols" value="${t12_programa_colsList}"/><c:set var="strAlter" value="${false}"/>
<%@ include file="t12_programa_cols_str.jspf" %>
  <input type="submit" value="保存"/> <input type="submit" value="保存并创建数据库表" formaction="t12_programa_table_add_do.do"/>
</form>
<p><a href="t12_programa_table.do?programakey=<c:out value="${form.programakey}"/>">返回</a></p>
</body></html>
