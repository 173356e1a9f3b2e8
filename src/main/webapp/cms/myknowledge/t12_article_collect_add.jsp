<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>收藏文章</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_article_collectActionForm}"/>
<h3>收藏文章</h3>
<form action="t12_article_collect_add_do.do" method="post">
  文章主键 <input type="text" name="articlekey" value="<c:out value="${form.articlekey}"/>"/><br/>
  收藏时间（空为现在） <input type="text" name="collectdt" value="<c:out value="${form.collectdt}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_article_collect_list.do">返回</a>
</form>
</body></html>
