package com.rennerel.affirmationapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

/**
 * Screen shown when nothing has been liked yet, offering a way back or a jump to the home screen.
 */
public class LikeActivity extends AppCompatActivity {
    PrefValues prefValues;
    RelativeLayout rl_explore,rl_imgLke;
    ImageView imageNothing;
    MoveAnimationClass moveAnimationClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        //This Method is Used To Hide the Bottom Navigation Bar and Full Screen
        Util.fullScreen(this);
        //This Method is Used Find the View on This Activity
        findViews();
        //In This Method On Click Events will be perform
        buttonClick();

        // Each visit and each button is logged under its own analytics event name.
        Util.analytics(this,"Liked_view");
    }
    /*
    In This Method On Click Events will be perform
     */
    private void buttonClick() {
        try {
            rl_imgLke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            rl_explore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /*
                     * Navigate the user to home activity
                     */
                    Util.analytics(LikeActivity.this,"Liked_explore");
                    // Set before HomeActivity starts so the home screen can tell the user came
                    // from this screen.
                    prefValues.setSharedPreferencesDefault("Navigate", "settingLike");
                    Intent intent = new Intent(LikeActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
            });

        }catch (Exception e){

        }
    }
    /*
   This Method is Used Find the View on This Activity
    */
    private void findViews() {
        try {
            rl_imgLke=findViewById(R.id.rl_imgLke);
            rl_explore=findViewById(R.id.rlExplore);
            imageNothing =findViewById(R.id.imageNothing);
            prefValues=new PrefValues(this);
            /*
             * This method is used to move image on the top and down
             */
            moveAnimationClass=new MoveAnimationClass(this);
            // Starts the looping up-and-down motion on the empty-state image.
            moveAnimationClass.MyAnimationListenerupdown(imageNothing);
        }catch (Exception e){

        }
    }
    @Override
    public void onBackPressed() {
        // The event is logged after super.onBackPressed, so the tap on rl_imgLke is recorded as
        // well.
        super.onBackPressed();
        Util.analytics(this,"Liked_back");
    }
}
