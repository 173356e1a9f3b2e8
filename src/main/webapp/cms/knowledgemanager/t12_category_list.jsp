<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_categoryActionForm}"/>
<h3>类别</h3>
<form action="t12_category_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  <input type="hidden" name="type" value="search"/>
  类别编码 <input type="text" name="categorytype" value="<c:out value="${form.categorytype}"/>"/>
  类别名称 <input type="text" name="categorytypename" value="<c:out value="${form.categorytypename}"/>"/>
  <input type="submit" value="查询"/>
  <a href="t12_category_add.do">添加</a> <a href="t12_category_menu.do">类别菜单</a>
</form>
<form action="t12_category_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>类别编码</th><th>类别名称</th><th>层数</th><th>是否引用</th><th>引用类型</th><th>标志</th><th>显示顺序</th><th></th></tr>
  <c:forEach var="row" items="${t12_categoryList}">
  <tr><td><input type="checkbox" name="selectCategoryKeys" value="<c:out value="${row.categorytype}"/>"/></td>
    <td><c:out value="${row.categorytype}"/></td><td><c:out value="${row.categorytypename}"/></td><td><c:out value="${row.level}"/></td>
    <td><c:out value="${row.isquote_disp}"/></td><td><c:out value="${row.quotetype}"/></td><td><c:out value="${row.flag_disp}"/></td><td><c:out value="${row.dispseq}"/></td>
    <td><a href="t12_category_disp.do?categorytype=<c:out value="${row.categorytype}"/>">查看</a>
      <a href="t12_category_modify.do?selectCategoryKeys=<c:out value="${row.categorytype}"/>">修改</a>
      <a href="t12_ca_article_list.do?newsearchflag=1&amp;parentid=0&amp;treekey=<c:out value="${row.categorytype}"/>">知识分类</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选类别"/>
</form>
</body></html>
