/*
 * Dialog button listener that adds nothing to what the dialog does by itself on a click.
 */
package com.seldarel.util;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
