<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>字段扩展属性</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_programa_colsActionForm}"/>
<h3>字段扩展属性：<c:out value="${form.tablecode}.${form.colkey} ${form.colname}"/></h3>
<form action="t12_programa_cols_extend_do.do" method="post">
  <input type="hidden" name="tablecode" value="<c:out value="${form.tablecode}"/>"/>
  <input type="hidden" name="colkey" value="<c:out value="${form.colkey}"/>"/>
  使用默认值 <label><input type="radio" name="isdefault" value="1" <c:if test="${form.isdefault == '1'}">checked</c:if>/>是</label>
  <label><input type="radio" name="isdefault" value="0" <c:if test="${form.isdefault != '1'}">checked</c:if>/>否</label>
  默认值 <input type="text" name="defaultvalue" value="<c:out value="${form.defaultvalue}"/>"/><br/>
  参数类型 <select name="parmtype"><c:forEach var="o" items="${parmtypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.parmtype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  系统定义参数 <select name="sysinparmkey_sys"><c:forEach var="o" items="${sysinparmkeyMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sysinparmkey_sys}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  用户定义参数 <select name="sysinparmkey_user"><c:forEach var="o" items="${parmintypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sysinparmkey_user}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  坐落 <select name="targetcde"><option value=""></option><c:forEach var="o" items="${locationcacheMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.targetcde}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select> <c:out value="${form.targetcde_disp}"/>
  菜单树 <input type="text" name="targetcde_tree" value="<c:out value="${form.targetcde_tree}"/>"/> <c:out value="${form.targetcde_tree_disp}"/><br/>
  用户定义码表参数 <select name="sysinparmkey_user_m"><c:forEach var="o" items="${parmtypehashMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sysinparmkey_user_m}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  码表 <input type="text" name="targetcdeh" value="<c:out value="${form.targetcdeh}"/>"/> <c:out value="${form.targetcdehname}"/><br/>
  可见代码 <select name="keyvisible"><c:forEach var="o" items="${isnessMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.keyvisible}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  <input type="submit" value="保存"/> <a href="t12_programa_cols_list.do">返回</a>
</form>
</body></html>
