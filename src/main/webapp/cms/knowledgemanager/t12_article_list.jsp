<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章列表</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3>文章列表</h3>
<form action="t12_article_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目 <input type="text" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  标题 <input type="text" name="articlename" value="<c:out value="${form.articlename}"/>"/>
  栏目名称 <input type="text" name="programaname" value="<c:out value="${form.programaname}"/>"/>
  作者 <input type="text" name="realname" value="<c:out value="${form.realname}"/>"/>
  发布日期 <input type="text" name="createdate_min" value="<c:out value="${form.createdate_min}"/>"/> 至 <input type="text" name="createdate_max" value="<c:out value="${form.createdate_max}"/>"/>
  <input type="submit" value="查询"/>
</form>
<p><a href="t12_article_add.do?programakey=<c:out value="${form.programakey}"/>">新增文章</a>
  <a href="t12_article_norelease_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">草稿列表</a>
  <a href="t12_article_audit_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">审核列表</a>
  <a href="t12_article_main.do?programakey=<c:out value="${form.programakey}"/>">栏目主页</a></p>
<form action="t12_article_delete_do.do" method="post">
<input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
<table border="1">
  <tr><th></th><th>编号</th><th>标题</th><th>栏目</th><th>作者</th><th>发布时间</th><th>密级</th><th>审核状态</th><th>管理员修改</th><th></th></tr>
  <c:forEach var="row" items="${t12_articleList}">
  <tr><td><input type="checkbox" name="selectedarticlekey" value="<c:out value="${row.articlekey}"/>"/></td>
    <td><c:out value="${row.artcode}"/></td>
    <td><a href="t12_article_disp.do?articlekey=<c:out value="${row.articlekey}"/>&programakey=<c:out value="${row.programakey}"/>"><c:out value="${row.articlename}"/></a></td>
    <td><c:out value="${row.programaname}"/></td><td><c:out value="${row.realname}"/></td><td><c:out value="${row.createdate}"/></td>
    <td><c:out value="${row.seclevel_disp}"/></td><td><c:out value="${row.auditstat_disp}"/></td><td><c:out value="${row.isadminmodify_disp}"/></td>
    <td><a href="t12_article_modify.do?articlekey=<c:out value="${row.articlekey}"/>">修改</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选文章"/>
</form>
</body></html>
