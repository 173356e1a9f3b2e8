package com.privevel.cms.controller;

import com.privevel.cms.base.CmsBaseAction;
import com.privevel.cms.dto.T12_programa_cols;
import com.privevel.common.db.common.EnvirVar;
import com.privevel.common.util.StringUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds the article edit form rows from column definitions and hands them to the page through
 * request attributes.
 */
public class T12_articleAction extends CmsBaseAction
{
    /**
     * Stays null until getColInfo runs. Its ROOT_PATH prefixes the calendar image and is passed to
     * every picker function.
     */
    EnvirVar evBean = null;

    /**
     * Replaces the five characters that can end an HTML text node or a quoted attribute with
     * entities. It works in one pass, so an ampersand produced by a replacement is never escaped
     * again in the same call. Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null
     * argument throws.
     */
    private static String escapeHtml(String s)
    {
        // Sixteen spare characters cover a few replacements before the buffer has to grow. Each
        // replaced character adds three to five characters.
        StringBuffer out = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Builds the HTML form fields for the article columns and stores the result
     * in the request, split at the attachment placeholder into htmlStr0 and htmlStr1.
     */
    private void getColInfo(List colList, HttpServletRequest request, Map map)
    {
        // The bean is fetched on every call, before the loop, because the calendar icons and
        // picker buttons embed its ROOT_PATH.
        evBean = (EnvirVar) context.getBean("evBean");
        // locationName and condition are declared outside the loop but only read in the parameter
        // type 3 branches, right after they are set.
        String locationName = "";
        String condition = "";
        String colkey = "";
        String value = "";
        String value_disp = "";
        String locate_disp = "";

        if (colList != null || colList.size() > 0)
        {
            StringBuffer sb = new StringBuffer(128);
            // Rows follow the order of colList, and each element must be a T12_programa_cols. The
            // article number, creator, creation date, modifier and modification date columns get
            // no row.
            for (int i = 0; i < colList.size(); i++)
            {
                T12_programa_cols col = (T12_programa_cols) colList.get(i);
                colkey = col.getColkey();

                // Each map lookup goes through null2String before escapeHtml, because escapeHtml
                // reads the length of its argument and cannot take null. The value is escaped
                // exactly once here. Escaping it again later would turn "&lt;" into "&amp;lt;".
                value = escapeHtml(StringUtils.null2String((String) map.get(colkey)));

                // For a column key D_X, the map is read at D_X for the stored value, at disp_D_X
                // for the display text and at locate_D_X for the picker label.
                value_disp = escapeHtml(StringUtils.null2String((String) map.get("disp_" + colkey)));
                locate_disp = escapeHtml(StringUtils.null2String((String) map.get("locate_" + colkey)));

                if ("D_ARTICLENUM".equals(col.getColkey()))
                {
                    // no input row for the article number
                }
                else if ("D_ARTICLECON".equals(col.getColkey()))
                {
                    // The article content row carries the id contents, and its textarea calls
                    // savePos on every key, mouse and focus event.
                    sb.append("<tr id=\"contents\">");
                    sb.append("<td>" + col.getColname() + "：<br/></td>");
                    sb.append("<td><textarea onkeydown=\"savePos(this)\" onkeyup=\"savePos(this)\" onmousedown=\"savePos(this)\"" + " onmouseup=\"savePos(this)\" onfocus=\"savePos(this)\" rows=\"22\" title=" + col.getColname()  
                            + "   id=\"" + col.getColkey() + "\" name=\"" + col.getColkey() + "\" style=\"width:500px\">" + value + "</textarea>");
                    sb.append("</td></tr>");
                    sb.append("<tr><td>图片：</td>");
                    // The picture select passes its chosen option value and this column's key to
                    // copychar.
                    sb.append("<td><select name=\"picName\"  id=\"picName\" onchange=\"copychar(this.options[this.options.selectedIndex].value,'" + col.getColkey() + "')\"" + " style=\"{width:210px}\" >");
                    // The picture select is written with only an empty-valued placeholder option.
                    sb.append("<option value=\"\">请选择</option></select></td></tr>");
                    sb.append("<tr><td>附件：</td><td>");
                    // This marker is where the output is split at the end of the method. The
                    // attachment cell's content is not built here.
                    sb.append("INCLUDEFLAG");
                    sb.append("</td></tr><tr><td>全文检索密级：</td>"); String savetype = "1";
                    // The security level comes from the map's SECLEVEL when that key exists,
                    // otherwise from the request attribute SECLEVEL, otherwise it is 1. A SECLEVEL
                    // key that is present with a null value also ends up as 1.
                    String seclevel = (String) request.getAttribute("SECLEVEL");
                    if (map.containsKey("SAVETYPE"))
                    {
                        savetype = (String) map.get("SAVETYPE");
                    }
                    if (map.containsKey("SECLEVEL"))
                    {
                        seclevel = (String) map.get("SECLEVEL");
                    }
                    if (seclevel == null)
                    {
                        seclevel = "1";
                    }
                    // The options come from the cached map under T10029. The entry whose key
                    // equals the chosen level is marked selected. If the level is not in the map,
                    // no option is marked and the browser shows the first one.
                    HashMap secLevMap = cm.getMapFromCache("T10029");
                    sb.append("<td><select name=\"SECLEVEL\" >");
                    Iterator it = secLevMap.entrySet().iterator();
                    while (it.hasNext())
                    {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        String keyvalue = (String) entry.getValue();
                        if (seclevel.equals(key))
                        {
                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                        }
                        else
                        {
                            sb.append("<option value=\"" + key + "\">" + keyvalue + "</option>");
                        }
                    }
                    sb.append("</td></tr>");
                }
                else if ("D_CREATOR".equals(col.getColkey()) || "D_CREATEDATE".equals(col.getColkey()) || "D_MODIFIER".equals(col.getColkey()) || "D_MODIFYDATE".equals(col.getColkey()))
                {
                    // no input row for the creation and modification columns
                }
                else
                {
                    sb.append("<tr><td>");
                    sb.append(col.getColname());
                    // The label shows the column length as the character limit. The length is not
                    // checked here.
                    sb.append("：<br><font color=\"red\">(不能超过" + col.getCollength() + "个字符)</font></td>");
                    sb.append("<td>");
                    // Column length picks the widget size. Above 512 it is a 10-row textarea, from
                    // 257 to 512 a 5-row one, from 65 to 256 a 2-row one, and at 64 or less a
                    // single-line input. A length of 300 therefore gets 5 rows. The length must
                    // parse as an integer, or NumberFormatException ends the whole form build.
                    if (Integer.parseInt(col.getCollength()) > 512)
                    {
                        // Isdefault decides the control. Empty shows a plain textarea with the
                        // value. 1 shows the value, or the column default when the value is empty.
                        // 0 hands the choice to the parameter type. Any other isdefault leaves the
                        // cell empty apart from the label.
                        if (StringUtils.isEmpty(col.getIsdefault()))
                        {
                            sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                        }
                        else if ("1".equals(col.getIsdefault()))
                        {
                            if (!StringUtils.isEmpty(value))
                            {
                                sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                            }
                            else
                            {
                                sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + col.getDefaultvalue() + "</textarea>");
                            }
                        }
                        else if ("0".equals(col.getIsdefault()))
                        {
                            // Parameter types 1, 2, 3 and 5 each render their own control, and any
                            // other type leaves the cell empty.
                            if ("1".equals(col.getParmtype()))
                            {
                                // For key 140 the textarea shows the display text instead of the
                                // stored value, followed by a calendar icon. The icon's click
                                // handler reaches the field by name through document.forms[0], so
                                // this form has to be the first one on the page.
                                if ("140".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value_disp + "</textarea>");
                                    sb.append("<img src=" + evBean.getROOT_PATH() + "\"/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                }
                                else
                                {
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                                }
                            }
                            else if ("2".equals(col.getParmtype()))
                            {
                               
                                // The hidden field under the column key holds the stored code, and
                                // the read-only locate_ field shows its label. The picker
                                // functions receive both names joined by a comma so they can fill
                                // both fields.
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\" >");
                                // 210 and 220 open the list popup, and 230 and 240 open the tree
                                // popup. The first of each pair passes radio for a single choice,
                                // and the second passes checkbox for several. Any other key
                                // renders the two fields without a button.
                                if ("210".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                }
                                else if ("220".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "',''" + ");\"/>");
                                }
                                else if ("230".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                }
                                else if ("240".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                }
                            }
                            else if ("3".equals(col.getParmtype()))
                            {
                                // Target codes beginning with T or B use the dictionary location.
                                // Any other code, including a missing one, uses the category
                                // location. locationName and condition are set again for every
                                // column of this type, so values from an earlier column never
                                // reach a later one.
                                if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                {
                                    locationName = "t00_categoryLocation";
                                    // The backslash-quote in the Java literal comes out as \' in
                                    // the page. This keeps the quote from ending the single-quoted
                                    // JavaScript argument inside the onclick attribute. For target
                                    // code T01 the page holds disctype=\'T01\', and the JavaScript
                                    // string reads disctype='T01'.
                                    condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                }
                                else
                                {
                                    locationName = "t00_dictLocation";
                                    condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                }
                                // 310 renders radios, 320 checkboxes and 330 a select. 340 and 350
                                // render a textarea with a popup picker for one or for several
                                // entries. A null dictionary is treated as empty, so the control
                                // renders with no options.
                                if ("310".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        // A radio is checked only when its key equals the stored
                                        // value exactly.
                                        if (key.equals(value))
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("320".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    // The stored value holds several keys separated by commas. For
                                    // value 1,3 the set holds 1 and 3, and only the checkboxes
                                    // with those keys are checked. An empty value splits into one
                                    // empty string, which checks no box unless the dictionary has
                                    // an empty key.
                                    String[] values = value.split(",");
                                    // The map serves as a set, with key and value the same string.
                                    // Duplicate keys in the stored list collapse into one entry.
                                    Map rMap = new HashMap();
                                    for (int n = 0; n < values.length; n++)
                                    {
                                        rMap.put(values[n], values[n]);
                                    }
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (rMap.containsKey(key))
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("330".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    sb.append("<select name=\"" + col.getColkey() + "\">");
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (value.equals(key))
                                        {
                                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                        }
                                        else
                                        {
                                            sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                        }
                                    }
                                    sb.append("</select>");
                                }
                                else if ("340".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    // This picker gets the location name and condition chosen
                                    // above, not the column's target code.
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                                else if ("350".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"10\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                            }
                            else if ("5".equals(col.getParmtype()))
                            {
                                Map dictMap = col.getDictMap();
                                if (dictMap == null)
                                {
                                    dictMap = new HashMap();
                                }

                                StringBuffer str = new StringBuffer();
                                Iterator it = dictMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry en = (Map.Entry) it.next();
                                    String dictkey = (String) en.getKey();
                                    String dictvalue = (String) en.getValue();
                                    str.append("{\"key\":\"");
                                    str.append(dictkey);
                                    str.append("\",\"value\":\"");
                                    str.append(dictkey);
                                    str.append("-");
                                    str.append(dictvalue);
                                    str.append("\"},");
                                }
                                // The loop leaves a comma after every object, so the last
                                // character is cut off before the list is wrapped in brackets. A
                                // dictionary with A=Apple and B=Bean gives
                                // [{"key":"A","value":"A-Apple"},{"key":"B","value":"B-Bean"}] in
                                // iteration order. An empty dictionary gives [].
                                String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                String b = "[" + a + "]";
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                if (StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                }
                                else
                                {
                                    // The visible text uses the same key-dash-label form as the
                                    // suggestion values. With value A and locate text Apple the
                                    // box shows A-Apple, which matches the entry the list would
                                    // set.
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                }
                                // noConflict gives up the $ alias before any other code runs, so
                                // the script names jQuery explicitly throughout.
                                sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                sb.append("var p = " + b + ";");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                // minLength 0 lets the list open while the box is empty. The focus
                                // and select handlers return false so the widget does not write
                                // the item by itself. Both set the visible box to the
                                // key-dash-label text, and select also copies the bare key into
                                // the hidden field.
                                sb.append("minLength:0,source:p,focus:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("return false;},");
                                sb.append("select:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                // This selector finds the hidden field by id. That is why the
                                // hidden input for this parameter type carries an id attribute,
                                // while the other types only need a name.
                                sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                sb.append("return false;}});");
                                // The custom item renderer shows the key-dash-label text as a
                                // link. It relies on the widget instance being stored under the
                                // data key "autocomplete".
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                sb.append("});</script>");
                            }
                        }
                    }
                    else if (Integer.parseInt(col.getCollength()) <= 512 && Integer.parseInt(col.getCollength()) > 256)
                    {
                        if (StringUtils.isEmpty(col.getIsdefault()))
                        {
                            sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                        }
                        else if ("1".equals(col.getIsdefault()))
                        {
                            if (!StringUtils.isEmpty(value))
                            {
                                sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                            }
                            else
                            {
                                sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + col.getDefaultvalue() + "</textarea>");
                            }
                        }
                        else if ("0".equals(col.getIsdefault()))
                        {
                            if ("1".equals(col.getParmtype()))
                            {
                                if ("140".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value_disp + "</textarea>");
                                    sb.append("<img src=" + evBean.getROOT_PATH() + "\"/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                }
                                else
                                {
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                                }
                            }
                            else if ("2".equals(col.getParmtype()))
                            {
                                
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\" >");
                                if ("210".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                }
                                else if ("220".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "',''" + ");\"/>");
                                }
                                else if ("230".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                }
                                else if ("240".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                }
                            }
                            else if ("3".equals(col.getParmtype()))
                            {
                                if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                {
                                    locationName = "t00_categoryLocation";
                                    condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                }
                                else
                                {
                                    locationName = "t00_dictLocation";
                                    condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                }
                                if ("310".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (key.equals(value))
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("320".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    String[] values = value.split(",");
                                    Map rMap = new HashMap();
                                    for (int n = 0; n < values.length; n++)
                                    {
                                        rMap.put(values[n], values[n]);
                                    }
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (rMap.containsKey(key))
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("330".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    sb.append("<select name=\"" + col.getColkey() + "\">");
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (value.equals(key))
                                        {
                                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                        }
                                        else
                                        {
                                            sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                        }
                                    }
                                    sb.append("</select>");
                                }
                                else if ("340".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                                else if ("350".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"5\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                            }
                            else if ("5".equals(col.getParmtype()))
                            {
                                Map dictMap = col.getDictMap();
                                if (dictMap == null)
                                {
                                    dictMap = new HashMap();
                                }

                                StringBuffer str = new StringBuffer();
                                Iterator it = dictMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry en = (Map.Entry) it.next();
                                    String dictkey = (String) en.getKey();
                                    String dictvalue = (String) en.getValue();
                                    str.append("{\"key\":\"");
                                    str.append(dictkey);
                                    str.append("\",\"value\":\"");
                                    str.append(dictkey);
                                    str.append("-");
                                    str.append(dictvalue);
                                    str.append("\"},");
                                }
                                String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                String b = "[" + a + "]";
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                if (StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                }
                                else
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                }
                                sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                sb.append("var p = " + b + ";");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                sb.append("minLength:0,source:p,focus:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("return false;},");
                                sb.append("select:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                sb.append("return false;}});");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                sb.append("});</script>");
                            }
                        }
                    }
                    else if (Integer.parseInt(col.getCollength()) <= 256 && Integer.parseInt(col.getCollength()) > 64)
                    {
                        if (StringUtils.isEmpty(col.getIsdefault()))
                        {
                            sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                        }
                        else if ("1".equals(col.getIsdefault()))
                        {
                            if (!StringUtils.isEmpty(value))
                            {
                                sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                            }
                            else
                            {
                                sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + col.getDefaultvalue() + "</textarea>");
                            }
                        }
                        else if ("0".equals(col.getIsdefault()))
                        {
                            if ("1".equals(col.getParmtype()))
                            {
                                if ("140".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value_disp + "</textarea>");
                                    sb.append("<img src=" + evBean.getROOT_PATH() + "\"/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                }
                                else
                                {
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"" + col.getColkey() + "\" >" + value + "</textarea>");
                                }
                            }
                            else if ("2".equals(col.getParmtype()))
                            {
                                
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                if ("210".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                }
                                else if ("220".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" " + "class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "',''" + ");\"/>");
                                }
                                else if ("230".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"单 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                }
                                else if ("240".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                }
                            }
                            else if ("3".equals(col.getParmtype()))
                            {
                                if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                {
                                    locationName = "t00_categoryLocation";
                                    condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                }
                                else
                                {
                                    locationName = "t00_dictLocation";
                                    condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                }
                                if ("310".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (key.equals(value))
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("320".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    String[] values = value.split(",");
                                    Map rMap = new HashMap();
                                    for (int n = 0; n < values.length; n++)
                                    {
                                        rMap.put(values[n], values[n]);
                                    }
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (rMap.containsKey(key))
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                        }
                                        else
                                        {
                                            sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                        }

                                    }
                                }
                                else if ("330".equals(col.getSysinparmkey()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }
                                    sb.append("<select name=\"" + col.getColkey() + "\">");
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry entry = (Map.Entry) it.next();
                                        String key = (String) entry.getKey();
                                        String keyvalue = (String) entry.getValue();
                                        if (value.equals(key))
                                        {
                                            sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                        }
                                        else
                                        {
                                            sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                        }
                                    }
                                    sb.append("</select>");
                                }
                                else if ("340".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                                else if ("350".equals(col.getSysinparmkey()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<textarea rows=\"2\" cols=\"120\" name=\"locate_" + col.getColkey() + "\" >" + locate_disp + "</textarea>");
                                    sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                }
                            }
                            else if ("5".equals(col.getParmtype()))
                            {
                                Map dictMap = col.getDictMap();
                                if (dictMap == null)
                                {
                                    dictMap = new HashMap();
                                }

                                StringBuffer str = new StringBuffer();
                                Iterator it = dictMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry en = (Map.Entry) it.next();
                                    String dictkey = (String) en.getKey();
                                    String dictvalue = (String) en.getValue();
                                    str.append("{\"key\":\"");
                                    str.append(dictkey);
                                    str.append("\",\"value\":\"");
                                    str.append(dictkey);
                                    str.append("-");
                                    str.append(dictvalue);
                                    str.append("\"},");
                                }
                                String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                String b = "[" + a + "]";
                                sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                if (StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                }
                                else
                                {
                                    sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                }
                                sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                sb.append("var p = " + b + ";");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                sb.append("minLength:0,source:p,focus:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("return false;},");
                                sb.append("select:function(event, ui){");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                sb.append("return false;}});");
                                sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                sb.append("});</script>");
                            }
                        }
                    }
                    else if (Integer.parseInt(col.getCollength()) <= 64)
                    {
                        // Relevance columns pick other articles from t12_article through the list
                        // popup with checkboxes. The filter keeps rows with flag 1, auditstat 0 or
                        // 3, and the programa key taken from this column's relevance type. It uses
                        // \' quoting for the JavaScript string.
                        if ("1".equals(col.getIsrelevance()))
                        {
                            sb.append("<input type=\"hidden\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                            // The visible box shows the display text and is read-only. The hidden
                            // field under the column key holds the stored value.
                            sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" readonly=\"true\"  value=\"" + value_disp + "\" size=\"30\" >");
                            // The button name is the fixed string locate, so several relevance
                            // columns share one button name. The onclick still targets each
                            // column's own pair of fields.
                            sb.append("<input type=\"button\" name=\"locate\" value=\"多 选\" class=\"input\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','t12_article','checkbox','forms[0]','"
                                    + col.getColkey() + "," + "locate_" + col.getColkey() + "','flag = \\'1\\' and auditstat in (\\'0\\',\\'3\\') and PROGRAMAKEY =\\'" + col.getRelevancetype() + "\\' ');\" />");
                        }
                        else if (!"D_ARTICLENUM".equals(col.getColkey()))
                        {
                            if (StringUtils.isEmpty(col.getIsdefault()))
                            {
                                sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                            }
                            else if ("1".equals(col.getIsdefault()))
                            {
                                if (!StringUtils.isEmpty(value))
                                {
                                    sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                }
                                else
                                {
                                    sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + col.getDefaultvalue() + "\" />");
                                }
                            }
                            else if ("0".equals(col.getIsdefault()))
                            {
                                // The parameter type branches below match the longer columns,
                                // except that they use single-line inputs.
                                if ("1".equals(col.getParmtype()))
                                {
                                    if ("140".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value_disp + "\" />");
                                        sb.append("<img src=" + evBean.getROOT_PATH() + "\"/images/calendar.gif\" " + "style=\"cursor:hand;\" width=\"16\" height=\"16\" " + "border=\"0\" alt=\"弹出日历下拉菜单\" " + "onclick=\"new Calendar().show(document.forms[0]." + col.getColkey() + ")\" />");
                                    }
                                    else
                                    {
                                        sb.append("<input type=\"text\" name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    }
                                }
                                else if ("2".equals(col.getParmtype()))
                                {
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                    if ("210".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                    }
                                    else if ("220".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','');\"/>");
                                    }
                                    else if ("230".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','radio','');\"/>");
                                    }
                                    else if ("240".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_tree_window('" + evBean.getROOT_PATH() + "','" + col.getTargetcde() + "','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','checkbox','');\"/>");
                                    }
                                }
                                else if ("3".equals(col.getParmtype()))
                                {
                                    if (!StringUtils.null2String(col.getTargetcde()).startsWith("T") && !StringUtils.null2String(col.getTargetcde()).startsWith("B"))
                                    {
                                        locationName = "t00_categoryLocation";
                                        condition = "categorytype=\\'" + col.getTargetcde() + "\\'";
                                    }
                                    else
                                    {
                                        locationName = "t00_dictLocation";
                                        condition = "disctype=\\'" + col.getTargetcde() + "\\'";
                                    }
                                    if ("310".equals(col.getSysinparmkey()))
                                    {
                                        Map dictMap = col.getDictMap();
                                        if (dictMap == null)
                                        {
                                            dictMap = new HashMap();
                                        }

                                        Iterator it = dictMap.entrySet().iterator();
                                        while (it.hasNext())
                                        {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String keyvalue = (String) entry.getValue();
                                            if (key.equals(value))
                                            {
                                                sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                            }
                                            else
                                            {
                                                sb.append("<input type=\"radio\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                            }

                                        }
                                    }
                                    else if ("320".equals(col.getSysinparmkey()))
                                    {
                                        Map dictMap = col.getDictMap();
                                        if (dictMap == null)
                                        {
                                            dictMap = new HashMap();
                                        }
                                        String[] values = value.split(",");
                                        Map rMap = new HashMap();
                                        for (int n = 0; n < values.length; n++)
                                        {
                                            rMap.put(values[n], values[n]);
                                        }
                                        Iterator it = dictMap.entrySet().iterator();
                                        while (it.hasNext())
                                        {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String keyvalue = (String) entry.getValue();
                                            if (rMap.containsKey(key))
                                            {
                                                sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" checked=\"checked\"/>" + keyvalue);
                                            }
                                            else
                                            {
                                                sb.append("<input type=\"checkbox\" name=\"" + col.getColkey() + "\" value=\"" + key + "\" />" + keyvalue);
                                            }

                                        }
                                    }
                                    else if ("330".equals(col.getSysinparmkey()))
                                    {
                                        Map dictMap = col.getDictMap();
                                        if (dictMap == null)
                                        {
                                            dictMap = new HashMap();
                                        }
                                        sb.append("<select name=\"" + col.getColkey() + "\">");
                                        Iterator it = dictMap.entrySet().iterator();
                                        while (it.hasNext())
                                        {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String key = (String) entry.getKey();
                                            String keyvalue = (String) entry.getValue();
                                            if (value.equals(key))
                                            {
                                                sb.append("<option value=\"" + key + "\" selected=\"selected\">" + keyvalue + "</option>");
                                            }
                                            else
                                            {
                                                sb.append("<option value=\"" + key + "\" >" + keyvalue + "</option>");
                                            }
                                        }
                                        sb.append("</select>");
                                    }
                                    else if ("340".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                        // In short columns the picker label is a read-only input
                                        // instead of a textarea.
                                        sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"单 选\" class=\"text_white\" onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','radio','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                    }
                                    else if ("350".equals(col.getSysinparmkey()))
                                    {
                                        sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                        sb.append("<input  name=\"locate_" + col.getColkey() + "\" value=\"" + locate_disp + "\" readonly=\"true\">");
                                        sb.append("<input type=\"button\" name=\"button_" + col.getColkey() + "\" " + "value=\"多 选\" class=\"text_white\" " + "onclick=\"locate_pop_window('" + evBean.getROOT_PATH() + "','" + locationName + "','checkbox','forms[0]','" + col.getColkey() + "," + "locate_" + col.getColkey() + "','" + condition + "');" + "\"/>");
                                    }
                                }
                                else if ("5".equals(col.getParmtype()))
                                {
                                    Map dictMap = col.getDictMap();
                                    if (dictMap == null)
                                    {
                                        dictMap = new HashMap();
                                    }

                                    StringBuffer str = new StringBuffer();
                                    Iterator it = dictMap.entrySet().iterator();
                                    while (it.hasNext())
                                    {
                                        Map.Entry en = (Map.Entry) it.next();
                                        String dictkey = (String) en.getKey();
                                        String dictvalue = (String) en.getValue();
                                        str.append("{\"key\":\"");
                                        str.append(dictkey);
                                        str.append("\",\"value\":\"");
                                        str.append(dictkey);
                                        str.append("-");
                                        str.append(dictvalue);
                                        str.append("\"},");
                                    }
                                    String a = str.length() > 0 ? str.substring(0, str.length() - 1) : "";
                                    String b = "[" + a + "]";
                                    sb.append("<input type=\"hidden\"  name=\"" + col.getColkey() + "\" id=\"" + col.getColkey() + "\" value=\"" + value + "\" />");
                                    if (StringUtils.isEmpty(value))
                                    {
                                        sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"\"  size=\"30\"/>");
                                    }
                                    else
                                    {
                                        sb.append("<input type=\"text\"  name=\"locate_" + col.getColkey() + "\" id=\"" + "locate_" + col.getColkey() + "\" value=\"" + value + "-" + locate_disp + "\"  size=\"30\"/>");
                                    }
                                    sb.append("<script>jQuery.noConflict();jQuery(document).ready(function(){");
                                    sb.append("var p = " + b + ";");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").autocomplete({");
                                    sb.append("minLength:0,source:p,focus:function(event, ui){");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                    sb.append("return false;},");
                                    sb.append("select:function(event, ui){");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").val(ui.item.value);");
                                    sb.append("jQuery(\"#" + col.getColkey() + "\").val( ui.item.key);");
                                    sb.append("return false;}});");
                                    sb.append("jQuery(\"#locate_" + col.getColkey() + "\").data(\"autocomplete\")._renderItem=function(ul,item){");
                                    sb.append("return jQuery(\"<li></li>\").data(\"item.autocomplete\",item).append(\"<a>\"+item.value+\"</a>\").appendTo(ul);};");
                                    sb.append("});</script>");
                                }
                            }
                        }
                    }
                }
            }
            // The article content column wrote the INCLUDEFLAG marker into its attachment cell, so
            // splitting here gives the HTML before and after that cell. String.split drops
            // trailing empty pieces, so a marker at the very end also leaves a single piece. Only
            // pieces 0 and 1 are stored in the request.
            String[] sbs = sb.toString().split("INCLUDEFLAG");
            request.setAttribute("htmlStr0", sbs[0]);
            // Without an article content column there is no marker, and split returns the whole
            // string as one piece. htmlStr1 is then set to an empty string so the page always
            // finds both attributes.
            if (sbs.length > 1)
            {
                request.setAttribute("htmlStr1", sbs[1]);
            }
            else
            {
                request.setAttribute("htmlStr1", "");
            }
        }
    }
}
