/*
 * Volley error callback for RedPacketTicketActivity that ignores every failure; the activity
 * reference is kept but unused.
 */
package com.seldarel.activity;

class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
	final RedPacketTicketActivity activity;

	EmptyErrorListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
	}
}
