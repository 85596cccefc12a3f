package com.zenbevio.activity;

import android.app.Activity;

/**
 * Stand-in for the payment SDK's authentication activity that AuthPayClickListener and
 * AuthResultHandler are written for. Own code written from those callers, not from the SDK:
 * a plain Activity that they can be handed.
 */
public class AuthActivity extends Activity {
}
