<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>我的文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3>我的文章</h3>
<form action="t12_myarticle_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  标题 <input type="text" name="articlename" value="<c:out value="${form.articlename}"/>"/>
  <select name="flag"><option value="0">草稿</option><option value="1" <c:if test="${form.flag == '1'}">selected</c:if>>已发布</option></select>
  <input type="submit" value="查询"/> <a href="t12_myarticle_tree.do">我的文章</a>
</form>
<table border="1">
  <tr><th>编号</th><th>标题</th><th>栏目</th><th>创建时间</th><th>审核状态</th><th></th></tr>
  <c:forEach var="row" items="${t12_articleList}">
  <tr><td><c:out value="${row.artcode}"/></td>
    <td><a href="t12_myarticle_disp.do?articlekey=<c:out value="${row.articlekey}"/>"><c:out value="${row.articlename}"/></a></td>
    <td><c:out value="${row.programaname}"/></td><td><c:out value="${row.createdate}"/></td><td><c:out value="${row.auditstat_disp}"/></td>
    <td><c:if test="${row.flag == '0'}"><a href="t12_myarticle_add.do?articlekey=<c:out value="${row.articlekey}"/>">编辑</a></c:if></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
</body></html>
