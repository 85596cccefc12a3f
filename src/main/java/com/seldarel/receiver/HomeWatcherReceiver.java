/*
 * Raises the shared AppConstants.returnedFromBackground flag when the user leaves the app with the
 * Home key or the screen turns off. Close-system-dialogs broadcasts are told apart by their
 * "reason" extra: only "homekey" changes state, while the recent-apps, lock and assist reasons are
 * just logged.
 */
package com.seldarel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;

/**
 * home键监听
 */
public class HomeWatcherReceiver extends BroadcastReceiver
{
	/**
	 * Set on a Home press and never cleared in this class, so once true it stays true for this
	 * receiver instance.
	 */
	private boolean	homePressed	= false;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent .getAction();
		LogUtils.log("HomeReceiver", "onReceive: action: " + action);  
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS
            String reason = intent.getStringExtra("reason");
            LogUtils.log("HomeReceiver", "reason: " + reason);  
             
            if("homekey".equals(reason))
            {
            	// 短按Home键
                LogUtils.log("HomeReceiver", "homekey");
                homePressed = true;
	 			AppConstants.returnedFromBackground = true;
            }
            else if("recentapps".equals(reason))
            {
            	// 长按Home键
            	// 按下最近使用的应用程序列表键
            	// 切换应用程序
            	LogUtils.log("HomeReceiver", "long press home key or activity switch");
            }
            else if("lock".equals(reason))
            {
            	// 锁屏
                LogUtils.log("HomeReceiver", "lock");
            }
            else if("assist".equals(reason))
            {
            	LogUtils.log("HomeReceiver", "assist");
            }
        }
        // A separate check from the dialog-close branch. Screen-off counts as leaving the app, and
        // screen-on changes nothing.
        if (Intent.ACTION_SCREEN_ON.equals(action))
        {	
        	// 屏幕点亮时不做处理
        }
        else if (Intent.ACTION_SCREEN_OFF.equals(action))
        {
        	// 锁屏状态下关闭显示，手机屏幕黑屏
        	AppConstants.returnedFromBackground = true;
        }
	}
}
