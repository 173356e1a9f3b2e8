<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>修改收藏</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_article_collectActionForm}"/>
<h3>修改收藏</h3>
<form action="t12_article_collect_modify_do.do" method="post">
  <input type="hidden" name="articlekey" value="<c:out value="${form.articlekey}"/>"/>
  <input type="hidden" name="collectps" value="<c:out value="${form.collectps}"/>"/>
  文章 <c:out value="${form.articlename}"/>（<c:out value="${t12_article_collectname}"/>）<br/>
  收藏时间 <input type="text" name="collectdt" value="<c:out value="${form.collectdt}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_article_collect_list.do">返回</a>
</form>
</body></html>
