/*
 * Holds one red-packet ticket as three text values: an amount, an expiry and a usage condition,
 * all passed through unchanged.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * 我的红包的数据结构
 */
public class RedPacketTicketMessageInfo implements Serializable{

	/**
	 * money : 50
       expiredTime : 2015-08-26
            useMoney : 投资500以上可以使用
	 */
	private String money;
	private String expiredTime;
	/**
	 * The sample is a sentence rather than a number, so a minimum amount cannot be read from it
	 * without parsing the text.
	 */
	private String useMoney;
	public String getExpiredTime() {
		return expiredTime;
	}
	public String getMoney() {
		return money;
	}
	public String getUseMoney() {
		return useMoney;
	}
	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setUseMoney(String useMoney) {
		this.useMoney = useMoney;
	}
	@Override
	public String toString() {
		return "RedPacketTicketMessageInfo [money=" + money + ", expiredTime="
				+ expiredTime + ", useMoney=" + useMoney + "]";
	}
	
}
