package com.seldarel.view;

/**
 * 手势密码输入完成的回调
 */
public interface GestureInputListener
{
	/**
	 * @param password 依次经过的格子下标(0-8)组成的字符串
	 */
	void onGestureInput(String password);
}
