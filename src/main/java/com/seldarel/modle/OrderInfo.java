/*
 * Gathers the fields of one order for passing between layers. These are the order fields noOrder,
 * dtOrder and moneyOrder, the partner codes, payer identity, account and card fields, noAgree, a
 * signature with its type, a notifyUrl and a riskItem. Every member is a String except riskItem,
 * which is an Object so any value fits. Setters store values as given, and nothing here computes
 * sign or checks it against the other fields.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape and any member
 * change alters it.
 */
public class OrderInfo implements Serializable {
	private String idNo;
	private String sign;
	private String oidPartner;
	private String noOrder;
	private String noAgree;
	/**
	 * An amount as text; no scale or currency is fixed here.
	 */
	private String moneyOrder;
	private String acctName;
	private String userId;
	private String signType;
	/**
	 * Typed Object, so serializing an OrderInfo throws NotSerializableException when the value
	 * held here is not Serializable.
	 */
	private Object riskItem;
	private String notifyUrl;
	private String busiPartner;
	private String dtOrder;
	private String cardNo;
	private String idType;//证件类型
	
	
	public String getIdType() {
		return idType;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public String getAcctName() {
		return acctName;
	}
	public String getBusiPartner() {
		return busiPartner;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getDtOrder() {
		return dtOrder;
	}
	public String getIdNo() {
		return idNo;
	}
	public String getMoneyOrder() {
		return moneyOrder;
	}
	public String getNoAgree() {
		return noAgree;
	}
	public String getNoOrder() {
		return noOrder;
	}
	public String getNotifyUrl() {
		return notifyUrl;
	}
	public String getOidPartner() {
		return oidPartner;
	}
	public Object getRiskItem() {
		return riskItem;
	}
	public String getSign() {
		return sign;
	}
	public String getSignType() {
		return signType;
	}
	public String getUserId() {
		return userId;
	}
	public void setAcctName(String acctName) {
		this.acctName = acctName;
	}
	public void setBusiPartner(String busiPartner) {
		this.busiPartner = busiPartner;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setDtOrder(String dtOrder) {
		this.dtOrder = dtOrder;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setMoneyOrder(String moneyOrder) {
		this.moneyOrder = moneyOrder;
	}
	public void setNoAgree(String noAgree) {
		this.noAgree = noAgree;
	}
	public void setNoOrder(String noOrder) {
		this.noOrder = noOrder;
	}
	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
	public void setOidPartner(String oidPartner) {
		this.oidPartner = oidPartner;
	}
	public void setRiskItem(Object riskItem) {
		this.riskItem = riskItem;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public void setSignType(String signType) {
		this.signType = signType;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * Omits idType, so two orders that differ only in idType print the same text.
	 */
	@Override
	public String toString() {
		return "OrderInfo [idNo=" + idNo + ", sign=" + sign + ", oidPartner="
				+ oidPartner + ", noOrder=" + noOrder + ", noAgree=" + noAgree
				+ ", moneyOrder=" + moneyOrder + ", acctName=" + acctName
				+ ", userId=" + userId + ", signType=" + signType
				+ ", riskItem=" + riskItem + ", notifyUrl=" + notifyUrl
				+ ", busiPartner=" + busiPartner + ", dtOrder=" + dtOrder
				+ ", cardNo=" + cardNo + "]";
	}

	
	
	
	

}
