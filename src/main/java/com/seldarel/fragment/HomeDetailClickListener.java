/*
 * Click handler for the product panel on the home screen. It starts ProductDetailActivity from the
 * fragment's activity and reads HomeFragment.product at the moment of the click, so it always uses
 * the product that the latest response stored.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.ProductDetailActivity;

 class HomeDetailClickListener implements View.OnClickListener {

     final HomeFragment fragment;

     HomeDetailClickListener(HomeFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public void onClick(View v) {
         Intent intent = new Intent(fragment.getActivity(), ProductDetailActivity.class);
         // Only the product id is passed, under "productId", so product must already be loaded
         // when this is clicked.
         intent.putExtra("productId", fragment.product.getId());
         fragment.startActivity(intent);
     }
 }
