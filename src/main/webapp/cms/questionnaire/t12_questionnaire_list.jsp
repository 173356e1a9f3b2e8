<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>问卷管理</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_questionnaireActionForm}"/>
<h3>问卷管理</h3>
<form action="t12_questionnaire_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  问卷名称 <input type="text" name="title" value="<c:out value="${form.title}"/>"/>
  问卷类型 <select name="questiontype"><c:forEach var="o" items="${quetionTypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.questiontype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  状态 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  排序 <select name="sort"><option value=""></option><c:forEach var="o" items="${sortMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sort}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <select name="sort_type"><option value="asc">升序</option><option value="desc" <c:if test="${form.sort_type == 'desc'}">selected</c:if>>降序</option></select>
  <input type="submit" value="查询"/>
  <a href="t12_questionnaire_add.do">添加问卷</a>
</form>
<form action="t12_questionnaire_state_do.do" method="post">
<table border="1">
  <tr><th></th><th>问卷名称</th><th>问卷类型</th><th>总分</th><th>状态</th><th>创建人</th><th>创建时间</th><th></th></tr>
  <c:forEach var="q" items="${t12_questionnaire_list}">
  <tr><td><input type="checkbox" name="selectedQuestionkey" value="<c:out value="${q.questionkey}"/>"/></td>
    <td><a href="t12_questionnaire_disp.do?questionkey=<c:out value="${q.questionkey}"/>"><c:out value="${q.title}"/></a></td>
    <td><c:out value="${q.questiontype_disp}"/></td><td><c:out value="${q.totalscore}"/></td><td><c:out value="${q.flag_disp}"/></td>
    <td><c:out value="${q.creator}"/></td><td><c:out value="${q.createtime}"/></td>
    <td><a href="t12_questionnaire_modify.do?questionkey=<c:out value="${q.questionkey}"/>">修改</a>
      <a href="t12_test_question.do?questionkey=<c:out value="${q.questionkey}"/>">试题</a>
      <a href="t12_questionnarie_transfer.do?questionkey=<c:out value="${q.questionkey}"/>">移交</a>
      <c:url var="pub" value="t12_publish_questionnaire_add.do"><c:param name="questionkey" value="${q.questionkey}"/><c:param name="questiontype" value="${q.questiontype}"/><c:param name="questionnaireTitle" value="${q.title}"/></c:url>
      <a href="${pub}">发布</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
状态 <select name="flag"><option value="1">正常</option><option value="2">删除</option></select>
<input type="submit" value="更改所选问卷的状态"/>
<input type="submit" value="复制所选问卷" formaction="t12_questionnaire_copy.do"/>
</form>
</body></html>
