/*
 * Holds one quote as a Realm-persisted record with its id, a liked flag, a firebase_id string and
 * a className string, all reached through plain getters and setters. Once Realm manages an
 * instance, setter calls have to run inside a write transaction.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class LoveAffirm extends RealmObject {
    private String loveQuote;

    private String id;
    /**
     * Has no initializer, but Java's default still leaves it false for objects made with the empty
     * constructor.
     */
    public boolean isliked ;

    private String firebase_id;
    private String className;

    /**
     * Kept for Realm, which builds instances through a public no-argument constructor.
     */
    public LoveAffirm(){}


    public  LoveAffirm(String loveQuote, String id, boolean isliked,String firebase_id,String className){
        this.loveQuote=loveQuote;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id=firebase_id;
        this.className=className;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLoveQuote() {
        return loveQuote;
    }

    public void setLoveQuote(String loveQuote) {
        this.loveQuote = loveQuote;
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
