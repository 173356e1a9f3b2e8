<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>待回写文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>文章回复汇总</h3>
<c:set var="sumList" value="${t12_article_sum2writebackList}"/><c:set var="sumPath" value="t12_article_list.do"/>
<%@ include file="t12_article_sum.jspf" %>
<p>${pageInfo}</p>
</body></html>
