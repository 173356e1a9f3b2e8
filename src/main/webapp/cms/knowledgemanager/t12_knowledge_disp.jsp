<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>查看知识</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<%@ include file="t12_article_view.jspf" %>
<form action="t12_knowledge_release_writeback.do" method="post">
  <input type="hidden" name="articlekey" value="<c:out value="${t12_article.articlekey}"/>"/>
  <input type="hidden" name="programakey" value="<c:out value="${t12_article.programakey}"/>"/>
  回复 <textarea name="replycontent" rows="3" cols="60"></textarea> <input type="submit" value="发表回复"/>
</form>
<p><a href="t12_knowledge_collect.do?articlekey=<c:out value="${t12_article.articlekey}"/>&programakey=<c:out value="${t12_article.programakey}"/>">收藏</a>
  <a href="t12_knowledge_modify.do?articlekey=<c:out value="${t12_article.articlekey}"/>">修改</a>
  <a href="t12_knowledge_delete_do.do?articlekey=<c:out value="${t12_article.articlekey}"/>&programakey=<c:out value="${t12_article.programakey}"/>">删除</a>
  <a href="t12_knowledge_list.do?newsearchflag=1&programakey=<c:out value="${t12_article.programakey}"/>">知识列表</a></p>
</body></html>
