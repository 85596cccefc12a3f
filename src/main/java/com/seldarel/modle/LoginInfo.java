/*
 * Carries the result of a login through plain accessors and a toString, alongside an expiry string
 * and a realNameAuth flag.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class LoginInfo implements Serializable{
	
	/**
	 * 登录后的数据 如token/用户名/手机号等
	 */
	private static final long serialVersionUID = 1L;
	private String token;
	/**
	 * Text only; nothing here compares it with the current time, so callers decide when the token
	 * has lapsed.
	 */
	private String expiredTime;
	private String userName;
	private String phone;
	/**
	 * Defaults to false until set.
	 */
	private boolean realNameAuth;
	
	public String getExpiredTime() {
		return expiredTime;
	}
	public String getPhone() {
		return phone;
	}
	public String getToken() {
		return token;
	}
	public String getUserName() {
		return userName;
	}
	public boolean isRealNameAuth() {
		return realNameAuth;
	}
	
	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRealNameAuth(boolean realNameAuth) {
		this.realNameAuth = realNameAuth;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * The output contains the token and phone exactly as stored.
	 */
	@Override
	public String toString() {
		return "LoginInfo [token=" + token + ", expiredTime=" + expiredTime
				+ ", userName=" + userName + ", phone=" + phone
				+ ", realNameAuth=" + realNameAuth + "]";
	}
	
	

}
