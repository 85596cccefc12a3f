/*
 * Checks each drawn gesture against the stored pattern through the activity's gesture view. A
 * correct pattern calls navigateNext. A wrong one shows the remaining attempts in red and clears
 * the drawing, and the locked dialog appears once no attempts remain.
 */
package com.seldarel.activity;

import android.graphics.Color;

import com.seldarel.util.CommonDialog;
import com.seldarel.view.GestureInputListener;

class GesturePasswordListener implements GestureInputListener {
    final GesturePasswordActivity activity;

    GesturePasswordListener(GesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureInput(String mPassword) {
        // At zero the pattern is rejected without being verified.
        activity.remainingAttempts = activity.gestureView.getPassCount();
        // The count is read before verifying, so it reflects only earlier failures.
        if (activity.remainingAttempts < 1) {
            activity.hintText.setTextColor(Color.RED);
            activity.gestureView.clearPattern();
            activity.gestureView.refreshView();
            activity.hintText.setText("密码错了，还可输入0次");
            CommonDialog.showGestureLockedDialog(activity);
            return;
        } else if (activity.gestureView.verifyPassword(mPassword)) {
            activity.navigateNext();
            return;
        } else {
            // A wrong pattern shows the count left after this try and clears the drawing; the last
            // one opens the locked dialog.
            activity.remainingAttempts = activity.gestureView.getPassCount();
            activity.hintText.setTextColor(Color.RED);
            activity.hintText.setText("密码错了，还可输入" + activity.remainingAttempts + "次");
            activity.gestureView.clearPattern();
            activity.gestureView.refreshView();
            if (activity.remainingAttempts < 1) {
                CommonDialog.showGestureLockedDialog(activity);
            }
            return;
        }
    }
}
