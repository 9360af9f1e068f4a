/*
 * Holds one bundled life affirmation row in Realm. App's load builds it for lines tagged "Life",
 * using the line number as id and firebase_id.
 */
package com.rennerel.affirmationapp.Model;

import io.realm.RealmObject;

/**
 * Realm model for a life quote, with the same id, like flag, firebase_id and className fields as
 * the other affirmation types.
 */
public class LifeAffirm extends RealmObject {
    /**
     * Body rows use bodyQuote, and Career and Gratitude rows use quotesText. Code that reads the
     * text must therefore call the getter of the right type.
     */
    private String lifeQuote;
    private String id;
    public boolean isliked = false;
    private String firebase_id;
    private String className;

    /**
     * Required by Realm to create objects when reading rows.
     */
    public LifeAffirm() {
    }

    /**
     * Gives an unmanaged object that Realm stores only when it is copied in within a transaction.
     */
    public LifeAffirm(String lifeQuote, String id, boolean isliked, String firebase_id, String className) {
        this.lifeQuote = lifeQuote;
        this.id = id;
        this.isliked = isliked;
        this.firebase_id = firebase_id;
        this.className = className;
    }

    public String getLifeQuote() {
        return lifeQuote;
    }

    public void setLifeQuote(String lifeQuote) {
        this.lifeQuote = lifeQuote;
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
