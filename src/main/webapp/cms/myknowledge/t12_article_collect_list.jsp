<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>我的收藏</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_article_collectActionForm}"/>
<h3>我的收藏</h3>
<form action="t12_article_collect_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  文章标题 <input type="text" name="articlename" value="<c:out value="${form.articlename}"/>"/>
  作者 <input type="text" name="realname" value="<c:out value="${form.realname}"/>"/>
  收藏时间 <input type="text" name="begindate" value="<c:out value="${form.begindate}"/>"/> 至 <input type="text" name="enddate" value="<c:out value="${form.enddate}"/>"/>
  排序 <select name="sort"><c:forEach var="o" items="${sortMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sort}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <select name="sort_type"><option value="desc">降序</option><option value="asc" <c:if test="${form.sort_type == 'asc'}">selected</c:if>>升序</option></select>
  <input type="submit" value="查询"/>
  <a href="t12_article_collect_add.do">添加</a>
</form>
<form action="t12_article_collect_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>文章标题</th><th>栏目</th><th>作者</th><th>文章发表时间</th><th>收藏时间</th><th></th></tr>
  <c:forEach var="row" items="${resultList}">
  <tr><td><input type="checkbox" name="articlekey_selected" value="<c:out value="${row.articlekey}"/>"/></td>
    <td><c:out value="${row.articlename}"/></td><td><c:out value="${row.programaname}"/></td><td><c:out value="${row.realname}"/></td>
    <td><c:out value="${row.createdate}"/></td><td><c:out value="${row.collectdt}"/></td>
    <td><a href="t12_article_collect_disp.do?articlekey=<c:out value="${row.articlekey}"/>">查看</a>
      <a href="t12_article_collect_modify.do?articlekey=<c:out value="${row.articlekey}"/>">修改</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选"/>
</form>
</body></html>
