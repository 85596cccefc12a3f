/*
 * Splash screen that runs the startup sequence and then moves on to the guide, gesture-lock or
 * main screen. onCreate records the app version and, when a network is available, calls
 * startupFlow. startupFlow requests the startup image, checks for updates and validates any saved
 * token. In every case a delayed message to WellcomeHandler follows, and openNextScreen picks the
 * destination and finishes this activity.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.seldarel.AppConstants;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.update.UpdateManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;
import com.seldarel.util.ScreenMetrics;

public class WellcomeActivity extends BaseActivity {


    /**
     * This handler receives the delayed message posted in onCreate and is also passed to
     * CommonUtils.checkUpdate.
     */
    Handler handler = new WellcomeHandler(this);

    ImageView splashImage;

    /**
     * Set from UpdateManager in onCreate before startupFlow sends it as curVersion in the
     * startup-image query.
     */
    private String currentVersion;


    public void startupFlow() {
        CommonDialog.showLoading(this);

        //获取手机分辨率
        String resolution = ScreenMetrics.getInstance(this).getResolution();

        loadStartupImage("android", currentVersion, resolution);
        AppConstants.manualUpdateCheck = false;
        //检查更新
        CommonUtils.checkUpdate(handler, this);
        // The stored token is decrypted with the AES key from PreferenceUtils. A decryption
        // exception is printed and does not stop the flow.
        String token = PreferenceUtils.getString(this, AppConstants.tokenKey);
        //解密
        try {
            token = CryptoUtils.decryptString(token, PreferenceUtils.getAesKey(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a non-null, non-empty token is sent for server validation; without one, the flow
        // relies on the delayed handler message alone.
        if (token != null && !"".equals(token)) {
            fetchToken(this, token);
        }
    }


    /**
     * 获取启动图片
     */
    public void loadStartupImage(String os, String curVersion, String resolution) {
        String url = "https://mapi.appservice.example/system/startup/?os=" + os + "&curVersion=" + curVersion + "&screen=" + resolution;
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("WellcomeActivity", "获取启动图片接口=" + url);
        // The request is only queued here, so this method returns before any reply;
        // WellcomeAdResponseListener and WellcomeErrorListener handle the result.
        RequestManager.getInstance(this).addToRequestQueue(new WellcomeHeaderRequest(this,
                Method.GET, url, null, new WellcomeAdResponseListener(this),
                new WellcomeErrorListener(this)));
    }

    /**
     * 启动页面跳转
     */
    public void openNextScreen() {
        // First launch turns gesture lock on and shows GuideActivity. Otherwise
        // GesturePasswordActivity opens when canUseGesture allows it, tagged with a where extra
        // naming this screen; if not, MainActivity opens. Every branch finishes the splash so back
        // cannot return to it.
        if (CommonUtils.isFirstLaunch(this)) {
            CommonUtils.setGestureOpen(this, true);
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            if (CommonUtils.canUseGesture(this)) {
                Intent intent = new Intent(this, GesturePasswordActivity.class);
                intent.putExtra("where", "wellcomeActivity");
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Static and given only a Context, so it reads no activity fields. WellcomeAuthRequest carries
     * the token, and the WellcomeToken listeners receive the reply. Exceptions while building or
     * queuing the request are logged and swallowed.
     */
    private static void fetchToken(Context context, String token) {
        try {
            String url = "https://mapi.appservice.example/system/token";
            url = CacheBuster.appendTimestamp(url);
            LogUtils.log("WellcomeActivity", "登录-token验证：" + url);
            WellcomeAuthRequest tokenRequest = new WellcomeAuthRequest(Method.GET, url, null, new WellcomeTokenResponseListener(context), new WellcomeTokenErrorListener(context), token);
            RequestManager.getInstance(context).addToRequestQueue(tokenRequest);
        } catch (Exception e) {

            LogUtils.log("WellcomeActivity", "请求异常");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wellcome_layout);
        mPageName = "WellcomeActivity";
        mContext = this;
        com.d.a.b_2.b(false);
        com.d.a.b_2.a(false);
        com.d.a.b_2.c(this);
        com.d.a.a_2.a(true);

        splashImage = (ImageView) findViewById(R.id.splash_iv);

        //获取当前版本号
        currentVersion = UpdateManager.getVersionName(WellcomeActivity.this);
        // The key "vesionName" must keep this exact spelling; changing it would make every
        // existing install look like a version change.
        String oldVesionName = PreferenceUtils.getString(this, "vesionName");
        LogUtils.log("WellcomeActivity", "oldVersionName=" + oldVesionName);
        LogUtils.log("WellcomeActivity", "currVersion=" + currentVersion);
        //判断版本号是否有更改
        if (currentVersion != null && !currentVersion.equals(oldVesionName)) {
            // Runs only when a non-null current version differs from the saved one. The version is
            // saved right after, so a later launch with the same version skips this call.
            CommonUtils.markGuideShown(WellcomeActivity.this);
        }
        //版本号
        PreferenceUtils.putString(WellcomeActivity.this, "vesionName", currentVersion);
        //检查网络是否连接
        if (NetworkUtils.isNetworkAvailable(WellcomeActivity.this)) {
            startupFlow();

            // With a network, message 1 is posted after 5000 ms, once startupFlow has queued its
            // requests; without a network it is posted after 2000 ms and no requests are made.
            handler.sendEmptyMessageDelayed(1, 5000);
        } else {
            handler.sendEmptyMessageDelayed(1, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // JPush pause and resume calls are paired across onPause and onResume; if one moves, the
        // other should move with it.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
