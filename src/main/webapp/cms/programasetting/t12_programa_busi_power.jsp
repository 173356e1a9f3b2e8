<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>栏目权限配置</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="p" value="${t12_programa_power}"/>
<h3>栏目权限配置：<c:out value="${t12_programa.programaname}"/></h3>
<form action="t12_programa_busi_power_do.do" method="post">
  <input type="hidden" name="programakey" value="<c:out value="${t12_programa.programakey}"/>"/>
  是否需要审核 <label><input type="radio" name="isaudit" value="1" <c:if test="${p.isaudit == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isaudit" value="0" <c:if test="${p.isaudit != '1'}">checked</c:if>/>否</label><br/>
  是否允许下载 <label><input type="radio" name="isdownload" value="1" <c:if test="${p.isdownload == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isdownload" value="0" <c:if test="${p.isdownload != '1'}">checked</c:if>/>否</label><br/>
  是否显示历史版本 <label><input type="radio" name="isshowhistory" value="1" <c:if test="${p.isshowhistory == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isshowhistory" value="0" <c:if test="${p.isshowhistory != '1'}">checked</c:if>/>否</label><br/>
  是否关联其它信息 <label><input type="radio" name="isrelation" value="1" <c:if test="${p.isrelation == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isrelation" value="0" <c:if test="${p.isrelation != '1'}">checked</c:if>/>否</label><br/>
  是否支持评论 <label><input type="radio" name="isreply" value="1" <c:if test="${p.isreply == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isreply" value="0" <c:if test="${p.isreply != '1'}">checked</c:if>/>否</label><br/>
  评论是否需要审核 <label><input type="radio" name="isrepleyaudit" value="1" <c:if test="${p.isrepleyaudit == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isrepleyaudit" value="0" <c:if test="${p.isrepleyaudit != '1'}">checked</c:if>/>否</label><br/>
  是否使用文章分类 <label><input type="radio" name="isartcategory" value="1" <c:if test="${p.isartcategory == '1'}">checked</c:if>/>是</label> <label><input type="radio" name="isartcategory" value="0" <c:if test="${p.isartcategory != '1'}">checked</c:if>/>否</label><br/>
  文章分类 <select name="artcategorytype"><option value=""></option><c:forEach var="o" items="${categoryMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == p.artcategorytype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  密级 <select name="secretlevel"><c:forEach var="o" items="${secLevMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == p.secretlevel}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  文章级别 <input type="text" name="artlevel" value="<c:out value="${p.artlevel}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_programa_busi_list.do">返回</a>
</form>
</body></html>
