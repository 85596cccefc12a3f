/*
 * Caches the views of one product row, found once at inflation, so binding a recycled row skips
 * the lookups. It also keeps its owning adapter.
 */
package com.seldarel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldarel.view.DonutProgress;

class ProductViewHolder {
	TextView nameView;// 标题
	TextView investmentView;// 加入人次
	TextView rateView;// 年利率
	TextView amountView;// 可投金额
	TextView horizonView;// 投资期限
	TextView paymentView;
	DonutProgress progressView;

	ImageView bonusIcon;// 是否有红包的提示

	final ProductListAdapter adapter;

	ProductViewHolder(ProductListAdapter adapter) {
		this.adapter = adapter;

	}
}
