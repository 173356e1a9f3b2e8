<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>文章审核汇总</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<h3>文章审核汇总</h3>
<form action="t12_article_audit_sumlist.do" method="post">
  <input type="hidden" name="newsearchflag" value="1"/>
  栏目名称 <input type="text" name="programaname" value="<c:out value="${t12_articleActionForm.programaname}"/>"/>
  <input type="submit" value="查询"/> <a href="t12_article_audit_sumlist.do?newsearchflag=1&back=yes">全部栏目</a>
</form>
<c:set var="sumList" value="${t12_article_sumList}"/><c:set var="sumPath" value="t12_article_audit_list.do"/>
<%@ include file="t12_article_sum.jspf" %>
<p>总计：无需审核 <c:out value="${t12_article_total.sum_notneed}"/> 待审核 <c:out value="${t12_article_total.sum_wait}"/>
  未通过 <c:out value="${t12_article_total.sum_fail}"/> 已通过 <c:out value="${t12_article_total.sum_already}"/> 合计 <c:out value="${t12_article_total.sum_all}"/></p>
</body></html>
