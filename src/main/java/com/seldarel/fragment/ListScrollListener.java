/*
 * Schedules message 0 on fragment.refreshHandler after refreshDelay when the list comes to rest,
 * and removes it while the list is scrolling.
 */
package com.seldarel.fragment;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {

    final ProductListFragment fragment;

    ListScrollListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 列表停止滚动
        if (scrollState == SCROLL_STATE_IDLE) {
            // 停止滚动后延时发送刷新消息
            fragment.refreshHandler.sendEmptyMessageDelayed(0, fragment.refreshDelay);
        } else {
            // Any state other than idle drops the pending message 0, so no timed reload fires
            // mid-scroll.
            fragment.refreshHandler.removeMessages(0);
        }
    }

}
