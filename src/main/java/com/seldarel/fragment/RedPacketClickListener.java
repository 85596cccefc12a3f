/*
 * Starts RedPacketTicketActivity from the fragment on any click, with no login check first and no
 * extras on the intent.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.RedPacketTicketActivity;

/**
 * 我的红包
 */
class RedPacketClickListener implements View.OnClickListener {

    final AccountFragment fragment;

    RedPacketClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), RedPacketTicketActivity.class);
        fragment.startActivity(intent);
    }
}
