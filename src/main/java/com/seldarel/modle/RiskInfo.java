package com.seldarel.modle;

import java.io.Serializable;

/**
 * 风险信息
 */
public class RiskInfo implements Serializable {

	/**
	 * Keeping this fixed lets earlier serialized copies load after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * repaymentSource : <p>借款人具有稳定的经济收入，每月具有稳定的还款能力</p>
	 * riskControl : <p>本公司严格审原代偿部分，借款通过后，公司风控通过相关方法将借款的用途、条件进行综合评估后确定是否借款。</p>
	 * loanPrincipal : <p>借款人具备良好的信用记录，到本项目截止前根据央行征信显示没有一次逾期还款记录。</p>
	 * guaranteeAgencies : <p>本项目由原始债权人垫付，借款人逾期的情况下由原始债权人代偿部分或者全部。</p>
	 * creditRecord : <p>借款人具备良好的信用记录，到本项目截止前根据央行征信显示没有一次逾期还款记录。</p>
	 * financialSituation : <P>宝财贷根据借款人的实际资金需求，对于资金使用的用途、条件进行综合评估，在对借款用途严格审核的前提下，将资金发放到借款人。&nbsp;</p>
	 * typeNid : surplus
	 */
	private String repaymentSource;//还款来源
	/**
	 * From repaymentSource through financialSituation, each value is an HTML fragment such as
	 * <p>…</p>, with &nbsp; and mixed-case tags. It must be rendered as HTML; shown as plain text,
	 * the tags appear literally.
	 */
	private String riskControl;//风控措施
	private String loanPrincipal;//风控专员
	private String guaranteeAgencies;//保障机构
	private String creditRecord;//信用记录
	private String financialSituation;//财务状况
	/**
	 * Same kind of value as ProductInfo.typeNid, such as surplus. It is free text and is not
	 * checked against a known set.
	 */
	private String typeNid;//标的类型

	public String getCreditRecord() {
		return creditRecord;
	}

	public String getFinancialSituation() {
		return financialSituation;
	}

	public String getGuaranteeAgencies() {
		return guaranteeAgencies;
	}

	public String getLoanPrincipal() {
		return loanPrincipal;
	}

	public String getRepaymentSource() {
		return repaymentSource;
	}

	public String getRiskControl() {
		return riskControl;
	}

	public String getTypeNid() {
		return typeNid;
	}

	public void setCreditRecord(String creditRecord) {
		this.creditRecord = creditRecord;
	}

	public void setFinancialSituation(String financialSituation) {
		this.financialSituation = financialSituation;
	}

	public void setGuaranteeAgencies(String guaranteeAgencies) {
		this.guaranteeAgencies = guaranteeAgencies;
	}

	public void setLoanPrincipal(String loanPrincipal) {
		this.loanPrincipal = loanPrincipal;
	}

	public void setRepaymentSource(String repaymentSource) {
		this.repaymentSource = repaymentSource;
	}

	public void setRiskControl(String riskControl) {
		this.riskControl = riskControl;
	}

	public void setTypeNid(String typeNid) {
		this.typeNid = typeNid;
	}

	@Override
	public String toString() {
		return "RiskInfo [repaymentSource=" + repaymentSource
				+ ", riskControl=" + riskControl + ", loanPrincipal="
				+ loanPrincipal + ", guaranteeAgencies=" + guaranteeAgencies
				+ ", creditRecord=" + creditRecord + ", financialSituation="
				+ financialSituation + ", typeNid=" + typeNid + "]";
	}
	
	


}
