/*
 * Struts form bean carrying a subscription key and its effective start and end dates, all held as
 * strings that default to empty. Setters store whatever the request supplies without parsing or
 * checking the dates.
 */
package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T12_date_subscibeActionForm extends ActionForm {

 private String subscibekey = "";  //Definition of subscription number

 private String enddt = "";  //Effective end date

 private String begindt = "";  //Effective start date





 public T12_date_subscibeActionForm() {
 }

 public void setSubscibekey(String subscibekeyStr) {
   this.subscibekey=subscibekeyStr;
 }

 public String getSubscibekey() {
   return this.subscibekey;
 }

 public void setEnddt(String enddtStr) {
   this.enddt=enddtStr;
 }

 public String getEnddt() {
   return this.enddt;
 }

 public void setBegindt(String begindtStr) {
   this.begindt=begindtStr;
 }

 public String getBegindt() {
   return this.begindt;
 }





/**
 * Returning null tells Struts there are no errors, so every submitted value passes.
 */
public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	return null;
}
/**
 * Leaves fields untouched, so earlier values remain until overwritten.
 */
public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
}
}
