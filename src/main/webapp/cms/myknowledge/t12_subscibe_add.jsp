<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加订阅</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_subscibeActionForm}"/>
<h3>添加订阅</h3>
<form action="t12_subscibe_add_do.do" method="post">
  文章主键 <input type="text" name="articlekey" value="<c:out value="${form.articlekey}"/>"/><br/>
  订阅类型（1 栏目、2 人员、3 日期） <input type="text" name="subscibetype" value="<c:out value="${form.subscibetype}"/>"/><br/>
  订阅时间（空为今天） <input type="text" name="subscibedt" value="<c:out value="${form.subscibedt}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_subscibe_list.do">返回</a>
</form>
</body></html>
