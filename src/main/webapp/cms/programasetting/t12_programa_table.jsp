<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目内容表</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programaActionForm}"/>
<c:set var="t" value="${t12_programa_table}"/>
<h3>栏目 <c:out value="${form.programakey}"/> 的内容表 <c:out value="${t.tablecode}"/> <c:out value="${t.tablename}"/></h3>
<c:choose>
<c:when test="${empty t.tablecode}">
<p>该栏目还没有内容表：<a href="t12_programa_table_add.do?programakey=<c:out value="${form.programakey}"/>">定义内容表</a>
  <a href="t12_programa_table_copy.do?programakey=<c:out value="${form.programakey}"/>">复制其他内容表</a></p>
</c:when>
<c:otherwise>
<table border="1">
  <tr><th>字段</th><th>名称</th><th>长度</th><th>顺序</th><th>默认字段</th><th>条件</th><th>显示</th><th>排序</th><th>已建</th></tr>
  <c:forEach var="c" items="${t12_programa_colsList}">
  <tr><td><c:out value="${c.colkey}"/></td><td><c:out value="${c.colname}"/></td><td><c:out value="${c.collength}"/></td><td><c:out value="${c.dispseq}"/></td>
    <td><c:out value="${c.isdefaultfield}"/></td><td><c:out value="${c.iscond}"/></td><td><c:out value="${c.isshow}"/></td><td><c:out value="${c.issort}"/></td>
    <td><c:out value="${c.iscreate}"/></td></tr>
  </c:forEach>
</table>
<form action="t12_programa_table_modify_save.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  <input type="hidden" name="tablecode" value="<c:out value="${t.tablecode}"/>"/>
  表名 <input type="text" name="tablename" value="<c:out value="${t.tablename}"/>"/><br/>
  <c:set var="strCols" value="${t12_programa_colsList}"/><c:set var="strAlter" value="${true}"/>
<%@ include file="t12_programa_cols_str.jspf" %>
  <input type="submit" value="保存"/> <input type="submit" value="保存并修改数据库表" formaction="t12_programa_table_modify_do.do"/>
</form>
</c:otherwise>
</c:choose>
<p><a href="t12_programa_disp.do?programakey=<c:out value="${form.programakey}"/>">栏目</a> <a href="t12_programa_list.do">栏目列表</a></p>
</body></html>
