<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识分类</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_ca_articleActionForm}"/>
<h3>知识分类（类别 <c:out value="${categorytype}"/>，第<c:out value="${level}"/>级，上级 <c:out value="${treekey}"/>）</h3>
<form action="t12_ca_article_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  <input type="hidden" name="type" value="search"/>
  <input type="hidden" name="treekey" value="<c:out value="${treekey}"/>"/>
  <input type="hidden" name="parentid" value="<c:out value="${parentid}"/>"/>
  分类编码 <input type="text" name="categorykey" value="<c:out value="${form.categorykey}"/>"/>
  分类名称 <input type="text" name="categoryname" value="<c:out value="${form.categoryname}"/>"/>
  <input type="submit" value="查询"/>
  <a href="t12_ca_article_add.do?level=<c:out value="${level}"/>&amp;treekey=<c:out value="${treekey}"/>&amp;parentid=<c:out value="${parentid}"/>&amp;categorytype=<c:out value="${categorytype}"/>">添加</a>
  <a href="t12_category_list.do">类别</a>
</form>
<form action="t12_ca_article_delete_do.do" method="post">
  <input type="hidden" name="treekey" value="<c:out value="${treekey}"/>"/>
  <input type="hidden" name="parentid" value="<c:out value="${parentid}"/>"/>
  <input type="hidden" name="categorytype" value="<c:out value="${categorytype}"/>"/>
<table border="1">
  <tr><th></th><th>分类编码</th><th>分类名称</th><th>级</th><th>标志</th><th>显示顺序</th><th></th></tr>
  <c:forEach var="row" items="${t12_ca_articleList}">
  <tr><td><input type="checkbox" name="selectCategoryKeys" value="<c:out value="${row.categorykey}"/>"/></td>
    <td><c:out value="${row.categorykey}"/></td><td><c:out value="${row.categoryname}"/></td><td><c:out value="${row.level}"/></td>
    <td><c:out value="${row.flag_disp}"/></td><td><c:out value="${row.dispseq}"/></td>
    <td><a href="t12_ca_article_list.do?newsearchflag=1&amp;treekey=<c:out value="${row.categorykey}"/>&amp;parentid=<c:out value="${row.upcategorykey}"/>">下级</a>
      <a href="t12_ca_article_disp.do?categorykey=<c:out value="${row.categorykey}"/>&amp;categorytype=<c:out value="${row.categorytype}"/>">查看</a>
      <a href="t12_ca_article_modify.do?selectCategoryKeys=<c:out value="${row.categorykey}"/>&amp;categorytype=<c:out value="${row.categorytype}"/>&amp;treekey=<c:out value="${treekey}"/>&amp;parentid=<c:out value="${parentid}"/>">修改</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选分类"/>
</form>
<form action="t12_article_list_bytype.do" method="get">
  <input type="hidden" name="menu_id" value="t12_artcategory_tree"/>
  <input type="hidden" name="categorykey" value="<c:out value="${treekey}"/>"/>
  本分类的文章：栏目编码 <input type="text" name="programakey"/> <input type="submit" value="查看"/>
</form>
</body></html>
