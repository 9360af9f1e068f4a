/*
 * Displays the activity_privacy_policy layout; no views are bound and nothing runs beyond
 * inflating it.
 */
package com.rennerel.affirmationapp.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rennerel.affirmationapp.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

    }
}
