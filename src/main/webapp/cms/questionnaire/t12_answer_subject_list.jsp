<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>各题答案</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_answer_subjectActionForm}"/>
<h3>各题答案</h3>
<form action="t12_answer_subject_list.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  答卷编码 <input type="text" name="answerkey" value="<c:out value="${form.answerkey}"/>"/> <input type="submit" value="查询"/>
</form>
<table border="1">
  <tr><th>答卷</th><th>题目</th><th>题型</th><th>答案</th><th></th></tr>
  <c:forEach var="a" items="${t12_answer_subjectList}">
  <c:set var="id" value="${a.answerkey}_${a.subjectinskey}"/>
  <tr><td><c:out value="${a.answerkey}"/></td><td><c:out value="${a.subjectinskey}"/></td><td><c:out value="${a.subjecttype}"/></td><td><c:out value="${a.content}"/></td>
    <td><a href="t12_answer_subject_disp.do?subject_id=<c:out value="${id}"/>">查看</a> <a href="t12_answer_subject_modify.do?subject_id=<c:out value="${id}"/>">修改</a>
      <a href="t12_answer_subject_delete_do.do?subject_id=<c:out value="${id}"/>">删除</a></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<p><a href="t12_answer_subject_new.do?answerkey=<c:out value="${form.answerkey}"/>">交卷</a> <a href="t12_answer_questionnaire_list.do">答卷管理</a></p>
</body></html>
