/*
 * Builds the slide-out side menu. onCreateView inflates the layout, findViews caches the header,
 * six tab rows and two text views, and bindListeners gives each clickable row a listener that
 * holds this fragment. Tab clicks end in selectTab, which records the page in MainActivity's
 * static currentPage, asks MainActivity to switch fragments, highlights the chosen row and toggles
 * the menu. refreshAndCheckStatus updates the greeting from stored preferences and, when the user
 * is logged in and online, queues a status request whose listeners also receive this fragment.
 */
package com.seldarel.fragment;

import com.android.volley.Request.Method;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.AppConstants;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;

public class MenuLeftFragment extends Fragment {

    private View rootView;
    private LinearLayout headerLayout;
    private RelativeLayout homeLayout;
    private RelativeLayout productListLayout;
    private RelativeLayout accountLayout;
    private RelativeLayout messagesLayout;
    private RelativeLayout lotteryLayout;
    private RelativeLayout settingsLayout;

    TextView greetingText;

    TextView unreadBadge;

    private String userName;

    /**
     * Set in onCreateView and never cleared in this class, so getInstance returns null before the
     * first view is created and afterwards returns the most recent fragment that created one.
     */
    private static MenuLeftFragment instance;

    public static MenuLeftFragment getInstance() {
        return instance;
    }

    /**
     * Reads the stored name on every call instead of caching it, so the greeting always follows
     * the latest preference value. A non-empty name is shown after a greeting prefix. A null or
     * empty name shows the login/register prompt and hides the unread badge. The view null checks
     * let this run before findViews has populated the fields.
     */
    public void refreshUserName() {

        userName = PreferenceUtils.getString(getActivity(), AppConstants.userNameKey);
        LogUtils.log("MenuLeftFragment", "userName2222=" + userName);

        if (!TextUtils.isEmpty(userName)) {
            if (greetingText != null) {
                greetingText.setText("您好，" + userName);
            }

        } else {
            if (greetingText != null) {
                greetingText.setText("登录/注册");
            }
            if (unreadBadge != null) {
                unreadBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The name is refreshed first, so the greeting is correct even when the status request is
     * skipped for a logged-out user or a missing network.
     */
    public void refreshAndCheckStatus() {

        refreshUserName();

        if (CommonUtils.isLoggedIn(getActivity()) && NetworkUtils.isNetworkAvailable(getActivity())) {

            fetchUserStatus();
        }
    }


    /**
     * Must run after findViews, or the row fields are still null. Numbering skips 5: the settings
     * row uses the tab-6 listener and id, matching case 6 in selectTab.
     */
    public void bindListeners() {
        headerLayout.setOnClickListener(new MenuLeftLoginClickListener(this));
        homeLayout.setOnClickListener(new MenuLeftTab0ClickListener(this));
        productListLayout.setOnClickListener(new MenuLeftTab1ClickListener(this));
        accountLayout.setOnClickListener(new MenuLeftTab2ClickListener(this));
        messagesLayout.setOnClickListener(new MenuLeftTab3ClickListener(this));
        lotteryLayout.setOnClickListener(new MenuLeftTab4ClickListener(this));
        settingsLayout.setOnClickListener(new MenuLeftTab6ClickListener(this));

    }

    /**
     * A timestamp is appended so that repeated calls produce distinct URLs. The request runs
     * asynchronously, and its result goes to the response or error listener, both built with this
     * fragment. Any exception while building or queuing it is swallowed, so the call then does
     * nothing.
     */
    public void fetchUserStatus() {

        String url = "https://mapi.wealth.example/users/status";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("MenuLeftFragment", "取得状态(未读消息个数，和抽奖次数)=" + url);
        try {

            MenuLeftRequest menuLeftRequest =
                    new MenuLeftRequest(this, Method.GET, url, null,
                            new MenuLeftResponseListener(this), new MenuLeftErrorListener(
                            this));
            RequestManager.getInstance(getActivity()).addToRequestQueue(menuLeftRequest);

        } catch (Exception e) {


        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_menu_left, container, false);

        instance = this;
        findViews();
        bindListeners();
        return rootView;
    }

    /**
     * When menu_index already equals currentPage, nothing is switched or highlighted, but the menu
     * still toggles, so tapping the current tab just closes the menu. Example: with currentPage 2,
     * index 2 only toggles; index 6 switches the page and highlights settings. An index with no
     * case, such as 5, switches the page but leaves the old highlight. Exceptions are swallowed;
     * if one comes from switchFragment, currentPage has already been updated.
     */
    public void selectTab(int menu_index) {

       try {


           if(MainActivity.currentPage!=menu_index) {
               MainActivity.currentPage = menu_index;
               MainActivity.getInstance().switchFragment(menu_index);

               switch (menu_index) {
                   case 0:
                       highlightMenuItem(homeLayout);
                       break;
                   case 1:
                       highlightMenuItem(productListLayout);
                       break;
                   case 2:
                       highlightMenuItem(accountLayout);
                       break;
                   case 3:
                       highlightMenuItem( messagesLayout);
                       break;
                   case 4:
                       highlightMenuItem(lotteryLayout);
                       break;
                   case 6:
                       highlightMenuItem(settingsLayout);
                       break;
               }

           }
           MainActivity.getInstance().toggleMenu();
       }catch(Exception e){

       }
    }

    /**
     * Resets all six rows to a fully transparent background and then paints only the given view,
     * so at most one row looks selected afterwards.
     */
    public void highlightMenuItem(View view) {

        homeLayout.setBackgroundColor(Color.parseColor("#00000000"));
        productListLayout.setBackgroundColor(Color.parseColor("#00000000"));
        accountLayout.setBackgroundColor(Color.parseColor("#00000000"));
        messagesLayout.setBackgroundColor(Color.parseColor("#00000000"));
        lotteryLayout.setBackgroundColor(Color.parseColor("#00000000"));
        settingsLayout.setBackgroundColor(Color.parseColor("#00000000"));
        view.setBackgroundColor(Color.parseColor("#fb4b00"));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("MenuLeftFragment", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void findViews() {

        headerLayout = (LinearLayout) rootView.findViewById(R.id.header_layout);
        homeLayout = (RelativeLayout) rootView.findViewById(R.id.tab_0);
        productListLayout = (RelativeLayout) rootView.findViewById(R.id.tab_1);
        accountLayout = (RelativeLayout) rootView.findViewById(R.id.tab_2);
        messagesLayout = (RelativeLayout) rootView.findViewById(R.id.tab_3);
        lotteryLayout = (RelativeLayout) rootView.findViewById(R.id.tab_4);
        settingsLayout = (RelativeLayout) rootView.findViewById(R.id.tab_6);
        greetingText = (TextView) rootView.findViewById(R.id.greeting_text);
        unreadBadge = (TextView) rootView.findViewById(R.id.unread_badge);
        // Home is highlighted each time the view is created, whatever value
        // MainActivity.currentPage holds.
        highlightMenuItem(homeLayout);
    }
}
