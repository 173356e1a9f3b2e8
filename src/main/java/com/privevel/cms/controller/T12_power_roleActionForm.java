package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean carrying a role key and a programa key. Both fields start as empty strings, so
 * the getters return "" rather than null until a setter runs.
 */
public class T12_power_roleActionForm extends ActionForm
{

    private java.lang.String rolekey = "";
    private java.lang.String programakey = "";
    /**
     * Getter for property rolekey.
     * @return Value of property rolekey.
     */
    public java.lang.String getRolekey()
    {
        return rolekey;
    }
    
    /**
     * Setter for property rolekey.
     * @param rolekeyStr New value of property rolekey.
     */
    public  void setRolekey(java.lang.String rolekeyStr)
    {
        this.rolekey=rolekeyStr;
    }
    /**
     * Getter for property programakey.
     * @return Value of property programakey.
     */
    public java.lang.String getProgramakey()
    {
        return programakey;
    }
    
    /**
     * Setter for property programakey.
     * @param programakeyStr New value of property programakey.
     */
    public  void setProgramakey(java.lang.String programakeyStr)
    {
        this.programakey=programakeyStr;
    }
    public   ActionErrors validate(ActionMapping mapping   ,   HttpServletRequest request)   
    {
    	// Returning null tells Struts there are no validation errors, so every request reaches the
    	// action.
    	return   null;
    }
    /**
     * Nothing is restored here, so a field absent from the request keeps its current value.
     */
    public   void reset(ActionMapping   mapping   ,   HttpServletRequest   request)   
    {
    }
    
}
