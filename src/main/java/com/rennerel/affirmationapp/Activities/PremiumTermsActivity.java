/*
 * Shows the premium terms page, opened from PremiumActivity's text2 link, with the app logo and a
 * back label that finishes it.
 */
package com.rennerel.affirmationapp.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.rennerel.affirmationapp.R;

public class PremiumTermsActivity extends AppCompatActivity {

    TextView back;
    ImageView appIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_terms);
        appIcon = findViewById(R.id.app_icon);
        back = findViewById(R.id.back);
        // Loads R.drawable.logo through ContextCompat into the app_icon view.
        appIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.logo));
        back.setOnClickListener(view -> {
            finish();
        });
    }


}
