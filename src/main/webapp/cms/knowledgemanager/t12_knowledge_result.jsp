<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>知识</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_articleActionForm}"/>
<%-- also the result of my articles (another folder): links from the context path --%>
<c:set var="k" value="${pageContext.request.contextPath}/cms/knowledgemanager/"/>
<h3>知识</h3>
<p>
  <a href="${k}t12_knowledge_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">知识列表</a>
  <a href="${k}t12_knowledge_norelease_list.do?newsearchflag=1&programakey=<c:out value="${form.programakey}"/>">草稿列表</a>
  <a href="${pageContext.request.contextPath}/cms/myknowledge/t12_myarticle/t12_myarticle_list.do?newsearchflag=1">我的文章</a>
  <a href="${k}t12_knowledge_add.do?programakey=<c:out value="${form.programakey}"/>">新增知识</a>
  <c:if test="${not empty form.articlekey}"><a href="${k}t12_knowledge_disp.do?articlekey=<c:out value="${form.articlekey}"/>">查看知识</a></c:if>
</p>
</body></html>
