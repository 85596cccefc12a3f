/*
 * Records one review entry, its type, a numeric status and the review time, with accessors and a
 * toString that prints all three.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class LiteratureReviewInfo implements Serializable{

	
	
	private static final long serialVersionUID = 1L;
	private String type;//审核认证信息
	/**
	 * Primitive int, so an unset status reads 0; the meaning of each code is not defined in this
	 * class.
	 */
	private int status;//状态

	private String auditTime;//审核时间
	public String getAuditTime() {
		return auditTime;
	}
	public int getStatus() {
		return status;
	}
	public String getType() {
		return type;
	}
	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "LiteratureReviewInfo [type=" + type + ", status=" + status
				+ ", auditTime=" + auditTime + "]";
	}

	

	
}
