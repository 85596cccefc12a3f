/*
 * Runs when a turntable spin animation ends: it announces the prize held in content and uses up
 * one draw, or, with no draws left, shows the invest prompt.
 */
package com.seldarel.fragment;

import android.view.animation.Animation;

import com.seldarel.util.CommonDialog;

class TurntableAnimationListener implements Animation.AnimationListener {

    final TurntableFragment fragment;

    TurntableAnimationListener(TurntableFragment turntableFragment) {
        fragment = turntableFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        if (fragment.remainingCount > 0) {
            CommonDialog.showRetryPrompt(fragment.getActivity(), "恭喜您，您抽中了" + fragment.content);
            // The count drops after the prize dialog, so with 3 remaining the prize is shown and
            // the label then reads (剩余2次).
            fragment.remainingCount -= 1;
            fragment.remainingText.setText("(剩余" + fragment.remainingCount + "次)");
        } else {
            // A zero or negative count both show 0 remaining.
            fragment.remainingText.setText("(剩余0次)");
            CommonDialog.showInvestPrompt(fragment.getActivity(), "您的抽奖机会已经用完\n继续投资可以获得更多抽奖机会");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
