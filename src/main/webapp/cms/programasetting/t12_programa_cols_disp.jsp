<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目字段</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_programa_cols}"/>
<h3>栏目字段</h3>
<table border="1">
  <tr><th>表编码</th><td><c:out value="${k.tablecode}"/></td></tr>
  <tr><th>字段</th><td><c:out value="${k.colkey}"/></td></tr>
  <tr><th>字段名</th><td><c:out value="${k.colname}"/></td></tr>
  <tr><th>字段类型</th><td><c:out value="${k.fieldtype}"/></td></tr>
  <tr><th>字段长度</th><td><c:out value="${k.collength}"/></td></tr>
  <tr><th>表达式</th><td><c:out value="${k.expression}"/></td></tr>
  <tr><th>显示/条件/排序/默认显示/应用</th><td><c:out value="${k.isshow}/${k.iscond}/${k.issort}/${k.isdefaultfield}/${k.isapply}"/></td></tr>
  <tr><th>参数类型/参数/目标代码</th><td><c:out value="${k.parmtype}/${k.sysinparmkey}/${k.targetcde}"/></td></tr>
  <tr><th>默认值</th><td><c:out value="${k.isdefault}/${k.defaultvalue}"/></td></tr>
  <tr><th>排列顺序</th><td><c:out value="${k.dispseq}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
</table>
<p><a href="t12_programa_cols_modify.do?programakey=<c:out value="${k.tablecode}.${k.colkey}"/>">修改</a>
  <a href="t12_programa_cols_extend.do?tablecode=<c:out value="${k.tablecode}"/>&amp;colkey=<c:out value="${k.colkey}"/>">扩展属性</a>
  <a href="t12_programa_cols_list.do">返回</a></p>
</body></html>
