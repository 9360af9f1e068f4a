/*
 * Sets up Realm at start-up and fills it from the bundled data file, then serves the screens as a
 * holder of shared state. onCreate stores the running application in a static context first,
 * because the load, the players and every new App() object read prefs, assets and resources
 * through it. Three static MediaPlayer fields hold the ambient track and the two voice tracks.
 * Each start first stops and releases what those fields hold, and each stop writes null back. The
 * two list fields only pass data between callers that share one App object.
 */
package com.rennerel.affirmationapp.App;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.rennerel.affirmationapp.DatabaseHelper.DatabaseHelper;
import com.rennerel.affirmationapp.Model.BodyAffirm;
import com.rennerel.affirmationapp.Model.CareerAffirmation;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.Model.GratitudeAffirm;
import com.rennerel.affirmationapp.Model.LifeAffirm;
import com.rennerel.affirmationapp.Model.LoveAffirm;
import com.rennerel.affirmationapp.Model.MindAffirm;
import com.rennerel.affirmationapp.Model.MotivationAffirm;
import com.rennerel.affirmationapp.Model.RelationshipAffirm;
import com.rennerel.affirmationapp.Model.SelfAffirm;
import com.rennerel.affirmationapp.Model.SpiritualAffirm;
import com.rennerel.affirmationapp.Model.SuccessAffirm;
import com.rennerel.affirmationapp.Model.WealthAffirm;
import com.rennerel.affirmationapp.Model.WellnessAffirm;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.SharedPref.SharedPreferanceManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: category names, the shared ambient and voice players, the lists handed from
 * one screen to the next, and the load of the bundled affirmations (assets/affirmations.tsv,
 * one "category TAB text" per line) into Realm.
 */
public class App extends Application {

    public static final String TAG = "AffirmationApp";

    /**
     * Category names, stored as each row's className and in the "disp_class" pref.
     */
    public static final String Career_AFFIRM = "Career";
    public static final String BODY_AFFIRM = "Body";
    public static final String LIFE_AFFIRM = "Life";
    public static final String LOVE_AFFIRM = "Love";
    public static final String MIND_AFFIRM = "Mind";
    public static final String SELF_AFFIRM = "Self";
    public static final String SUCCESS_AFFIRM = "Success";
    public static final String MOTIVATION_AFFIRM = "Motivation";
    public static final String RELATIONSHIP_AFFIRM = "Relation";
    public static final String SPIRITUAL_AFFIRM = "Spiritual";
    public static final String WELLNESS_AFFIRM = "Wellness";
    public static final String WEALTH_AFFIRM = "Wealth";
    public static final String GRATITUDE_AFFIRM = "Gratitude";
    public static final String CUSTOME_AFFER = "CustomAffirmation";

    /**
     * Static, so every App object sees the same players. The field is null before the first start,
     * after a stop, or when creating the player failed.
     */
    public static MediaPlayer mediaPlayer;
    public static MediaPlayer mediaPlayermale;
    public static MediaPlayer mediaPlayerfemale;

    /**
     * The running application, so that App objects made with new App() still reach prefs, assets
     * and resources.
     */
    private static Context appContext;

    /**
     * Instance fields, not static: a list set through one App object is read back only through
     * that same object, and is null until set.
     */
    private ArrayList<GlobalAffirm> randomlist;
    private List<String> randomList;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since TagsCall below opens the data file through it.
        appContext = this;
        Realm.init(this);
        // A schema change wipes the whole database instead of migrating it, and every stored row,
        // likes included, is lost. The categories then read empty, so TagsCall reloads them.
        // Writes on the UI thread are allowed because TagsCall's transaction runs here on the main
        // thread.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(configuration);
        // Runs on every launch, but adds rows only to categories that are still empty.
        TagsCall();
    }

    public static boolean isInternetConnected(Context context) {
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Fills every empty category table from the data file and copies each new row into
     * GlobalAffirm under the same id (its line number), so later calls add nothing.
     */
    public void TagsCall() {
        // Any failure, from a missing asset to a bad line, is swallowed, and the app starts with
        // whatever was stored before.
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(appContext);
            // Categories found empty while reading. Rows are written only after the loop, so a
            // category stays empty in the database for the whole read and every one of its lines
            // is collected.
            List<String> emptyTables = new ArrayList<>();
            // Two rows per collected line, a category row and a GlobalAffirm row.
            final List<RealmObject> rows = new ArrayList<>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(appContext.getAssets().open("affirmations.tsv"), StandardCharsets.UTF_8));
            String line;
            int lineNumber = 0;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                // A line without a tab, an empty line included, has no columns[1]. The exception
                // reaches the catch before the transaction runs, so nothing from the file is
                // written on that launch.
                String[] columns = line.split("\t");
                String className = columns[0];
                // A category already listed skips the query. A category that has rows is queried
                // again on each of its lines and is never listed.
                if (!emptyTables.contains(className) && databaseHelper.getList(className).isEmpty()) {
                    emptyTables.add(className);
                }
                if (emptyTables.contains(className)) {
                    // The 1-based line number becomes the id and firebase_id of both rows; the
                    // third line of the file gets "3". Ids therefore depend on the file's line
                    // order.
                    String id = String.valueOf(lineNumber);
                    rows.add(newAffirm(className, columns[1], id));
                    // uid stays null for bundled lines.
                    rows.add(new GlobalAffirm(columns[1], id, false, id, className, null));
                }
            }
            reader.close();
            // All rows are written in one transaction, so an exception inside it leaves none of
            // them stored.
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (RealmObject row : rows) {
                        realm.copyToRealm(row);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The category row for one line of the data file; Gratitude, the last category, is the
     * default.
     */
    private RealmObject newAffirm(String className, String quote, String id) {
        // A name that matches no case also becomes a GratitudeAffirm, keeping that name in
        // className.
        switch (className) {
            case Career_AFFIRM:
                return new CareerAffirmation(quote, id, false, id, className);
            case BODY_AFFIRM:
                return new BodyAffirm(quote, id, false, id, className);
            case LIFE_AFFIRM:
                return new LifeAffirm(quote, id, false, id, className);
            case LOVE_AFFIRM:
                return new LoveAffirm(quote, id, false, id, className);
            case MIND_AFFIRM:
                return new MindAffirm(quote, id, false, id, className);
            case SELF_AFFIRM:
                return new SelfAffirm(quote, id, false, id, className);
            case SUCCESS_AFFIRM:
                return new SuccessAffirm(quote, id, false, id, className);
            case MOTIVATION_AFFIRM:
                return new MotivationAffirm(quote, id, false, id, className);
            case RELATIONSHIP_AFFIRM:
                return new RelationshipAffirm(quote, id, false, id, className);
            case SPIRITUAL_AFFIRM:
                return new SpiritualAffirm(quote, id, false, id, className);
            case WELLNESS_AFFIRM:
                return new WellnessAffirm(quote, id, false, id, className);
            case WEALTH_AFFIRM:
                return new WealthAffirm(quote, id, false, id, className);
            default:
                return new GratitudeAffirm(quote, id, false, id, className);
        }
    }

    /**
     * Replaces the ambient track with the one named by "audioName": "None" or nothing plays
     * nothing, Piano and Sunset are bundled, any other name is a download in app_Musics.
     */
    public void audioplay() {
        try {
            // Stops the current track first, so a new choice replaces it and "None" leaves
            // silence.
            stopMusic();
            PrefValues prefValues = new PrefValues(appContext);
            String name = prefValues.getSharedPreferencesDefault("audioName");
            if (name.equals("None") || name.equals("")) {
                return;
            }
            Uri uri;
            // Bundled names match in any case, and the resource is the lower-case name, so "Piano"
            // plays raw/piano.
            if (name.equalsIgnoreCase("Piano") || name.equalsIgnoreCase("Sunset")) {
                uri = Uri.parse("android.resource://" + appContext.getPackageName() + "/raw/" + name.toLowerCase());
            } else {
                // getDir("Musics") is the app_Musics folder in the app's private storage, created
                // if it is absent.
                uri = Uri.fromFile(new File(appContext.getDir("Musics", Context.MODE_PRIVATE), name));
            }
            // create returns null if the file cannot be opened. setLooping then throws into the
            // catch, and mediaPlayer stays null.
            mediaPlayer = MediaPlayer.create(appContext, uri);
            mediaPlayer.setLooping(true);
            // Ambient volume uses "volume1" with the first slider's "seekbarCount"; voicePlayer
            // uses the second pair.
            setVolume(mediaPlayer, prefValues.getSharedPreferencesFloat("volume1"), prefValues.getSharedPreferencesSeekInt("seekbarCount"));
            mediaPlayer.start();
        } catch (Exception e) {
        }
    }

    public void stopMusic() {
        mediaPlayer = stopPlayer(mediaPlayer);
    }

    public void initializeMalePlayer() {
        // Both voice players are stopped first, so starting one voice ends the other.
        stopMalePlayer();
        stopFemalePlayer();
        mediaPlayermale = voicePlayer("male");
    }

    public void initializeFemalePlayer() {
        stopMalePlayer();
        stopFemalePlayer();
        mediaPlayerfemale = voicePlayer("female");
    }

    public void stopMalePlayer() {
        mediaPlayermale = stopPlayer(mediaPlayermale);
    }

    public void stopFemalePlayer() {
        mediaPlayerfemale = stopPlayer(mediaPlayerfemale);
    }

    /**
     * Starts the looping voice track raw/<name> at the "volume2" volume and the saved speed; null
     * when it cannot be played.
     */
    private MediaPlayer voicePlayer(String name) {
        // create sits outside the try, but a null result makes setLooping throw inside it, so null
        // is returned.
        MediaPlayer player = MediaPlayer.create(appContext, Uri.parse("android.resource://" + appContext.getPackageName() + "/raw/" + name));
        try {
            PrefValues prefValues = new PrefValues(appContext);
            player.setLooping(true);
            setVolume(player, prefValues.getSharedPreferencesFloat("volume2"), prefValues.getSharedPreferencesSeekInt_2("seekbarCount_2"));
            player.start();
            // Speed is applied after start, and a saved 0 leaves the normal rate. If
            // setPlaybackParams throws, the player is still returned, playing at normal speed.
            float speed = SharedPreferanceManager.getInstance(appContext).getSaveSpeedPlayBack();
            if (speed != 0) {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            }
        } catch (Exception e) {
        }
        return player;
    }

    /**
     * As the theme screen's sliders read them: a stored 0 with the slider never moved means the
     * volume was never chosen, so the player keeps full volume.
     */
    private static void setVolume(MediaPlayer player, float volume, int seekbarCount) {
        // With volume 0 and slider 5 the track is muted. With volume 0.4 both channels are set to
        // 0.4, whatever the slider says.
        if (volume != 0 || seekbarCount != 0) {
            player.setVolume(volume, volume);
        }
    }

    private static MediaPlayer stopPlayer(MediaPlayer player) {
        // If stop throws, release is skipped. The null return is still assigned, so the field is
        // cleared either way.
        try {
            if (player != null) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
        }
        return null;
    }

    public ArrayList<GlobalAffirm> getHomeDisplayList() {
        // disp_class holds one of the category names above.
        return new DatabaseHelper(appContext).getList(new PrefValues(appContext).getSharedPreferencesDefault("disp_class"));
    }

    public void setRandomlist(ArrayList<GlobalAffirm> randomlist) {
        this.randomlist = randomlist;
    }

    public ArrayList<GlobalAffirm> getRandomlist() {
        return randomlist;
    }

    public void setRandomList(List<String> randomList) {
        this.randomList = randomList;
    }

    public List<String> getRandomList() {
        return randomList;
    }
}
