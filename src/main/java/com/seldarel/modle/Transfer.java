/*
 * Describes one investment offered for transfer: a name, the transfer amount, a discount amount,
 * the principal and interest still to collect, a time and an id, all as text. No value here is
 * derived from another. For the sample values 1276.19, 77.15, 1679.66 and 3.52, any sum or
 * difference must be worked out by whoever reads them.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class Transfer implements Serializable {
	
	/**
	 * The fixed serial version ties serialized forms to 1 rather than to the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * name : 2号应急资金
transferAmount : 1276.19
transferEarnings : 77.15
capitalAmount : 1679.66
interestAmount : 3.52
recoverTime : 2016-03-08
id : 12722
	 */
	
	private String name;//项目名称
	private String transferAmount;//转让金额
	private String transferEarnings;//折价金额
	private String capitalAmount;//待收本金
	private String interestAmount;//待收利息
	/**
	 * Stored as the date text given, with no parsing.
	 */
	private String recoverTime;//转让时间
	private String id;//id
	public String getCapitalAmount() {
		return capitalAmount;
	}
	public String getId() {
		return id;
	}
	public String getInterestAmount() {
		return interestAmount;
	}
	public String getName() {
		return name;
	}
	public String getRecoverTime() {
		return recoverTime;
	}
	public String getTransferAmount() {
		return transferAmount;
	}
	public String getTransferEarnings() {
		return transferEarnings;
	}
	public void setCapitalAmount(String capitalAmount) {
		this.capitalAmount = capitalAmount;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInterestAmount(String interestAmount) {
		this.interestAmount = interestAmount;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRecoverTime(String recoverTime) {
		this.recoverTime = recoverTime;
	}
	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}
	public void setTransferEarnings(String transferEarnings) {
		this.transferEarnings = transferEarnings;
	}
	@Override
	public String toString() {
		// Prints the fields in declaration order, with null for any that were never set.
		return "Transfer [name=" + name + ", transferAmount=" + transferAmount
				+ ", transferEarnings=" + transferEarnings
				+ ", capitalAmount=" + capitalAmount + ", interestAmount="
				+ interestAmount + ", recoverTime=" + recoverTime + ", id="
				+ id + "]";
	}
	
	

}
