<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改栏目类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_ca_programaActionForm}"/>
<h3>修改栏目类别</h3>
<form action="t12_ca_programa_modify_do.do" method="post">
  <input type="hidden" name="categorykey" value="<c:out value="${form.categorykey}"/>"/>
  类别编码 <c:out value="${form.categorykey}"/><br/>
  类别名称 <input type="text" name="categoryname" value="<c:out value="${form.categoryname}"/>"/><br/>
  排列顺序 <input type="text" name="dispseq" value="<c:out value="${form.dispseq}"/>"/><br/>
  标志 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  <input type="submit" value="保存"/> <a href="t12_ca_programa_list.do">返回</a>
</form>
</body></html>
