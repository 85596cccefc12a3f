/*
 * Shows a static help page whose close button is handed to SafeguardWayHelpCloseListener.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.widget.Button;

import com.seldarel.R;

public class SafeguardWayHelpActivity extends BaseActivity {
    private Button	helpButton;

    private void initListeners() {
        helpButton.setOnClickListener(new SafeguardWayHelpCloseListener(this));
    }

    private void initViews() {
        helpButton = (Button) findViewById(R.id.close_help_btn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safeguardway_help);

        // initViews must run first, or initListeners would set a listener on a null button.
        initViews();
        initListeners();
    }
}
