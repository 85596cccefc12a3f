/*
 * Sets MainActivity.currentPage to 1 and asks the MainActivity and MenuLeftFragment singletons to
 * show index 1, then dismisses the dialog.
 */
package com.seldarel.util;

import android.content.DialogInterface;

import com.seldarel.MainActivity;
import com.seldarel.fragment.MenuLeftFragment;

class ShowInvestTabListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.currentPage = 1;
        MainActivity.getInstance().switchFragment(1);
        MenuLeftFragment.getInstance().selectTab(1);
        dialog.dismiss();
    }
}
