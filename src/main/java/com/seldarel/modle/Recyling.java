/*
 * Represents one investment still awaiting repayment. It matches the returned-investment model
 * field for field, except that it adds addTime. All eight values are text, filled through setters
 * and read back unchanged. The sample's advanceSwitch and status keys have no field here.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * 待回款
 */
public class Recyling implements Serializable {

	/**
	 * advanceSwitch : 0
receivingPrincipalInterest : 1552.44
name : 机场服务精选（背包绅士）第2期
source : 3
addTime : 2015-03-12
borrowPeriod : 3
recoverTime : 2015-08-08
recoverNum : 5/6
status : 1
id : 12260
	 */
	private String receivingPrincipalInterest;//待收本息
	private String name;//投资项目名称
	private String source;//标的来源
	/**
	 * Kept as the text given; nothing here parses or validates it as a date.
	 */
	private String addTime;//投资时间
	private String borrowPeriod;//标的期限
	private String recoverTime;//应回款日
	/**
	 * As in the sample value 5/6, the text holds a slash, so it cannot be parsed as one number.
	 */
	private String recoverNum;//回款期次
	private String id;//id
	public String getAddTime() {
		return addTime;
	}
	public String getBorrowPeriod() {
		return borrowPeriod;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getReceivingPrincipalInterest() {
		return receivingPrincipalInterest;
	}
	public String getRecoverNum() {
		return recoverNum;
	}
	public String getRecoverTime() {
		return recoverTime;
	}
	public String getSource() {
		return source;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public void setBorrowPeriod(String borrowPeriod) {
		this.borrowPeriod = borrowPeriod;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReceivingPrincipalInterest(String receivingPrincipalInterest) {
		this.receivingPrincipalInterest = receivingPrincipalInterest;
	}
	public void setRecoverNum(String recoverNum) {
		this.recoverNum = recoverNum;
	}
	public void setRecoverTime(String recoverTime) {
		this.recoverTime = recoverTime;
	}
	public void setSource(String source) {
		this.source = source;
	}
	@Override
	public String toString() {
		// Unlike the declaration order, addTime is printed last, after id; unset fields print as
		// null.
		return "Recyling [receivingPrincipalInterest=" + receivingPrincipalInterest
				+ ", name=" + name + ", source=" + source + ", borrowPeriod="
				+ borrowPeriod + ", recoverTime=" + recoverTime
				+ ", recoverNum=" + recoverNum + ", id=" + id + ", addTime="
				+ addTime + "]";
	}

}
