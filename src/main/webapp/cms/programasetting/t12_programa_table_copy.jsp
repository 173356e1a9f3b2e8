<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>复制内容表</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programaActionForm}"/>
<h3>栏目 <c:out value="${form.programakey}"/> 的内容表：复制其他内容表的字段</h3>
<form action="t12_programa_table_copy.do" method="get">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  被复制的内容表编码 <input type="text" name="selected_tablecode" value="<c:out value="${param.selected_tablecode}"/>"/>
  <input type="submit" value="取其字段"/>
</form>
<form action="t12_programa_table_copy_save.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  表编码 <input type="text" name="tablecode" value="<c:out value="${form.tablecode}"/>"/><br/>
  表名 <input type="text" name="tablename" value="<c:out value="${form.tablename}"/>"/><br/>
  <c:set var="strCols" value="${t12_programa_default_colsList}"/><c:set var="strAlter" value="${false}"/>
<%@ include file="t12_programa_cols_str.jspf" %>
  <input type="submit" value="保存"/> <input type="submit" value="保存并创建数据库表" formaction="t12_programa_table_copy_do.do"/>
</form>
<p><a href="t12_programa_table.do?programakey=<c:out value="${form.programakey}"/>">返回</a></p>
</body></html>
