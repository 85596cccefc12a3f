/*
 * Holds one red-packet notice as four text values, set and read through plain accessors.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * 红包消息
 */
public class RedPacketMessageInfo implements Serializable{

	private String title;
	private String status;
	private String ArriveTime;
	private String bonusMoney;
	public String getArriveTime() {
		return ArriveTime;
	}
	public String getBonusMoney() {
		return bonusMoney;
	}
	public String getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * The parameter is the lowercase arriveTime, so the bare assignment reaches the capitalized
	 * field without needing this.
	 */
	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}
	public void setBonusMoney(String bonusMoney) {
		this.bonusMoney = bonusMoney;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		// The printed label for the arrival time keeps the field's capital A, appearing as
		// ArriveTime=.
		return "RedPacketMessageInfo [title=" + title + ", status=" + status
				+ ", ArriveTime=" + ArriveTime + ", bonusMoney=" + bonusMoney
				+ "]";
	}
	
}
