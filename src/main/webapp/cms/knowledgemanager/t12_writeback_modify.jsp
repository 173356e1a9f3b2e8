<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改回复</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_writebackActionForm}"/>
<h3>修改回复：<c:out value="${t12_article.articlename}"/></h3>
<form action="t12_writeback_modify_do.do" method="post">
  <input type="hidden" name="replykey" value="<c:out value="${form.replykey}"/>"/>
  <input type="hidden" name="articlekey" value="<c:out value="${form.articlekey}"/>"/>
  回复内容 <textarea name="replycontent" rows="5" cols="60"><c:out value="${form.replycontent}"/></textarea><br/>
  <input type="submit" value="保存"/> <a href="t12_writeback_list.do">返回</a>
</form>
</body></html>
