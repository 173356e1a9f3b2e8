<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>全文检索</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>全文检索</h3>
<form action="t12_search_list.do" method="post">
  检索内容 <input type="text" name="content" value="<c:out value="${content}"/>"/>
  索引块 <select name="block"><option value="">全部</option><c:forEach var="o" items="${blockMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == param.block}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <input type="submit" value="检索"/>
</form>
<table border="1">
  <tr><th>标题</th><th>内容</th><th>栏目</th><th>创建人</th><th>创建日期</th></tr>
  <c:forEach var="row" items="${searchList}">
  <tr><td><a href="<c:out value="${row.url}"/>"><c:out value="${row.title}"/></a></td><td>${row.content}</td><td><c:out value="${row.programaname}"/></td><td><c:out value="${row.creator}"/></td><td><c:out value="${row.createdate}"/></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<p><a href="t12_power_user_add.do">检索权限用户</a> <a href="t12_se_file_path_list.do?newsearchflag=1">文件索引路径</a></p>
</body></html>
