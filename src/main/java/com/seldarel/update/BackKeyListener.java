/*
 * Consumes the Back key on the update dialogs so that it cannot dismiss them.
 */
package com.seldarel.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 屏蔽返回键，防止升级对话框被返回键关闭
 */
class BackKeyListener implements DialogInterface.OnKeyListener
{
	final UpdateManager	manager;

	BackKeyListener(final UpdateManager manager)
	{
		this.manager = manager;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		// Returning true consumes the press, while repeats from a held key are passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

}
