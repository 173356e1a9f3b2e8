<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改答卷</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_answer_questionnaireActionForm}"/>
<h3>修改答卷 <c:out value="${t12_answer_questionnairename}"/></h3>
<form action="t12_answer_questionnaire_modify_do.do" method="post">
  <input type="hidden" name="answerkey" value="<c:out value="${form.answerkey}"/>"/>
  发布编码 <c:out value="${form.publishkey}"/>
  问卷编码 <c:out value="${form.questionkey}"/>
  问卷实例编码 <c:out value="${form.questioninskey}"/><br/>
  答卷人 <c:out value="${form.username}"/>
  状态 <input type="text" name="state" value="<c:out value="${form.state}"/>"/>
  开始答题时间 <input type="text" name="starttime" value="<c:out value="${form.starttime}"/>"/>
  结束时间 <input type="text" name="endtime" value="<c:out value="${form.endtime}"/>"/>
  答题时长（秒） <input type="text" name="answertime" value="<c:out value="${form.answertime}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_answer_questionnaire_list.do">返回</a>
</form>
</body></html>
