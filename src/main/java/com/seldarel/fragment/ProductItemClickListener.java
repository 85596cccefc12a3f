/*
 * Opens product detail for a tapped list row, passing the product's id as the productId extra.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldarel.activity.ProductDetailActivity;
import com.seldarel.modle.ProductInfo;
import com.seldarel.util.LogUtils;

/**
 * 项选择点击事件
 */
class ProductItemClickListener implements AdapterView.OnItemClickListener {

    final ProductListFragment fragment;

    ProductItemClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            // A row's position is one ahead of its index in products, so position 3 shows
            // products.get(2); position 0, or a row past the list, throws and the empty catch
            // drops the tap.
            ProductInfo p = fragment.products.get(position - 1);
            LogUtils.log("***信息***", p.toString());

            Intent intent = new Intent(fragment.getActivity(), ProductDetailActivity.class);
            intent.putExtra("productId", p.getId());
            fragment.startActivity(intent);
        } catch (Exception ignored) {
        }

    }
}
