/*
 * Carries a borrower's repayment summary as six text values: three counts and three amounts, set
 * one by one through setters and read back unchanged. Nothing here checks that the counts are
 * whole numbers or that the amounts agree with one another. Values like 3976.82 and 1454.97 in the
 * sample are only passed through.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * 还款记录信息
 */
public class RecordInformation implements Serializable {

	/**
	 * The fixed serial version ties serialized forms to 1 rather than to the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * borrowingNum : 2
paymentsNum : 1
overdueNum : 1
reimbursementAmount : 3976.82
stayPrincpalInterest : 1454.97
overdueAmount : 322.93
	 */
	private String borrowingNum;//借款笔数
	private String paymentsNum;//还款笔数
	private String overdueNum;//逾期笔数
	private String reimbursementAmount;//待还总金额
	private String stayPrincpalInterest;//待还本息
	private String overdueAmount;//逾期金额
	public String getBorrowingNum() {
		return borrowingNum;
	}
	public String getOverdueAmount() {
		return overdueAmount;
	}
	public String getOverdueNum() {
		return overdueNum;
	}
	public String getPaymentsNum() {
		return paymentsNum;
	}
	public String getReimbursementAmount() {
		return reimbursementAmount;
	}
	public String getStayPrincpalInterest() {
		return stayPrincpalInterest;
	}
	public void setBorrowingNum(String borrowingNum) {
		this.borrowingNum = borrowingNum;
	}
	public void setOverdueAmount(String overdueAmount) {
		this.overdueAmount = overdueAmount;
	}
	public void setOverdueNum(String overdueNum) {
		this.overdueNum = overdueNum;
	}
	public void setPaymentsNum(String paymentsNum) {
		this.paymentsNum = paymentsNum;
	}
	public void setReimbursementAmount(String reimbursementAmount) {
		this.reimbursementAmount = reimbursementAmount;
	}
	public void setStayPrincpalInterest(String stayPrincpalInterest) {
		this.stayPrincpalInterest = stayPrincpalInterest;
	}
	@Override
	public String toString() {
		// Lists the fields in declaration order, printing null for any that were never set.
		return "RecordInformation [borrowingNum=" + borrowingNum
				+ ", paymentsNum=" + paymentsNum + ", overdueNum=" + overdueNum
				+ ", reimbursementAmount=" + reimbursementAmount
				+ ", stayPrincpalInterest=" + stayPrincpalInterest
				+ ", overdueAmount=" + overdueAmount + "]";
	}
	
	

}
