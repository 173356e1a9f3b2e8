/*
 * Struts action that, depending on the action name configured in the mapping, lists, opens the add
 * page for, batch-adds or batch-deletes attachment types belonging to a programa key. Every
 * request first passes through the inherited preExecute, which can end the request before any
 * operation runs. The DAOs come from the shared context, and all database calls go through the
 * inherited sqlMap. The add and delete paths each wrap their writes in a single sqlMap transaction
 * and, only after committing, resync the cached "t12_programa_attachetypeMap" through cm so that
 * readers of the cache see the change.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_programa_attachtypeDAO;
import com.privevel.cms.dto.T12_programa_attachtype;
import com.privevel.common.attachment.dao.T01_attach_mapDAO;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T12_programa_attachtypeAction extends BaseAction
{
    public T12_programa_attachtypeAction()
    {
        super();
    }	
    public ActionForward execute(ActionMapping mapping ,
                                 ActionForm form ,
                                 HttpServletRequest request ,
                                 HttpServletResponse response)
    {
        ActionForward myforward = null;
        // The mapping parameter names the operation, and the checks below compare it ignoring
        // case.
        String myaction = mapping.getParameter();
        myforward = preExecute(mapping, form, request, response);
        // preExecute sets goWayFlag to "false" when the request must stop, and its forward is
        // returned unchanged.
        if("false".equals(request.getAttribute("goWayFlag")))
        {
            return myforward;
        }
        // The names are distinct, so at most one branch runs; if none matches, the forward from
        // preExecute is returned as is.
        if("getT12_programa_attachtypeList".equalsIgnoreCase(myaction))
        {
            myforward = performGetT12_programa_attachtypeList(mapping ,
                                                              form ,
                                                              request ,
                                                              response);
        }
        if("addT12_programa_attachtype".equalsIgnoreCase(myaction)){
            myforward = performAddT12_programa_attachtype(mapping, form, request, response);
        }
        if("addT12_programa_attachtypeDo".equalsIgnoreCase(myaction)){
            myforward = performAddT12_programa_attachtypeDo(mapping, form, request, response);
        }
        if("deleteT12_programa_attachtypeDo".equalsIgnoreCase(myaction))
        {
            myforward = performDeleteT12_programa_attachtypeDo(mapping ,
                                                               form ,
                                                               request ,
                                                               response);
        } else if("t12_programa_attachtype_menu".equalsIgnoreCase(myaction)){
            myforward = performT12_programa_attachtype_attachtype_menu(mapping, form, request, response);
        }
        return myforward;
    }
    /**
     * Only forwards to "success", without reading the form or the database.
     */
    public ActionForward performT12_programa_attachtype_attachtype_menu(ActionMapping mapping ,
                                                   ActionForm form ,
                                                   HttpServletRequest request ,
                                                   HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        
        return mapping.findForward("success");
    }
    public ActionForward performGetT12_programa_attachtypeList(ActionMapping mapping ,
                                                               ActionForm form ,
                                                               HttpServletRequest request ,
                                                               HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        java.util.ArrayList t12_programa_attachtypeList = new java.util.ArrayList();
        T12_programa_attachtypeDAO t12_programa_attachtypeDAO =(T12_programa_attachtypeDAO)context.getBean("t12_programa_attachtypeDAO");
        T12_programa_attachtype t12_programa_attachtype = new T12_programa_attachtype();
        try
        {
            T12_programa_attachtypeActionForm theForm = (T12_programa_attachtypeActionForm)form;
            String curPageUrl=request.getContextPath()+"/"+ "cms" +mapping.getPath()+".do";
            String categorykey=request.getParameter("categorykey");
            // A non-empty categorykey request parameter replaces the form's programakey and so
            // becomes the filter; an absent or empty one leaves the form value in place.
            if(StringUtils.isNotEmpty(categorykey)){
                theForm.setProgramakey(request.getParameter("categorykey"));
            }            
            // Form properties with matching names are copied onto the DTO, which then serves as
            // the query filter.
            PropertyUtils.copyProperties(t12_programa_attachtype, theForm);
            t12_programa_attachtypeList =  t12_programa_attachtypeDAO.getT12_programa_attachtypeList(sqlMap , t12_programa_attachtype , Integer.MIN_VALUE , Integer.MAX_VALUE);
        }catch(Exception e)
        {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages(request , errors);
            return mapping.findForward("failure");
        }
        finally
        {
            // Runs on the failure path too, so the view always gets a list, which is empty if the
            // query threw before returning.
            request.setAttribute("t12_programa_attachtypeList" , t12_programa_attachtypeList);
        }
        return mapping.findForward("success");
    }
    public ActionForward performAddT12_programa_attachtype(ActionMapping mapping ,
                                                               ActionForm form ,
                                                               HttpServletRequest request ,
                                                               HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        // Only shows the entry page; nothing is read or written here.
        return mapping.findForward("success");
    }
    public ActionForward performAddT12_programa_attachtypeDo(ActionMapping mapping,
                                                               ActionForm form,
                                                               HttpServletRequest request,
                                                               HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
        T12_programa_attachtypeDAO t12_programa_attachtypeDAO = (T12_programa_attachtypeDAO)context.getBean("t12_programa_attachtypeDAO");
        T12_programa_attachtype t12_programa_attachtype = new T12_programa_attachtype();
        boolean isSucc = false;
        try
        {
            // The logged-in user's name becomes the creator; if no authorization is present, the
            // exception is caught below and the request forwards to "failure".
            String creator = getAuthorization(request).getT00_user().getUsername();
            Date dt = new Date();
            String createdate = DateUtils.dateToString(dt);
            T12_programa_attachtypeActionForm theForm = (T12_programa_attachtypeActionForm)form;
            theForm.setCreator(creator);
            theForm.setCreatedate(createdate);            
            PropertyUtils.copyProperties(t12_programa_attachtype, theForm); 
            
            // one "key,name" pair per line
            String attachnames = (theForm.getAttachname());
            // Only CRLF separates lines, so text joined by bare LF stays one item:
            // "01,Image\n02,Doc" gives the key "01" and the name "Image\n02".
            String[] items = attachnames.split("\r\n");            
            // The transaction covers the whole batch, so a bad line returns before the commit and
            // no row from the earlier lines is committed.
            sqlMap.startTransaction();            
            for(int i=0;i<items.length;i++){
                // A blank line in the middle trims to "", splits into one part and fails the check
                // below; a trailing CRLF yields no extra item, because split drops trailing empty
                // strings.
                String temp = items[i].trim();
                String[] item = temp.split(",");
                // A line needs a non-empty key and name before and after its first comma; text
                // after a second comma is ignored.
                if((item.length<2)||StringUtils.isEmpty(item[0])||StringUtils.isEmpty(item[1])){
                    errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.pagertitle.common" , "文本域添加信息格式为码值和码值名称之间要用逗号分隔,码值与码值名称不能为空！"));
                    saveMessages(request , errors);
                    return mapping.findForward("failure");
                }
                t12_programa_attachtype.setCreator(creator);
                // This replaces the createdate string that was set on the form and copied over
                // above with DateUtils.getCurrTime().
                t12_programa_attachtype.setCreatedate(DateUtils.getCurrTime());
                t12_programa_attachtype.setProgramakey(theForm.getProgramakey());
                t12_programa_attachtype.setAttachkey(item[0].trim());
                t12_programa_attachtype.setAttachname(item[1].trim());
                t12_programa_attachtype.setFlag("1");                
                // Deleting before inserting means that resubmitting an existing key replaces its
                // row instead of adding a duplicate. The same DTO is reused on every pass, with
                // its key fields overwritten each time.
                t12_programa_attachtypeDAO.deleteT12_programa_attachtype(sqlMap, t12_programa_attachtype);
                t12_programa_attachtypeDAO.insertT12_programa_attachtype(sqlMap, t12_programa_attachtype);
            }
            sqlMap.commitTransaction();
            // Reached only after a successful commit, so a failed batch leaves the cache as it
            // was.
            cm.syncCache("t12_programa_attachetypeMap");
        }catch(Exception e)
        {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages(request , errors);
            return mapping.findForward("failure");
        }
        finally
        {
            try
            {
                // Runs on every exit, including the early return on a malformed line, so the
                // transaction is always closed.
                sqlMap.endTransaction();
            }
            catch(SQLException e)
            {
                e.printStackTrace();
            }
        }
        return mapping.findForward("success");
    }

    public ActionForward performDeleteT12_programa_attachtypeDo(ActionMapping mapping ,
                                                                 ActionForm form ,
                                                                 HttpServletRequest request ,
                                                                 HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        T12_programa_attachtypeDAO t12_programa_attachtypeDAO =(T12_programa_attachtypeDAO)context.getBean("t12_programa_attachtypeDAO");
        T01_attach_mapDAO t01_attach_mapDAO=(T01_attach_mapDAO)context.getBean("t01_attach_mapDAO");
        T12_programa_attachtype t12_programa_attachtype = new T12_programa_attachtype();
        try
        {
            T12_programa_attachtypeActionForm theForm = (T12_programa_attachtypeActionForm)form;
            // Each selected value packs "programakey,attachkey,attachname", for example
            // "P1,01,Image"; the name is used only in the refusal message.
            String[] attachypekeys = theForm.getSelectT12_programa_attachypekey();
            sqlMap.startTransaction();
            for(int i=0;i<attachypekeys.length;i++)
            {
                // each entry: programakey,attachkey,attachname
                String[] attachypekey = attachypekeys[i].split(",");
                // Entries with fewer than three comma-separated parts are skipped without a
                // message.
                if(attachypekey.length>=3)
                {
                    HashMap map = new HashMap();
                    map.put("programakey", attachypekey[0]);
                    map.put("attachtype", attachypekey[1]);
                    // Counts attachment-map rows that use this programa key and type. If there are
                    // any, the type is kept and a refusal is recorded, and the loop goes on with
                    // the other selections.
                    int count = t01_attach_mapDAO.getT01_attach_mapCountByAttachType1(sqlMap, map);
                    if(count>0)
                    {
                        errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common" , "附件类型["+attachypekey[1]+"-"+attachypekey[2]+"]已存在附件，不能删除！"));
                    }
                    else
                    {
                        t12_programa_attachtype.setProgramakey(attachypekey[0]);
                        t12_programa_attachtype.setAttachkey(attachypekey[1]);
                        t12_programa_attachtypeDAO.deleteT12_programa_attachtype(sqlMap,t12_programa_attachtype);
                    }
                }
            }
            // The messages are saved after the commit, so refusals for types that are still in use
            // appear on the success page alongside the deletions that went through.
            sqlMap.commitTransaction();
            saveMessages(request , errors);
            cm.syncCache("t12_programa_attachetypeMap");
        }catch(Exception e)
        {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE , new ActionMessage("error.common" , e.getMessage()));
            saveMessages(request , errors);
            return mapping.findForward("failure");
        }
        finally
        {
            try
            {
                // Any exception from closing the transaction is discarded, so the forward already
                // chosen stands.
                this.sqlMap.endTransaction();
            }catch (Exception e)
            {
                
            }
        }
        return mapping.findForward("success");
    }
    
}
