/*
 * Connects the list's refresh and load-more callbacks to the fragment's paging state, and disables
 * list clicks before each load.
 */
package com.seldarel.fragment;

import com.seldarel.view.PagingListener;

/**
 * 加载更多（分页加载）
 */
class PageLoadListener implements PagingListener {

    final ProductListFragment fragment;

    PageLoadListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.listView.setClickable(false);

        // 第一页
        fragment.pageIndex = 1;

        fragment.products.clear();

        fragment.loadProducts(fragment.pageSize, fragment.pageIndex);

    }

    @Override
    public void onLoadMore() {
        fragment.listView.setClickable(false);

        // pageIndex advances before hasMore is checked, so when there is no more data it still
        // moves on, and finishLoad with false ends the load.
        fragment.pageIndex++;
        if (fragment.hasMore) {
            fragment.loadProducts(fragment.pageSize, fragment.pageIndex);
        } else {
            fragment.finishLoad(fragment.hasMore);
        }

    }
}
