<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>在线调查统计</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_publish_questionnaireActionForm}"/>
<h3>在线调查统计</h3>
<table border="1">
  <tr><th>发布名称</th><th>问卷名称</th><th>开始</th><th>结束</th></tr>
  <c:forEach var="p" items="${t12_publish_questionnaireList}">
  <tr><td><a href="?newsearchflag=1&publishkey=<c:out value="${p.publishkey}"/>&questiontype=<c:out value="${form.questiontype}"/>"><c:out value="${p.title}"/></a></td><td><c:out value="${p.questionnaireTitle}"/></td><td><c:out value="${p.starttime}"/></td><td><c:out value="${p.endtime}"/></td></tr>
  </c:forEach>
</table>
<p>${pageInfo}</p>
<c:if test="${not empty form.publishkey && form.publishkey != '0'}">
<h4><c:out value="${t12_question_ins.title}"/></h4>
<p>应答人数 <c:out value="${answer_sum}"/> 实答人数 <c:out value="${real_answer_sum}"/> 参与率 <c:out value="${fPercent}"/></p>
<p>最高分 <c:out value="${mmaMap.MAXSCORE}"/> 最低分 <c:out value="${mmaMap.MINSCORE}"/> 平均分 <c:out value="${mmaMap.AVGSCORE}"/></p>
<p>男 <c:out value="${answer_manNum}"/>（<c:out value="${answer_manNum_precent}"/>） 女 <c:out value="${b_answer_womanNum}"/>（<c:out value="${answer_wommanNum_precent}"/>）</p>
</c:if>
</body></html>
