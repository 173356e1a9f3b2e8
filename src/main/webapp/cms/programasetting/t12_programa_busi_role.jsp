<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目授权与审核</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_busiActionForm}"/>
<h3>栏目授权与审核：<c:out value="${form.programaname}"/></h3>
<p>审核状态 <c:out value="${form.auditstat}"/>；内容表<c:if test="${!isExist}">未</c:if>创建</p>
<p>已授权角色：<c:out value="${form.rolenames}"/></p>
<form action="t12_programa_busi_role_do.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  角色（逗号分隔） <input type="text" name="rolekeys" value="<c:out value="${form.rolekeys}"/>"/><br/>
  <input type="submit" value="授权并切换审核状态"/> <a href="t12_programa_busi_list.do?categorykey=<c:out value="${form.categorykey}"/>">返回</a>
</form>
</body></html>
