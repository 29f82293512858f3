/*
 * Shows a single web page in the layout's WebView, loaded from ApiModule.webUrl() with "/privacy"
 * appended. Nothing is injected and no extras are read, so start needs only a Context.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.TermsAndConditionsBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, TermsAndConditionsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TermsAndConditionsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions);
        // The path is added by plain concatenation, so a base URL ending in a slash would produce
        // a double slash.
        binding.webView.loadUrl(com.drarerel.drarerel.di2.ApiModule.webUrl() + "/privacy");
    }

}
