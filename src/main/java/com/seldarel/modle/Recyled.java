/*
 * Represents one investment whose repayment has come back, as seven text fields with getters,
 * setters and a text dump. The sample block also shows advanceSwitch and status keys, but no field
 * here holds them, so those values are not kept in this object.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * 已回款的
 */
public class Recyled implements Serializable{

	/**
	 * advanceSwitch : 0
receivingPrincipalInterest : 1064.49
name : 宝财贷商旅短期宝第6期
source : 3
borrowPeriod : 2
recoverTime : 2015-08-06
recoverNum : 3/3
status : 1
id : 13383
	 */
	private String receivingPrincipalInterest;//待收本息
	private String name;//投资项目名称
	private String source;//标的来源
	private String borrowPeriod;//标的期限
	private String recoverTime;//应回款日
	/**
	 * Sample values like 3/3 contain a slash, so this is text and cannot be parsed as a single
	 * number.
	 */
	private String recoverNum;//回款期次
	private String id;//id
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
		// Prints the fields in declaration order, with null for any that were never set.
		return "Recyled [receivingPrincipalInterest=" + receivingPrincipalInterest
				+ ", name=" + name + ", source=" + source + ", borrowPeriod="
				+ borrowPeriod + ", recoverTime=" + recoverTime
				+ ", recoverNum=" + recoverNum + ", id=" + id + "]";
	}


}
