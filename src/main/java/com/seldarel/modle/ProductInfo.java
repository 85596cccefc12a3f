/*
 * Holds one investment listing as plain values, with no logic beyond getters, setters and a text
 * dump. Nearly every field is text, so amounts, rates, counts and progress are kept exactly as
 * given, and any arithmetic or comparison needs the caller to parse them first. Only status (an
 * int) and hasHouse (a boolean) are typed. Those two default to 0 and false when never set, while
 * any text field that is never set stays null.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class ProductInfo implements Serializable {

	/**
	 * Fixing the serial version at 1 stops Java from deriving one from the class shape, so adding
	 * a field does not by itself make objects serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * id : 760
name : 新楼盘采购
borrowAmount : 150000
availableAmount : 100000
investmentHorizon : 1
annualRate : 12
investmentNum : 100
investPersonNum : 23
isBonusticket : 1
safeguardWay : 交易资金试行银行托管后，由粤开证券进行管理
remainTime : 01:23:56
status : 1
tenderSchedule : 30.6
statusMessage : 
paymentMethod :  到期本息 
tenderVisitors : 1500
poundage : 0
income : 2041.1
hasHouse : true
typeNid : surplus
	 */
	private String id;//id
	private String name;//标的名字
	private String borrowAmount;//借款金额
	private String availableAmount;//可投金额
	private String investmentHorizon;//标的期限
	/**
	 * Held as bare text like 12 with no percent sign, so it must be parsed before any rate
	 * calculation.
	 */
	private String annualRate;//年化利率
	private String investmentNum;//最小投资份数 
	private String investPersonNum;//允许投资人数
	/**
	 * The value is compared as text, so a check must use equals with "1" rather than a numeric
	 * test. Any other value, including null, is not the 1 case.
	 */
	private String isBonusticket;//1   1表示可使用理财券 0不可用
	private String safeguardWay;//保障方式
	/**
	 * A clock-style string such as 01:23:56, stored as given; nothing here counts it down or
	 * parses it.
	 */
	private String remainTime;//剩余时间
	/**
	 * Unlike its neighbours this is a primitive int, so a status that was never set reads as 0 and
	 * cannot be told apart from a real 0.
	 */
	private int status;//标的状态
	/**
	 * Text such as 30.6 has a decimal part, so Integer.parseInt would throw on it; a decimal parse
	 * is needed.
	 */
	private String tenderSchedule;//投标进度
	private String statusMessage;
	private String paymentMethod;//还款方式
	private String tenderVisitors;//投标总人数
	private String poundage;
	/**
	 * realName and userName do not appear in the sample payload above, so they stay null unless a
	 * setter is called.
	 */
	private String realName;
	private String income;
	/**
	 * A primitive boolean, so its getter follows the JavaBeans is-prefix as isHasHouse, and it
	 * reads as false when never set.
	 */
	private boolean hasHouse;
	private String userName;
	private String typeNid;
	
	public String getAnnualRate() {
		return annualRate;
	}
	public String getAvailableAmount() {
		return availableAmount;
	}
	public String getBorrowAmount() {
		return borrowAmount;
	}
	public String getId() {
		return id;
	}
	public String getIncome() {
		return income;
	}
	public String getInvestPersonNum() {
		return investPersonNum;
	}
	public String getInvestmentHorizon() {
		return investmentHorizon;
	}
	public String getInvestmentNum() {
		return investmentNum;
	}
	public String getIsBonusticket() {
		return isBonusticket;
	}
	public String getName() {
		return name;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}
	public String getPoundage() {
		return poundage;
	}
	public String getRealName() {
		return realName;
	}
	public String getRemainTime() {
		return remainTime;
	}
	public String getSafeguardWay() {
		return safeguardWay;
	}
	public int getStatus() {
		return status;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public String getTenderSchedule() {
		return tenderSchedule;
	}
	public String getTenderVisitors() {
		return tenderVisitors;
	}
	public String getTypeNid() {
		return typeNid;
	}
	public String getUserName() {
		return userName;
	}
	public boolean isHasHouse() {
		return hasHouse;
	}
	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}
	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}
	public void setBorrowAmount(String borrowAmount) {
		this.borrowAmount = borrowAmount;
	}
	public void setHasHouse(boolean hasHouse) {
		this.hasHouse = hasHouse;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public void setInvestPersonNum(String investPersonNum) {
		this.investPersonNum = investPersonNum;
	}
	public void setInvestmentHorizon(String investmentHorizon) {
		this.investmentHorizon = investmentHorizon;
	}
	public void setInvestmentNum(String investmentNum) {
		this.investmentNum = investmentNum;
	}
	public void setIsBonusticket(String isBonusticket) {
		this.isBonusticket = isBonusticket;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	public void setPoundage(String poundage) {
		this.poundage = poundage;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setRemainTime(String remainTime) {
		this.remainTime = remainTime;
	}
	public void setSafeguardWay(String safeguardWay) {
		this.safeguardWay = safeguardWay;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public void setTenderSchedule(String tenderSchedule) {
		this.tenderSchedule = tenderSchedule;
	}
	public void setTenderVisitors(String tenderVisitors) {
		this.tenderVisitors = tenderVisitors;
	}
	public void setTypeNid(String typeNid) {
		this.typeNid = typeNid;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	@Override
	public String toString() {
		// Concatenates every field in declaration order, including realName and userName. Null
		// text fields print as the word null, while status and hasHouse print their values, for
		// example 0 and false when unset.
		return "ProductInfo [id=" + id + ", name=" + name + ", borrowAmount="
				+ borrowAmount + ", availableAmount=" + availableAmount
				+ ", investmentHorizon=" + investmentHorizon + ", annualRate="
				+ annualRate + ", investmentNum=" + investmentNum
				+ ", investPersonNum=" + investPersonNum + ", isBonusticket="
				+ isBonusticket + ", safeguardWay=" + safeguardWay
				+ ", remainTime=" + remainTime + ", status=" + status
				+ ", tenderSchedule=" + tenderSchedule + ", statusMessage="
				+ statusMessage + ", paymentMethod=" + paymentMethod
				+ ", tenderVisitors=" + tenderVisitors + ", poundage="
				+ poundage + ", realName=" + realName + ", income=" + income
				+ ", hasHouse=" + hasHouse + ", userName=" + userName
				+ ", typeNid=" + typeNid + "]";
	}
	
	


}
