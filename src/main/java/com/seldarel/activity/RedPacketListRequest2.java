package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RedPacketListRequest2 extends com.a.a.a.y {
	final RedPacketTicketActivity activity;

	RedPacketListRequest2(RedPacketTicketActivity redpackettickeactivity, int i,
			String s, JSONObject jsonobject, com.a.a.x xcallback,
			com.a.a.w xerrorlistener) {
		super(i, s, jsonobject, xcallback, xerrorlistener);
		activity = redpackettickeactivity;
	}

	public Map<String, String> j() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		hashmap.put(
				"X-Authorization",
				CommonApplication.authToken);
		com.a.a.ac.a = true;
		hashmap.put("Accept-Encoding", "gzip");
		return hashmap;
	}
}
