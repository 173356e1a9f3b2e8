<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加问卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>添加问卷</h3>
<form action="t12_questionnaire_add_do.do" method="post">
  问卷名称 <input type="text" name="title"/><br/>
  问卷类型 <select name="questiontype"><c:forEach var="o" items="${q_typeMap}"><option value="<c:out value="${o.value}"/>"><c:out value="${o.label}"/></option></c:forEach></select><br/>
  <input type="submit" value="保存并添加试题"/> <a href="t12_questionnaire_list.do">返回</a>
</form>
</body></html>
