/*
 * Shows the about screen: after the layout is set, it finds its rows, image and text views, fills
 * the version label from the package manager, then attaches click listeners to five of those
 * views. onCreate fixes that order, and also sets mPageName and mContext for the base class's
 * pause and resume handling.
 */
package com.seldarel.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.R;

public class AboutActivity extends BaseActivity {

	private final String TAG = "AboutActivity";
	String url;

	private RelativeLayout layoutCallService;// 客服电话
	private TextView versionText;
	private RelativeLayout layoutWeibo;
	private RelativeLayout layoutContact;// 联系我们
	private ImageView logoImage;// 关于logo
	private TextView wechatText;
	private RelativeLayout layoutWebsite;// 手机官网

	private void initViews() {
		setTitle(this, "关于我们");
		// Views are looked up by id, and several field names do not match their ids (layoutWeibo
		// holds layout_update, wechatText holds txt_hotline), so change ids and fields together.
		layoutCallService = (RelativeLayout) super.findViewById(R.id.layout_intro);
		versionText = (TextView) super.findViewById(R.id.txt_version);
		layoutWeibo = (RelativeLayout) super.findViewById(R.id.layout_update);
		layoutContact = (RelativeLayout) super.findViewById(R.id.layout_contact);
		logoImage = (ImageView) super.findViewById(R.id.img_logo);
		wechatText = (TextView) super.findViewById(R.id.txt_hotline);
		layoutWebsite = (RelativeLayout) super.findViewById(R.id.layout_feedback);

		// A versionName of "2.1" shows as "V2.1"; if the lookup of the app's own package fails,
		// the label keeps its layout text.
		PackageManager pm = getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(getPackageName(), 0);
			String version = "V" + pi.versionName;
			versionText.setText(version);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must run after initViews, since each listener is attached to a field that initViews assigns
	 * and that is null before it; layoutContact is found but gets no listener here.
	 */
	private void bindListeners() {
		super.back(this);
		layoutCallService.setOnClickListener(new AboutCallServiceClickListener(this));
		logoImage.setOnClickListener(new AboutWeiXinClickListener(this));
		wechatText.setOnClickListener(new AboutCopyWechatClickListener(this));
		layoutWeibo.setOnClickListener(new AboutWeiboClickListener(this));
		layoutWebsite.setOnClickListener(new AboutWebsiteClickListener(this));
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_about);

		// Read by BaseActivity's onPause and onResume, which run after onCreate returns.
		mPageName = "AboutActivity";
		mContext = this;

		initViews();
		bindListeners();
	}

}
