/*
 * Inflates the withdrawal pay-password layout and keeps the cashMoney and cashCode intent extras
 * in fields; a missing extra leaves its field null.
 */
package com.seldarel.activity;

import android.content.Context;
import android.os.Bundle;

import com.seldarel.R;

public class GetMoneyPasswordActivity extends BaseActivity {
	private Context context = this;// 上下文
	private String cashMoney;//取现金额
	private String cashCode;//取现码
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getmoney_paypassword);
		cashMoney = this.getIntent().getStringExtra("cashMoney");
		cashCode = this.getIntent().getStringExtra("cashCode");
	}
}
