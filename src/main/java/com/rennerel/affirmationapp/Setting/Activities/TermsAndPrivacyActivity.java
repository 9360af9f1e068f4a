/*
 * Shows the privacy policy or the terms of use in a WebView and sets the title to match; only the
 * value "1" in the "policy" preference picks the policy, and any other value, including none,
 * shows the terms.
 */
package com.rennerel.affirmationapp.Setting.Activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennerel.affirmationapp.R;

import g.h_2;

import listeners.TermsBackClickListener;

import prefs.PrefsHelper;

public class TermsAndPrivacyActivity extends h_2
{
    public WebView        webView;
    public RelativeLayout backLayout;
    public TextView       titleText;
    public PrefsHelper prefs;

    @Override
    public void onBackPressed() {
        v.b();
        f.g_2.d(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_privacy);

        prefs = new PrefsHelper(this);
        backLayout = findViewById(R.id.rv_rl_imgBack);
        (backLayout).bringToFront();
        titleText = findViewById(R.id.rv_setting);
        webView = findViewById(R.id.webView);


        backLayout.setOnClickListener(new TermsBackClickListener(this));

        // The empty default falls into the else branch, so the terms page is what appears when no
        // choice was saved.
        if (prefs.preferences.getString("policy", "").equals("1"))
        {
            titleText.setText("Privacy Policy");
            webView.loadUrl("https://apps.example/privacy-policy.html");
        } else
        {
            titleText.setText("Terms of Use");
            webView.loadUrl("https://apps.example/terms-of-use.html");
        }
    }
}
