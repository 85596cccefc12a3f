/*
 * Runs a prize-wheel screen. On each resume it checks login and network, then fetches wheel data
 * and fills in the question options, the six prize labels and a target angle. The six label views
 * are turned 60 degrees apart at creation, and randomizeAngle picks an angle inside the won
 * prize's slot. Fields such as remainingCount, content, targetAngle and the layouts are
 * package-private, and the Turntable listener classes here each receive this fragment. On destroy,
 * requests tagged with this fragment are cancelled.
 */
package com.seldarel.fragment;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TurntableFragment extends Fragment {

    /**
     * Every findViewById in initViews searches this inflated layout, so it must be set before
     * initViews runs.
     */
    private View rootView;

    private ImageView closeImage;
    RelativeLayout emptyLayout;
    private TextView retryText;

    TextView remainingText;
    ImageView startButton;
    private LinearLayout optionContainer;

    LinearLayout resultLayout;

    private LinearLayout wheelLayout;

    private TextView prizeText1;
    private TextView prizeText2;
    private TextView prizeText3;
    private TextView prizeText4;
    private TextView prizeText5;
    private TextView prizeText6;

    private final String TAG = "TurntableActivity";

    /**
     * Shown in remainingText when showTurntableData runs; nothing in this class sets it.
     */
    int remainingCount;

    // 用户转转轮后获得的礼品文字内容
    String content;

    /**
     * Holds 720 until randomizeAngle changes it, and keeps its previous value when a response has
     * an index below 1.
     */
    int targetAngle = 720;



    /**
     * Binds every view from rootView, wires the start button, resets the screen to the wheel with
     * results hidden, and turns the six prize labels to their places.
     */
    private void initViews() {
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
        closeImage = (ImageView) rootView.findViewById(R.id.close_turntable);
        retryText = (TextView) rootView.findViewById(R.id.text_retry);

        remainingText = (TextView) rootView.findViewById(R.id.remaining_text);
        startButton = (ImageView) rootView.findViewById(R.id.btn_start_draw);
        optionContainer = (LinearLayout) rootView.findViewById(R.id.option_container);
        resultLayout = (LinearLayout) rootView.findViewById(R.id.result_layout);

        wheelLayout = (LinearLayout) rootView.findViewById(R.id.wheel_layout);

        prizeText1 = (TextView) rootView.findViewById(R.id.prize_text_1);
        prizeText2 = (TextView) rootView.findViewById(R.id.prize_text_2);
        prizeText3 = (TextView) rootView.findViewById(R.id.prize_text_3);
        prizeText4 = (TextView) rootView.findViewById(R.id.prize_text_4);
        prizeText5 = (TextView) rootView.findViewById(R.id.prize_text_5);
        prizeText6 = (TextView) rootView.findViewById(R.id.prize_text_6);

        startButton.setOnClickListener(new TurntableDrawClickListener(
                this
        ));

        wheelLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);

        startButton.setClickable(true);

        // The labels sit 60 degrees apart, prizeText1 at 0 up to prizeText6 at 300, matching the
        // 60-degree step in randomizeAngle.
        spinView(prizeText1, 0);
        spinView(prizeText2, 60);
        spinView(prizeText3, 120);
        spinView(prizeText4, 180);
        spinView(prizeText5, 240);
        spinView(prizeText6, 300);
    }

    private void initListeners() {

        closeImage.setOnClickListener(new TurntableMainClickListener(
                this
        ));

        retryText.setOnClickListener(new TurntableLoginClickListener(
                this
        ));

    }

    /**
     * 转盘旋转.
     *
     * @param view  要旋转的视图
     * @param ang   旋转角度
     */
    void startRotation(final View view, float ang) {
        // Rotates from 0 to ang about the view's own centre over 3000 ms; setFillAfter keeps the
        // final angle on screen instead of snapping back.
        RotateAnimation rotateAnimation = new RotateAnimation(0, ang,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatMode(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);

        rotateAnimation.setAnimationListener(new TurntableAnimationListener(
                this
        ));
    }

    /**
     * Shows the loading dialog and queues a GET request with no body; the response listener and
     * the error listener each receive this fragment.
     */
    public void requestTurntable() {

        CommonDialog.showLoading(getActivity());

        final String turntableUrl = "https://mapi.shop.example/activity/turntable";
        LogUtils.log(TAG, "转盘接口=" + turntableUrl);
        TurntableHeaderRequest jsonObjectRequest = new TurntableHeaderRequest(
                this, Method.GET, turntableUrl, null,
                new TurntableResponseListener(
                        this
                ),
                new TurntableErrorListener(
                        this
                )
        );
        RequestManager.getInstance(getActivity()).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Inflates without a parent, then binds the views before the listeners; both must run before
     * any visibility method below touches the layouts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_turntable, null);
        initViews();
        initListeners();
        return rootView;
    }

    /**
     * 检查登录状态.
     */
    public void checkLogin() {
        // When logged in, hides the results and either shows the empty view when offline or hides
        // the empty and wheel layouts and fetches data; showTurntableData makes the wheel visible
        // again. When logged out, clears stored login data and shows resultLayout.
        if (CommonUtils.isLoggedIn(getActivity())) {

            resultLayout.setVisibility(View.GONE);

            // 无网络状态
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                showEmptyView();
            } else {
                emptyLayout.setVisibility(View.GONE);

                wheelLayout.setVisibility(View.GONE);

                requestTurntable();
            }

        } else {
            // 如果未登录，清除存储在本地的登录数据
            CommonUtils.clearLoginData(getActivity());

            emptyLayout.setVisibility(View.GONE);

            resultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据奖项序号随机生成目标角度
     *
     * @param index 奖项序号，从0开始
     */
    public void randomizeAngle(int index) {
        // Math.random is in [0, 1), so the rounded increment runs from 0 to 40 inclusive, with 0
        // and 40 each half as likely as the other values.
        double random = Math.random();

        // 0到40的随机增量
        int valueInteger = (int) Math.round(random * 40);

        // Gives an angle from 700 + index*60 to 740 + index*60; for index 2 and a random value of
        // 0.5 the increment is 20 and the angle is 700 + 120 + 20 = 840, which is two full turns
        // plus 120 degrees.
        targetAngle = (720 - 20) + index * 60 + valueInteger;
    }


    /**
     * Applies a 50 ms rotation from 0 to ang about the view's centre; with setFillAfter the view
     * stays turned, which in effect sets a fixed angle.
     */
    public void spinView(View view, int ang) {
        RotateAnimation rotateAnimation = new RotateAnimation(0, ang,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setRepeatMode(Animation.INFINITE);
        rotateAnimation.setDuration(50);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }


    /**
     * 展示转盘数据
     *
     * @param turntable     转盘信息
     * @param problems      问题选项列表
     * @param prizeArray    礼品
     */
    protected void showTurntableData(JSONObject turntable, JSONArray problems,
                                     JSONArray prizeArray) {

        wheelLayout.setVisibility(View.VISIBLE);

        // remainingCount must already hold the new value, since it is read as it stands.
        remainingText.setText("(剩余" + remainingCount + "次)");

        // 转盘
        try {
            if (turntable != null) {
                // 转盘id
                int turntableId = turntable.optInt("id");

                // A server index of 1 maps to slot 0 through index - 1, so for index 1 the angle
                // lands between 700 and 740.
                int index = turntable.optInt("index");

                content = turntable.optString("content");

                // index小于1时不改变目标角度
                if (index >= 1) {
                    randomizeAngle(index - 1);
                }

            }

            // The options are rebuilt only when the problems array is not empty; otherwise the
            // views from the previous load stay.
            if (problems != null && problems.length() > 0) {

                // 动态创建问题列表
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // All the option views share one LayoutParams object with a 20 px top margin.
                // The rules of an earlier load are removed first.
                optionContainer.removeAllViews();
                for (int i = 0; i < problems.length(); i++) {
                    TextView textView = new TextView(getActivity());
                    mLayoutParams.setMargins(0, 20, 0, 0);
                    textView.setLayoutParams(mLayoutParams);
                    // 文字居中
                    textView.setGravity(Gravity.CENTER);

                    // optString returns an empty string for a missing entry, so each index still
                    // gets a view.
                    textView.setText(problems.optString(i) + "");
                    textView.setTextColor(getResources().getColorStateList(R.color.selector_text_color));
                    optionContainer.addView(textView);
                }

            }

            String[] strs;

            if (prizeArray != null && prizeArray.length() > 0) {

                strs = new String[prizeArray.length()];

                for (int i = 0; i < prizeArray.length(); i++) {
                    JSONObject obj2 = prizeArray.optJSONObject(i);
                    // 礼品id
                    String itermId = obj2.optString("itermId");
                    // 礼品名称
                    strs[i] = obj2.optString("itermContent");
                    LogUtils.log(TAG, "itermId=" + itermId + ";itermContent=" + strs[i]);

                }
            } else {
                // With no prizes, returns before touching the labels, which keep their previous
                // text.
                return;
            }

            // Exactly six labels are filled, from strs[0] to strs[5]. Entries past the sixth are
            // not shown, and with fewer than six the missing index throws, so the catch ends the
            // method with only the earlier labels updated.
            prizeText1.setText(strs[0] + "");
            prizeText2.setText(strs[1] + "");
            prizeText3.setText(strs[2] + "");
            prizeText4.setText(strs[3] + "");
            prizeText5.setText(strs[4] + "");
            prizeText6.setText(strs[5] + "");

            LogUtils.log(TAG, "strs=" + strs.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Volley's cancelAll(Object) drops requests tagged with this fragment, so their responses
        // are not delivered after destruction.
        RequestManager.getInstance(getActivity()).getRequestQueue().cancelAll(this);
    }

    /**
     * checkLogin runs on every resume, so returning to the screen fetches the wheel data again
     * when the user is logged in and online.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 检查登录状态
        checkLogin();
    }

    /**
     * 显示空View.
     */
    public void showEmptyView() {
        // Hides the results and shows the empty layout, making the whole layout a tap target that
        // gets a new TurntableRefreshClickListener on each call.
        resultLayout.setVisibility(View.GONE);

        emptyLayout.setVisibility(View.VISIBLE);

        emptyLayout.setOnClickListener(new TurntableRefreshClickListener(
                this
        ));
    }

}
