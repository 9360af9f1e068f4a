/*
 * Holds one quote as a Realm-persisted record with its id, a liked flag, a firebase_id string and
 * a className string, all reached through plain accessors. Realm requires the public empty
 * constructor, and the five-argument one sets every field in one call. After Realm manages the
 * object, setter calls belong inside a write transaction.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class MotivationAffirm extends RealmObject {
    private String motivationQuote;

    private String id;
    /**
     * Has no initializer, so the flag is false by Java's default until it is set.
     */
    public boolean isliked ;

    private String firebase_id;
    private String className;

    public MotivationAffirm(){}


    public  MotivationAffirm(String motivationQuote, String id, boolean isliked,String firebase_id,String className){
        this.motivationQuote=motivationQuote;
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

    public String getMotivationQuote() {
        return motivationQuote;
    }

    public void setMotivationQuote(String motivationQuote) {
        this.motivationQuote = motivationQuote;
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
