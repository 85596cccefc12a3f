/*
 * Holds an account summary as a serializable bag of text values: user name and phone, balances and
 * frozen amounts, product counts, revenue and earnings figures, the recentlyRecover,
 * thirtyDayRecover and allRecover values with their counts, transfer totals and an unread message
 * count. Callers fill it through the setters and read it back through the getters; no method links
 * one field to another or runs any logic. No serialVersionUID is declared, so Java serialization
 * computes one from the class shape. Adding, removing or retyping a member therefore changes it,
 * and instances serialized before the change can no longer be read.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * Relies on Object's equals and hashCode, so two instances holding identical values are still
 * unequal and usually hash differently; compare field by field when checking contents.
 */
public class AccountInfo implements Serializable{

	/**
	 * Every field is a String, counts and amounts included, so values stay exactly as supplied.
	 * Nothing here parses them, checks ranges or derives one from another; for example,
	 * availableBalance is never computed from accountBalance and freezeAmount.
	 */
	private String userName;
	private String phone;
	private String accountBalance;
	private String availableBalance;
	private String freezeAmount;
	private String investmentFreezeAmount;
	private String investProductNum;
	private String receivableAmount;
	private String receivableProductNum;
	private String exchageProfitLossAmount;
	private String exchageProductNum;
	private String totalRevenue;
	/**
	 * A count held as text like the other Num fields, so code that increments it must parse it and
	 * format it again.
	 */
	private String unreadMessageNums;
	private String futureRevenue;
	private String accumulatedEarnings;
	private String recentlyRecover;
	/**
	 * Free text with no date type or format check, so any ordering or comparison must parse it
	 * first.
	 */
	private String recentlyDate;
	private String thirtyDayRecover;
	private String thirtyDayRecoverNum;
	private String allRecover;
	private String allRecoverNum;
	private String transferNum;
	private String transferAssets;
	
	
	
	/**
	 * Getters hand back the stored reference directly, and a field never set reads null.
	 */
	public String getAccountBalance() {
		return accountBalance;
	}
	public String getAccumulatedEarnings() {
		return accumulatedEarnings;
	}
	public String getAllRecover() {
		return allRecover;
	}	
	public String getAllRecoverNum() {
		return allRecoverNum;
	}
	
	public String getAvailableBalance() {
		return availableBalance;
	}	
	public String getExchageProductNum() {
		return exchageProductNum;
	}
	public String getExchageProfitLossAmount() {
		return exchageProfitLossAmount;
	}	
	public String getFreezeAmount() {
		return freezeAmount;
	}
	public String getFutureRevenue() {
		return futureRevenue;
	}
	
	public String getInvestProductNum() {
		return investProductNum;
	}
	public String getInvestmentFreezeAmount() {
		return investmentFreezeAmount;
	}
	public String getPhone() {
		return phone;
	}
	public String getReceivableAmount() {
		return receivableAmount;
	}
	public String getReceivableProductNum() {
		return receivableProductNum;
	}
	
	public String getRecentlyDate() {
		return recentlyDate;
	}
	public String getRecentlyRecover() {
		return recentlyRecover;
	}

	
	public String getThirtyDayRecover() {
		return thirtyDayRecover;
	}
	public String getThirtyDayRecoverNum() {
		return thirtyDayRecoverNum;
	}
	public String getTotalRevenue() {
		return totalRevenue;
	}	
	public String getTransferAssets() {
		return transferAssets;
	}
	public String getTransferNum() {
		return transferNum;
	}
	public String getUnreadMessageNums() {
		return unreadMessageNums;
	}
	public String getUserName() {
		return userName;
	}
	/**
	 * Setters assign without checks, so null, empty or non-numeric text is accepted and shows up
	 * unchanged in the getters and in toString.
	 */
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public void setAccumulatedEarnings(String accumulatedEarnings) {
		this.accumulatedEarnings = accumulatedEarnings;
	}
	public void setAllRecover(String allRecover) {
		this.allRecover = allRecover;
	}
	public void setAllRecoverNum(String allRecoverNum) {
		this.allRecoverNum = allRecoverNum;
	}	
	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}
	
	public void setExchageProductNum(String exchageProductNum) {
		this.exchageProductNum = exchageProductNum;
	}
	public void setExchageProfitLossAmount(String exchageProfitLossAmount) {
		this.exchageProfitLossAmount = exchageProfitLossAmount;
	}
	public void setFreezeAmount(String freezeAmount) {
		this.freezeAmount = freezeAmount;
	}	
	public void setFutureRevenue(String futureRevenue) {
		this.futureRevenue = futureRevenue;
	}
	
	public void setInvestProductNum(String investProductNum) {
		this.investProductNum = investProductNum;
	}
	public void setInvestmentFreezeAmount(String investmentFreezeAmount) {
		this.investmentFreezeAmount = investmentFreezeAmount;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setReceivableAmount(String receivableAmount) {
		this.receivableAmount = receivableAmount;
	}
	public void setReceivableProductNum(String receivableProductNum) {
		this.receivableProductNum = receivableProductNum;
	}	
	public void setRecentlyDate(String recentlyDate) {
		this.recentlyDate = recentlyDate;
	}
	public void setRecentlyRecover(String recentlyRecover) {
		this.recentlyRecover = recentlyRecover;
	}	
	public void setThirtyDayRecover(String thirtyDayRecover) {
		this.thirtyDayRecover = thirtyDayRecover;
	}
	public void setThirtyDayRecoverNum(String thirtyDayRecoverNum) {
		this.thirtyDayRecoverNum = thirtyDayRecoverNum;
	}
	public void setTotalRevenue(String totalRevenue) {
		this.totalRevenue = totalRevenue;
	}
	public void setTransferAssets(String transferAssets) {
		this.transferAssets = transferAssets;
	}
	public void setTransferNum(String transferNum) {
		this.transferNum = transferNum;
	}

	public void setUnreadMessageNums(String unreadMessageNums) {
		this.unreadMessageNums = unreadMessageNums;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * Prints each field twice, first read directly and then through its getter, so a subclass
	 * overriding a getter would show both values; the two sections list transferAssets and
	 * transferNum in opposite order. It then appends getClass(), the identity hashCode() and
	 * Object's own toString(), so the text ends with "class com.seldarel.modle.AccountInfo", then
	 * com.seldarel.modle.AccountInfo@ and the hash in hex, and differs between instances with
	 * equal fields. Calling super.toString() rather than toString() is what keeps this from
	 * recursing.
	 */
	@Override
	public String toString() {
		return "AccountInfo [userName=" + userName + ", phone=" + phone
				+ ", accountBalance=" + accountBalance + ", availableBalance="
				+ availableBalance + ", freezeAmount=" + freezeAmount
				+ ", investmentFreezeAmount=" + investmentFreezeAmount
				+ ", investProductNum=" + investProductNum
				+ ", receivableAmount=" + receivableAmount
				+ ", receivableProductNum=" + receivableProductNum
				+ ", exchageProfitLossAmount=" + exchageProfitLossAmount
				+ ", exchageProductNum=" + exchageProductNum
				+ ", totalRevenue=" + totalRevenue + ", unreadMessageNums="
				+ unreadMessageNums + ", futureRevenue=" + futureRevenue
				+ ", accumulatedEarnings=" + accumulatedEarnings
				+ ", recentlyRecover=" + recentlyRecover + ", recentlyDate="
				+ recentlyDate + ", thirtyDayRecover=" + thirtyDayRecover
				+ ", thirtyDayRecoverNum=" + thirtyDayRecoverNum
				+ ", allRecover=" + allRecover + ", allRecoverNum="
				+ allRecoverNum + ", transferAssets=" + transferAssets
				+ ", transferNum=" + transferNum + ", getUserName()="
				+ getUserName() + ", getPhone()=" + getPhone()
				+ ", getAccountBalance()=" + getAccountBalance()
				+ ", getAvailableBalance()=" + getAvailableBalance()
				+ ", getFreezeAmount()=" + getFreezeAmount()
				+ ", getInvestmentFreezeAmount()=" + getInvestmentFreezeAmount()
				+ ", getInvestProductNum()=" + getInvestProductNum()
				+ ", getReceivableAmount()=" + getReceivableAmount()
				+ ", getReceivableProductNum()=" + getReceivableProductNum()
				+ ", getExchageProfitLossAmount()="
				+ getExchageProfitLossAmount() + ", getExchageProductNum()="
				+ getExchageProductNum() + ", getTotalRevenue()="
				+ getTotalRevenue() + ", getUnreadMessageNums()="
				+ getUnreadMessageNums() + ", getFutureRevenue()="
				+ getFutureRevenue() + ", getAccumulatedEarnings()="
				+ getAccumulatedEarnings() + ", getRecentlyRecover()="
				+ getRecentlyRecover() + ", getRecentlyDate()="
				+ getRecentlyDate() + ", getThirtyDayRecover()="
				+ getThirtyDayRecover() + ", getThirtyDayRecoverNum()="
				+ getThirtyDayRecoverNum() + ", getAllRecover()="
				+ getAllRecover() + ", getAllRecoverNum()="
				+ getAllRecoverNum() + ", getTransferNum()=" + getTransferNum()
				+ ", getTransferAssets()=" + getTransferAssets()
				+ ", getClass()=" + getClass() + ", hashCode()=" + hashCode()
				+ ", toString()=" + super.toString() + "]";
	}



	
	
}
