<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>答卷情况</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>答卷情况</h3>
<table border="1">
  <tr><th>答卷人</th><th>状态</th><th>总分</th><th></th></tr>
  <c:forEach var="a" items="${answer_list}">
  <tr><td><c:out value="${a.username_disp}"/>(<c:out value="${a.username}"/>)</td><td><c:out value="${a.state_disp}"/></td><td><c:out value="${a.totalscore}"/></td>
    <td><a href="t12_answer_finish_sheet.do?publishkey=<c:out value="${publishkey}"/>&questioninskey=<c:out value="${a.questioninskey}"/>&answer_name=<c:out value="${a.username}"/>">查看</a></td></tr>
  </c:forEach>
</table>
<h4>结束阅卷</h4>
<form action="t12_publish_questionnaire_hold_do.do" method="post">
  <input type="hidden" name="publishkey" value="<c:out value="${publishkey}"/>"/>
  公开成绩 <select name="ispublic"><c:forEach var="o" items="${isMap}"><option value="<c:out value="${o.value}"/>"><c:out value="${o.label}"/></option></c:forEach></select>
  公开试题 <select name="ispcsubject"><c:forEach var="o" items="${isMap}"><option value="<c:out value="${o.value}"/>"><c:out value="${o.label}"/></option></c:forEach></select><br/>
  成绩查看人（用户名，逗号分隔） <input type="text" name="user_Id"/><br/>
  <input type="submit" value="结束阅卷"/> <a href="t12_publish_hold_list.do">返回</a>
</form>
</body></html>
