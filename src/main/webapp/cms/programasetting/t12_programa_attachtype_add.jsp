<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加栏目附件类型</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_attachtypeActionForm}"/>
<h3>添加栏目附件类型</h3>
<form action="t12_programa_attachtype_add_do.do" method="post">
  栏目编码 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/><br/>
  附件类型（每行一个：码值,名称）<br/>
  <textarea name="attachname" rows="6" cols="40"><c:out value="${form.attachname}"/></textarea><br/>
  <input type="submit" value="保存"/> <a href="t12_programa_attachtype_list.do?programakey=<c:out value="${form.programakey}"/>">返回</a>
</form>
</body></html>
