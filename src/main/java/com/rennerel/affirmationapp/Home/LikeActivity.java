/*
 * Empty-state screen for liked affirmations. onCreate starts analytics, animates the empty image
 * with ImageAnimator, attaches LikeEmptyClickListener and ExploreClickListener to the image and
 * explore areas, and then logs "Liked_view". onBackPressed calls v.b() and logs "Liked_back"
 * without calling super.onBackPressed().
 */
package com.rennerel.affirmationapp.Home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennerel.affirmationapp.R;

import common.AnalyticsHelper;

import likes.ExploreClickListener;
import likes.LikeEmptyClickListener;

import g.h_2;

import images.ImageAnimator;

import preferences.PrefsHelper;

public class LikeActivity extends h_2 {
    public RelativeLayout imageLayout;
    public RelativeLayout exploreLayout;
    public PrefsHelper prefs;
    public ImageView emptyImage;

    @Override
    public void onBackPressed() {
        v.b();
        AnalyticsHelper.logEvent(this,"Liked_back");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        AnalyticsHelper.init(this);

        try{
            imageLayout=findViewById(R.id.rl_imgLke);
            exploreLayout=findViewById(R.id.rlExplore);
            emptyImage=findViewById(R.id.imageNothing);
            prefs = new PrefsHelper(this);
            ImageAnimator imageAnimator=new ImageAnimator(this);
            imageAnimator.animate(emptyImage);
        }catch (Exception e){}

        // This is a separate try: if the lookups above failed, setting listeners on null views
        // throws here and is swallowed, and the view event is still logged.
        try{

            imageLayout.setOnClickListener(new LikeEmptyClickListener(this));
            exploreLayout.setOnClickListener(new ExploreClickListener(this));
        }catch (Exception e){}
        AnalyticsHelper.logEvent(this,"Liked_view");
    }
}
