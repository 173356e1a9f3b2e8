<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改发布</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_publish_questionnaireActionForm}"/>
<h3>修改发布：<c:out value="${form.questionnaireTitle}"/>（总分 <c:out value="${totalScore}"/>，问答题 <c:out value="${questionAnswerNum}"/> 道）</h3>
<form action="t12_publish_questionnaire_modify_do.do" method="post">
  <input type="hidden" name="publishkey" value="<c:out value="${form.publishkey}"/>"/>
  <input type="hidden" name="questionkey" value="<c:out value="${form.questionkey}"/>"/>
  <input type="hidden" name="questiontype" value="<c:out value="${form.questiontype}"/>"/>
  发布名称 <input type="text" name="title" value="<c:out value="${form.title}"/>"/><br/>
  发布方式 <select name="publishmode"><c:forEach var="o" items="${publishmodeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.publishmode}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  答题方式 <select name="qmode"><c:forEach var="o" items="${qmodeMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.qmode}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  公开 <select name="ispublic"><c:forEach var="o" items="${ispublicMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.ispublic}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select>
  显示答案 <select name="showsolution"><c:forEach var="o" items="${showsolutionMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.showsolution}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  答题时长（分钟） <input type="text" name="answertime" value="<c:out value="${form.answertime}"/>"/>
  开始时间 <input type="text" name="starttime" value="<c:out value="${form.starttime}"/>"/>
  结束时间 <input type="text" name="endtime" value="<c:out value="${form.endtime}"/>"/>（yyyy-MM-dd）<br/>
  答卷人（用户名，逗号分隔） <input type="text" name="answer_username" value="<c:out value="${form.answer_username}"/>"/> <c:out value="${form.answer_username_disp}"/><br/>
  阅卷人（用户名，逗号分隔） <input type="text" name="judge_username" value="<c:out value="${form.judge_username}"/>"/> <c:out value="${form.judge_username_disp}"/><br/>
  <c:if test="${form.questiontype == '1'}">成绩等级最低分：A <input type="text" name="grade_a" value="<c:out value="${form.grade_a}"/>"/> B <input type="text" name="grade_b" value="<c:out value="${form.grade_b}"/>"/> C <input type="text" name="grade_c" value="<c:out value="${form.grade_c}"/>"/><br/></c:if>
  <input type="submit" value="保存"/> <a href="t12_publish_questionnaire_list1.do">返回</a> <a href="t12_question_answer_num2.do?questionkey=<c:out value="${form.questionkey}"/>">问答题数</a>
</form>
</body></html>
