<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>关键字库</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_keywords_libraryActionForm}"/>
<h3>关键字库</h3>
<form action="t12_keywords_library_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  关键字名称 <input type="text" name="keywordname" value="<c:out value="${form.keywordname}"/>"/>
  关键字类型 <select name="keywordtype"><c:forEach var="o" items="${keywordtypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.keywordtype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" value="查询"/>
  <a href="t12_keywords_library_add.do">添加</a>
</form>
<form action="t12_keywords_library_delete_do.do" method="post">
<table border="1">
  <tr><th></th><th>关键字类型</th><th>关键字</th></tr>
  <c:forEach var="row" items="${resultList}">
  <tr><td><input type="checkbox" name="keywordtype" value="<c:out value="${row[0]}"/>"/></td><td><c:out value="${row[1]}"/></td><td><c:out value="${row[2]}"/></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="删除所选类型的关键字"/>
</form>
<form action="t12_keywords_library_disp.do" method="get">
  关键字主键 <input type="text" name="keywordkey"/>
  <input type="submit" value="查看"/>
  <input type="submit" value="修改" formaction="t12_keywords_library_modify.do"/>
</form>
</body></html>
