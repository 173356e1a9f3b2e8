/*
 * Holds one column definition for a programa as String properties, plus a raw Map, with a getter
 * and setter pair for each. No method validates, converts or copies what it is given. Most fields
 * start as the empty string, so an unset value reads back as "" rather than null. The exceptions
 * are opetype, dispseq, iscreate and dictMap, which start as null, and flag, which starts as "1".
 * Each *_disp field is set through its own setter, and nothing in the class keeps it in step with
 * the coded field it sits beside.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

import java.util.Map;

/**
 * Adds only state and accessors on top of BaseDTO.
 */
public class T12_programa_cols extends BaseDTO{
	/**
	 * The setter accepts any string, null included, so Y/N is a convention kept by callers rather
	 * than by this class.
	 */
	private String iscond="";//是否为条件 Y/N
    /**
     * Filled only through setIscond_disp; calling setIscond leaves it unchanged, so the two can
     * disagree.
     */
    private String iscond_disp="";
	/**
	 * Stored as an opaque string; the class never parses it or checks it against the forms listed,
	 * and returns exactly what was stored.
	 */
	private String expression="";//表达式 '<字段名>':多个字段选择,'<字段名>.<=>':条件选择=,'<字段名>.<>':条件选择<>,'<字段名>.<>':条件选择<>,'<字段名>.<':条件选择<,'<字段名>.<=':条件选择<=,'<字段名>.>':条件选择>,'<字段名>.>=':条件选择>=,'<字段名>.like':条件选择like,'<原字段名>':直选,'*':多个字段选择(多表关联),'=':条件选择(多表关联)
	/**
	 * Kept as text, not a number, so a caller doing length arithmetic must parse it first and
	 * treat "" as unset.
	 */
	private String collength="";//字段长度
	private String fieldtype="";//字段类型(迭代属性变量或机构类别变量或表或其它)
	private String colname="";//字段名
	/**
	 * A value outside 0, 1 and 2 is stored and returned without complaint.
	 */
	private String issort="";//排序(0:不排序 1:升序 2:降序)
    private String issort_disp="";
	private String modifydate="";//修改时间
	private String creator="";//创建人
	private String programakey="";//栏目编码
	private String isdefaultfield="";//是否为默认显示的列
    private String isdefaultfield_disp="";
	private String colkey="";//类型编码
	/**
	 * Unlike every other String here, this starts as "1", so a freshly built object already
	 * reports flag "1" until setFlag overwrites it.
	 */
	private String flag="1";
    /**
     * Starts as "" even though flag starts as "1", so a new object has a flag value with no
     * matching display text.
     */
    private String flag_disp="";
	private String createdate="";//创建日期
	private String isapply = "";
	private String isapply_disp = "";
	private String modifier="";//更改人
	private String isshow="";//是否显示
    private String isshow_disp="";
	private String tablecode="";//表编码
    /**
     * opetype, dispseq and iscreate start as null, not "", so string calls on what their getters
     * return need a null check first.
     */
    private String opetype=null;
    /**
     * Held as text, so sorting columns by it compares characters: "10" comes before "9" unless the
     * caller parses the values.
     */
    private String dispseq=null;
	private String iscreate = null;
    private String isrelevance="";//是否相关联合
    private String relevancetype="";//相关联合字段类型
    private String relevancetype_disp="";
    private String parmtype="";//参数类型
    private String sysinparmkey="";//参数
    private String parmintype="";//参数输入方式
    private String targetcde="";//目标代码
    private String keyvisible="";//目标代码可以看到
    private String targetcde_disp="";//目标代码对应显示
    private String targetcde_tree_disp="";//目标代码代表的子代码
    private String isdefault="";
    private String defaultvalue="";
    /**
     * Raw Map with no type parameters, so entries come back as Object and need casts; it is null
     * until setDictMap is called.
     */
    private Map dictMap=null;
    /**
     * These older-style setters take a *Str parameter and assign it straight to the field, with no
     * trimming and no null check.
     */
    public void setIscond(String iscondStr)
    	{iscond=iscondStr;}
    public String getIscond()
    	{return iscond;}

    public void setExpression(String expressionStr)
    	{expression=expressionStr;}
    public String getExpression()
    	{return expression;}

    public void setCollength(String collengthStr)
    	{collength=collengthStr;}
    public String getCollength()
    	{return collength;}

    public void setFieldtype(String fieldtypeStr)
    	{fieldtype=fieldtypeStr;}
    public String getFieldtype()
    	{return fieldtype;}

    public void setColname(String colnameStr)
    	{colname=colnameStr;}
    public String getColname()
    	{return colname;}

    public void setIssort(String issortStr)
    	{issort=issortStr;}
    public String getIssort()
    	{return issort;}

    public void setModifydate(String modifydateStr)
    	{modifydate=modifydateStr;}
    public String getModifydate()
    	{return modifydate;}

    public void setCreator(String creatorStr)
    	{creator=creatorStr;}
    public String getCreator()
    	{return creator;}

    public void setProgramakey(String programakeyStr)
    	{programakey=programakeyStr;}
    public String getProgramakey()
    	{return programakey;}

    public void setIsdefaultfield(String isdefaultfieldStr)
    	{isdefaultfield=isdefaultfieldStr;}
    public String getIsdefaultfield()
    	{return isdefaultfield;}

    public void setColkey(String colkeyStr)
    	{colkey=colkeyStr;}
    public String getColkey()
    	{return colkey;}

    /**
     * Overwrites the "1" default, including with null or "".
     */
    public void setFlag(String flagStr)
    	{flag=flagStr;}
    public String getFlag()
    	{return flag;}

    public void setCreatedate(String createdateStr)
    	{createdate=createdateStr;}
    public String getCreatedate()
    	{return createdate;}

    public void setIsapply(String isapplyStr)
    	{isapply=isapplyStr;}
    public String getIsapply()
    	{return isapply;}

    public void setModifier(String modifierStr)
    	{modifier=modifierStr;}
    public String getModifier()
    	{return modifier;}

    public void setIsshow(String isshowStr)
    	{isshow=isshowStr;}
    public String getIsshow()
    	{return isshow;}

    public void setTablecode(String tablecodeStr)
    	{tablecode=tablecodeStr;}
    public String getTablecode()
    	{return tablecode;}
    /**
     * Independent of getFlag, so it returns "" until setFlag_disp is called, whatever flag holds.
     */
    public String getFlag_disp() {
        return flag_disp;
    }

    public void setFlag_disp(String flag_disp) {
        this.flag_disp = flag_disp;
    }

    public String getOpetype() {
        return opetype;
    }

    public void setOpetype(String opetype) {
        this.opetype = opetype;
    }

    public String getDispseq() {
        return dispseq;
    }

    public void setDispseq(String dispseq) {
        this.dispseq = dispseq;
    }

    public String getIsapply_disp() {
        return isapply_disp;
    }

    public void setIsapply_disp(String isapply_disp) {
        this.isapply_disp = isapply_disp;
    }

    public String getIsdefaultfield_disp() {
        return isdefaultfield_disp;
    }

    public void setIsdefaultfield_disp(String isdefaultfield_disp) {
        this.isdefaultfield_disp = isdefaultfield_disp;
    }

    public String getIsshow_disp() {
        return isshow_disp;
    }

    public void setIsshow_disp(String isshow_disp) {
        this.isshow_disp = isshow_disp;
    }

    public String getIssort_disp() {
        return issort_disp;
    }

    public void setIssort_disp(String issort_disp) {
        this.issort_disp = issort_disp;
    }

    public String getIscond_disp() {
        return iscond_disp;
    }

    public void setIscond_disp(String iscond_disp) {
        this.iscond_disp = iscond_disp;
    }

    /**
     * Returns null until setIscreate has been called.
     */
    public String getIscreate() {
        return iscreate;
    }

    public void setIscreate(String iscreate) {
        this.iscreate = iscreate;
    }
    public String getIsrelevance() {
        return isrelevance;
    }

    public void setIsrelevance(String isrelevance) {
        this.isrelevance = isrelevance;
    }

    public String getRelevancetype() {
        return relevancetype;
    }

    public void setRelevancetype(String relevancetype) {
        this.relevancetype = relevancetype;
    }

    public String getRelevancetype_disp() {
        return relevancetype_disp;
    }

    public void setRelevancetype_disp(String relevancetype_disp) {
        this.relevancetype_disp = relevancetype_disp;
    }

    public String getParmtype() {
        return parmtype;
    }

    public void setParmtype(String parmtype) {
        this.parmtype = parmtype;
    }

    public String getSysinparmkey() {
        return sysinparmkey;
    }

    public void setSysinparmkey(String sysinparmkey) {
        this.sysinparmkey = sysinparmkey;
    }

    public String getParmintype() {
        return parmintype;
    }

    public void setParmintype(String parmintype) {
        this.parmintype = parmintype;
    }

    /**
     * targetcde, targetcde_disp and targetcde_tree_disp are separate fields; setting the code does
     * not fill either display value.
     */
    public String getTargetcde() {
        return targetcde;
    }

    public void setTargetcde(String targetcde) {
        this.targetcde = targetcde;
    }

    public String getKeyvisible() {
        return keyvisible;
    }

    public void setKeyvisible(String keyvisible) {
        this.keyvisible = keyvisible;
    }

    public String getTargetcde_disp() {
        return targetcde_disp;
    }

    public void setTargetcde_disp(String targetcdeDisp) {
        targetcde_disp = targetcdeDisp;
    }

    public String getTargetcde_tree_disp() {
        return targetcde_tree_disp;
    }

    public void setTargetcde_tree_disp(String targetcdeTreeDisp) {
        targetcde_tree_disp = targetcdeTreeDisp;
    }

    /**
     * Returns the stored reference itself, or null if setDictMap was never called.
     */
    public Map getDictMap() {
        return dictMap;
    }

    /**
     * Stores the caller's Map reference rather than a copy, so later changes the caller makes to
     * that Map show through getDictMap.
     */
    public void setDictMap(Map dictMap) {
        this.dictMap = dictMap;
    }
    /**
     * isdefault and defaultvalue are set separately; setting one leaves the other as it was.
     */
    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getDefaultvalue() {
        return defaultvalue;
    }

    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }
}
