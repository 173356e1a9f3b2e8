/*
 * Lists, creates, edits, deletes and displays subscription tactics, each of which owns child rows
 * picked by its subscibetype: programa rows for "1", user rows for "2" and one date-range row for
 * "3". execute runs preExecute first and then dispatches on the mapping parameter to one handler.
 * Each handler takes its DAOs from the shared context and works through the inherited sqlMap.
 * Writes run in a sqlMap transaction whose finally block always calls endTransaction, so a failure
 * before commit ends the transaction without committing it. Comma-separated key lists from the
 * form become one child row each, and the edit screen joins them back with commas.
 */
package com.privevel.cms.controller;

import com.privevel.cms.dao.T12_date_subscibeDAO;
import com.privevel.cms.dao.T12_person_subscibeDAO;
import com.privevel.cms.dao.T12_programa_subscibeDAO;
import com.privevel.cms.dao.T12_subscibe_tacticsDAO;
import com.privevel.cms.dto.T12_date_subscibe;
import com.privevel.cms.dto.T12_person_subscibe;
import com.privevel.cms.dto.T12_programa_subscibe;
import com.privevel.cms.dto.T12_subscibe_tactics;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.common.util.DateUtils;
import com.privevel.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * context, sqlMap and cm, used by every handler below, are not declared in this class, so they
 * come from BaseAction and are shared by all requests this action serves.
 */
public class T12_subscibe_tacticsAction extends BaseAction {

	/**
	 * 构造函数
	**/
	public T12_subscibe_tacticsAction() {
	}
	
	/**
	 * 数据交换类接口
	**/
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		// The mapping parameter names the operation and is matched case-insensitively. A parameter
		// that matches no branch returns whatever forward preExecute produced.
		String myaction = mapping.getParameter();
		
		myforward = preExecute(mapping,form, request, response);
		// preExecute can stop the request by setting the goWayFlag attribute to "false". Its
		// forward is then returned, and no handler runs.
		if ("false".equals(request
				.getAttribute("goWayFlag"))) {
			return myforward;
		}

		if ("getT12_subscibe_tacticsList".equalsIgnoreCase(myaction)) {
			myforward = performGetT12_subscibe_tacticsList(mapping, form, request, response);
		} 

		else if("addT12_subscibe_tactics".equalsIgnoreCase(myaction)){
			myforward = performAddT12_subscibe_tactics(mapping, form, request, response);
		}

		else if("addT12_subscibe_tacticsDo".equalsIgnoreCase(myaction)){
			myforward = performAddT12_subscibe_tacticsDo(mapping, form, request, response);
		}
		
		else if("modifyT12_subscibe_tactics".equalsIgnoreCase(myaction)){
			myforward = performModifyT12_subscibe_tactics(mapping, form, request, response);
		}
		
		else if("modifyT12_subscibe_tacticsDo".equalsIgnoreCase(myaction)){
			myforward = performModifyT12_subscibe_tacticsDo(mapping, form, request, response);
		}
		
		else if("deleteT12_subscibe_tacticsDo".equalsIgnoreCase(myaction)){
			myforward = performDeleteT12_subscibe_tacticsDo(mapping, form, request, response);
		}
		
		else if("getT12_subscibe_tacticsDisp".equalsIgnoreCase(myaction)){
			myforward = performGetT12_subscibe_tacticsDisp(mapping, form, request, response);
		}
		return myforward;
	}

	public ActionForward performGetT12_subscibe_tacticsList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		// A search object whose newsearchflag equals this value is a fresh search, so its criteria
		// are saved for later page requests.
		String INIT_FLAG = "1";
		ActionErrors errors = new ActionErrors();
		request.getSession();
		ArrayList t12_subscibe_tacticsList = new ArrayList();
		LinkedHashMap sortMap = new LinkedHashMap();
		T12_subscibe_tacticsDAO t12_subscibe_tacticsDAO = (T12_subscibe_tacticsDAO)context.getBean("t12_subscibe_tacticsDAO");
		T12_subscibe_tactics t12_subscibe_tactics = new T12_subscibe_tactics();
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			// With no sort type on the form, the list defaults to subscibedt descending, which
			// shows the newest subscriptions first.
			if(StringUtils.null2String(form.getSort_type()).equals("")){
				form.setSort_type("desc");
				form.setSort("subscibedt");
			}
			
			Authorization auth = getAuthorization(request);
			// The creator is set to the logged-in user's name before the search object is built
			// from the form and request.
			form.setCreator(auth.getT00_user().getUsername());

			// Builds the page URL handed to getSearchObject with the name of the count statement.
			// For example, context path "/app" and mapping path "/t12/list" give
			// "/app/cms/t12/list.do".
			String url = request.getContextPath()+"/"+"cms"+actionMapping.getPath()+".do";
			t12_subscibe_tactics = (T12_subscibe_tactics)getSearchObject(t12_subscibe_tactics,request,form,"getT12_subscibe_tacticsListCount",url);
			if(t12_subscibe_tactics.getNewsearchflag().equals(INIT_FLAG)){
				saveSearchObject(t12_subscibe_tactics,request);
			}
			// Copies the search object back onto the form, so the page shows the criteria that
			// were actually used.
			PropertyUtils.copyProperties(form, t12_subscibe_tactics);
			// Fetches only one page: the start record comes from the search object's page number,
			// and the size comes from the shared page size.
			t12_subscibe_tacticsList = t12_subscibe_tacticsDAO.getT12_subscibe_tacticsList(sqlMap, t12_subscibe_tactics , getStartRec(t12_subscibe_tactics.getIntPage()), getIntPageSize());
		}
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");	
		} 

		// Keys are the sortable fields and values are their labels. LinkedHashMap keeps this
		// insertion order for the option list.
		sortMap.put("subscibename","订阅名称");
		sortMap.put("subscibedt","订阅时间");
		request.setAttribute("sortMap",getOptionsListByMap(sortMap,null,false));
		request.setAttribute("resultList", t12_subscibe_tacticsList);
		return actionMapping.findForward("success");
	}

	//添加跳转
	public ActionForward performAddT12_subscibe_tactics(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		// The subscription-type options come from the cache map stored under key T11203.
		LinkedHashMap subscibetypeMap = cm.getMapFromCache("T11203");
		request.setAttribute("subscibetypeMap",getOptionsListByMap(subscibetypeMap,null,true));
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			// Clears the name so the add page does not show a value left over in the form bean.
			form.setSubscibename("");
		}
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");	
		}
		return actionMapping.findForward("success");
	}
	
	//添加数据
	public ActionForward performAddT12_subscibe_tacticsDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		T12_subscibe_tacticsDAO t12_subscibe_tacticsDAO = (T12_subscibe_tacticsDAO)context.getBean("t12_subscibe_tacticsDAO");
		T12_programa_subscibeDAO t12_programa_subscibeDAO = (T12_programa_subscibeDAO)context.getBean("t12_programa_subscibeDAO");
		T12_person_subscibeDAO t12_person_subscibeDAO = (T12_person_subscibeDAO)context.getBean("t12_person_subscibeDAO");
		T12_date_subscibeDAO t12_date_subscibeDAO = (T12_date_subscibeDAO)context.getBean("t12_date_subscibeDAO");
		T12_subscibe_tactics t12_subscibe_tactics = new T12_subscibe_tactics();
		T12_programa_subscibe t12_programa_subscibe = new T12_programa_subscibe();
		T12_person_subscibe t12_person_subscibe =new T12_person_subscibe();
		T12_date_subscibe t12_date_subscibe =new T12_date_subscibe();
		
		LinkedHashMap sortMap = new LinkedHashMap();
		boolean isSucc = false;
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			String des = form.getDes();
			form.setDes(des);
			String subscibetype = form.getSubscibetype();
			// New records are stored with flag "1".
			form.setFlag("1");
			Date date = new Date();
			// One short date string serves as both the subscription date and the creation date.
			String subscibedt = DateUtils.dateToStringShort(date);
			form.setSubscibedt(subscibedt);
			form.setCreatedate(subscibedt);
			String creator = getAuthorization(request).getT00_user().getUsername();
			form.setCreator(creator);
			// Looks the name up first to keep names unique. A result with a null or empty key
			// means no record uses this name yet.
			t12_subscibe_tactics = t12_subscibe_tacticsDAO.getT12_subscibe_tacticsDisp2(sqlMap, form.getSubscibename());
			if(t12_subscibe_tactics.getSubscibekey()==null || t12_subscibe_tactics.getSubscibekey().equals("")){
				// The key comes from the sequence and is set on the form before the copy, so the
				// main row and all its child rows share it.
				String key = getSequenceNextVal("T12_SUBSCIBE_TACTICS__KEY");
				form.setSubscibekey(key);
				// PropertyUtils.copyProperties takes the destination first, so the form's values
				// are copied into the record here.
				PropertyUtils.copyProperties(t12_subscibe_tactics, form);
				sqlMap.startTransaction();
				// Inside the batch the inserts are queued; executeBatch sends them and only then
				// is the transaction committed.
				sqlMap.startBatch();
				t12_subscibe_tacticsDAO.insertT12_subscibe_tactics(sqlMap, t12_subscibe_tactics);
				
			
				// Type "1" splits the comma-separated programa keys, so "a,b" inserts two rows,
				// both with the new subscibekey. The same DTO is reused, and only programakey
				// changes between inserts.
				if(subscibetype.equals("1")){
					 t12_programa_subscibe.setSubscibekey(form.getSubscibekey());
					 String[] programas = form.getProgramakey().split(",");
					 for(int i =0; i<programas.length; i++){
						 t12_programa_subscibe.setProgramakey(programas[i]);
						 t12_programa_subscibeDAO.insertT12_programa_subscibe(sqlMap, t12_programa_subscibe);
					 }
				}
				// Type "2" does the same for user names and writes one row per name.
				if(subscibetype.equals("2")){
					t12_person_subscibe.setSubscibekey(form.getSubscibekey());
					String[] users= form.getUsername().split(",");
					for(int i =0;i<users.length;i++){
						t12_person_subscibe.setUsername(users[i]);
					 	t12_person_subscibeDAO.insertT12_person_subscibe(sqlMap, t12_person_subscibe);
				 	}
				}
				// Type "3" stores a single row that holds the begin and end dates from the form.
				if(subscibetype.equals("3")){
					t12_date_subscibe.setSubscibekey(form.getSubscibekey());
					t12_date_subscibe.setBegindt(form.getBegindate());
					t12_date_subscibe.setEnddt(form.getEnddate());
					t12_date_subscibeDAO.insertT12_date_subscibe(sqlMap, t12_date_subscibe);
				}
				sqlMap.executeBatch();
				sqlMap.commitTransaction();
			}else{
				// The name is already taken. The user gets an error message and the failure
				// forward, and the sort options are still set for that page. The finally block
				// still calls endTransaction, although no transaction was started on this path.
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", "此订阅名称已存在！"));
				saveMessages(request, errors);
				sortMap.put("subscibename","订阅名称");
				sortMap.put("subscibedt","订阅时间");
				request.setAttribute("sortMap",getOptionsListByMap(sortMap,null,false));
				return actionMapping.findForward("failure");
			}
		}
	
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		finally{
			try {
				 sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The success page gets the same sort options the list page builds.
		sortMap.put("subscibename","订阅名称");
		sortMap.put("subscibedt","订阅时间");
		request.setAttribute("sortMap",getOptionsListByMap(sortMap,null,false));
		return actionMapping.findForward("success");
	}

	//修改界面
	public ActionForward performModifyT12_subscibe_tactics(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		T12_subscibe_tacticsDAO t12_subscibe_tacticsDAO = (T12_subscibe_tacticsDAO)context.getBean("t12_subscibe_tacticsDAO");
		T12_programa_subscibeDAO t12_programa_subscibeDAO = (T12_programa_subscibeDAO)context.getBean("t12_programa_subscibeDAO");
		T12_person_subscibeDAO t12_person_subscibeDAO = (T12_person_subscibeDAO)context.getBean("t12_person_subscibeDAO");
		T12_date_subscibeDAO t12_date_subscibeDAO = (T12_date_subscibeDAO)context.getBean("t12_date_subscibeDAO");
		T12_subscibe_tactics t12_subscibe_tactics = new T12_subscibe_tactics();
		T12_programa_subscibe t12_programa_subscibe = new T12_programa_subscibe();
		T12_person_subscibe t12_person_subscibe =new T12_person_subscibe();
		T12_date_subscibe t12_date_subscibe =new T12_date_subscibe();
		ArrayList temp = new ArrayList();
		// Maps a type code to its display text for the edit page.
		LinkedHashMap subscibetypeMap = cm.getMapFromCache("T11203");
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			String subscibekey = form.getSubscibekey();
			t12_subscibe_tactics = t12_subscibe_tacticsDAO.getT12_subscibe_tacticsDisp(sqlMap, subscibekey);
			// The display text is set before the check below, so it is looked up even when no
			// record came back for the key.
			t12_subscibe_tactics.setSubscibetype_disp((String)subscibetypeMap.get(t12_subscibe_tactics.getSubscibetype()));
			if((t12_subscibe_tactics.getSubscibekey()!=null) && (!t12_subscibe_tactics.getSubscibekey().equals(""))){//根据subscibetype值从相应的T12_subscibe_tactics把相应的保存的选择过的订阅项查出来
				String subscibetype =t12_subscibe_tactics.getSubscibetype();
				if(subscibetype.equals("1")){
					t12_programa_subscibe.setSubscibekey(subscibekey);
					temp = t12_programa_subscibeDAO.getT12_programa_subscibeList(sqlMap, t12_programa_subscibe);
					T12_programa_subscibe t12_programa_subscibe2 = null;
					StringBuffer programaKey = new StringBuffer();
					StringBuffer programaName = new StringBuffer();
					// Appends every key and name followed by a comma, so keys k1 and k2 give
					// "k1,k2,". The trailing comma is then removed to give "k1,k2".
					for(int i = 0;i<temp.size();i++){
						t12_programa_subscibe2 = (T12_programa_subscibe)temp.get(i);
						programaKey.append(t12_programa_subscibe2.getProgramakey()+",");
						programaName.append(t12_programa_subscibe2.getProgramaname()+",");
					}
					// Both buffers get one comma per row, so checking only the key buffer is
					// enough to trim both. An empty list leaves both empty and trims nothing.
					if(programaKey.toString().endsWith(",")){
						programaKey.deleteCharAt(programaKey.length()-1);
						programaName.deleteCharAt(programaName.length()-1);
					}
					t12_subscibe_tactics.setProgramakey(programaKey.toString());
					t12_subscibe_tactics.setProgramaname(programaName.toString());
				}
				if(subscibetype.equals("2")){
					t12_person_subscibe.setSubscibekey(subscibekey);
					temp = t12_person_subscibeDAO.getT12_person_subscibeList(sqlMap, t12_person_subscibe);
					T12_person_subscibe t12_person_subscibe2 = null;
					StringBuffer username = new StringBuffer();
					StringBuffer realname = new StringBuffer();
					for(int i = 0;i<temp.size();i++){
						t12_person_subscibe2 = (T12_person_subscibe)temp.get(i);
						username.append(t12_person_subscibe2.getUsername()+",");
						realname.append(t12_person_subscibe2.getRealname()+",");
					}
					// Same join and trim as for programa rows, here for user names and real names.
					if(username.toString().endsWith(",")){
						username.deleteCharAt(username.length()-1);
						realname.deleteCharAt(realname.length()-1);
					}
					t12_subscibe_tactics.setUsername(username.toString());
					t12_subscibe_tactics.setRealname(realname.toString());
				}
				if(subscibetype.equals("3")){
					t12_date_subscibe.setSubscibekey(subscibekey);
					// Type "3" has a single date row, read directly by key rather than as a list.
					T12_date_subscibe t12_date_subscibe2= t12_date_subscibeDAO.getT12_date_subscibeDisp(sqlMap, subscibekey);
							t12_subscibe_tactics.setBegindate(t12_date_subscibe2.getBegindt());
							t12_subscibe_tactics.setEnddate(t12_date_subscibe2.getEnddt());
				}
			}
			// Copies the loaded record, with its joined child keys, onto the form so the edit page
			// opens filled in.
			PropertyUtils.copyProperties(form, t12_subscibe_tactics);
		}
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");	
		}
		request.setAttribute("t12_subscibe_tactics", t12_subscibe_tactics);
		// The type text and key are also set as separate request attributes beside the full
		// record.
		request.setAttribute("subscibetype_disp",t12_subscibe_tactics.getSubscibetype_disp());
		request.setAttribute("subscibekey",t12_subscibe_tactics.getSubscibekey());
		return actionMapping.findForward("success");
	}
	
	//修改页面修改数据
	public ActionForward performModifyT12_subscibe_tacticsDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		T12_subscibe_tacticsDAO t12_subscibe_tacticsDAO = (T12_subscibe_tacticsDAO)context.getBean("t12_subscibe_tacticsDAO");
		T12_programa_subscibeDAO t12_programa_subscibeDAO = (T12_programa_subscibeDAO)context.getBean("t12_programa_subscibeDAO");
		T12_person_subscibeDAO t12_person_subscibeDAO = (T12_person_subscibeDAO)context.getBean("t12_person_subscibeDAO");
		T12_date_subscibeDAO t12_date_subscibeDAO = (T12_date_subscibeDAO)context.getBean("t12_date_subscibeDAO");
		T12_subscibe_tactics t12_subscibe_tactics = new T12_subscibe_tactics();
		T12_programa_subscibe t12_programa_subscibe = new T12_programa_subscibe();
		T12_person_subscibe t12_person_subscibe =new T12_person_subscibe();
		T12_date_subscibe t12_date_subscibe =new T12_date_subscibe();
		// The timestamp and the current user are taken before the try, so all fields set below
		// share one time value.
		Date date = new Date();
		String subscibedt = DateUtils.dateToStringShort(date);
		String modifier = getAuthorization(request).getT00_user().getUsername();
		LinkedHashMap sortMap = new LinkedHashMap();
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			String subscibetype = form.getSubscibetype();
			form.setSubscibedt(subscibedt);
			form.setModifydate(subscibedt);
			form.setModifier(modifier);
			// Creator and creation date are overwritten with the modifier and the current time,
			// because the main row is deleted and inserted again below.
			form.setCreator(modifier);
			form.setCreatedate(subscibedt);
			form.setFlag("1");
			// The copy runs after the fields above are set, so the record carries the new flag,
			// dates and user.
			PropertyUtils.copyProperties(t12_subscibe_tactics, form);
			// Unlike the add path, no batch is started here, so each statement runs as soon as it
			// is called within the transaction.
			sqlMap.startTransaction();
			// The main row is deleted and inserted again under the same key.
			// modifyT12_subscibe_tactics then updates that inserted row before commit.
			t12_subscibe_tacticsDAO.deleteT12_subscibe_tactics(sqlMap, form.getSubscibekey());
			t12_subscibe_tacticsDAO.insertT12_subscibe_tactics(sqlMap, t12_subscibe_tactics);
			
			// Child rows are replaced only for the type now on the form. Existing rows for that
			// key are deleted first, then rebuilt from the comma-separated list.
			if(subscibetype.equals("1")){
				t12_programa_subscibeDAO.deleteT12_programa_subscibe(sqlMap, form.getSubscibekey());
				t12_programa_subscibe.setSubscibekey(form.getSubscibekey());
				 String[] programas = form.getProgramakey().split(",");
				 for(int i =0; i<programas.length; i++){
					 t12_programa_subscibe.setProgramakey(programas[i]);
					 t12_programa_subscibeDAO.insertT12_programa_subscibe(sqlMap, t12_programa_subscibe);
				 }
			}
			if(subscibetype.equals("2")){
				t12_person_subscibeDAO.deleteT12_person_subscibe(sqlMap, form.getSubscibekey());
				t12_person_subscibe.setSubscibekey(form.getSubscibekey());
				String[] users = form.getUsername().split(",");
				 for(int i =0; i<users.length; i++){
					 t12_person_subscibe.setUsername(users[i]);
					 t12_person_subscibeDAO.insertT12_person_subscibe(sqlMap, t12_person_subscibe);
				 }
			}
			// The date range is replaced the same way: delete by key, then insert one row with the
			// form's dates.
			if(subscibetype.equals("3")){
				t12_date_subscibeDAO.deleteT12_date_subscibe(sqlMap, form.getSubscibekey());
				t12_date_subscibe.setSubscibekey(form.getSubscibekey());
				t12_date_subscibe.setBegindt(form.getBegindate());
				t12_date_subscibe.setEnddt(form.getEnddate());
				t12_date_subscibeDAO.insertT12_date_subscibe(sqlMap, t12_date_subscibe);
			}
			t12_subscibe_tacticsDAO.modifyT12_subscibe_tactics(sqlMap, t12_subscibe_tactics);
			sqlMap.commitTransaction();
		}
		
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		finally{
			try {
				 sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		sortMap.put("subscibename","订阅名称");
		sortMap.put("subscibedt","订阅时间");
		request.setAttribute("sortMap",getOptionsListByMap(sortMap,null,false));
		return actionMapping.findForward("success");
	}

	//删除
	public ActionForward performDeleteT12_subscibe_tacticsDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		T12_subscibe_tacticsDAO t12_subscibe_tacticsDAO = (T12_subscibe_tacticsDAO)context.getBean("t12_subscibe_tacticsDAO");
		T12_programa_subscibeDAO t12_programa_subscibeDAO = (T12_programa_subscibeDAO)context.getBean("t12_programa_subscibeDAO");
		T12_person_subscibeDAO t12_person_subscibeDAO = (T12_person_subscibeDAO)context.getBean("t12_person_subscibeDAO");
		T12_date_subscibeDAO t12_date_subscibeDAO = (T12_date_subscibeDAO)context.getBean("t12_date_subscibeDAO");
		T12_subscibe_tactics t12_subscibe_tactics = new T12_subscibe_tactics();
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			 // Several keys can be posted at once as repeated subscibekey parameters. With none,
			 // getParameterValues returns null and reading its length throws, so the request ends
			 // at the failure forward.
			 String[] subscibekey = request.getParameterValues("subscibekey");
			 String username = getAuthorization(request).getT00_user().getUsername();
			 sqlMap.startTransaction();
			 sqlMap.startBatch();
			 for(int i =0 ;i < subscibekey.length; i++){
					t12_subscibe_tactics = t12_subscibe_tacticsDAO.getT12_subscibe_tacticsDisp(sqlMap, subscibekey[i]);
					// Only records whose creator is the current user are deleted. Other keys are
					// skipped without any message.
					if(!username.equals(t12_subscibe_tactics.getCreator())){
							continue;
					}
					// Child rows are removed by the stored type before the main row for the same
					// key.
					if(t12_subscibe_tactics.getSubscibetype().equals("1")){
							t12_programa_subscibeDAO.deleteT12_programa_subscibe(sqlMap, subscibekey[i]);
					}
					if(t12_subscibe_tactics.getSubscibetype().equals("2")){
							t12_person_subscibeDAO.deleteT12_person_subscibe(sqlMap, subscibekey[i]);
					}
					if(t12_subscibe_tactics.getSubscibetype().equals("3")){
							t12_date_subscibeDAO.deleteT12_date_subscibe(sqlMap, subscibekey[i]);
					}
					t12_subscibe_tacticsDAO.deleteT12_subscibe_tactics(sqlMap, subscibekey[i]);
			 }
			 // All queued deletes for every selected key are sent together and committed once.
			 sqlMap.executeBatch();
			 sqlMap.commitTransaction();
		}
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		finally{
			try {
				 sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}

	//详细信息查看
	public ActionForward performGetT12_subscibe_tacticsDisp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		T12_subscibe_tacticsDAO t12_subscibe_tacticsDAO = (T12_subscibe_tacticsDAO)context.getBean("t12_subscibe_tacticsDAO");
		T12_subscibe_tactics t12_subscibe_tactics = new T12_subscibe_tactics();
		try{
			T12_subscibe_tacticsActionForm form = (T12_subscibe_tacticsActionForm)actionForm;
			String subscibekey = form.getSubscibekey();
			// Only the main record is loaded for display. Child keys and names are not joined here
			// as they are on the edit screen.
			t12_subscibe_tactics = t12_subscibe_tacticsDAO.getT12_subscibe_tacticsDisp(sqlMap, subscibekey);
			
		}
		catch(Exception e){
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");	
		}
		request.setAttribute("t12_subscibe_tactics", t12_subscibe_tactics);
		return actionMapping.findForward("success");
	} 
}
