package com.seldarel.activity;

class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
	final RedPacketTicketActivity activity;

	EmptyErrorListener(RedPacketTicketActivity redpackettickeactivity) {
		activity = redpackettickeactivity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
	}
}
