/*
 * A serializable pair of strings for one banner, set and read through plain accessors and printed
 * together by toString. Its fixed serialVersionUID of 1 keeps serialized copies readable while the
 * class shape stays compatible.
 */
package com.seldarel.modle;

import java.io.Serializable;

public class Banners  implements Serializable{
	/**
	 * banner 的actionUrl 和 imageUrl
	 */
	private static final long serialVersionUID = 1L;
	
	private String actionUrl;
	private String imageUrl;
	public String getActionUrl() {
		return actionUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	@Override
	public String toString() {
		return "Banners [actionUrl=" + actionUrl + ", imageUrl=" + imageUrl
				+ "]";
	}
	

}
