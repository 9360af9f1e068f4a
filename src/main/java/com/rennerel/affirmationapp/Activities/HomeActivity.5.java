package com.rennerel.affirmationapp.Activities;

import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.Adapters.VerticalAdapter;
import com.rennerel.affirmationapp.Animation.MoveAnimationClass;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {

    //Views Affirmation Category
    private CardView customAffirm, likedAffirm, rendomAffirm, careerAffirm, lifeAffirm, motivationAffirm, selfAffirm, loveAffirm, successAffirm, bodyAffirm, mindAffirm, relationshipAffirm, spiritualAffirm, wellnessAffirm, wealthAffirm, gratitudeAffirm;
    private ImageView imgcustomAffirm, imglikedAffirm, imgrendomAffirm, imglifeAffirm, imgcareerAffirm, imgmotivationAffirm, imgselfAffirm, imgloveAffirm, imgsuccessAffirm, imgbodyAffirm, imgmindAffirm, imgrelationshipAffirm, imgspiritualAffirm, imgwellnessAffirm, imgwealthAffirm, imggratitudeffirm;
    private ImageView selectcustomAffirm, selectlikedAffirm, selectrendomAffirm, selectcareerAffirm;

    private ImageView bgcustomAffirm, bglikedAffirm, bgrendomAffirm, bglifeAffirm, bgcareerAffirm, bgmotivationAffirm, bgselfAffirm, bgloveAffirm, bgsuccessAffirm, bgbodyAffirm, bgmindAffirm, bgrelationshipAffirm, bgspiritualAffirm, bgwellnessAffirm, bgwealthAffirm, bggratitudeAffirm;


    private Animation bottomAnim, animation = null, animation2 = null;

    private MoveAnimationClass moveAnimationClass;
    private LinearLayout linearLayout_cat;
    private TextView textViewCat;


    private ConstraintLayout clbottom;

    private DatabaseHelper databaseHelper;
    private VerticalAdapter verticalAdapter;
    private ArrayList<GlobalAffirm> list;

    private PrefValues prefValues;

    private ArrayList<GlobalAffirm> glolist = new ArrayList<>();

    //Recyclerview
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();

    /**
     * Tracks whether ASMR audio is playing. Every category handler clears it and stops playback.
     */
    boolean isAsmrPlaying = false;


    //This Function Shows The Category Panel And Animates Its Items
    private void showBottomSheetDialog() {
        // Any exception is swallowed here. A failure partway through leaves the panel half set up,
        // with some cards moved or animated and others not, and nothing is reported.
        try {


            animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.slide_down_out);
            linearLayout_cat.setAnimation(animation);
            linearLayout_cat.setVisibility(View.VISIBLE);
            Animation animationinner1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            // These start offsets step by 5 ms within a pair and by 100 ms between pairs. For
            // example, 100 and 105 make one group and 200 and 205 the next.
            animationinner1.setStartOffset(0);
            Animation animationinner92 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner92.setStartOffset(5);


            Animation animationinner12 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner12.setStartOffset(100);
            Animation animationinner13 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner13.setStartOffset(105);

            Animation animationinner14 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner14.setStartOffset(200);
            Animation animationinner15 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner15.setStartOffset(205);

            Animation animationinner16 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner16.setStartOffset(300);
            Animation animationinner17 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner17.setStartOffset(305);

            Animation animationinner18 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttom_animation);
            animationinner18.setStartOffset(400);


            // Each Animation instance is shared by the two cards in a pair, so those two play in
            // lockstep. Changing one shared instance, such as its offset, affects both cards.
            customAffirm.startAnimation(animationinner1);
            likedAffirm.startAnimation(animationinner1);

            rendomAffirm.startAnimation(animationinner12);
            bodyAffirm.startAnimation(animationinner12);

            careerAffirm.startAnimation(animationinner13);
            lifeAffirm.startAnimation(animationinner13);

            loveAffirm.startAnimation(animationinner14);
            mindAffirm.startAnimation(animationinner14);

            motivationAffirm.startAnimation(animationinner15);
            relationshipAffirm.startAnimation(animationinner15);

            selfAffirm.startAnimation(animationinner16);
            successAffirm.startAnimation(animationinner16);

            spiritualAffirm.startAnimation(animationinner17);
            wellnessAffirm.startAnimation(animationinner17);

            wealthAffirm.startAnimation(animationinner18);
            gratitudeAffirm.startAnimation(animationinner18);

            // The single bottomAnim instance is attached to the bottom bar and to every icon and
            // background image. All of them therefore share its timing.
            clbottom.setAnimation(bottomAnim);

            imgcustomAffirm.setAnimation(bottomAnim);
            imglikedAffirm.setAnimation(bottomAnim);
            imgrendomAffirm.setAnimation(bottomAnim);
            imglifeAffirm.setAnimation(bottomAnim);
            imgcareerAffirm.setAnimation(bottomAnim);
            imgmotivationAffirm.setAnimation(bottomAnim);
            imgselfAffirm.setAnimation(bottomAnim);
            imgloveAffirm.setAnimation(bottomAnim);
            imgsuccessAffirm.setAnimation(bottomAnim);
            imgbodyAffirm.setAnimation(bottomAnim);
            imgmindAffirm.setAnimation(bottomAnim);
            imgrelationshipAffirm.setAnimation(bottomAnim);
            imgspiritualAffirm.setAnimation(bottomAnim);
            imgwellnessAffirm.setAnimation(bottomAnim);
            imgwealthAffirm.setAnimation(bottomAnim);
            imggratitudeffirm.setAnimation(bottomAnim);


            bgcustomAffirm.setAnimation(bottomAnim);
            bglikedAffirm.setAnimation(bottomAnim);
            bgrendomAffirm.setAnimation(bottomAnim);
            bglifeAffirm.setAnimation(bottomAnim);
            bgcareerAffirm.setAnimation(bottomAnim);
            bgmotivationAffirm.setAnimation(bottomAnim);
            bgselfAffirm.setAnimation(bottomAnim);
            bgloveAffirm.setAnimation(bottomAnim);
            bgsuccessAffirm.setAnimation(bottomAnim);
            bgbodyAffirm.setAnimation(bottomAnim);
            bgmindAffirm.setAnimation(bottomAnim);
            bgrelationshipAffirm.setAnimation(bottomAnim);
            bgspiritualAffirm.setAnimation(bottomAnim);
            bgwellnessAffirm.setAnimation(bottomAnim);
            bgwealthAffirm.setAnimation(bottomAnim);
            bggratitudeAffirm.setAnimation(bottomAnim);


            // Listeners are attached after the animations are set on the background images, so
            // each listener finds an animation already in place on its view.
            moveAnimationClass.MyAnimationListenerimg1(bgcustomAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bglikedAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgrendomAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bglifeAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgcareerAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgmotivationAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgselfAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgloveAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgsuccessAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgbodyAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgmindAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgrelationshipAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgspiritualAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgwellnessAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bgwealthAffirm);
            moveAnimationClass.MyAnimationListenerimg1(bggratitudeAffirm);


            moveAnimationClass.MyAnimationListenerupdown(imgcustomAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imglikedAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgrendomAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imglifeAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgcareerAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgmotivationAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgselfAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgloveAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgsuccessAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgbodyAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgmindAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgrelationshipAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgspiritualAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgwellnessAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imgwealthAffirm);
            moveAnimationClass.MyAnimationListenerupdown(imggratitudeffirm);

            // Each card starts 600 pixels below its resting place so the translationY(0)
            // animations below slide it up into view. This offset must be set before animate() is
            // called, or the cards would have nowhere to slide from.
            customAffirm.setTranslationY(600);
            likedAffirm.setTranslationY(600);

            rendomAffirm.setTranslationY(600);
            lifeAffirm.setTranslationY(600);

            careerAffirm.setTranslationY(600);
            motivationAffirm.setTranslationY(600);

            selfAffirm.setTranslationY(600);
            loveAffirm.setTranslationY(600);

            successAffirm.setTranslationY(600);
            bodyAffirm.setTranslationY(600);

            mindAffirm.setTranslationY(600);
            relationshipAffirm.setTranslationY(600);

            spiritualAffirm.setTranslationY(600);
            wellnessAffirm.setTranslationY(600);

            wealthAffirm.setTranslationY(600);
            gratitudeAffirm.setTranslationY(600);

            // Cards slide back in pairs, with each pair starting 100 ms after the one before.
            // Every slide lasts 800 ms. The last pair starts at 700 ms, so the whole panel has
            // settled after 700 + 800 = 1500 ms. Changing the duration or the step changes that
            // total.
            customAffirm.animate().translationY(0).setDuration(800);
            likedAffirm.animate().translationY(0).setDuration(800);

            rendomAffirm.animate().translationY(0).setDuration(800).setStartDelay(100);
            bodyAffirm.animate().translationY(0).setDuration(800).setStartDelay(100);

            careerAffirm.animate().translationY(0).setDuration(800).setStartDelay(200);
            lifeAffirm.animate().translationY(0).setDuration(800).setStartDelay(200);

            loveAffirm.animate().translationY(0).setDuration(800).setStartDelay(300);
            mindAffirm.animate().translationY(0).setDuration(800).setStartDelay(300);

            motivationAffirm.animate().translationY(0).setDuration(800).setStartDelay(400);
            relationshipAffirm.animate().translationY(0).setDuration(800).setStartDelay(400);

            selfAffirm.animate().translationY(0).setDuration(800).setStartDelay(500);
            successAffirm.animate().translationY(0).setDuration(800).setStartDelay(500);

            spiritualAffirm.animate().translationY(0).setDuration(800).setStartDelay(600);
            wellnessAffirm.animate().translationY(0).setDuration(800).setStartDelay(600);

            wealthAffirm.animate().translationY(0).setDuration(800).setStartDelay(700);
            gratitudeAffirm.animate().translationY(0).setDuration(800).setStartDelay(700);


        } catch (Exception ignored) {
        }
    }



    /**
     * While this is true, choosing a category leaves the tick marks unchanged.
     */
    public Boolean flag = false;


    //This Function Is Call When User Press Custom Affirmation Category
    private void customAffirmFun() {
        try {

            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();
            // The tick mark moves to this category only while flag is false. When flag is true,
            // the previously shown tick stays as it is.
            if (!this.flag) {
                hidetick();
                selectcustomAffirm.setVisibility(View.VISIBLE);
            }
            // The custom category opens a separate screen instead of loading items into the list
            // on this screen.
            startActivity(new Intent(this, OwnAffirmList.class));

            isIconVisibl();
            iconClickableTrue();

        } catch (Exception ignored) {

        }
    }


    //This Function Is Called When User Press Liked Category
    private void likeAffirmaFun() {
        try {
            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();
            if (!flag) {
                hidetick();
                selectlikedAffirm.setVisibility(View.VISIBLE);
            }

            // A fresh helper is built on every tap. The field is overwritten, so later code in
            // this class uses the newest instance.
            databaseHelper = new DatabaseHelper(this);
            ArrayList<LikedAffirm> likedlist = databaseHelper.getLikedList();
            isIconVisibl();
            glolist = setGloabalList(likedlist, LikedAffirm.class);
            // Liked items become the shown list only when at least one exists. The "disp_class"
            // preference and the title are updated only in that case, so on an empty list they
            // keep their earlier values.
            if (!glolist.isEmpty()) {

                prefValues.setSharedPreferencesDefault("disp_class", "Liked");
                textViewCat.setText("Liked");
                // displayList, glolist and the adapter's items all refer to the same list object
                // afterwards. Changing any one of them changes what the adapter shows.
                displayList = glolist;
                verticalAdapter.items = displayList;
                verticalAdapter.notifyDataSetChanged();
                recyclerVisiblity();
                // Playback is stopped a second time here, after the list has been swapped.
                isAsmrPlaying = false;
                ActionStopAsmr();
            } else {
                // When nothing is liked, the like screen opens instead and the list on this screen
                // is left unchanged.
                startActivity(new Intent(this, LikeActivity.class));
            }


        } catch (Exception ignored) {

        }
    }

    //This Function Is Called When User Press Random Category
    private void randomAffirmFun() {
        try {

            if (!flag) {
                hidetick();
                selectrendomAffirm.setVisibility(View.VISIBLE);
            }
            // The preference is written before the new list is loaded, so it changes even if
            // loading then fails.
            prefValues.setSharedPreferencesDefault("disp_class", "random");
            isIconVisibl();
            textViewCat.setText("Random");
            // This relies on databaseHelper already having been set by an earlier step, because
            // this method does not create one. A null helper throws here, and the catch silently
            // ends the rest of the method.
            displayList = databaseHelper.generateRandomlist();
            verticalAdapter.items = displayList;
            verticalAdapter.notifyDataSetChanged();
            recyclerVisiblity();
            iconClickableTrue();
            isAsmrPlaying = false;
            ActionStopAsmr();

        } catch (Exception ignored) {

        }
    }


    //This Function Is Called When User Press Career Category
    private void careerAffirmFun() {
        // CategorySelect() runs outside the try block. Any exception it throws reaches the caller,
        // unlike the steps that follow it.
        CategorySelect();
        try {

            if (!flag) {
                hidetick();
                selectcareerAffirm.setVisibility(View.VISIBLE);
            }
            // "disp_class" records which category is on display. This method stores the
            // App.Career_AFFIRM key, while the liked and random methods store their own literal
            // names.
            prefValues.setSharedPreferencesDefault("disp_class", App.Career_AFFIRM);
            prefValues.setSharedPreferencesDefault("disp_class", App.Career_AFFIRM);
            textViewCat.setText("Career");
            isIconVisibl();
            databaseHelper = new DatabaseHelper(this);
            ArrayList<CareerAffirmation> careerlist = databaseHelper.getCareerList();
            // Career rows are converted into the shared GlobalAffirm form so that the single
            // adapter can show any category.
            glolist = setGloabalList(careerlist, CareerAffirmation.class);
            displayList = glolist;
            verticalAdapter.items = displayList;
            verticalAdapter.notifyDataSetChanged();
            recyclerVisiblity();
            iconClickableTrue();
            // Setting isAsmrPlaying to false before calling ActionStopAsmr() keeps the flag
            // consistent with the stopped state in every category handler.
            isAsmrPlaying = false;
            ActionStopAsmr();

        } catch (Exception ignored) {

        }
    }

}
