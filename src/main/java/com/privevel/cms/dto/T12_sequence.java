/*
 * Holds a category type, a level and a sequence value as text, all starting as "".
 */
package com.privevel.cms.dto;

import java.io.Serializable;

/**
 * Implements Serializable directly with no serialVersionUID, so Java derives one from the class
 * shape, and adding or removing a field breaks reading instances written before.
 */
public class T12_sequence implements Serializable {
	public String getLevel() {
		return this.level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getSeqvalue() {
		return this.seqvalue;
	}

	public void setSeqvalue(String seqvalue) {
		this.seqvalue = seqvalue;
	}

	public String getCategorytype() {
		return this.categorytype;
	}

	public void setCategorytype(String categorytype) {
		this.categorytype = categorytype;
	}

	private String categorytype = "";
	private String level = "";
	private String seqvalue = "";

}
