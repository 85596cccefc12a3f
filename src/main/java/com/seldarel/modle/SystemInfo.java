/*
 * Models one entry of the items array in the paged message response shown above. The paging values
 * pageSize, currentPage and totalCount belong to that surrounding response and have no field here.
 * Every value, including the read flag, is kept as text.
 */
package com.seldarel.modle;

import java.io.Serializable;

/**
 * {"pageSize":"10",
 * "currentPage":"1",
 * "message":"查询成功",
 * "items":[
 * 		{"isRead":"read",
 *   	 "messageContent":"恭喜你获得一个50元体验金，不使用会在2015-10-21过期，4天7小时后过期。",
 *   	 "messageId":"5156",
 *   	 "messageTime":"8-18",
 *   	 "messggeTitle":"体验金到账通知"}
 *      ],
 * "success":"true",
 * "totalCount":"3"}
 */
public class SystemInfo  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds a word such as read rather than a boolean, so any check needs a string comparison.
	 */
	private String isRead;//是否阅读
	private String messageContent;//内容
	private String messageId;//消息ID
	/**
	 * Kept as the short text given, such as 8-18, with no parsing here.
	 */
	private String messageTime;//时间
	private String messggeTitle;//标题
	
	public String getIsRead() {
		return isRead;
	}
	public String getMessageContent() {
		return messageContent;
	}
	public String getMessageId() {
		return messageId;
	}
	public String getMessageTime() {
		return messageTime;
	}
	public String getMessggeTitle() {
		return messggeTitle;
	}
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public void setMessageTime(String messageTime) {
		this.messageTime = messageTime;
	}
	public void setMessggeTitle(String messggeTitle) {
		this.messggeTitle = messggeTitle;
	}
	@Override
	public String toString() {
		// Prints the title and id before the time, read flag and content, an order that differs
		// from declaration order.
		return "SystemInfo [messggeTitle=" + messggeTitle + ", messageId="
				+ messageId + ", messageTime=" + messageTime + ", isRead="
				+ isRead + ", messageContent=" + messageContent + "]";
	}

}
