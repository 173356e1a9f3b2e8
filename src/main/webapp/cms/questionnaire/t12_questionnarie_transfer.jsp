<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>移交问卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>移交问卷</h3>
<form action="t12_questionnarie_transfer_do.do" method="post">
  <input type="hidden" name="questionkey" value="<c:out value="${param.questionkey}"/>"/>
  移交人 <c:out value="${t00_user.username}"/><br/>
  接收人（用户名） <input type="text" name="creator"/><br/>
  <input type="submit" value="移交"/> <a href="t12_questionnaire_list.do">返回</a>
</form>
</body></html>
