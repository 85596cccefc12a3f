/*
 * Switches the message screen to the unread tab. It highlights the unread button and unhighlights
 * the read one, then resets paging to page 1 of type "Unread". It empties the shown list and
 * requests that page with the loading dialog up; the response or error listener hides the dialog.
 */
package com.seldarel.fragment;

import android.graphics.Color;
import android.view.View;

import com.seldarel.R;
import com.seldarel.util.CommonDialog;

class SystemInfoUnreadTabClickListener implements View.OnClickListener {
	final SystemInfoFragment fragment;

	SystemInfoUnreadTabClickListener(SystemInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.unreadButton.setBackgroundResource(R.drawable.message_hand);
		fragment.readButton.setBackgroundColor(Color.parseColor("#00ff6801"));
		fragment.unreadButton.setTextColor(Color.parseColor("#ffffff"));
		fragment.readButton.setTextColor(Color.parseColor("#ff6801"));
		fragment.pageIndex = 1;
		fragment.messageType = "Unread";
		fragment.messages.clear();
		fragment.adapter.setItems(fragment.messages);
		CommonDialog.showLoading(fragment.getActivity());
		fragment.requestMessages(fragment.messageType, fragment.pageSize, fragment.pageIndex);
	}
}
