/*
 * Describes a borrower's profile: identity and age, schooling, location, marriage and job status,
 * income and employer details, and six yes/no flags covering house, mortgage, car, car loan, card
 * and tender. Text and int fields go through get/set pairs and the flags through is/set pairs.
 * Nothing here validates or relates one value to another, so the object carries whatever the
 * caller supplied.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class BorrowerInfo implements Serializable{
	
	
	/**
	 * Fixed at 1 so serialized instances stay readable after compatible changes; it has to be
	 * changed by hand when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;
	
	private String userId;
	private String userName;
	/**
	 * Primitive int, so an unset age reads 0 rather than null and cannot be told apart from a real
	 * 0.
	 */
	private int age;
	private String recordFormalSchoolig;
	private String accountLocation;
	private String marriage;
	private String jobStatus;
	
	/**
	 * Income and the company fields, companyWorkYear included, are free text with no unit or
	 * format enforced.
	 */
	private String income;
	private String companyType;
	private String companyIndustry;
	private String companyLocation;
	private String companySize;
	private String companyWorkYear;
	/**
	 * Booleans default to false, so a flag never set reads the same as an explicit false.
	 */
	private boolean isHouse;
	
	private boolean isMortgage;
	private boolean isCar;
	private String typeNid;
	private boolean	isCarloan;
	private boolean hasCard;
	private boolean isTender;
	
	
	
	/**
	 * The is-prefixed flags drop that prefix in their accessors, so the accessors for isTender are
	 * isTender() and setTender(). Bean introspection therefore names these properties tender,
	 * house, mortgage, car and carloan, not after the field names.
	 */
	public boolean isTender() {
		return isTender;
	}
	public void setTender(boolean isTender) {
		this.isTender = isTender;
	}
	/**
	 * Unlike the other flags, this one keeps its prefix in both accessors, so its bean property is
	 * hasCard.
	 */
	public boolean isHasCard() {
		return hasCard;
	}
	public void setHasCard(boolean hasCard) {
		this.hasCard = hasCard;
	}

	public boolean isHouse() {
		return isHouse;
	}
	public void setHouse(boolean isHouse) {
		this.isHouse = isHouse;
	}
	public boolean isMortgage() {
		return isMortgage;
	}
	public void setMortgage(boolean isMortgage) {
		this.isMortgage = isMortgage;
	}
	public boolean isCar() {
		return isCar;
	}
	public void setCar(boolean isCar) {
		this.isCar = isCar;
	}
	public boolean isCarloan() {
		return isCarloan;
	}
	public void setCarloan(boolean isCarloan) {
		this.isCarloan = isCarloan;
	}

	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public int getAge() {
		return age;
	}
	public String getRecordFormalSchoolig() {
		return recordFormalSchoolig;
	}
	public String getAccountLocation() {
		return accountLocation;
	}
	public String getMarriage() {
		return marriage;
	}
	public String getJobStatus() {
		return jobStatus;
	}
	public String getIncome() {
		return income;
	}
	public String getCompanyType() {
		return companyType;
	}
	public String getCompanyIndustry() {
		return companyIndustry;
	}
	public String getCompanyLocation() {
		return companyLocation;
	}
	public String getCompanySize() {
		return companySize;
	}
	public String getCompanyWorkYear() {
		return companyWorkYear;
	}
	public String getTypeNid() {
		return typeNid;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setRecordFormalSchoolig(String recordFormalSchoolig) {
		this.recordFormalSchoolig = recordFormalSchoolig;
	}
	public void setAccountLocation(String accountLocation) {
		this.accountLocation = accountLocation;
	}
	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}
	public void setCompanyIndustry(String companyIndustry) {
		this.companyIndustry = companyIndustry;
	}
	public void setCompanyLocation(String companyLocation) {
		this.companyLocation = companyLocation;
	}
	public void setCompanySize(String companySize) {
		this.companySize = companySize;
	}
	public void setCompanyWorkYear(String companyWorkYear) {
		this.companyWorkYear = companyWorkYear;
	}
	public void setTypeNid(String typeNid) {
		this.typeNid = typeNid;
	}

	/**
	 * Lists userName before userId, the reverse of field order, and ends with the six flags; age
	 * prints as a number and the flags as true or false.
	 */
	@Override
	public String toString() {
		return "BorrowerInfo [userName=" + userName + ", userId=" + userId
				+ ", age=" + age + ", recordFormalSchoolig="
				+ recordFormalSchoolig + ", accountLocation=" + accountLocation
				+ ", marriage=" + marriage + ", jobStatus=" + jobStatus
				+ ", income=" + income + ", companyType=" + companyType
				+ ", companyIndustry=" + companyIndustry + ", companyLocation="
				+ companyLocation + ", companySize=" + companySize
				+ ", companyWorkYear=" + companyWorkYear + ", typeNid="
				+ typeNid + ", isHouse=" + isHouse + ", isMortgage="
				+ isMortgage + ", isCar=" + isCar + ", isCarloan=" + isCarloan
				+ ", hasCard=" + hasCard + ", isTender=" + isTender + "]";
	}
	
	
	

}
