<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改答案</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_answer_subjectActionForm}"/>
<h3>修改答案</h3>
<form action="t12_answer_subject_modify_do.do" method="post">
  <input type="hidden" name="answerkey" value="<c:out value="${form.answerkey}"/>"/>
  <input type="hidden" name="subjectinskey" value="<c:out value="${form.subjectinskey}"/>"/>
  题目 <c:out value="${form.subjectinskey}"/>（<c:out value="${form.subjecttype}"/>）<br/>
  答案 <textarea name="content" rows="3" cols="60"><c:out value="${form.content}"/></textarea><br/>
  <input type="submit" value="保存"/> <a href="t12_answer_subject_list.do">返回</a>
</form>
</body></html>
