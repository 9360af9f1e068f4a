/*
 * Wraps the app-private preference file "Pref_Click" with typed setters and getters. The
 * constructor opens the file once and keeps a single editor, and every setter writes through that
 * editor and commits synchronously, so the value is on disk when the setter returns. Getters read
 * straight from the file and fall back to "", 0, 0.0f or false when a key is absent, so a caller
 * cannot tell a stored default from a missing key. Fixed keys cover the unit, the font, two seek
 * bar counts and a stored date, while the Default, Int, Float and Bool pairs take any key the
 * caller gives.
 */
package com.rennerel.affirmationapp.SharedPref;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefValues {

    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public static final String KEYfont = "font";
    public static final String KEYUnit = "key";
    public static final String KEYcolor = "color";

    public PrefValues(Context myContext) {
        this.context = myContext;
        sharedPreferences = myContext.getSharedPreferences("Pref_Click", Context.MODE_PRIVATE);
        // One editor serves every setter for the life of this object; each commit() writes all
        // puts made through it since the last commit.
        editor = sharedPreferences.edit();
    }


    public void setKEYUnit(String KEYUnitGet) {
        editor.putString(KEYUnit, KEYUnitGet);
        editor.commit();
    }

    public void setKEYfont(String font) {
        editor.putString(KEYfont, font);
        editor.commit();
    }

    public void setSharedPreferencesDefault(String getKey,String getValue){
        editor.putString(getKey, getValue).commit();
    }


    public void setSharedPreferencesFloat(String getKey,float getValue){
        editor.putFloat(getKey, getValue).commit();
    }

    public void setSharedPreferencesDefaultInt(String getKey,int getValue){
        editor.putInt(getKey, getValue).commit();
    }
    public void setSharedPreferencesSeekInt(int getValue){
        editor.putInt("seekbarCount", getValue).commit();
    }
    public void setSharedPreferencesSeekInt_2(int getValue){
        editor.putInt("seekbarCount_2", getValue).commit();
    }
    public void setSharedPreferencesDefaultBool(String getKey,Boolean getValue){
        editor.putBoolean(getKey, getValue).commit();
    }

    public String getKEYUnit() {
        // Returns "" until setKEYUnit has run; Util stores "video" or "photo" here when it applies
        // a background.
        String mValue = sharedPreferences.getString(KEYUnit, "");
        return mValue;
    }


    public String getKEYfont() {
        String fontcolor = sharedPreferences.getString(KEYfont, "");
        return fontcolor;
    }

    public String getSharedPreferencesDefault(String getKey){
        String getVal = sharedPreferences.getString(getKey, "");
        return getVal;
    }

    public int getSharedPreferencesDefaultInt(String getKey){
        int getVal = sharedPreferences.getInt(getKey, 0);
        return getVal;
    }
    public int getSharedPreferencesSeekInt(String getKey){
        int getVal = sharedPreferences.getInt("seekbarCount", 0);
        return getVal;
    }

    public int getSharedPreferencesSeekInt_2(String getKey){
        int getVal = sharedPreferences.getInt("seekbarCount_2", 0);
        return getVal;
    }

    public boolean getSharedPreferencesDefaultBool(String getKey){
        boolean getVal = sharedPreferences.getBoolean(getKey,false);
        return getVal;
    }

    public float getSharedPreferencesFloat(String getKey){
        float getVal = sharedPreferences.getFloat(getKey, 0.0f);
        return getVal;
    }

     /**
      * Overwrites the date that Util.isNewDay compares against; any string is accepted, and
      * isNewDay passes one in dd/MM/yyyy form.
      */
     public void setOldDate(String date){
       editor.putString("dateold",date);
        editor.commit();

    }

    public String getOldDate(){
        String date=sharedPreferences.getString("dateold", "");
        return date;
    }

}
