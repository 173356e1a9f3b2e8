<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改栏目名称</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_busiActionForm}"/>
<h3>修改栏目名称（类别：<c:out value="${categoryname}"/>）</h3>
<form action="t12_programa_busi_modify_do.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  栏目编码 <c:out value="${form.programakey}"/><br/>
  栏目名称 <input type="text" name="programaname" value="<c:out value="${form.programaname}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_programa_busi_list.do">返回</a>
</form>
<%@ include file="t12_programa_busi_cols.jsp" %>
</body></html>
