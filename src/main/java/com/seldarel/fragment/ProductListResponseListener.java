/*
 * Applies a product-list page to the fragment. It reads the paging fields from data, turns each
 * list entry into a ProductInfo with Gson and decides whether more pages remain. It then replaces
 * or extends the fragment's products and hands the whole list to the adapter. The finally closes
 * the loading dialog and shows the list, and finishLoad runs after it with the current hasMore.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.modle.ProductInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品列表接口成功响应
 */
class ProductListResponseListener implements com.android.volley.Response.Listener {

    final ProductListFragment fragment;

    ProductListResponseListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        LogUtils.log("Fragment2获取产品列表数据", "response : " + response.toString());
        try {
            // The raw Object response is turned back into JSON through its string form, because
            // this listener is not typed to JSONObject.
            JSONObject jsonObject = new JSONObject(response.toString());
            int code = jsonObject.optInt("code");

            String message = jsonObject.optString("message");

            String time = jsonObject.optString("time");

            if (code == AppConstants.successCode) {
                JSONObject data = jsonObject.optJSONObject("data");

                // 每页条数
                int pageSize = data.optInt("pageSize");
                // 总页数
                fragment.pageCount = data.optInt("pageCount");
                // This is the server's page number, not fragment.pageIndex, and only this value
                // decides between replacing and appending.
                int pageIndex = data.optInt("pageIndex");
                JSONArray array = data.optJSONArray("list");
                // An empty or missing list changes neither products nor hasMore, so finishLoad
                // sees the value left by the previous page.
                if (array != null && array.length() > 0) {

                    Gson gson = new Gson();
                    List<ProductInfo> list = new ArrayList<ProductInfo>();

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj2 = array.optJSONObject(i);
                        ProductInfo productInfo = gson.fromJson(obj2.toString(), ProductInfo.class);
                        list.add(productInfo);
                    }

                    // More pages exist only for a full page that is not the last: with pageSize 10
                    // and 10 items, page 2 of 3 gives true and page 3 of 3 gives false.
                    if (list.size() == pageSize && pageIndex < fragment.pageCount) {
                        fragment.hasMore = true;
                    } else {
                        fragment.hasMore = false;
                    }

                    // Page 1 replaces the list and resets loadedCount to one page. Later pages
                    // append and grow loadedCount until it reaches 30 or more.
                    if (pageIndex == 1) {
                        fragment.products.clear();
                        fragment.loadedCount = pageSize;
                        fragment.products.addAll(list);
                    } else {
                        fragment.products.addAll(list);
                        if (fragment.loadedCount < 30) {
                            // 增加pageSize
                            fragment.loadedCount += pageSize;
                        }


                        // 设置在某一项选中
                        fragment.listView.setSelection(fragment.products.size() - list.size());
                    }

                    fragment.adapter.setItems(fragment.products);

                }
            } else {
                ToastUtil.showToast(fragment.getActivity(), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            CommonDialog.hideLoading();
            fragment.listView.setVisibility(View.VISIBLE);
        }
        // Placed after the finally, so finishLoad is still reached after a JSONException.
        fragment.finishLoad(fragment.hasMore);
    }
}
