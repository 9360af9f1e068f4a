/*
 * Holds one liked quote as a Realm-persisted record: quote text, id, a liked flag, a firebase_id
 * string and a className string, each read and written through plain accessors. Realm needs the
 * empty constructor to build instances, while the five-argument one fills every field at once.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class LikedAffirm extends RealmObject {
    private String quote;

    private String id;
    /**
     * Starts false, so an object made with the empty constructor counts as not liked until
     * setIsliked(true) runs.
     */
    public boolean isliked = false;

    private String firebase_id;
    private String className;


    public LikedAffirm() {
    }

    public LikedAffirm(String quote, String id, boolean isliked, String firebase_id, String className) {
        this.quote = quote;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id = firebase_id;
        this.className = className;
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsliked() {
        return isliked;
    }

    public void setIsliked(boolean isliked) {
        this.isliked = isliked;
    }

    public String getFirebase_id() {
        return firebase_id;
    }

    public void setFirebase_id(String firebase_id) {
        this.firebase_id = firebase_id;
    }


}
