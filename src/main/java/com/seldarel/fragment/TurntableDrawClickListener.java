/*
 * Starts the wheel spin toward fragment.targetAngle while draws remain. With a remaining count of
 * zero or less, it instead shows a prompt that the draw chances are used up and that investing
 * earns more.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonDialog;

class TurntableDrawClickListener implements View.OnClickListener {
	final TurntableFragment fragment;

	TurntableDrawClickListener(TurntableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.remainingCount > 0) {
			fragment.startRotation(fragment.startButton, fragment.targetAngle);
		} else {
			String msg = "您的抽奖机会已经用完\n"+"继续投资可以获得更多抽奖机会";
			CommonDialog.showInvestPrompt(fragment.getActivity(), msg);
		}
	}
}
