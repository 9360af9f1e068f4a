package com.rennerel.affirmationapp.Activities;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Services.MusicService;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {



    private PrefValues prefValues;
    private RecyclerView recyclerView;
    private DatabaseHelper databaseHelper;
    boolean isTheaterView = false, isIsrecyclerView = true;
    int i = 0;
    public Handler handler;
    private RelativeLayout imageViewSetting;
    private RelativeLayout imageViewLogo;
    private RelativeLayout imageViewPro;
    private RelativeLayout imageViewTheme;
    private RelativeLayout rlPlay;
    private RelativeLayout rlStory;
    private RelativeLayout rlRecording;
    private RelativeLayout rlHeadphone;
    private ImageView rlHeadphoneDisable;
    private ImageView rlPlayDisable;
    private TextView textOnTouchMod;
    public Dialog dialogRecording;
    public TextToSpeech textToSpeech = null;
    public NotificationManager notificationManager;
    public BroadcastReceiver broadcastReceiver;


    public MediaSessionCompat mediaSessionCompat;
    public Intent intent;
    public SharedPreferanceManager sharedPreferanceManager;

    public Typeface typeface;

    private ArrayList<GlobalAffirm> list;
    private App mApp;


    /**
     * Both the main text view and the play text view always get the same typeface, so the two stay
     * visually in step.
     */
    private void fontsFromThemePage(TextView txtView, TextView playTxtView, String fontpath) {

        String fontTitle = "";
        // An empty fontpath skips font loading entirely, so the views keep whatever typeface they
        // already have.
        if (!"".equals(fontpath)) {
            try {
                // The "_theme" / "_custom" suffix is stripped to get the font asset name
                if (fontpath.contains("_theme")) {
                    fontTitle = fontpath.replace("_theme", "");
                } else if (fontpath.contains("_custom")) {
                    fontTitle = fontpath.replace("_custom", "");
                }
                Typeface mtypeFace = Typeface.createFromAsset(getAssets(), "font/" + fontTitle + ".ttf");
                txtView.setTypeface(mtypeFace);
                playTxtView.setTypeface(mtypeFace);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Sets the same text colour on both views from the "TXT_COLOR" default preference; any key not
     * listed below leaves both colours unchanged.
     */
    private void fontscolorForCustomTheme(TextView txtView, TextView playtxtView) {

        try {
            String theme116 = prefValues.getSharedPreferencesDefault("TXT_COLOR");
            if (theme116 != "") {



                if (theme116.equals("cv_txtwhite")) {
                    txtView.setTextColor(Color.parseColor("#FFFFFF"));
                    playtxtView.setTextColor(Color.parseColor("#FFFFFF"));

                } else if (theme116.equals("cv_txtblack")) {
                    txtView.setTextColor(Color.parseColor("#000000"));
                    playtxtView.setTextColor(Color.parseColor("#000000"));


                } else if (theme116.equals("cv_txtorange")) {
                    txtView.setTextColor(Color.parseColor("#F25A58"));

                    playtxtView.setTextColor(Color.parseColor("#F25A58"));
                } else if (theme116.equals("cv_txthapticBlue")) {
                    txtView.setTextColor(Color.parseColor("#48ADC4"));

                    playtxtView.setTextColor(Color.parseColor("#48ADC4"));

                } else if (theme116.equals("cv_txtpink")) {
                    txtView.setTextColor(Color.parseColor("#FFC7F7"));

                    playtxtView.setTextColor(Color.parseColor("#FFC7F7"));

                } else if (theme116.equals("cv_txtgreen")) {
                    txtView.setTextColor(Color.parseColor("#C7E6C8"));

                    playtxtView.setTextColor(Color.parseColor("#C7E6C8"));


                } else if (theme116.equals("cv_txtblue")) {
                    txtView.setTextColor(Color.parseColor("#4F52E6"));

                    playtxtView.setTextColor(Color.parseColor("#4F52E6"));


                }

            }
        } catch (Exception e) {


        }
    }


    private void DialogFuncForStory() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_story);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so the dialog can only be closed through the Cancel button or one of
            // the duration buttons.
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().windowAnimations = R.style.animation1;
            dialog.show();

            RelativeLayout button1min = dialog.findViewById(R.id.button1minute);
            RelativeLayout button5min = dialog.findViewById(R.id.button5minute);
            RelativeLayout button10min = dialog.findViewById(R.id.button10minute);

            TextView buttonCancel = dialog.findViewById(R.id.buttonCancelStory);


            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });



            button1min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {


                        // The voice player is stopped before the story screen opens, so the two
                        // never play together.
                        stopMaleFemale();


                        dialog.dismiss();

                        // The three buttons differ only in item count and the "val" extra: 6 items
                        // for "1", 15 for "5", 30 for "10".
                        ArrayList<GlobalAffirm> list1 = databaseHelper.generateRandomlist();

                        ArrayList<GlobalAffirm> fList = new ArrayList<>();
                        // Items are drawn with replacement, so the same affirmation can appear
                        // more than once. An empty list makes get(0) throw, the catch swallows it,
                        // and no story starts even though the dialog is already gone.
                        for (int i = 0; i < 6; i++) {
                            fList.add(list1.get((int) (Math.random() * list1.size())));
                        }

                        // The chosen list travels through the App object rather than the intent;
                        // only the duration label goes in the extra.
                        mApp.setRandomlist(fList);
                        Intent intent111 = new Intent(HomeActivity.this, pixsterStoriesActvity.class);
                        intent111.putExtra("val", "1");
                        startActivity(intent111);
                    } catch (Exception e) {

                    }

                }
            });
            button5min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {



                        stopMaleFemale();

                        dialog.dismiss();

                        ArrayList<GlobalAffirm> list1 = databaseHelper.generateRandomlist();

                        ArrayList<GlobalAffirm> fList = new ArrayList<>();
                        for (int i = 0; i < 15; i++) {
                            fList.add(list1.get((int) (Math.random() * list1.size())));
                        }

                        mApp.setRandomlist(fList);
                        Intent intent111 = new Intent(HomeActivity.this, pixsterStoriesActvity.class);
                        intent111.putExtra("val", "5");
                        startActivity(intent111);
                    } catch (Exception e) {

                    }
                }
            });
            button10min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {



                        stopMaleFemale();

                        dialog.dismiss();

                        ArrayList<GlobalAffirm> list1 = databaseHelper.generateRandomlist();

                        ArrayList<GlobalAffirm> fList = new ArrayList<>();
                        for (int i = 0; i < 30; i++) {
                            fList.add(list1.get((int) (Math.random() * list1.size())));
                        }
                        mApp.setRandomlist(fList);
                        Intent intent111 = new Intent(HomeActivity.this, pixsterStoriesActvity.class);
                        intent111.putExtra("val", "10");
                        startActivity(intent111);
                    } catch (Exception e) {
                    }
                }
            });


        } catch (Exception e) {

        }

    }


    public void stopMaleFemale() {

        try {
            // String.valueOf turns a null into "null", so any stored value other than exactly
            // "Male", including none, stops the female player.
            if (String.valueOf(sharedPreferanceManager.getSaveStringForMedia()).equals("Male")) {


                mApp.stopMalePlayer();

            } else {

                mApp.stopFemalePlayer();

            }

        } catch (Exception e) {

        }

    }


    private void showTextofRV(TextView textforAccess) {

        try {

            SharedPreferences sharedPreferences = getSharedPreferences("Widget_Pref", Context.MODE_PRIVATE);
            // An empty string is shown when the widget name has never been saved.
            String accessTXT = sharedPreferences.getString("name", "");
            textforAccess.setText(accessTXT);


        } catch (Exception e) {
        }


    }

    private void CategorySelect() {

    }


    private Bitmap takeScreenShot(View getScreenView) {
        Bitmap bitmap = null;
        try {
            getScreenView.setDrawingCacheEnabled(true);
            // The cache is copied into a new bitmap before caching is turned off, because
            // disabling the cache releases the cached bitmap. Null is returned if capture fails.
            bitmap = Bitmap.createBitmap(getScreenView.getDrawingCache());
            getScreenView.setDrawingCacheEnabled(false);
        } catch (Exception e) {

        }


        return bitmap;
    }

    private void open_app_in_playStore(String playStoreAppId) {
        try {


            Intent animIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK opens the store in its own task. If nothing on the device handles market:
            // links, the exception is swallowed and nothing opens.
            animIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            animIntent.setData(Uri.parse("market://details?id=" + playStoreAppId));
            startActivity(animIntent);
        } catch (Exception e) {

        }


    }


    @Override
    protected void onDestroy() {
        try {
            // Both players are stopped before super.onDestroy() runs. An exception from either
            // stop jumps to the catch, so the super call is skipped in that case.
            ActionStopAsmr();
            ActionStop();
            super.onDestroy();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    public void recyclerVisiblity() {
        try {
            Util.analytics(HomeActivity.this, "Homescreen_readerview");
            // Entering reader view clears theater mode: the voice stops, play is enabled,
            // headphone is disabled, and "Swipe" is stored as "Right".
            isIsrecyclerView = true;
            isTheaterView = false;

            stopMaleFemale();
            rlPlay.setVisibility(View.VISIBLE);
            rlPlayDisable.setVisibility(View.INVISIBLE);
            rlHeadphone.setVisibility(View.INVISIBLE);
            rlHeadphoneDisable.setVisibility(View.VISIBLE);
            textOnTouchMod.setVisibility(View.INVISIBLE);

            recyclerView.setVisibility(View.VISIBLE);
            rlStory.setVisibility(View.VISIBLE);
            prefValues.setSharedPreferencesDefault("Swipe", "Right");
        }catch (Exception e){

        }

    }


    /**
     * rlStory is not touched here, so its clickability is left as it was.
     */
    public void iconClickableFalse() {

        try {
            imageViewTheme.setClickable(false);
            imageViewSetting.setClickable(false);
            rlPlay.setClickable(false);

            rlHeadphone.setClickable(false);
            rlHeadphoneDisable.setClickable(false);
            rlPlayDisable.setClickable(false);
            imageViewPro.setClickable(false);
            imageViewLogo.setClickable(false);
            rlRecording.setClickable(false);
        }catch (Exception e){

        }

    }

    public void iconClickableTrue() {

        try {
            imageViewTheme.setClickable(true);
            imageViewLogo.setClickable(true);
            imageViewSetting.setClickable(true);
            rlPlay.setClickable(true);
            rlHeadphone.setClickable(true);
            rlHeadphoneDisable.setClickable(true);
            rlPlayDisable.setClickable(true);
            rlStory.setClickable(true);
            rlRecording.setClickable(true);
            // The pro button is only re-enabled for users who are not premium; premium users keep
            // it in whatever state it already had.
            if (!Util.isPremium(HomeActivity.this)) {

                imageViewPro.setClickable(true);
            }
        }catch (Exception e){

        }

    }


    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Returning true reports the single tap as handled.
            return true;
        }
    }

    private void SecTheaterMode() {

    }

    private void OBrating() {

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }


    private void broadCaser() {

        try {
            Log.i("test_shilps", "broadCaser: ");

            broadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast without an "actionname" extra is ignored. The action strings
                    // must match the sender exactly, including the trailing space in "STOP ".
                    String actionName = intent.getExtras().getString("actionname");

                    if (actionName != null) {

                        switch (actionName) {
                            case "PLAY":

                                ActionPlay();
                                break;


                            case "STOP ":

                                // "audioName" is reset to "None" before the players stop, so the
                                // stored selection no longer names a track once this broadcast is
                                // handled.
                                prefValues.setSharedPreferencesDefault("audioName", "None");
                                ActionStop();

                                // App.mediaPlayer is a shared static and may not have been created
                                // yet, hence the null check.
                                if (App.mediaPlayer != null) {

                                    App.mediaPlayer.stop();
                                }

                                break;
                        }

                    }


                }
            };
            // Registration happens only after the receiver object exists; registering first would
            // pass a null receiver.
            findObject_Notification();
        } catch (Exception e) {

        }
    }


    private void findObject_Notification() {
        try {
            // The receiver only hears broadcasts sent with the action "TRACKS_TRACKS".
            registerReceiver(broadcastReceiver, new IntentFilter("TRACKS_TRACKS"));
            // The intent field guards the service start, so MusicService is started at most once
            // per activity instance.
            if (intent == null) {
                intent = new Intent(getBaseContext(), MusicService.class);
                intent.setAction("");
                startService(intent);
            }
            notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            mediaSessionCompat = new MediaSessionCompat(this, "tag");
        } catch (Exception e) {

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The recording dialog is dismissed when the activity pauses, so it is not left
            // showing while the activity is in the background.
            if (dialogRecording != null) {
                dialogRecording.dismiss();

            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs outside the try, so handler must already be set when onStop is reached.
        // Passing null removes every pending callback and message.
        handler.removeCallbacksAndMessages(null);
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
                // The field is nulled after stopping, so whatever uses speech next has to create a
                // new TextToSpeech instance.
                textToSpeech = null;

            }
        } catch (Exception e) {

        }

    }
}
