<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改文件索引路径</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_se_file_pathActionForm}"/>
<h3>修改文件索引路径 <c:out value="${t12_se_file_pathname}"/></h3>
<form action="t12_se_file_path_modify_do.do" method="post">
  <input type="hidden" name="id" value="<c:out value="${form.id}"/>"/>
  索引块 <select name="block"><c:forEach var="o" items="${indexBlockMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.block}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  描述 <input type="text" name="des" value="<c:out value="${form.des}"/>"/><br/>
  路径（文件或目录） <input type="text" name="path" value="<c:out value="${form.path}"/>"/><br/>
  过滤（文件后缀，如 doc,pdf） <input type="text" name="filter" value="<c:out value="${form.filter}"/>"/><br/>
  密级 <select name="pathlevel"><c:forEach var="o" items="${secLevMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.pathlevel}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  状态 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  是否处理 <select name="isprocess"><c:forEach var="o" items="${yesNoMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.isprocess}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  链接 <input type="text" name="url" size="60" value="<c:out value="${form.url}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_se_file_path_list.do">返回</a>
</form>
</body></html>
