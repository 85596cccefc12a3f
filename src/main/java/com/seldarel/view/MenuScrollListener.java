/*
 * Callback given both containers and whether the menu is now open.
 */
package com.seldarel.view;

import android.view.ViewGroup;

/**
 * 左边栏打开或关闭后的回调
 */
public interface MenuScrollListener
{
	void onMenuStateChanged(ViewGroup menu, ViewGroup content, boolean open);
}
