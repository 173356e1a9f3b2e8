<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改订阅策略</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_subscibe_tacticsActionForm}"/>
<h3>修改订阅策略</h3>
<form action="t12_subscibe_tactics_modify_do.do" method="post">
  <input type="hidden" name="subscibekey" value="<c:out value="${form.subscibekey}"/>"/>
  <input type="hidden" name="subscibetype" value="<c:out value="${form.subscibetype}"/>"/>
  订阅名称 <input type="text" name="subscibename" value="<c:out value="${form.subscibename}"/>"/><br/>
  订阅类型 <c:out value="${subscibetype_disp}"/><br/>
  <c:if test="${form.subscibetype == '1'}">栏目主键（<c:out value="${form.programaname}"/>） <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/><br/></c:if>
  <c:if test="${form.subscibetype == '2'}">人员用户名（<c:out value="${form.realname}"/>） <input type="text" name="username" value="<c:out value="${form.username}"/>"/><br/></c:if>
  <c:if test="${form.subscibetype == '3'}">日期 <input type="text" name="begindate" value="<c:out value="${form.begindate}"/>"/> 至 <input type="text" name="enddate" value="<c:out value="${form.enddate}"/>"/><br/></c:if>
  描述 <input type="text" name="des" value="<c:out value="${form.des}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_subscibe_tactics_list.do">返回</a>
</form>
</body></html>
