<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改类别</title></head><body>
<%@ include file="/cms/common/head.jsp" %><%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<c:set var="form" value="${t12_categoryActionForm}"/>
<h3>修改类别</h3>
<form action="t12_category_modify_do.do" method="post">
  <input type="hidden" name="old_type" value="<c:out value="${form.categorytype}"/>"/>
  <input type="hidden" name="old_typename" value="<c:out value="${form.categorytypename}"/>"/>
  类别编码 <input type="text" name="categorytype" value="<c:out value="${form.categorytype}"/>"/><br/>
  类别名称 <input type="text" name="categorytypename" value="<c:out value="${form.categorytypename}"/>"/><br/>
  层数 <input type="text" name="level" value="<c:out value="${form.level}"/>"/><br/>
  是否引用 <select name="isquote"><c:forEach var="o" items="${isMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.isquote}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  引用类型 <select name="quotetype"><c:forEach var="o" items="${categorytypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.quotetype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  标志 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  显示顺序 <input type="text" name="dispseq" value="<c:out value="${form.dispseq}"/>"/><br/>
  描述 <input type="text" name="desc" value="<c:out value="${form.desc}"/>"/><br/>
  编码规则（不引用时，第1级至第 层数+1 级，最后一级为文章编号）
  <table border="1">
    <tr><th>级</th><th>分隔符</th><th>前置码</th><th>序号位数</th></tr>
    <c:forEach var="r" items="${list}" varStatus="s">
    <tr><td><c:out value="${r.level}"/></td>
      <td><c:if test="${!s.first}"><select name="separator"><c:forEach var="o" items="${splitMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == r.separator}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select></c:if></td>
      <td><select name="codecategorykey"><c:forEach var="o" items="${preMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == r.codecategorykey}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select></td>
      <td><input type="text" name="digit" value="<c:out value="${r.codedigit}"/>"/></td></tr>
    </c:forEach>
    <c:forEach var="n" begin="${fn:length(list) + 1}" end="3">
    <tr><td>${n}</td><td><c:if test="${n > 1}">${splitstr}</c:if></td><td>${prestr}</td><td><input type="text" name="digit"/></td></tr>
    </c:forEach>
  </table>
  <input type="submit" value="保存"/> <a href="t12_category_list.do">返回</a>
</form>
</body></html>
