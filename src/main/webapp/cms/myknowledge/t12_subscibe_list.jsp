<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>我的订阅</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_subscibeActionForm}"/>
<h3>我的订阅</h3>
<form action="t12_subscibe_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  文章标题 <input type="text" name="articlename" value="<c:out value="${form.articlename}"/>"/>
  订阅类型 <select name="subscibetype"><c:forEach var="o" items="${subscibetypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.subscibetype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  订阅时间 <input type="text" name="begindate" value="<c:out value="${form.begindate}"/>"/> 至 <input type="text" name="enddate" value="<c:out value="${form.enddate}"/>"/>
  排序 <select name="sort"><c:forEach var="o" items="${sortMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sort}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <select name="sort_type"><option value="desc">降序</option><option value="asc" <c:if test="${form.sort_type == 'asc'}">selected</c:if>>升序</option></select>
  <input type="submit" value="查询"/>
  <a href="t12_subscibe_add.do">添加</a> <a href="t12_subscibe_tactics_list.do?newsearchflag=1">订阅策略</a>
</form>
<table border="1">
  <tr><th>文章标题</th><th>栏目</th><th>订阅类型</th><th>订阅时间</th><th>文章发布时间</th><th></th></tr>
  <c:forEach var="row" items="${resultList}">
  <tr><td><c:out value="${row.articlename}"/></td><td><c:out value="${row.programaname}"/></td><td><c:out value="${row.subscibetype_disp}"/></td>
    <td><c:out value="${row.subscibedt}"/></td><td><c:out value="${row.createdate}"/></td>
    <td><a href="t12_subscibe_disp.do?articlekey=<c:out value="${row.articlekey}"/>">查看</a>
      <a href="t12_subscibe_modify.do?articlekey=<c:out value="${row.articlekey}"/>">修改</a>
      <a href="t12_subscibe_delete_do.do?articlekey=<c:out value="${row.articlekey}"/>&amp;subscibetype=<c:out value="${row.subscibetype}"/>">删除</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
</body></html>
