<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>回复文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="a" value="${t12_article}"/>
<h3>回复文章：<c:out value="${a.articlename}"/></h3>
<form action="t12_writeback_add_do.do" method="post">
  <input type="hidden" name="articlekey" value="<c:out value="${a.articlekey}"/>"/>
  <input type="hidden" name="programakey" value="<c:out value="${a.programakey}"/>"/>
  回复内容 <textarea name="replycontent" rows="5" cols="60"></textarea><br/>
  <input type="submit" value="发表回复"/> <a href="t12_writeback_list_by_articlekey.do?newsearchflag=1&amp;articlekey=<c:out value="${a.articlekey}"/>">返回</a>
</form>
</body></html>
