/*
 * Tap handler that starts the invest flow with the product the home fragment holds at tap time. A
 * null product is passed through unchanged.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;

 class HomeBuyClickListener implements View.OnClickListener {

     final HomeFragment fragment;

     HomeBuyClickListener(HomeFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public void onClick(View v) {

         // The product last stored on the fragment is passed as it is; nothing is re-fetched on
         // click.
         CommonUtils.startInvest(fragment.getActivity(), fragment.product);
     }
 }
