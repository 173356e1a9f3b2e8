package com.privevel.cms.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

//
//  T12_ca_article的FORM对象
//

public class T12_ca_articleActionForm extends ActionForm {

    //描述
    private String desc = "";

    // 类别Key
    private String categorykey = "";

    //有效/禁用标记
    private String flag = "";

    //创建时间
    private String createdate = "";

    //名称
    private String categoryname = "";

    //修改人
    private String modifier = "";

    //修改时间
    private String modifydate = "";

    //创建人
    private String creator = "";

    //频道关联发布方案
    private String programakey = "";

    //排列顺序
    private Integer dispseq = new Integer(0);

    //上级key
    private String upcategorykey = "";

    //级别
    private String level = "";

    //模板
    private String categorytype = "";

    //稿源数量
    private String flag_disp = "";

    //选择的id
    private String[] selectCategoryKeys = new String[0];

    //上一次点击id
    private String old_key = "";

    /**
     * parentid starts as "" like the other string fields, so a read before population gives ""
     * rather than null.
     */
    private String parentid = "";

    //数字id
    private String digit_value = "";

    //树id
    private String treekey = "";

    /** 构造函数 **/
    public T12_ca_articleActionForm() {
        super();
    }


    /** 设置:描述 **/
    public void setDesc(String descStr) {
        this.desc = descStr;
    }

    /** 取得:描述 **/
    public String getDesc() {
        return this.desc;
    }

    /** 设置: 类别Key **/
    public void setCategorykey(String categorykeyStr) {
        this.categorykey = categorykeyStr;
    }

    /** 取得: 类别Key **/
    public String getCategorykey() {
        return this.categorykey;
    }

    /** 设置:有效/禁用标记 **/
    public void setFlag(String flagStr) {
        this.flag = flagStr;
    }

    /** 取得:有效/禁用标记 **/
    public String getFlag() {
        return this.flag;
    }

    /** 设置:创建时间 **/
    public void setCreatedate(String createdateStr) {
        this.createdate = createdateStr;
    }

    /** 取得:创建时间 **/
    public String getCreatedate() {
        return this.createdate;
    }

    /** 设置:名称 **/
    public void setCategoryname(String categorynameStr) {
        this.categoryname = categorynameStr;
    }

    /** 取得:名称 **/
    public String getCategoryname() {
        return this.categoryname;
    }

    /** 设置:修改人 **/
    public void setModifier(String modifierStr) {
        this.modifier = modifierStr;
    }

    /** 取得:修改人 **/
    public String getModifier() {
        return this.modifier;
    }

    /** 设置:修改时间 **/
    public void setModifydate(String modifydateStr) {
        this.modifydate = modifydateStr;
    }

    /** 取得:修改时间 **/
    public String getModifydate() {
        return this.modifydate;
    }

    /** 设置:创建人 **/
    public void setCreator(String creatorStr) {
        this.creator = creatorStr;
    }

    /** 取得:创建人 **/
    public String getCreator() {
        return this.creator;
    }

    /** 设置:频道关联发布方案 **/
    public void setProgramakey(String programakeyStr) {
        this.programakey = programakeyStr;
    }

    /** 取得:频道关联发布方案 **/
    public String getProgramakey() {
        return this.programakey;
    }

    /** 设置:排列顺序 **/
    public void setDispseq(Integer idispseq) {
        // Unlike the other fields, the display order is an Integer that starts at 0. A call with
        // null replaces that default with null.
        this.dispseq = idispseq;
    }

    /** 取得:排列顺序 **/
    public Integer getDispseq() {
        return this.dispseq;
    }

    /** 设置:上级key **/
    public void setUpcategorykey(String upcategorykeyStr) {
        this.upcategorykey = upcategorykeyStr;
    }

    /** 取得:上级key **/
    public String getUpcategorykey() {
        return this.upcategorykey;
    }

    /** 设置:级别 **/
    public void setLevel(String levelStr) {
        this.level = levelStr;
    }

    /** 取得:级别 **/
    public String getLevel() {
        return this.level;
    }


    /**
     * 检验处理
     **/
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {

        // Returning null means Struts records no validation errors, so category names, keys and
        // order reach the action without any check by this form.
        return null;

    }


    /**
     * 初期化
     **/
    public void reset(ActionMapping mapping, HttpServletRequest request) {

    }


    /**
     * 取得 模板
     *
     * @return categorytype 模板
     */
    public String getCategorytype() {
        return categorytype;
    }


    /**
     * 设置 模板
     *
     * @param categorytype 模板
     */
    public void setCategorytype(String categorytype) {
        this.categorytype = categorytype;
    }


    /**
     * 取得 选择的id
     *
     * @return selectCategoryKeys 选择的id
     */
    public String[] getSelectCategoryKeys() {
        // Returns the stored array itself, not a copy, so a caller that changes an element also
        // changes the form.
        return selectCategoryKeys;
    }


    /**
     * 设置 选择的id
     *
     * @param selectCategoryKeys 选择的id
     */
    public void setSelectCategoryKeys(String[] selectCategoryKeys) {
        // The array defaults to length zero, so a loop over it sees no keys when nothing was
        // selected. Passing null here replaces that default with null.
        this.selectCategoryKeys = selectCategoryKeys;
    }


    /**
     * 取得 稿源数量
     *
     * @return flag_disp 稿源数量
     */
    public String getFlag_disp() {
        return flag_disp;
    }


    /**
     * 设置 稿源数量
     *
     * @param flag_disp 稿源数量
     */
    public void setFlag_disp(String flag_disp) {
        // flag_disp is a String and is stored as given, with no numeric check.
        this.flag_disp = flag_disp;
    }


    /**
     * 取得 上一次点击id
     *
     * @return old_key 上一次点击id
     */
    public String getOld_key() {
        return old_key;
    }


    /**
     * 设置 上一次点击id
     *
     * @param old_key 上一次点击id
     */
    public void setOld_key(String old_key) {
        // old_key is a plain String slot, and this form does not compare it with categorykey or
        // any other field.
        this.old_key = old_key;
    }


    /**
     * 取得 parentid
     *
     * @return parentid parentid
     */
    public String getParentid() {
        return parentid;
    }


    /**
     * 设置 parentid
     *
     * @param parentid parentid
     */
    public void setParentid(String parentid) {
        this.parentid = parentid;
    }


    /**
     * 取得 数字id
     *
     * @return digit_value 数字id
     */
    public String getDigit_value() {
        return digit_value;
    }


    /**
     * 设置 数字id
     *
     * @param digit_value 数字id
     */
    public void setDigit_value(String digit_value) {
        // digit_value is kept as a String, and nothing here checks that it holds digits.
        this.digit_value = digit_value;
    }


    /**
     * 取得 树id
     *
     * @return treekey 树id
     */
    public String getTreekey() {
        return treekey;
    }


    /**
     * 设置 树id
     *
     * @param treekey 树id
     */
    public void setTreekey(String treekey) {
        this.treekey = treekey;
    }

}
