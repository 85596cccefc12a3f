/*
 * Builds the settings screen. onCreateView inflates the layout, looks up the views and then binds
 * one click listener per row; each listener receives this fragment and works on its
 * package-private fields. findViews must run before setupListeners, because the listeners and the
 * gesture switch background need the views it finds. Each onResume relabels the account button
 * from the login state, and onResume and onPause call com.d.a.b_2.a and b with the same tag.
 */
package com.seldarel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldarel.R;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

/**
 * Settings screen. The gesture switch shows the stored gesture setting, and the logout button's
 * text follows the login state.
 */
public class SettingsFragment extends Fragment {
    private View rootView;
    private ImageView backIcon;
    /**
     * Package-private so SettingsAccountClickListener can relabel it and pass it to the logout
     * dialog; its text is reset on every resume.
     */
    Button logoutButton;
    private RelativeLayout servicePhoneLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout checkUpdateLayout;
    private RelativeLayout accountSettingsLayout;
    /**
     * Package-private; the account and toggle listeners switch its background between
     * button_switch_down (open) and button_switch_up (closed).
     */
    Button gestureSwitchButton;
    /**
     * Mirrors the stored gesture setting; it is reloaded in setupListeners and flipped by the
     * toggle listener, which saves each change.
     */
    boolean gestureOpen = false;
    private final String logTag = "Fragment4";

    private final String tag = "Fragment4";

    /**
     * Set to the last SettingsFragment whose view was created. It is static, so it outlives that view.
     */
    private static SettingsFragment instance;

    /**
     * Must run after findViews, which sets every field used here; a null view would throw on the
     * first setOnClickListener or setBackgroundResource.
     */
    private void setupListeners() {

        servicePhoneLayout.setOnClickListener(new SettingsServicePhoneClickListener(this));
        shareLayout.setOnClickListener(new SettingsShareClickListener(this));
        // The gesture setting is read once, when listeners are bound, and the switch background is
        // chosen from it.
        gestureOpen = CommonUtils.isGestureOpen(getActivity());
        LogUtils.log(logTag, "isOpenGesturePassword=" + gestureOpen);
        if(gestureOpen){
            // The "down" drawable marks the gesture password as open, "up" as closed.
            gestureSwitchButton.setBackgroundResource(R.drawable.button_switch_down);
        }else{
            gestureSwitchButton.setBackgroundResource(R.drawable.button_switch_up);
        }
        gestureSwitchButton.setOnClickListener(new SettingsToggleClickListener(this));
        logoutButton.setOnClickListener(new SettingsAccountClickListener(this));
        aboutLayout.setOnClickListener(new SettingsAboutClickListener(this));
        backIcon.setOnClickListener(new SettingsMainClickListener(this));
        checkUpdateLayout.setOnClickListener(new SettingsCheckUpdateClickListener(this));
        accountSettingsLayout.setOnClickListener(new SettingsChangePasswordClickListener(this));
    }

    /**
     * Every lookup runs against rootView, so the layout must be inflated first; an id missing from
     * the layout leaves its field null.
     */
    private void findViews() {
        shareLayout = (RelativeLayout) rootView.findViewById(R.id.change_password_layout);
        servicePhoneLayout = (RelativeLayout) rootView.findViewById(R.id.gesture_layout);
        aboutLayout = (RelativeLayout) rootView.findViewById(R.id.about_layout);
        checkUpdateLayout = (RelativeLayout) rootView.findViewById(R.id.feedback_layout);
        accountSettingsLayout = (RelativeLayout) rootView.findViewById(R.id.clear_cache_layout);
        gestureSwitchButton = (Button) rootView.findViewById(R.id.gesture_switch_button);
        logoutButton = (Button) rootView.findViewById(R.id.logout_button);
        backIcon = (ImageView) rootView.findViewById(R.id.back_icon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the view is not attached here and its root layout
        // parameters are not resolved against container.
        rootView = inflater.inflate(R.layout.fragment_4, null);
        findViews();
        setupListeners();
        // Assigned only after the listeners are bound, so the static field never points to a
        // fragment whose views are still unset.
        instance = this;
        return rootView;
    }

    /**
     * One button serves both roles: logout text when logged in, login text otherwise. It runs from
     * onResume(), so a login made elsewhere is reflected on return.
     */
    public void refreshLoginState() {
        LogUtils.log(logTag, "fragment4数据刷新");
        if (CommonUtils.isLoggedIn(getActivity())) {
            logoutButton.setText("安全退出");
        }else{
            logoutButton.setText("登录");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        com.d.a.b_2.a(logTag);
        LogUtils.logWithLevel("d", logTag, "onResume");
        refreshLoginState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same tag as the matching call in onResume, so the two calls pair up for each
        // visible period.
        com.d.a.b_2.b(logTag);
        LogUtils.logWithLevel("d", logTag, "onPause");
    }
}
