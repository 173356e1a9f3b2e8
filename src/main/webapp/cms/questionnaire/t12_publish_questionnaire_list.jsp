<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>问卷发布管理</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_publish_questionnaireActionForm}"/>
<h3>问卷发布管理</h3>
<form action="t12_publish_questionnaire_list1.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/><input type="hidden" name="type" value="search"/>
  发布名称 <input type="text" name="title" value="<c:out value="${form.title}"/>"/>
  发布状态 <select name="state"><c:forEach var="o" items="${stateMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.state}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  问卷类型 <select name="questiontype"><c:forEach var="o" items="${quetionTypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.questiontype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  排序 <select name="sort"><option value=""></option><c:forEach var="o" items="${sortMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sort}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  <select name="sort_type"><option value="asc">升序</option><option value="desc" <c:if test="${form.sort_type == 'desc'}">selected</c:if>>降序</option></select>
  <input type="submit" value="查询"/> <a href="t12_questionnaire_list.do">从问卷发布</a>
</form>
<form action="t12_publish_questionnaire_publish_do.do" method="post">
<table border="1">
  <tr><th></th><th>发布名称</th><th>问卷名称</th><th>问卷类型</th><th>发布方式</th><th>发布状态</th><th>开始</th><th>结束</th><th></th></tr>
  <c:forEach var="p" items="${t12_publish_questionnaireList}">
  <tr><td><input type="checkbox" name="selectedPublishKey" value="<c:out value="${p.publishkey}"/>"/></td>
    <td><a href="t12_publish_questionnaire_disp.do?publishkey=<c:out value="${p.publishkey}"/>"><c:out value="${p.title}"/></a></td>
    <td><a href="t12_question_ins_disp.do?questioninskey=<c:out value="${p.questioninskey}"/>"><c:out value="${p.questionnaireTitle}"/></a></td>
    <td><c:out value="${p.questiontype_disp}"/></td><td><c:out value="${p.publishmode_disp}"/></td><td><c:out value="${p.state_disp}"/></td>
    <td><c:out value="${p.starttime}"/></td><td><c:out value="${p.endtime}"/></td>
    <td><a href="t12_publish_questionnaire_modify.do?publishkey=<c:out value="${p.publishkey}"/>&questiontype=<c:out value="${p.questiontype}"/>">修改</a>
      <a href="t12_publish_questionnaire_stop_do.do?publishkey=<c:out value="${p.publishkey}"/>">停止答卷</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<input type="submit" value="发布所选"/> <input type="submit" value="删除所选" formaction="t12_publish_questionnaire_delete_do.do"/>
</form>
</body></html>
