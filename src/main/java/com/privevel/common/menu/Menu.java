/*
 * Serializable holder for one menu tree node read from a menu tree query row: its id, name, parent
 * id and level, all kept as strings that start as "".
 */
package com.privevel.common.menu;

import java.io.Serializable;

/**
 * 菜单树的一个节点（菜单树SQL语句的结果行）：id、名称、父节点id、层数
 */
public class Menu implements Serializable {

	/** 节点id */
	private String id = "";

	/** 节点名称 */
	private String name = "";

	/** 父节点id */
	private String parent_id = "";

	/** 层数 */
	private String level = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
