<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加订阅策略</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_subscibe_tacticsActionForm}"/>
<h3>添加订阅策略</h3>
<form action="t12_subscibe_tactics_add_do.do" method="post">
  订阅名称 <input type="text" name="subscibename" value="<c:out value="${form.subscibename}"/>"/><br/>
  订阅类型 <select name="subscibetype"><c:forEach var="o" items="${subscibetypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.subscibetype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  栏目主键（类型为栏目时，多个用逗号分隔） <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/><br/>
  人员用户名（类型为人员时，多个用逗号分隔） <input type="text" name="username" value="<c:out value="${form.username}"/>"/><br/>
  日期（类型为日期时） <input type="text" name="begindate" value="<c:out value="${form.begindate}"/>"/> 至 <input type="text" name="enddate" value="<c:out value="${form.enddate}"/>"/><br/>
  描述 <input type="text" name="des" value="<c:out value="${form.des}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_subscibe_tactics_list.do">返回</a>
</form>
</body></html>
