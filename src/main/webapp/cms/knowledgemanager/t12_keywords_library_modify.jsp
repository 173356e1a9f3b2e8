<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改关键字</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_keywords_libraryActionForm}"/>
<h3>修改关键字</h3>
<form action="t12_keywords_library_modify_do.do" method="post">
  <input type="hidden" name="keywordkey" value="<c:out value="${form.keywordkey}"/>"/>
  关键字类型 <input type="text" name="keywordtype" value="<c:out value="${form.keywordtype}"/>"/><br/>
  关键字名称 <input type="text" name="keywordname" value="<c:out value="${form.keywordname}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_keywords_library_list.do">返回</a>
</form>
</body></html>
