/*
 * Stores a policy value through PrefValues, then builds a fresh TermsAndPrivacyActivity that is
 * set up with that value, and checks the title in rv_setting and the asset URL its WebView last
 * loaded.
 */
package com.rennerel.affirmationapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.rennerel.affirmationapp.Activities.TermsAndPrivacyActivity;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "policy" "1" shows the bundled privacy page; any other value shows the terms. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPrivacyActivityTest {

    private TermsAndPrivacyActivity open(String policy) {
        // Written before the activity is built, so its setup sees the value.
        new PrefValues(RuntimeEnvironment.getApplication()).setSharedPreferencesDefault("policy", policy);
        return Robolectric.buildActivity(TermsAndPrivacyActivity.class).setup().get();
    }

    @Test
    public void policyChoosesPrivacyPageOrTerms() {
        TermsAndPrivacyActivity privacy = open("1");
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.rv_setting)).getText().toString());
        assertEquals("file:///android_asset/Privacy_Policy_Affirmation.html",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        // Any value but "1" gives the terms; "2" stands for that case and overwrites the "1"
        // stored above.
        TermsAndPrivacyActivity terms = open("2");
        assertEquals("Terms of Use", ((TextView) terms.findViewById(R.id.rv_setting)).getText().toString());
        assertEquals("file:///android_asset/terms.html",
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
