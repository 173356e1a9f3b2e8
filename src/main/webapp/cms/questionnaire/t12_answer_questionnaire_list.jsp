<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>答卷管理</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_answer_questionnaireActionForm}"/>
<h3>答卷管理</h3>
<form action="t12_answer_questionnaire_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  答卷人（用户名，逗号分隔） <input type="text" name="username" value="<c:out value="${form.username}"/>"/>
  发布名称 <input type="text" name="publishTitle" value="<c:out value="${form.publishTitle}"/>"/>
  答卷状态 <select name="state"><c:forEach var="o" items="${stateMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.state}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  问卷类型 <select name="questiontype"><c:forEach var="o" items="${quetionTypeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.questiontype}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  开始 <input type="text" name="starttime" value="<c:out value="${form.starttime}"/>"/> 结束 <input type="text" name="endtime" value="<c:out value="${form.endtime}"/>"/>
  排序 <select name="sort"><c:forEach var="o" items="${sortMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.sort}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select> <select name="sort_type"><option value="asc">升序</option><option value="desc" <c:if test="${form.sort_type == 'desc'}">selected</c:if>>降序</option></select>
  <input type="submit" value="查询"/> <a href="t12_answer_questionnaire_add.do">添加</a>
</form>
<table border="1">
  <tr><th>发布名称</th><th>答卷人</th><th>问卷类型</th><th>答卷状态</th><th>开始</th><th>结束</th><th>已过期</th><th>总分</th><th></th></tr>
  <c:forEach var="a" items="${t12_answer_questionnaireList}">
  <tr><td><c:out value="${a.publishTitle}"/></td><td><c:out value="${a.username_disp}"/>(<c:out value="${a.username}"/>)</td><td><c:out value="${a.questiontype_disp}"/></td>
    <td><c:out value="${a.state_disp}"/></td><td><c:out value="${a.starttime}"/></td><td><c:out value="${a.endtime}"/></td><td><c:out value="${a.timeout}"/></td><td><c:out value="${a.totalscore}"/></td>
    <td><a href="t12_answer_questionnaire_disp2.do?answerkey=<c:out value="${a.answerkey}"/>&questioninskey=<c:out value="${a.questioninskey}"/>">查看</a>
      <a href="t12_answer_questionnaire_modify.do?answerkey=<c:out value="${a.answerkey}"/>">修改</a>
      <a href="t12_answer_subject_list.do?newsearchflag=1&answerkey=<c:out value="${a.answerkey}"/>">各题答案</a>
      <a href="t12_answer_questionnaire_reanswer.do?answerkey=<c:out value="${a.answerkey}"/>">重新答题</a>
      <a href="t12_answer_questionnaire_delete_do.do?answerkey=<c:out value="${a.answerkey}"/>">删除</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
</body></html>
