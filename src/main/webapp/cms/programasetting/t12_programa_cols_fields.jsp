<%@ page pageEncoding="UTF-8" %>
  字段名 <input type="text" name="colname" value="<c:out value="${form.colname}"/>"/><br/>
  字段类型 <input type="text" name="fieldtype" value="<c:out value="${form.fieldtype}"/>"/><br/>
  字段长度 <input type="text" name="collength" value="<c:out value="${form.collength}"/>"/><br/>
  表达式 <input type="text" name="expression" value="<c:out value="${form.expression}"/>"/><br/>
  是否显示 <input type="text" name="isshow" value="<c:out value="${form.isshow}"/>"/>
  是否为条件 <input type="text" name="iscond" value="<c:out value="${form.iscond}"/>"/>
  排序 <input type="text" name="issort" value="<c:out value="${form.issort}"/>"/>
  是否默认显示 <input type="text" name="isdefaultfield" value="<c:out value="${form.isdefaultfield}"/>"/>
  是否应用 <input type="text" name="isapply" value="<c:out value="${form.isapply}"/>"/><br/>
  排列顺序 <input type="text" name="dispseq" value="<c:out value="${form.dispseq}"/>"/>
  标志 <input type="text" name="flag" value="<c:out value="${empty form.flag ? '1' : form.flag}"/>"/><br/>
