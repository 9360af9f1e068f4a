/*
 * Holds one quote as a Realm-persisted record with an id, a liked flag, a firebase_id string and a
 * className string, all exposed through plain accessors. The empty constructor serves Realm, and
 * the five-argument one fills every field.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class SelfAffirm extends RealmObject {
    private String selfQuote;

    /**
     * No primary key annotation is present, so Realm does not enforce id uniqueness.
     */
    private String id;
    /**
     * Left uninitialized, so it reads false until a constructor or setIsliked sets it.
     */
    public boolean isliked ;

    private String firebase_id;
    private String className;


    public  SelfAffirm(){}

    public  SelfAffirm(String selfQuote, String id, boolean isliked,String firebase_id,String className){
        this.selfQuote=selfQuote;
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

    public String getSelfQuote() {
        return selfQuote;
    }

    public void setSelfQuote(String selfQuote) {
        this.selfQuote = selfQuote;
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
