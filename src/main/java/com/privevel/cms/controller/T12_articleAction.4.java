package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dao.T12_articleDAO;
import com.privevel.cms.dao.T12_article_contentDAO;
import com.privevel.cms.dao.T12_article_historyDAO;
import com.privevel.cms.dao.T12_programaDAO;
import com.privevel.cms.dao.T12_programa_colsDAO;
import com.privevel.cms.dao.T12_programa_powerDAO;
import com.privevel.cms.dao.T12_subscibeDAO;
import com.privevel.cms.dto.T12_article;
import com.privevel.cms.dto.T12_article_content;
import com.privevel.cms.dto.T12_article_history;
import com.privevel.cms.dto.T12_programa;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.cms.dto.T12_programa_power;
import com.privevel.cms.dto.T12_subscibe;
import com.privevel.common.Authorization;
import com.privevel.common.lucene.handle.imp.SectionIndexHandle;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.InterceptString;
import com.privevel.common.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T12_articleAction extends CmsBaseAction {
	
	/**
	 * 我的文章主界面
	 */
	public ActionForward performGetT12_myarticleDisp(ActionMapping mapping, ActionForm form, javax.servlet.http.HttpServletRequest request, HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
		ActionForward forward = null;
		try{
            T12_articleActionForm myForm = (T12_articleActionForm)form;
            // An empty article key goes to failure before any lookup is made.
            if (StringUtils.null2String(myForm.getArticlekey()).equals("")){
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", "发现文章主键为空，请与管理员联系！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            T12_article t12_article = getOneT12_arcticle(myForm.getArticlekey());
            // Flag "2" marks a deleted article. Drafts are saved with "0" and releases with "1".
            if (StringUtils.null2String(t12_article.getFlag()).equals("2")){
                t12_article = new T12_article();
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common", "对不起,该文章已被删除！"));
                saveMessages(request, errors);
                return mapping.findForward("failure");
            }
            
            showArticle(myForm, request);
			forward = mapping.findForward("success");
		}catch(Exception e){
			e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            forward = mapping.findForward("failure");
		}
		return forward;
	}	
	
	/**
	 * 文章界面
	 */	
	public ActionForward performGetT12_articleIndex(ActionMapping mapping, ActionForm form, javax.servlet.http.HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		ActionForward forward = null;
		try{
			T12_articleActionForm articleactionForm = (T12_articleActionForm)form;
			String menu_id    = request.getParameter("menu_id");
			request.setAttribute("programakey",articleactionForm.getProgramakey());
			request.setAttribute("menu_id",menu_id);

            forward = mapping.findForward("success");			
		}catch(Exception e){
			e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            forward = mapping.findForward("failure");
		}
		return forward;
	}	
	
    /**
     * 文章中部界面
     */	
    public ActionForward performGetT12_articleMain(ActionMapping mapping, ActionForm form, javax.servlet.http.HttpServletRequest request, HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
        ActionForward forward = null;
        T12_programa vProgrma = new T12_programa();
    	T12_programaDAO t12_programaDAO = (T12_programaDAO)context.getBean("t12_programaDAO");
        try{
            T12_articleActionForm articleactionForm = (T12_articleActionForm)form;
            vProgrma = t12_programaDAO.getT12_programaDisp(sqlMap,articleactionForm.getProgramakey());
            request.setAttribute("programaname",vProgrma.getProgramaname());
            forward = mapping.findForward("success");           
        }catch(Exception e){
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common",e.getMessage()));
            saveMessages(request, errors);
            forward = mapping.findForward("failure");
        }
        return forward;
    }
    
    
    /**
     * 保存或者发布文章
     */
    private String saveOrReleaseArticle(ActionForm form, javax.servlet.http.HttpServletRequest request,
            HttpServletResponse response) throws Exception{
        ActionErrors errors = new ActionErrors();
        String result = "";
        String forward = "success";
        try {
            T12_articleActionForm articleactionForm = (T12_articleActionForm) form;
            // Everything written by releaseArticle or saveArticle runs inside this one
            // transaction. If commitTransaction is not reached, endTransaction in the finally
            // block rolls the work back.
            sqlMap.startTransaction();
            String type = StringUtils.null2String(request.getParameter("type"));
            // Any type other than "release", including a missing one, takes the save path.
            if (type.equalsIgnoreCase("release")) {
                forward = "success_release";
                result = "文章发布成功";
                
                //检查是否需要审核
                String audit = getProgramaIsAudit(articleactionForm.getProgramakey());
                // The audit flag only changes the message text here. releaseArticle reads it again
                // to set auditstat.
                if ("1".equalsIgnoreCase(audit)) {
                    result += ",需要通过管理员审核,请稍候......";
                }
                
                releaseArticle(articleactionForm, request);
            } else {
                forward = "success_save";
                result = "文章保存成功！";
                saveArticle(articleactionForm, request);
            }
            sqlMap.commitTransaction();
            
        
            // Indexing runs only after the commit, so the index never sees uncommitted rows. If it
            // throws here, the article data is already committed and the exception still reaches
            // the caller.
            if (type.equalsIgnoreCase("release")) {
                SectionIndexHandle indexHandle = (SectionIndexHandle)context.getBean("sectionIndexHandle");
                // The article is added to the search index only when indexHandle.isAudit returns
                // false for this form.
                if (!indexHandle.isAudit(form)) {
                    indexHandle.addIndexHandle(form);
                }
            }            
            
            errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", result));
            saveMessages(request, errors);
        } catch (Exception e) {
            // The exception is rethrown so the calling action decides the forward. The finally
            // block still ends the transaction.
            throw e;
        } finally {
            try {
                sqlMap.endTransaction();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return forward;
    }

    /**
     * 保存文章
     */
    private void saveArticle(T12_articleActionForm form, HttpServletRequest request) throws Exception {
        T12_article t12_article = new T12_article();
        try {
            t12_article.setArticlekey(form.getArticlekey());
            t12_article.setProgramakey(form.getProgramakey());
            t12_article.setArtcategorykey(form.getArtcategorykey());
            if (!StringUtils.null2String(form.getArticlekey()).equals("")) {
                modifyArticle(form, request, t12_article);
            } else {
                // Only new articles are given draft flag "0" and auditstat "9". An existing key
                // goes through modifyArticle instead.
                t12_article.setFlag("0");   //草稿状态
                t12_article.setAuditstat("9");
                addArticle(form, request, t12_article);
            }            
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 发布文章
     */
    private void releaseArticle(T12_articleActionForm form, HttpServletRequest request) throws Exception{
    	T12_subscibeDAO t12_subscibeDAO = (T12_subscibeDAO)context.getBean("t12_subscibeDAO");
        T12_article t12_article = new T12_article();
        T12_subscibe t12_subscibe = new T12_subscibe();
        try {
            Authorization auth = getAuthorization(request);  
            t12_article.setFlag("1");
            String audit = getProgramaIsAudit(form.getProgramakey());
            // auditstat is always "1" or "0" here, taken from the programa's audit setting.
            t12_article.setAuditstat(audit);
            t12_article.setArticlekey(form.getArticlekey());
            t12_article.setProgramakey(form.getProgramakey());
            if (!StringUtils.null2String(form.getArticlekey()).equals("")) {
                modifyArticle(form, request, t12_article);
            } else {
                addArticle(form, request, t12_article);
            }
            
            //将该文章自动订阅到该频道
            t12_subscibe.setArticlekey(form.getArticlekey());
            t12_subscibe.setProgramakey(form.getProgramakey());
            t12_subscibe.setSubscibedt(DateUtils.getCurrDate());
            // A logged-in user is required, because the subscriber is recorded as the current
            // username.
            t12_subscibe.setSubscibeps(auth.getT00_user().getUsername());
            t12_subscibe.setBegindate(DateUtils.getCurrDate());
            
            t12_subscibeDAO.insertT12_subscibeByTactics(sqlMap, t12_subscibe);
            
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * 根据文章主键取得文章信息
     */
    private T12_article getOneT12_arcticle(String articleKey) throws Exception{
    	T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
        T12_article t12_article = t12_articleDAO.getT12_articleDisp(sqlMap,articleKey);
        return t12_article;
    }
    

    /**
     * 根据栏目主键，判断该栏目是否需要审核
     */
    private String getProgramaIsAudit(String programakey) throws Exception{
        String audit = null;
        audit = getT12_programa_power(programakey).getIsaudit();
        // The value is reduced to "1" or "0". Null and any value other than "1" count as "0".
        if ("1".equalsIgnoreCase(audit)) {
            audit = "1";
        } else {
            audit = "0";
        }
        
        return audit;
    }
    
    /**
     * 判断参数名是否为合法的字段名
     */
    private static boolean isColumnName(String name) {
        // Names that pass this check are spliced into SQL as column names. Only identifier shapes
        // pass: "C_TITLE" is accepted, while "C_A.B" or "C_X;" are rejected.
        return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*");
    }
    
    
    /**
     * 取得两个前台输入的whereconditon 区间
     */
    private String getWhereCondition(HttpServletRequest request){
        String newsearchflag = request.getParameter("newsearchflag");
        // The saved condition is keyed per programakey. For example, programakey P1 uses
        // "sessionid_whereConditionString_P1".
        String sessionId = "sessionid_whereConditionString_" + StringUtils.null2String(request.getParameter("programakey"));
        // Without newsearchflag, the condition from the previous search is reused, or "" if none
        // has been stored yet. The Map variant returns null in that case.
        if (StringUtils.null2String(newsearchflag).equals("")) {
            //非新查询时从session中取 whereCondition
            String cond = StringUtils.null2String((String)request.getSession().getAttribute(sessionId));
            return cond;
        } else {        
        
            StringBuffer cond = new StringBuffer();
            Enumeration enu = request.getParameterNames();
            while (enu.hasMoreElements()) {
                String name = (String) enu.nextElement();
                if (name == null || (!name.startsWith("C_") && !name.startsWith("D_")) || !isColumnName(name)) {
                    continue;
                }

                String value = "";
                String[] values = request.getParameterValues(name);
                // Repeated parameters are joined with commas, so values a and b give "a,b". A
                // single value is taken as is.
                if (values.length > 1) {
                    int len = values.length;
                    for (int i = 0; i < len; i++) {
                        if (i == len - 1) {
                            value += values[i];
                        } else {
                            value += values[i] + ",";
                        }
                    }
                } else if (values.length == 1) {
                    value = values[0];
                }
                if (StringUtils.null2String(value).equals("")) {
                    continue;
                }
                // Single quotes are doubled so the value stays inside its SQL string literal:
                // O'Neil becomes O''Neil.
                value = value.replace("'", "''");

                // The creator filter matches the user's real name, not the stored creator column.
                if (name.equalsIgnoreCase("D_CREATOR")){ 
                	cond.append("AND realname like '%" + value + "%' ");
                }else if(name.toLowerCase().indexOf("_min") != -1){                    
                    name = name.substring(0,name.toLowerCase().indexOf("_min"));
                    value += " 00:00:00";
                    cond.append("AND " + name + " >= '" + value + "' ");                    
                }else if(name.toLowerCase().indexOf("_max") != -1){
                    name = name.substring(0,name.toLowerCase().indexOf("_max"));
                    // The upper bound is widened to the end of that day, so C_DT_MAX=X gives "C_DT
                    // <= 'X 23:59:59'".
                    value += " 23:59:59";
                    cond.append("AND " + name + " <= '" + value + "' ");                    
                }else{
                    // Every clause begins with "AND ", so the result must follow an existing
                    // predicate. It is "" when no field has a value.
                    cond.append("AND " + name + " like '%" + value + "%' ");                    
                }
            }
        
            // The condition is stored so that later requests without newsearchflag, such as
            // paging, reuse it.
            request.getSession().setAttribute(sessionId,cond.toString());
            return cond.toString();
        }
    }
    
    
    /**
     * 取得两个前台输入的whereconditon 区间  返回Map
     */
    private Map getWhereConditionMap(HttpServletRequest request){
        String newsearchflag = request.getParameter("newsearchflag");
        String sessionId = "sessionid_whereConditionMap_" + StringUtils.null2String(request.getParameter("programakey"));
        if (StringUtils.null2String(newsearchflag).equals("")) {
            //非新查询时从session中取 whereCondition
            Map map = (Map)request.getSession().getAttribute(sessionId);
            return map;
        } else {        
        
            Map map = new HashMap();
            Enumeration enu = request.getParameterNames();
            while (enu.hasMoreElements()) {
                String name = (String) enu.nextElement();
                // Unlike getWhereCondition, this also keeps locate_ and disp_ parameters. Names
                // are not checked with isColumnName, and values are stored without quote doubling.
                if (name == null || (!name.startsWith("C_") && !name.startsWith("D_")
                        && !name.startsWith("locate_")
                        && !name.startsWith("disp_"))) {
                    continue;
                }

                String value = "";
                String[] values = request.getParameterValues(name);
                if (values.length > 1) {
                    int len = values.length;
                    for (int i = 0; i < len; i++) {
                        if (i == len - 1) {
                            value += values[i];
                        } else {
                            value += values[i] + ",";
                        }
                    }
                } else if (values.length == 1) {
                    value = values[0];
                }
                if (StringUtils.null2String(value).equals("")) {
                    continue;
                }
                
                map.put(name,value);
            }
        
            request.getSession().setAttribute(sessionId,map);
            return map;
        }
    }
    
    
    /**
     * 根据programakey,取得所有显示栏
     */
    private List getShowColumnList(T12_articleActionForm form) throws Exception{
    	T12_programa_colsDAO t12_programa_colsDAO = (T12_programa_colsDAO)context.getBean("t12_programa_colsDAO");
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        t12_programa_cols.setProgramakey(form.getProgramakey());
        t12_programa_cols.setIsshow("1");
        t12_programa_cols.setIsapply("1");
        return t12_programa_colsDAO.getT12_programa_colsListBycol(sqlMap,t12_programa_cols);
    }
    
    private String getShowColumnKeys(List showColumList) throws Exception{
        T12_programa_cols t12_programa_cols = new T12_programa_cols();
        
        StringBuffer columnName = new StringBuffer();
        for (int i = 0; i < showColumList.size(); i++) {
            t12_programa_cols = (T12_programa_cols)showColumList.get(i);
            // Columns with no key, the article body and the comment count are left out of the
            // select list.
            if (StringUtils.null2String(t12_programa_cols.getColkey()).equals("")
                    || StringUtils.null2String(t12_programa_cols.getColkey()).equals("D_ARTICLECON")   //去除主体  
                    || StringUtils.null2String(t12_programa_cols.getColkey()).equals("D_ARTICLENUM")){ //去除评论
                continue;
            }
            if (StringUtils.null2String(t12_programa_cols.getColkey()).equals("D_CREATOR")) {
                //创建者显示为真实姓名
                columnName.append("t3.realname as D_CREATOR,");
            } else if (StringUtils.null2String(t12_programa_cols.getIsrelevance()).equals("1")){
                // Linked columns select the literal text 'disp_' plus the key, not the column
                // value. For example, C_X selects 'disp_C_X'.
                columnName.append("'disp_" + t12_programa_cols.getColkey() + "',");
            } else if ("2".equals(t12_programa_cols.getParmtype()) || "3".equals(t12_programa_cols.getParmtype())
                    || "5".equals(t12_programa_cols.getParmtype())){
                // For parmtype 2, 3 or 5, a marker string is built per row. For example, colkey
                // C_X, parmtype 2, sysinparmkey K and targetcde T give 'locate_@'||C_X||'@2@K@T'.
                columnName.append("'locate_@'||" + t12_programa_cols.getColkey()
                        + "||'@" + t12_programa_cols.getParmtype() + "@"
                        + t12_programa_cols.getSysinparmkey() + "@"
                        + t12_programa_cols.getTargetcde() + "',");                
            } else {
                columnName.append("T1." + t12_programa_cols.getColkey() + ",");
            }
        }
        // The trailing comma is dropped. The result is "" when every column was skipped.
        if (columnName.toString().endsWith(",")) {
            columnName.deleteCharAt(columnName.length() - 1);
        }

        return columnName.toString();
    }
    
    
    
    /**
     * 从前台取出字段名和字段值以供插入数据库用
     */        
    private List getColNameAndValueListForInsert(HttpServletRequest request) {
        List list = new ArrayList();
        StringBuffer colName = new StringBuffer();
        StringBuffer colValue = new StringBuffer();
        
        Enumeration enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String name = (String) enu.nextElement();
            // Only C_ parameters with identifier names are written. D_ fields such as D_ARTICLECON
            // are handled elsewhere.
            if (!name.startsWith("C_") || !isColumnName(name)) {
                continue;
            }
            //关联字段不用再一次更新
            String disp = "disp_" + name;
            // A field that has a disp_ companion in the request is not written here.
            if (request.getParameter(disp) != null) {
                continue;
            }
            String value = "";
            String[] values = request.getParameterValues(name);
            if (values.length > 1) {
                int len = values.length;
                for (int i = 0; i < len; i++) {
                    if (i == len - 1) {
                        value += values[i];
                    } else {
                        value += values[i] + ",";
                    }
                }
            } else if (values.length == 1) {
                value = values[0];
            }

            colName.append(name + ",");
            // Every value is written as a quoted literal with its quotes doubled. Empty values are
            // still written as ''.
            colValue.append("'" + value.replace("'", "''") + "',");
        }

        // The trailing commas are removed only when at least one column was collected. The list
        // always holds two strings, names first and then values in the same order, and both may be
        // empty.
        if (colName.lastIndexOf(",") > -1) {
            colName.deleteCharAt(colName.length() - 1);
        }
        if (colValue.lastIndexOf(",") > -1) {
            colValue.deleteCharAt(colValue.length() - 1);
        }
        
        list.add(colName.toString());
        list.add(colValue.toString());
        return list;
    }
    

    
    /**
     * 从前台取出字段名和字段值以供修改字段值:
     */
    private StringBuffer getColNameAndValueListForUpdate(HttpServletRequest request) {

        StringBuffer sqlStr = new StringBuffer();
        StringBuffer colName = new StringBuffer();
        StringBuffer colValue = new StringBuffer();        
        
        int i = 0;
        Enumeration enu = request.getParameterNames();        
        while (enu.hasMoreElements()) {
            String name = (String) enu.nextElement();
            if (!name.startsWith("C_") || !isColumnName(name)) {
                continue;
            }
            //关联字段不用再一次更新
            String disp = "disp_" + name;
            if (request.getParameter(disp) != null) {
                continue;
            }
            
            String value = "";
            String[] values = request.getParameterValues(name);
            if (values.length > 1) {
                int len = values.length;
                for (int n = 0; n < len; n++) {
                    if (n == len - 1) {
                        value += values[n];
                    } else {
                        value += values[n] + ",";
                    }
                }
            } else if (values.length == 1) {
                value = values[0];
            }


            // Pairs are separated by commas, as in C_A='x',C_B='y'. The buffer stays empty when no
            // C_ field qualifies.
            if (i > 0) {
                sqlStr.append(",");
            }
            sqlStr.append(name + "='" + value.replace("'", "''") + "'");
            i++;
        }
        return sqlStr;
    }
    
    private String getArticleContent(String articlekey) throws Exception{
        StringBuffer content = new StringBuffer();
        T12_article_content t12_article_content =  new T12_article_content();
        t12_article_content.setArticlekey(articlekey);

        T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO)context.getBean("t12_article_contentDAO");
        List list = t12_article_contentDAO.getT12_article_contentListByArticlekey(sqlMap,t12_article_content);

        for(int i=0; i< list.size(); i++){
            T12_article_content temp = (T12_article_content)list.get(i);
            // Null entries are skipped. The pieces are joined in the order the DAO returns them.
            if (temp != null) {
                content.append(temp.getArticlecon());
            }
        }        
        return content.toString();    	
    }
    
    /**
     * 保存文章内容
     * @param request
     * @param form
     * @throws Exception
     */
    private void saveArticleContent(HttpServletRequest request, T12_articleActionForm form) throws Exception{
        //保存上载文件
        saveAttachment(sqlMap, request, form.getArticlekey());
        
        T12_article_content t12_article_content = new T12_article_content();
        T12_article_contentDAO t12_article_contentDAO = (T12_article_contentDAO)context.getBean("t12_article_contentDAO");
        t12_article_content.setArticlekey(form.getArticlekey());
        // The old content rows are deleted first, so a re-save replaces the stored text instead of
        // adding to it. The delete runs even when D_ARTICLECON is missing or empty.
        t12_article_contentDAO.deleteT12_article_content(sqlMap,form.getArticlekey());
        
        String content = StringUtils.null2String(request.getParameter("D_ARTICLECON"));
        // Each piece returned by interceptString is stored as its own row, numbered from 1 in list
        // order. getArticleContent rebuilds the text by appending the rows back together with no
        // separator.
        List resultList = InterceptString.interceptString(content, 1980);

        for (int i = 0; i < resultList.size(); i++) {
            // The same DTO is reused for every insert. Only seq and articlecon change between
            // rows, and the article key set above stays the same.
            t12_article_content.setSeq(String.valueOf(i + 1));
            t12_article_content.setArticlecon((String) resultList.get(i));
            t12_article_contentDAO.insertT12_article_content(sqlMap,t12_article_content);            
        }                
    }
    
    /**
     * 取得栏目权限设置
     */
    private T12_programa_power getT12_programa_power(String programakey) throws Exception{
    	T12_programa_powerDAO t12_programa_powerDAO = (T12_programa_powerDAO)context.getBean("t12_programa_powerDAO");
        T12_programa_power t12_programa_power = t12_programa_powerDAO.getT12_programa_powerDisp(sqlMap,programakey);
        return t12_programa_power;
    }
    
    /**
     * 取得历史文章列表（当前返回空列表）
     * @param t12_article
     * @throws Exception
     */
    private List getHisArticleList(T12_article t12_article) throws Exception{
    	T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
        List list = new ArrayList();
        return list;
    }
    
    /**
     * 取得相关文章列表
     * @param t12_article
     * @throws Exception
     */
    private List getRelationArticleList(T12_article t12_article) throws Exception{
    	T12_articleDAO t12_articleDAO = (T12_articleDAO)context.getBean("t12_articleDAO");
        List list = t12_articleDAO.getT12_relationArticleList(sqlMap,t12_article);
        return list;
    }
    
    private void addHisArticle(T12_articleActionForm form) throws Exception{
        // his_articlekey is a comma-separated list of keys. When it yields nothing, the method
        // returns before the delete, so the existing history rows are left as they are.
        String[] his = StringUtils.split(form.getHis_articlekey(),",");
        if (his == null || his.length < 1) {
            return;
        }
        T12_article_historyDAO t12_article_historyDAO = (T12_article_historyDAO)context.getBean("t12_article_historyDAO");
        T12_article_history t12_article_history = new T12_article_history();
        t12_article_history.setProgramakey(form.getProgramakey());
        t12_article_history.setArticlekey(form.getArticlekey());
        // All history rows for this programa and article are removed first, and then one row is
        // inserted per non-blank key.
        t12_article_historyDAO.deleteT12_article_history(sqlMap,t12_article_history);
        for(int i=0;i<his.length;i++){
            String replyKey = his[i];
            if (!StringUtils.null2String(replyKey).equals("")){
                t12_article_history.setReplykey(replyKey);
                t12_article_historyDAO.insertT12_article_history(sqlMap,t12_article_history);
            }
        }
    }
}
