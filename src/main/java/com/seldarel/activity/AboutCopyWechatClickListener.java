/*
 * Copies a fixed account name to the clipboard when the bound view is clicked, then shows a long
 * toast telling the user it was copied and can be followed in the messaging app.
 */
package com.seldarel.activity;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

/**
 * 微信复制
 */
class AboutCopyWechatClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutCopyWechatClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        //得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        // The android.text ClipboardManager takes plain text directly, which is why the
        // deprecation warning is suppressed on this method.
        cmb.setText("exampleapp");
        Toast.makeText(activity, "示例网官方微信号（exampleapp）复制到剪切板，可以去微信里面关注！", Toast.LENGTH_LONG).show();
    }
}
