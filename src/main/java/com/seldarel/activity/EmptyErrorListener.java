package com.seldarel.activity;

class EmptyErrorListener implements com.a.a.w {
	final RedPacketTicketActivity activity;

	EmptyErrorListener(RedPacketTicketActivity redpackettickeactivity) {
		activity = redpackettickeactivity;
	}

	public void a(com.a.a.ad volleyerror) {
	}
}
