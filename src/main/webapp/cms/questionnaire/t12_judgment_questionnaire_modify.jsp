<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改判卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_judgment_questionnaireActionForm}"/>
<h3>修改判卷 <c:out value="${t12_judgment_questionnairename}"/>：<c:out value="${form.question_name}"/></h3>
<form action="t12_judgment_questionnaire_modify_do.do" method="post">
  <input type="hidden" name="judgmentkey" value="<c:out value="${form.judgmentkey}"/>"/>
  判卷状态 <select name="state"><option value="1" <c:if test="${form.state == '1'}">selected</c:if>>判卷中</option><option value="2" <c:if test="${form.state == '2'}">selected</c:if>>已判卷</option></select>
  <input type="submit" value="保存"/> <a href="t12_judgment_questionnaire_list.do">返回</a>
</form>
</body></html>
