<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章发布</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>文章发布</h3>
<form action="t12_article_list.do" method="get">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目 <input type="text" name="programakey"/>
  <input type="submit" value="文章列表"/>
  <input type="submit" value="新增文章" formaction="t12_article_add.do"/>
  <input type="submit" value="草稿列表" formaction="t12_article_norelease_list.do"/>
  <input type="submit" value="知识列表" formaction="t12_knowledge_list.do"/>
  <input type="submit" value="新增知识" formaction="t12_knowledge_add.do"/>
  <input type="submit" value="知识草稿" formaction="t12_knowledge_norelease_list.do"/>
</form>
<p><a href="t12_article_audit_tree.do">文章审核</a> <a href="t12_article2writeback_list.do">文章回复汇总</a></p>
</body></html>
