/*
 * Holds a card binding and payment status: bank code and name, card number, noAgree, real name,
 * cardId and three flags, isTrue, approveRealName and type. Every value goes through a plain
 * accessor, and nothing here checks one field against another.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape and any member
 * change alters it.
 */
public class PayInfo implements Serializable {
	/**
	 * The accessors are isTrue() and setTrue(), so bean introspection exposes this as a property
	 * named true.
	 */
	private boolean isTrue;
	private String bankCode;
	private String bankName;
	private String cardNo;
	private String noAgree;
	private String realname;
	private String cardId;
	private boolean approveRealName;
	/**
	 * A boolean, so type has only two states; which state means what is not defined here.
	 */
	private boolean type;

	public String getBankCode() {
		return bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getNoAgree() {
		return noAgree;
	}

	public String getRealname() {
		return realname;
	}

	public boolean isApproveRealName() {
		return approveRealName;
	}

	public boolean isTrue() {
		return isTrue;
	}

	public boolean isType() {
		return type;
	}

	public void setApproveRealName(boolean approveRealName) {
		this.approveRealName = approveRealName;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setNoAgree(String noAgree) {
		this.noAgree = noAgree;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setTrue(boolean isTrue) {
		this.isTrue = isTrue;
	}

	public void setType(boolean type) {
		this.type = type;
	}

	/**
	 * Labels approveRealName as ApproveRealName and prints the three flags before the card fields,
	 * not in field order.
	 */
	@Override
	public String toString() {
		return "PayInfo [isTrue=" + isTrue + ", ApproveRealName="
				+ approveRealName + ", type=" + type + ", bankName=" + bankName
				+ ", bankCode=" + bankCode + ", cardNo=" + cardNo
				+ ", noAgree=" + noAgree + ", realname=" + realname
				+ ", cardId=" + cardId + "]";
	}

}
