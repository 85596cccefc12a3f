/*
 * Serializable pair of an id and a name with no setters, so both values stay as passed to the
 * constructor.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * 下拉选项：银行、省份或城市的id和名称
 */
public class Info implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;

	public Info(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
