/*
 * Pairs a bank name with two separate code strings, each set and read independently, and prints
 * all three in toString, showing null for any field left unset.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class BankCard implements Serializable{
	
	private String bankname;//银行名称
	private String code;//易宝code
	private String llcode;//连连code

	/**
	 * The only constructor; it takes no arguments, so all three fields stay null until set.
	 */
	public BankCard() {
		super();

	}

	public String getBankname() {
		return bankname;
	}

	public String getCode() {
		return code;
	}

	public String getLlcode() {
		return llcode;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLlcode(String llcode) {
		this.llcode = llcode;
	}

	@Override
	public String toString() {
		return "BankCard [bankname=" + bankname + ", code=" + code
				+ ", llcode=" + llcode + "]";
	}

	

}
