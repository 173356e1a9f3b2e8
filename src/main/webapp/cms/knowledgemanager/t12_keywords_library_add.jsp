<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加关键字</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_keywords_libraryActionForm}"/>
<h3>添加关键字</h3>
<form action="t12_keywords_library_add_do.do" method="post">
  关键字类型 <select name="keywordtype"><c:forEach var="o" items="${keywordtypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.keywordtype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  关键字名称（多个用逗号分隔） <input type="text" name="keywordname" value="<c:out value="${form.keywordname}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_keywords_library_list.do">返回</a>
</form>
</body></html>
