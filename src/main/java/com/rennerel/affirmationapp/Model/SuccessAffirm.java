/*
 * Realm-stored affirmation record like the other affirmation models, except its text lives in
 * successQuote; it also carries an id, a liked flag, a className and a firebase_id.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class SuccessAffirm extends RealmObject {
    private String successQuote;
    private String id;
    /**
     * Public with no initializer, so it takes Java's default of false when the empty constructor
     * is used.
     */
    public boolean isliked;
    private String className;
    private String firebase_id;

    /**
     * Realm requires a public no-argument constructor to materialize stored rows.
     */
    public SuccessAffirm() {
    }

    /**
     * Parameter order differs from field order: firebase_id comes before className here.
     */
    public SuccessAffirm(String successQuote, String id, boolean isliked, String firebase_id, String className) {
        this.successQuote = successQuote;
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

    public String getSuccessQuote() {
        return successQuote;
    }

    public void setSuccessQuote(String successQuote) {
        this.successQuote = successQuote;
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
