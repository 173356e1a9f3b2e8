<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>添加知识分类</title></head><body>
<%@ include file="/cms/common/head.jsp" %>
<c:set var="form" value="${t12_ca_articleActionForm}"/>
<h3>添加知识分类（第<c:out value="${level}"/>级）</h3>
<form action="t12_ca_article_add_do.do" method="post">
  <input type="hidden" name="categorytype" value="<c:out value="${categorytype}"/>"/>
  <input type="hidden" name="level" value="<c:out value="${level}"/>"/>
  <input type="hidden" name="treekey" value="<c:out value="${treekey}"/>"/>
  <input type="hidden" name="parentid" value="<c:out value="${parentid}"/>"/>
  <input type="hidden" name="prestr" value="<c:out value="${prestr}"/>"/>
  分类编码 <c:out value="${prestr}"/><input type="text" name="digit_value" value="<c:out value="${code}"/>"/>（序号<c:out value="${digit}"/>位<c:if test="${digitflag == '1'}">，序号已超出位数，请手工输入</c:if>）<br/>
  分类名称 <input type="text" name="categoryname" value="<c:out value="${form.categoryname}"/>"/><br/>
  标志 <select name="flag"><c:forEach var="o" items="${flagMap}"><option value="<c:out value="${o.value}"/>" <c:if test="${o.value == form.flag}">selected</c:if>><c:out value="${o.label}"/></option></c:forEach></select><br/>
  显示顺序 <input type="text" name="dispseq" value="<c:out value="${form.dispseq}"/>"/><br/>
  描述 <input type="text" name="desc" value="<c:out value="${form.desc}"/>"/><br/>
  <input type="submit" value="保存"/> <a href="t12_ca_article_list.do?newsearchflag=1&amp;treekey=<c:out value="${treekey}"/>&amp;parentid=<c:out value="${parentid}"/>">返回</a>
</form>
</body></html>
