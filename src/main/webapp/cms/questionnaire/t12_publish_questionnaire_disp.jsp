<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>问卷发布</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="p" value="${t12_publish_questionnaire}"/>
<h3><c:out value="${p.title}"/></h3>
<table border="1">
  <tr><th>问卷</th><td><c:out value="${p.questionnaireTitle}"/>（<c:out value="${p.questiontype_disp}"/>）</td></tr>
  <tr><th>发布方式</th><td><c:out value="${p.publishmode_disp}"/></td></tr>
  <tr><th>公开</th><td><c:out value="${p.ispublic_disp}"/></td></tr>
  <tr><th>答题时长（分钟）</th><td><c:out value="${p.answertime}"/></td></tr>
  <tr><th>时间</th><td><c:out value="${p.starttime}"/> - <c:out value="${p.endtime}"/></td></tr>
  <tr><th>答卷人</th><td><c:forEach var="u" items="${p.answer_usernameList}"><c:out value="${u.realname}"/>(<c:out value="${u.username}"/>) </c:forEach></td></tr>
  <tr><th>阅卷人</th><td><c:forEach var="u" items="${p.judge_usernameList}"><c:out value="${u.realname}"/>(<c:out value="${u.username}"/>) </c:forEach></td></tr>
  <tr><th>成绩查看人</th><td><c:forEach var="u" items="${p.checkdetail_usernameList}"><c:out value="${u.realname}"/>(<c:out value="${u.username}"/>) </c:forEach></td></tr>
  <tr><th>创建人</th><td><c:out value="${p.creator}"/> <c:out value="${p.createtime}"/></td></tr>
</table>
<p><a href="t12_publish_questionnaire_modify.do?publishkey=<c:out value="${p.publishkey}"/>&questiontype=<c:out value="${p.questiontype}"/>">修改</a> <a href="t12_publish_questionnaire_list1.do">返回</a></p>
</body></html>
