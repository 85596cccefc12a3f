/*
 * Represents one investment entry: name, amount, annual rate, tender progress, tender time and an
 * id. Each is a String with a plain getter and setter. toString prints all six in that order, with
 * null for any unset value.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class Investing implements Serializable{
	
	private String name;
	private String investmentAmount;
	/**
	 * Stored as text with no percent sign or decimal format enforced.
	 */
	private String annualRate;
	private String tenderSchedule;//进度
	private String tenderTime;
	/**
	 * Kept as a String, so ids compare as text; "01" and "1" are different values.
	 */
	private String id;
	public String getAnnualRate() {
		return annualRate;
	}
	public String getId() {
		return id;
	}
	public String getInvestmentAmount() {
		return investmentAmount;
	}
	public String getName() {
		return name;
	}
	public String getTenderSchedule() {
		return tenderSchedule;
	}
	public String getTenderTime() {
		return tenderTime;
	}
	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInvestmentAmount(String investmentAmount) {
		this.investmentAmount = investmentAmount;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTenderSchedule(String tenderSchedule) {
		this.tenderSchedule = tenderSchedule;
	}
	public void setTenderTime(String tenderTime) {
		this.tenderTime = tenderTime;
	}
	@Override
	public String toString() {
		return "Investing [name=" + name + ", investmentAmount="
				+ investmentAmount + ", annualRate=" + annualRate
				+ ", tenderSchedule=" + tenderSchedule + ", tenderTime="
				+ tenderTime + ", id=" + id + "]";
	}
	
	
	
	
	

}
