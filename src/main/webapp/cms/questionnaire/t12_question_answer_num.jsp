<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>问卷的问答题</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<p>问答题 <span id="questionAnswerNum"><c:out value="${questionAnswerNum}"/></span> 道，总分 <span id="totalScore"><c:out value="${totalScore}"/></span></p>
</body></html>
