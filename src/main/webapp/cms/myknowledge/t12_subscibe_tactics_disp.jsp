<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>订阅策略</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="k" value="${t12_subscibe_tactics}"/>
<h3>订阅策略</h3>
<table border="1">
  <tr><th>订阅编码</th><td><c:out value="${k.subscibekey}"/></td></tr>
  <tr><th>订阅名称</th><td><c:out value="${k.subscibename}"/></td></tr>
  <tr><th>订阅类型</th><td><c:out value="${k.subscibetype}"/></td></tr>
  <tr><th>描述</th><td><c:out value="${k.des}"/></td></tr>
  <tr><th>订阅时间</th><td><c:out value="${k.subscibedt}"/></td></tr>
  <tr><th>创建人</th><td><c:out value="${k.creator}"/></td></tr>
  <tr><th>修改人</th><td><c:out value="${k.modifier}"/></td></tr>
  <tr><th>修改时间</th><td><c:out value="${k.modifydate}"/></td></tr>
</table>
<p><a href="t12_subscibe_tactics_modify.do?subscibekey=<c:out value="${k.subscibekey}"/>">修改</a> <a href="t12_subscibe_tactics_list.do">返回</a></p>
</body></html>
