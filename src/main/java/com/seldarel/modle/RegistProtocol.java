/*
 * Carries the registration agreement as two plain strings, its full text and a URL. Nothing here
 * requires either one to be set or chooses between them.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class RegistProtocol implements Serializable{

	/**
	 * 1.1声明: 
           欢迎您使用宝财贷服务。请您仔细阅读以下本《宝财贷服务协议》
	 */
	private String protocolContent;//内容
	private String protocolUrl;
	public String getProtocolContent() {
		return protocolContent;
	}
	public String getProtocolUrl() {
		return protocolUrl;
	}
	public void setProtocolContent(String protocolContent) {
		this.protocolContent = protocolContent;
	}
	public void setProtocolUrl(String protocolUrl) {
		this.protocolUrl = protocolUrl;
	}
	@Override
	public String toString() {
		return "RegistProtocol [protocolContent=" + protocolContent
				+ ", protocolUrl=" + protocolUrl + "]";
	}
	
}
