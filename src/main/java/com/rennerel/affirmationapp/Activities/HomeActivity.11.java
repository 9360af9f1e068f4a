package com.rennerel.affirmationapp.Activities;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Interface.ActionPlaying;
import com.rennerel.affirmationapp.Interface.ActionPlayingASMR;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;
import java.util.ArrayList;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity implements HomeRecyclerViewInterfaceOnclick, ActionPlayingASMR, ServiceConnection, ActionPlaying, PurchasesUpdatedListener {

    int i = 0;
    public Dialog dialogRecording;
    boolean isRecordingPermitionGranted;
    private Animation animation2 = null;
    private RelativeLayout rlRecording;
    private PrefValues prefValues;


    public static String displayQuote = "";
    private ArrayList<GlobalAffirm> displayList = new ArrayList<>();
    public TextToSpeech textToSpeech = null;

    public Intent intent;


    private void RecordingFun() {
        rlRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(HomeActivity.this, "Homescreen_recording");
                try {
                    // A short 10 ms vibration gives touch feedback before the dialog opens.
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(10);
                    DialogFuncRecording();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Reuses the dialogRecording instance, so the caller must have created it before this runs;
     * the listeners are set after show() because findViewById only finds the content view once it
     * is set.
     */
    public void DialogFuncRecording() {
        try {
            Log.d(App.TAG, "DialogFuncRecording");
            dialogRecording.setCancelable(true);
            dialogRecording.setContentView(R.layout.dialog_home_recording);
            dialogRecording.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogRecording.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialogRecording.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Full width, content height, and the animation2 style for window transitions.
            lp.windowAnimations = R.style.animation2;
            dialogRecording.getWindow().setAttributes(lp);
            dialogRecording.show();

            RelativeLayout rlRecordVoice = dialogRecording.findViewById(R.id.rl_recordVoice_1);
            RelativeLayout rlListenSiri = dialogRecording.findViewById(R.id.rl_ListenSiri);
            rlRecordVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Util.analytics(HomeActivity.this, "Homescreen_recordVoice");
                        dialogRecording.dismiss();
                        // The stored flag, not a live permission check, decides whether recording
                        // starts, so it must be written true once the grant is seen in
                        // onRequestPermissionsResult.
                        isRecordingPermitionGranted = prefValues.getSharedPreferencesDefaultBool("isRecordingPermitionGranted");
                        if (isRecordingPermitionGranted) {
                            ShowStartRecording();
                        } else {
                            // The counter is persisted and only ever incremented here, so exactly
                            // one tap (the second denied one) opens the settings page; every other
                            // count asks again through Util.assignPermission.
                            prefValues.setSharedPreferencesDefaultInt("PermissionCount", prefValues.getSharedPreferencesDefaultInt("PermissionCount") + 1);
                            // on the second request, send the user to the app's settings page instead
                           if (prefValues.getSharedPreferencesDefaultInt("PermissionCount") == 2) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                Util.assignPermission(HomeActivity.this, 1);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

            rlListenSiri.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.analytics(HomeActivity.this, "Homescreen_ListenSiri");
                    try {
                        texToSpeech();
                        dialogRecording.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // checking the permission is granted?

            int recording = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
            int storage_write = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int storage_read = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

            // Request code 1 is the one sent by Util.assignPermission from the record-voice
            // button; request code 2 comes from elsewhere in the class. Both branches re-read the
            // live permission state instead of trusting grantResults.
            if (requestCode == 1 && recording == PackageManager.PERMISSION_GRANTED) {
                // Persist the grant so later taps on record voice skip the permission flow and go
                // straight to ShowStartRecording.
                prefValues.setSharedPreferencesDefaultBool("isRecordingPermitionGranted", true);
                ShowStartRecording();
                // Storage access may have been granted in the same prompt, so its flag is recorded
                // here too, without opening the share dialog.
                if (storage_write == PackageManager.PERMISSION_GRANTED && storage_read == PackageManager.PERMISSION_GRANTED) {
                    prefValues.setSharedPreferencesDefaultBool("isStoragePermitionGranted", true);
                }

            } else if (requestCode == 2 && storage_write == PackageManager.PERMISSION_GRANTED && storage_read == PackageManager.PERMISSION_GRANTED) {
                prefValues.setSharedPreferencesDefaultBool("isStoragePermitionGranted", true);
                isIconVisibl();
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(10);
                DialogFuncForShare();
                // A recording grant given in the same prompt is saved so the record voice path
                // does not ask again.
                if (recording == PackageManager.PERMISSION_GRANTED) {
                    prefValues.setSharedPreferencesDefaultBool("isRecordingPermitionGranted", true);
                }
            }
        } catch (Exception e) {

        }
    }

    private void texToSpeech() {
        try {
            // TextToSpeech starts asynchronously, so speaking has to wait for onInit; calling
            // speak right after construction would come before the engine is ready.
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // Anything other than ERROR counts as ready; on failure nothing is spoken.
                    if (status != TextToSpeech.ERROR) {
                        if (displayList != null) {
                            textToSpeech.setLanguage(Locale.US);
                            // Queue mode 0 flushes anything already playing, and the text is the
                            // shared static displayQuote, not an entry of displayList.
                            textToSpeech.speak(displayQuote, 0, null);
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }

}
