/*
 * Flips the gesture password switch on the settings screen. It updates the fragment's gestureOpen
 * flag, the switch background and the stored setting together, so all three agree. Turning the
 * switch on also opens SetPasswordActivity.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.R;
import com.seldarel.activity.SetPasswordActivity;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class SettingsToggleClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	SettingsToggleClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Only a logged-in user can flip the gesture switch. Otherwise the login overlay appears
		// and the state stays unchanged.
		if (CommonUtils.isLoggedIn(fragment.getActivity())) {
			// The in-memory flag flips first so the background, the stored value and the launch
			// below all see the new state. For example, false becomes true, the switch shows
			// button_switch_down, true is saved and SetPasswordActivity starts.
			fragment.gestureOpen = !fragment.gestureOpen;
			if(fragment.gestureOpen){
				fragment.gestureSwitchButton.setBackgroundResource(R.drawable.button_switch_down);
			}else{
				fragment.gestureSwitchButton.setBackgroundResource(R.drawable.button_switch_up);
			}
			// The new state is persisted before anything else. SetPasswordActivity opens only when
			// switching on.
			CommonUtils.setGestureOpen(fragment.getActivity(), fragment.gestureOpen);
			LogUtils.log("Fragment4", "isCheck=" + fragment.gestureOpen);
			if(fragment.gestureOpen){
				Intent setPasswordIntent = new Intent(fragment.getActivity(), SetPasswordActivity.class);
				fragment.getActivity().startActivity(setPasswordIntent);
			}
		} else {
			CommonDialog.showLoginOverlay(fragment.getActivity());
		}
	}
}
