/*
 * Realm-stored affirmation record shaped like the wealth and spiritual models: quote text, id,
 * liked flag, firebase_id and className with plain accessors.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

public class WellnessAffirm  extends RealmObject {
    private String quotesText;
    private String id;
    /**
     * Public with a false default, so rows created via the empty constructor begin unliked.
     */
    public boolean isliked = false;
    private String firebase_id;
    private String className;

    /**
     * Kept for Realm, which instantiates model objects through a public no-argument constructor.
     */
    public WellnessAffirm() {
    }

    /**
     * The fourth argument, spelled firbase_id, is what fills the firebase_id field.
     */
    public WellnessAffirm(String quotesText, String id, boolean isliked, String firbase_id,String  className) {
        this.quotesText = quotesText;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id = firbase_id;
        this.className = className;
    }

    public String getQuotesText() {
        return quotesText;
    }

    public void setQuotesText(String quotesText) {
        this.quotesText = quotesText;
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

    /**
     * Same spelling here; the value lands in firebase_id.
     */
    public void setFirebase_id(String firbase_id) {
        this.firebase_id = firbase_id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
