/*
 * Links a grade under a publishkey to its gradescore. All three are Strings that start empty and
 * have plain accessors.
 */
package com.privevel.cms.dto;

import com.privevel.common.base.BaseDTO;

public class T12_publish_grade extends BaseDTO{
	private String publishkey="";//类型编码
	private String grade="";//评价等级
	/**
	 * The score is text, so summing it needs a parse. Integer.parseInt on the default "" throws
	 * NumberFormatException, and comparing the strings directly would put "10" before "9".
	 */
	private String gradescore="";//评价等级对应的分值
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradescore() {
        return gradescore;
    }

    public void setGradescore(String gradescore) {
        this.gradescore = gradescore;
    }

    public String getPublishkey() {
        return publishkey;
    }

    public void setPublishkey(String publishkey) {
        this.publishkey = publishkey;
    }
}
