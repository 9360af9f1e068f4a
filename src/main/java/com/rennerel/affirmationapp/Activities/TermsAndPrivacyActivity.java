/*
 * Displays one of two bundled HTML documents from the app's assets in a WebView, chosen by the
 * "policy" preference. A back button returns to the previous screen.
 */
package com.rennerel.affirmationapp.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

public class TermsAndPrivacyActivity extends AppCompatActivity {
    RelativeLayout rv_rl_imgBack;
    TextView text;
    PrefValues prefValues;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_privacy);
        findView();
        clicks();

        // A stored "1" selects the privacy policy and sets the title to match. Any other value
        // shows the terms of use.
        if (prefValues.getSharedPreferencesDefault("policy").equals("1")){
            text.setText("Privacy Policy");
            webView.loadUrl("file:///android_asset/Privacy_Policy_Affirmation.html");
        }else {
            text.setText("Terms of Use");
            webView.loadUrl("file:///android_asset/terms.html");
        }
    }

    private void clicks() {
        rv_rl_imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as the system back key.
                onBackPressed();
            }
        });
    }

    private void findView() {
        // prefValues is created in findView, which onCreate runs before it reads the "policy"
        // value.
        prefValues = new PrefValues(TermsAndPrivacyActivity.this);
        rv_rl_imgBack = findViewById(R.id.rv_rl_imgBack);
        // Raised within its parent, so it draws over overlapping siblings and gets their taps
        // first.
        rv_rl_imgBack.bringToFront();
        text = findViewById(R.id.rv_setting);
        webView=findViewById(R.id.webView);
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
