<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章审核</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<h3>文章审核：<c:out value="${programa.programaname}"/></h3>
<form action="t12_article_audit_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  <input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
  标题 <input type="text" name="articlename" value="<c:out value="${form.articlename}"/>"/>
  审核状态 <select name="auditstat"><c:forTokens var="s" items="1,2,3,0" delims=","><option value="${s}" <c:if test="${s == form.auditstat}">selected</c:if>>${s}</option></c:forTokens></select>
  <input type="submit" value="查询"/> <a href="t12_article_audit_sumlist.do?newsearchflag=1">审核汇总</a>
</form>
<form action="t12_article_audit_delete_do.do" method="post">
<input type="hidden" name="programakey" value="<c:out value="${form.programakey}"/>"/>
<table border="1">
  <tr><th></th><th>编号</th><th>标题</th><th>作者</th><th>发布时间</th><th>审核状态</th><th></th></tr>
  <c:forEach var="row" items="${t12_articleList}">
  <tr><td><input type="checkbox" name="selectedarticlekey" value="<c:out value="${row.articlekey}"/>"/></td><td><c:out value="${row.artcode}"/></td>
    <td><a href="t12_article_audit_disp.do?articlekey=<c:out value="${row.articlekey}"/>"><c:out value="${row.articlename}"/></a></td>
    <td><c:out value="${row.realname}"/></td><td><c:out value="${row.createdate}"/></td><td><c:out value="${row.auditstat_disp}"/></td>
    <td><a href="t12_article_audit_modify.do?articlekey=<c:out value="${row.articlekey}"/>">修改</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选文章"/>
</form>
</body></html>
