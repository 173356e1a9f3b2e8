<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改订阅</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_subscibeActionForm}"/>
<h3>修改订阅</h3>
<form action="t12_subscibe_modify_do.do" method="post">
  <input type="hidden" name="articlekey" value="<c:out value="${form.articlekey}"/>"/>
  文章 <c:out value="${form.articlename}"/>（<c:out value="${t12_subscibename}"/>）<br/>
  订阅类型（1 栏目、2 人员、3 日期） <input type="text" name="subscibetype" value="<c:out value="${form.subscibetype}"/>"/><br/>
  订阅时间 <input type="text" name="subscibedt" value="<c:out value="${form.subscibedt}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_subscibe_list.do">返回</a>
</form>
</body></html>
