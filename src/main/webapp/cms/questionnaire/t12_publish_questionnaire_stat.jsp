<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>考试统计</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_publish_questionnaireActionForm}"/>
<h3>考试统计</h3>
<table border="1">
  <tr><th>发布名称</th><th>问卷名称</th><th>开始</th><th>结束</th></tr>
  <c:forEach var="p" items="${t12_publish_questionnaireList}">
  <tr><td><a href="?newsearchflag=1&publishkey=<c:out value="${p.publishkey}"/>&questiontype=<c:out value="${form.questiontype}"/>"><c:out value="${p.title}"/></a></td><td><c:out value="${p.questionnaireTitle}"/></td><td><c:out value="${p.starttime}"/></td><td><c:out value="${p.endtime}"/></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<c:if test="${not empty form.publishkey && form.publishkey != '0'}">
<h4><c:out value="${t12_question_ins.title}"/></h4>
<p>应答人数 <c:out value="${answer_sum}"/> 实答人数 <c:out value="${real_answer_sum}"/> 参与率 <c:out value="${fPercent}"/> 及格率 <c:out value="${passPercent}"/></p>
<p>最高分 <c:out value="${mmaMap.MAXSCORE}"/> 最低分 <c:out value="${mmaMap.MINSCORE}"/> 平均分 <c:out value="${mmaMap.AVGSCORE}"/></p>
<c:if test="${not empty publishGradeList}">
<table border="1"><tr><th>等级</th><th>最低分</th><th>人数</th><th>占比</th></tr>
  <tr><td><c:out value="${gradeMap['A']}"/></td><td><c:out value="${publishGradeList[0].gradescore}"/></td><td><c:out value="${a_answerNum}"/></td><td><c:out value="${a_answerNumPercent}"/></td></tr>
  <tr><td><c:out value="${gradeMap['B']}"/></td><td><c:out value="${publishGradeList[1].gradescore}"/></td><td><c:out value="${b_answerNum}"/></td><td><c:out value="${b_answerNumPercent}"/></td></tr>
  <tr><td><c:out value="${gradeMap['C']}"/></td><td><c:out value="${publishGradeList[2].gradescore}"/></td><td><c:out value="${c_answerNum}"/></td><td><c:out value="${c_answerNumPercent}"/></td></tr>
  <tr><td><c:out value="${gradeMap['D']}"/></td><td></td><td><c:out value="${d_answerNum}"/></td><td><c:out value="${d_answerNumPercent}"/></td></tr>
</table>
</c:if>
</c:if>
</body></html>
