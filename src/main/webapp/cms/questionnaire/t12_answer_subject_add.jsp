<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>交卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>交卷</h3>
<p>各题的答案在答卷页面填写：<a href="t12_answer_sheet_list.do?newsearchflag=1">待答的问卷</a></p>
<form action="t12_answer_subject_add.do" method="post">
  答卷编码 <input type="text" name="answerkey" value="<c:out value="${param.answerkey}"/>"/>
  问卷实例编码 <input type="text" name="questioninskey" value="<c:out value="${param.questioninskey}"/>"/>
  发布编码 <input type="text" name="publishkey" value="<c:out value="${param.publishkey}"/>"/>
  <input type="hidden" name="type" value="finish"/>
  <input type="submit" value="交卷"/>
</form>
</body></html>
