/*
 * Holds one gratitude affirmation row in Realm. App's load also uses this type for any category
 * name that matches none of the other types, keeping that name in className.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

/**
 * Realm model for a gratitude quote, with the same id, like flag, firebase_id and className fields as
 * the other affirmation types.
 */
public class GratitudeAffirm extends RealmObject {
    private String quotesText;
    private String id;
    public boolean isliked = false;
    private String firebase_id;
    /**
     * The category name from the data file, which for this type need not be "Gratitude".
     */
    private String className;

    /**
     * Realm builds objects through this no-argument constructor when reading rows.
     */
    public GratitudeAffirm() {
    }

    /**
     * Called from App.newAffirm with isliked false and the line number as both ids.
     */
    public GratitudeAffirm(String quotesText, String id, boolean isliked, String firebase_id, String className) {
        this.quotesText = quotesText;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id = firebase_id;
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

    public void setFirebase_id(String firebase_id) {
        this.firebase_id = firebase_id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
