/*
 * Runs the home screen. It shows one category of affirmations in a list and switches between a
 * reader view with voice music and a theatre view with ASMR audio. It records and replays one
 * voice clip per affirmation in the app-private Affirmations folder, and drives the music and ASMR
 * services and their notifications. Preferences such as AffirmText, disp_class, Swipe, isButton
 * and count carry choices across screens: onCreate binds views and starts the services, and
 * onResume rebuilds the list and mode from those preferences. The category pickers store a key,
 * swap the adapter's items and close the category sheet, and both playback toggles share
 * savedPlaybackPosition.
 */
package com.rennerel.affirmationapp.Home;

import a8.MessageHelper;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.h1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButton;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.android.billingclient.api.Purchase;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rennerel.affirmationapp.App;
import com.rennerel.affirmationapp.AsmrNotificationClass.MusicServiceASMR;
import com.rennerel.affirmationapp.MusicNotificationClasses.MusicService;
import com.rennerel.affirmationapp.OwnAffirmList;
import com.rennerel.affirmationapp.Premium.PremiumActivity;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.Setting.Activities.RecordingActivity;
import com.rennerel.affirmationapp.Theme.ThemeActivity;

import dd.Affirmation;
import dd.AffirmationRepository;
import dd.AnalyticsHelper;
import dd.BodyAffirmation;
import dd.CareerAffirmation;
import dd.CustomAffirmation;
import dd.ExtraAffirmation;
import dd.GenderHelper;
import dd.GratitudeAffirmation;
import dd.LifeAffirmation;
import dd.LikedAffirmation;
import dd.LoveAffirmation;
import dd.MindAffirmation;
import dd.MotivationAffirmation;
import dd.RelationshipAffirmation;
import dd.SelfAffirmation;
import dd.SpiritualAffirmation;
import dd.SuccessAffirmation;
import dd.WealthAffirmation;
import dd.WellnessAffirmation;

import ed.AsmrNotifier;
import ed.MusicItem;
import ed.ServiceCallback;

import f.ActivityTransition;

import fd.AffirmScrollListener;
import fd.AffirmTouchListener;
import fd.AsmrReceiver;
import fd.DelayedAction;
import fd.LayoutClickListener;
import fd.MusicReceiver;
import fd.OptionClickListener;
import fd.PlaybackListener;
import fd.RecordingAdapter;
import fd.RecordingItem;
import fd.RecordingScrollListener;
import fd.SwipeTouchListener;
import fd.SwipeupSaveListener;
import fd.ThemeResultCallback;
import fd.TopicSubscribeListener;
import fd.TtsInitListener;

import g.h_2;

import hc.n_2;

import hd.MusicNotifier;
import hd.MusicPlaybackListener;

import id.ImageAnimator;

import md.PrefsHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import t6.k_2;
import t6.l_2;

import v2.i_2;

/**
 * Activity for the home screen. It is also the playback listener, service callback,
 * ServiceConnection and music listener handed to adapters, receivers and services. Most listeners
 * here therefore reach back into its public fields instead of keeping their own state, so renaming
 * or retyping a field can affect code outside this class.
 */
public class HomeActivity extends h_2 implements PlaybackListener, ServiceCallback, ServiceConnection, MusicPlaybackListener, i_2
{

    /**
     * File names found in the Affirmations folder during onCreate, each paired with its position
     * as a string. The field is static, so it is shared by every instance of the activity and
     * outlives any one of them.
     */
    public static ArrayList<RecordingItem> recordingArrayList;
    /**
     * Set to true when the user chooses Record in the recording dialog. It is cleared whenever the
     * recording panel is closed, or left for history, while nothing is recording.
     */
    public static boolean recordRequested;
    /**
     * Path handed to MediaRecorder by beginRecording. It is the Affirmations folder, a slash,
     * selectedAffirmFile and ".mp3".
     */
    public static String recordingOutputPath;
    /**
     * Base name, without extension, of the recording tied to the current affirmation.
     * startRecordingFlow, beginRecording and the play handlers all build or match "<name>.mp3"
     * from it. In the play lookup an empty value never matches any file.
     */
    public static String selectedAffirmFile = "";
    public ImageView micIcon;
    public ImageView relationshipDarkBg;
    public ImageView expandIcon;
    public ImageView spiritualBg;
    public ImageView expandIcon1;
    public ImageView wellnessDarkBg;
    public ImageView stopRecordingIcon;
    public ImageView wealthBg;
    public MessageHelper messageHelper;
    public RelativeLayout themeLayout;
    public ImageView ttsIcon;
    public ImageView gratitudeBg;
    public RelativeLayout settingLayout;
    public ImageView playGenderIcon;
    public ImageView loveLock;
    public RelativeLayout categoryLayout;
    public ImageView closeImage;
    public ImageView mindLock;
    public RelativeLayout proLayout;
    public PrefsHelper prefsHelper;
    public ImageView motivationLock;
    public RelativeLayout playLayout;
    public ImageView relationLock;
    public NotificationManager asmrNotificationManager;
    public RelativeLayout headphoneLayout;
    public CardView customAffirmCard;
    public ImageView selfLock;
    /**
     * Playback offset in milliseconds, saved when music or ASMR is paused and used again on
     * resume. Both toggles write this one field, so pausing music and then ASMR keeps only the
     * ASMR position.
     */
    public int savedPlaybackPosition;
    public RelativeLayout storyLayout;
    public CardView likeAffirmCard;
    public ImageView successLock;
    public BroadcastReceiver asmrReceiver;
    public RelativeLayout recordingButtonLayout;
    public CardView randomAffirmCard;
    public ImageView spiritualLock;
    public Intent musicServiceIntent;
    public Intent asmrServiceIntent;
    public RelativeLayout recordingPanel;
    public CardView lifeAffirmCard;
    public ImageView wellnessLock;
    public RelativeLayout recViewLayout;
    public CardView careerAffirmCard;
    public ImageView wealthLock;
    public RelativeLayout firstRecordingLayout;
    public CardView motivationAffirmCard;
    public ImageView gratitudeLock;
    public RelativeLayout animBtnLayout;
    public CardView selfAffirmCard;
    public ImageView selectedOwnImg;
    public NotificationManager musicNotificationManager;
    public RelativeLayout miscLayout;
    public CardView loveAffirmCard;
    public ImageView selectedLikedImg;
    public BroadcastReceiver musicReceiver;
    public RelativeLayout dialogLayout;
    public CardView successAffirmCard;
    public ImageView selectedRandomImg;
    /**
     * Recorder that exists between beginRecording and stopRecording. It is null when nothing is
     * recording, and stopRecording relies on that to skip a second stop.
     */
    public MediaRecorder mediaRecorder;
    public RelativeLayout stopRecordingLayout;
    public CardView bodyAffirmCard;
    public ImageView selectedLifeImg;
    /**
     * True while the microphone is capturing. It blocks the record and play buttons and keeps
     * close and history from tearing down the panel mid-recording. The stop and pause handlers,
     * the playback completion and the 15-second timer set it back to false.
     */
    public boolean isRecording;
    public RelativeLayout pauseRecordingLayout;
    public CardView mindAffirmCard;
    public ImageView selectedCareerImg;
    /**
     * Becomes true only after onPermissionsChecked finds RECORD_AUDIO granted. Until then both
     * record buttons ignore taps.
     */
    public boolean permissionGranted;
    public RelativeLayout closeLayout;
    public CardView relationAffirmCard;
    public ImageView selectedMotivationImg;
    public RelativeLayout historyLayout;
    public CardView spiritualAffirmCard;
    public ImageView selectedSelfImg;
    /**
     * Player shared by single-clip playback in the recording panel and by the play-all playlist.
     * It is set to null after each stop, so later stop paths find nothing left to stop.
     */
    public MediaPlayer recordingPlayer;
    public RelativeLayout startPlayRecLayout;
    public CardView wellnessAffirmCard;
    public ImageView selectedLoveImg;
    public RelativeLayout layoutForBg;
    public CardView wealthAffirmCard;
    public ImageView selectedSuccessImg;
    public ConstraintLayout cl;
    public CardView gratitudeAffirmCard;
    public ImageView selectedBodyImg;
    /**
     * Names of the files in the Affirmations folder, in listing order. playAllRecordings rebuilds
     * this list on every call and indexes it with playlistIndex.
     */
    public ArrayList<String> recordingNames;
    public ConstraintLayout categoryLayoutNew;
    public ImageView ownImg;
    public ImageView selectedMindImg;
    public Dialog mainDialog;
    public ConstraintLayout toolbarContainer;
    public ImageView likedImg;
    public ImageView selectedRelationshipImg;
    public String selectedCategory;
    public ConstraintLayout toolbarContainerRec;
    public ImageView randomImg;
    public ImageView selectedSpiritualImg;
    /**
     * Loaded interstitial ad, or null when none is ready. showAdThen checks it before running a
     * category action, and loadInterstitialAd refills it.
     */
    public c7.a_2 interstitialAd;
    public ConstraintLayout viewClBottom;
    public ImageView lifeImg;
    public ImageView selectedWellnessImg;
    public ConstraintLayout clBottom;
    public ImageView careerImg;
    public ImageView selectedWealthImg;
    public CircularProgressIndicator progressIndicator;
    public ImageView motivationImg;
    public ImageView selectedGratitudeImg;
    public Toolbar toolbar;
    public ImageView selfImg;
    public ImageAnimator imageAnimator;
    public TextView categoryLabel;
    public ImageView loveImg;
    public TextView cancelText;
    public ImageView successImg;
    /**
     * List that loadRandomAffirms builds for free users from the career, body and life lists.
     */
    public ArrayList<Affirmation> randomAffirmList;
    public TextView touchModText;
    public ImageView bodyImg;
    public Dialog themeDialog;
    public TextView readerText;
    public ImageView mindImg;
    public SegmentedButton segmentedButton;
    public TextView titleText;
    public ImageView relationshipImg;
    public SegmentedButtonGroup segmentedButtonGroup;
    public TextView totalText;
    public ImageView spiritualImg;
    public CardView firstCard;
    public TextView oneText;
    public ImageView wellnessImg;
    public CardView secondCard;
    public RecyclerView affirmRecycler;
    public ImageView wealthImg;
    public LinearLayout linearLayoutFirst;
    public RecyclerView recordingRecycler;
    public ImageView gratitudeImg;
    public LinearLayout linearLayoutSecond;
    public HomeAdapter affirmAdapter;
    public ImageView ownBg;
    public LinearLayout categoryLinear;
    public App app;
    public ImageView likedBg;
    public AffirmationRepository affirmRepository;
    public ImageView randomBg;
    public Animation buttonAnimation;
    public ImageView lifeDarkBg;
    public GenderHelper genderHelper;
    public ImageView careerDarkBg;
    public VideoView playerViewHome;
    public ImageView motivationBg;
    public VideoView videoViewSecond;
    public ImageView selfBg;
    public VideoView videoViewThird;
    public ImageView loveDarkBg;
    public Handler removeHandler;
    public ImageView imageViewHome;
    public ImageView successBg;
    public Handler delayHandler;
    public ImageView playDisableIcon;
    public ImageView bodyBg;
    public GestureDetector gestureDetector;
    public ImageView headphoneDisableIcon;
    public ImageView mindBg;
    /**
     * Last fade animation created by toggleToolbar or toggleTopBar. All views animated in that
     * call share this one object.
     */
    public Animation currentAnimation = null;
    /**
     * Items currently bound to affirmAdapter. Every loader assigns this field and
     * affirmAdapter.items together, so both refer to the same list.
     */
    public ArrayList<Affirmation> currentAffirms = new ArrayList<>();
    /**
     * Items from the last category, liked, custom or settings-filtered load. The random loaders
     * replace currentAffirms and leave this field unchanged.
     */
    public ArrayList<Affirmation> selectedAffirms = new ArrayList<>();
    /**
     * One-based position shown in oneText during play-all, kept one ahead of the zero-based
     * playlistIndex. After the last file both counters return to 1 and 0.
     */
    public int playlistPosition = 1;
    public int playlistIndex = 0;
    /**
     * True while the toolbar group (toolbar, category, recording and story buttons) is shown.
     * Every toggle flips this flag together with the views' visibility, so the two stay in step.
     */
    public boolean toolbarVisible = true;
    /**
     * showTheatreView and showReaderView set this flag and readerViewActive as opposites.
     * closeCategory restores the list only when reader view is active.
     */
    public boolean theatreViewActive = false;
    public boolean readerViewActive = true;
    /**
     * Read by the category pickers, which move the check markers only when this is false.
     */
    public Boolean isPremium = Boolean.FALSE;
    /**
     * Launch counter mirrored from the "count" preference. onCreate increments it once per
     * creation, and showSwipeUpDialog may increment it once more.
     */
    public int affirmCount = 0;
    /**
     * ASMR play state, flipped by toggleAsmrPlayback. The pickers reset it to false before
     * cancelling the ASMR notification, so the next toggle starts playback instead of pausing.
     */
    public boolean isAsmrPlaying = false;
    /**
     * True only between an ASMR pause and the next resume. It tells toggleAsmrPlayback to seek to
     * savedPlaybackPosition before starting.
     */
    public boolean isAsmrPaused = false;
    public int clickCount = 0;
    /**
     * Set by beginRecording and cleared when the recording panel is closed.
     */
    public boolean recordingMode = false;
    public ArrayList<MusicItem> asmrItems = new ArrayList<>();
    /**
     * Set by cancelAsmrNotification, which also unregisters the ASMR receiver. While it is true,
     * setupAsmrNotification creates and registers a new receiver before toggling playback.
     */
    public boolean asmrStopped = false;
    /**
     * True only between a music pause and the next resume. It tells toggleMusicPlayback to seek
     * App.mainPlayer back to savedPlaybackPosition.
     */
    public boolean isMusicPaused = false;
    public boolean isMusicPlaying = false;
    /**
     * Set by stopMusicNotification. setupMusicNotification then re-creates and re-registers the
     * music receiver before toggling.
     */
    public boolean musicStopped = false;
    /**
     * Engine created by the Listen option of the recording dialog. onStop and showTheatreView stop
     * it and clear the field.
     */
    public TextToSpeech textToSpeech = null;
    /**
     * Duration in milliseconds of the current play-all file, read from its metadata. It sets the
     * length of the progress animation.
     */
    public int recordingDuration = 0;
    /**
     * Full path of the current play-all file. playAllRecordings rebuilds it from the folder and
     * recordingNames at playlistIndex on each call.
     */
    public String currentRecordingUri = "";

    /**
     * Copies what the view last drew into a new Bitmap by enabling its drawing cache for a moment.
     * The copy is needed because disabling the cache discards the cache bitmap. If any step
     * throws, for example when getDrawingCache returns null, the method returns null.
     */
    public static Bitmap captureViewBitmap(HomeActivity activity, View view)
    {
        Bitmap bitmap = null;
        try
        {
            view.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
        }
        catch (Exception e)
        {
        }
        return bitmap;
    }

    public static void openPlayStore(HomeActivity activity, String packageName)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            activity.startActivity(intent);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Rebuilds the category check marker and label from the stored AffirmText key. All sixteen
     * markers are hidden first, then the one for the key is shown. For example, "careerAffirm"
     * sets the label to Career and shows selectedCareerImg. An empty key is handled by the first
     * block, which shows Random; it then falls through the named branches to the early return with
     * Random still shown.
     */
    public final void updateCategorySelection()
    {
        try
        {
            selectedOwnImg.setVisibility(View.GONE);
            selectedLikedImg.setVisibility(View.GONE);
            selectedRandomImg.setVisibility(View.GONE);
            selectedLifeImg.setVisibility(View.GONE);
            selectedCareerImg.setVisibility(View.GONE);
            selectedMotivationImg.setVisibility(View.GONE);
            selectedSelfImg.setVisibility(View.GONE);
            selectedLoveImg.setVisibility(View.GONE);
            selectedSuccessImg.setVisibility(View.GONE);
            selectedBodyImg.setVisibility(View.GONE);
            selectedMindImg.setVisibility(View.GONE);
            selectedRelationshipImg.setVisibility(View.GONE);
            selectedSpiritualImg.setVisibility(View.GONE);
            selectedWellnessImg.setVisibility(View.GONE);
            selectedWealthImg.setVisibility(View.GONE);
            selectedGratitudeImg.setVisibility(View.GONE);
            // An empty key and "rendomAffirm" both mark Random here. For "rendomAffirm" the later
            // else-branch sets the same state again.
            if (prefsHelper.prefs.getString("AffirmText", "").equals("") || prefsHelper.prefs.getString("AffirmText", "").equals("rendomAffirm"))
            {
                categoryLabel.setText("Random");
                selectedRandomImg.setVisibility(View.VISIBLE);
            }
            ImageView selectedView;
            if (prefsHelper.prefs.getString("AffirmText", "") != null)
            {
                if (prefsHelper.prefs.getString("AffirmText", "").equals("OwnAffirm"))
                {
                    categoryLabel.setText("Custom");
                    selectedView = selectedOwnImg;
                }
                else if (prefsHelper.prefs.getString("AffirmText", "").equals("likedAffirm"))
                {
                    categoryLabel.setText("Liked");
                    selectedView = selectedLikedImg;
                }
                else if (!prefsHelper.prefs.getString("AffirmText", "").equals("rendomAffirm"))
                {
                    if (prefsHelper.prefs.getString("AffirmText", "").equals("careerAffirm"))
                    {
                        categoryLabel.setText("Career");
                        selectedView = selectedCareerImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("lifeAffirm"))
                    {
                        categoryLabel.setText("Life");
                        selectedView = selectedLifeImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("motivationAffirm"))
                    {
                        categoryLabel.setText("Motivation");
                        selectedView = selectedMotivationImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("selfAffirm"))
                    {
                        categoryLabel.setText("Self");
                        selectedView = selectedSelfImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("loveAffirm"))
                    {
                        categoryLabel.setText("Love");
                        selectedView = selectedLoveImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("successAffirm"))
                    {
                        categoryLabel.setText("Success");
                        selectedView = selectedSuccessImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("bodyAffirm"))
                    {
                        categoryLabel.setText("Body");
                        selectedView = selectedBodyImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("mindAffirm"))
                    {
                        categoryLabel.setText("Mind");
                        selectedView = selectedMindImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("relationshipAffirm"))
                    {
                        categoryLabel.setText("Relation");
                        selectedView = selectedRelationshipImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("spiritualAffirm"))
                    {
                        categoryLabel.setText("Spiritual");
                        selectedView = selectedSpiritualImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("wellnessAffirm"))
                    {
                        categoryLabel.setText("Wellness");
                        selectedView = selectedWellnessImg;
                    }
                    else if (prefsHelper.prefs.getString("AffirmText", "").equals("wealthAffirm"))
                    {
                        categoryLabel.setText("Wealth");
                        selectedView = selectedWealthImg;
                    }
                    else
                    {
                        // Any key not listed, such as settingRandomButton, returns here. In that
                        // case every marker stays hidden.
                        if (!prefsHelper.prefs.getString("AffirmText", "").equals("GratitudeAffirm"))
                        {
                            return;
                        }
                        categoryLabel.setText("Gratitude");
                        selectedView = selectedGratitudeImg;
                    }
                }
                else
                {
                    categoryLabel.setText("Random");
                    selectedView = selectedRandomImg;
                }
            }
            else
            {
                categoryLabel.setText("Random");
                selectedView = selectedRandomImg;
            }
            // Reached only after one of the branches above has chosen selectedView.
            selectedView.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Starts or flips ASMR playback together with its notification. cancelAsmrNotification
     * unregisters the old receiver, so after it a new AsmrReceiver must be created and registered
     * by startAsmrService before toggleAsmrPlayback updates the notification.
     */
    public void setupAsmrNotification()
    {
        try
        {
            if (asmrStopped)
            {
                try
                {
                    asmrReceiver = new AsmrReceiver(this);
                    startAsmrService();
                }
                catch (Exception e)
                {
                }
            }
            toggleAsmrPlayback();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Applies the saved home background from the separate Pref_file preferences. There "type"
     * picks the kind of background and "nam" holds a name or the data. Video, photo, colour and
     * Unsplash backgrounds are handed to App with the three background views, while gallery images
     * are decoded here.
     */
    public final void loadBackground()
    {
        try
        {
            SharedPreferences sharedPreferences = getSharedPreferences("Pref_file", MODE_PRIVATE);
            String type = sharedPreferences.getString("type", "");
            String name = sharedPreferences.getString("nam", "");
            // With nothing saved, the built-in "video1" plays. An empty type matches none of the
            // branches below, so this is the only background set in that case.
            if (type.equals("") && name.equals(""))
            {
                app.playVideo("video1", playerViewHome, imageViewHome, layoutForBg);
            }
            if (type.equals("video"))
            {
                app.playVideo(name, playerViewHome, imageViewHome, layoutForBg);
            }
            else if (type.equals("photo"))
            {
                app.showPhoto(name, imageViewHome, playerViewHome, layoutForBg);
            }
            else if (type.equals("color"))
            {
                app.showColor(name, imageViewHome, playerViewHome, layoutForBg);
            }
            else if (type.equals("galleryImg"))
            {
                // The gallery image is stored as a Base64 string
                if (!name.isEmpty())
                {
                    // Decodes with Base64.DEFAULT and turns the bytes into a bitmap. A malformed
                    // string makes decode throw IllegalArgumentException, which the outer catch
                    // absorbs, leaving the previous background in place.
                    byte[] bytes = Base64.decode(name, Base64.DEFAULT);
                    imageViewHome.setImageBitmap(BitmapFactory.decodeStream(new ByteArrayInputStream(bytes)));
                    // Only the image view is left visible, so the video and colour layers cannot
                    // cover it.
                    imageViewHome.setVisibility(View.VISIBLE);
                    playerViewHome.setVisibility(View.GONE);
                    layoutForBg.setVisibility(View.GONE);
                }
            }
            else if (type.equals("unsplashImg"))
            {
                app.showUnsplashImage(name, imageViewHome, playerViewHome, layoutForBg);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Shows the rating dialog the first time a category is picked, but only if
     * "ratingAfterSelection" holds "1". isCatSelected is committed before the dialog opens, so the
     * dialog appears at most once even if showing it throws.
     */
    public final void showRatingAfterSelection()
    {
        try
        {
            if (prefsHelper.prefs.getString("ratingAfterSelection", "").equals("1") && !prefsHelper.prefs.getBoolean("isCatSelected", false))
            {
                prefsHelper.editor.putBoolean("isCatSelected", true).commit();
                AnalyticsHelper.showRatingDialog(this, this);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same one-shot pattern for the custom rating dialog: it is gated by "customrating" equal to
     * "1" and recorded in iscustomrating. onCreate calls this on every fifth launch, so after the
     * first showing those calls do nothing.
     */
    public final void showCustomRating()
    {
        try
        {
            if (prefsHelper.prefs.getString("customrating", "").equals("1") && !prefsHelper.prefs.getBoolean("iscustomrating", false))
            {
                prefsHelper.editor.putBoolean("iscustomrating", true).commit();
                AnalyticsHelper.showCustomRatingDialog(this);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Opens the recording panel for the current affirmation. A free user who already has three or
     * more recordings is sent to the premium screen instead. The panel shows the play button when
     * "<selectedAffirmFile>.mp3" exists and the record button otherwise, then wires fresh
     * listeners on the close, history, record, stop, pause and play buttons. The free and premium
     * branches wire the same listeners, except that the free record button also posts an automatic
     * stop after 15 seconds.
     */
    public void startRecordingFlow()
    {
        // Lists the app-private Affirmations folder. getDir creates the folder if it is missing,
        // so the array holds zero or more files.
        File[] recordingFiles = new ContextWrapper(this).getDir("Affirmations", MODE_PRIVATE).listFiles();
        if (!AnalyticsHelper.isPremium(this))
        {
            // Free users may keep at most three recordings
            if (recordingFiles.length >= 3)
            {
                mainDialog.dismiss();
                // When nothing is recording, the panel is reset the same way the close button does
                // it, before the premium screen opens.
                if (!isRecording)
                {
                    recordingMode = false;
                    app.stopAllMusic();
                    // Translating 800 pixels down slides the panel out of view; a translation of 0
                    // brings it back.
                    recordingPanel.animate().translationY(800.0f).setDuration(250L);
                    // Unfreezing restores scrolling of the affirmation list, which is frozen while
                    // the panel is open.
                    affirmRecycler.setLayoutFrozen(false);
                    recordRequested = false;
                    if (!toolbarVisible)
                    {
                        toolbarVisible = true;
                        toolbar.setVisibility(View.VISIBLE);
                        categoryLayout.setVisibility(View.VISIBLE);
                        recordingButtonLayout.setVisibility(View.VISIBLE);
                        storyLayout.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                        toolbar.setAnimation(animation);
                        categoryLayout.setAnimation(animation);
                        recordingButtonLayout.setAnimation(animation);
                        storyLayout.setAnimation(animation);
                        enableCategoryClicks();
                    }
                    stopRecording();
                }
                startActivity(new Intent(this, PremiumActivity.class));
                ActivityTransition.slideIn(this);
            }
            else
            {
                try
                {
                    prefsHelper.editor.putBoolean("isShowStartRecording", true).commit();
                    affirmAdapter.a.b();
                    // Freezing keeps the list from scrolling to another affirmation while the
                    // panel is open. Every close path unfreezes it.
                    affirmRecycler.setLayoutFrozen(true);
                    File folder = new ContextWrapper(this).getDir("Affirmations", MODE_PRIVATE);
                    // Stops App's audio before the panel opens. The close paths call stopAllMusic
                    // instead.
                    app.stopAllAudio();
                    recordingPanel.animate().translationY(0.0f).setDuration(500L);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.fast_buttom_animation);
                    recordingPanel.setAnimation(animation);
                    recordingPanel.setVisibility(View.VISIBLE);
                    // Hides the toolbar group and disables its buttons only when it is showing,
                    // which keeps toolbarVisible matching what is on screen.
                    if (toolbarVisible)
                    {
                        toolbarVisible = false;
                        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        toolbar.setAnimation(fadeOut);
                        toolbar.setVisibility(View.GONE);
                        categoryLayout.setAnimation(fadeOut);
                        categoryLayout.setVisibility(View.GONE);
                        recordingButtonLayout.setAnimation(fadeOut);
                        recordingButtonLayout.setVisibility(View.GONE);
                        storyLayout.setAnimation(fadeOut);
                        storyLayout.setVisibility(View.GONE);
                        disableCategoryClicks();
                    }
                    if (!currentAffirms.equals(""))
                    {
                        // Chooses the first button to show. An existing recording for this
                        // affirmation shows play, and a missing one shows record. For example,
                        // with selectedAffirmFile "x" and a file Affirmations/x.mp3 present, the
                        // play button appears.
                        String filePath = folder + "/" + selectedAffirmFile + ".mp3";
                        if (new File(filePath).exists())
                        {
                            stopRecordingLayout.setVisibility(View.GONE);
                            pauseRecordingLayout.setVisibility(View.GONE);
                            firstRecordingLayout.setVisibility(View.GONE);
                            startPlayRecLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            stopRecordingLayout.setVisibility(View.GONE);
                            pauseRecordingLayout.setVisibility(View.GONE);
                            firstRecordingLayout.setVisibility(View.VISIBLE);
                            startPlayRecLayout.setVisibility(View.GONE);
                        }
                    }

                    // Close. While recording, it only clears removeHandler's pending callbacks and
                    // leaves the panel open. Otherwise it resets the flags, slides the panel away,
                    // restores the toolbar if hidden and stops the recorder.
                    closeLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_closerecording");
                            try
                            {
                                // isShowStartRecording is true only while the panel is open. Both
                                // opening branches write true, and the close and history handlers
                                // write false.
                                prefsHelper.editor.putBoolean("isShowStartRecording", false).commit();
                                affirmAdapter.a.b();
                                if (!isRecording)
                                {
                                    recordingMode = false;
                                    app.stopAllMusic();
                                    recordingPanel.animate().translationY(800.0f).setDuration(250L);
                                    affirmRecycler.setLayoutFrozen(false);
                                    recordRequested = false;
                                    if (!toolbarVisible)
                                    {
                                        toolbarVisible = true;
                                        toolbar.setVisibility(View.VISIBLE);
                                        categoryLayout.setVisibility(View.VISIBLE);
                                        recordingButtonLayout.setVisibility(View.VISIBLE);
                                        storyLayout.setVisibility(View.VISIBLE);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                        toolbar.setAnimation(animation);
                                        categoryLayout.setAnimation(animation);
                                        recordingButtonLayout.setAnimation(animation);
                                        storyLayout.setAnimation(animation);
                                        enableCategoryClicks();
                                    }
                                    stopRecording();
                                }
                                else
                                {
                                    removeHandler.removeCallbacksAndMessages(null);
                                }
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    });

                    // History. It first clears removeHandler. Unless recording, it then hides the
                    // panel like close does, but without resetting recordingMode or stopping the
                    // recorder, and opens RecordingActivity.
                    historyLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            removeHandler.removeCallbacksAndMessages(null);
                            AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_recordingHistory");
                            try
                            {
                                prefsHelper.editor.putBoolean("isShowStartRecording", false).commit();
                                affirmAdapter.a.b();
                                if (!isRecording)
                                {
                                    app.stopAllMusic();
                                    affirmRecycler.setLayoutFrozen(false);
                                    recordRequested = false;
                                    recordingPanel.animate().translationY(800.0f).setDuration(250L);
                                    if (!toolbarVisible)
                                    {
                                        toolbarVisible = true;
                                        toolbar.setVisibility(View.VISIBLE);
                                        categoryLayout.setVisibility(View.VISIBLE);
                                        recordingButtonLayout.setVisibility(View.VISIBLE);
                                        storyLayout.setVisibility(View.VISIBLE);
                                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                        toolbar.setAnimation(animation);
                                        categoryLayout.setAnimation(animation);
                                        recordingButtonLayout.setAnimation(animation);
                                        storyLayout.setAnimation(animation);
                                        enableCategoryClicks();
                                    }
                                    Intent intent = new Intent(HomeActivity.this, RecordingActivity.class);
                                    startActivity(intent);
                                    ActivityTransition.slideOut(HomeActivity.this);
                                }
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    });

                    firstRecordingLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Starts only once permission is granted and nothing is recording, so
                            // repeated taps cannot start a second recorder.
                            if (permissionGranted && !isRecording)
                            {
                                beginRecording();
                                // Free recordings stop automatically after 15 seconds
                                delayHandler.postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // Skips the automatic stop when the user already stopped,
                                        // or ended playback, within the 15000 ms. Otherwise it
                                        // finalizes the recording, restores the buttons and opens
                                        // the premium screen.
                                        if (isRecording)
                                        {
                                            stopRecording();
                                            messageHelper.show("Recording saved!");
                                            isRecording = false;
                                            historyLayout.setAlpha(1.0f);
                                            closeLayout.setAlpha(1.0f);
                                            closeLayout.setClickable(true);
                                            historyLayout.setClickable(true);
                                            startPlayRecLayout.setVisibility(View.VISIBLE);
                                            stopRecordingLayout.setVisibility(View.GONE);
                                            pauseRecordingLayout.setVisibility(View.GONE);
                                            firstRecordingLayout.setVisibility(View.GONE);
                                            Intent intent = new Intent(HomeActivity.this, PremiumActivity.class);
                                            startActivity(intent);
                                            ActivityTransition.slideIn(HomeActivity.this);
                                        }
                                    }
                                }, 15000L);
                            }
                        }
                    });

                    // Stop. It finalizes the file, shows the saved message and switches the panel
                    // to its play button. Close and history become clickable and fully opaque
                    // again.
                    stopRecordingLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            removeHandler.removeCallbacksAndMessages(null);
                            AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_stopRecording");
                            try
                            {
                                stopRecording();
                                messageHelper.show("Recording saved!");
                                isRecording = false;
                                historyLayout.setAlpha(1.0f);
                                closeLayout.setAlpha(1.0f);
                                closeLayout.setClickable(true);
                                historyLayout.setClickable(true);
                                startPlayRecLayout.setVisibility(View.VISIBLE);
                                stopRecordingLayout.setVisibility(View.GONE);
                                pauseRecordingLayout.setVisibility(View.GONE);
                                firstRecordingLayout.setVisibility(View.GONE);
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    });

                    // Pause ends playback instead of suspending it: the player is stopped and
                    // dropped. The next tap on play builds a new player and starts from the
                    // beginning.
                    pauseRecordingLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_pauseRecording");
                            try
                            {
                                startPlayRecLayout.setVisibility(View.VISIBLE);
                                pauseRecordingLayout.setVisibility(View.GONE);
                                stopRecordingLayout.setVisibility(View.GONE);
                                firstRecordingLayout.setVisibility(View.GONE);
                                isRecording = false;
                                historyLayout.setAlpha(1.0f);
                                closeLayout.setAlpha(1.0f);
                                closeLayout.setClickable(true);
                                historyLayout.setClickable(true);
                                MediaPlayer player = recordingPlayer;
                                if (player != null)
                                {
                                    player.stop();
                                    recordingPlayer = null;
                                }
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    });

                    // Play, ignored while recording. It dims and locks close and history, finds
                    // "<selectedAffirmFile>.mp3" in the folder and plays it. The completion
                    // listener then restores the idle state.
                    startPlayRecLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            try
                            {
                                if (!isRecording)
                                {
                                    AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_playRecording");
                                    pauseRecordingLayout.setVisibility(View.VISIBLE);
                                    startPlayRecLayout.setVisibility(View.GONE);
                                    stopRecordingLayout.setVisibility(View.GONE);
                                    firstRecordingLayout.setVisibility(View.GONE);
                                    historyLayout.setAlpha(0.5f);
                                    closeLayout.setAlpha(0.5f);
                                    closeLayout.setClickable(false);
                                    historyLayout.setClickable(false);
                                    File[] files = new ContextWrapper(getApplicationContext()).getDir("Affirmations", MODE_PRIVATE).listFiles();
                                    String audioPath = "";
                                    // Linear scan over the folder. If no name matches, audioPath
                                    // stays empty and the error from setDataSource is only
                                    // printed.
                                    for (int i = 0; i < files.length; i++)
                                    {
                                        if (!selectedAffirmFile.equals("") && files[i].getName().equals(selectedAffirmFile + ".mp3"))
                                        {
                                            audioPath = files[i].getPath();
                                        }
                                    }
                                    recordingPlayer = new MediaPlayer();
                                    try
                                    {
                                        recordingPlayer.setDataSource(audioPath);
                                        recordingPlayer.prepare();
                                    }
                                    catch (IllegalArgumentException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    recordingPlayer.start();
                                    recordingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                                    {
                                        @Override
                                        public void onCompletion(MediaPlayer mp)
                                        {
                                            try
                                            {
                                                // Stops and drops the player, then returns the panel
                                                // to its idle state with the play button and with
                                                // close and history usable.
                                                MediaPlayer player = recordingPlayer;
                                                if (player != null)
                                                {
                                                    player.stop();
                                                    recordingPlayer = null;
                                                }
                                                startPlayRecLayout.setVisibility(View.VISIBLE);
                                                pauseRecordingLayout.setVisibility(View.GONE);
                                                stopRecordingLayout.setVisibility(View.GONE);
                                                firstRecordingLayout.setVisibility(View.GONE);
                                                isRecording = false;
                                                historyLayout.setAlpha(1.0f);
                                                closeLayout.setAlpha(1.0f);
                                                closeLayout.setClickable(true);
                                                historyLayout.setClickable(true);
                                            }
                                            catch (Exception e)
                                            {
                                            }
                                        }
                                    });
                                }
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    });
                }
                catch (Exception e)
                {
                }
            }
        }
        else
        {
            // Premium branch. The panel opens the same way as in the free branch, with no limit on
            // the number of recordings.
            prefsHelper.editor.putBoolean("isShowStartRecording", true).commit();
            affirmAdapter.a.b();
            affirmRecycler.setLayoutFrozen(true);
            File folder = new ContextWrapper(this).getDir("Affirmations", MODE_PRIVATE);
            app.stopAllAudio();
            recordingPanel.animate().translationY(0.0f).setDuration(500L);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fast_buttom_animation);
            recordingPanel.setAnimation(animation);
            recordingPanel.setVisibility(View.VISIBLE);
            if (toolbarVisible)
            {
                toolbarVisible = false;
                Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                toolbar.setAnimation(fadeOut);
                toolbar.setVisibility(View.GONE);
                categoryLayout.setAnimation(fadeOut);
                categoryLayout.setVisibility(View.GONE);
                recordingButtonLayout.setAnimation(fadeOut);
                recordingButtonLayout.setVisibility(View.GONE);
                storyLayout.setAnimation(fadeOut);
                storyLayout.setVisibility(View.GONE);
                disableCategoryClicks();
            }
            if (!currentAffirms.equals(""))
            {
                String filePath = folder + "/" + selectedAffirmFile + ".mp3";
                if (new File(filePath).exists())
                {
                    stopRecordingLayout.setVisibility(View.GONE);
                    pauseRecordingLayout.setVisibility(View.GONE);
                    firstRecordingLayout.setVisibility(View.GONE);
                    startPlayRecLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    stopRecordingLayout.setVisibility(View.GONE);
                    pauseRecordingLayout.setVisibility(View.GONE);
                    firstRecordingLayout.setVisibility(View.VISIBLE);
                    startPlayRecLayout.setVisibility(View.GONE);
                }
            }

            // Premium recordings have no automatic stop; they run until stop is tapped.
            firstRecordingLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (permissionGranted && !isRecording)
                    {
                        beginRecording();
                    }
                }
            });

            // Same as the free close handler, except that it does nothing at all while a recording
            // is running.
            closeLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_closerecording");
                    try
                    {
                        prefsHelper.editor.putBoolean("isShowStartRecording", false).commit();
                        affirmAdapter.a.b();
                        if (!isRecording)
                        {
                            recordingMode = false;
                            app.stopAllMusic();
                            recordingPanel.animate().translationY(800.0f).setDuration(250L);
                            affirmRecycler.setLayoutFrozen(false);
                            recordRequested = false;
                            if (!toolbarVisible)
                            {
                                toolbarVisible = true;
                                toolbar.setVisibility(View.VISIBLE);
                                categoryLayout.setVisibility(View.VISIBLE);
                                recordingButtonLayout.setVisibility(View.VISIBLE);
                                storyLayout.setVisibility(View.VISIBLE);
                                Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                toolbar.setAnimation(fadeIn);
                                categoryLayout.setAnimation(fadeIn);
                                recordingButtonLayout.setAnimation(fadeIn);
                                storyLayout.setAnimation(fadeIn);
                                enableCategoryClicks();
                            }
                            stopRecording();
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            });

            // Unlike the free history handler, this one does not clear removeHandler first.
            // Otherwise it hides the panel and opens RecordingActivity in the same way.
            historyLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_recordingHistory");
                    try
                    {
                        prefsHelper.editor.putBoolean("isShowStartRecording", false).commit();
                        affirmAdapter.a.b();
                        if (!isRecording)
                        {
                            app.stopAllMusic();
                            affirmRecycler.setLayoutFrozen(false);
                            recordRequested = false;
                            recordingPanel.animate().translationY(800.0f).setDuration(250L);
                            if (!toolbarVisible)
                            {
                                toolbarVisible = true;
                                toolbar.setVisibility(View.VISIBLE);
                                categoryLayout.setVisibility(View.VISIBLE);
                                recordingButtonLayout.setVisibility(View.VISIBLE);
                                storyLayout.setVisibility(View.VISIBLE);
                                Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                                toolbar.setAnimation(fadeIn);
                                categoryLayout.setAnimation(fadeIn);
                                recordingButtonLayout.setAnimation(fadeIn);
                                storyLayout.setAnimation(fadeIn);
                                enableCategoryClicks();
                            }
                            Intent intent = new Intent(HomeActivity.this, RecordingActivity.class);
                            startActivity(intent);
                            ActivityTransition.slideOut(HomeActivity.this);
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            });

            // Same as the free stop handler, without clearing removeHandler.
            stopRecordingLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_stopRecording");
                    try
                    {
                        stopRecording();
                        messageHelper.show("Recording saved!");
                        isRecording = false;
                        historyLayout.setAlpha(1.0f);
                        closeLayout.setAlpha(1.0f);
                        closeLayout.setClickable(true);
                        historyLayout.setClickable(true);
                        startPlayRecLayout.setVisibility(View.VISIBLE);
                        stopRecordingLayout.setVisibility(View.GONE);
                        pauseRecordingLayout.setVisibility(View.GONE);
                        firstRecordingLayout.setVisibility(View.GONE);
                    }
                    catch (Exception e)
                    {
                    }
                }
            });

            // Same as the free pause handler: playback is stopped, the player dropped and the play
            // button shown again.
            pauseRecordingLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_pauseRecording");
                    try
                    {
                        startPlayRecLayout.setVisibility(View.VISIBLE);
                        pauseRecordingLayout.setVisibility(View.GONE);
                        stopRecordingLayout.setVisibility(View.GONE);
                        firstRecordingLayout.setVisibility(View.GONE);
                        isRecording = false;
                        historyLayout.setAlpha(1.0f);
                        closeLayout.setAlpha(1.0f);
                        closeLayout.setClickable(true);
                        historyLayout.setClickable(true);
                        MediaPlayer player = recordingPlayer;
                        if (player != null)
                        {
                            player.stop();
                            recordingPlayer = null;
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            });

            // Same as the free play handler: it looks up "<selectedAffirmFile>.mp3" and plays it
            // while close and history are locked.
            startPlayRecLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        if (!isRecording)
                        {
                            AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_playRecording");
                            pauseRecordingLayout.setVisibility(View.VISIBLE);
                            startPlayRecLayout.setVisibility(View.GONE);
                            stopRecordingLayout.setVisibility(View.GONE);
                            firstRecordingLayout.setVisibility(View.GONE);
                            historyLayout.setAlpha(0.5f);
                            closeLayout.setAlpha(0.5f);
                            closeLayout.setClickable(false);
                            historyLayout.setClickable(false);
                            File[] files = new ContextWrapper(getApplicationContext()).getDir("Affirmations", MODE_PRIVATE).listFiles();
                            String audioPath = "";
                            for (int i = 0; i < files.length; i++)
                            {
                                if (!selectedAffirmFile.equals("") && files[i].getName().equals(selectedAffirmFile + ".mp3"))
                                {
                                    audioPath = files[i].getPath();
                                }
                            }
                            recordingPlayer = new MediaPlayer();
                            try
                            {
                                recordingPlayer.setDataSource(audioPath);
                                recordingPlayer.prepare();
                            }
                            catch (IllegalArgumentException e)
                            {
                                e.printStackTrace();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            recordingPlayer.start();
                            recordingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                            {
                                @Override
                                public void onCompletion(MediaPlayer mp)
                                {
                                    try
                                    {
                                        MediaPlayer player = recordingPlayer;
                                        if (player != null)
                                        {
                                            player.stop();
                                            recordingPlayer = null;
                                        }
                                        startPlayRecLayout.setVisibility(View.VISIBLE);
                                        pauseRecordingLayout.setVisibility(View.GONE);
                                        stopRecordingLayout.setVisibility(View.GONE);
                                        firstRecordingLayout.setVisibility(View.GONE);
                                        isRecording = false;
                                        historyLayout.setAlpha(1.0f);
                                        closeLayout.setAlpha(1.0f);
                                        closeLayout.setClickable(true);
                                        historyLayout.setClickable(true);
                                    }
                                    catch (Exception e)
                                    {
                                    }
                                }
                            });
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            });
        }
    }

    /**
     * Creates billingClient with this activity as an argument and passes it, together with context
     * and showMessage, to a new PremiumStateListener through e.
     */
    public void checkPremiumStatus(Context context, boolean showMessage)
    {
        v2.d_2 billingClient = new v2.d_2(true, context, this);
        billingClient.e(new PremiumStateListener(this, billingClient, context, showMessage));
    }

    /**
     * Switches the list to the body category. The steps are: the one-time rating prompt, a toolbar
     * flip, closing the sheet, marking Body for free users, storing "bodyAffirm" under AffirmText
     * and disp_class, loading and converting the body list, refreshing the reader view, and
     * stopping ASMR. The sheet is hidden before the try, unlike the other pickers, so it closes
     * even if loading fails.
     */
    public final void selectBody()
    {
        showRatingAfterSelection();
        toggleToolbar();
        Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
        categoryLayoutNew.setAnimation(animation);
        categoryLayoutNew.setVisibility(View.GONE);
        try
        {
            // Premium users keep their markers unchanged here. updateCategorySelection rebuilds
            // the markers from AffirmText on the next onResume.
            if (!isPremium)
            {
                selectedOwnImg.setVisibility(View.GONE);
                selectedLikedImg.setVisibility(View.GONE);
                selectedRandomImg.setVisibility(View.GONE);
                selectedLifeImg.setVisibility(View.GONE);
                selectedCareerImg.setVisibility(View.GONE);
                selectedMotivationImg.setVisibility(View.GONE);
                selectedSelfImg.setVisibility(View.GONE);
                selectedLoveImg.setVisibility(View.GONE);
                selectedSuccessImg.setVisibility(View.GONE);
                selectedBodyImg.setVisibility(View.VISIBLE);
                selectedMindImg.setVisibility(View.GONE);
                selectedRelationshipImg.setVisibility(View.GONE);
                selectedSpiritualImg.setVisibility(View.GONE);
                selectedWellnessImg.setVisibility(View.GONE);
                selectedWealthImg.setVisibility(View.GONE);
                selectedGratitudeImg.setVisibility(View.GONE);
            }
            // AffirmText drives the reload and the marker in onResume, and disp_class picks the
            // initial list in onCreate.
            prefsHelper.editor.putString("AffirmText", "bodyAffirm").commit();
            prefsHelper.editor.putString("disp_class", "bodyAffirm").commit();
            categoryLabel.setText("Body");
            // A new repository is created for each load, and convertToAffirmItems turns the body
            // models into plain Affirmation rows.
            ArrayList<Affirmation> list = convertToAffirmItems((affirmRepository = new AffirmationRepository(this)).getBodyAffirms(), BodyAffirmation.class);
            // The same list object goes to selectedAffirms, currentAffirms and the adapter, so a
            // change made through one of them is seen through all three.
            selectedAffirms = list;
            currentAffirms = list;
            affirmAdapter.items = list;
            affirmAdapter.a.b();
            showReaderView();
            enableCategoryClicks();
            // isAsmrPlaying is reset before the notification is cancelled, so a later toggle
            // starts ASMR instead of pausing it.
            isAsmrPlaying = false;
            cancelAsmrNotification();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same flow as selectBody for the career list and the "careerAffirm" key. Here the sheet is
     * hidden inside the try, after the preferences are written.
     */
    public final void selectCareer()
    {
        showRatingAfterSelection();
        try
        {
            if (!isPremium)
            {
                selectedOwnImg.setVisibility(View.GONE);
                selectedLikedImg.setVisibility(View.GONE);
                selectedRandomImg.setVisibility(View.GONE);
                selectedLifeImg.setVisibility(View.GONE);
                selectedCareerImg.setVisibility(View.VISIBLE);
                selectedMotivationImg.setVisibility(View.GONE);
                selectedSelfImg.setVisibility(View.GONE);
                selectedLoveImg.setVisibility(View.GONE);
                selectedSuccessImg.setVisibility(View.GONE);
                selectedBodyImg.setVisibility(View.GONE);
                selectedMindImg.setVisibility(View.GONE);
                selectedRelationshipImg.setVisibility(View.GONE);
                selectedSpiritualImg.setVisibility(View.GONE);
                selectedWellnessImg.setVisibility(View.GONE);
                selectedWealthImg.setVisibility(View.GONE);
                selectedGratitudeImg.setVisibility(View.GONE);
            }
            prefsHelper.editor.putString("AffirmText", "careerAffirm").commit();
            prefsHelper.editor.putString("disp_class", "careerAffirm").commit();
            categoryLabel.setText("Career");
            toggleToolbar();
            Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            categoryLayoutNew.setAnimation(animation);
            categoryLayoutNew.setVisibility(View.GONE);
            ArrayList<Affirmation> list = convertToAffirmItems((affirmRepository = new AffirmationRepository(this)).getCareerAffirms(), CareerAffirmation.class);
            selectedAffirms = list;
            currentAffirms = list;
            affirmAdapter.items = list;
            affirmAdapter.a.b();
            showReaderView();
            enableCategoryClicks();
            isAsmrPlaying = false;
            cancelAsmrNotification();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Marks Custom, stores disp_class "customAffirmation" and opens OwnAffirmList. AffirmText is
     * not written here, so after returning, onResume picks the list from whatever AffirmText
     * already holds.
     */
    public final void selectCustom()
    {
        try
        {
            showReaderView();
            enableCategoryClicks();
            isAsmrPlaying = false;
            cancelAsmrNotification();
            if (!isPremium)
            {
                selectedOwnImg.setVisibility(View.VISIBLE);
                selectedLikedImg.setVisibility(View.GONE);
                selectedRandomImg.setVisibility(View.GONE);
                selectedLifeImg.setVisibility(View.GONE);
                selectedCareerImg.setVisibility(View.GONE);
                selectedMotivationImg.setVisibility(View.GONE);
                selectedSelfImg.setVisibility(View.GONE);
                selectedLoveImg.setVisibility(View.GONE);
                selectedSuccessImg.setVisibility(View.GONE);
                selectedBodyImg.setVisibility(View.GONE);
                selectedMindImg.setVisibility(View.GONE);
                selectedRelationshipImg.setVisibility(View.GONE);
                selectedSpiritualImg.setVisibility(View.GONE);
                selectedWellnessImg.setVisibility(View.GONE);
                selectedWealthImg.setVisibility(View.GONE);
                selectedGratitudeImg.setVisibility(View.GONE);
            }
            prefsHelper.editor.putString("disp_class", "customAffirmation").commit();
            categoryLabel.setText("Custom");
            startActivity(new Intent(this, OwnAffirmList.class));
            ActivityTransition.slideIn(this);
            toggleToolbar();
            enableCategoryClicks();
            Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            categoryLayoutNew.setAnimation(animation);
            categoryLayoutNew.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Maps the TXT_COLOR preference to one of seven fixed hex colours and applies it to view. An
     * unset preference skips the lookup, and an unknown name returns without changing the colour.
     */
    public final void applyTextColor(TextView view)
    {
        try
        {
            String colorName = prefsHelper.prefs.getString("TXT_COLOR", "");
            if (colorName != "")
            {
                String colorCode;
                if (colorName.equals("cv_txtwhite"))
                {
                    colorCode = "#FFFFFF";
                }
                else if (colorName.equals("cv_txtblack"))
                {
                    colorCode = "#000000";
                }
                else if (colorName.equals("cv_txtorange"))
                {
                    colorCode = "#F25A58";
                }
                else if (colorName.equals("cv_txthapticBlue"))
                {
                    colorCode = "#48ADC4";
                }
                else if (colorName.equals("cv_txtpink"))
                {
                    colorCode = "#FFC7F7";
                }
                else if (colorName.equals("cv_txtgreen"))
                {
                    colorCode = "#C7E6C8";
                }
                else
                {
                    if (!colorName.equals("cv_txtblue"))
                    {
                        return;
                    }
                    colorCode = "#4F52E6";
                }
                // Each colour is a fixed "#RRGGBB" literal, which Color.parseColor accepts.
                view.setTextColor(Color.parseColor(colorCode));
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Builds the free users' random list: all career, then all body, then all life affirmations,
     * each tagged with its own category key. For example, 10 career, 8 body and 12 life items give
     * 30 rows in that order. It assigns currentAffirms and the adapter items but leaves
     * selectedAffirms unchanged.
     */
    public void loadRandomAffirms()
    {
        affirmRepository = new AffirmationRepository(this);
        randomAffirmList = new ArrayList<>();
        ArrayList<CareerAffirmation> careerList = affirmRepository.getCareerAffirms();
        ArrayList<BodyAffirmation> bodyList = affirmRepository.getBodyAffirms();
        ArrayList<LifeAffirmation> lifeList = affirmRepository.getLifeAffirms();
        // i is declared here but only the life loop uses it; the other two loops use their own j.
        int i = 0;
        for (int j = 0; j < careerList.size(); j++)
        {
            randomAffirmList.add(new Affirmation(careerList.get(j).getText(), careerList.get(j).getId(), careerList.get(j).isLiked(), careerList.get(j).getUniqueId(), "careerAffirm", null));
        }
        for (int j = 0; j < bodyList.size(); j++)
        {
            randomAffirmList.add(new Affirmation(bodyList.get(j).getText(), bodyList.get(j).getId(), bodyList.get(j).isLiked(), bodyList.get(j).getUniqueId(), "bodyAffirm", null));
        }
        for (; i < lifeList.size(); i++)
        {
            randomAffirmList.add(new Affirmation(lifeList.get(i).getText(), lifeList.get(i).getId(), lifeList.get(i).isLiked(), lifeList.get(i).getUniqueId(), "lifeAffirm", null));
        }
        currentAffirms = randomAffirmList;
        affirmAdapter.items = currentAffirms;
        categoryLabel.setText("Random");
    }

    /**
     * Reloads the list for the stored AffirmText key, with one branch per built-in category. Keys
     * handled elsewhere (custom, liked and the settings keys) return without touching the list,
     * and loadSettingsAffirms, which runs later in onResume, fills it. An empty key or
     * "rendomAffirm" loads the random list: loadRandomAffirms for free users, the repository's
     * random list for premium users.
     */
    public final void loadCategoryAffirms()
    {
        try
        {
            TextView label;
            String labelText;
            if (prefsHelper.prefs.getString("AffirmText", "").equals("mindAffirm"))
            {
                // Uses whichever repository was last assigned to affirmRepository by onCreate or a
                // picker.
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getMindAffirms(), MindAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Mind";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("successAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getSuccessAffirms(), SuccessAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Success";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("motivationAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getMotivationAffirms(), MotivationAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Motivation";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("bodyAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getBodyAffirms(), BodyAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Body";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("loveAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getLoveAffirms(), LoveAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Love";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("relationshipAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getRelationshipAffirms(), RelationshipAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Relation";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("careerAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getCareerAffirms(), CareerAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Career";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("selfAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getSelfAffirms(), SelfAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Self";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("lifeAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getLifeAffirms(), LifeAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Life";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("spiritualAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getSpiritualAffirms(), SpiritualAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Spiritual";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("wellnessAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getWellnessAffirms(), WellnessAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Wellness";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("wealthAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getWealthAffirms(), WealthAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Wealth";
            }
            else if (prefsHelper.prefs.getString("AffirmText", "").equals("gratitudeAffirm"))
            {
                ArrayList<Affirmation> list = convertToAffirmItems(affirmRepository.getGratitudeAffirms(), GratitudeAffirmation.class);
                selectedAffirms = list;
                currentAffirms = list;
                affirmAdapter.items = list;
                label = categoryLabel;
                labelText = "Gratitude";
            }
            else
            {
                if (!prefsHelper.prefs.getString("AffirmText", "").equals("rendomAffirm")
                        && !prefsHelper.prefs.getString("AffirmText", "").equals(""))
                {
                    return;
                }
                // loadRandomAffirms sets its own label, which is why this path returns early.
                if (!AnalyticsHelper.isPremium(this))
                {
                    loadRandomAffirms();
                    return;
                }
                currentAffirms = (affirmRepository = new AffirmationRepository(this)).getRandomAffirms();
                affirmAdapter.items = currentAffirms;
                label = categoryLabel;
                labelText = "Random";
            }
            // Reached only after a branch has set both label and labelText.
            label.setText(labelText);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Plays every file in the Affirmations folder in turn when "isButton" is "All", showing
     * "position/total" and animating the progress indicator. When a file completes, either both
     * counters advance and this method runs again, rebuilding names, path and duration for the new
     * index, or, after the last file, the counters reset and the panel slides away.
     */
    public void playAllRecordings()
    {
        try
        {
            app.playMaleMusic();
            app.playFemaleMusic();
            recordingPlayer = new MediaPlayer();
            if (prefsHelper.prefs.getString("isButton", "").equals("All"))
            {
                File folder = new ContextWrapper(getApplicationContext()).getDir("Affirmations", MODE_PRIVATE);
                if (folder.exists())
                {
                    File[] files = folder.listFiles();
                    recordingNames = new ArrayList<>();
                    // totalText is rewritten on every pass with the same "/N"; with three files it
                    // ends as "/3".
                    for (int i = 0; i < files.length; i++)
                    {
                        recordingNames.add(files[i].getName());
                        totalText.setText("/" + files.length);
                    }
                    oneText.setText("" + playlistPosition);
                    // The path is the folder, a slash and the file name at playlistIndex. With an
                    // empty folder, get(0) throws and the catch ends play-all silently.
                    Uri uri = Uri.parse(currentRecordingUri = folder + "/" + Uri.parse(recordingNames.get(playlistIndex)));
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(getApplicationContext(), uri);
                    // METADATA_KEY_DURATION is a string of milliseconds, which parseInt turns into
                    // an int.
                    recordingDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    // The indicator's progress runs from 0 to 5000 over recordingDuration × 100
                    // ms, slowing toward the end. For example, a 2000 ms file gives a 200000 ms
                    // animation.
                    ObjectAnimator animation = ObjectAnimator.ofInt(progressIndicator, "progress", 0, 5000);
                    animation.setDuration(recordingDuration * 100);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.start();
                    (recordingPlayer = MediaPlayer.create(getBaseContext(), Uri.parse(currentRecordingUri))).start();
                    // Freezes the recording list while a file plays; the completion listener
                    // unfreezes it.
                    recordingRecycler.setLayoutFrozen(true);
                    recordingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer)
                        {
                            recordingRecycler.setLayoutFrozen(false);
                            progressIndicator.clearAnimation();
                            // With three files, the third completion has playlistIndex 2, which
                            // equals size − 1, so the counters return to 1 and 0.
                            if (playlistIndex == recordingNames.size() - 1)
                            {
                                playlistPosition = 1;
                                playlistIndex = 0;
                                MediaPlayer player = recordingPlayer;
                                if (player != null)
                                {
                                    player.stop();
                                    recordingPlayer = null;
                                    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                                    // Vibrates for 10 ms, then slides the panel 2000 pixels down
                                    // over 300 ms before its end action runs.
                                    recViewLayout.animate().translationY(2000.0f).setDuration(300L).withEndAction(new h1_2(this));
                                }
                            }
                            else
                            {
                                // Advances both counters, updates oneText and calls
                                // playAllRecordings, which replaces recordingPlayer with a player
                                // for the file at the new index.
                                recordingPlayer = MediaPlayer.create(getBaseContext(), Uri.parse(currentRecordingUri));
                                recordingRecycler.e0(++playlistIndex);
                                String position = String.valueOf(++playlistPosition);
                                oneText.setText(position);
                                playAllRecordings();
                            }
                        }
                    });
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Music counterpart of setupAsmrNotification. After stopMusicNotification has unregistered the
     * receiver, a new MusicReceiver is registered by startMusicService, then toggleMusicPlayback
     * flips the play state and notification.
     */
    @Override
    public void setupMusicNotification()
    {
        try
        {
            if (musicStopped)
            {
                try
                {
                    musicReceiver = new MusicReceiver(this);
                    startMusicService();
                }
                catch (Exception e)
                {
                }
            }
            toggleMusicPlayback();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same flow as selectCareer for the life list and the "lifeAffirm" key.
     */
    public final void selectLife()
    {
        showRatingAfterSelection();
        try
        {
            if (!isPremium)
            {
                selectedOwnImg.setVisibility(View.GONE);
                selectedLikedImg.setVisibility(View.GONE);
                selectedRandomImg.setVisibility(View.GONE);
                selectedLifeImg.setVisibility(View.VISIBLE);
                selectedCareerImg.setVisibility(View.GONE);
                selectedMotivationImg.setVisibility(View.GONE);
                selectedSelfImg.setVisibility(View.GONE);
                selectedLoveImg.setVisibility(View.GONE);
                selectedSuccessImg.setVisibility(View.GONE);
                selectedBodyImg.setVisibility(View.GONE);
                selectedMindImg.setVisibility(View.GONE);
                selectedRelationshipImg.setVisibility(View.GONE);
                selectedSpiritualImg.setVisibility(View.GONE);
                selectedWellnessImg.setVisibility(View.GONE);
                selectedWealthImg.setVisibility(View.GONE);
                selectedGratitudeImg.setVisibility(View.GONE);
            }
            prefsHelper.editor.putString("AffirmText", "lifeAffirm").commit();
            prefsHelper.editor.putString("disp_class", "lifeAffirm").commit();
            categoryLabel.setText("Life");
            toggleToolbar();
            Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            categoryLayoutNew.setAnimation(animation);
            categoryLayoutNew.setVisibility(View.GONE);
            ArrayList<Affirmation> list = convertToAffirmItems((affirmRepository = new AffirmationRepository(this)).getLifeAffirms(), LifeAffirmation.class);
            selectedAffirms = list;
            currentAffirms = list;
            affirmAdapter.items = list;
            affirmAdapter.a.b();
            showReaderView();
            enableCategoryClicks();
            isAsmrPlaying = false;
            cancelAsmrNotification();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Shows the liked affirmations, or opens LikeActivity when there are none. AffirmText becomes
     * "likedAffirm" only when the list is non-empty, so an empty liked list leaves the previous
     * key stored. disp_class is set to "customAffirmation" for liked items as well.
     */
    public final void selectLiked()
    {
        try
        {
            showReaderView();
            enableCategoryClicks();
            isAsmrPlaying = false;
            cancelAsmrNotification();
            if (!isPremium)
            {
                selectedOwnImg.setVisibility(View.GONE);
                selectedLikedImg.setVisibility(View.VISIBLE);
                selectedRandomImg.setVisibility(View.GONE);
                selectedLifeImg.setVisibility(View.GONE);
                selectedCareerImg.setVisibility(View.GONE);
                selectedMotivationImg.setVisibility(View.GONE);
                selectedSelfImg.setVisibility(View.GONE);
                selectedLoveImg.setVisibility(View.GONE);
                selectedSuccessImg.setVisibility(View.GONE);
                selectedBodyImg.setVisibility(View.GONE);
                selectedMindImg.setVisibility(View.GONE);
                selectedRelationshipImg.setVisibility(View.GONE);
                selectedSpiritualImg.setVisibility(View.GONE);
                selectedWellnessImg.setVisibility(View.GONE);
                selectedWealthImg.setVisibility(View.GONE);
                selectedGratitudeImg.setVisibility(View.GONE);
            }
            ArrayList<LikedAffirmation> likedList = (affirmRepository = new AffirmationRepository(this)).getLikedAffirms();
            toggleToolbar();
            Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            categoryLayoutNew.setAnimation(animation);
            categoryLayoutNew.setVisibility(View.GONE);
            // selectedAffirms is replaced by the converted liked list even when that list is
            // empty.
            if (!(selectedAffirms = convertToAffirmItems(likedList, LikedAffirmation.class)).isEmpty())
            {
                prefsHelper.editor.putString("AffirmText", "likedAffirm").commit();
                prefsHelper.editor.putString("disp_class", "customAffirmation").commit();
                categoryLabel.setText("Liked");
                currentAffirms = selectedAffirms;
                affirmAdapter.items = currentAffirms;
                affirmAdapter.a.b();
                showReaderView();
                isAsmrPlaying = false;
                cancelAsmrNotification();
            }
            else
            {
                startActivity(new Intent(this, LikeActivity.class));
                ActivityTransition.slideOut(this);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Requests an interstitial ad. The failure override a logs the error's b field and clears
     * interstitialAd; the success override b stores the loaded ad. showAdThen calls this again
     * after each use.
     */
    public final void loadInterstitialAd()
    {
        t6.e_2.a_2 requestBuilder = new t6.e_2.a_2();
        c7.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new t6.e_2(requestBuilder), new c7.b_2()
        {
            @Override
            public void a(l_2 error)
            {
                Log.i("test_ad", error.b);
                interstitialAd = null;
            }

            @Override
            public void b(Object ad)
            {
                interstitialAd = (c7.a_2) ad;
            }
        });
    }

    /**
     * In theatre mode ("Swipe" is "Left") it plays App's gender-specific swipe sound; otherwise it
     * defers to playGenderMusic. Any gender other than "Male", including null, which
     * String.valueOf turns into "null", selects the female sound.
     */
    public final void playSwipeMusic()
    {
        try
        {
            if (prefsHelper.prefs.getString("Swipe", "").equals("Left"))
            {
                if (String.valueOf(genderHelper.getGender()).equals("Male"))
                {
                    app.playMaleSwipe();
                }
                else
                {
                    app.playFemaleSwipe();
                }
            }
            else
            {
                playGenderMusic();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Builds the screen in a fixed order: dialog, layout, views, initial list from disp_class,
     * listeners, timers, launch counter, ASMR and music services, saved music choice, pending
     * recording dialog, recording history list and push topic subscription. Most blocks sit in
     * their own try, so a failure in one block still lets the later blocks run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The dialog's no-title feature is requested before any content is set on it, which
        // requestWindowFeature needs. showRecordingDialog sets the content later.
        mainDialog = new Dialog(this);
        mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AnalyticsHelper.logEvent(this, "Homescreen_view");
        affirmRepository = new AffirmationRepository(this);
        app = (App) getApplicationContext();
        totalText = findViewById(R.id.txt_total);
        oneText = findViewById(R.id.txt_one);
        cancelText = findViewById(R.id.textViewCancel);
        customAffirmCard = findViewById(R.id.customAffirm);
        likeAffirmCard = findViewById(R.id.likeAffirm);
        randomAffirmCard = findViewById(R.id.rendomAffirm);
        lifeAffirmCard = findViewById(R.id.lifeAffirm);
        careerAffirmCard = findViewById(R.id.careerAffirm);
        motivationAffirmCard = findViewById(R.id.motivationAffirm);
        selfAffirmCard = findViewById(R.id.selfAffirm);
        loveAffirmCard = findViewById(R.id.loveAffirm);
        successAffirmCard = findViewById(R.id.successAffirm);
        bodyAffirmCard = findViewById(R.id.bodyAffirm);
        mindAffirmCard = findViewById(R.id.mindAffirm);
        relationAffirmCard = findViewById(R.id.relationAffirm);
        spiritualAffirmCard = findViewById(R.id.spiritualAffirm);
        wellnessAffirmCard = findViewById(R.id.wellnessAffirm);
        wealthAffirmCard = findViewById(R.id.wealthAffirm);
        gratitudeAffirmCard = findViewById(R.id.gratitudeAffirm);
        recordingRecycler = findViewById(R.id.recyclerViewRecording);
        recViewLayout = findViewById(R.id.recViewLayout);
        stopRecordingLayout = findViewById(R.id.stop_Recording);
        pauseRecordingLayout = findViewById(R.id.pause_Recording);
        historyLayout = findViewById(R.id.history);
        // Close and history start out unclickable. The stop, pause and playback-completion
        // handlers make them clickable again.
        historyLayout.setClickable(false);
        closeLayout = findViewById(R.id.close);
        closeLayout.setClickable(false);
        recordingPanel = findViewById(R.id.recordingLayout);
        startPlayRecLayout = findViewById(R.id.startPlayRec);
        closeImage = findViewById(R.id.image_close);
        progressIndicator = findViewById(R.id.rlProgressbar);
        // removeHandler is cleared by the close, history and stop handlers and in onStop.
        // delayHandler carries the free 15-second recording stop.
        removeHandler = new Handler();
        delayHandler = new Handler();
        messageHelper = new MessageHelper(this, 2);
        genderHelper = new GenderHelper(this);
        // The listener consumes single taps and keeps the default long-press handling.
        gestureDetector = new GestureDetector(this, new GestureListener(null));
        String.valueOf(genderHelper.loadGender());
        genderHelper.loadGender();
        touchModText = findViewById(R.id.textOnTouchMod);
        categoryLayoutNew = findViewById(R.id.categoryLayout_new);
        categoryLinear = findViewById(R.id.linearLayout_cat);
        imageAnimator = new ImageAnimator(this);
        prefsHelper = new PrefsHelper(this);
        playLayout = findViewById(R.id.rlPlay);
        headphoneLayout = findViewById(R.id.rlHeadphone);
        storyLayout = findViewById(R.id.rlStory);
        playDisableIcon = findViewById(R.id.rlPlayDisable);
        headphoneDisableIcon = findViewById(R.id.rlHeadphoneDisable);
        micIcon = findViewById(R.id.animMike);
        firstRecordingLayout = findViewById(R.id.first_Recording);
        themeLayout = findViewById(R.id.rltheme);
        categoryLayout = findViewById(R.id.rlCategory);
        proLayout = findViewById(R.id.rl_pro);
        categoryLayout.setClickable(true);
        settingLayout = findViewById(R.id.rlSetting);
        recordingButtonLayout = findViewById(R.id.rlRecording);
        cl = findViewById(R.id.constraint_layout);
        toolbar = findViewById(R.id.view_cl);
        toolbar.bringToFront();
        Toolbar toolbarRec = findViewById(R.id.viewRec_cl);
        toolbarRec.bringToFront();
        TextView itemText = findViewById(R.id.textViewItem);
        categoryLabel = findViewById(R.id.textViewNearLogo);
        affirmRecycler = findViewById(R.id.recyclerview);
        playerViewHome = findViewById(R.id.playerViewHome);
        imageViewHome = findViewById(R.id.imageviewHome);
        layoutForBg = findViewById(R.id.layoutForBg);
        ConstraintLayout backgroundLayout = findViewById(R.id.cl_bg);
        ownImg = findViewById(R.id.ownimg);
        likedImg = findViewById(R.id.likedimg);
        randomImg = findViewById(R.id.rendomimg);
        lifeImg = findViewById(R.id.lifeimg);
        careerImg = findViewById(R.id.careerimg);
        motivationImg = findViewById(R.id.motivationimg);
        selfImg = findViewById(R.id.selfimg);
        loveImg = findViewById(R.id.lovedimg);
        successImg = findViewById(R.id.successimg);
        bodyImg = findViewById(R.id.bodyimg);
        mindImg = findViewById(R.id.mindimg);
        relationshipImg = findViewById(R.id.relationshipimg);
        spiritualImg = findViewById(R.id.spiritualimg);
        wellnessImg = findViewById(R.id.wellnessimg);
        wealthImg = findViewById(R.id.wealthimg);
        gratitudeImg = findViewById(R.id.gratitudeimg);
        loveLock = findViewById(R.id.love_lock);
        mindLock = findViewById(R.id.mind_lock);
        motivationLock = findViewById(R.id.motivation_lock);
        relationLock = findViewById(R.id.relation_lock);
        selfLock = findViewById(R.id.self_lock);
        successLock = findViewById(R.id.success_lock);
        spiritualLock = findViewById(R.id.spiritual_lock);
        wellnessLock = findViewById(R.id.wellness_lock);
        wealthLock = findViewById(R.id.wealth_lock);
        gratitudeLock = findViewById(R.id.gratitude_lock);
        selectedOwnImg = findViewById(R.id.selectedownimg);
        selectedLikedImg = findViewById(R.id.likedselectedimg);
        selectedRandomImg = findViewById(R.id.rendomselectedimg);
        selectedLifeImg = findViewById(R.id.lifeselectedimg);
        selectedCareerImg = findViewById(R.id.careerselectedimg);
        selectedMotivationImg = findViewById(R.id.motivationselectedimg);
        selectedSelfImg = findViewById(R.id.selfselectedimg);
        selectedLoveImg = findViewById(R.id.loveselectedimg);
        selectedSuccessImg = findViewById(R.id.successselectedimg);
        selectedBodyImg = findViewById(R.id.bodyselectedimg);
        selectedMindImg = findViewById(R.id.mindselectedimg);
        selectedRelationshipImg = findViewById(R.id.relationshipselectedimg);
        selectedSpiritualImg = findViewById(R.id.spiritualselectedimg);
        selectedWellnessImg = findViewById(R.id.wellnessselectedimg);
        selectedWealthImg = findViewById(R.id.wealthselectedimg);
        selectedGratitudeImg = findViewById(R.id.gratitudeselectedimg);
        ownBg = findViewById(R.id.ownbg);
        likedBg = findViewById(R.id.likedbg);
        randomBg = findViewById(R.id.rendombg);
        lifeDarkBg = findViewById(R.id.lifedbg);
        careerDarkBg = findViewById(R.id.careerdbg);
        motivationBg = findViewById(R.id.motivationbg);
        selfBg = findViewById(R.id.selfbg);
        loveDarkBg = findViewById(R.id.lovedbg);
        successBg = findViewById(R.id.successbg);
        bodyBg = findViewById(R.id.bodybg);
        mindBg = findViewById(R.id.mindbg);
        relationshipDarkBg = findViewById(R.id.relationshipdbg);
        spiritualBg = findViewById(R.id.spiritualbg);
        wellnessDarkBg = findViewById(R.id.wellnessdbg);
        wealthBg = findViewById(R.id.wealthbg);
        gratitudeBg = findViewById(R.id.gratitudebg);
        clBottom = findViewById(R.id.clbottom);
        viewClBottom = findViewById(R.id.view_cl_bottom);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        toolbarContainerRec = findViewById(R.id.toolbarContainer_rec);
        // buttonAnimation is reassigned to slide_down_out each time the category sheet closes.
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
        AnimationUtils.loadAnimation(this, R.anim.top_animation);

        affirmRepository.getCustomAffirms();

        headphoneDisableIcon.bringToFront();
        playDisableIcon.bringToFront();

        FirebaseFirestore.b();

        themeLayout.bringToFront();
        settingLayout.bringToFront();

        try
        {
            // rec_pos is the last saved scroll index. It is also read below for the recording
            // list.
            int recPos = prefsHelper.prefs.getInt("rec_pos", 0);
            String type = prefsHelper.prefs.getString("disp_class", "");
            // The first run stores "random", so later launches read a non-empty class.
            if (type.isEmpty())
            {
                prefsHelper.editor.putString("disp_class", "random").commit();
                type = "random";
            }

            currentAffirms = affirmRepository.getAffirmsForClass(type);
            affirmAdapter = new HomeAdapter(this, currentAffirms, this, affirmRecycler, this, new AffirmItemListener(this));
            affirmRecycler.setLayoutManager(new LinearLayoutManager(1, false));
            affirmRecycler.setAdapter(affirmAdapter);
            affirmRecycler.h(new AffirmScrollListener(this));
            new androidx.recyclerview.widget.a0_2().a(affirmRecycler);
            affirmRecycler.e0(recPos);
        }
        catch (Exception e)
        {
        }

        try
        {
            categoryLayout.bringToFront();
            themeLayout.bringToFront();
            settingLayout.bringToFront();
            // Registers the theme screen result callback
            x.c("activity_rq#" + w.getAndIncrement(), this, new e.c_2(), new ThemeResultCallback(this));
            // Each top-bar view gets an OptionClickListener with its own code, from 0 for theme to
            // 6 for category.
            themeLayout.setOnClickListener(new OptionClickListener(this, 0));
            settingLayout.setOnClickListener(new OptionClickListener(this, 1));
            storyLayout.setOnClickListener(new OptionClickListener(this, 2));
            playDisableIcon.setOnClickListener(new OptionClickListener(this, 3));
            headphoneDisableIcon.setOnClickListener(new OptionClickListener(this, 4));
            proLayout.setOnClickListener(new OptionClickListener(this, 5));
            categoryLayout.setOnClickListener(new OptionClickListener(this, 6));
        }
        catch (Exception e)
        {
        }

        try
        {
            // Category cards use codes 7 to 23: cancel is 7, body through gratitude are 8 to 14,
            // and custom, liked, random, career, life, motivation, self, love and success are 15
            // to 23.
            cancelText.setOnClickListener(new OptionClickListener(this, 7));
            customAffirmCard.setOnClickListener(new OptionClickListener(this, 15));
            likeAffirmCard.setOnClickListener(new OptionClickListener(this, 16));
            randomAffirmCard.setOnClickListener(new OptionClickListener(this, 17));
            careerAffirmCard.setOnClickListener(new OptionClickListener(this, 18));
            lifeAffirmCard.setOnClickListener(new OptionClickListener(this, 19));
            motivationAffirmCard.setOnClickListener(new OptionClickListener(this, 20));
            selfAffirmCard.setOnClickListener(new OptionClickListener(this, 21));
            loveAffirmCard.setOnClickListener(new OptionClickListener(this, 22));
            successAffirmCard.setOnClickListener(new OptionClickListener(this, 23));
            bodyAffirmCard.setOnClickListener(new OptionClickListener(this, 8));
            mindAffirmCard.setOnClickListener(new OptionClickListener(this, 9));
            relationAffirmCard.setOnClickListener(new OptionClickListener(this, 10));
            spiritualAffirmCard.setOnClickListener(new OptionClickListener(this, 11));
            wellnessAffirmCard.setOnClickListener(new OptionClickListener(this, 12));
            wealthAffirmCard.setOnClickListener(new OptionClickListener(this, 13));
            gratitudeAffirmCard.setOnClickListener(new OptionClickListener(this, 14));
        }
        catch (Exception e)
        {
        }

        // Touches on the affirmation list and on the root layout go to separate listeners, each
        // given this activity.
        affirmRecycler.setOnTouchListener(new AffirmTouchListener(this, this));

        cl.setOnTouchListener(new SwipeTouchListener(this, this));

        try
        {
            // Runs DelayedAction with code 0 three seconds after creation.
            new Handler().postDelayed(new DelayedAction(this, 0), 3000L);
        }
        catch (Exception e)
        {
        }

        try
        {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Sizes the category sheet to 95% of the display height using integer arithmetic. For
            // example, 2400 pixels gives 2280.
            int newHeight = displayMetrics.heightPixels * 95 / 100;
            ViewGroup.LayoutParams layoutParams = categoryLayoutNew.getLayoutParams();
            layoutParams.height = newHeight;
            categoryLayoutNew.setLayoutParams(layoutParams);
        }
        catch (Exception e)
        {
        }

        app.initMusic();
        recordingButtonLayout.setOnClickListener(new LayoutClickListener(this));

        try
        {
            ViewGroup.MarginLayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pushes both toolbar containers below the status bar. The same LayoutParams object is
            // given to both.
            layoutParams.setMargins(0, AnalyticsHelper.getStatusBarHeight(this), 0, 0);
            toolbarContainer.setLayoutParams(layoutParams);
            toolbarContainerRec.setLayoutParams(layoutParams);
        }
        catch (Exception e)
        {
        }

        try
        {
            // Launch counter. A stored 0 posts DelayedAction code 1 after 500 ms and stores 1;
            // onResume's showSwipeUpDialog then sees 1, shows its hint and stores 2. From a stored
            // value of 3 onward, the theme dialog appears once, guarded by isThemeOpen.
            if ((affirmCount = prefsHelper.prefs.getInt("count", 0)) == 0)
            {
                new Handler().postDelayed(new DelayedAction(this, 1), 500L);
            }
            if (affirmCount > 2 && !prefsHelper.prefs.getBoolean("isThemeOpen", false))
            {
                showThemeDialog();
                prefsHelper.editor.putBoolean("isThemeOpen", true).commit();
            }
            int count = ++affirmCount;
            prefsHelper.editor.putInt("count", count).commit();
            // After the increment, every fifth launch (counts 5, 10, 15 and so on) asks for the
            // custom rating, which itself shows at most once.
            if (affirmCount % 5 == 0)
            {
                showCustomRating();
            }
        }
        catch (Exception e)
        {
        }

        try
        {
            MusicItem musicItem = new MusicItem("Affirmation Music", "", R.drawable.flower, 0);
            asmrItems.add(musicItem);
            MusicItem musicItem1 = new MusicItem("Affirmation Music", "", R.drawable.flower, 0);
            asmrItems.add(musicItem1);
        }
        catch (Exception e)
        {
        }

        try
        {
            // The receiver must exist before startAsmrService registers it.
            asmrReceiver = new AsmrReceiver(this);
            startAsmrService();
        }
        catch (Exception e)
        {
        }

        // Stops App's music before the saved music choice below is applied.
        app.stopAllMusic();
        try
        {
            // Navigate is a one-shot flag. Any of the four listed values is cleared, and the
            // reader view is shown with ASMR off.
            String navigate = prefsHelper.prefs.getString("Navigate", "");
            if (navigate.equals("settingRandom") || navigate.equals("settingLike") || navigate.equals("custom")
                    || navigate.equals("customCardView"))
            {
                prefsHelper.editor.putString("Navigate", "").commit();
                showReaderView();
                enableCategoryClicks();
                cancelAsmrNotification();
            }
        }
        catch (Exception e)
        {
        }

        try
        {
            musicReceiver = new MusicReceiver(this);
            startMusicService();
        }
        catch (Exception e)
        {
        }

        try
        {
            // A saved track other than "None" starts music. isMusicPlaying is forced to false so
            // toggleMusicPlayback takes its play branch. With no track, the music notification is
            // removed instead.
            if (!prefsHelper.prefs.getString("audioName", "").equals("") && !prefsHelper.prefs.getString("audioName", "").equals("None"))
            {
                isMusicPlaying = false;
                setupMusicNotification();
            }
            else
            {
                stopMusicNotification();
            }
            isRecording = false;
        }
        catch (Exception e)
        {
        }

        // StartRecording is a one-shot request to open the recording dialog when the screen opens.
        // It is cleared before the dialog is shown.
        if (prefsHelper.prefs.getBoolean("StartRecording", false))
        {
            prefsHelper.editor.putBoolean("StartRecording", false).commit();
            showRecordingDialog();
        }

        // Recording history
        try
        {
            int recPos = prefsHelper.prefs.getInt("rec_pos", 0);
            recordingRecycler.setLayoutManager(new LinearLayoutManager(1, false));
            File folder = new ContextWrapper(getApplicationContext()).getDir("Affirmations", MODE_PRIVATE);
            File f = new File(String.valueOf(folder));
            // mkdirs makes sure the folder exists before listing, so files is an array, possibly
            // empty, even on the first run.
            f.mkdirs();
            File[] files = f.listFiles();
            recordingArrayList = new ArrayList<>();
            if (files.length != 0)
            {
                for (int i = 0; i < files.length; i++)
                {
                    // Each item gets the file name and its position as a string: "0", "1" and so
                    // on.
                    recordingArrayList.add(new RecordingItem(files[i].getName(), "" + i));
                }
            }
            RecordingAdapter recordingAdapter = new RecordingAdapter(this, recordingArrayList, recordingRecycler, this);
            recordingRecycler.setAdapter(recordingAdapter);
            recordingRecycler.h(new RecordingScrollListener(this));
            new androidx.recyclerview.widget.a0_2().a(recordingRecycler);
            recordingRecycler.e0(recPos);
        }
        catch (Exception e)
        {
        }

        // Subscribes to the "affirm" topic
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class)
        {
            firebaseMessaging = FirebaseMessaging.getInstance(ja.e_2.c());
        }
        firebaseMessaging.j.s(new n_2("affirm")).c(new TopicSubscribeListener(this));
    }

    /**
     * Reapplies everything another screen may have changed: premium state and locks, background,
     * first-run swipe hint, the list for AffirmText, reader or theatre mode from Swipe, the
     * category marker, and the settings, liked or custom list. loadSettingsAffirms must stay after
     * loadCategoryAffirms because it fills the list for the keys that method skips. Theatre mode
     * also restarts ASMR, and startAllPlayback opens play-all when "isButton" is "All".
     */
    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            AnalyticsHelper.refreshPremium(this);
            updatePremiumViews();
            loadBackground();
            showSwipeUpDialog();
            loadCategoryAffirms();
            restoreSwipeState();
            updateCategorySelection();
            loadSettingsAffirms();
            if (prefsHelper.prefs.getString("Swipe", "").equals("Left"))
            {
                // Forced to false so that the toggle inside setupAsmrNotification starts ASMR
                // instead of pausing it.
                isAsmrPlaying = false;
                setupAsmrNotification();
            }
            startAllPlayback();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Sets this activity as the callback of the bound service. It casts the binder to the ASMR
     * binder first and to the music binder second; a failed cast or a null service ends in the
     * outer catch.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        try
        {
            MusicServiceASMR asmrService = ((MusicServiceASMR.LocalBinder) service).getService();
            try
            {
                asmrService.callback = this;
            }
            catch (Exception e)
            {
            }
            ((MusicService.LocalBinder) service).getService().callback = this;
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Switches to the repository's random list and stores "rendomAffirm" in AffirmText, leaving
     * disp_class and selectedAffirms unchanged. On the next onResume, a free user's list is
     * rebuilt by loadRandomAffirms instead.
     */
    public final void selectRandom()
    {
        try
        {
            if (!isPremium)
            {
                selectedOwnImg.setVisibility(View.GONE);
                selectedLikedImg.setVisibility(View.GONE);
                selectedRandomImg.setVisibility(View.VISIBLE);
                selectedLifeImg.setVisibility(View.GONE);
                selectedCareerImg.setVisibility(View.GONE);
                selectedMotivationImg.setVisibility(View.GONE);
                selectedSelfImg.setVisibility(View.GONE);
                selectedLoveImg.setVisibility(View.GONE);
                selectedSuccessImg.setVisibility(View.GONE);
                selectedBodyImg.setVisibility(View.GONE);
                selectedMindImg.setVisibility(View.GONE);
                selectedRelationshipImg.setVisibility(View.GONE);
                selectedSpiritualImg.setVisibility(View.GONE);
                selectedWellnessImg.setVisibility(View.GONE);
                selectedWealthImg.setVisibility(View.GONE);
                selectedGratitudeImg.setVisibility(View.GONE);
            }
            prefsHelper.editor.putString("AffirmText", "rendomAffirm").commit();
            toggleToolbar();
            Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            categoryLayoutNew.setAnimation(animation);
            categoryLayoutNew.setVisibility(View.GONE);
            categoryLabel.setText("Random");
            currentAffirms = affirmRepository.getRandomAffirms();
            affirmAdapter.items = currentAffirms;
            affirmAdapter.a.b();
            showReaderView();
            enableCategoryClicks();
            isAsmrPlaying = false;
            cancelAsmrNotification();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Switches to reader mode. It sets the view flags, starts gender music, shows the play icon,
     * list and story button, and hides the headphone icon and touch hint. It stores "Swipe" as
     * "Right" so restoreSwipeState brings back the same mode.
     */
    public void showReaderView()
    {
        try
        {
            AnalyticsHelper.logEvent(this, "Homescreen_readerview");
            readerViewActive = true;
            theatreViewActive = false;
            playGenderMusic();
            playLayout.setVisibility(View.VISIBLE);
            playDisableIcon.setVisibility(View.INVISIBLE);
            headphoneLayout.setVisibility(View.INVISIBLE);
            headphoneDisableIcon.setVisibility(View.VISIBLE);
            touchModText.setVisibility(View.INVISIBLE);
            affirmRecycler.setVisibility(View.VISIBLE);
            storyLayout.setVisibility(View.VISIBLE);
            prefsHelper.editor.putString("Swipe", "Right").commit();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Copies a raw list of models into Affirmation rows by matching type against sixteen model
     * classes. Each element is cast to that class, so a list holding other types throws
     * ClassCastException, and an unmatched type returns an empty list. Custom items use their id
     * as both uniqueId and id and get the fixed category "customAffirmation"; every other class
     * copies uniqueId, id, text, liked and category.
     */
    public final ArrayList<Affirmation> convertToAffirmItems(ArrayList list, Class type)
    {
        ArrayList<Affirmation> items = new ArrayList<>();
        int i = 0;
        if (type == CustomAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                CustomAffirmation model = (CustomAffirmation) list.get(i);
                item.uniqueId = model.getId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = "customAffirmation";
                items.add(item);
            }
        }
        else if (type == LikedAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                LikedAffirmation model = (LikedAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == CareerAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                CareerAffirmation model = (CareerAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == MindAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                MindAffirmation model = (MindAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == LoveAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                LoveAffirmation model = (LoveAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == LifeAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                LifeAffirmation model = (LifeAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == SelfAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                SelfAffirmation model = (SelfAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == SuccessAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                SuccessAffirmation model = (SuccessAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == BodyAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                BodyAffirmation model = (BodyAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == RelationshipAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                RelationshipAffirmation model = (RelationshipAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == MotivationAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                MotivationAffirmation model = (MotivationAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == SpiritualAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                SpiritualAffirmation model = (SpiritualAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == WellnessAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                WellnessAffirmation model = (WellnessAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == WealthAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                WealthAffirmation model = (WealthAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == GratitudeAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                GratitudeAffirmation model = (GratitudeAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        else if (type == ExtraAffirmation.class)
        {
            new Affirmation();
            for (; i < list.size(); i++)
            {
                Affirmation item = new Affirmation();
                ExtraAffirmation model = (ExtraAffirmation) list.get(i);
                item.uniqueId = model.getUniqueId();
                item.id = model.getId();
                item.text = model.getText();
                item.liked = model.isLiked();
                item.category = model.getCategory();
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Restores the mode stored under Swipe. "Left" plays the swipe sound and shows the headphone
     * icon with the list hidden. "Right" plays gender music and shows the list. Any other value,
     * including an unset one, changes nothing.
     */
    public final void restoreSwipeState()
    {
        try
        {
            String swipe = prefsHelper.prefs.getString("Swipe", "");
            if (swipe.equals("Left"))
            {
                playSwipeMusic();
                prefsHelper.editor.putString("Swipe", "Left").commit();
                headphoneLayout.setVisibility(View.VISIBLE);
                headphoneDisableIcon.setVisibility(View.INVISIBLE);
                playLayout.setVisibility(View.INVISIBLE);
                playDisableIcon.setVisibility(View.VISIBLE);
                affirmRecycler.setVisibility(View.INVISIBLE);
            }
            else if (swipe.equals("Right"))
            {
                playGenderMusic();
                playLayout.setVisibility(View.VISIBLE);
                playDisableIcon.setVisibility(View.INVISIBLE);
                headphoneLayout.setVisibility(View.INVISIBLE);
                headphoneDisableIcon.setVisibility(View.VISIBLE);
                touchModText.setVisibility(View.INVISIBLE);
                affirmRecycler.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Fills the list for the keys loadCategoryAffirms skips. settingLikeButton and likedAffirm
     * load liked items, settingRandomButton loads random or a settings-chosen subset, and
     * OwnAffirm loads custom items. When one of these succeeds, ASMR is marked stopped and its
     * notification cancelled; an empty liked or custom list, or any other key, returns before
     * that.
     */
    public final void loadSettingsAffirms()
    {
        try
        {
            if (!prefsHelper.prefs.getString("AffirmText", "").equals("settingLikeButton")
                    && !prefsHelper.prefs.getString("AffirmText", "").equals("likedAffirm"))
            {
                if (prefsHelper.prefs.getString("AffirmText", "").equals("settingRandomButton"))
                {
                    categoryLabel.setText("Random");
                    // RandomCategory holds a list string. The values "null", "[]" and empty all
                    // fall back to the plain random list, which is loadRandomAffirms for free
                    // users.
                    String categories = prefsHelper.prefs.getString("RandomCategory", "");
                    ArrayList<Affirmation> list;
                    if (!categories.equals("null"))
                    {
                        List<String> categoryList = Arrays.asList(new String[]{categories});
                        new ArrayList<>(categoryList);
                        if (!categories.equals("[]") && !categories.isEmpty())
                        {
                            if (!categories.isEmpty())
                            {
                                if (categories.equals(""))
                                {
                                    if (!AnalyticsHelper.isPremium(this))
                                    {
                                        loadRandomAffirms();
                                    }
                                    else
                                    {
                                        list = affirmRepository.getRandomAffirms();
                                        currentAffirms = list;
                                        affirmAdapter.items = list;
                                    }
                                }
                                else
                                {
                                    // The stored value is a list string such as "[a, b]"
                                    List<String> parts = Arrays.asList(categories.replaceAll("\\[", "").replaceAll("\\]", "")
                                            .replaceAll(" ", "").split(","));
                                    // For example, "[a, b]" loses its brackets and spaces and
                                    // splits into a and b; a stored "a,b" gives the same result.
                                    ArrayList<String> selectedCategories = new ArrayList<>(parts);
                                    // Only these nine lists are scanned. Each item whose
                                    // getCategory equals a selected name is added with its own
                                    // category key.
                                    ArrayList<CareerAffirmation> careerList = (affirmRepository = new AffirmationRepository(this)).getCareerAffirms();
                                    ArrayList<LoveAffirmation> loveList = affirmRepository.getLoveAffirms();
                                    ArrayList<MotivationAffirmation> motivationList = affirmRepository.getMotivationAffirms();
                                    ArrayList<SelfAffirmation> selfList = affirmRepository.getSelfAffirms();
                                    ArrayList<BodyAffirmation> bodyList = affirmRepository.getBodyAffirms();
                                    ArrayList<LifeAffirmation> lifeList = affirmRepository.getLifeAffirms();
                                    ArrayList<MindAffirmation> mindList = affirmRepository.getMindAffirms();
                                    ArrayList<RelationshipAffirmation> relationshipList = affirmRepository.getRelationshipAffirms();
                                    ArrayList<SuccessAffirmation> successList = affirmRepository.getSuccessAffirms();
                                    selectedAffirms = new ArrayList<>();
                                    // Results are grouped by selected name, in the order the names
                                    // were stored. With names a then b, all a-matches from the
                                    // nine lists come first, and a name stored twice adds its
                                    // matches twice.
                                    for (int i = 0; i < selectedCategories.size(); i++)
                                    {
                                        for (int j = 0; j < careerList.size(); j++)
                                        {
                                            if (careerList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(careerList.get(j).getText(), careerList.get(j).getId(), careerList.get(j).isLiked(), careerList.get(j).getUniqueId(), "careerAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < loveList.size(); j++)
                                        {
                                            if (loveList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(loveList.get(j).getText(), loveList.get(j).getId(), loveList.get(j).isLiked(), loveList.get(j).getUniqueId(), "loveAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < motivationList.size(); j++)
                                        {
                                            if (motivationList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(motivationList.get(j).getText(), motivationList.get(j).getId(), motivationList.get(j).isLiked(), motivationList.get(j).getUniqueId(), "motivationAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < selfList.size(); j++)
                                        {
                                            if (selfList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(selfList.get(j).getText(), selfList.get(j).getId(), selfList.get(j).isLiked(), selfList.get(j).getUniqueId(), "selfAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < bodyList.size(); j++)
                                        {
                                            if (bodyList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(bodyList.get(j).getText(), bodyList.get(j).getId(), bodyList.get(j).isLiked(), bodyList.get(j).getUniqueId(), "bodyAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < lifeList.size(); j++)
                                        {
                                            if (lifeList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(lifeList.get(j).getText(), lifeList.get(j).getId(), lifeList.get(j).isLiked(), lifeList.get(j).getUniqueId(), "lifeAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < mindList.size(); j++)
                                        {
                                            if (mindList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(mindList.get(j).getText(), mindList.get(j).getId(), mindList.get(j).isLiked(), mindList.get(j).getUniqueId(), "mindAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < relationshipList.size(); j++)
                                        {
                                            if (relationshipList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(relationshipList.get(j).getText(), relationshipList.get(j).getId(), relationshipList.get(j).isLiked(), relationshipList.get(j).getUniqueId(), "relationshipAffirm", null));
                                            }
                                        }
                                        for (int j = 0; j < successList.size(); j++)
                                        {
                                            if (successList.get(j).getCategory().equals(selectedCategories.get(i).trim()))
                                            {
                                                selectedAffirms.add(new Affirmation(successList.get(j).getText(), successList.get(j).getId(), successList.get(j).isLiked(), successList.get(j).getUniqueId(), "successAffirm", null));
                                            }
                                        }
                                    }
                                    list = selectedAffirms;
                                    currentAffirms = list;
                                    affirmAdapter.items = list;
                                }
                            }
                            else if (!AnalyticsHelper.isPremium(this))
                            {
                                loadRandomAffirms();
                            }
                            else
                            {
                                list = affirmRepository.getRandomAffirms();
                                currentAffirms = list;
                                affirmAdapter.items = list;
                            }
                        }
                        else if (!AnalyticsHelper.isPremium(this))
                        {
                            loadRandomAffirms();
                        }
                        else
                        {
                            list = affirmRepository.getRandomAffirms();
                            currentAffirms = list;
                            affirmAdapter.items = list;
                        }
                    }
                    else if (!AnalyticsHelper.isPremium(this))
                    {
                        loadRandomAffirms();
                    }
                    else
                    {
                        list = affirmRepository.getRandomAffirms();
                        currentAffirms = list;
                        affirmAdapter.items = list;
                    }
                    // Runs after every path of the random-button branch.
                    affirmAdapter.a.b();
                }
                else
                {
                    // For OwnAffirm with at least one custom item, the custom list replaces the
                    // current one. Any other key, or an empty custom list, returns here.
                    if (!prefsHelper.prefs.getString("AffirmText", "").equals("OwnAffirm")
                            || (selectedAffirms = convertToAffirmItems((affirmRepository = new AffirmationRepository(this)).getCustomAffirms(), CustomAffirmation.class)).isEmpty())
                    {
                        return;
                    }
                    categoryLabel.setText("Custom");
                    currentAffirms = selectedAffirms;
                    affirmAdapter.items = currentAffirms;
                    affirmAdapter.a.b();
                }
            }
            else
            {
                // An empty liked list opens LikeActivity and returns, leaving the current list in
                // place.
                if ((selectedAffirms = convertToAffirmItems((affirmRepository = new AffirmationRepository(this)).getLikedAffirms(), LikedAffirmation.class)).isEmpty())
                {
                    startActivity(new Intent(this, LikeActivity.class));
                    return;
                }
                categoryLabel.setText("Liked");
                currentAffirms = selectedAffirms;
                affirmAdapter.items = currentAffirms;
                affirmAdapter.a.b();
            }
            isAsmrPlaying = false;
            cancelAsmrNotification();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Shows the swipe-up hint only when the stored count is exactly 1, which happens on the resume
     * after the first launch. affirmCount is bumped and stored even if building the dialog throws,
     * so the stored count moves to 2 and the hint does not return.
     */
    public final void showSwipeUpDialog()
    {
        if (prefsHelper.prefs.getInt("count", 0) == 1)
        {
            affirmCount++;
            try
            {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_swipeup);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.windowAnimations = R.style.animation2;
                dialog.getWindow().setAttributes(layoutParams);
                dialog.show();
                AnalyticsHelper.logEvent(this, "HomeSwipeup_view");
                ((Button) dialog.findViewById(R.id.buttonSaveSwipeup)).setOnClickListener(new SwipeupSaveListener(this, dialog));
            }
            catch (Exception e)
            {
            }
            prefsHelper.editor.putInt("count", affirmCount).commit();
        }
    }

    public final void startAllPlayback()
    {
        try
        {
            // Clears any animation left on the indicator from an earlier play-all before deciding
            // whether to start a new one.
            progressIndicator.clearAnimation();
            // When "isButton" is "All", opens the play-all panel over the screen. It stops App
            // audio, vibrates for 10 ms, hides the bottom bar and toolbar, slides the panel in,
            // wires the close button and starts playAllRecordings.
            if (prefsHelper.prefs.getString("isButton", "").equals("All"))
            {
                app.playMaleMusic();
                app.playFemaleMusic();
                app.stopAllAudio();
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                viewClBottom.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.buttom_animation);
                recViewLayout.setAnimation(animation);
                recViewLayout.setVisibility(View.VISIBLE);
                closeImage.bringToFront();
                // Close stops the current recording, unfreezes the list and slides the panel 2000
                // pixels down over 300 ms.
                closeImage.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        try
                        {
                            recordingRecycler.setLayoutFrozen(false);
                            MediaPlayer player = recordingPlayer;
                            if (player != null)
                            {
                                player.stop();
                                recordingPlayer = null;
                            }
                            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                            recViewLayout.animate().translationY(2000.0f).setDuration(300L).withEndAction(new h1_2(this));
                        }
                        catch (Exception e)
                        {
                        }
                    }
                });
                playAllRecordings();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Deletes the app's cache directory with everything in it. Failures are only printed.
     */
    public static void clearAppCache(Context context)
    {
        try
        {
            deleteRecursively(context.getCacheDir());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete: children first, then the directory itself, stopping at the first child
     * that cannot be deleted. Returns true only if every entry and the root were removed. A null
     * file, or a path that is neither a file nor a directory, gives false.
     */
    public static boolean deleteRecursively(File file)
    {
        if (file != null && file.isDirectory())
        {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++)
            {
                if (!deleteRecursively(new File(file, children[i])))
                {
                    return false;
                }
            }
            return file.delete();
        }
        if (file != null && file.isFile())
        {
            return file.delete();
        }
        return false;
    }

    /**
     * Starts recording to "<selectedAffirmFile>.mp3" in the Affirmations folder, but only if that
     * file does not exist yet, so an existing recording is never overwritten. It switches the
     * panel to its stop button and dims close and history before configuring MediaRecorder.
     */
    public void beginRecording()
    {
        try
        {
            File folder = new ContextWrapper(this).getDir("Affirmations", MODE_PRIVATE);
            if (!currentAffirms.equals(""))
            {
                String filePath = folder + "/" + selectedAffirmFile + ".mp3";
                if (!new File(filePath).exists())
                {
                    recordingMode = true;
                    hideAnimMike();
                    stopRecordingLayout.setVisibility(View.VISIBLE);
                    pauseRecordingLayout.setVisibility(View.GONE);
                    startPlayRecLayout.setVisibility(View.GONE);
                    firstRecordingLayout.setVisibility(View.GONE);
                    isRecording = true;
                    historyLayout.setAlpha(0.5f);
                    closeLayout.setAlpha(0.5f);
                    recordingOutputPath = filePath;
                    mediaRecorder = new MediaRecorder();
                    // MediaRecorder needs the source, format, encoder and output file set in this
                    // order before prepare, and start comes after prepare.
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    // AMR narrowband data is written even though the file name ends in .mp3; the
                    // name only serves the lookups by file name.
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    mediaRecorder.setOutputFile(recordingOutputPath);
                    try
                    {
                        mediaRecorder.prepare();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    mediaRecorder.start();
                    if (!folder.exists())
                    {
                        folder.mkdirs();
                    }
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Plays App's male track when the gender reads "Male", and the female track for any other
     * value.
     */
    public void playGenderMusic()
    {
        try
        {
            if (String.valueOf(genderHelper.getGender()).equals("Male"))
            {
                app.playMaleMusic();
            }
            else
            {
                app.playFemaleMusic();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Stops and releases the recorder if one exists, then clears the field so a second call does
     * nothing.
     */
    public void stopRecording()
    {
        try
        {
            MediaRecorder recorder = mediaRecorder;
            if (recorder != null)
            {
                recorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Marks ASMR as stopped and removes notification 2 on Android O and later (music uses id 1).
     * It then unregisters the ASMR receiver; unregistering a receiver that is not registered
     * throws, and the catch absorbs that.
     */
    public void cancelAsmrNotification()
    {
        try
        {
            asmrStopped = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                asmrNotificationManager.cancel(2);
            }
            unregisterReceiver(asmrReceiver);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Reuses mainDialog for the record-or-listen choice, full width with a transparent background.
     * Record asks for microphone and storage permissions the first time and continues into
     * startRecordingFlow once the microphone is allowed. Listen creates a TextToSpeech engine
     * whose init listener receives this activity.
     */
    public void showRecordingDialog()
    {
        try
        {
            mainDialog.setCancelable(true);
            mainDialog.setContentView(R.layout.dialog_home_recording);
            mainDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mainDialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(mainDialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.animation2;
            mainDialog.getWindow().setAttributes(layoutParams);
            mainDialog.show();

            RelativeLayout recordVoiceLayout = mainDialog.findViewById(R.id.rl_recordVoice_1);
            RelativeLayout listenSiriLayout = mainDialog.findViewById(R.id.rl_ListenSiri);

            recordVoiceLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        mainDialog.dismiss();
                        recordRequested = true;
                        if (!permissionGranted)
                        {
                            Dexter.withContext(getApplicationContext())
                                    .withPermissions("android.permission.RECORD_AUDIO",
                                            "android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE")
                                    .withListener(new MultiplePermissionsListener()
                                    {
                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken)
                                        {
                                            // Continuing lets the system permission prompt appear
                                            // instead of stopping at the rationale.
                                            permissionToken.continuePermissionRequest();
                                        }

                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport)
                                        {
                                            // Without the microphone nothing records, and the next tap asks again.
                                            if (HomeActivity.this.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)
                                            {
                                                return;
                                            }
                                            permissionGranted = true;
                                            AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_recordVoice");
                                            startRecordingFlow();
                                        }
                                    }).check();
                        }
                        else
                        {
                            startRecordingFlow();
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            });
            listenSiriLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AnalyticsHelper.logEvent(HomeActivity.this, "Homescreen_ListenSiri");
                    try
                    {
                        try
                        {
                            textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(HomeActivity.this));
                        }
                        catch (Exception e)
                        {
                        }
                        mainDialog.dismiss();
                    }
                    catch (Exception e)
                    {
                    }
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    /**
     * One-time prompt, guarded by isThemeOpen in onCreate, whose button opens ThemeActivity. The
     * button also sets isThemeOpen, so the prompt is not repeated.
     */
    public final void showThemeDialog()
    {
        try
        {
            AnalyticsHelper.logEvent(this, "Homescreen_CreateCustomPopUp");
            Dialog dialogTheme = new Dialog(this);
            dialogTheme.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogTheme.setCancelable(true);
            dialogTheme.setContentView(R.layout.dialog_theme_home);
            dialogTheme.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogTheme.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialogTheme.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.animation2;
            dialogTheme.getWindow().setAttributes(layoutParams);
            dialogTheme.show();

            RelativeLayout viewNowLayout = dialogTheme.findViewById(R.id.buttonViewNow);
            viewNowLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    prefsHelper.editor.putBoolean("isThemeOpen", true).commit();
                    Intent intentTheme = new Intent(HomeActivity.this, ThemeActivity.class);
                    startActivity(intentTheme);
                    ActivityTransition.slideOut(HomeActivity.this);
                    dialogTheme.dismiss();
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Starts a premium check, then shows or hides the Pro button and the ten category locks based
     * on what AnalyticsHelper reports at that moment. Career, life, body and random have no lock
     * view.
     */
    public final void updatePremiumViews()
    {
        checkPremiumStatus(this, false);
        if (AnalyticsHelper.isPremium(this))
        {
            proLayout.setVisibility(View.GONE);
            loveLock.setVisibility(View.GONE);
            mindLock.setVisibility(View.GONE);
            motivationLock.setVisibility(View.GONE);
            relationLock.setVisibility(View.GONE);
            selfLock.setVisibility(View.GONE);
            successLock.setVisibility(View.GONE);
            spiritualLock.setVisibility(View.GONE);
            wealthLock.setVisibility(View.GONE);
            wellnessLock.setVisibility(View.GONE);
            gratitudeLock.setVisibility(View.GONE);
        }
        else
        {
            proLayout.setVisibility(View.VISIBLE);
            loveLock.setVisibility(View.VISIBLE);
            mindLock.setVisibility(View.VISIBLE);
            motivationLock.setVisibility(View.VISIBLE);
            relationLock.setVisibility(View.VISIBLE);
            selfLock.setVisibility(View.VISIBLE);
            successLock.setVisibility(View.VISIBLE);
            spiritualLock.setVisibility(View.VISIBLE);
            wealthLock.setVisibility(View.VISIBLE);
            wellnessLock.setVisibility(View.VISIBLE);
            gratitudeLock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries in-app purchases and stores "isPremium" as the string "true" when at least one
     * purchase is returned. A null or empty list stores "false".
     */
    public void queryPurchases(v2.c_2 billingClient, Context context)
    {
        PrefsHelper prefs = new PrefsHelper(context);
        billingClient.c("inapp", new v2.h_2()
        {
            @Override
            public void a(v2.g_2 result, List<Purchase> list)
            {
                (list != null && !list.isEmpty() && list.size() != 0 ? prefs.editor.putString("isPremium", "true")
                        : prefs.editor.putString("isPremium", "false")).commit();
            }
        });
    }

    /**
     * Closes the category sheet. In reader view it also shows the list, re-enables the buttons and
     * flips the toolbar.
     */
    public final void closeCategory()
    {
        if (readerViewActive && !theatreViewActive)
        {
            affirmRecycler.setVisibility(View.VISIBLE);
            enableCategoryClicks();
            toggleToolbar();
        }
        categoryLayout.setClickable(true);
        Animation animation = buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
        categoryLayoutNew.setAnimation(animation);
        categoryLayoutNew.setVisibility(View.GONE);
    }

    /**
     * Maps the action string passed through showAdThen to a picker or to closeCategory. Unknown
     * strings do nothing.
     */
    public final void handleAdAction(String action)
    {
        switch (action)
        {
            case "bodyAd":
                selectBody();
                break;
            case "lifeAd":
                selectLife();
                break;
            case "likeAd":
                selectLiked();
                break;
            case "careerAd":
                selectCareer();
                break;
            case "randomAd":
                selectRandom();
                break;
            case "customAd":
                selectCustom();
                break;
            case "cancelButtonAd":
                closeCategory();
                break;
            default:
                break;
        }
    }

    /**
     * Registers musicReceiver for "TRACKS_TRACKS" on every call, but starts MusicService only the
     * first time, while musicServiceIntent is null. It then keeps the notification manager that
     * stopMusicNotification uses.
     */
    public final void startMusicService()
    {
        try
        {
            registerReceiver(musicReceiver, new IntentFilter("TRACKS_TRACKS"));
            if (musicServiceIntent == null)
            {
                musicServiceIntent = new Intent(getBaseContext(), MusicService.class);
                musicServiceIntent.setAction("");
                startService(musicServiceIntent);
            }
            musicNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            new MediaSessionCompat(this, "tag");
        }
        catch (Exception e)
        {
        }
    }

    /**
     * ASMR counterpart of startMusicService. It registers for "TRACKS_TRACKS_ASMR", starts
     * MusicServiceASMR once, and keeps the manager that cancelAsmrNotification uses.
     */
    public final void startAsmrService()
    {
        try
        {
            registerReceiver(asmrReceiver, new IntentFilter("TRACKS_TRACKS_ASMR"));
            if (asmrServiceIntent == null)
            {
                asmrServiceIntent = new Intent(getBaseContext(), MusicServiceASMR.class);
                asmrServiceIntent.setAction("");
                startService(asmrServiceIntent);
            }
            asmrNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            new MediaSessionCompat(this, "tag_ASMR");
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Sets view's typeface from a font key. Each font accepts a "_theme" or "_custom" suffix; for
     * example, "timesbold_custom" loads R.font.timesbold. An empty key gets avenirnextbold, and an
     * unknown key returns with the typeface unchanged.
     */
    public final void applyFont(TextView view, String fontName)
    {
        try
        {
            if (fontName == "")
            {
                view.setTypeface(d0.g_2.a(getApplicationContext(), R.font.avenirnextbold));
            }
            if (fontName != "")
            {
                Typeface typeface;
                if (!fontName.equals("avenirnextbold_theme") && !fontName.equals("avenirnextbold_custom"))
                {
                    if (!fontName.equals("timesbold_theme") && !fontName.equals("timesbold_custom"))
                    {
                        if (!fontName.equals("heavyequipment_theme") && !fontName.equals("heavyequipment_custom"))
                        {
                            if (!fontName.equals("baloothambiregular_theme") && !fontName.equals("baloothambiregular_custom"))
                            {
                                if (!fontName.equals("ilovechristmas_theme") && !fontName.equals("ilovechristmas_custom"))
                                {
                                    if (!fontName.equals("blendascript_theme") && !fontName.equals("blendascript_custom"))
                                    {
                                        if (!fontName.equals("chalkboardbold_theme") && !fontName.equals("chalkboardbold_custom"))
                                        {
                                            if (!fontName.equals("dinalternatebold_theme") && !fontName.equals("dinalternatebold_custom"))
                                            {
                                                if (!fontName.equals("noteworthybold_theme") && !fontName.equals("noteworthybold_custom"))
                                                {
                                                    if (!fontName.equals("markerfeltthin_theme") && !fontName.equals("markerfeltthin_custom"))
                                                    {
                                                        if (!fontName.equals("smilen_theme") && !fontName.equals("smilen_custom"))
                                                        {
                                                            if (!fontName.equals("quicksandbold_theme") && !fontName.equals("quicksandbold_custom"))
                                                            {
                                                                return;
                                                            }
                                                            typeface = d0.g_2.a(getApplicationContext(), R.font.quicksandbold);
                                                        }
                                                        else
                                                        {
                                                            typeface = d0.g_2.a(getApplicationContext(), R.font.smilen);
                                                        }
                                                    }
                                                    else
                                                    {
                                                        typeface = d0.g_2.a(getApplicationContext(), R.font.markerfeltthin);
                                                    }
                                                }
                                                else
                                                {
                                                    typeface = d0.g_2.a(getApplicationContext(), R.font.noteworthybold);
                                                }
                                            }
                                            else
                                            {
                                                typeface = d0.g_2.a(getApplicationContext(), R.font.dinalternatebold);
                                            }
                                        }
                                        else
                                        {
                                            typeface = d0.g_2.a(getApplicationContext(), R.font.chalkboardbold);
                                        }
                                    }
                                    else
                                    {
                                        typeface = d0.g_2.a(getApplicationContext(), R.font.blendascript);
                                    }
                                }
                                else
                                {
                                    typeface = d0.g_2.a(getApplicationContext(), R.font.ilovechristmas);
                                }
                            }
                            else
                            {
                                typeface = d0.g_2.a(getApplicationContext(), R.font.baloothambiregular);
                            }
                        }
                        else
                        {
                            typeface = d0.g_2.a(getApplicationContext(), R.font.heavyequipment);
                        }
                    }
                    else
                    {
                        typeface = d0.g_2.a(getApplicationContext(), R.font.timesbold);
                    }
                }
                else
                {
                    typeface = d0.g_2.a(getApplicationContext(), R.font.avenirnextbold);
                }
                view.setTypeface(typeface);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Makes the toolbar-group buttons unclickable while the toolbar is hidden or a panel covers
     * it. storyLayout is not changed here, though enableCategoryClicks makes it clickable.
     */
    public void disableCategoryClicks()
    {
        try
        {
            themeLayout.setClickable(false);
            settingLayout.setClickable(false);
            playLayout.setClickable(false);
            headphoneLayout.setClickable(false);
            headphoneDisableIcon.setClickable(false);
            playDisableIcon.setClickable(false);
            proLayout.setClickable(false);
            categoryLayout.setClickable(false);
            recordingButtonLayout.setClickable(false);
        }
        catch (Exception e)
        {
        }
    }

    public void enableCategoryClicks()
    {
        try
        {
            themeLayout.setClickable(true);
            categoryLayout.setClickable(true);
            settingLayout.setClickable(true);
            playLayout.setClickable(true);
            headphoneLayout.setClickable(true);
            headphoneDisableIcon.setClickable(true);
            playDisableIcon.setClickable(true);
            storyLayout.setClickable(true);
            recordingButtonLayout.setClickable(true);
            // Pro stays unclickable for premium users, matching updatePremiumViews, which hides it
            // for them.
            if (!AnalyticsHelper.isPremium(this))
            {
                proLayout.setClickable(true);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Flips the toolbar group between shown with a fade-in and hidden with a fade-out, updating
     * toolbarVisible and clickability at the same time. All four views share one Animation object.
     */
    public void toggleToolbar()
    {
        try
        {
            boolean visible = toolbarVisible;
            if (!visible)
            {
                toolbarVisible = true;
                toolbar.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.VISIBLE);
                recordingButtonLayout.setVisibility(View.VISIBLE);
                storyLayout.setVisibility(View.VISIBLE);
                Animation animation = currentAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                toolbar.setAnimation(animation);
                categoryLayout.setAnimation(currentAnimation);
                recordingButtonLayout.setAnimation(currentAnimation);
                storyLayout.setAnimation(currentAnimation);
                enableCategoryClicks();
            }
            else if (visible)
            {
                toolbarVisible = false;
                Animation animation = currentAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                toolbar.setAnimation(animation);
                toolbar.setVisibility(View.GONE);
                categoryLayout.setAnimation(currentAnimation);
                categoryLayout.setVisibility(View.GONE);
                recordingButtonLayout.setAnimation(currentAnimation);
                recordingButtonLayout.setVisibility(View.GONE);
                storyLayout.setAnimation(currentAnimation);
                storyLayout.setVisibility(View.GONE);
                disableCategoryClicks();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Lighter toggle that covers only the toolbar and category button; the recording and story
     * buttons keep their state. Showing it makes Pro visible for free users, and hiding it hides
     * Pro for everyone.
     */
    public void toggleTopBar()
    {
        try
        {
            boolean visible = toolbarVisible;
            if (!visible)
            {
                toolbarVisible = true;
                toolbar.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.VISIBLE);
                Animation animation = currentAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                toolbar.setAnimation(animation);
                categoryLayout.setAnimation(currentAnimation);
                categoryLayout.setClickable(true);
                themeLayout.setClickable(true);
                settingLayout.setClickable(true);
                playLayout.setClickable(true);
                headphoneLayout.setClickable(true);
                headphoneDisableIcon.setClickable(true);
                playDisableIcon.setClickable(true);
                if (!AnalyticsHelper.isPremium(this))
                {
                    proLayout.setVisibility(View.VISIBLE);
                    proLayout.setClickable(true);
                }
            }
            else if (visible)
            {
                toolbarVisible = false;
                Animation animation = currentAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                toolbar.setAnimation(animation);
                toolbar.setVisibility(View.GONE);
                categoryLayout.setAnimation(currentAnimation);
                categoryLayout.setVisibility(View.GONE);
                categoryLayout.setClickable(false);
                themeLayout.setClickable(false);
                settingLayout.setClickable(false);
                playLayout.setClickable(false);
                headphoneLayout.setClickable(false);
                headphoneDisableIcon.setClickable(false);
                playDisableIcon.setClickable(false);
                proLayout.setVisibility(View.GONE);
                proLayout.setClickable(false);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Fades the mic icon to transparent over 500 ms, then runs DelayedAction with code 2.
     */
    public final void hideAnimMike()
    {
        try
        {
            micIcon.animate().alpha(0.0f).setDuration(500L).withEndAction(new DelayedAction(this, 2));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Asks before leaving. Yes stops App audio and finishes every activity in the task; No just
     * closes the dialog. super is not called, so Back never leaves without the dialog.
     */
    @Override
    public void onBackPressed()
    {
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder.setMessage("Are you sure you want to exit?");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    app.stopAllAudio();
                    finishAffinity();
                }
            }).setNegativeButton("No", null).show();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Cancels both notifications and unregisters both receivers before super.onDestroy.
     */
    @Override
    public void onDestroy()
    {
        try
        {
            cancelAsmrNotification();
            stopMusicNotification();
            super.onDestroy();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Dismisses mainDialog so it is not left showing while the activity is paused.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        try
        {
            Dialog dialog = mainDialog;
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
    }

    /**
     * Drops pending removeHandler callbacks and stops any speech in progress.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        removeHandler.removeCallbacksAndMessages(null);
        try
        {
            TextToSpeech speech = textToSpeech;
            if (speech != null)
            {
                speech.stop();
                textToSpeech = null;
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Flips music between playing and paused and updates the notification icon. Playing shows the
     * pause icon and, after an earlier pause, seeks App.mainPlayer to savedPlaybackPosition and
     * starts it; a first play changes only flags and icon here. Pausing shows the play icon, saves
     * the position, pauses the player and saves the position again.
     */
    public void toggleMusicPlayback()
    {
        try
        {
            musicStopped = false;
            if (!isMusicPlaying)
            {
                isMusicPlaying = true;
                MusicNotifier.show(this, R.drawable.pause);
                if (isMusicPaused)
                {
                    isMusicPaused = false;
                    MediaPlayer player = App.mainPlayer;
                    if (player != null)
                    {
                        player.seekTo(savedPlaybackPosition);
                        App.mainPlayer.start();
                    }
                }
            }
            else
            {
                isMusicPlaying = false;
                MusicNotifier.show(this, R.drawable.play_noti);
                savedPlaybackPosition = App.mainPlayer.getCurrentPosition();
                MediaPlayer player = App.mainPlayer;
                if (player != null)
                {
                    isMusicPaused = true;
                    player.pause();
                    savedPlaybackPosition = App.mainPlayer.getCurrentPosition();
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same toggle for ASMR across App.asmrPlayer and App.asmrSecondPlayer. Exactly one of them
     * must be non-null for seek, start or pause to happen; with both or neither, the flags and
     * icon still change but the method returns early. For example, with only asmrSecondPlayer set
     * and paused at 12000 ms, the next call seeks it to 12000 and starts it.
     */
    public final void toggleAsmrPlayback()
    {
        try
        {
            asmrStopped = false;
            if (!isAsmrPlaying)
            {
                isAsmrPlaying = true;
                AsmrNotifier.show(this, R.drawable.pause);
                if (isAsmrPaused)
                {
                    isAsmrPaused = false;
                    MediaPlayer player;
                    if (App.asmrPlayer != null && App.asmrSecondPlayer == null)
                    {
                        App.asmrPlayer.seekTo(savedPlaybackPosition);
                        player = App.asmrPlayer;
                    }
                    else
                    {
                        if (App.asmrSecondPlayer == null || App.asmrPlayer != null)
                        {
                            return;
                        }
                        App.asmrSecondPlayer.seekTo(savedPlaybackPosition);
                        player = App.asmrSecondPlayer;
                    }
                    player.start();
                }
            }
            else
            {
                isAsmrPlaying = false;
                AsmrNotifier.show(this, R.drawable.play_noti);
                MediaPlayer player;
                if (App.asmrPlayer != null && App.asmrSecondPlayer == null)
                {
                    savedPlaybackPosition = App.asmrPlayer.getCurrentPosition();
                    MediaPlayer current = App.asmrPlayer;
                    if (current == null)
                    {
                        return;
                    }
                    isAsmrPaused = true;
                    current.pause();
                    player = App.asmrPlayer;
                }
                else
                {
                    if (App.asmrSecondPlayer == null || App.asmrPlayer != null)
                    {
                        return;
                    }
                    savedPlaybackPosition = App.asmrSecondPlayer.getCurrentPosition();
                    MediaPlayer current = App.asmrSecondPlayer;
                    if (current == null)
                    {
                        return;
                    }
                    isAsmrPaused = true;
                    current.pause();
                    player = App.asmrSecondPlayer;
                }
                savedPlaybackPosition = player.getCurrentPosition();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Music counterpart of cancelAsmrNotification. It marks music as stopped and not playing,
     * removes notification 1 on Android O and later, and unregisters the music receiver.
     */
    @Override
    public void stopMusicNotification()
    {
        try
        {
            isMusicPlaying = false;
            musicStopped = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                musicNotificationManager.cancel(1);
            }
            unregisterReceiver(musicReceiver);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Switches to theatre mode. It sets the flags, turns ASMR on through setupAsmrNotification,
     * stops speech, shows the headphone icon, and hides the list and story button. The touch hint
     * then scales to 1.5 times over 1000 ms before DelayedAction code 3 runs.
     */
    public final void showTheatreView()
    {
        AnalyticsHelper.logEvent(this, "Homescreen_theatreview");
        try
        {
            readerViewActive = false;
            theatreViewActive = true;
            setupAsmrNotification();
            TextToSpeech speech = textToSpeech;
            if (speech != null)
            {
                speech.stop();
                textToSpeech = null;
            }
            headphoneLayout.setVisibility(View.VISIBLE);
            headphoneDisableIcon.setVisibility(View.INVISIBLE);
            playLayout.setVisibility(View.INVISIBLE);
            playDisableIcon.setVisibility(View.VISIBLE);
            affirmRecycler.setVisibility(View.INVISIBLE);
            storyLayout.setVisibility(View.INVISIBLE);
            touchModText.setAlpha(1.0f);
            touchModText.setVisibility(View.VISIBLE);
            touchModText.animate().setDuration(1000L).scaleX(1.5f).scaleY(1.5f).withEndAction(new DelayedAction(this, 3));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Results delivered through this callback are ignored.
     */
    @Override
    public void t(v2.g_2 result, List<Purchase> list)
    {
    }

    /**
     * Runs action behind an interstitial when one is loaded. The callback's a and b overrides both
     * run the action and request a new ad, and c clears interstitialAd. Without a loaded ad, the
     * action runs at once and a new ad is requested.
     */
    public final void showAdThen(String action)
    {
        c7.a_2 ad = interstitialAd;
        if (ad != null)
        {
            ad.d(this);
            interstitialAd.b(new k_2()
            {
                @Override
                public void a()
                {
                    handleAdAction(action);
                    loadInterstitialAd();
                }

                @Override
                public void b(t6.a_2 error)
                {
                    handleAdAction(action);
                    loadInterstitialAd();
                }

                @Override
                public void c()
                {
                    interstitialAd = null;
                }
            });
        }
        else
        {
            handleAdAction(action);
            loadInterstitialAd();
        }
    }

    /**
     * Gesture callbacks for gestureDetector. Single taps are consumed, and long presses keep the
     * default handling.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        public GestureListener(TopicSubscribeListener listener)
        {
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            return true;
        }
    }
}
