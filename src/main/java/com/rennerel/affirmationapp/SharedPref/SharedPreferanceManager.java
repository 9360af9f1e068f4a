/*
 * Persists a playback speed and a media name in the private file "My_shared_preference". The
 * singleton keeps the first Context it is given, and each method reopens the file through that
 * context before reading or writing; writes commit synchronously.
 */
package com.rennerel.affirmationapp.SharedPref;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferanceManager {
    private static SharedPreferanceManager mInstance;
    private static String SHARED_PREFERENCE_NAME = "My_shared_preference";
    Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private SharedPreferences.Editor mediaEditor;



    public SharedPreferanceManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; later calls ignore
     * their context argument and reuse the first one.
     */
    public static synchronized SharedPreferanceManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferanceManager(context);
        }
        return mInstance;
    }

    public void saveSpeedPlayBack(float value) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putFloat("SpeedAudio", value);
        editor.commit();
    }

    public float getSaveSpeedPlayBack() {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Yields 0 when no speed was saved, so a caller has to read 0 as unset rather than as a
        // speed.
        return sharedPreferences.getFloat("SpeedAudio", 0);
    }

    public void saveStringForMedia(String media) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        mediaEditor = sharedPreferences.edit();
        mediaEditor.putString("NameForMedia", media);
        mediaEditor.commit();
    }

    public String getSaveStringForMedia() {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString("NameForMedia", "");
    }

}
