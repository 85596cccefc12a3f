package com.zenbevio.secure.activity;

import android.content.Intent;

/**
 * Stand-in for the payment SDK's activity result listener (CardSelectDialog implements it).
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
