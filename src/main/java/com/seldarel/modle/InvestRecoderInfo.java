/*
 * Holds one investment record, made up of tenderer, amount and time, all as unvalidated strings
 * set and read through plain accessors. It overrides no toString, so printing it gives Object's
 * class name and hash.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class InvestRecoderInfo implements Serializable{
	
	private String tenderer;
	private String investmentAmount;
	private String investmentTime;
	public String getTenderer() {
		return tenderer;
	}
	public String getInvestmentAmount() {
		return investmentAmount;
	}
	public String getInvestmentTime() {
		return investmentTime;
	}
	public void setTenderer(String tenderer) {
		this.tenderer = tenderer;
	}
	public void setInvestmentAmount(String investmentAmount) {
		this.investmentAmount = investmentAmount;
	}
	public void setInvestmentTime(String investmentTime) {
		this.investmentTime = investmentTime;
	}
	

}
